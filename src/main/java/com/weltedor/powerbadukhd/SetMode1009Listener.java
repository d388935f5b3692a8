/*
 * Click handler that writes 1009 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1009 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1009. Four-digit ids go with resetTopList.
 */
final class SetMode1009Listener
    implements android.view.View.OnClickListener
{
    SetMode1009Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1009;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
