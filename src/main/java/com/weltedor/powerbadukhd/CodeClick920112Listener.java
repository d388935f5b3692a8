/*
 * Sets the owning view's categoryId to 920112 and then calls resetBottomList, so the field already
 * holds 920112 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920112Listener
    implements android.view.View.OnClickListener
{
    CodeClick920112Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920112;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
