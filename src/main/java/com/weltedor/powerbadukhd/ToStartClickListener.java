package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Click handler that calls rewindToStart on the ProblemView; which view was clicked is ignored.
 */
final class ToStartClickListener implements View.OnClickListener {
	final ProblemView board;

	ToStartClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		board.rewindToStart();
	}
}
