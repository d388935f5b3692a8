/*
 * Sets the owning view's categoryId to 920072 and then calls resetBottomList, so the field already
 * holds 920072 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick920072Listener
    implements android.view.View.OnClickListener
{
    CodeClick920072Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920072;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
