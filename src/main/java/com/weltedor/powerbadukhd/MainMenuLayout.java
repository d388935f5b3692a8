/*
 * Builds the main menu as a full-screen absolute layout holding a title, six numbered buttons, a
 * close button and a banner. Each of these is placed in base coordinates multiplied by
 * GameConfig.scale. The button listeners keep a reference to this layout and use its activity and
 * isNetworkConnected. AnimationHandler reads banner and rotateAnimation from here to flip the
 * banner. startPolling begins that loop and stopPolling ends it.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.ui4.Flip3DAnimation;
import com.weltedor.go.GameConfig;

public final class MainMenuLayout extends LinearLayout {

	Context context;
	AbsoluteLayout container;
	/**
	 * The scale is copied once when the layout is built, so GameConfig.scale must be set before
	 * this; later changes to it are not seen.
	 */
	double scale = GameConfig.scale;

	StateButton gameButton1;
	StateButton gameButton2;
	StateButton gameButton3;
	StateButton gameButton4;
	StateButton gameButton5;
	StateButton gameButton6;

	StateButton closeButton;

	ImageView banner;
	GDBActivity activity;
	
	public View.OnClickListener listener1001 = new Gibo1001ClickListener(this);
	public View.OnClickListener listener1002 = new Gibo1002ClickListener(this);
	public View.OnClickListener listener1003 = new Gibo1003ClickListener(this);
	public View.OnClickListener listener1004 = new Gibo1004ClickListener(this);
	public View.OnClickListener listener1005 = new Gibo1005ClickListener(this);
	public View.OnClickListener listener1006 = new Gibo1006ClickListener(this);
	public View.OnClickListener closeListener = new CloseClickListener(this);

	Animation rotateAnimation;
	/**
	 * A Handler made with no Looper binds to the creating thread, so the layout must be built on a
	 * thread that has one, normally the UI thread.
	 */
	AnimationHandler handler = new AnimationHandler(this);

	public MainMenuLayout(Context context) {
		super(context);

		this.context = context;
		setGravity(Gravity.CENTER);

		container = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams absoluteLayoutParams = new AbsoluteLayout.LayoutParams(GameConfig.screenWidth,
				GameConfig.screenHeight, 0, 0);
		this.addView(container, absoluteLayoutParams);
		
		// The context must be a GDBActivity, or construction fails with ClassCastException.
		activity = (GDBActivity) context;

		// Background
		container.setBackgroundResource(DrawableIds.menu_background);

		ImageView titleButton = new ImageView(context);
		titleButton.setBackgroundResource(DrawableIds.menu_title);
		// Each (int) cast truncates: with a scale of 1.5, the title's y of 25 becomes 37, not 38.
		AbsoluteLayout.LayoutParams titleButtonLayout = new AbsoluteLayout.LayoutParams((int) (200 * scale),
				(int) (60 * scale), (int) (150 * scale),  (int) (25 * scale));
		container.addView(titleButton, titleButtonLayout);

		gameButton1 = new StateButton(context);
		gameButton1.setImages(DrawableIds.gibo1_button_normal, DrawableIds.gibo1_button_pressed);
		gameButton1.setOnClickListener(listener1001);
		// Game buttons are 130x160 base units on a two-column grid, with columns at x 80 and 270
		// and rows at y 170, 340 and 510. With a scale of 1.5 the first button sits at (120, 255)
		// and is 195x240.
		AbsoluteLayout.LayoutParams gameButtonLayout = new AbsoluteLayout.LayoutParams((int) (130 * scale),(int) (160 * scale),
				(int) (80 * scale),(int) (170 * scale));
		container.addView(gameButton1, gameButtonLayout);

		gameButton2 = new StateButton(context);
		gameButton2.setImages(DrawableIds.gibo2_button_normal, DrawableIds.gibo2_button_pressed);
		gameButton2.setOnClickListener(listener1002);
		gameButtonLayout = new AbsoluteLayout.LayoutParams((int) (130 * scale),(int) (160 * scale),
				(int) (270 * scale),(int) (170 * scale));
		container.addView(gameButton2, gameButtonLayout);

		gameButton3 = new StateButton(context);
		gameButton3.setImages(DrawableIds.gibo3_button_normal, DrawableIds.gibo3_button_pressed);
		gameButton3.setOnClickListener(listener1003);
		gameButtonLayout = new AbsoluteLayout.LayoutParams((int) (130 * scale),(int) (160 * scale),
				(int) (80 * scale),(int) (340 * scale));
		container.addView(gameButton3, gameButtonLayout);

		gameButton4 = new StateButton(context);
		gameButton4.setImages(DrawableIds.gibo4_button_normal, DrawableIds.gibo4_button_pressed);
		gameButton4.setOnClickListener(listener1004);
		gameButtonLayout = new AbsoluteLayout.LayoutParams((int) (130 * scale),(int) (160 * scale),
				(int) (270 * scale),(int) (340 * scale));
		container.addView(gameButton4, gameButtonLayout);

		gameButton5 = new StateButton(context);
		gameButton5.setImages(DrawableIds.gibo5_button_normal, DrawableIds.gibo5_button_pressed);
		gameButton5.setOnClickListener(listener1005);
		gameButtonLayout = new AbsoluteLayout.LayoutParams((int) (130 * scale),(int) (160 * scale),
				(int) (80 * scale),(int) (510 * scale));
		container.addView(gameButton5, gameButtonLayout);

		gameButton6 = new StateButton(context);
		gameButton6.setImages(DrawableIds.gibo6_button_normal, DrawableIds.gibo6_button_pressed);
		gameButton6.setOnClickListener(listener1006);
		gameButtonLayout = new AbsoluteLayout.LayoutParams((int) (130 * scale),(int) (160 * scale),
				(int) (270 * scale),(int) (510 * scale));
		container.addView(gameButton6, gameButtonLayout);

		// Close Button
		closeButton = new StateButton(context);
		closeButton.setImages(DrawableIds.close_button_normal, DrawableIds.close_button_pressed);
		closeButton.setOnClickListener(closeListener);
		AbsoluteLayout.LayoutParams closeButtonLayout = new AbsoluteLayout.LayoutParams((int) (100 * scale),
				(int) (60 * scale), (int) (372 * scale),  (int) (735 * scale));
		container.addView(closeButton, closeButtonLayout);

		// Banner
		banner = new ImageView(context);
		banner.setBackgroundResource(DrawableIds.menu_banner);
		AbsoluteLayout.LayoutParams bannerLayout = new AbsoluteLayout.LayoutParams((int) (300 * scale),
				(int) (50 * scale), (int) (95 * scale),  (int) (730 * scale));
		container.addView(banner, bannerLayout);

		// Runs from 0 to -360 and uses the same scaled (150, 25) pair as the title's position. Its
		// 1500 ms fits well inside the 5000 ms gap between flips, and fill-after keeps the final
		// state on screen.
		rotateAnimation = new Flip3DAnimation(0, -360, (int) (150 * scale), (int) (25 * scale));
		rotateAnimation.setDuration(1500);
		rotateAnimation.setFillAfter(true);

	}
	
	/**
	 * Any queued flip is removed before scheduling, so repeated calls never stack loops. The first
	 * flip comes after 1000 ms and the rest follow every 5000 ms, at 1 s, 6 s, 11 s and so on.
	 */
	public final void startPolling() {
		this.handler.removeMessages(0);
		this.handler.scheduleNext(1000);
	}

	public final void stopPolling() {
		// Clears the banner's animation and drops the queued message, so no further flip starts.
		this.banner.setAnimation(null);
		this.handler.removeMessages(0);
	}

	/**
	 * True when Wi-Fi or mobile reports connected. A null NetworkInfo, as on a device without that
	 * radio, counts as not connected, and other network types are not checked.
	 */
	public final boolean isNetworkConnected() {
		ConnectivityManager connManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiNetwork = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean isWifiConn = false;
		if (wifiNetwork != null)
			isWifiConn = wifiNetwork.isConnected();

		NetworkInfo mobileNetwork = connManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean isMobileConn = false;
		if (mobileNetwork != null)
			isMobileConn = mobileNetwork.isConnected();

		return isWifiConn || isMobileConn;
	}

}
