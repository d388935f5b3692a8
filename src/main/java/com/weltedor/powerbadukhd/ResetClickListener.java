package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Pauses the timer with the clickSound sound. Once finished, a tap only plays limitSound.
 */
final class ResetClickListener implements View.OnClickListener {
	final TimerView board;
	
	ResetClickListener(TimerView a) {
		board = a;
	}
	
	@Override
	public void onClick(View v) {
		if (board.finished) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			return;
		}
		MainPanel.soundPlayer.play(SoundPlayer.clickSound);
		board.pause();
	}
}
