/*
 * Builds the ZSplash activity's splash screen: a display-sized background with the title logo over
 * it, animated in two steps. The logo's intro fade is attached here. SplashFadeEndListener starts
 * spinAnimation when the fade ends, SplashSpinEndListener then posts to handler, and SplashHandler
 * opens MainActivity. The layout has to be created with a ZSplash context, or the cast fails.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.board3.Constants;
import com.weltedor.ui3.Flip3DAnimation;

public final class SplashLayout extends LinearLayout {

	AbsoluteLayout container;
	ZSplash activity;
	ImageView logoView;
	
	Animation spinAnimation;
	
	/**
	 * Created before the constructor body runs, while activity is still null; SplashHandler reads
	 * activity only when a message arrives.
	 */
	public SplashHandler handler = new SplashHandler(this);
	
	public SplashLayout(Context context) {
		
		super(context);
		
		activity = (ZSplash)context;
		setGravity(Gravity.CENTER);
		
		container = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams containerParams 
		= new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, 
				Constants.displayHeight,
				0,
				0);
		addView(container, containerParams);
		container.setBackgroundResource(DrawableIds.splashBackground);
		
		logoView = new ImageView(context);
		logoView.setBackgroundResource(DrawableIds.wigoTitle);
		AbsoluteLayout.LayoutParams logoParams 
		= new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, 
				Constants.displayHeight,
				0,
				0);
		container.addView(logoView, logoParams);
		
		// Rotation Animation
		spinAnimation = new Flip3DAnimation(0.0f, -360.0f,
			Constants.displayWidth/2,
			Constants.displayHeight/2);
		// Half a second of rotation; fill-after keeps the logo at its last frame until the
		// activity changes.
		spinAnimation.setDuration(500);
		spinAnimation.setFillAfter(true);
		spinAnimation.setAnimationListener(
				new SplashSpinEndListener(this));
		
		// Intro animation; the rotation starts when it ends
		Animation fadeAnimation = AnimationUtils.loadAnimation(context,
			AnimIds.splashLogo);
		fadeAnimation.setFillAfter(true);
		fadeAnimation.setAnimationListener(
				new SplashFadeEndListener(this));
		
		logoView.setAnimation(fadeAnimation);
	}
}
