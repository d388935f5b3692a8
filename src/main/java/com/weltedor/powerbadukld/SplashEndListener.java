/*
 * When the splash logo's flip animation ends, posts a message to the splash handler after 10 ms,
 * which leaves the splash screen; other events are ignored.
 */
package com.weltedor.powerbadukld;

import android.view.animation.Animation;

final class SplashEndListener implements Animation.AnimationListener {
	final SplashView splash;
	
	SplashEndListener(final SplashView splash) {
		this.splash = splash;
	}

	public final void onAnimationEnd(Animation arg0) {
		splash.splashHandler.sendEmptyMessageDelayed(0, 10);
	}
	
	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
