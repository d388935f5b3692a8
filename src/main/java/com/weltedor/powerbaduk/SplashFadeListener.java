/*
 * Listener for the splash logo's first animation. When that animation ends, it starts the layout's
 * spin animation on the same logo view, chaining the two.
 */
package com.weltedor.powerbaduk;

import android.view.animation.Animation;

final class SplashFadeListener implements Animation.AnimationListener {

	final SplashLayout layout;
	
	SplashFadeListener(SplashLayout layout) {
		super();
		this.layout = layout;
	}
		
    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
    	layout.logoView.startAnimation(layout.spinAnimation);
    }
}
