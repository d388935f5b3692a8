/*
 * Sets the owning view's categoryId to 920081 and then calls resetBottomList, so the field already
 * holds 920081 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920081Listener
    implements android.view.View.OnClickListener
{
    CodeClick920081Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920081;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
