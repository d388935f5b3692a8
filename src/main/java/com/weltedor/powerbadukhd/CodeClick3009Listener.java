/*
 * Sets the owning view's categoryId to 3009 and then calls resetTopList, so the field already
 * holds 3009 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3009Listener
    implements android.view.View.OnClickListener
{
    CodeClick3009Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3009;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
