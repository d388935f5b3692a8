/*
 * Main menu screen: a display-sized absolute layout holding the version text, logo, a horizontally
 * scrolling row of seven menu buttons plus help, a footer with back and game buttons, and an ad
 * popup. Listener fields each keep a reference to this view and call back into it for network
 * checks, dialogs and the activity. The ad starts loading in the constructor; AdLoadListener2 then
 * calls showPopup, which places the popup centered over the view. The view also creates the static
 * SoundManager that the board's click listeners use, and three flip animations with a timer
 * handler.
 */
package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.weltedor.board3.Constants;
import com.weltedor.ui3.Flip3DAnimation;

public final class MainMenuView extends LinearLayout {

	/**
	 * Design-to-pixel multiplier applied to every hard-coded size and position in the constructor.
	 */
	double scale = Constants.defaultScale;
	/**
	 * Field initializers run before the constructor body, so these listeners already exist when
	 * the constructor attaches them to buttons.
	 */
	AdListener adListener = new AdLoadListener2(this);
	public RefreshHandler game = new RefreshHandler(this);
	public View.OnClickListener backButtonListener = new ActionClickListener2(this);
	public View.OnClickListener menuOneListener = new CounterClickListener(this);
	public View.OnClickListener menuTwoListener = new GdbClickListener(this);
	public View.OnClickListener menuThreeListener = new ProgiboClickListener(this);
	public View.OnClickListener menuSixListener = new MakegiboClickListener(this);
	public View.OnClickListener menuFourListener = new News11ClickListener(this);
	public View.OnClickListener menuFiveListener = new News12ClickListener(this);
	public View.OnClickListener menuSevenListener = new GiboClickListener(this);
	public View.OnClickListener helpListener = new HelpClickListener(this);
	public View.OnClickListener webListener = new WebClickListener(this);
	public View.OnClickListener gameListener = new WebGButtonListener(this);
	/**
	 * Static, so other screens reach it as MainMenuView.soundPlayer. Each new MainMenuView
	 * replaces it in its constructor.
	 */
	public static SoundManager soundPlayer;

	AbsoluteLayout rootLayout;

	ImageView logo;
	ImageView footerImage;
	StateButton footerButton;

	boolean adsEnabled = true;
	/**
	 * Must be true for showPopup to open the ad popup.
	 */
	boolean popupEnabled = true;
	public AdView adView = null;
	public PopupWindow popup;
	public LinearLayout popupContent;
	public int viewWidth, viewHeight;
	/**
	 * Popup offset inside the window, recomputed on each showPopup call.
	 */
	int popupX, popupY;

	TextView versionText;

	public int textSize = (int) (15 * scale);

	MainActivity activity;
	boolean popupShown = false;

	public MainMenuView(Context context) {
		super(context);
		this.setGravity(Gravity.CENTER);

		rootLayout = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams viewLP = new AbsoluteLayout.LayoutParams(Constants.displayWidth,
				Constants.displayHeight, 0, 0);
		this.addView(rootLayout, viewLP);

		// The context must be a MainActivity or this cast throws. Dialogs, intents and the ad view
		// all use this reference.
		activity = (MainActivity)context;
		popupContent = new LinearLayout(this.getContext());
		popupContent.setGravity(Gravity.CENTER);
		// The popup spans the display width and a fixed, unscaled 1160 pixels in height. The false
		// argument makes it non-focusable.
		popup = new PopupWindow(popupContent, Constants.displayWidth, 1160, false);
		popup.setAnimationStyle(android.R.style.Animation_Translucent);

		adView = new AdView(activity);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId("YOUR_AD_UNIT_ID"); //$NON-NLS-1$
		adView.setAdListener(adListener);
		popupContent.addView(adView, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));
		// Loading begins at construction. The popup only appears later, when the load succeeds and
		// the listener calls showPopup.
		adView.loadAd(new AdRequest.Builder().build());

		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// Same 240 dpi rescaling as GameInfoView. For example, 15 at 320 dpi gives 3600 / 320 =
		// 11.
		this.textSize = (this.textSize * 240) / metrics.densityDpi;

