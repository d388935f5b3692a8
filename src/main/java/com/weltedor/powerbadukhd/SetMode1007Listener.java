/*
 * Click handler that writes 1007 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1007 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1007. Four-digit ids go with resetTopList.
 */
final class SetMode1007Listener
    implements android.view.View.OnClickListener
{
    SetMode1007Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1007;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
