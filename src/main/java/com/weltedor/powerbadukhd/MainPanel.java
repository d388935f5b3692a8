/*
 * Builds the app's start screen on a fixed-size absolute layout: version label, logo, a
 * horizontally scrolling row of eight menu buttons, a banner, a start button and a web button,
 * each wired to a listener held in a field. It also creates the shared SoundPlayer and three flip
 * animations. It starts loading a medium-rectangle ad as soon as it is built. When that ad
 * finishes loading, AdLoadListener2 calls showAdIfReady, which shows the ad in a popup centred
 * over the layout. The menu listeners call back into the panel for isNetworkAvailable and the
 * activity before they launch anything.
 */
package com.weltedor.powerbadukhd;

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
import com.weltedor.ui4.Flip3DAnimation;
import com.weltedor.go.GameConfig;

public final class MainPanel extends LinearLayout {
	double scale = GameConfig.scale;
	AdListener adListener = new AdLoadListener2(this);
	/**
	 * Static and reassigned on every construction, so the most recently built panel's player is
	 * the one that listeners such as the record buttons reach through MainPanel.soundPlayer.
	 */
	public static SoundPlayer soundPlayer;
	boolean ready = true;
	public RefreshHandler2 gameState = new RefreshHandler2(this);
	/**
	 * Gate checked by showAdIfReady; while it is false, a finished ad load shows no popup.
	 */
	boolean canShowAd = true;
	public AdView adView = null;
	public LinearLayout adContainer;
	MainActivity activity;
	boolean hasBanner = false;
	public PopupWindow popupWindow;
	/**
	 * Panel size recorded each time showAdIfReady passes its gate, used to centre the popup.
	 */
	public int width, height;
	/**
	 * Offsets that centre the GameConfig screen area inside the panel's real size.
	 */
	int offsetX, offsetY;
	/**
	 * Base font size, rescaled for screen density in the constructor.
	 */
	public int textSize = 22;
	public OnClickListener settingsListener = new ReloadClickListener(this);
	public OnClickListener boardSizeListener1 = new CounterClickListener(this);
	public OnClickListener boardSizeListener2 = new GdbClickListener(this);
	public OnClickListener boardSizeListener3 = new ProgiboClickListener(this);
	public OnClickListener boardSizeListener6 = new MakegiboClickListener(this);
	public OnClickListener boardSizeListener4 = new NewsOneClickListener(this);
	public OnClickListener boardSizeListener5 = new NewsTwoClickListener(this);
	public OnClickListener boardSizeListener7 = new GiboClickListener(this);
	public OnClickListener boardSizeListener8 = new HelpClickListener(this);
	public OnClickListener boardSizeListener9 = new ManualClickListener(this);
	public OnClickListener boardSizeListener10 = new WebGClickListener(this);
	AnimationHandler2 refreshHandler = new AnimationHandler2(this);

	TextView versionView;
	ImageView logoView;
	ImageView bannerView;
	AbsoluteLayout rootLayout;
	StateButton startButton;
	Animation spinAnimation;
	Animation slideOutAnimation;
	Animation slideInAnimation;
	
	public MainPanel(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		
		rootLayout = new AbsoluteLayout(context);
		// Fixed to GameConfig's screen size whatever the panel's measured size; showAdIfReady
		// offsets the popup by the difference.
		AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, GameConfig.screenHeight, 0, 0);
		addView(rootLayout, layoutParams);
		// The context must be a MainActivity; any other context makes this cast throw
		// ClassCastException.
		activity = (MainActivity) context;

	    adContainer = new LinearLayout(getContext());
	    adContainer.setGravity(Gravity.CENTER);
	    // The popup holds the ad container at full screen width and an unscaled 585 pixels tall;
	    // the false argument makes it non-focusable.
	    popupWindow = new PopupWindow(adContainer, GameConfig.screenWidth, 585, false);
	    popupWindow.setAnimationStyle(android.R.style.Animation_Translucent);
	    adView = new AdView(activity);
	    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    adView.setAdListener(adListener);
	    adContainer.addView(adView, new AbsoluteLayout.LayoutParams(-2, -2, 0, 0));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    // The load starts at once; its completion reaches adListener, which shows the popup
	    // through showAdIfReady.
	    adView.loadAd(adRequest);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Integer density scaling against 240 dpi: 22 stays 22 at 240 dpi, becomes 11 at 480 dpi
		// and 33 at 160 dpi.
		textSize = textSize * 240 / metrics.densityDpi;
		
