/*
 * Sets the owning view's categoryId to 920111 and then calls resetBottomList, so the field already
 * holds 920111 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920111Listener
    implements android.view.View.OnClickListener
{
    CodeClick920111Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920111;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
