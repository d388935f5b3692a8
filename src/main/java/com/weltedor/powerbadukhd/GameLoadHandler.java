/*
 * Decodes the downloaded Base64 text, loads it as the answer with the hint toggle off, refreshes
 * displays and plays a move sound.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;
import com.weltedor.go.Base64;

public final class GameLoadHandler extends Handler {
	final ProblemView board;

	public GameLoadHandler(final ProblemView problemView) {
		board = problemView;
	}

	@Override
	public final void handleMessage(Message message) {
		// Drops any still-queued message 0 so one download loads once.
		removeMessages(0);
		board.hintButton.setChecked(false);
		board.pendingText = Base64.decode(board.text);
		board.loadAnswer(board.pendingText);
		board.game.updateDisplays();
		MainPanel.soundPlayer.play(SoundPlayer.moveSound);
	}
}
