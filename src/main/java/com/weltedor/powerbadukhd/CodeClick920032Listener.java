/*
 * Sets the owning view's categoryId to 920032 and then calls resetBottomList, so the field already
 * holds 920032 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920032Listener
    implements android.view.View.OnClickListener
{
    CodeClick920032Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920032;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
