/*
 * Posts the same delayed empty message to the layout's handler when its animation ends, which
 * leads to the same switch to the main activity.
 */
package com.weltedor.progiboxd;

import android.view.animation.Animation;

final class SplashSecondAnimationListener implements Animation.AnimationListener {
	private final SplashLayoutScaled layout;
	
	SplashSecondAnimationListener(SplashLayoutScaled layout){
		this.layout = layout;
	}
	
	public void onAnimationEnd(Animation animation) {
		// The message content is ignored, so only the 10 ms delay matters.
		layout.handler.sendEmptyMessageDelayed(0, 10);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
