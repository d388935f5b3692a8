/*
 * Click handler for a PowerBadukView that writes 920151 into the view's categoryId and then calls
 * resetBottomList, so the new id is in place before that call runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects bottom-list category 920151. Six-digit ids go with resetBottomList.
 */
final class SetMode920151Listener
    implements android.view.View.OnClickListener
{
    SetMode920151Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920151;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
