/*
 * Forwards any tap on its view to the owning PowerBadukView's activity, which then shows its exit
 * dialog.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class BoardCloseClickListener
    implements android.view.View.OnClickListener
{
    final PowerBadukView owner;

    BoardCloseClickListener(PowerBadukView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v)
    {
    	owner.activity.showExitDialog();
    }
    
}
