/*
 * Sets the owning view's categoryId to 920031 and then calls resetBottomList, so the field already
 * holds 920031 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920031Listener
    implements android.view.View.OnClickListener
{
    CodeClick920031Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920031;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