		rootLayout.setBackgroundResource(AppIcons.background);

		String version = "1.0";
		// If the package lookup throws NameNotFoundException, the fallback text set just above is
		// kept.
		try {
		     PackageInfo i = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		     version = i.versionName;
		} catch(PackageManager.NameNotFoundException e) { 
			
		}

		versionView = new TextView(context); 
		versionView.setTextColor(Color.BLACK);
		versionView.setGravity(Gravity.LEFT);
		versionView.setTextSize(textSize);
		versionView.setText("Ver " + version);
		layoutParams = new AbsoluteLayout.LayoutParams((int)(200 * scale), (int)(30 * scale), (int)(15 * scale), (int)(415 * scale));
		rootLayout.addView(versionView, layoutParams);
		
		logoView = new ImageView(context);
		logoView.setBackgroundResource(AppIcons.logo);
		layoutParams = new AbsoluteLayout.LayoutParams((int)(235 * scale), (int)(60 * scale), (int)(124 * scale), (int)(400 * scale));
		rootLayout.addView(logoView, layoutParams);
		
		HorizontalScrollView hsv = new HorizontalScrollView(context);
		hsv.setHorizontalScrollBarEnabled(false);
		// -2 is WRAP_CONTENT in both directions; the scroll bar is hidden, but the row can still
		// be dragged sideways.
		layoutParams = new AbsoluteLayout.LayoutParams(-2, -2, (int)(0 * scale), (int)(470 * scale));
		rootLayout.addView(hsv,layoutParams);

		LinearLayout linearLayout = new LinearLayout(context);
		hsv.addView(linearLayout);
		
