/*
 * When the logo's rotation ends, posts an empty message with what 0 to the layout's handler after
 * 10 ms, and SplashHandler then leaves the splash screen.
 */
package com.weltedor.powerbadukwd;

import android.view.animation.Animation;

final class SplashSpinEndListener implements Animation.AnimationListener {

	final SplashLayout splashLayout;

	SplashSpinEndListener(SplashLayout splashLayout) {

		this.splashLayout = splashLayout;
	}

	public void onAnimationEnd(Animation animation) {

		splashLayout.handler.sendEmptyMessageDelayed(0, 10);
	}

	public void onAnimationRepeat(Animation arg0) {
	}

	public void onAnimationStart(Animation arg0) {
	}
}
