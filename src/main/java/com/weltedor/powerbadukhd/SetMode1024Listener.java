/*
 * Click handler for a PowerBadukView that writes 1024 into the view's categoryId and then calls
 * resetTopList, so the new id is in place before that call runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1024. Four-digit ids go with resetTopList.
 */
final class SetMode1024Listener
    implements android.view.View.OnClickListener
{
    SetMode1024Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1024;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
