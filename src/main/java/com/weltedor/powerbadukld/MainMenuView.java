/*
 * Builds the main menu screen in code. A fixed-size AbsoluteLayout holds a background, a logo, six
 * game-record buttons, an exit button and a flipping banner, each placed at coordinates scaled by
 * Config.version. Each button gets one of the listener objects held in fields, and these call back
 * into this view for its activity and for isNetworkConnected. The banner flip is driven by
 * BannerAnimationHandler: startBannerAnimation queues the first flip after one second, the handler
 * repeats it every five seconds, and stopBannerAnimation clears the animation and the queued
 * message.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.board2.Config;
import com.weltedor.ui2.FlipAnimation;

public final class MainMenuView extends LinearLayout {

	/**
	 * Multiplier applied to every position and size below. For example, with scale 1.5 a button at
	 * x=270 is placed at 405 and is 195 wide.
	 */
	public double scale = Config.version;

	final Context context;
	final GDBActivity activity;
	final AbsoluteLayout layout;
	final StoneButton gibo1Button;
	final StoneButton gibo2Button;

	final StoneButton gibo3Button;
	final StoneButton gibo4Button;
	final StoneButton gibo5Button;
	final StoneButton gibo6Button;

	final StoneButton exitButton;
	final ImageView bannerImage;
	/**
	 * Repeats the banner flip. It reads bannerImage and rotateAnimation, so both must be set
	 * before its first message is delivered.
	 */
	final BannerAnimationHandler animationHandler;
	final Animation rotateAnimation;

	/**
	 * Field initialisers run before the constructor body, so these listeners already exist when
	 * the buttons are wired up below.
	 */
	public final View.OnClickListener gibo1ClickListener = new GiboLauncher1001(
			this);
	public final View.OnClickListener gibo2ClickListener = new GiboLauncher1002(
			this);
	public final View.OnClickListener gibo3ClickListener = new GiboLauncher1003(
			this);
	public final View.OnClickListener gibo4ClickListener = new GiboLauncher1004(
			this);
	public final View.OnClickListener gibo5ClickListener = new GiboLauncher1005(
			this);

	public final View.OnClickListener gibo6ClickListener = new GiboLauncher1006(
			this);

	public final View.OnClickListener exitClickListener = new ExitButtonListener(
			this);

	public MainMenuView(Context context) {
		super(context);
		this.context = context;
		this.animationHandler = new BannerAnimationHandler(this);

		this.setGravity(Gravity.CENTER);

		// Every child is positioned inside this absolute layout, which is sized Config.pageWidth
		// by Config.pageHeight at the origin.
		layout = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams layoutParams_1 = new AbsoluteLayout.LayoutParams(
				Config.pageWidth, Config.pageHeight, 0, 0);
		this.addView(layout, layoutParams_1);

		// The context must be a GDBActivity or this cast throws ClassCastException. The activity
		// is later used to finish on exit, to start record screens and to look up connectivity.
		activity = (GDBActivity) context;

		layout.setBackgroundResource(R.drawable.main_bg);

		ImageView padukLogo = new ImageView(context);
		padukLogo.setBackgroundResource(R.drawable.logo);
		layout.addView(padukLogo, new AbsoluteLayout.LayoutParams(
				(int) (200 * scale), (int) (60 * scale), (int) (150 * scale),
				(int) (25 * scale)));

		// The six record buttons form a two-column grid at x 80 or 270 and y 170, 340 or 510, each
		// 130 by 160 before scaling.
		this.gibo1Button = new StoneButton(context);
		gibo1Button.setImages(R.drawable.btn1_normal, R.drawable.btn1_selected);
		gibo1Button.setOnClickListener(gibo1ClickListener);
		layout.addView(gibo1Button, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (80 * scale),
				(int) (170 * scale)));

		this.gibo2Button = new StoneButton(context);
		gibo2Button.setImages(R.drawable.btn2_normal, R.drawable.btn2_selected);
		gibo2Button.setOnClickListener(gibo2ClickListener);
		layout.addView(gibo2Button, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (270 * scale),
				(int) (170 * scale)));

		this.gibo3Button = new StoneButton(context);
		gibo3Button.setImages(R.drawable.btn3_normal, R.drawable.btn3_selected);
		gibo3Button.setOnClickListener(gibo3ClickListener);
		layout.addView(gibo3Button, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (80 * scale),
				(int) (340 * scale)));

		this.gibo4Button = new StoneButton(context);
		gibo4Button.setImages(R.drawable.btn4_normal, R.drawable.btn4_selected);
		gibo4Button.setOnClickListener(gibo4ClickListener);
		layout.addView(gibo4Button, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (270 * scale),
				(int) (340 * scale)));

		this.gibo5Button = new StoneButton(context);
		gibo5Button.setImages(R.drawable.btn5_normal, R.drawable.btn5_selected);
		gibo5Button.setOnClickListener(gibo5ClickListener);
		layout.addView(gibo5Button, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (80 * scale),
				(int) (510 * scale)));

		this.gibo6Button = new StoneButton(context);
		gibo6Button.setImages(R.drawable.btn6_normal, R.drawable.btn6_selected);
		gibo6Button.setOnClickListener(gibo6ClickListener);
		layout.addView(gibo6Button, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (270 * scale),
				(int) (510 * scale)));

		exitButton = new StoneButton(context);
		exitButton.setImages(R.drawable.exit_normal, R.drawable.exit_selected);
		exitButton.setOnClickListener(exitClickListener);
		layout.addView(exitButton, new AbsoluteLayout.LayoutParams(
				(int) (100 * scale), (int) (60 * scale), (int) (372 * scale),
				(int) (735 * scale)));

		bannerImage = new ImageView(context);
		bannerImage.setBackgroundResource(R.drawable.banner);
		layout.addView(bannerImage, new AbsoluteLayout.LayoutParams(
				(int) (300 * scale), (int) (50 * scale), (int) (95 * scale),
				(int) (730 * scale)));

		// Flips from 0 to -360 degrees, passing the scaled values 150 and 25, the logo's x and y.
		// The 1500 ms run uses fillAfter so its final state is kept.
		rotateAnimation = new FlipAnimation(0, -360f,
				(int) (150 * scale), (int) (25 * scale));
		rotateAnimation.setDuration(1500);
		rotateAnimation.setFillAfter(true);
	}

	public void startBannerAnimation() {

		// Removing first keeps a repeated start from queuing a second chain of flips.
		animationHandler.removeMessages(0);
		animationHandler.scheduleAnimation(1000);
	}

	public void stopBannerAnimation() {
		// Detaches the banner's animation and drops the pending message, so the handler does not
		// schedule another flip.
		bannerImage.setAnimation(null);
		animationHandler.removeMessages(0);
	}

	/**
	 * Returns true when either the Wi-Fi or the mobile network reports isConnected. A type the
	 * device lacks gives null NetworkInfo and counts as not connected.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager conMgr = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfoWifi = conMgr
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		boolean active3g = netInfoWifi != null ? netInfoWifi.isConnected()
				: false;
		NetworkInfo net3gInfo = conMgr
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		boolean active4g = net3gInfo != null ? net3gInfo.isConnected() : false;
		return active3g || active4g;
	}
}
