/*
 * Builds a Go record screen from absolutely positioned views: a logo, a move counter, a scrolling
 * row of eleven image buttons, a score and message panel, a board view bound to a GameRecord, and
 * three popups for text editing, list selection and a banner ad. The three file readers decode a
 * file as MS949, reset the shared engine, parse the text with one of three engine parsers and copy
 * the record header into the info strings. refreshStatus and refreshPanel push engine state (move
 * count, captures, header fields) into the counter and score view. Every popup is shown at
 * popupX/popupY, which updateCenter must compute just before the popup is shown.
 */
package com.weltedor.powerbadukhd;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.weltedor.go.GameConfig;
import com.weltedor.go.GameRecord;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class GameBoardView extends LinearLayout {
	
	/**
	 * Root of the screen, sized to GameConfig.screenWidth by screenHeight; each child is placed at
	 * a design coordinate multiplied by scale.
	 */
	AbsoluteLayout boardLayout;
	MakegiboActivity activity;
	
	public ImageView boardImage;
	TextView moveCounter;
	HorizontalScrollView buttonScroll;
	
	StateButton toolButton1;
	StateButton toolButton2;
	StateButton toolButton3;
	StateButton toolButton4;
	StateButton toolButton5;
	StateButton toolButton6;
	StateButton toolButton7;
	StateButton toolButton8;
	StateButton toolButton9;
	StateButton toolButton10;
	StateButton toolButton11;
	
	public GameInfoView scoreView;
	public MessageView resultView;
	public AbsoluteLayout editPanel;
	
	Button cancelButton;
	Button saveButton;
	EditText inputField1;
	EditText inputField2;
	EditText inputField3;
	EditText inputField4;
	EditText inputField5;
	EditText inputField6;
	EditText inputField7;
	PopupWindow editPopup;
	
	public AbsoluteLayout listPanel;
	ArrayList itemList;
	ArrayAdapter itemAdapter;
	ListView itemListView;
	PopupWindow listPopup;
	
	public GameRecord gameEngine;
	public BoardView boardView;
	public LinearLayout adContainer;
	public PopupWindow adPopup;
	public int boardWidth;
	public int boardHeight;
		
	/**
	 * Read once at construction, so every (int)(n * scale) position uses it; with scale 1.5 the
	 * toolbar's y of 725 becomes (int)1087.5 = 1087 pixels.
	 */
	double scale = GameConfig.scale;
	AdListener adListener = new BannerAdListener(this);
	boolean ready = true;
	public RepeatHandler moveEditor = new RepeatHandler(this);
	/**
	 * showAdPopup checks this; while it is false a loaded ad is not displayed.
	 */
	boolean adsShown = true;
	public AdView adView = null;
	public boolean paused = false;
	/**
	 * Starting sizes only; the constructor rescales both by 240 / densityDpi before any view uses
	 * them.
	 */
	public int titleTextSize = 24;
	public int buttonTextSize = 22;
	public OnClickListener confirmClickListener = new RefreshClickListener(this);
	
	int selectedIndex = 0;
	/**
	 * Holds the same text as the first entry of itemList; the file readers replace it with
	 * record.opening, and applyHandicap writes it back into the record.
	 */
	String defaultKomi = "\ud638\uc120 (\ub364 6.5)";
	
	public OnTouchListener editorTouchListener = new HideKeyboardTouchListener(this);
	
	/**
	 * Creates the main game view with all its controls and UI elements.
	 * Builds the board layout, toolbar, info panels, and popup editors.
	 */
	public GameBoardView(Context context) {
		super(context);
		// The context field is declared further down with no initializer, so this assignment is
		// its only value.
		this.context = context;
		
		setGravity(Gravity.CENTER);
		display = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		
		boardLayout = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams absoluteParams = new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, GameConfig.screenHeight, 0, 0);
		addView(boardLayout, absoluteParams);
		
		// The context passed in must be a MakegiboActivity, or this cast throws
		// ClassCastException; the activity is later used to build dialogs and the AdView.
		activity = (MakegiboActivity) context;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Integer arithmetic truncates: at 240 dpi 24 stays 24, at 320 dpi 24 * 240 / 320 gives
		// 18, and at 480 dpi it gives 12.
		titleTextSize = titleTextSize * 240 / metrics.densityDpi;
		buttonTextSize = buttonTextSize * 240 / metrics.densityDpi;
		
		boardLayout.setBackgroundResource(DrawableIds.boardBackground);
		boardImage = new ImageView(getContext());
		boardImage.setBackgroundResource(DrawableIds.logo);
		boardLayout.addView(boardImage, new AbsoluteLayout.LayoutParams((int)(480 * scale), (int)(70 * scale), (int)(0 * scale), (int)(5 * scale)));
		
		moveCounter = new TextView(context);
		moveCounter.setTextColor(Color.LTGRAY);
		moveCounter.setGravity(Gravity.RIGHT);
		moveCounter.setTextSize(titleTextSize);
		// Right-aligned counter in a 100 by 30 box at x 367, so the text ends near the right edge
		// of the 480-unit design width.
		boardLayout.addView(moveCounter, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(30 * scale), (int)(367 * scale), (int)(564 * scale)));
		
		buttonScroll = new HorizontalScrollView(context);
		// The x offset of 5 is in raw pixels and is not multiplied by scale, unlike the y offset.
		boardLayout.addView(buttonScroll, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 5, (int)(725 * scale)));
		
		LinearLayout buttonRow = new LinearLayout(context);
		buttonScroll.addView(buttonRow);
		
		toolButton1 = new StateButton(context);
		toolButton1.setImages(DrawableIds.toolIcon1, DrawableIds.toolIcon1Pressed);
		// gameModeListener and the other listeners are field initializers written after the
		// constructor; Java runs all instance initializers before the constructor body, so they
		// are already set here.
		toolButton1.setOnClickListener(gameModeListener); 
		buttonRow.addView(toolButton1, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton2 = new StateButton(context);
		toolButton2.setImages(DrawableIds.toolIcon2, DrawableIds.toolIcon2Pressed);
		toolButton2.setOnClickListener(openFileListener);
		buttonRow.addView(toolButton2, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton3 = new StateButton(context);
		toolButton3.setImages(DrawableIds.toolIcon3, DrawableIds.toolIcon3Pressed);
		toolButton3.setOnClickListener(showPopupListener);
		buttonRow.addView(toolButton3, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));

		toolButton4 = new StateButton(context);
		toolButton4.setImages(DrawableIds.toolIcon4, DrawableIds.toolIcon4Pressed);
		toolButton4.setOnClickListener(resetMovesListener);
		buttonRow.addView(toolButton4, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton5 = new StateButton(context);
		toolButton5.setImages(DrawableIds.toolIcon5, DrawableIds.toolIcon5Pressed);
		toolButton5.setOnClickListener(backTenListener);
		buttonRow.addView(toolButton5, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton6 = new StateButton(context);
		toolButton6.setImages(DrawableIds.toolIcon6, DrawableIds.toolIcon6Pressed);
		toolButton6.setOnClickListener(stepBackListener);
		buttonRow.addView(toolButton6, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton7 = new StateButton(context);
		toolButton7.setImages(DrawableIds.toolIcon7, DrawableIds.toolIcon7Pressed);
		toolButton7.setOnClickListener(stepListener);
		buttonRow.addView(toolButton7, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton8 = new StateButton(context);
		toolButton8.setImages(DrawableIds.toolIcon8, DrawableIds.toolIcon8Pressed);
		toolButton8.setOnClickListener(skipListener);
		buttonRow.addView(toolButton8, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton9 = new StateButton(context);
		toolButton9.setImages(DrawableIds.toolIcon9, DrawableIds.toolIcon9Pressed);
		toolButton9.setOnClickListener(forwardListener);
		buttonRow.addView(toolButton9, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton10 = new StateButton(context);
		toolButton10.setImages(DrawableIds.toolIcon10, DrawableIds.toolIcon10Pressed);
		toolButton10.setOnClickListener(flipListener);
		buttonRow.addView(toolButton10, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		toolButton11 = new StateButton(context);
		toolButton11.setImages(DrawableIds.toolIcon11, DrawableIds.toolIcon11Pressed);
		toolButton11.setOnClickListener(menuListener);
		buttonRow.addView(toolButton11, new LinearLayout.LayoutParams((int)(75 * scale), (int)(75 * scale)));
		
		ScrollView panelScroll = new ScrollView(context);
		// Touches on the scrolling info panel go to PlaceStoneTouchListener rather than to this
		// view's onTouchEvent.
		panelScroll.setOnTouchListener(new PlaceStoneTouchListener(this));
		AbsoluteLayout panelLayout = new AbsoluteLayout(context);
		panelScroll.addView(panelLayout);
		// The board starts at y 80 and is screenWidth tall, so this 150-unit panel at y 565 sits
		// just below it in the design layout.
		boardLayout.addView(panelScroll, new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, (int)(150 * scale), 0, (int)(565 * scale)));
		
		scoreView = new GameInfoView(context);
		// scoreView and resultView share the same top-left position in panelLayout; only one is
		// meant to be visible, and resetGame switches back to scoreView.
		panelLayout.addView(scoreView, new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, (int)(185 * scale), (int)(10 * scale), 0));
		scoreView.setVisibility(View.VISIBLE);
		
		resultView = new MessageView(context);
		panelLayout.addView(resultView, new AbsoluteLayout.LayoutParams((int)(230 * scale), (int)(185 * scale), (int)(10 * scale), 0));
		resultView.setVisibility(View.INVISIBLE);

		editPanel = new AbsoluteLayout(context);
		// Making the panel focusable in touch mode lets a tap outside the text fields take focus
		// from them before editorTouchListener handles the touch.
		editPanel.setFocusable(true);
		editPanel.setFocusableInTouchMode(true);
		editPanel.setOnTouchListener(editorTouchListener);
		editPanel.setBackgroundResource(DrawableIds.editBackground);
		
		cancelButton = new Button(context);
		cancelButton.setText("\ucde8 \uc18c");
		cancelButton.setTextSize(buttonTextSize);
		cancelButton.setOnClickListener(listenerCancel);
		editPanel.addView(cancelButton, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(120 * scale), (int)(401 * scale)));
		
		saveButton = new Button(context);
		saveButton.setText("\uc800 \uc7a5");
		saveButton.setTextSize(buttonTextSize);
		saveButton.setOnClickListener(listenerSave);
		editPanel.addView(saveButton, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(270 * scale), (int)(401 * scale)));
		
		inputField1 = new EditText(context);
		inputField1.setTextColor(Color.BLACK);
		inputField1.setSingleLine();
		inputField1.setTextSize(buttonTextSize);
		inputField1.setPadding(15, 0, 0, 5);
		// The seven fields are stacked 44 units apart, at y 64, 108, 152, 196, 240, 284 and 328,
		// above the two buttons at y 401.
		editPanel.addView(inputField1, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(64 * scale)));
		
		inputField2 = new EditText(context);
		inputField2.setTextColor(Color.BLACK);
		inputField2.setSingleLine();
		inputField2.setTextSize(buttonTextSize);
		inputField2.setPadding(15, 0, 0, 5);
		editPanel.addView(inputField2, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(108 * scale)));
		
		inputField3 = new EditText(context);
		inputField3.setTextColor(Color.BLACK);
		inputField3.setSingleLine();
		inputField3.setTextSize(buttonTextSize);
		inputField3.setPadding(15, 0, 0, 5);
		editPanel.addView(inputField3, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(152 * scale)));
		
		inputField4 = new EditText(context);
		inputField4.setTextColor(Color.BLACK);
		inputField4.setSingleLine();
		inputField4.setTextSize(buttonTextSize);
		inputField4.setPadding(15, 0, 0, 5);
		editPanel.addView(inputField4, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(196 * scale)));
		
		inputField5 = new EditText(context);
		inputField5.setTextColor(Color.BLACK);
		inputField5.setSingleLine();
		inputField5.setTextSize(buttonTextSize);
		inputField5.setPadding(15, 0, 0, 5);
		editPanel.addView(inputField5, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(240 * scale)));

		inputField6 = new EditText(context);
		inputField6.setTextColor(Color.BLACK);
		inputField6.setSingleLine();
		inputField6.setTextSize(buttonTextSize);
		inputField6.setPadding(15, 0, 0, 5);
		editPanel.addView(inputField6, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(284 * scale)));

		inputField7 = new EditText(context);
		inputField7.setTextColor(Color.BLACK);
		inputField7.setSingleLine();
		inputField7.setTextSize(buttonTextSize);
		inputField7.setPadding(15, 0, 0, 5);
		editPanel.addView(inputField7, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(328 * scale)));
		
		// The focusable flag (true) lets the EditText fields receive keyboard input while the
		// full-screen popup is shown.
		editPopup = new PopupWindow(editPanel, GameConfig.screenWidth, GameConfig.screenHeight, true);
		editPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		listPanel = new AbsoluteLayout(getContext());
		listPanel.setBackgroundResource(DrawableIds.listBackground);
		StateButton closeBtn = new StateButton(getContext());
		closeBtn.setImages(DrawableIds.closeIcon, DrawableIds.closeIconPressed);
		// The list popup's close button uses confirmClickListener, the RefreshClickListener
		// created among the fields.
		closeBtn.setOnClickListener(confirmClickListener);
		listPanel.addView(closeBtn, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(355 * scale), (int)(25 * scale)));
		
		itemList = new ArrayList();
		itemAdapter = new ArrayAdapter(context, LayoutIds.listItem, itemList);
		itemListView = new ListView(context);
		itemListView.setAdapter(itemAdapter);
		// A transparent background and cache colour hint keep the list from painting a solid block
		// over the panel image while it scrolls.
		itemListView.setBackgroundColor(0x00000000);
		itemListView.setCacheColorHint(Color.TRANSPARENT);
		Drawable divider = new ColorDrawable(Color.BLACK);
		itemListView.setDivider(divider);
		itemListView.setDividerHeight(1);
		itemListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// In single-choice mode a tap reports the entry's position to HandicapSelectListener, so
		// the order of the add calls below fixes what each position means.
		itemListView.setOnItemClickListener(new HandicapSelectListener(this));
		
		// Twelve entries; the first has the same text as defaultKomi.
		itemList.add("\ud638\uc120 (\ub364 6.5)");
		itemList.add("\ud638\uc120 (\ub364 7.5)");
		itemList.add("\ud638\uc120 (\ub364 5.5)");
		itemList.add("\uc815\uc120");
		itemList.add("\uc811\ubc14\ub451 2\uc810");
		itemList.add("\uc811\ubc14\ub451 3\uc810");
		itemList.add("\uc811\ubc14\ub451 4\uc810");
		itemList.add("\uc811\ubc14\ub451 5\uc810");
		itemList.add("\uc811\ubc14\ub451 6\uc810");
		itemList.add("\uc811\ubc14\ub451 7\uc810");
		itemList.add("\uc811\ubc14\ub451 8\uc810");
		itemList.add("\uc811\ubc14\ub451 9\uc810");
		// The adapter wraps itemList itself, so entries added after the adapter was created are
		// only shown after this notification.
		itemAdapter.notifyDataSetChanged();
		
		listPanel.addView(itemListView, new AbsoluteLayout.LayoutParams((int)(440 * scale), (int)(540 * scale), (int)(20 * scale), (int)(170 * scale)));
		listPopup = new PopupWindow(listPanel, GameConfig.screenWidth, GameConfig.screenHeight, true);
		listPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		gameEngine = new GameRecord();
		gameEngine.setActive(true);
		// The engine is given this view, so it can call back into it.
		gameEngine.setAnnotations(this);
		// Set before refreshPanel below so the rule field of the score view shows the default
		// entry at start.
		gameEngine.record.opening = defaultKomi;
		
		boardView = new BoardView(context);
		// The board is square, screenWidth on each side, and starts 80 design units down, below
		// the logo.
		boardLayout.addView(boardView, new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, GameConfig.screenWidth, 0, (int)(80 * scale)));
		boardView.attachGame(gameEngine);
		// Needs both scoreView and gameEngine, so it can only run after both have been created.
		refreshPanel();
		
		adContainer = new LinearLayout(getContext());
		adContainer.setGravity(Gravity.CENTER);
		// Not focusable (false), so touches and keys outside the ad still reach the board screen
		// while the ad popup is up.
		adPopup = new PopupWindow(adContainer, GameConfig.screenWidth, (int)(80 * scale), false);
		adPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setBackgroundColor(Color.TRANSPARENT);
		// The listener is attached before loadAd so a successful load reaches
		// BannerAdListener.onAdLoaded, which calls showAdPopup.
		adView.setAdListener(adListener);
		adContainer.addView(adView, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0));
		adView.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * Although declared after the constructor, this and the following listener fields are
	 * initialized before the constructor body runs.
	 */
	public View.OnClickListener showPopupListener = new ShowPopupClickListener(this);
	
	public ShowKeyboardHandler touchHandler = new ShowKeyboardHandler(this);
	
	Context context;
	public HideKeyboardHandler keyHandler = new HideKeyboardHandler(this);
	
	public OnClickListener listenerSave = new SaveFileClickListener(this);
	
	public OnClickListener listenerCancel = new DismissPopupClickListener(this);
	
	public OnClickListener resetMovesListener = new ResetMovesClickListener(this);
	
	public OnClickListener backTenListener = new MakerBackTenClickListener(this);
	
	public OnClickListener stepBackListener = new MakerStepBackClickListener(this);
	
	public OnClickListener stepListener = new StepClickListener(this);
	
	public OnClickListener skipListener = new SkipClickListener(this);
	
	public OnClickListener forwardListener = new ForwardClickListener2(this);
	
	public OnClickListener flipListener = new MakerFlipClickListener(this);
	
	public OnClickListener menuListener = new MenuClickListener(this);
	
	public OnClickListener gameModeListener = new GameModeDialogListener(this);
	
	/**
	 * Read by applyHandicap; values 0 and 1 place no stones.
	 */
	public int handicap = 0;
	
	public OnClickListener openFileListener = new OpenFileClickListener(this);
	
	UpdateHandler2 stateHolder = new UpdateHandler2(this);
	
	Display display;
	
	/**
	 * These six strings mirror record.title, blackName, comment, annotation and place (with
	 * defaultKomi for opening) and are filled by the file readers and cleared by applyHandicap.
	 */
	String fileTitle;
	String infoTop;
	String infoBottom;
	String infoDetail;
	String infoExtra;
	String infoMisc;
	
	/**
	 * Top-left corner for popups, set by updateCenter; stale until it runs.
	 */
	int popupX;
	int popupY;
	
	/**
	 * Places a stone at given coordinates, updates the display,
	 * and triggers board invalidation.
	 */
	private void placeStone(int ix, int iy) {
		// Always places a black stone; updateDisplays and then invalidate are both needed for the
		// new stone to show.
		gameEngine.playMove(ix, iy, GameConfig.blackStone);
		gameEngine.updateDisplays();
		boardView.invalidate();
	}
	
	/**
	 * Shows an SD card error dialog with the given message.
	 */
	static void showSdcardError(GameBoardView view, String message) {
		// The dialog is built on the owning activity, not on this view's context field.
		AlertDialog.Builder builder = new AlertDialog.Builder(view.activity);
		builder.setTitle("SDCARD \uc624\ub958");
		builder.setMessage(message);
		builder.setPositiveButton("\ub2eb\uae30", new DismissDialogListener3(view));
		builder.show();
	}
	
	/**
	 * Displays the ad popup if ads are enabled and the ad view and popup exist.
	 * Hides the board image to make room for the ad, repositions, and updates the popup.
	 */
	public final void showAdPopup() {
		// Called from BannerAdListener.onAdLoaded; if ads are turned off or either ad object is
		// missing, nothing changes and the logo stays visible.
		if (adsShown && adView != null && adPopup != null) {
			// The 80-unit ad popup is placed at the top of the centred screen area, over the band
			// where the 70-unit logo sits, so the logo is hidden first.
			boardImage.setVisibility(View.INVISIBLE);
			// Recomputes popupX and popupY from the current width and height right before the
			// popup is placed.
			updateCenter();
			adPopup.showAtLocation(boardLayout, Gravity.NO_GRAVITY, popupX, popupY);
			adPopup.update();
		}
	}
	
	/**
	 * Runs a ProcessFileTask on the given file path.
	 */
	public final void loadBoard(String filePath) {
		// Hands the path to ProcessFileTask as the first of three task parameters; the two others
		// are null.
		new ProcessFileTask(this).execute(new String[] {filePath, null, null});
	}
	
	/**
	 * Recalculates the center position coordinates based on view dimensions.
	 */
	public final void updateCenter() {
		boardWidth = getWidth();
		boardHeight = getHeight();
		// Centres a screenWidth by screenHeight area in this view: an 800 by 1280 view with a 720
		// by 1280 screen gives popupX 40 and popupY 0.
		popupX = (boardWidth - GameConfig.screenWidth) / 2;
		popupY = (boardHeight - GameConfig.screenHeight) / 2;
	}
	
	/**
	 * Reads an SGF file from disk, resets the game engine, parses the
	 * record and copies its header info into the info strings.
	 */
	public final void loadSgfFile(String filePath) {
		StringBuilder sb = new StringBuilder("");
		File sgf = new File(filePath);
		String fName = sgf.getName();
		// The file name must contain a dot; the title is everything before the last one, so
		// "match.01.sgf" gives "match.01".
		int iExt = fName.lastIndexOf(".");
		fileTitle = fName.substring(0, iExt);
		// Sized from the file's byte length; MS949 decodes one or more bytes per char, so the char
		// count cannot exceed this size.
		char[] cBuf = new char[(int) sgf.length()];
		int length = 0;
		FileInputStream fis = null;
		
		try {
			fis = new FileInputStream(filePath);
			// Decoded with the MS949 charset rather than the platform default.
			InputStreamReader isr = new InputStreamReader(fis, "MS949");
			BufferedReader br = new BufferedReader(isr);
			// Reads with a single call. On any failure the method returns below, and the current
			// game is kept.
			length = br.read(cBuf);
			br.close();
		} catch (Exception e) {
			return;
		} finally {
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}
		
		// Only reached after a successful read; length is the number of chars that read returned.
		String sgfData = sb.append(cBuf, 0, length).toString();
		// The engine is cleared before parsing so the record is built from an empty game; this
		// reader leaves the engine active, while readFileAsGame and openFile set it inactive.
		boardView.hintLevel = 0;
		gameEngine.applyResult(0);
		gameEngine.setActive(true);
		gameEngine.resetGame();
		gameEngine.parseSgfText(sgfData);
		
		// Header values are copied after parsing so later edits and applyHandicap start from the
		// loaded file's values, including its opening in defaultKomi.
		infoTop = gameEngine.record.title;
		infoBottom = gameEngine.record.blackName;
		defaultKomi = gameEngine.record.opening;
		infoDetail = gameEngine.record.comment;
		infoExtra = gameEngine.record.annotation;
		infoMisc = gameEngine.record.place;
	}
	
	/**
	 * Dismisses the item list popup window.
	 */
	public final void hideListPopup() {
		listPopup.dismiss();
	}
	
	/**
	 * Runs a SaveFileTask on the given path.
	 */
	public final void loadFromPath(String filePath) {
		// Starts a SaveFileTask with the path as the first of three task parameters.
		new SaveFileTask(this).execute(new String[] {filePath, null, null});
	}
	
	/**
	 * Refreshes move counter text and capture counts and, while the engine
	 * is active, sets the player colour opposite to the current one.
	 */
	public final void refreshStatus() {
		// Shows moves played over moves recorded, for example "37/212".
		moveCounter.setText(gameEngine.board.moveCount + "/" + gameEngine.record.stoneCount);
		scoreView.setBlackValue(Integer.toString(gameEngine.board.captureLog.blackCaptured));
		scoreView.setWhiteValue(Integer.toString(gameEngine.board.captureLog.whiteCaptured));
		
		// Only while GameRecord.active is set: the board's playerColor becomes the opposite of the
		// engine's current colour, black giving white and any other value giving black.
		if (GameRecord.active) {
			if (gameEngine.currentColor() == GameConfig.blackStone) {
				boardView.playerColor = GameConfig.whiteStone;
			} else {
				boardView.playerColor = GameConfig.blackStone;
			}
		}
	}
	
	/**
	 * Reads a board file and applies it to the game engine,
	 * resetting state and copying player/rule header information.
	 */
	public final void readFileAsGame(String filePath) {
		// Stays empty only if the method returns early; on success it holds the whole decoded
		// file.
		String boardData = "";
		StringBuilder sb = new StringBuilder("");
		FileInputStream fis = null;
		try {
			File mgb = new File(filePath);
			String fName = mgb.getName();
			int iExt = fName.lastIndexOf(".");
			fileTitle = fName.substring(0, iExt);
			char[] cBuf = new char[(int) mgb.length()];
			fis = new FileInputStream(mgb);
			InputStreamReader isr = new InputStreamReader(fis, "MS949");
			BufferedReader br = new BufferedReader(isr);
			// A single read call; length is the number of chars it returned.
			int length = br.read(cBuf);
			boardData = sb.append(cBuf, 0, length).toString();
			fis.close();
			isr.close();
			br.close();
		} catch (IOException e) {
			return;
		} finally {
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}
		
		boardView.hintLevel = 0;
		gameEngine.applyResult(0);
		// Sets the engine inactive, so refreshStatus stops changing playerColor until the engine
		// is set active again.
		gameEngine.setActive(false);
		gameEngine.resetGame();
		// Uses parseBoardSetup; openFile follows the same steps but uses parseHeader.
		gameEngine.parseBoardSetup(boardData);
		
		infoTop = gameEngine.record.title;
		infoBottom = gameEngine.record.blackName;
		defaultKomi = gameEngine.record.opening;
		infoDetail = gameEngine.record.comment;
		infoExtra = gameEngine.record.annotation;
		infoMisc = gameEngine.record.place;
	}
	
	/**
	 * Populates the info panel with current game metadata
	 * and capture counts.
	 */
	public final void refreshPanel() {
		// Record fields map to score view slots as shown: title to the black name, blackName to
		// the white name, opening to rule, comment to result, annotation to date and place to game
		// type.
		scoreView.setBlackName(gameEngine.record.title);
		scoreView.setWhiteName(gameEngine.record.blackName);
		scoreView.setRule(gameEngine.record.opening);
		scoreView.setResult(gameEngine.record.comment);
		scoreView.setDate(gameEngine.record.annotation);
		scoreView.setGameType(gameEngine.record.place);
		scoreView.setBlackValue(Integer.toString(gameEngine.board.captureLog.blackCaptured));
		scoreView.setWhiteValue(Integer.toString(gameEngine.board.captureLog.whiteCaptured));
	}
	
	/**
	 * Runs a LoadFileTask on the given path.
	 */
	public final void saveToFile(String filePath) {
		// Starts a LoadFileTask with the path as the first of three task parameters.
		new LoadFileTask(this).execute(new String[] {filePath, null, null});
	}
	
	/**
	 * Simple wrapper that calls refreshStatus.
	 */
	public final void refresh() {
		// Same effect as calling refreshStatus directly.
		refreshStatus();
	}
	
	/**
	 * Reads a board file from the given path,
	 * resetting the engine and parsing the file's header data.
	 */
	public final void openFile(String filePath) {
		String boardData = "";
		StringBuilder sb = new StringBuilder("");
		FileInputStream fis = null;
		try {
			File mgb = new File(filePath);
			String fName = mgb.getName();
			int iExt = fName.lastIndexOf(".");
			// As in loadSgfFile, the name must contain a dot and the title is the part before the
			// last one.
			fileTitle = fName.substring(0, iExt);
			char[] cBuf = new char[(int) mgb.length()];
			fis = new FileInputStream(mgb);
			InputStreamReader isr = new InputStreamReader(fis, "MS949");
			BufferedReader br = new BufferedReader(isr);
			int length = br.read(cBuf);
			boardData = sb.append(cBuf, 0, length).toString();
			fis.close();
			isr.close();
			br.close();
		} catch (IOException e) {
			return;
		} finally {
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}
		
		boardView.hintLevel = 0;
		gameEngine.applyResult(0);
		gameEngine.setActive(false);
		gameEngine.resetGame();
		// parseHeader is the only step that differs from readFileAsGame.
		gameEngine.parseHeader(boardData);
		
		infoTop = gameEngine.record.title;
		infoBottom = gameEngine.record.blackName;
		defaultKomi = gameEngine.record.opening;
		infoDetail = gameEngine.record.comment;
		infoExtra = gameEngine.record.annotation;
		infoMisc = gameEngine.record.place;
	}
	
	/**
	 * Shows the game engine's result text in the message view.
	 */
	public final void updateResult() {
		// Puts the text into resultView without changing its visibility.
		resultView.setMessage(gameEngine.buildResultText());
	}
	
	/**
	 * Shows the item list popup anchored at the calculated center position.
	 */
	public final void showListPopup() {
		// Must run first so the popup is placed from the current size; this popup is anchored to
		// this view, the ad popup to boardLayout.
		updateCenter();
		listPopup.showAtLocation(this, Gravity.NO_GRAVITY, popupX, popupY);
		listPopup.update();
	}
	
	/**
	 * Places handicap stones on the board according to the selected
	 * handicap count, resets info strings, and refreshes the panel.
	 */
	public final void applyHandicap() {
		// Only handicaps 2 to 9 place stones; smaller values skip straight to clearing the header.
		if (handicap > 1) {
			// The stones placed below are the record's first entries, which exportXgf writes as AB.
			gameEngine.record.blackCount = handicap;
			switch (handicap) {
			case 1:
				// The cases use 3 and 15 for the four corner points and 9 for side and centre
				// points; for example handicap 5 places the four corners and then (9, 9).
				placeStone(15, 15);
				break;
			case 2:
				placeStone(15, 3);
				placeStone(3, 15);
				break;
			case 3:
				placeStone(15, 3);
				placeStone(3, 15);
				placeStone(3, 3);
				break;
			case 4:
				placeStone(15, 3);
				placeStone(3, 15);
				placeStone(3, 3);
				placeStone(15, 15);
				break;
			case 5:
				placeStone(15, 3);
				placeStone(3, 15);
				placeStone(3, 3);
				placeStone(15, 15);
				placeStone(9, 9);
				break;
			case 6:
				placeStone(15, 3);
				placeStone(3, 15);
				placeStone(3, 3);
				placeStone(15, 15);
				placeStone(3, 9);
				placeStone(15, 9);
				break;
			case 7:
				placeStone(15, 3);
				placeStone(3, 15);
				placeStone(3, 3);
				placeStone(15, 15);
				placeStone(3, 9);
				placeStone(15, 9);
				placeStone(9, 9);
				break;
			case 8:
				placeStone(15, 3);
				placeStone(3, 15);
				placeStone(3, 3);
				placeStone(15, 15);
				placeStone(3, 9);
				placeStone(15, 9);
				placeStone(9, 3);
				placeStone(9, 15);
				break;
			case 9:
				placeStone(15, 3);
				placeStone(3, 15);
				placeStone(3, 3);
				placeStone(15, 15);
				placeStone(3, 9);
				placeStone(15, 9);
				placeStone(9, 3);
				placeStone(9, 15);
				placeStone(9, 9);
				break;
			}
		}
		
		// The header strings are cleared and written to the record, so a handicap game starts with
		// a blank header apart from the opening, which keeps defaultKomi.
		fileTitle = "";
		infoTop = "";
		infoBottom = "";
		infoDetail = "";
		infoExtra = "";
		infoMisc = "";
		
		gameEngine.record.title = infoTop;
		gameEngine.record.blackName = infoBottom;
		gameEngine.record.opening = defaultKomi;
		gameEngine.record.comment = infoDetail;
		gameEngine.record.annotation = infoExtra;
		gameEngine.record.place = infoMisc;
		
		// Redraws the score view from the record just written, including the capture counts left
		// after placing stones.
		refreshPanel();
	}
	
	/**
	 * Replays the next move on the game engine, invalidates the board view,
	 * plays a sound, and updates the panel, move counter, and score visibility.
	 */
	public final void resetGame() {
		// Advances the record by one move, then redraws and plays the stone sound.
		gameEngine.replayNextMove();
		boardView.invalidate();
		MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
		refreshPanel();
		moveCounter.setText(gameEngine.board.moveCount + "/" + gameEngine.record.stoneCount);
		// Ensures the score view is shown and the message view hidden, whichever was visible
		// before.
		scoreView.setVisibility(View.VISIBLE);
		resultView.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Handles touch events on the view container.
	 * On a tap action, replays the next move if one is left in the game.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		boolean handled = false;
		
		// Only ACTION_DOWN is acted on; move and up events of the same gesture never replay a
		// move.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// Replays only while moves remain: at 211 of 212 it plays the last move, at 212 of 212
			// nothing happens.
			if (gameEngine.board.moveCount < gameEngine.record.stoneCount) {
				gameEngine.replayNextMove();
				boardView.invalidate();
				refreshStatus();
				MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
				handled = true;
			}
		}
		
		// Returning false for a down event means Android delivers no further events of that
		// gesture to this view.
		return handled;
	}
}
