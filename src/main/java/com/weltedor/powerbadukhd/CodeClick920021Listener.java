/*
 * Sets the owning view's categoryId to 920021 and then calls resetBottomList, so the field already
 * holds 920021 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920021Listener

    implements android.view.View.OnClickListener
{
    CodeClick920021Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920021;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
