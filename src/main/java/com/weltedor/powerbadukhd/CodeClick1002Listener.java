/*
 * Sets the owning view's categoryId to 1002 and then calls resetTopList, so the field already
 * holds 1002 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick1002Listener

 implements android.view.View.OnClickListener
{
    CodeClick1002Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1002;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
