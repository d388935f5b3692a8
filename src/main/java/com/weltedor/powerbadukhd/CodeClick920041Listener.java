/*
 * Sets the owning view's categoryId to 920041 and then calls resetBottomList, so the field already
 * holds 920041 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920041Listener
    implements android.view.View.OnClickListener
{
    CodeClick920041Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920041;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
