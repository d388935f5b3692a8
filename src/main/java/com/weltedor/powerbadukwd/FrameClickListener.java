package com.weltedor.powerbadukwd;

import android.view.View;

/**
 * Click handler that only calls ProblemView.stepForward, with no counter update.
 */
final class FrameClickListener implements View.OnClickListener {

	final ProblemView activity;

	FrameClickListener(ProblemView activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		this.activity.stepForward();
	}
}
