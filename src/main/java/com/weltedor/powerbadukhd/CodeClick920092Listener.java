/*
 * Sets the owning view's categoryId to 920092 and then calls resetBottomList, so the field already
 * holds 920092 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920092Listener
    implements android.view.View.OnClickListener
{
    CodeClick920092Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920092;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
