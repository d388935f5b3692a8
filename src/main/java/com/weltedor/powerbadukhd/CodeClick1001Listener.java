/*
 * Sets the owning view's categoryId to 1001 and then calls resetTopList, so the field already
 * holds 1001 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick1001Listener
    implements android.view.View.OnClickListener
{
    CodeClick1001Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1001;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
