/*
 * When the intro fade attached by SplashLayout480x800 ends, posts an empty message with what 0, 10
 * ms later, to that layout's handler, which opens the main activity.
 */
package com.weltedor.progiboxd;

import android.view.animation.Animation;

final class SplashLayout480FadeEndListener implements Animation.AnimationListener {

	final SplashLayout480x800 splashLayout;

	SplashLayout480FadeEndListener(SplashLayout480x800 splashLayout) {

		this.splashLayout = splashLayout;
	}

	public void onAnimationEnd(Animation arg0) {
		
		splashLayout.handler.sendEmptyMessageDelayed(0, 10);
	}

	public void onAnimationRepeat(Animation arg0) {
	}

	public void onAnimationStart(Animation arg0) {
	}
}
