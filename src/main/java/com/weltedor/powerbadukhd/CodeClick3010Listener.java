/*
 * Sets the owning view's categoryId to 3010 and then calls resetTopList, so the field already
 * holds 3010 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3010Listener
    implements android.view.View.OnClickListener
{
    CodeClick3010Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3010;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
