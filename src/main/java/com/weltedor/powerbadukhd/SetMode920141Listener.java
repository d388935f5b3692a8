/*
 * Click handler for a PowerBadukView that writes 920141 into the view's categoryId and then calls
 * resetBottomList, so the new id is in place before that call runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects bottom-list category 920141. Six-digit ids go with resetBottomList.
 */
final class SetMode920141Listener
    implements android.view.View.OnClickListener
{
    SetMode920141Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 920141;
        owner.resetBottomList();
    }
    final PowerBadukView owner;
}
