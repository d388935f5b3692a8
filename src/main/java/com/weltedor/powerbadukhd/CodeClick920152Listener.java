/*
 * Sets the owning view's categoryId to 920152 and then calls resetBottomList, so the field already
 * holds 920152 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920152Listener
    implements android.view.View.OnClickListener
{
    CodeClick920152Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920152;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
