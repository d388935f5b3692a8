package com.weltedor.powerbadukbd;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {
	final BoardView2 activity;

	ForwardClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onClick(View view) {
		// Jumps to the end in one call, with no sound here.
		activity.goToEnd();
	}
}
