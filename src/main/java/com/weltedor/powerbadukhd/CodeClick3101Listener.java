/*
 * Sets the owning view's categoryId to 3101 and then calls resetTopList, so the field already
 * holds 3101 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3101Listener
    implements android.view.View.OnClickListener
{
    CodeClick3101Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3101;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
