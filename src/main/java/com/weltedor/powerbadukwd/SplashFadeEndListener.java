/*
 * Chains the splash animations: when the logo's intro fade ends, the rotation held in
 * spinAnimation is started on the same logo view.
 */
package com.weltedor.powerbadukwd;

import android.view.animation.Animation;

final class SplashFadeEndListener implements Animation.AnimationListener {

	final SplashLayout splashLayout;

	SplashFadeEndListener(SplashLayout splashLayout) {

		this.splashLayout = splashLayout;
	}

	public void onAnimationEnd(Animation arg0) {

		splashLayout.logoView.startAnimation(splashLayout.spinAnimation);
	}

	public void onAnimationRepeat(Animation arg0) {
	}

	public void onAnimationStart(Animation arg0) {
	}
}
