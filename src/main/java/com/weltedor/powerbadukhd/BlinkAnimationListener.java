/*
 * When the animation it is attached to ends, flips the panel's banner flag, swaps the logo
 * background to match, and starts the slide-in animation.
 */
package com.weltedor.powerbadukhd;

import android.view.animation.Animation;

final class BlinkAnimationListener implements android.view.animation.Animation.AnimationListener
{
    final MainPanel owner;

    @Override
    public final void onAnimationEnd(Animation animation)
    {
        // Each end toggles the flag, so the two icons alternate: true shows iconOn, false shows
        // iconOff.
        owner.hasBanner = !owner.hasBanner;
        if (owner.hasBanner)
        {
            owner.logoView.setBackgroundResource(AppIcons.iconOn);
        } else
        {
            owner.logoView.setBackgroundResource(AppIcons.iconOff);
        }
        owner.logoView.startAnimation(owner.slideInAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public final void onAnimationStart(Animation animation)
    {
    }

    BlinkAnimationListener(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
