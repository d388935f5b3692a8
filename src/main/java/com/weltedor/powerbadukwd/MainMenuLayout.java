/*
 * Builds the main menu in code: a full-display AbsoluteLayout inside a centered LinearLayout. The
 * layout holds a title image, six image buttons that each open Gibo2Activity with their own DB_ID,
 * an exit button and a flipping banner. Every position and size is a base value multiplied by
 * scale. AnimationHandler drives the banner: startAnimation queues the first flip 1000 ms out, and
 * the handler then repeats it every 5000 ms until stopAnimation empties the queue.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.board3.Constants;
import com.weltedor.ui3.Flip3DAnimation;

public final class MainMenuLayout extends LinearLayout
{
	Context context;
	// 기보 애니메이션 핸들러
	AnimationHandler animationHandler;
	/**
	 * Created once in the constructor and reused for every flip; setFillAfter keeps the banner at
	 * the final pose between runs.
	 */
	Animation spinAnimation;
	// 여러 버튼들
	StateButton button1, button2, button3, button4, button5, button6, exitButton;
	ImageView bannerImage;
	GDBActivity activity;
	// 스케일야 화면에 맞게 조정한다.
	double scale = Constants.defaultScale;

	// 기보 화면을 여는 리스너
	public View.OnClickListener gameButton1Listener = new GiboLaunchListener1(this);
	public View.OnClickListener gameButton2Listener = new GiboLaunchListener2(this);
	public View.OnClickListener gameButton3Listener = new GiboLaunchListener3(this);
	public View.OnClickListener gameButton4Listener = new GiboLaunchListener4(this);
	public View.OnClickListener gameButton5Listener = new GiboLaunchListener5(this);
	public View.OnClickListener gameButton6Listener = new GiboLaunchListener6(this);

	// 종료 버튼 리스너
	public View.OnClickListener exitListener = new ExitClickListener(this);
	// MainMenu 레이아웃
	AbsoluteLayout layout;

	// 생성자
	public MainMenuLayout(Context context)
	{
		super(context);
		AnimationHandler ah = new AnimationHandler(this);
		this.context = context;
		animationHandler = ah;
		// 레이아웃 가운데 정렬
		setGravity(Gravity.CENTER);

		layout = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, Constants.displayHeight, 0, 0);

		addView(layout, layoutParams);

		// The cast throws ClassCastException if this view is built from any context other than a
		// GDBActivity.
		activity = (GDBActivity) context;

		layout.setBackgroundResource(DrawableIds.menuBackground);

		ImageView titleImage = new ImageView(context);

		titleImage.setBackgroundResource(DrawableIds.menuTitle);

		// AbsoluteLayout.LayoutParams takes width, height, x, y; at scale 1.0 the title is 200x60
		// at (150, 25), and at 1.5 it is 300x90 at (225, 37), since the int cast truncates 37.5.
		layout.addView(titleImage, new AbsoluteLayout.LayoutParams(
				(int) (200 * scale), (int) (60 * scale), (int) (150 * scale),
				(int) (25 * scale)));

		// The six buttons form a two-column grid, each 130x160 before scaling, with x at 80 or 270
		// and y at 170, 340 or 510.
		button1 = new StateButton(context);
		button1.setImages(DrawableIds.giboButton1, DrawableIds.giboButton1Pressed);
		button1.setOnClickListener(gameButton1Listener);
		layout.addView(button1, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (80 * scale),
				(int) (170 * scale)));
		button2 = new StateButton(context);
		button2.setImages(DrawableIds.giboButton2, DrawableIds.giboButton2Pressed);
		button2.setOnClickListener(gameButton2Listener);
		layout.addView(button2, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (270 * scale),
				(int) (170 * scale)));
		button3 = new StateButton(context);
		button3.setImages(DrawableIds.giboButton3, DrawableIds.giboButton3Pressed);
		button3.setOnClickListener(gameButton3Listener);
		layout.addView(button3, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (80 * scale),
				(int) (340 * scale)));
		button4 = new StateButton(context);
		button4.setImages(DrawableIds.giboButton4, DrawableIds.giboButton4Pressed);
		button4.setOnClickListener(gameButton4Listener);
		layout.addView(button4, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (270 * scale),
				(int) (340 * scale)));

		button5 = new StateButton(context);
		button5.setImages(DrawableIds.giboButton5, DrawableIds.giboButton5Pressed);
		button5.setOnClickListener(gameButton5Listener);
		layout.addView(button5, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (80 * scale),
				(int) (510 * scale)));

		button6 = new StateButton(context);
		button6.setImages(DrawableIds.giboButton6, DrawableIds.giboButton6Pressed);
		button6.setOnClickListener(gameButton6Listener);
		layout.addView(button6, new AbsoluteLayout.LayoutParams(
				(int) (130 * scale), (int) (160 * scale), (int) (270 * scale),
				(int) (510 * scale)));

	
		exitButton = new StateButton(context);
		exitButton.setImages(DrawableIds.exitButton, DrawableIds.exitButtonPressed);
		exitButton.setOnClickListener(exitListener);
		layout.addView(exitButton, new AbsoluteLayout.LayoutParams(
				(int) (100 * scale), (int) (60 * scale), (int) (372 * scale),
				(int) (735 * scale)));
		bannerImage = new ImageView(context);
		bannerImage.setBackgroundResource(DrawableIds.menuBanner);
		layout.addView(bannerImage, new AbsoluteLayout.LayoutParams(
				(int) (300 * scale), (int) (50 * scale), (int) (95 * scale),
				(int) (730 * scale)));
		// Each run lasts 1500 ms, well under the 5000 ms repeat, so one flip ends before the next
		// is started.
		spinAnimation = new Flip3DAnimation(0, -360, (int) (150 * scale),
				(int) (25 * scale));
		spinAnimation.setDuration(1500);
		spinAnimation.setFillAfter(true);
	}

	/**
	 * Removing pending messages first means repeated calls never stack parallel timers.
	 */
	public final void startAnimation()
	{
		animationHandler.removeMessages(0);
		animationHandler.scheduleNext(1000);
	}

	/**
	 * Clears the banner's animation and drops the queued flip message, which ends the 5000 ms loop
	 * until startAnimation is called again.
	 */
	public final void stopAnimation()
	{
		bannerImage.setAnimation(null);
		animationHandler.removeMessages(0);
	}

	/**
	 * Checks Wi-Fi and mobile separately, counting a null NetworkInfo as not connected; the result
	 * is true if either is connected, so Wi-Fi off with mobile connected gives true.
	 */
	public final boolean isNetworkAvailable()
	{
		ConnectivityManager cm;
		cm = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mw = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean wavailable = (mw != null) ? mw.isConnected() : false;
		NetworkInfo mm = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean mavailable = (mm != null) ? mm.isConnected() : false;
		return (wavailable || mavailable);
	}
}
