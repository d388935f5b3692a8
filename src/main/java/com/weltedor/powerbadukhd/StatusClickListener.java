package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Start button. Once the timer has finished, a tap only plays limitSound.
 */
final class StatusClickListener implements View.OnClickListener {
	final TimerView board;
	
	StatusClickListener(TimerView a) {
		board = a;
	}
	
	@Override
	public void onClick(View v) {
		if (board.finished) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			return;
		}
		// Starts the timer when it is paused or not yet started. Otherwise a tap does nothing.
		if (board.paused) {
			board.start();
		}
		if (!board.started) {
			board.start();
		}
	}
}
