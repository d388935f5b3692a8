/*
 * Listener for the splash logo's spin. When the spin ends, it sends an empty message to the
 * layout's SplashHandler 10 ms later, which leaves the splash screen.
 */
package com.weltedor.powerbaduk;

import android.view.animation.Animation;

final class SplashSpinListener implements Animation.AnimationListener {

	final SplashLayout layout;
	
	SplashSpinListener(SplashLayout layout) {
		super();
		this.layout = layout;
	}
		
    public final void onAnimationStart(Animation animation) {
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationEnd(Animation animation) {
    	layout.handler.sendEmptyMessageDelayed(0, 10);
    }
}
