package com.weltedor.powerbadukbd;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
	final BoardView2 activity;

	ForwardClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		// Rewinds to the start in one call; rewindToStart plays the sound.
		activity.rewindToStart();
	}
}
