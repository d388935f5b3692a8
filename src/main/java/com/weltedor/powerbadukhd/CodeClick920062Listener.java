/*
 * Sets the owning view's categoryId to 920062 and then calls resetBottomList, so the field already
 * holds 920062 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920062Listener
    implements android.view.View.OnClickListener
{
    CodeClick920062Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920062;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
