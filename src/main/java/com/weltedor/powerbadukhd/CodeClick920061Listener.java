/*
 * Sets the owning view's categoryId to 920061 and then calls resetBottomList, so the field already
 * holds 920061 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920061Listener
    implements android.view.View.OnClickListener
{
    CodeClick920061Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920061;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
