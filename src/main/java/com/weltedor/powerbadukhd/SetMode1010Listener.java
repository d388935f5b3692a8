/*
 * Click handler that writes 1010 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1010 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1010. Four-digit ids go with resetTopList.
 */
final class SetMode1010Listener
    implements android.view.View.OnClickListener
{
    SetMode1010Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1010;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
