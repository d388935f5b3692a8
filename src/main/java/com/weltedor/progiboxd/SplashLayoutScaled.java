/*
 * Builds a Splash activity's splash screen at three times 480 by 800: a background container with
 * a full-size title logo at (0, 0). The logo's intro fade gets a SplashSecondAnimationListener, a
 * Rotate3dAnimation with a SplashFirstAnimationListener is set up, and handler is a SplashHandler
 * built over this layout.
 */
package com.weltedor.progiboxd;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SplashLayoutScaled extends LinearLayout {

	/**
	 * Has to precede height and width, whose initializers read it: 800 * 3.0 = 2400 and 480 * 3.0
	 * = 1440.
	 */
	double scale = 3.0;
	int height = (int)(800 * scale);
	int width = (int)(480 * scale);
	AbsoluteLayout container;
	Splash activity;
	ImageView logoView;
	
	Animation animation;
	
	public SplashHandler handler = new SplashHandler(this);
	
	public SplashLayoutScaled(Context context) {
		
		super(context);
		
		activity = (Splash)context;
		setGravity(Gravity.CENTER);
		
		container = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams containerParams 
		= new AbsoluteLayout.LayoutParams(
				width, 
				height,
				0,
				0);
		addView(container, containerParams);
		container.setBackgroundResource(R.drawable.lsplash_ver);
		
		logoView = new ImageView(context);
		logoView.setBackgroundResource(R.drawable.lwigo_title_ver);
		AbsoluteLayout.LayoutParams logoParams 
		= new AbsoluteLayout.LayoutParams(
				width, 
				height,
				0,
				0);
		container.addView(logoView, logoParams);
		
		// Rotation Animation
		animation = new Rotate3dAnimation(width/2, height/2);
		// Pivot (720, 1200), half of 1440 by 2400; runs for 500 ms and holds its last frame.
		animation.setDuration(500);
		animation.setFillAfter(true);
		animation.setAnimationListener(
				new SplashFirstAnimationListener(this));
		
		// Intro animation
		Animation fadeAnimation = AnimationUtils.loadAnimation(context,
				R.anim.splash);
		fadeAnimation.setFillAfter(true);
		fadeAnimation.setAnimationListener(
				new SplashSecondAnimationListener(this));
		
		logoView.setAnimation(fadeAnimation);
	}
}
