/*
 * Builds and drives a screen for stepping through a go game record: a fixed-size absolute layout
 * with the board, a move counter, a scrolling strip of eleven tool buttons, two overlapping score
 * panels, and popups for text input, level choice and a banner ad. Records arrive through
 * loadSgfFile, loadNgfFile or loadGibFile, which reset the one shared game in place, parse the
 * text and keep its header in the statsText fields. Touches and the tool listeners then advance it
 * with playNext, after which updateStatusText or syncScorePanels refresh the counter and panels.
 */
package com.weltedor.powerbadukwd;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.weltedor.board3.Constants;
import com.weltedor.board3.GameRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class GameScreen2 extends LinearLayout {
	
	/**
	 * Multiplier for every design coordinate below; each product is truncated to int, so with 1.5
	 * a 75-unit button becomes 112 pixels.
	 */
	double scale = Constants.defaultScale;
	
	AdListener adListener = new BannerAdListener2(this);
	
	boolean adEnabled = true;
	
	public RefreshHandler2 boardController = new RefreshHandler2(this);
	
	Display display;
	
	/**
	 * Gate checked by showBannerPopup; it starts true and no method here clears it.
	 */
	boolean bannerReady = true;
	
	public AdView adView;
	
	public LinearLayout panelLayout;
	
	public PopupWindow bannerPopup;
	
	/**
	 * Fixed-size container that holds the screen's views by absolute position.
	 */
	AbsoluteLayout rootLayout;
	
	public ImageView backgroundImage;
	
	public BoardView boardView;
	
	TextView moveCounterText;
	
	HorizontalScrollView toolScrollHost;
	
	StateButton toolButton1, toolButton2, toolButton3, toolButton4, toolButton5, toolButton6, toolButton7, toolButton8, toolButton9, toolButton10, toolButton11;
	
	public GameInfoView primaryScorePanel;
	
	/**
	 * Shares its origin with primaryScorePanel; the constructor and onRecordLoaded keep exactly
	 * one of the two visible.
	 */
	public MessageView2 secondaryScorePanel;
	
	/**
	 * The single record shared by the board view, the listeners and the load methods; each load
	 * resets it in place rather than replacing it, so boardView.setGame is needed only once.
	 */
	public GameRecord game;
	
	public AbsoluteLayout inputLayout;
	
	PopupWindow inputPopup;
	
	Button cancelButton, saveButton; 
	
	EditText inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7;
	
	public AbsoluteLayout levelLayout;
	
	PopupWindow levelPopup;
	
	public boolean loading;
	
	/**
	 * Last measured size of this view, filled by updateViewBounds.
	 */
	public int viewWidth, viewHeight;
	
	/**
	 * Starting sizes before the constructor rescales both once for the screen density.
	 */
	public int textSizeLarge = 48;
	public int textSizeSmall = 44;
	
	public View.OnClickListener menuItemListener = new RefreshClickListener(this);
	
	/**
	 * Index of the level entry matching selectedLevelTitle; both start on the first entry.
	 */
	int selectedIndex;
	
	String selectedLevelTitle;
	
	/**
	 * Top-left offset that centers a display-sized popup in this view, recomputed by
	 * updateViewBounds before a popup is shown.
	 */
	int dialogX, dialogY;
	
	MakegiboActivity activity;
	
	public View.OnTouchListener boardTouchListener = new HideKeyboardTouchListener(this);
	
	public View.OnClickListener stepBackListener = new ShowSavePopupClickListener(this);
	
	public ShowInputHandler timerTask = new ShowInputHandler(this);
	
	public HideInputHandler updateTask = new HideInputHandler(this);
	
	public View.OnClickListener saveListener = new SaveGameClickListener(this);
	
	public View.OnClickListener cancelListener = new DismissPopupClickListener(this);
	
	public View.OnClickListener undoListener = new StepBackClickListener(this);
	
	public View.OnClickListener passListener = new Step10ClickListener(this);
	
	public View.OnClickListener resignListener = new StepOneClickListener(this);
	
	public View.OnClickListener nextListener = new NextMoveClickListener(this);
	
	public View.OnClickListener prevListener = new SkipTenMovesClickListener(this);
	
	public View.OnClickListener hintListener = new ForwardClickListener2(this);
	
	public View.OnClickListener resetListener = new BackClickListener2(this);
	
	public View.OnClickListener settingsListener = new ActionClickListener3(this);
	
	public View.OnClickListener firstMoveListener = new BoardTypeClickListener(this);
	
	/**
	 * Handicap stone count read by placeHandicapStones; it starts at 0.
	 */
	public int stoneCount = 0;
	
	public View.OnClickListener lastMoveListener = new FileOpenClickListener(this);
	
	MakerLoadedHandler loadedHandler = new MakerLoadedHandler(this);
	
	/**
	 * Backing list for levelAdapter; after changing it, notifyDataSetChanged must run for
	 * levelList to show the change.
	 */
	ArrayList levelItems;
	ArrayAdapter levelAdapter;
	ListView levelList;
	
	Context context;
	
	/**
	 * statsTextA to statsTextE mirror the last loaded header fields in the order gameName,
	 * blackPlayer, place, event, whiteRank; placeHandicapStones blanks them and writes them back
	 * into the record.
	 */
	String statsTextA;
	
	String statsTextB;
	
	String statsTextC;
	
	String statsTextD;
	
	String statsTextE;
	
	/**
	 * File name of the last loaded record with the text from its last dot removed, e.g. game01 for
	 * game01.sgf; placeHandicapStones clears it.
	 */
	String sourceName;
	
	/**
	 * Field initializers run before this body, so every listener and handler above already holds
	 * this screen while its views are still null; the body builds views top to bottom and must
	 * create game and both panels before syncScorePanels runs.
	 */
	public GameScreen2(Context context) {
		super(context);
		this.context = context;
		loading = false;
		setGravity(Gravity.CENTER);
		display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		rootLayout = new AbsoluteLayout(context);
		// The root has a fixed display size, and the CENTER gravity set above centers it in this
		// view, the same offset updateViewBounds later gives the popups.
		AbsoluteLayout.LayoutParams rootParams = new AbsoluteLayout.LayoutParams(Constants.displayWidth, Constants.displayHeight, 0, 0);
		addView(rootLayout, rootParams);
		// The context must be a MakegiboActivity or this cast throws ClassCastException; the
		// activity later hosts the AdView and the SDCARD dialog.
		activity = (MakegiboActivity) context;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// text sizes are given for a 240 dpi screen
		int density = DisplayMetrics.DENSITY_HIGH;
		// Integer math truncates: on a 320 dpi screen 48*240/320 gives 36 and 44*240/320 gives 33,
		// while a 160 dpi screen raises them to 72 and 66.
		textSizeLarge = (textSizeLarge*density)/metrics.densityDpi;
		textSizeSmall = (textSizeSmall*density)/metrics.densityDpi;
		rootLayout.setBackgroundResource(DrawableIds.rootBackground);
		backgroundImage = new ImageView(getContext());
		backgroundImage.setBackgroundResource(DrawableIds.backgroundImage);
		rootLayout.addView(backgroundImage, new AbsoluteLayout.LayoutParams((int)(480*scale), (int)(70*scale), (int)(0*scale), (int)(5*scale)));
		moveCounterText = new TextView(context);
		moveCounterText.setTextColor(Color.LTGRAY);
		moveCounterText.setGravity(Gravity.RIGHT);
		moveCounterText.setTextSize(textSizeLarge);
		// The counter sits at the right end of the row at y 564, just above the score host placed
		// at y 565.
		rootLayout.addView(moveCounterText, new AbsoluteLayout.LayoutParams((int)(100*scale), (int)(30*scale), (int)(367*scale), (int)(564*scale)));
		toolScrollHost = new HorizontalScrollView(context);
		// Only the y coordinate is scaled; the x offset stays at 5 pixels, and the host scrolls
		// when the eleven 75-unit buttons are wider than the screen.
		rootLayout.addView(toolScrollHost, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 5, (int)(725*scale)));
		LinearLayout toolLayout = new LinearLayout(context);
		toolScrollHost.addView(toolLayout);
		// Each of the eleven buttons gets a normal and a pressed image and one listener field from
		// above; changing the listener passed here changes what that button does.
		toolButton1 = new StateButton(context);
		toolButton1.setImages(DrawableIds.toolButton1Normal, DrawableIds.toolButton1Pressed);
		toolButton1.setOnClickListener(firstMoveListener);
		toolLayout.addView(toolButton1, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton2 = new StateButton(context);
		toolButton2.setImages(DrawableIds.toolButton2Normal, DrawableIds.toolButton2Pressed);
		toolButton2.setOnClickListener(lastMoveListener);
		toolLayout.addView(toolButton2, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton3 = new StateButton(context);
		toolButton3.setImages(DrawableIds.toolButton3Normal, DrawableIds.toolButton3Pressed);
		toolButton3.setOnClickListener(stepBackListener);
		toolLayout.addView(toolButton3, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton4 = new StateButton(context);
		toolButton4.setImages(DrawableIds.toolButton4Normal, DrawableIds.toolButton4Pressed);
		toolButton4.setOnClickListener(undoListener);
		toolLayout.addView(toolButton4, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton5 = new StateButton(context);
		toolButton5.setImages(DrawableIds.toolButton5Normal, DrawableIds.toolButton5Pressed);
		toolButton5.setOnClickListener(passListener);
		toolLayout.addView(toolButton5, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton6 = new StateButton(context);
		toolButton6.setImages(DrawableIds.toolButton6Normal, DrawableIds.toolButton6Pressed);
		toolButton6.setOnClickListener(resignListener);
		toolLayout.addView(toolButton6, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton7 = new StateButton(context);
		toolButton7.setImages(DrawableIds.toolButton7Normal, DrawableIds.toolButton7Pressed);
		toolButton7.setOnClickListener(nextListener);
		toolLayout.addView(toolButton7, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton8 = new StateButton(context);
		toolButton8.setImages(DrawableIds.toolButton8Normal, DrawableIds.toolButton8Pressed);
		toolButton8.setOnClickListener(prevListener);
		toolLayout.addView(toolButton8, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton9 = new StateButton(context);
		toolButton9.setImages(DrawableIds.toolButton9Normal, DrawableIds.toolButton9Pressed);
		toolButton9.setOnClickListener(hintListener);
		toolLayout.addView(toolButton9, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton10 = new StateButton(context);
		toolButton10.setImages(DrawableIds.toolButton10Normal, DrawableIds.toolButton10Pressed);
		toolButton10.setOnClickListener(resetListener);
		toolLayout.addView(toolButton10, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		toolButton11 = new StateButton(context);
		toolButton11.setImages(DrawableIds.toolButton11Normal, DrawableIds.toolButton11Pressed);
		toolButton11.setOnClickListener(settingsListener);
		toolLayout.addView(toolButton11, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		ScrollView primaryScoreHost = new ScrollView(context);
		// Touches on the score area are reported to a BoardTouchListener3 created with this
		// screen.
		primaryScoreHost.setOnTouchListener(new BoardTouchListener3(this));
		AbsoluteLayout scoreLayout = new AbsoluteLayout(context);
		primaryScoreHost.addView(scoreLayout);
		// The host is 150 units tall while both panels inside are 185, so the ScrollView lets the
		// user scroll the last 35 units into view.
		rootLayout.addView(primaryScoreHost, new AbsoluteLayout.LayoutParams(Constants.displayWidth, (int) (150*scale), 0, (int)(565*scale)));
		primaryScorePanel = new GameInfoView(context);
		scoreLayout.addView(primaryScorePanel, new AbsoluteLayout.LayoutParams(Constants.displayWidth, (int)(185*scale), (int)(10*scale), 0));
		primaryScorePanel.setVisibility(View.VISIBLE);
		secondaryScorePanel = new MessageView2(context);
		// Sits at the same origin as primaryScorePanel and starts hidden; onRecordLoaded swaps the
		// two back.
		scoreLayout.addView(secondaryScorePanel, new AbsoluteLayout.LayoutParams((int)(230*scale), (int)(185*scale), (int)(10*scale), 0));
		secondaryScorePanel.setVisibility(View.INVISIBLE);
		
		// The input sheet is focusable in touch mode and routes its touches to boardTouchListener.
		inputLayout = new AbsoluteLayout(context);
		inputLayout.setFocusable(true);
		inputLayout.setFocusableInTouchMode(true);
		inputLayout.setOnTouchListener(boardTouchListener);
		inputLayout.setBackgroundResource(DrawableIds.inputLayoutBackground);
		cancelButton = new Button(context);
		cancelButton.setText("취 소");
		cancelButton.setTextSize(textSizeSmall);
		cancelButton.setOnClickListener(cancelListener);
		inputLayout.addView(cancelButton, new AbsoluteLayout.LayoutParams((int)(100*scale), (int)(60*scale), (int)(120*scale), (int)(401*scale)));
		saveButton = new Button(context);
		saveButton.setText("저 장");
		saveButton.setTextSize(textSizeSmall);
		saveButton.setOnClickListener(saveListener);
		inputLayout.addView(saveButton, new AbsoluteLayout.LayoutParams((int)(100*scale), (int)(60*scale), (int)(270*scale), (int)(401*scale)));
		// The seven single-line fields share one style and stack 44 units apart from y 64 to y
		// 328, above the two buttons at y 401.
		inputField1 = new EditText(context);
		inputField1.setTextColor(Color.BLACK);
		inputField1.setSingleLine();
		inputField1.setTextSize(textSizeSmall);
		inputField1.setPadding(15, 0, 0, 5);
		inputLayout.addView(inputField1, new AbsoluteLayout.LayoutParams((int)(280*scale), (int)(50*scale), (int)(170*scale), (int)(64*scale)));
		inputField2 = new EditText(context);
		inputField2.setTextColor(Color.BLACK);
		inputField2.setSingleLine();
		inputField2.setTextSize(textSizeSmall);
		inputField2.setPadding(15, 0, 0, 5);
		inputLayout.addView(inputField2, new AbsoluteLayout.LayoutParams((int)(280*scale), (int)(50*scale), (int)(170*scale), (int)(108*scale)));
		inputField3 = new EditText(context);
		inputField3.setTextColor(Color.BLACK);
		inputField3.setSingleLine();
		inputField3.setTextSize(textSizeSmall);
		inputField3.setPadding(15, 0, 0, 5);
		inputLayout.addView(inputField3, new AbsoluteLayout.LayoutParams((int)(280*scale), (int)(50*scale), (int)(170*scale), (int)(152*scale)));
		inputField4 = new EditText(context);
		inputField4.setTextColor(Color.BLACK);
		inputField4.setSingleLine();
		inputField4.setTextSize(textSizeSmall);
		inputField4.setPadding(15, 0, 0, 5);
		inputLayout.addView(inputField4, new AbsoluteLayout.LayoutParams((int)(280*scale), (int)(50*scale), (int)(170*scale), (int)(196*scale)));
		inputField5 = new EditText(context);
		inputField5.setTextColor(Color.BLACK);
		inputField5.setSingleLine();
		inputField5.setTextSize(textSizeSmall);
		inputField5.setPadding(15, 0, 0, 5);
		inputLayout.addView(inputField5, new AbsoluteLayout.LayoutParams((int)(280*scale), (int)(50*scale), (int)(170*scale), (int)(240*scale)));
		inputField6 = new EditText(context);
		inputField6.setTextColor(Color.BLACK);
		inputField6.setSingleLine();
		inputField6.setTextSize(textSizeSmall);
		inputField6.setPadding(15, 0, 0, 5);
		inputLayout.addView(inputField6, new AbsoluteLayout.LayoutParams((int)(280*scale), (int)(50*scale), (int)(170*scale), (int)(284*scale)));
		inputField7 = new EditText(context);
		inputField7.setTextColor(Color.BLACK);
		inputField7.setSingleLine();
		inputField7.setTextSize(textSizeSmall);
		inputField7.setPadding(15, 0, 0, 5);
		inputLayout.addView(inputField7, new AbsoluteLayout.LayoutParams((int)(280*scale), (int)(50*scale), (int)(170*scale), (int)(328*scale)));
		// Passing true makes the popup focusable, which its EditText fields need to receive
		// keyboard input; it covers the full display size.
		inputPopup = new PopupWindow(inputLayout, Constants.displayWidth, Constants.displayHeight, true);
		inputPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		levelLayout = new AbsoluteLayout(getContext());
		levelLayout.setBackgroundResource(DrawableIds.levelLayoutBackground);
		StateButton levelCloseButton = new StateButton(getContext());
		levelCloseButton.setImages(DrawableIds.closeButtonNormal, DrawableIds.closeButtonPressed);
		levelCloseButton.setOnClickListener(menuItemListener);
		levelLayout.addView(levelCloseButton, new AbsoluteLayout.LayoutParams((int)(100*scale), (int)(60*scale), (int)(355*scale), (int)(25*scale)));
		// The starting choice matches the first entry added to levelItems below, so title and
		// index agree before the user picks.
		selectedIndex = 0;
		selectedLevelTitle = "호선 (덤 6.5)";
		levelItems = new ArrayList();
		// The adapter keeps the same levelItems list, so the entries added below appear once
		// notifyDataSetChanged runs.
		levelAdapter = new ArrayAdapter(context, LayoutIds.listItemLayout, levelItems);
		levelList = new ListView(context);
		levelList.setAdapter(levelAdapter);
		levelList.setBackgroundColor(Color.TRANSPARENT);
		levelList.setCacheColorHint(Color.TRANSPARENT);
		levelList.setDivider(new ColorDrawable(Color.BLACK));
		levelList.setDividerHeight(1);
		// Single-choice mode highlights one entry at a time; each tap goes to a
		// HandicapItemClickListener built with this screen.
		levelList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		levelList.setOnItemClickListener(new HandicapItemClickListener(this));
		// Twelve entries in fixed order; the first is the starting selectedLevelTitle.
		levelItems.add("호선 (덤 6.5)");
		levelItems.add("호선 (덤 7.5)");
		levelItems.add("호선 (덤 5.5)");
		levelItems.add("정선");
		levelItems.add("접바둑 2점");
		levelItems.add("접바둑 3점");
		levelItems.add("접바둑 4점");
		levelItems.add("접바둑 5점");
		levelItems.add("접바둑 6점");
		levelItems.add("접바둑 7점");
		levelItems.add("접바둑 8점");
		levelItems.add("접바둑 9점");	
		levelAdapter.notifyDataSetChanged();
		levelLayout.addView(levelList, new AbsoluteLayout.LayoutParams((int)(440*scale), (int)(540*scale), (int)(20*scale), (int)(170*scale)));
		// Like inputPopup, this popup is full display size and focusable.
		levelPopup = new PopupWindow(levelLayout, Constants.displayWidth, Constants.displayHeight, true);
		levelPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		// The game starts with counting on, and its date field is seeded with the level title,
		// which syncScorePanels shows through setMethod.
		game = new GameRecord();
		game.setCounting(true);
		game.setCaptures(this);
		game.moves.date = selectedLevelTitle;
		boardView = new BoardView(context);
		// The board is square, displayWidth on each side, placed at y 80 just below the background
		// image that ends at 75.
		rootLayout.addView(boardView, new AbsoluteLayout.LayoutParams(Constants.displayWidth,
				Constants.displayWidth, 0, (int)(80*scale)));
		boardView.setGame(game);
		// Runs only after game, both panels and boardView exist; any earlier, it would read null
		// fields.
		syncScorePanels();
		panelLayout = new LinearLayout(getContext());
		panelLayout.setGravity(Gravity.CENTER);
		// Unlike the other two popups this one is not focusable, so showing it does not take key
		// focus from the screen.
		bannerPopup = new PopupWindow(panelLayout, Constants.displayWidth, (int)(80*scale), false);
		bannerPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setBackgroundColor(Color.TRANSPARENT);
		// The listener is attached before loadAd, so the loaded callback that calls
		// showBannerPopup cannot be missed.
		adView.setAdListener(adListener);
		panelLayout.addView(adView, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loading starts as the constructor ends; the banner appears only if it succeeds, since
		// the failure callback is empty.
		adView.loadAd(adRequest);
	}
	
	/**
	 * Only a press while moves remain advances the record and is consumed; at move 180 of 180, or
	 * for any action other than down, it returns false and changes nothing.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		boolean consumed = false;
		if (event.getAction() == MotionEvent.ACTION_DOWN && game.board.moveNumber < game.moves.moveCount) {
			game.playNext();
			boardView.invalidate();
			updateStatusText();
			MainMenuView.soundPlayer.playSound(SoundManager.stoneSound);
			consumed = true;
		}
		return consumed;
	}
	
	/**
	 * Called by BannerAdListener2 once an ad loads. Bounds are measured first because dialogX and
	 * dialogY depend on this view's current size, and the background image is hidden while the
	 * banner shows.
	 */
	public final void showBannerPopup() {
		if (bannerReady && adView != null && bannerPopup != null) {
			backgroundImage.setVisibility(View.INVISIBLE);
			updateViewBounds();
			bannerPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, dialogX, dialogY);
			bannerPopup.update();
		}
	}
	
	/**
	 * Hands the path to MakerSgfLoadTask as the first of three task arguments, the other two null.
	 */
	public final void loadSgfInBackground(String path) {
		new MakerSgfLoadTask(this).execute(new String[] {path, null, null});
	}
	
	/**
	 * With a 720 by 1280 view and a 480 by 800 display size the offsets are 120 and 240; a view
	 * smaller than the display size gives negative offsets, and odd differences truncate.
	 */
	public final void updateViewBounds() {
		viewWidth = getWidth();
		viewHeight = getHeight();
		dialogX = (viewWidth - Constants.displayWidth)/2;
		dialogY = (viewHeight - Constants.displayHeight)/2;
	}
	
	/**
	 * Reads the whole file as MS949 text, resets the game and parses it as SGF with counting on,
	 * then copies six header fields into the statsText fields and selectedLevelTitle; it neither
	 * redraws nor refreshes the panels.
	 */
	public final void loadSgfFile(String path) {
		StringBuilder sb = new StringBuilder();
		File file = new File(path);
		String name = file.getName();
		sourceName = name.substring(0, name.lastIndexOf("."));
		// One char per file byte; MS949 decodes each char from one or more bytes, so the decoded
		// text fits the buffer.
		char[] data = new char[(int) file.length()];
		int numRead;
		FileInputStream fis = null;
		// On any read failure the method returns and the current game is kept.
		try {
			fis = new FileInputStream(path);
		    InputStreamReader isr = new InputStreamReader(fis, "MS949");
		    BufferedReader reader = new BufferedReader(isr);
		    numRead = reader.read(data);
		    reader.close();
		} catch (Exception ignore) { return; }
		finally { if (fis != null) try { fis.close(); } catch (IOException ignore) {} }
		// read returns -1 at end of stream, so an empty file yields an empty string rather than a
		// negative length.
		String recordString = sb.append(data, 0, Math.max(numRead, 0)).toString();
		boardView.markLevel = 0;
		game.setResultType(0);
		game.setCounting(true);
		// The reset comes after the mode flags and before parsing, so the new record starts from a
		// cleared game.
		game.resetAll();
		game.loadSgf(recordString);
		statsTextA = game.moves.gameName;
		statsTextB = game.moves.blackPlayer;
		// selectedLevelTitle takes the record's date field, so a later placeHandicapStones writes
		// that same value back into date.
		selectedLevelTitle = game.moves.date;
		statsTextC = game.moves.place;
		statsTextD = game.moves.event;
		statsTextE = game.moves.whiteRank;
	}
	
	public final void dismissLevelPopup() {
		levelPopup.dismiss();
	}
	
	/**
	 * Same hand-off as loadSgfInBackground, with MakerNgfLoadTask.
	 */
	public final void loadNgfInBackground(String path) {
		new MakerNgfLoadTask(this).execute(new String[] {path, null, null});
	}
	
	/**
	 * The counter reads as moveNumber/moveCount, e.g. "12/180". The panel's rank setters are given
	 * capture counts here.
	 */
	public final void updateStatusText() {
		moveCounterText.setText(game.board.moveNumber+"/"+game.moves.moveCount);
		primaryScorePanel.setBlackRank(Integer.toString(game.board.history.blackCount));
		primaryScorePanel.setWhiteRank(Integer.toString(game.board.history.whiteCount));
		// GameRecord.counting is read as a static field; when set, the board's next color is the
		// opposite of the last move, and any last color other than blackStone yields blackStone.
		if (GameRecord.counting) {
			if (game.lastColor() == Constants.blackStone) {
				boardView.currentColor = Constants.whiteStone;
			} else {
				boardView.currentColor = Constants.blackStone;
			}
		}
	}
	
	/**
	 * Same read as loadSgfFile, but only IOException is caught, counting is off, and the text goes
	 * to loadPm. If reading fails, the method returns and the current game is kept.
	 */
	public final void loadNgfFile(String path) {
		File file;
		InputStream inputStream = null;
		String recordString = "";
	    InputStreamReader inputStreamReader;
	    BufferedReader reader;
	    StringBuilder sb = new StringBuilder();
		try {
			file = new File(path);
			String name = file.getName();
			sourceName = name.substring(0, name.lastIndexOf("."));
			char[] data = new char[(int) file.length()];
			inputStream = new FileInputStream(file);
		    inputStreamReader = new InputStreamReader(inputStream, "MS949");
		    reader = new BufferedReader(inputStreamReader);
		    int numRead = reader.read(data);
		    recordString = sb.append(data, 0, Math.max(numRead, 0)).toString();
		    // The streams are closed here and again in finally; closing the FileInputStream a
		    // second time has no further effect.
		    inputStream.close();
		    inputStreamReader.close();
		    reader.close();
		} catch (IOException ignore) { return; }
		finally { if (inputStream != null) try { inputStream.close(); } catch (IOException ignore) {} }
		boardView.markLevel = 0;
		game.setResultType(0);
		// With counting off, updateStatusText leaves boardView.currentColor unchanged after each
		// step through this record.
		game.setCounting(false);
		game.resetAll();
		game.loadPm(recordString);
		statsTextA = game.moves.gameName;
		statsTextB = game.moves.blackPlayer;
		selectedLevelTitle = game.moves.date;
		statsTextC = game.moves.place;
		statsTextD = game.moves.event;
		statsTextE = game.moves.whiteRank;
	}
	
	/**
	 * Copies six header fields and the two capture counts to the primary panel, each header field
	 * to the setter named here, e.g. setMethod receives date; the constructor, placeHandicapStones
	 * and onRecordLoaded call it.
	 */
	public final void syncScorePanels() {
		primaryScorePanel.setBlackPlayer(game.moves.gameName);
		primaryScorePanel.setWhitePlayer(game.moves.blackPlayer);
		primaryScorePanel.setMethod(game.moves.date);
		primaryScorePanel.setResult(game.moves.place);
		primaryScorePanel.setDate(game.moves.event);
		primaryScorePanel.setGameType(game.moves.whiteRank);
		primaryScorePanel.setBlackRank(Integer.toString(game.board.history.blackCount));
		primaryScorePanel.setWhiteRank(Integer.toString(game.board.history.whiteCount));
	}
	
	/**
	 * Same hand-off as loadSgfInBackground, with MakerGibLoadTask.
	 */
	public final void loadGibInBackground(String path) {
		new MakerGibLoadTask(this).execute(new String[] {path, null, null});
	}
	
	/**
	 * Public alias for updateStatusText with no other effect.
	 */
	public final void refreshBoardStatus() {
		updateStatusText();
	}
	
	/**
	 * Same as loadNgfFile, except the text is parsed with loadGib.
	 */
	public final void loadGibFile(String path) {
		File file;
		InputStream inputStream = null;
		String recordString = "";
	    InputStreamReader inputStreamReader;
	    BufferedReader reader;
	    StringBuilder sb = new StringBuilder();
		try {
			file = new File(path);
			String name = file.getName();
			sourceName = name.substring(0, name.lastIndexOf("."));
			char[] data = new char[(int) file.length()];
			inputStream = new FileInputStream(file);
		    inputStreamReader = new InputStreamReader(inputStream, "MS949");
		    reader = new BufferedReader(inputStreamReader);
		    int numRead = reader.read(data);
		    recordString = sb.append(data, 0, Math.max(numRead, 0)).toString();
		    inputStream.close();
		    inputStreamReader.close();
		    reader.close();
		} catch (IOException ignore) { return; }
		finally { if (inputStream != null) try { inputStream.close(); } catch (IOException ignore) {} }
		boardView.markLevel = 0;
		game.setResultType(0);
		game.setCounting(false);
		game.resetAll();
		game.loadGib(recordString);
		statsTextA = game.moves.gameName;
		statsTextB = game.moves.blackPlayer;
		selectedLevelTitle = game.moves.date;
		statsTextC = game.moves.place;
		statsTextD = game.moves.event;
		statsTextE = game.moves.whiteRank;
    }
	
	/**
	 * Puts game.buildResult() into the secondary panel; that panel starts invisible, and
	 * onRecordLoaded hides it again.
	 */
	public final void updateScoreDisplay() {
		secondaryScorePanel.setText(game.buildResult());		
	}
	
	/**
	 * Bounds are refreshed first so the full display-size popup lands centered over this view; the
	 * +0 offsets leave the computed position unchanged.
	 */
	public final void showLevelPopup() {
		updateViewBounds();
		levelPopup.showAtLocation(this, Gravity.NO_GRAVITY, dialogX+0, dialogY+0);
		levelPopup.update();
	}
	
	public final void placeHandicapStones() {
		// Counts of 0 or 1 place no stones. Values above 9 match no case and place none either.
		// handicap stones go on the star points of a 19x19 board
		if (stoneCount > 1) {
			// The stones placed below are the record's first entries, which exportXgf writes as AB.
			game.moves.blackScore = stoneCount;
			// Worked case: stoneCount 4 sets blackScore to 4 and places the four corner points; 2
			// and 3 use two and three of those corners, 5, 7 and 9 add the center (9, 9), 6
			// through 9 add (3, 9) and (15, 9), and 8 and 9 add (9, 3) and (9, 15).
			switch (stoneCount) {
				case 1:
					placeMarker(15, 15);
					break;
				case 2:
					placeMarker(15, 3);
					placeMarker(3, 15);
					break;
				case 3:
					placeMarker(15, 3);
					placeMarker(3, 15);
					placeMarker(3, 3);
					break;
				case 4:
					placeMarker(15, 3);
					placeMarker(3, 15);
					placeMarker(3, 3);
					placeMarker(15, 15);
					break;
				case 5:
					placeMarker(15, 3);
					placeMarker(3, 15);
					placeMarker(3, 3);
					placeMarker(15, 15);
					placeMarker(9, 9);
					break;
				case 6:
					placeMarker(15, 3);
					placeMarker(3, 15);
					placeMarker(3, 3);
					placeMarker(15, 15);
					placeMarker(3, 9);
					placeMarker(15, 9);
					break;
				case 7:
					placeMarker(15, 3);
					placeMarker(3, 15);
					placeMarker(3, 3);
					placeMarker(15, 15);
					placeMarker(3, 9);
					placeMarker(15, 9);
					placeMarker(9, 9);
					break;
				case 8:
					placeMarker(15, 3);
					placeMarker(3, 15);
					placeMarker(3, 3);
					placeMarker(15, 15);
					placeMarker(3, 9);
					placeMarker(15, 9);
					placeMarker(9, 3);
					placeMarker(9, 15);
					break;
				case 9:
					placeMarker(15, 3);
					placeMarker(3, 15);
					placeMarker(3, 3);
					placeMarker(15, 15);
					placeMarker(3, 9);
					placeMarker(15, 9);
					placeMarker(9, 3);
					placeMarker(9, 15);
					placeMarker(9, 9);
					break;					
			}
		}
		// Whether or not stones were placed, the header text is blanked and written into the
		// record; only date keeps selectedLevelTitle, so the panels show the chosen level after
		// syncScorePanels.
		sourceName = "";
		statsTextA = "";
		statsTextB = "";
		statsTextC = "";
		statsTextD = "";
		statsTextE = "";
		game.moves.gameName = statsTextA;
		game.moves.blackPlayer = statsTextB;
		game.moves.date = selectedLevelTitle;
		game.moves.place = statsTextC;
		game.moves.event = statsTextD;
		game.moves.whiteRank = statsTextE;
		syncScorePanels();
	}
	
	/**
	 * game.reset() follows every single black play rather than running once after all stones, and
	 * a redraw is requested per stone.
	 */
	private void placeMarker(int cellX, int cellY) {
		game.play(cellX, cellY, Constants.blackStone);
		game.reset();
		boardView.invalidate();
	}
	
	/**
	 * Static helper that builds an alert on the screen's activity with the given message; its
	 * close button uses a DismissDialogListener3 built with the screen.
	 */
	static void showSdcardError(GameScreen2 screen, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(screen.activity);
		builder.setTitle("SDCARD 오류");
		builder.setMessage(message);
		builder.setPositiveButton("닫기", new DismissDialogListener3(screen));
		builder.show();
	}
	
	/**
	 * Advances one move, redraws, and plays stoneSound. Then it refreshes the panels and
	 * counter and brings the primary panel back over the result text.
	 */
	public final void onRecordLoaded() {
		game.playNext();
		boardView.invalidate();
		MainMenuView.soundPlayer.playSound(SoundManager.stoneSound);
		syncScorePanels();
		// The counter is rebuilt directly here, so unlike updateStatusText this leaves
		// boardView.currentColor unchanged even when counting is on.
		moveCounterText.setText(String.valueOf(game.board.moveNumber)+"/"+game.moves.moveCount);
		primaryScorePanel.setVisibility(View.VISIBLE);
		secondaryScorePanel.setVisibility(View.INVISIBLE);
	}	
}
