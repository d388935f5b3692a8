/*
 * When the splash logo's intro animation ends, starts the splash's flip animation on the same logo
 * view; repeat and start events are ignored.
 */
package com.weltedor.powerbadukld;

import android.view.animation.Animation;

final class LogoAnimationListener implements Animation.AnimationListener {
	final SplashView splash;
	
	LogoAnimationListener(final SplashView splash) {
		this.splash = splash;
	}

	public final void onAnimationEnd(Animation arg0) {
		splash.logoView.startAnimation(splash.logoAnimation);
	}
	
	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
