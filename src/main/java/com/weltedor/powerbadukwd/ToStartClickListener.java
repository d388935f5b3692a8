package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Click handler that only forwards to ProblemView.rewindToStart; the clicked view is ignored.
 */
final class ToStartClickListener implements View.OnClickListener {

	final ProblemView activity;
	
	ToStartClickListener(ProblemView activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.rewindToStart();
	}

}
