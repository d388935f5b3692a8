/*
 * Sets the owning view's categoryId to 920101 and then calls resetBottomList, so the field already
 * holds 920101 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920101Listener
    implements android.view.View.OnClickListener
{
    CodeClick920101Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920101;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
