/*
 * Finishes the owning menu view's activity when the view this listener is attached to is clicked.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class CloseActivityListener implements View.OnClickListener {// button listeners
	final MainMenuView owner;
	CloseActivityListener(MainMenuView owner){this.owner=owner;};
	public final void onClick(View v){
		owner.activity.finish();
	}
}
