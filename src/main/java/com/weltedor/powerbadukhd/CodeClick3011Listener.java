/*
 * Sets the owning view's categoryId to 3011 and then calls resetTopList, so the field already
 * holds 3011 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3011Listener
    implements android.view.View.OnClickListener
{
    CodeClick3011Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3011;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
