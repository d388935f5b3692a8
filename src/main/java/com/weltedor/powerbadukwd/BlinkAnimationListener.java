/*
 * When the animation it listens to ends, flips the owner's popupShown flag, swaps the logo
 * background between two drawables to match the flag, and slides the logo back in.
 */
package com.weltedor.powerbadukwd;

import android.view.animation.Animation;

final class BlinkAnimationListener implements Animation.AnimationListener {
	
	final MainMenuView owner;
	
	BlinkAnimationListener( MainMenuView owner)
	{
		this.owner = owner;

	}
	
	@Override
	public final void onAnimationEnd ( final Animation animation )
	{
		// The flag toggles on every end, so the background alternates: true picks k, false picks
		// j.
		owner.popupShown = !owner.popupShown;
		if( owner.popupShown )
		{
			owner.logo.setBackgroundResource(DrawableIds.k);
		}
		else
		{
			owner.logo.setBackgroundResource(DrawableIds.j);
		}
		owner.logo.startAnimation( owner.slideInAnimation );
		
	}

	@Override
	public final void onAnimationRepeat(Animation arg0) {}

	@Override
	public final void onAnimationStart(Animation arg0) {}
}
