/*
 * Sets the owning view's categoryId to 3012 and then calls resetTopList, so the field already
 * holds 3012 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3012Listener
    implements android.view.View.OnClickListener
{
    CodeClick3012Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3012;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
