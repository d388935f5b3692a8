/*
 * Click handler for a PowerBadukView that writes 1029 into the view's categoryId and then calls
 * resetTopList, so the new id is in place before that call runs.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Selects top-list category 1029. Four-digit ids go with resetTopList.
 */
final class SetMode1029Listener
    implements android.view.View.OnClickListener
{
    SetMode1029Listener(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
        owner.categoryId = 1029;
        owner.resetTopList();
    }
    final PowerBadukView owner;
}
