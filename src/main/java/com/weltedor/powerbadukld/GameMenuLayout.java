/*
 * Builds the main menu as a fixed-size AbsoluteLayout page inside this centered LinearLayout,
 * placing each view at design coordinates multiplied by scale. The constructor also starts loading
 * a medium-rectangle AdView held in a non-focusable PopupWindow. When BannerAdListener reports
 * that the ad loaded, showPopup centers the popup over the page unless canShow is false. Menu
 * buttons get listener objects created in field initializers; some check isNetworkConnected and
 * report failures through showNetworkErrorDialog. startTimer and stopTimer control the blink cycle
 * through BlinkHandler.
 */
package com.weltedor.powerbadukld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.weltedor.board2.Config;
import com.weltedor.ui2.FlipAnimation;

public final class GameMenuLayout extends LinearLayout {
	/**
	 * Multiplier from Config.version applied to every design coordinate and size. With 1.5, a
	 * 130-wide button becomes 195 pixels.
	 */
	public double scale = Config.version;
	MainActivity mainActivity;
	AbsoluteLayout layoutRoot;
	public PopupWindow popup;
	public LinearLayout popupContent;
    public int layoutWidth;
    public int layoutHeight;
    int offsetX;
    int offsetY;
    /**
     * Static, so each new GameMenuLayout replaces the shared instance for every user of this
     * field.
     */
    public static SoundPlayer gameHelper;
    /**
     * Field initializers run before the constructor body, so this listener and the click listeners
     * below already exist when the constructor wires them.
     */
    AdListener adListener = new BannerAdListener(this);
    boolean autoShow = true;
    public MenuPopupHandler gameState = new MenuPopupHandler(this);
    /**
     * showPopup returns early while this is false.
     */
    boolean canShow = true;

    //광고 객체 생성
	public AdView adView = null;
	boolean shown = false;
	
	ImageView logoView;
	ImageView titleView;
	TextView versionLabel;
	Animation fadeInAnim;
	Animation flipOutAnim;
	Animation flipInAnim;
	StoneButton helpButton;

	/**
	 * Base text size, made smaller or larger in the constructor according to screen density.
	 */
	public int textSize = 32;

	public View.OnClickListener onQuitClick = new RetryClickListener(this);
	public View.OnClickListener onModeClick = new CounterClickListener(this);
	public View.OnClickListener onRestartClick = new GdbClickListener(this);
	public View.OnClickListener onSizeClick = new ProgiboClickListener(this);
	public View.OnClickListener onLevelClick = new MakegiboClickListener(this);
	public View.OnClickListener onSoundClick = new NewsList11ClickListener(this);
	public View.OnClickListener onHintClick = new NewsList12ClickListener(this);
	public View.OnClickListener onSaveClick = new GiboClickListener(this);
	public View.OnClickListener onHelpClick = new HelpClickListener(this);
	public View.OnClickListener onShopClick = new WebPageClickListener(this);
	public View.OnClickListener onExitClick = new WebGClickListener(this);
	
    BlinkHandler gameStateView = new BlinkHandler(this);
    
