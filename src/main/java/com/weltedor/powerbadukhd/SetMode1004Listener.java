/*
 * Click handler that writes 1004 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1004 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1004. Four-digit ids go with resetTopList.
 */
final class SetMode1004Listener
    implements android.view.View.OnClickListener
{
    SetMode1004Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1004;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
