/*
 * Builds the splash screen as a screen-sized layout holding a background and a logo image, then
 * chains two animations on that logo. The zoom animation is attached in the constructor; when it
 * ends, ZoomEndListener starts the 3D spin, and when the spin ends, SpinEndListener posts a
 * delayed message to handler, which opens the main screen.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.config.AppConstants;
import com.weltedor.ui.Flip3DAnimation;

public final class SplashView extends LinearLayout
{
    ZSplash        activity;
    ImageView      imageView;
    AbsoluteLayout layout;
    /**
     * Created with the view so SpinEndListener can post to it once the spin ends.
     */
    public SplashHandler handler = new SplashHandler(this);

    Animation spinAnimation;

    public SplashView(Context context)
    {
        super(context);

        // The context must be a ZSplash activity, or this cast throws ClassCastException.
        activity = (ZSplash)context;

        setGravity(Gravity.CENTER);

        layout = new AbsoluteLayout(context);
        AbsoluteLayout.LayoutParams aParam = new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,
            AppConstants.screenHeight, 0, 0);

        addView(layout, aParam);
        layout.setBackgroundResource(DrawableIds.background);

        imageView = new ImageView(context);
        imageView.setBackgroundResource(DrawableIds.logo);
        layout.addView(imageView, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight,
            0, 0));

        // Spin around the screen centre once the zoom animation has finished
        spinAnimation = new Flip3DAnimation(0, -360, AppConstants.screenWidth / 2, AppConstants.screenHeight / 2);
        spinAnimation.setDuration(500);
        // Keeping the end state stops the logo from jumping back while the handler's delayed
        // message is still pending.
        spinAnimation.setFillAfter(true);
        spinAnimation.setAnimationListener(new SpinEndListener(this));

        Animation av = AnimationUtils.loadAnimation(context, AnimRes.zoomAnimation);
        av.setFillAfter(true);
        av.setAnimationListener(new ZoomEndListener(this));
        // Zoom comes first; its listener starts spinAnimation on the same image.
        imageView.setAnimation(av);
    }
}
