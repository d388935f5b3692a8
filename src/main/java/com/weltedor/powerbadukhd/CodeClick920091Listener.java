/*
 * Sets the owning view's categoryId to 920091 and then calls resetBottomList, so the field already
 * holds 920091 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920091Listener
    implements android.view.View.OnClickListener
{
    CodeClick920091Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920091;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
