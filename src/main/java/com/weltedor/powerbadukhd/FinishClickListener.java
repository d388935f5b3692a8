/*
 * Click handler that closes the given FileActivity by calling its finish().
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	final FileActivity activity;
	FinishClickListener(FileActivity fileActivity) {
		activity = fileActivity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
