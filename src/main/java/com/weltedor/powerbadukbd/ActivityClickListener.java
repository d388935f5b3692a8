/*
 * Click handler that has the owning view's activity show its exit dialog, keeping no other state.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ActivityClickListener implements View.OnClickListener {
	
	final GoBoardView owner;

	ActivityClickListener(GoBoardView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		this.owner.activity.showExitDialog();
	}
}
