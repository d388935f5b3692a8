/*
 * Sets the owning view's categoryId to 4001 and then calls resetTopList, so the field already
 * holds 4001 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick4001Listener
    implements android.view.View.OnClickListener
{
    CodeClick4001Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 4001;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
