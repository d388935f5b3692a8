/*
 * Sets the owning view's categoryId to 3102 and then calls resetTopList, so the field already
 * holds 3102 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3102Listener
    implements android.view.View.OnClickListener
{
    CodeClick3102Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3102;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
