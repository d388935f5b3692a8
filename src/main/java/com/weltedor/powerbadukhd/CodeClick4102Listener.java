/*
 * Sets the owning view's categoryId to 4102 and then calls resetTopList, so the field already
 * holds 4102 when that reset runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class CodeClick4102Listener
    implements android.view.View.OnClickListener
{
    CodeClick4102Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 4102;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
