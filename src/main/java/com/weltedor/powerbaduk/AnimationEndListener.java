/*
 * Runs when the flip-out animation ends: it toggles the owner's flipped flag, sets the icon
 * drawable to match the new value, then starts flip-in, so each out-then-in pair shows one face
 * change.
 */
package com.weltedor.powerbaduk;

import android.view.animation.Animation;

final class AnimationEndListener implements Animation.AnimationListener {
	final AppConfig owner;
	
	AnimationEndListener(AppConfig owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onAnimationEnd(Animation animation) {
		owner.iconFlipped = !owner.iconFlipped;
		if (owner.iconFlipped) {
			owner.flipIcon.setBackgroundResource(DrawableIds.flipIconBack);
		} else {
			owner.flipIcon.setBackgroundResource(DrawableIds.flipIconFront);
		}
		owner.flipIcon.startAnimation(owner.flipInAnim);
	}
	@Override
	public final void onAnimationRepeat(Animation animation) {}
	@Override
	public final void onAnimationStart(Animation animation) {}
}
