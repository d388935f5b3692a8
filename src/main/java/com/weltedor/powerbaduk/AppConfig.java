/*
 * Builds a menu screen as a fixed-pixel layout: one AbsoluteLayout, sized to AppConstants' screen
 * dimensions, holds a version label, a flipping icon, a horizontally scrolling row of menu
 * buttons, an undo button, a logo and a web button. Each button listener is given this object and
 * reaches the activity, the sound player and the helpers through it. The constructor also starts
 * an ad load; when it succeeds, AdLoadListener calls showPopup, which shows the ad popup over the
 * screen. The icon flip is a chain: flipOutAnim's end listener swaps the icon's face and starts
 * flipInAnim.
 */
package com.weltedor.powerbaduk;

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
import com.weltedor.board.AppConstants;
import com.weltedor.powerbaduk_util.FlipAnimation;

public final class AppConfig extends LinearLayout {
	MainActivity activity;
	AbsoluteLayout container;
	public LinearLayout popupContent;
	public PopupWindow popup;
	TextView versionLabel;
	ImageView flipIcon;
	StoneButton undoButton;
	public int parentWidth;
	public int parentHeight;
	int offsetX;
	int offsetY;
	ImageView logo;
	/**
	 * Built during field initialisation, before the constructor body runs; the ad view receives it
	 * through setAdListener, and its onAdLoaded calls showPopup.
	 */
	AdListener adListener = new AdLoadListener(this);
	public AdView adView = null;
	/**
	 * Gate for showPopup: while this is false, a loaded ad is not shown.
	 */
	boolean popupReady = true;
	public RefreshHandler statsHolder = new RefreshHandler(this);
	
	boolean adsEnabled = true;
	/**
	 * False while the icon shows its front face; AnimationEndListener inverts it at the end of
	 * each flip-out and picks the drawable from the new value.
	 */
	boolean iconFlipped = false;
	/**
	 * Static, so listeners reach it as AppConfig.sound; each construction replaces the instance.
	 */
	public static SoundPlayer sound;
	
	public int textSize = 15;
	Animation openAnim, flipInAnim, flipOutAnim;
	
	public OnClickListener undoListener;
	public OnClickListener firstMenuListener;
	public OnClickListener secondMenuListener;
	public OnClickListener thirdMenuListener;
	public OnClickListener fourthMenuListener;
	public OnClickListener fifthMenuListener;
	public OnClickListener sixthMenuListener;
	public OnClickListener seventhMenuListener;
	public OnClickListener helpListener;
	public OnClickListener webEListener;
	public OnClickListener webGListener;
	
	/**
	 * Handler behind restartTimer and stopTimer, which cancel its messages with what 0.
	 */
	AnimationHandler timer = new AnimationHandler(this);
	
	public AppConfig(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		// Listeners are created first and only store this; none can fire until the views below
		// exist and are clicked.
		undoListener = new BackClickListener(this);
		firstMenuListener = new CounterClickListener(this);
		secondMenuListener = new GdbClickListener(this);
		thirdMenuListener = new ProgiboClickListener(this);
		fourthMenuListener = new NewsPageOneClickListener(this);
		fifthMenuListener = new NewsPageTwoClickListener(this);
		sixthMenuListener = new MakegiboClickListener(this);
		seventhMenuListener = new GiboClickListener(this);
		helpListener = new HelpClickListener(this);
		webEListener = new WebEClickListener(this);
		webGListener = new WebGClickListener(this);
		container = new AbsoluteLayout(context);
		// Every child position below is in absolute pixels inside this screenWidth by screenHeight
		// box at the origin, so positions do not scale with the device.
		AbsoluteLayout.LayoutParams containerParams = new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,AppConstants.screenHeight, 0,0);
		this.addView(container, containerParams);
		// The context must be a MainActivity, or this cast throws ClassCastException; the ad view,
		// the dialogs and the listeners' intents all use it.
		activity = (MainActivity)context;
		
