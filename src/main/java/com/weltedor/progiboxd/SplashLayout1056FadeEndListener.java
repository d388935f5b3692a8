/*
 * When the intro fade attached by SplashLayout1056x1760 ends, posts an empty message with what 0,
 * 10 ms later, to that layout's handler, which opens the main activity.
 */
package com.weltedor.progiboxd;

import android.view.animation.Animation;

final class SplashLayout1056FadeEndListener implements Animation.AnimationListener {

	final SplashLayout1056x1760 splashLayout;

	SplashLayout1056FadeEndListener(SplashLayout1056x1760 splashLayout) {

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
