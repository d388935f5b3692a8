/*
 * Sets the owning view's categoryId to 920102 and then calls resetBottomList, so the field already
 * holds 920102 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920102Listener
    implements android.view.View.OnClickListener
{
    CodeClick920102Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920102;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
