/*
 * Builds the main menu screen as a scaled absolute layout holding a version label, a logo, a
 * horizontally scrolling row of eight stone buttons, a banner, a menu button and a web button.
 * Each button is bound to its own click listener. The constructor also creates a popup window
 * holding a medium-rectangle AdView and starts the ad request. When the ad loads, MenuAdListener
 * calls showPopup to display it. The panel also owns a static SoundPlayer, three flip animations
 * and a timer handler, and offers helpers for the network check, the network-error dialog and the
 * storage path.
 */
package com.weltedor.powerbadukbd;

import android.app.AlertDialog;
import android.content.Context;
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
import com.weltedor.config.AppConstants;
import com.weltedor.ui.Flip3DAnimation;

public final class MenuPanel extends LinearLayout {

	/**
	 * This is the multiplier for every hard-coded size and position in the constructor; it is read
	 * once when the field is initialized.
	 */
	double scale = AppConstants.version;

	StoneButton        menuButton;
    
	/**
	 * Ad events come back to this panel, and only a successful load acts on them, through
	 * showPopup.
	 */
	AdListener     adListener      = new MenuAdListener(this); 
	AnimationHandler timer = new AnimationHandler(this);

    public RefreshHandler2 gameView   = new RefreshHandler2(this);
    
	AbsoluteLayout   panelLayout;
	ImageView        logoView;
	ImageView        bannerView;
	TextView         versionText;
	
	/**
	 * This layout holds the AdView and is the content of popup; popupX and popupY are recomputed
	 * on every showPopup call.
	 */
	public LinearLayout popupContent;
	int popupX;
	int popupY;
	public int panelWidth;
	public int panelHeight;
	/**
	 * 18 is the base size before the density rescale in the constructor.
	 */
	public int textSize = 18;
	
    public PopupWindow popup;
	/**
	 * The field is static, so constructing another MenuPanel replaces the player reachable through
	 * MenuPanel.soundPlayer.
	 */
	public static SoundPlayer soundPlayer;
    
    Animation   spinAnimation;
    Animation flipOutAnimation;
    Animation  flipInAnimation;

	MainActivity activity;
	/**
	 * Listener fields are initialized before the constructor body runs, so each listener receives
	 * this panel while activity and the layouts are still unset. They may read those fields only
	 * once a click arrives.
	 */
	public OnClickListener menuButtonListener        = new ActionClickListener(this);

	public OnClickListener firstButtonListener       = new CounterClickListener (this);
	public OnClickListener secondButtonListener      = new GdbClickListener  (this);
	public OnClickListener thirdButtonListener       = new ProgiboClickListener  (this);
	public OnClickListener fourthButtonListener      = new NewsBoard11ClickListener     (this);
	public OnClickListener fifthButtonListener       = new NewsBoard12ClickListener     (this);
	public OnClickListener sixthButtonListener       = new MakegiboClickListener(this);
	public OnClickListener seventhButtonListener     = new GiboClickListener(this);
	public OnClickListener eighthButtonListener      = new HelpClickListener(this);
	
    public OnClickListener helpListener  = new WebClickListener(this);
    public OnClickListener webListener   = new WebLinkClickListener(this);
    
	boolean adsEnabled = true;
	/**
	 * showPopup returns at once while this is false, so a loaded ad is not displayed.
	 */
	boolean popupReady = true;
	boolean busy = false;
	
	public AdView adView = null;
	
	public MenuPanel(Context context) {
		super(context);
		
		setGravity(Gravity.CENTER);

		panelLayout = new AbsoluteLayout(context);
		// The inner layout is sized to the full screen dimensions from AppConstants and placed at
		// the origin; every other view is positioned inside it.
		addView(panelLayout,
			    new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight,  0, 0));
		
		// The context must be a MainActivity; any other Context type makes this cast throw
		// ClassCastException before the popup and ad are built.
		activity = (MainActivity) context;
		
        popupContent = new LinearLayout(getContext());
        popupContent.setGravity(Gravity.CENTER);
        // The popup is screen-wide and a fixed 425 pixels high, without scaling, and the false
        // argument makes it non-focusable.
        popup = new PopupWindow(popupContent, AppConstants.screenWidth, 425, false);
        popup.setAnimationStyle(android.R.style.Animation_Translucent);
        
