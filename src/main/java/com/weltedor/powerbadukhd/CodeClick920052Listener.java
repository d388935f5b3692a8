/*
 * Sets the owning view's categoryId to 920052 and then calls resetBottomList, so the field already
 * holds 920052 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920052Listener
    implements android.view.View.OnClickListener
{
    CodeClick920052Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920052;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
