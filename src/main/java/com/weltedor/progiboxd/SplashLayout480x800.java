/*
 * Builds a splash screen of a fixed 480 by 800 pixels for a Splash activity: a background
 * container with a full-size title logo at (0, 0). The logo's intro fade is attached here, and
 * when it ends SplashLayout480FadeEndListener posts to handler, which opens the main activity. A
 * Rotate3dAnimation is also set up.
 */
package com.weltedor.progiboxd;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class SplashLayout480x800 extends LinearLayout {

	int width = 480;
	int height = 800;
	AbsoluteLayout container;
	Splash activity;
	ImageView logoView;
	
	Animation animation;
	
	/**
	 * Initialized before the constructor body, while activity is still null; the handler reads it
	 * only when a message arrives.
	 */
	public SplashLayout480Handler handler = new SplashLayout480Handler(this);
	
	public SplashLayout480x800(Context context) {
		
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
		container.setBackgroundResource(R.drawable.splash_ver);
		
		logoView = new ImageView(context);
		logoView.setBackgroundResource(R.drawable.wigo_title_ver);
		AbsoluteLayout.LayoutParams logoParams 
		= new AbsoluteLayout.LayoutParams(
				width, 
				height,
				0,
				0);
		container.addView(logoView, logoParams);
		
		// Rotation Animation
		animation = new Rotate3dAnimation(width/2, height/2);
		// Turns about (240, 400), half of 480 by 800, over 500 ms; fill-after keeps the last
		// frame.
		animation.setDuration(500);
		animation.setFillAfter(true);
		animation.setAnimationListener(
				new SplashLayout480SpinEndListener(this));
		
		// Intro animation
		Animation fadeAnimation = AnimationUtils.loadAnimation(context,
				R.anim.splash);
		fadeAnimation.setFillAfter(true);
		fadeAnimation.setAnimationListener(
				new SplashLayout480FadeEndListener(this));
		
		logoView.setAnimation(fadeAnimation);
	}
}