		popupContent = new LinearLayout(getContext());
		popupContent.setGravity(Gravity.CENTER);
		// The popup is as wide as the fixed layout and 390 px tall; the false argument makes it
		// non-focusable.
		popup = new PopupWindow(popupContent, AppConstants.screenWidth, 390, false);
		popup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		adView = new AdView(activity);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdListener(adListener);
		popupContent.addView(adView,new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT,0, 0));
		// The load is asynchronous; on success showPopup measures this view at that moment, so a
		// load that finishes before layout sees a width and height of 0.
		adView.loadAd(new AdRequest.Builder().build());
		
		DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// Integer math, multiplied first: at 480 dpi 15*240/480 gives 7 (7.5 truncated); at 160
		// dpi 3600/160 gives 22.
		textSize = textSize*DisplayMetrics.DENSITY_HIGH/metrics.densityDpi;
		container.setBackgroundResource(DrawableIds.mainBackground);
		// Fallback if the package lookup throws; the exception is swallowed, so the label then
		// reads Ver 1.0.
		String version = "1.0";
		try {
			PackageInfo pinfo;
			pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {	}
		versionLabel = new TextView(context);
		versionLabel.setTextColor(Color.BLACK);
		versionLabel.setGravity(Gravity.LEFT);
		versionLabel.setTextSize(textSize);
		versionLabel.setText("Ver " + version);
		AbsoluteLayout.LayoutParams verParams = new AbsoluteLayout.LayoutParams(200,30,15, 415);
		container.addView(versionLabel, verParams);
		flipIcon = new ImageView(context);
		flipIcon.setBackgroundResource(DrawableIds.flipIconFront);
		AbsoluteLayout.LayoutParams flipIconParams = new AbsoluteLayout.LayoutParams(235,60,124,400);
		container.addView(flipIcon, flipIconParams);
		HorizontalScrollView scroller = new HorizontalScrollView(context);
		scroller.setHorizontalScrollBarEnabled(false);
		// The scroller starts at y 470 and wraps its row, so buttons beyond the screen width are
		// reached by horizontal scrolling; the scroll bar is hidden.
		AbsoluteLayout.LayoutParams scrollerParams = new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT,AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 470);
		container.addView(scroller, scrollerParams);
		LinearLayout menuContainer = new LinearLayout(context);
		scroller.addView(menuContainer);
		
		// Buttons appear left to right in the order they are added; each StoneButton gets a normal
		// and a pressed drawable.
		StoneButton firstMenu = new StoneButton(context);
		firstMenu.setStyle(DrawableIds.counterButton, DrawableIds.counterButtonPressed);
		firstMenu.setOnClickListener(firstMenuListener);
		menuContainer.addView(firstMenu);
		
		StoneButton secondMenu = new StoneButton(context);
		secondMenu.setStyle(DrawableIds.gdbButton, DrawableIds.gdbButtonPressed);
		secondMenu.setOnClickListener(secondMenuListener);
		menuContainer.addView(secondMenu);
		
		StoneButton thirdMenu = new StoneButton(context);
		thirdMenu.setStyle(DrawableIds.progiboButton, DrawableIds.progiboButtonPressed);
		thirdMenu.setOnClickListener(thirdMenuListener);
		menuContainer.addView(thirdMenu);
		
		StoneButton fourthMenu = new StoneButton(context);
		fourthMenu.setStyle(DrawableIds.newsOneButton, DrawableIds.newsOneButtonPressed);
		fourthMenu.setOnClickListener(fourthMenuListener);
		menuContainer.addView(fourthMenu);
		
		StoneButton fifthMenu = new StoneButton(context);
		fifthMenu.setStyle(DrawableIds.newsTwoButton, DrawableIds.newsTwoButtonPressed);
		fifthMenu.setOnClickListener(fifthMenuListener);
		menuContainer.addView(fifthMenu);
		
		StoneButton sixthMenu = new StoneButton(context);
		sixthMenu.setStyle(DrawableIds.makegiboButton, DrawableIds.makegiboButtonPressed);
		sixthMenu.setOnClickListener(sixthMenuListener);
		menuContainer.addView(sixthMenu);
		
		StoneButton seventhMenu = new StoneButton(context);
		seventhMenu.setStyle(DrawableIds.giboButton, DrawableIds.giboButtonPressed);
		seventhMenu.setOnClickListener(seventhMenuListener);
		menuContainer.addView(seventhMenu);
		
		StoneButton helpButton = new StoneButton(context);
		helpButton.setStyle(DrawableIds.helpButton, DrawableIds.helpButtonPressed);
		helpButton.setOnClickListener(helpListener);
		menuContainer.addView(helpButton);
		
		undoButton = new StoneButton(context);
		undoButton.setStyle(DrawableIds.backButton, DrawableIds.backButtonPressed);
		undoButton.setOnClickListener(undoListener);
		AbsoluteLayout.LayoutParams undoParams = new AbsoluteLayout.LayoutParams(100, 60,10,730);
		container.addView(undoButton, undoParams);
		
		logo = new ImageView(context);
		logo.setBackgroundResource(DrawableIds.logo);
		container.addView(logo, new AbsoluteLayout.LayoutParams(300,50,90,650));
		
		StoneButton weclick = new StoneButton(context);
		weclick.setStyle(DrawableIds.webEButton, DrawableIds.webEButtonPressed);
		weclick.setOnClickListener(webEListener);
		
		StoneButton wgclick = new StoneButton(context);
		wgclick.setStyle(DrawableIds.webGButton, DrawableIds.webGButtonPressed);
		wgclick.setOnClickListener(webGListener);

		container.addView(wgclick, new AbsoluteLayout.LayoutParams(174, 90,300,705));
		sound = new SoundPlayer(context);

		// Durations are 1500 ms for openAnim and 500 ms each for the flip-out and flip-in halves;
		// fillAfter keeps each final transform, so the icon does not snap back between the two
		// halves.
		openAnim = new FlipAnimation(0, -360, 150, 25);
		openAnim.setDuration(1500);
		openAnim.setFillAfter(true);
		flipOutAnim = new FlipAnimation(0, -90, 125, 30);
		flipOutAnim.setDuration(500);
		flipOutAnim.setFillAfter(true);
		// The end of flip-out drives the face swap and flip-in; flip-in has no listener, so the
		// chain stops after it.
		flipOutAnim.setAnimationListener(new AnimationEndListener(this));
		flipInAnim = new FlipAnimation(90, 0, 125, 30);
		flipInAnim.setDuration(500);
		flipInAnim.setFillAfter(true);
	}
	
	/**
	 * Returns AppConstants.storagePath only when the external storage state is exactly
	 * MEDIA_MOUNTED; read-only or absent storage gives an empty string, which callers must check.
	 */
	public final static String getStorageDir() {
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED) ? AppConstants.storagePath : "";
	}
	
	/**
	 * Shows the ad popup over this view when popupReady is set and both the ad view and the popup
	 * exist; otherwise it does nothing.
	 */
	public final void showPopup() {
		if (popupReady) {
			if (adView != null && popup != null) {
				parentWidth = this.getWidth();
				parentHeight = this.getHeight();
				// Centres the fixed layout on this view. If the view is 100 px wider than
				// screenWidth, offsetX is 50. A smaller view gives a negative offset.
				offsetX = (parentWidth - AppConstants.screenWidth) / 2;
				// Vertical centring works the same way: a view 60 px shorter than screenHeight
				// gives an offsetY of -30.
				offsetY = (parentHeight - AppConstants.screenHeight) / 2;
				// With NO_GRAVITY the offsets are measured from the window's top-left, reached
				// through the container's window; update() then applies the popup's current state.
				popup.showAtLocation(container, Gravity.NO_GRAVITY, 0 + offsetX, 0 + offsetY);
				popup.update();
			}
		}
	}
	
	/**
	 * Pending what-0 messages are cleared first, so a restart replaces a waiting message rather
	 * than queueing beside it, provided scheduleAnimation posts with what 0.
	 */
	public final void restartTimer() {
		timer.removeMessages(0);
		timer.scheduleAnimation(1000);
	}
	
	public final void stopTimer() {
		timer.removeMessages(0);
	}

	/**
	 * Shows the network error dialog with the given message.
	 */
	final void showNetworkError(String message) {
		// Must run on the UI thread with the activity as context; the close button only dismisses
		// the dialog, through DialogOkListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		builder.setPositiveButton("닫기", new DialogOkListener(this));
		builder.show();
	}
	
	/**
	 * True when either the Wi-Fi or the mobile network reports connected; missing network info, as
	 * on a device without that radio, counts as not connected, and no other network types are
	 * checked.
	 */
	public final boolean isNetworkAvailable () {
		ConnectivityManager connectivityManager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		boolean wifiAvailable = (networkInfo != null) ? networkInfo.isConnected() : false;
		networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean mobileAvailable = (networkInfo != null) ? networkInfo.isConnected() : false;
		return wifiAvailable || mobileAvailable;
	}
}
