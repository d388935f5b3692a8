package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Hands the click straight to advanceIfPossible. No status update or redraw happens here.
 */
final class PrevMoveClickListener implements View.OnClickListener {
	final ProblemView board;

	PrevMoveClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		board.advanceIfPossible();
	}
}
