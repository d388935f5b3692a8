/*
 * Loops an animation on the game's spinner image, replaying it roughly every 5000 ms through
 * delayed empty messages.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class AnimationLoopHandler extends Handler {

	final GameActivity2 game;
	
	AnimationLoopHandler(GameActivity2 game) {
		super();
		this.game = game;
	}
	
	public final void scheduleAnimation(int delay) {
        sendEmptyMessageDelayed(0, delay);
    }
	
	@Override
	public final void handleMessage(Message msg) {
		// Clears queued messages first, so only one loop stays pending.
		removeMessages(0);
		game.spinnerImage.startAnimation(game.postAnimation);
		scheduleAnimation(5000);
	}
}
