package com.weltedor.powerbadukhd;

import android.view.View;

/**
 * Pauses the timer with the soundSlot3 sound. Once finished, a tap only plays soundSlot0.
 */
final class ResetClickListener implements View.OnClickListener {
	final TimerView board;
	
	ResetClickListener(TimerView a) {
		board = a;
	}
	
	@Override
	public void onClick(View v) {
		if (board.finished) {
			MainPanel.soundPlayer.play(SoundPlayer.soundSlot0);
			return;
		}
		MainPanel.soundPlayer.play(SoundPlayer.soundSlot3);
		board.pause();
	}
}
