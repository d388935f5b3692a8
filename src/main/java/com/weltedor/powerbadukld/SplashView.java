/*
 * Builds the splash screen: a full-page background with a logo image, animated in two stages. The
 * logo first plays an intro animation loaded from resources; when it ends, LogoAnimationListener
 * starts a 500 ms flip of -360 degrees about the page center. When that flip ends,
 * SplashEndListener signals splashHandler, which moves on to the main activity.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.ui2.FlipAnimation;
import com.weltedor.board2.Config;

public final class SplashView extends LinearLayout {
	ZSplash activity;
	Animation logoAnimation;
	ImageView logoView;
	AbsoluteLayout layout;

	public SplashHandler splashHandler = new SplashHandler(this);
	
	public SplashView(Context context) {
		super(context);
		// The context must be the ZSplash activity, or this cast fails.
		activity = (ZSplash)context;

		setGravity(Gravity.CENTER);
		
		layout = new AbsoluteLayout(context);
		addView(layout, new AbsoluteLayout.LayoutParams(Config.pageWidth, Config.pageHeight, 0, 0));
		layout.setBackgroundResource(DrawableIds.splashBackground);

		logoView = new ImageView(context);
		logoView.setBackgroundResource(DrawableIds.splashLogo);
		layout.addView(logoView, new AbsoluteLayout.LayoutParams(Config.pageWidth, Config.pageHeight, 0, 0)); 
		
		logoAnimation = new FlipAnimation(0f, -360f, Config.pageWidth/2, Config.pageHeight/2);
		logoAnimation.setDuration(500);
		logoAnimation.setFillAfter(true);
		logoAnimation.setAnimationListener(new SplashEndListener(this));
		   
		Animation a = AnimationUtils.loadAnimation(context, AnimIds.logoIntro);
		a.setFillAfter(true);
		a.setAnimationListener(new LogoAnimationListener(this));
		logoView.setAnimation(a);
	}

}
