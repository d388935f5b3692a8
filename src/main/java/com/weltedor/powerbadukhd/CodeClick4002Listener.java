/*
 * Sets the owning view's categoryId to 4002 and then calls resetTopList, so the field already
 * holds 4002 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick4002Listener
    implements android.view.View.OnClickListener
{
    CodeClick4002Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 4002;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
