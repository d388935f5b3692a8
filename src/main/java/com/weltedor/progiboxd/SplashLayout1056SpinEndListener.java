/*
 * When the rotation animation it is set on ends, posts an empty message with what 0, 10 ms later,
 * to the 1056x1760 layout's handler.
 */
package com.weltedor.progiboxd;

import android.view.animation.Animation;

final class SplashLayout1056SpinEndListener implements Animation.AnimationListener {

	final SplashLayout1056x1760 splashLayout;

	SplashLayout1056SpinEndListener(SplashLayout1056x1760 splashLayout) {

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
