package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Makes one stepBack(true) call and then updates the status. Unlike rewind and fast-forward, it
 * makes no invalidate call here.
 */
final class StepBackClickListener implements View.OnClickListener {
	final ProblemView board;

	StepBackClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		board.stepBack(true);
		board.updateStatus();
	}
}
