/*
 * Click handler that writes 1011 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1011 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1011. Four-digit ids go with resetTopList.
 */
final class SetMode1011Listener
    implements android.view.View.OnClickListener
{
    SetMode1011Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1011;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
