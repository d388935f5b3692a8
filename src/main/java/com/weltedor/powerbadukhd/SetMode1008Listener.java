/*
 * Click handler that writes 1008 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1008 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1008. Four-digit ids go with resetTopList.
 */
final class SetMode1008Listener
    implements android.view.View.OnClickListener
{
    SetMode1008Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1008;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
