/*
 * Click handler that writes 1003 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1003 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1003. Four-digit ids go with resetTopList.
 */
final class SetMode1003Listener
    implements android.view.View.OnClickListener
{
    SetMode1003Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1003;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