		// Buttons are added left to right, each 130 by 160 scaled units, so the eight of them make
		// a row 1040 units long.
		StateButton boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton1Normal, AppIcons.boardButton1Pressed);
		boardButton.setOnClickListener(boardSizeListener1);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton2Normal, AppIcons.boardButton2Pressed);
		boardButton.setOnClickListener(boardSizeListener2);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton3Normal, AppIcons.boardButton3Pressed);
		boardButton.setOnClickListener(boardSizeListener3);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton4Normal, AppIcons.boardButton4Pressed);
		boardButton.setOnClickListener(boardSizeListener4);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton5Normal, AppIcons.boardButton5Pressed);
		boardButton.setOnClickListener(boardSizeListener5);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton6Normal, AppIcons.boardButton6Pressed);
		boardButton.setOnClickListener(boardSizeListener6);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton7Normal, AppIcons.boardButton7Pressed);
		boardButton.setOnClickListener(boardSizeListener7);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		boardButton = new StateButton(context);
		boardButton.setImages(AppIcons.boardButton8Normal, AppIcons.boardButton8Pressed);
		boardButton.setOnClickListener(boardSizeListener8);
		linearLayout.addView(boardButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		bannerView = new ImageView(context);
		bannerView.setBackgroundResource(AppIcons.banner);
		layoutParams = new AbsoluteLayout.LayoutParams((int)(300 * scale), (int)(50 * scale), (int)(90 * scale), (int)(650 * scale));
		rootLayout.addView(bannerView, layoutParams);

		startButton = new StateButton(context);
		startButton.setImages(AppIcons.startNormal, AppIcons.startPressed);
		startButton.setOnClickListener(settingsListener);
		layoutParams = new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(10 * scale), (int)(730 * scale));
		rootLayout.addView(startButton, layoutParams);

		StateButton manualButton = new StateButton(context);
		manualButton.setImages(AppIcons.manualNormal, AppIcons.manualPressed);
		manualButton.setOnClickListener(boardSizeListener9);

		StateButton webButton = new StateButton(context);
		webButton.setImages(AppIcons.webNormal, AppIcons.webPressed);
		webButton.setOnClickListener(boardSizeListener10);
		layoutParams = new AbsoluteLayout.LayoutParams((int)(174 * scale), (int)(90 * scale), (int)(300 * scale), (int)(705 * scale));
		rootLayout.addView(webButton, layoutParams);
		
		soundPlayer = new SoundPlayer(context);

		// One full turn over 1500 ms; setFillAfter keeps the final pose after the animation ends.
		spinAnimation = new Flip3DAnimation(0.0f, -360.0f, (int)(150 * scale), (int)(25 * scale));
		spinAnimation.setDuration(1500);
		spinAnimation.setFillAfter(true);

		// Pairs with slideInAnimation: this one runs from 0 to -90 and that one from 90 back to 0,
		// both over 500 ms. Only this one has a listener, BlinkAnimationListener.
		slideOutAnimation = new Flip3DAnimation(0.0f, -90.0f, (int)(125 * scale), (int)(30 * scale));
		slideOutAnimation.setDuration(500);
		slideOutAnimation.setFillAfter(true);
		slideOutAnimation.setAnimationListener(new BlinkAnimationListener(this));
		
		slideInAnimation = new Flip3DAnimation(90.0f, 0.0f, (int)(125 * scale), (int)(30 * scale));
		slideInAnimation.setDuration(500);
		slideInAnimation.setFillAfter(true);
	}

	/**
	 * 네트워크 연결 오류 안내창을 띄운다.
	 */
	static void showNetworkError(MainPanel panel, String message) {
		// Same dialog that the help and manual listeners build inline, except that the caller
		// supplies the message.
		AlertDialog.Builder builder = new AlertDialog.Builder(panel.activity);
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		builder.setPositiveButton("닫기", new DismissDialogListener2(panel));
		builder.show();
	}

	public final void showAdIfReady() {
		// All three must hold: the gate flag, plus the ad view and popup that the constructor
		// builds.
		if(canShowAd && adView != null && popupWindow != null) {
			width = this.getWidth();
			height = this.getHeight();
	    	// Centres the fixed screen area. A 1100-pixel-wide panel with screenWidth 1080 gives
	    	// offsetX 10; a panel smaller than the screen area gives a negative offset.
	    	offsetX = (width - GameConfig.screenWidth) / 2;
	    	offsetY = (height - GameConfig.screenHeight) / 2;
			popupWindow.showAtLocation(rootLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
			// update() applies the popup's current settings now that it is showing.
			popupWindow.update();
		}
	}

	public final void restartTimer() {
    	// Clearing queued message 0 first means a restart leaves no earlier pending message 0 in
    	// the queue beside the new one.
    	refreshHandler.removeMessages(0);
    	refreshHandler.scheduleNext(1000);
	}
	
	public final void stopTimer() {
    	// Only message 0 is removed; any other message codes queued on refreshHandler stay.
    	refreshHandler.removeMessages(0);
	}
	
	/**
	 * SD카드가 있을때는 경로, 아니면 빈문자열
	 */
	public static String getStoragePath() {
		String sdStatus = Environment.getExternalStorageState();
		// Any other state, including read-only or removed media, returns the empty string.
		if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			return GameConfig.filePath;
		} else {
			return "";
		}
	}
	
	/**
	 * 네트워크 연결이 되어 있는지 체크하는 함수
	 */
	public final boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isMobileAvailable = false;
		boolean isMobileConnect = false;
		boolean isWifiAvailable = false;
		boolean isWifiConnect = false;
		NetworkInfo network = null;
		// getNetworkInfo returns null for a network type the device lacks, and that type then
		// counts as disconnected.
		network = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if(network != null) {
			isWifiAvailable = true;
			isWifiConnect = network.isConnected();
		}
		network = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if(network != null) {
			isMobileAvailable = true;
			isMobileConnect = network.isConnected();
		}
		// True when either Wi-Fi or mobile reports connected; for example, Wi-Fi off with mobile
		// data connected still returns true.
		if((isMobileAvailable&&isMobileConnect)||(isWifiAvailable&&isWifiConnect)) {
			return true;
		} else {
			return false;
		}
	}
}
