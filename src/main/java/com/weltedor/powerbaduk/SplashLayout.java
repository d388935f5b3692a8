/*
 * Builds the splash screen as a centered, full-screen container with a background image, plus a
 * full-screen logo image above it. The handler is created first because the spin's listener sends
 * its final message there. When the spin ends, SplashSpinListener queues a message that makes
 * SplashHandler open the main activity, so the logo's animation chain drives the whole screen.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.board.AppConstants;
import com.weltedor.powerbaduk_util.FlipAnimation;

public final class SplashLayout extends LinearLayout {

	ZSplash splash;
	
	public SplashHandler handler;
	
	AbsoluteLayout container;
	
	ImageView logoView;
	
	Animation spinAnimation;
	
	public SplashLayout(Context context) {
		super(context);
		
		handler = new SplashHandler(this);
		
		// The context must be a ZSplash, which the handler later uses to start the next activity
		// and finish itself.
		splash = (ZSplash) context;
		
		setGravity(Gravity.CENTER);
		
		container = new AbsoluteLayout(context);
		
        addView(container, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0));
        
        container.setBackgroundResource(DrawableIds.splashBackground);
        
        logoView = new ImageView(context);
        
        logoView.setBackgroundResource(DrawableIds.splashLogo);
        
        container.addView(logoView, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0));
        
        // Pivots on the screen center using integer halves; for example, 480x800 spins about (240,
        // 400).
        spinAnimation = new FlipAnimation(0f, -360f,
                AppConstants.screenWidth / 2, AppConstants.screenHeight / 2);
        
        spinAnimation.setDuration(500);
        // Fill-after keeps the logo at its final rotation until the activity changes.
        spinAnimation.setFillAfter(true);
        spinAnimation.setAnimationListener(new SplashSpinListener(this));
        
        // The logo first plays this animation, then the spin (see SplashFadeListener)
        Animation fadeIn = AnimationUtils.loadAnimation(context, AnimIds.logoAppear);
        // Holds the logo in its appeared state between the two animations.
        fadeIn.setFillAfter(true);
        fadeIn.setAnimationListener(new SplashFadeListener(this));
        logoView.setAnimation(fadeIn);

	}	
}
