/*
 * Animation listener for the splash zoom: when it ends, it starts the SplashView's spin animation
 * on the same logo image, chaining the two.
 */
package com.weltedor.powerbadukbd;

import android.view.animation.Animation;

final class ZoomEndListener implements Animation.AnimationListener
{
    final SplashView splashView;

    ZoomEndListener(SplashView view)
    {
        splashView = view;
    }

    public final void onAnimationEnd(Animation animation)
    {
        splashView.imageView.startAnimation(splashView.spinAnimation);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }
}
