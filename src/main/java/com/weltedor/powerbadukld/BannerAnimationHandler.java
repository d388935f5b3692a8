/*
 * Drives the main menu's repeating banner flip: each delayed message with code 0 starts the menu
 * view's animation on its banner image and queues the next one 5000 ms later.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class BannerAnimationHandler extends Handler {

	final MainMenuView menuView;

	BannerAnimationHandler(MainMenuView menuView) {
		super();
		this.menuView = menuView;
	}

	public void scheduleAnimation(int delay) {
		sendEmptyMessageDelayed(0, delay);
	}

	@Override
	public void handleMessage(Message msg) {
		// Clears any other pending code-0 message first, so only one repeat stays queued even if a
		// start arrived in between.
		removeMessages(0);
		menuView.bannerImage.startAnimation(menuView.rotateAnimation);
		scheduleAnimation(5000);
	}
}
