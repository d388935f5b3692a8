/*
 * Sets the owning view's categoryId to 4101 and then calls resetTopList, so the field already
 * holds 4101 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick4101Listener
    implements android.view.View.OnClickListener
{
    CodeClick4101Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 4101;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
