/*
 * Click handler that writes 1006 into the owner's categoryId, then calls resetTopList, so the
 * field already holds 1006 when resetTopList runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1006. Four-digit ids go with resetTopList.
 */
final class SetMode1006Listener
    implements android.view.View.OnClickListener
{
    SetMode1006Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1006;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
