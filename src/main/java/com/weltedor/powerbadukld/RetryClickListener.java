/*
 * On click, it asks the owner's main activity to show its exit dialog and does nothing else.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class RetryClickListener implements View.OnClickListener
{
	final GameMenuLayout owner;
	
	RetryClickListener(GameMenuLayout name) {
		owner = name;
	}

	@Override
    public final void onClick(View view)
    {
    	owner.mainActivity.showExitDialog();
    }

}
