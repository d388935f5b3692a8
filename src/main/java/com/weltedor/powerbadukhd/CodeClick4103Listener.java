/*
 * Sets the owning view's categoryId to 4103 and then calls resetTopList, so the field already
 * holds 4103 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick4103Listener
    implements android.view.View.OnClickListener
{
    CodeClick4103Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 4103;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
