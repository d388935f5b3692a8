/*
 * Click handler for a PowerBadukView that writes 1014 into the view's categoryId and then calls
 * resetTopList, so the new id is in place before that call runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1014. Four-digit ids go with resetTopList.
 */
final class SetMode1014Listener
    implements android.view.View.OnClickListener
{
    SetMode1014Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1014;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
