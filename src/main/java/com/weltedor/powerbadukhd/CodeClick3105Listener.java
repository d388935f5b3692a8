/*
 * Sets the owning view's categoryId to 3105 and then calls resetTopList, so the field already
 * holds 3105 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3105Listener
    implements android.view.View.OnClickListener
{
    CodeClick3105Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3105;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
