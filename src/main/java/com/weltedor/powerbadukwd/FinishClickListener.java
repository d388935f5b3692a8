/*
 * Closes the FileActivity it was given whenever the view it is attached to is clicked.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	final FileActivity activity;
	
	FinishClickListener(FileActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
