/*
 * Sets the owning view's categoryId to 3103 and then calls resetTopList, so the field already
 * holds 3103 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick3103Listener
    implements android.view.View.OnClickListener
{
    CodeClick3103Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 3103;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
