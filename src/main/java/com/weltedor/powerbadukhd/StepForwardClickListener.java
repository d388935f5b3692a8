package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Hands the click straight to stepForward. No status update or redraw happens here.
 */
final class StepForwardClickListener implements View.OnClickListener {
	final ProblemView board;

	StepForwardClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		board.stepForward();
	}
}
