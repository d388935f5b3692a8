/*
 * Click handler that writes 1005 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1005 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1005. Four-digit ids go with resetTopList.
 */
final class SetMode1005Listener
    implements android.view.View.OnClickListener
{
    SetMode1005Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1005;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