	    adView = new AdView(activity);
	    adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    adView.setAdListener(adListener);
	    popupContent.addView(adView, new AbsoluteLayout.LayoutParams(
	        		 LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    // The request starts here, but the popup only appears when a later onAdLoaded callback
	    // reaches showPopup.
	    adView.loadAd(adRequest);
	    
	    DisplayMetrics metrics = getResources().getDisplayMetrics();
		// This is the same density rescale used for the info panel: 18 * 240 / densityDpi gives 18
		// at 240 dpi and 9 at 480 dpi.
		textSize = (textSize * 240) / metrics.densityDpi;

		panelLayout.setBackgroundResource(DrawableIds.panelBackground);
		
		// This is the fallback label text; a failed package lookup is swallowed, so the label then
		// reads Ver 1.0.
		String appVersion = "1.0";
        
        try {
        	appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        
        versionText = new TextView(context);
        versionText.setTextColor(Color.BLACK);
        versionText.setGravity(Gravity.LEFT);
        versionText.setTextSize(textSize);
        versionText.setText("Ver " + appVersion);
        // The label is 200 by 30 scaled pixels, with its top-left at (15, 415) scaled.
        panelLayout.addView(versionText, new AbsoluteLayout.LayoutParams((int)(200 * scale),
                (int)(30 * scale), (int)(15 * scale), (int)(415 * scale)));
                
		logoView = new ImageView(context);
		logoView.setBackgroundResource(DrawableIds.logo);
		panelLayout.addView(logoView, new AbsoluteLayout.LayoutParams((int)(235 * scale),
				                                                      (int)(60 * scale),  (int)(124 * scale), (int)(400 * scale)));
		
		// Eight buttons 130 scaled pixels wide make a row 1040 wide, so the scroll view lets the
		// row move sideways when it is wider than the screen; the scroll bar itself is hidden.
		HorizontalScrollView buttonView = new HorizontalScrollView(context);
		buttonView.setHorizontalScrollBarEnabled(false);
		panelLayout.addView(buttonView, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
		                                                                  LayoutParams.WRAP_CONTENT, (int)(0 * scale), (int)(470 * scale)));
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonView.addView(buttonLayout);

		StoneButton firstButton = new StoneButton(context);
		firstButton.setBackgrounds(DrawableIds.firstButtonNormal, DrawableIds.firstButtonPressed);
		firstButton.setOnClickListener(firstButtonListener);
		// Each button takes its normal and pressed drawables from DrawableIds, and the matching
		// listener field above decides what a click does.
		buttonLayout.addView(firstButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
                
		StoneButton secondButton = new StoneButton(context);
		secondButton.setBackgrounds(DrawableIds.secondButtonNormal, DrawableIds.secondButtonPressed);
		secondButton.setOnClickListener(secondButtonListener);
		buttonLayout.addView(secondButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton thirdButton = new StoneButton(context);
		thirdButton.setBackgrounds(DrawableIds.thirdButtonNormal, DrawableIds.thirdButtonPressed);
		thirdButton.setOnClickListener(thirdButtonListener);
		buttonLayout.addView(thirdButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));	
		
		StoneButton fourthButton = new StoneButton(context);
		fourthButton.setBackgrounds(DrawableIds.fourthButtonNormal, DrawableIds.fourthButtonPressed);
		fourthButton.setOnClickListener(fourthButtonListener);
		buttonLayout.addView(fourthButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton fifthButton = new StoneButton(context);
		fifthButton.setBackgrounds(DrawableIds.fifthButtonNormal, DrawableIds.fifthButtonPressed);
		fifthButton.setOnClickListener(fifthButtonListener);
		buttonLayout.addView(fifthButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton sixthButton = new StoneButton(context);
		sixthButton.setBackgrounds(DrawableIds.sixthButtonNormal, DrawableIds.sixthButtonPressed);
		sixthButton.setOnClickListener(sixthButtonListener);
		buttonLayout.addView(sixthButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton seventhButton = new StoneButton(context);
		seventhButton.setBackgrounds(DrawableIds.seventhButtonNormal, DrawableIds.seventhButtonPressed);
		seventhButton.setOnClickListener(seventhButtonListener);
		buttonLayout.addView(seventhButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton eighthButton = new StoneButton(context);
		eighthButton.setBackgrounds(DrawableIds.eighthButtonNormal, DrawableIds.eighthButtonPressed);
		eighthButton.setOnClickListener(eighthButtonListener);
		buttonLayout.addView(eighthButton, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
			
		bannerView = new ImageView(context);
		bannerView.setBackgroundResource(DrawableIds.banner);
		panelLayout.addView(bannerView,  new AbsoluteLayout.LayoutParams((int)(300 * scale), 
		                                                                       (int)(50 * scale), 
		                                                                    (int)(90 * scale), 
		                                                                    (int)(650 * scale)));
		
		menuButton = new StoneButton(context);
		menuButton.setBackgrounds(DrawableIds.menuButtonNormal, DrawableIds.menuButtonPressed);
		menuButton.setOnClickListener(menuButtonListener);
		// The menu button is 100 by 60 scaled pixels at (10, 730), below the banner, which starts
		// at y = 650.
		panelLayout.addView(menuButton, new AbsoluteLayout.LayoutParams((int)(100 * scale), 
				                                                        (int)(60 * scale), 
				                                                        (int)(10 * scale), 
				                                                        (int)(730 * scale)));
	                                                                            
		// Created and wired but never added to the layout
		StoneButton helpButton = new StoneButton(context);
		helpButton.setBackgrounds(DrawableIds.helpButtonNormal, DrawableIds.helpButtonPressed);
		helpButton.setOnClickListener(helpListener);			
		
		StoneButton webButton = new StoneButton(context);
		webButton.setBackgrounds(DrawableIds.webButtonNormal, DrawableIds.webButtonPressed);
		webButton.setOnClickListener(webListener);			
		// The web button is 174 by 90 scaled pixels at (300, 705) and opens WebEActivity through
		// webListener.
		panelLayout.addView(webButton, new AbsoluteLayout.LayoutParams((int)(174 * scale), 
                                                                       (int)(90 * scale), 
                                                                       (int)(300 * scale), 
                                                                       (int)(705 * scale)));
		
		// A new player is created on every construction and replaces the shared static one.
		soundPlayer = new SoundPlayer(context);
		
		spinAnimation = new Flip3DAnimation(0.0f, -360.0f, (int)(150 * scale), (int)(25 * scale));
		spinAnimation.setDuration(1500);
		// setFillAfter(true) keeps each animation's final transform applied after it ends, instead
		// of snapping back.
		spinAnimation.setFillAfter(true);

		flipOutAnimation = new Flip3DAnimation(0, -90, (int)(125 * scale), (int)(30 * scale));
		flipOutAnimation.setDuration(500);
		flipOutAnimation.setFillAfter(true);
		// Only the out flip carries a listener, a BlinkAnimationListener bound to this panel.
		flipOutAnimation.setAnimationListener(new BlinkAnimationListener(this));

		flipInAnimation = new Flip3DAnimation(90, 0, (int)(125 * scale), (int)(30 * scale));
		flipInAnimation.setDuration(500);
		flipInAnimation.setFillAfter(true);	
	}
	  
	/**
	 * 네트워크 연결 오류 안내창을 띄운다.
	 */
	static void showNetworkError(MenuPanel panel, String message) {
		// Shows a dialog with the fixed network-error title and the given message; its only button
		// is wired to a DismissClickListener. panel.activity must already be set, so this works
		// only after the constructor has run.
		AlertDialog.Builder dialog = new AlertDialog.Builder(panel.activity);
		dialog.setTitle("네트워크 연결 오류");
		dialog.setMessage(message);
		dialog.setPositiveButton("닫기", new DismissClickListener(panel));
		dialog.show();
	}

    public final void showPopup() {
    	// Returns early unless popupReady is true and both adView and popup exist.
    	if (!popupReady) return;
    	if (adView == null) return;
    	if (popup == null) return;
    	
        // getWidth and getHeight are 0 until the panel has been laid out, and with 0 the offsets
        // below come out negative.
        panelWidth = getWidth();
        panelHeight = getHeight();
		// The popup is centered on the panel: a panel 800 wide with screenWidth 720 gives popupX =
		// 40, and equal sizes give 0.
		popupX = (panelWidth - AppConstants.screenWidth) / 2;
		popupY = (panelHeight - AppConstants.screenHeight) / 2;
        // With NO_GRAVITY the offsets place the popup's top-left corner; update then applies the
        // popup's current settings.
        popup.showAtLocation(panelLayout, Gravity.NO_GRAVITY, popupX, popupY);
        popup.update();
	}
    
	public final void startTimer() {
		// Pending what = 0 messages are removed before scheduleTick runs; stopTimer removes the
		// same messages without scheduling again.
		timer.removeMessages(0);
		timer.scheduleTick(1000);
	}

	public final void stopTimer() {
		timer.removeMessages(0);
	}
    
	/**
	 * Returns true when either the Wi-Fi or the mobile network reports connected. A null
	 * NetworkInfo for a type counts as not connected, and no other network types are checked.
	 */
	public final boolean isNetworkAvailable() {
		
	    boolean wifiAvailable = false;
	    boolean mobileAvailable = false;

	    ConnectivityManager connManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);

	    NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    if (networkInfo != null) {
	    	wifiAvailable = networkInfo.isConnected();
	    }

	    networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    if (networkInfo != null) {
	    	mobileAvailable = networkInfo.isConnected();
	    }

	    return wifiAvailable || mobileAvailable;
	}
	    
	/**
	 * Returns AppConstants.fileDir when external storage is mounted, and an empty string
	 * otherwise, so callers must treat an empty result as no storage.
	 */
	public static String getStoragePath() {
		
		String filePath = "";
	
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			filePath = AppConstants.fileDir;
		} else {
			return filePath;
		}
		
		return filePath;

	}
		
}
