/*
 * Links the splash animations: when the logo's first animation ends, it starts the layout's
 * rotateAnimation on the same logo. Start and repeat events are ignored.
 */
package com.weltedor.powerbadukhd;

import android.view.animation.Animation;

final class LogoAnimationEndListener implements Animation.AnimationListener {
	final SplashLayout splashView;

	LogoAnimationEndListener(SplashLayout a) {
		splashView = a;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		splashView.logoView.startAnimation(splashView.rotateAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
