/*
 * Builds the splash screen and runs its animation chain. The logo first plays the logoRotate
 * resource animation, LogoAnimationEndListener then starts a 500 ms 3D flip, and RotateEndListener
 * posts to handler, which opens MainActivity.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.ui4.Flip3DAnimation;
import com.weltedor.go.GameConfig;

public final class SplashLayout extends LinearLayout {
	ZSplash splashActivity;
	public SplashHandler handler = new SplashHandler(this);

	AbsoluteLayout layout;
	Animation rotateAnimation;
	ImageView logoView;
	
	public SplashLayout(Context c) {
		super(c);
		// The context must be the ZSplash activity or this cast throws; SplashHandler uses it to
		// start the next activity and finish.
		splashActivity = (ZSplash) c;
		setGravity(Gravity.CENTER);
		
		layout = new AbsoluteLayout(c);
		AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
				GameConfig.screenWidth, GameConfig.screenHeight, 0, 0);
		addView(layout, lp);
		
		layout.setBackgroundResource(AppIcons.containerBackground);
		
		// 로고
		logoView = new ImageView(c);
		logoView.setBackgroundResource(AppIcons.logo);
		layout.addView(logoView, new AbsoluteLayout.LayoutParams(
				GameConfig.screenWidth, GameConfig.screenHeight, 0, 0));
		
		// One full turn, 0 to -360 degrees, pivoting on the screen center.
		rotateAnimation = new Flip3DAnimation(
				0, -360, 
				GameConfig.screenWidth / 2, GameConfig.screenHeight / 2);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setAnimationListener(
        		new RotateEndListener(this));
		
		Animation a = AnimationUtils.loadAnimation(
				c, AnimRes.logoRotate);
		a.setFillAfter(true);
		a.setAnimationListener(new LogoAnimationEndListener(this));
		// setAnimation only attaches the animation; with its default start time it begins when the
		// logo is first drawn.
		logoView.setAnimation(a);
	}
}
