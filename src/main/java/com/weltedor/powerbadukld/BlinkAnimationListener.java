/*
 * When the animation this listener is attached to ends, it toggles the owner's shown flag, sets
 * the logo background to match and starts the owner's flip-in animation on the logo.
 */
package com.weltedor.powerbadukld;

import android.view.animation.Animation;

final class BlinkAnimationListener implements Animation.AnimationListener {
	final GameMenuLayout owner;
	
	BlinkAnimationListener(GameMenuLayout name) {
		owner = name;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// The flag flips first, so the branch below uses the new state: false becomes true and the
		// on drawable is shown.
		owner.shown = !owner.shown;
		if(owner.shown) {
			owner.logoView.setBackgroundResource(DrawableIds.DRAWABLE_ON);
		} else {
			owner.logoView
					.setBackgroundResource(DrawableIds.DRAWABLE_OFF);
		}		
		
		owner.logoView.startAnimation(owner.flipInAnim);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
