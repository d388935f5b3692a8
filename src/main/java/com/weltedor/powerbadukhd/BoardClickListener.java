package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Click handler that calls revealAll on the ProblemView; which view was clicked is ignored.
 */
final class BoardClickListener implements View.OnClickListener {
	final ProblemView board;

	BoardClickListener(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void onClick(View view) {
		board.revealAll();
	}
}