	public GameMenuLayout(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		layoutRoot = new AbsoluteLayout(context);
		// The page keeps the fixed Config.pageWidth by Config.pageHeight size, and CENTER gravity
		// places it in the middle of a larger view.
		addView(layoutRoot, new AbsoluteLayout.LayoutParams(
				Config.pageWidth,
				Config.pageHeight,
				0, 0));
		
		// The cast requires the context to be a MainActivity; any other context throws
		// ClassCastException here.
		mainActivity = (MainActivity)context;
		popupContent = new LinearLayout(getContext());
		popupContent.setGravity(Gravity.CENTER);
		// Width matches the page, height is a fixed 850 pixels that is not scaled, and false keeps
		// the popup from taking focus.
		popup = new PopupWindow(popupContent, Config.pageWidth, 850, false);
		popup.setAnimationStyle(android.R.style.Animation_Translucent);

		adView = new AdView(mainActivity);
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdListener(adListener);
		popupContent.addView(adView, new AbsoluteLayout.LayoutParams(-2, -2, 0, 0));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading starts during construction. Success reaches showPopup through
		// BannerAdListener.onAdLoaded; a failed load leaves the popup hidden because
		// onAdFailedToLoad does nothing.
		adView.loadAd(adRequest);

		layoutRoot.setBackgroundResource(DrawableIds.layoutBackground);
		
		//해상도 별 텍스트 폰트크기 보정
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Scales text against a 240 dpi baseline using integer math. At 480 dpi, 32 becomes 16; at
		// 160 dpi it becomes 48; at 320 dpi it becomes 24.
		if (dm.densityDpi != 240)
			textSize = textSize * 240 / dm.densityDpi;

		//버전정보 출력
		String version = "1.0";
	    // If the package lookup fails, the label falls back to Ver 1.0.
	    try {
	    	version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	    } 
	    catch (PackageManager.NameNotFoundException nfe) {}
	    
	    versionLabel = new TextView(context);
		versionLabel.setTextColor(Color.BLACK);
		versionLabel.setGravity(Gravity.LEFT);
		versionLabel.setTextSize(textSize);
		versionLabel.setText("Ver " + version);
		// Positions are design units times scale, truncated to int. With scale 1.5 this label sits
		// at x 22, y 622 and is 300 by 45 pixels.
		layoutRoot.addView(versionLabel, new AbsoluteLayout.LayoutParams(
				(int)(200 * scale), 
				(int)(30 * scale), 
				(int)(15 * scale), 
				(int)(415 * scale)));
		
		logoView = new ImageView(context);
		logoView.setBackgroundResource(DrawableIds.logo);
		layoutRoot.addView(logoView, new AbsoluteLayout.LayoutParams(
				(int)(235 * scale), 
				(int)(60 * scale), 
				(int)(124 * scale), 
				(int)(400 * scale)));
		
		// The toolbar scrolls sideways with its bar hidden, because the eight 130-unit buttons
		// together take 1040 design units.
		HorizontalScrollView horiz = new HorizontalScrollView(context);
		horiz.setHorizontalScrollBarEnabled(false);
		layoutRoot.addView(horiz, new AbsoluteLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				(int)(0 * scale),
				(int)(470 * scale)));
		
		LinearLayout toolBar = new LinearLayout(context);
		horiz.addView(toolBar);
		
