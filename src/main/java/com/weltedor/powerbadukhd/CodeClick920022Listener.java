/*
 * Sets the owning view's categoryId to 920022 and then calls resetBottomList, so the field already
 * holds 920022 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920022Listener
    implements android.view.View.OnClickListener
{
    CodeClick920022Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920022;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
