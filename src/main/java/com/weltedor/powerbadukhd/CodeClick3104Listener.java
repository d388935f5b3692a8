/*
 * Sets the owning view's categoryId to 3104 and then calls resetTopList, so the field already
 * holds 3104 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3104Listener
    implements android.view.View.OnClickListener
{
    CodeClick3104Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3104;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
