/*
 * Sets the owning view's categoryId to 920042 and then calls resetBottomList, so the field already
 * holds 920042 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920042Listener
    implements android.view.View.OnClickListener
{
    CodeClick920042Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920042;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
