/*
 * Sets the owning view's categoryId to 920051 and then calls resetBottomList, so the field already
 * holds 920051 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920051Listener
    implements android.view.View.OnClickListener
{
    CodeClick920051Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920051;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
