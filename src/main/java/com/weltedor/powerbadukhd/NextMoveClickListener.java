package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Makes one tryNext(true) call and then updates the status. Unlike rewind and fast-forward, it
 * makes no invalidate call here.
 */
final class NextMoveClickListener implements View.OnClickListener {
	final ProblemView board;

	NextMoveClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		board.tryNext(true);
		board.updateStatus();
	}
}
