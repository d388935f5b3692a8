/*
 * Handler that decodes the downloaded moveText from Base64 into commentText, loads that problem,
 * refreshes the game sources and plays the move sound.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;
import com.weltedor.config.Base64;

public final class FileLoadHandler extends Handler {
	final BoardView2 activity;

	public FileLoadHandler(BoardView2 boardView2) {
		super();
		activity = boardView2;
	}

	@Override
	public void handleMessage(Message message) {
		// Dropping other queued what-0 messages means a burst of messages loads the problem only
		// once.
		removeMessages(0);
		activity.secondButton.applyState(false);
		activity.commentText = Base64.decode(activity.moveText);
		activity.loadProblem(activity.commentText);
		activity.gameState.refreshSources();
		SoundPlayer.playSound(SoundPlayer.moveSound);
	}
}
