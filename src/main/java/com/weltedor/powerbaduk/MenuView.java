/*
 * Builds the main menu: an AbsoluteLayout of screenWidth x screenHeight, centred in this
 * LinearLayout, that holds a logo, six menu buttons in two columns, a close button and a loading
 * bar. Each button gets one of the listener fields, all of which are built with this menu so they
 * can reach back into it. refreshHandler drives timed refreshes: restartTimer cancels and
 * reschedules, and stopAnimation clears the loading bar's animation and the pending messages.
 * isOnline and showNetworkError support the listeners' network checks.
 */
package com.weltedor.powerbaduk;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltedor.board.AppConstants;
import com.weltedor.powerbaduk_util.FlipAnimation;

/**
 * Main menu whose buttons sit at fixed pixel positions in an AbsoluteLayout sized screenWidth x
 * screenHeight. Moving one means changing its x and y directly.
 */
public final class MenuView extends LinearLayout {
	/**
	 * Field initialisers run before the constructor body, so these listeners already exist when
	 * the buttons are wired below.
	 */
	public View.OnClickListener gibo1Listener = new GiboButtonListener1(this);
	public View.OnClickListener gibo2Listener = new GiboButtonListener2(this);
	public View.OnClickListener gibo3Listener = new GiboButtonListener3(this);
	public View.OnClickListener gibo4Listener = new Prob4Listener(this);
	public View.OnClickListener gibo5Listener = new Prob5Listener(this);
	public View.OnClickListener gibo6Listener = new Prob6Listener(this);
	public View.OnClickListener gibo7Listener = new FinishListener(this);

	Context context;

	AbsoluteLayout buttonLayout;

	GDBActivity activity;

	StoneButton menuButton1;
	StoneButton menuButton2;
	StoneButton menuButton3;
	StoneButton menuButton4;
	StoneButton menuButton5;
	StoneButton menuButton6;
	StoneButton menuButton7;

	AnimationTimerHandler refreshHandler = new AnimationTimerHandler(this);

	ImageView spinnerView;

	Animation spinAnimation;

	public MenuView(Context context) {
		super(context);
		this.context = context;
		setGravity(Gravity.CENTER);
		buttonLayout = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,
				                                                         AppConstants.screenHeight, 0, 0);
		addView(buttonLayout, params);

		// The context must be a GDBActivity or this cast throws ClassCastException; dialogs and
		// activity launches go through this field.
		activity = (GDBActivity) context;

		buttonLayout.setBackgroundResource(DrawableIds.menuBackground);
		// 로고 추가
		ImageView logoImage = new ImageView(context);
		logoImage.setBackgroundResource(DrawableIds.menuLogo);
		// AbsoluteLayout.LayoutParams takes width, height, x, y, so the logo is 200x60 at (150,
		// 25).
		buttonLayout.addView(logoImage, new AbsoluteLayout.LayoutParams(200, 60, 150, 25));

		menuButton1 = new StoneButton(context);
		menuButton1.setStyle(DrawableIds.menu1Normal, DrawableIds.menu1Pressed);
		menuButton1.setOnClickListener(gibo1Listener);
		// Menu buttons are 130x160, with columns at x 80 and 270 and rows at y 170, 340 and 510;
		// buttons 1 to 6 fill them left to right, top to bottom.
		buttonLayout.addView(menuButton1, new AbsoluteLayout.LayoutParams(130, 160, 80, 170));

		menuButton2 = new StoneButton(context);
		menuButton2.setStyle(DrawableIds.menu2Normal, DrawableIds.menu2Pressed);
		menuButton2.setOnClickListener(gibo2Listener);
		buttonLayout.addView(menuButton2, new AbsoluteLayout.LayoutParams(130, 160, 270, 170));

		menuButton3 = new StoneButton(context);
		menuButton3.setStyle(DrawableIds.menu3Normal, DrawableIds.menu3Pressed);
		menuButton3.setOnClickListener(gibo3Listener);
		buttonLayout.addView(menuButton3, new AbsoluteLayout.LayoutParams(130, 160, 80, 340));

		menuButton4 = new StoneButton(context);
		menuButton4.setStyle(DrawableIds.menu4Normal, DrawableIds.menu4Pressed);
		menuButton4.setOnClickListener(gibo4Listener);
		buttonLayout.addView(menuButton4, new AbsoluteLayout.LayoutParams(130, 160, 270, 340));

		menuButton5 = new StoneButton(context);
		menuButton5.setStyle(DrawableIds.menu5Normal, DrawableIds.menu5Pressed);
		menuButton5.setOnClickListener(gibo5Listener);
		buttonLayout.addView(menuButton5, new AbsoluteLayout.LayoutParams(130, 160, 80, 510));

		menuButton6 = new StoneButton(context);
		menuButton6.setStyle(DrawableIds.menu6Normal, DrawableIds.menu6Pressed);
		menuButton6.setOnClickListener(gibo6Listener);
		buttonLayout.addView(menuButton6, new AbsoluteLayout.LayoutParams(130, 160, 270, 510));

		menuButton7 = new StoneButton(context);
		menuButton7.setStyle(DrawableIds.closeNormal, DrawableIds.closePressed);
		menuButton7.setOnClickListener(gibo7Listener);
		buttonLayout.addView(menuButton7, new AbsoluteLayout.LayoutParams(100, 60, 372, 735));

		spinnerView = new ImageView(context);
		spinnerView.setBackgroundResource(DrawableIds.loadingBar);
		buttonLayout.addView(spinnerView, new AbsoluteLayout.LayoutParams(300, 50, 95, 730));

		spinAnimation = new FlipAnimation(0.0f, -360.0f, 150.0f, 25.0f);
		// The animation lasts 1500 ms, and fillAfter keeps its final transform once it ends.
		spinAnimation.setDuration(1500L);
		spinAnimation.setFillAfter(true);
	}

	public final void restartTimer() {
		// Pending messages with what 0 are cancelled before scheduling again.
		refreshHandler.removeMessages(0);
		refreshHandler.scheduleAnimation(1000);
	}

	public final void stopAnimation() {
		spinnerView.setAnimation(null);
		refreshHandler.removeMessages(0);
	}

	public final boolean isOnline() {
		boolean isWifi;
		boolean isMobile;
		boolean connected;

		@SuppressWarnings("static-access")
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(activity.CONNECTIVITY_SERVICE);
		// Only the Wi-Fi and mobile types are queried; a null NetworkInfo counts as not connected,
		// and either one connected makes the result true.
		NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (info != null)
			isWifi = info.isConnected();
		else
			isWifi = false;

		info = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (info != null)
			isMobile = info.isConnected();
		else
			isMobile = false;

		connected = (isWifi || isMobile);
		return connected;
	}

	/**
	 * Shows the network error dialog with the given message.
	 */
	static void showNetworkError(MenuView menu, String message) {
		// This is the same dialog the GiboButtonListener classes build inline, but with the
		// caller's message; its close button gets a DismissListener for this menu.
		AlertDialog.Builder dbox = new AlertDialog.Builder(menu.activity);
		dbox.setTitle("네트워크 연결 오류");
		dbox.setMessage(message);
		dbox.setPositiveButton("닫기", new DismissListener(menu));
		dbox.show();
	}
}
