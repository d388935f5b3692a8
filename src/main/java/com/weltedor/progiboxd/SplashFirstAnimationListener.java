/*
 * When an animation ends, posts an empty message (what 0) to the layout's handler with a 10 ms
 * delay, so the screen change runs on that handler's thread.
 */
package com.weltedor.progiboxd;

import android.view.animation.Animation;

final class SplashFirstAnimationListener implements Animation.AnimationListener {
	private final SplashLayoutScaled layout;
	
	SplashFirstAnimationListener(SplashLayoutScaled layout){
		this.layout = layout;
	}
	
	public void onAnimationEnd(Animation animation) {
		// The short delay returns control from this callback before the handler acts.
		layout.handler.sendEmptyMessageDelayed(0, 10);
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
}
