/*
 * Sets the owning view's categoryId to 920082 and then calls resetBottomList, so the field already
 * holds 920082 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920082Listener
    implements android.view.View.OnClickListener
{
    CodeClick920082Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920082;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