		// Every toolbar button is 130 by 160 design units. They are added left to right as mode,
		// restart, size, sound, hint, level, save, help.
		StoneButton newsList8 = new StoneButton(context);
		newsList8.setImages(DrawableIds.modeNormal, DrawableIds.modeSelected);
		newsList8.setOnClickListener(onModeClick);
		toolBar.addView(newsList8, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton newsList9 = new StoneButton(context);
		newsList9.setImages(DrawableIds.restartNormal, DrawableIds.restartSelected);
		newsList9.setOnClickListener(onRestartClick);
		toolBar.addView(newsList9, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton newsList10 = new StoneButton(context);
		newsList10.setImages(DrawableIds.sizeNormal, DrawableIds.sizeSelected);
		newsList10.setOnClickListener(onSizeClick);
		toolBar.addView(newsList10, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton newsList11 = new StoneButton(context);
		newsList11.setImages(DrawableIds.soundNormal, DrawableIds.soundSelected);
		newsList11.setOnClickListener(onSoundClick);
		toolBar.addView(newsList11, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		StoneButton newsList12 = new StoneButton(context);
		newsList12.setImages(DrawableIds.hintNormal, DrawableIds.hintSelected);
		newsList12.setOnClickListener(onHintClick);
		toolBar.addView(newsList12, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));
		
		StoneButton newsList6 = new StoneButton(context);
		newsList6.setImages(DrawableIds.levelNormal, DrawableIds.levelSelected);
		newsList6.setOnClickListener(onLevelClick);
		toolBar.addView(newsList6, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		StoneButton newsList7 = new StoneButton(context);
		newsList7.setImages(DrawableIds.saveNormal, DrawableIds.saveSelected);
		newsList7.setOnClickListener(onSaveClick);
		toolBar.addView(newsList7, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		StoneButton newsList8x = new StoneButton(context);
		newsList8x.setImages(DrawableIds.helpNormal, DrawableIds.helpSelected);
		newsList8x.setOnClickListener(onHelpClick);
		toolBar.addView(newsList8x, new LinearLayout.LayoutParams((int)(130 * scale), (int)(160 * scale)));

		titleView = new ImageView(context);
		titleView.setBackgroundResource(DrawableIds.title);
		layoutRoot.addView(titleView, new AbsoluteLayout.LayoutParams(
				(int)(300 * scale), 
				(int)(50 * scale), 
				(int)(90 * scale), 
				(int)(650 * scale)));
		
		// Holds the quit-image button, wired to onQuitClick and placed at the bottom left of the
		// page.
		helpButton = new StoneButton(context);
		helpButton.setImages(DrawableIds.quit, DrawableIds.quit);
		helpButton.setOnClickListener(onQuitClick);
		layoutRoot.addView(helpButton, new AbsoluteLayout.LayoutParams(
				(int)(100 * scale), 
				(int)(60 * scale), 
				(int)(10 * scale), 
				(int)(730 * scale)));
		

		// The shop button gets onShopClick, which opens WebEActivity after a network check.
		StoneButton newsList2 = new StoneButton(context);
		newsList2.setImages(DrawableIds.shopNormal, DrawableIds.shopSelected);
		newsList2.setOnClickListener(onShopClick);

		// Exit button, wired to onExitClick, at the bottom right of the page.
		StoneButton webg = new StoneButton(context);
		webg.setImages(DrawableIds.exitNormal, DrawableIds.exitSelected);
		webg.setOnClickListener(onExitClick);
		layoutRoot.addView(webg, new AbsoluteLayout.LayoutParams(
				(int)(174 * scale), 
				(int)(90 * scale), 
				(int)(300 * scale), 
				(int)(705 * scale)));
		
		//사운드 모듈
		gameHelper = new SoundPlayer(context);
		
		// This animation runs from 0 to -360 over 1500 ms. All three animations keep their final
		// state through setFillAfter, and their last two arguments are scaled like the layout.
		fadeInAnim = new FlipAnimation(0, -360, (int)(150 * scale), (int)(25 * scale));
		fadeInAnim.setDuration(1500);
		fadeInAnim.setFillAfter(true);
		
		flipOutAnim = new FlipAnimation(0, -90, (int)(125 * scale), (int)(30 * scale));
		flipOutAnim.setDuration(500);
		flipOutAnim.setFillAfter(true);
		// Only this outgoing 0 to -90 animation reports its events, to BlinkAnimationListener; the
		// incoming 90 to 0 one has no listener.
		flipOutAnim.setAnimationListener(new BlinkAnimationListener(this));
	    
		flipInAnim = new FlipAnimation(90, 0, (int)(125 * scale), (int)(30 * scale));
		flipInAnim.setDuration(500);
		flipInAnim.setFillAfter(true);
	}	
	
	//네트워크 연결 오류 알림창
	static void showNetworkErrorDialog(GameMenuLayout menuLayout, String message) {
		// Builds and shows the dialog at once. Its only button closes it through
		// DismissMenuDialogListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(menuLayout.mainActivity);
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		builder.setPositiveButton("닫기", new DismissMenuDialogListener(menuLayout));
		builder.show();
	}
	
	//SD카드 최상위 폴더 확인함수
	public static String getStoragePath() {
		// Callers get an empty string whenever storage is not in the MEDIA_MOUNTED state, which
		// includes read-only mounts.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			return Config.sdcardFileDir;
		else
			return "";
	}
	
	//광고 팝업을 화면 중앙에 표시
	public final void showPopup() {
		// Returns without showing while canShow is false or when the ad view or popup is null.
		if (!canShow)
			return;

		if (adView == null)
			return;
		
		if (popup == null)
			return;
		
		// Centers the page-sized popup over this view: a 1200-pixel-wide view and a 1080-pixel
		// page give offsetX 60. Before layout, getWidth is 0, so the offset becomes negative.
		layoutWidth = getWidth();
		layoutHeight = getHeight();
		offsetX = (layoutWidth - Config.pageWidth)/2;
		offsetY = (layoutHeight - Config.pageHeight)/2;
		popup.showAtLocation(layoutRoot, Gravity.NO_GRAVITY, offsetX, offsetY);
		popup.update();
	}
	
	//깜박임 타이머 시작
	public final void startTimer()	{
	    // Drops any queued what-0 message before asking BlinkHandler to schedule again with a 1000
	    // argument, so repeated calls do not pile up pending messages.
	    gameStateView.removeMessages(0);
	    gameStateView.scheduleAnimation(1000);
	}
	
	//깜박임 타이머 종료
	public final void stopTimer()	{
	    // Only messages with what 0 are removed.
	    gameStateView.removeMessages(0);
	}

	//네트워크 연결 점검함수
	public final boolean isNetworkConnected() {
		// Checks only the Wi-Fi and mobile types. Either one connected gives true; a type the
		// device lacks returns null info and counts as down.
		ConnectivityManager cm = (ConnectivityManager)mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		boolean isWiFiConnected = false;
		boolean isMobileConnected = false;
		
		// WiFi
		NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (networkInfo != null) {
			isWiFiConnected = networkInfo.isConnected();
		}
		
		// Mobile-Network
		networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (networkInfo != null) {
			isMobileConnected = networkInfo.isConnected();
		}
		
		return (isWiFiConnected || isMobileConnected);
	}	
}
