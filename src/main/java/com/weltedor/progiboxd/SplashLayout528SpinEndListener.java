/*
 * When the rotation animation it is set on ends, posts an empty message with what 0, 10 ms later,
 * to the 528x880 layout's handler.
 */
package com.weltedor.progiboxd;

import android.view.animation.Animation;

final class SplashLayout528SpinEndListener implements Animation.AnimationListener {

	final SplashLayout528x880 splashLayout;

	SplashLayout528SpinEndListener(SplashLayout528x880 splashLayout) {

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
