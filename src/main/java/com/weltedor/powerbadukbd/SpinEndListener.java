/*
 * Animation listener for the splash spin: when the spin ends it posts an empty message to the
 * splash handler after 10 ms, which leaves the splash screen.
 */
package com.weltedor.powerbadukbd;

import android.view.animation.Animation;

final class SpinEndListener implements Animation.AnimationListener
{
    final SplashView splashView;

    SpinEndListener(SplashView view)
    {
        splashView = view;
    }

    public final void onAnimationEnd(Animation animation)
    {
        splashView.handler.sendEmptyMessageDelayed(0, 10L);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }
}
