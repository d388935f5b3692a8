/*
 * When the flip animation ends, it posts an empty message to the splash handler 10 ms later, and
 * that handler leaves the splash screen.
 */
package com.weltedor.powerbadukhd;

import android.view.animation.Animation;

final class RotateEndListener implements Animation.AnimationListener {
	final SplashLayout splashView;

	RotateEndListener(SplashLayout a) {
		splashView = a;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		splashView.handler.sendEmptyMessageDelayed(0, 10);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