		rootLayout.setBackgroundResource(DrawableIds.mainBackground);
		
		String versionNo = "1.0";
		// versionNo keeps "1.0" if the package lookup throws.
		try {
			 PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			versionNo = pi.versionName;
		} catch (PackageManager.NameNotFoundException e) {}
		
		versionText = new TextView(context);
		versionText.setTextColor(Color.BLACK);
		versionText.setGravity(Gravity.LEFT);
		versionText.setTextSize(this.textSize);
		versionText.setText("Ver " + versionNo); 
		rootLayout.addView(versionText, new AbsoluteLayout.LayoutParams(
				(int)(200 * scale), (int)(30 * scale), (int)(15 * scale), (int)(415 * scale)));
		
		logo = new ImageView(context);
		logo.setBackgroundResource(DrawableIds.titleLogo);
		rootLayout.addView(logo, new AbsoluteLayout.LayoutParams(
				(int)(235 * scale), (int)(60 * scale), (int)(124 * scale), (int)(400 * scale)));

		// Only the menu row scrolls sideways. Eight buttons 130 scaled pixels wide make a row 1040
		// pixels wide at scale 1.
		HorizontalScrollView viewScroll = new HorizontalScrollView(context);
		viewScroll.setHorizontalScrollBarEnabled(false);
		rootLayout.addView(viewScroll, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT,
				(int)(0 * scale), (int)(470 * scale)));

		LinearLayout rowPanel = new LinearLayout(context);
		viewScroll.addView(rowPanel);
		
		// One variable is reused for every button. Each instance is added to the row before the
		// next is created, so the layout keeps all of them.
		StateButton button1;
		button1 = new StateButton(context);
		button1.setImages(DrawableIds.menuOneNormal, DrawableIds.menuOnePressed);
		button1.setOnClickListener(menuOneListener);
		rowPanel.addView(button1, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		button1 = new StateButton(context);
		button1.setImages(DrawableIds.menuTwoNormal, DrawableIds.menuTwoPressed);
		button1.setOnClickListener(menuTwoListener);
		rowPanel.addView(button1, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		button1 = new StateButton(context);
		button1.setImages(DrawableIds.menuThreeNormal, DrawableIds.menuThreePressed);
		button1.setOnClickListener(menuThreeListener);
		rowPanel.addView(button1, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		button1 = new StateButton(context);
		button1.setImages(DrawableIds.menuFourNormal, DrawableIds.menuFourPressed);
		button1.setOnClickListener(menuFourListener);
		rowPanel.addView(button1, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		button1 = new StateButton(context);
		button1.setImages(DrawableIds.menuFiveNormal, DrawableIds.menuFivePressed);
		button1.setOnClickListener(menuFiveListener);
		rowPanel.addView(button1, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		button1 = new StateButton(context);
		button1.setImages(DrawableIds.menuSixNormal, DrawableIds.menuSixPressed);
		button1.setOnClickListener(menuSixListener);
		rowPanel.addView(button1, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		button1 = new StateButton(context);
		button1.setImages(DrawableIds.menuSevenNormal, DrawableIds.menuSevenPressed);
		button1.setOnClickListener(menuSevenListener);
		rowPanel.addView(button1, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		

		// Help is the eighth and last button in the scrolling row.
		StateButton helpButton = new StateButton(context);
		helpButton.setImages(DrawableIds.helpButtonNormal, DrawableIds.helpButtonPressed);
		helpButton.setOnClickListener(helpListener);
		rowPanel.addView(helpButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
	
		footerImage = new ImageView(context);
		footerImage.setBackgroundResource(DrawableIds.footerImage);
		rootLayout.addView(footerImage, new AbsoluteLayout.LayoutParams((int)(300 * scale), (int)(50 * scale), (int)(90 * scale), (int)(650 * scale)));

		footerButton = new StateButton(context);
		footerButton.setImages(DrawableIds.backButtonNormal, DrawableIds.backButtonPressed);
		footerButton.setOnClickListener(backButtonListener);
		// The back button sits at the bottom left, below the footer image.
		rootLayout.addView(footerButton, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(10 * scale), (int)(730 * scale)));
	
		// Created and wired but never added to the layout
		StateButton webButton = new StateButton(context);
		webButton.setImages(DrawableIds.webButtonNormal, DrawableIds.webButtonPressed);
		webButton.setOnClickListener(webListener);

		StateButton gameButton = new StateButton(context);
		gameButton.setImages(DrawableIds.gameButtonNormal, DrawableIds.gameButtonPressed);
		gameButton.setOnClickListener(gameListener);
		// The game button sits at the bottom right, on the same footer band as the back button.
		rootLayout.addView(gameButton, new AbsoluteLayout.LayoutParams(
				(int)(174 * scale), (int)(90 * scale), (int)(300 * scale), (int)(705 * scale)));

		soundPlayer = new SoundManager(context);
		
		// The three animations differ only in their first two arguments and their duration: 0 to
		// -360 over 1500 ms, then 0 to -90 and 90 to 0 over 500 ms each. setFillAfter keeps each
		// one's end state after it finishes.
		spinAnimation = new Flip3DAnimation(0, -360, 353, 90);
		spinAnimation.setDuration(1500);
		spinAnimation.setFillAfter(true);

		slideOutAnimation = new Flip3DAnimation(0, -90, 353, 90);
		slideOutAnimation.setDuration(500);
		slideOutAnimation.setFillAfter(true);
		// Only the slide-out animation gets a listener, which receives its start, end and repeat
		// events.
		slideOutAnimation.setAnimationListener(new BlinkAnimationListener(this));

		slideInAnimation = new Flip3DAnimation(90, 0, 353, 90);
		slideInAnimation.setDuration(500);
		slideInAnimation.setFillAfter(true);
	}

	/**
	 * Declared after the constructor, but as fields they are assigned inside it.
	 */
	Animation spinAnimation, slideOutAnimation, slideInAnimation;
	
	/**
	 * Driven through what=0 messages by startTimer and stopTimer.
	 */
	AnimationHandler2 timer = new AnimationHandler2(this);

	/**
	 * Returns Constants.fileDir only while external storage is mounted, and an empty string
	 * otherwise, so callers must treat empty as unavailable.
	 */
	public static String getStoragePath() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Constants.fileDir : "";
	}

	/**
	 * The network error dialog that HelpClickListener builds for itself, for the other online
	 * buttons.
	 */
	void showNetworkMessage(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		// The close button's listener is given this view, as in HelpClickListener and
		// WebClickListener.
		builder.setPositiveButton("닫기", new DismissDialogListener2(this));
		builder.show();
	}

	public final void showPopup() {
		// Does nothing unless popups are enabled and both the ad view and the popup exist.
		if (this.popupEnabled && this.adView != null && this.popup != null) {
			this.viewWidth = this.getWidth();
			this.viewHeight = this.getHeight();
			// Centers the display-sized popup area in this view. For example, a view 1080 wide
			// with displayWidth 1000 gives popupX = 40. A view smaller than the display gives a
			// negative offset.
			this.popupX = (this.viewWidth - Constants.displayWidth) / 2;
			this.popupY = (this.viewHeight - Constants.displayHeight) / 2;
			// NO_GRAVITY makes popupX and popupY offsets from the top-left of the window that
			// holds rootLayout.
			this.popup.showAtLocation(this.rootLayout, Gravity.NO_GRAVITY, this.popupX, this.popupY);
			this.popup.update();
		}
	}
	
	public final void startTimer() {
		// Removes any queued what=0 message first, so calling startTimer twice does not leave the
		// earlier message pending.
		timer.removeMessages(0); timer.scheduleRepeat(1000);
	}

	public final void stopTimer() {
		timer.removeMessages(0);
	}
	
	/**
	 * True when either Wi-Fi or mobile data reports connected. A null NetworkInfo for a type
	 * counts as not connected, and other network types are not checked.
	 */
	public final boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean isWiFiAvail = wifiInfo != null ? wifiInfo.isConnected(): false;
		NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean isMobleAvail = mobileInfo != null ? mobileInfo.isConnected(): false;
		return isWiFiAvail || isMobleAvail;
	}
}
