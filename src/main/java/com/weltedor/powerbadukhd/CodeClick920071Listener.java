/*
 * Sets the owning view's categoryId to 920071 and then calls resetBottomList, so the field already
 * holds 920071 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920071Listener
    implements android.view.View.OnClickListener
{
    CodeClick920071Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920071;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
