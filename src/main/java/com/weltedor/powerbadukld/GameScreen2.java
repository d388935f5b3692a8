/*
 * Builds and drives the game-record screen: a fixed page of pageWidth by pageHeight, centred in
 * this layout, holding a top banner image, the board view, a sideways-scrolling toolbar, an info
 * and record panel pair, and three popups for a text form, a handicap list and an ad banner. One
 * GoGame instance is the shared state. The loaders reset it and refill it from a file, while
 * touches, the pass listeners and updateInfo or refreshInfo advance it or read its boardState and
 * moveHistory to redraw the board and refresh the counter and panels. Header text moves both ways
 * between moveHistory and the infoLine fields and komiSetting: loaders copy it out, and
 * applyHandicap writes it back. Every layout size is a base number times scale. The constructor
 * ends with an ad request whose successful load shows the banner popup.
 */
package com.weltedor.powerbadukld;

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
import com.weltedor.board2.GoGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import static com.weltedor.board2.Config.BLACK;
import static com.weltedor.board2.Config.WHITE;
import static com.weltedor.board2.Config.pageHeight;
import static com.weltedor.board2.Config.pageWidth;
import static com.weltedor.board2.Config.version;

public final class GameScreen2 extends LinearLayout
{
	
	/**
	 * Field initializers like this one run before the constructor body, so every listener handed
	 * to setOnClickListener there is already non-null. Each listener keeps this screen as its
	 * target.
	 */
	public View.OnClickListener undoListener = new UndoListener (this);

	/**
	 * Ad views: adView sits inside adContainer, which adPopup carries as a non-focusable popup of
	 * pageWidth by 80 scaled units.
	 */
	public AdView adView;
	public LinearLayout adContainer;
	public PopupWindow adPopup;
	/**
	 * Called from GameAdListener.onAdLoaded. It runs only while adReady is set and both ad views
	 * exist. It hides the banner image and shows the ad popup at the offsets centerPopup has just
	 * computed.
	 */
	public void showAdBanner(){
		if(adReady && adView!=null && adPopup!=null){
			// The 80-unit ad popup takes the strip the banner image fills (y 5 to 75 units), so
			// the image is hidden first; nothing in this class makes it visible again.
			backgroundImage.setVisibility (View.INVISIBLE);
			centerPopup();
			adPopup.showAtLocation (boardLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
			adPopup.update ();
		}
	}	
	
	/**
	 * The path goes to BackgroundTask in a String array, the type its doInBackground casts to.
	 */
	public void loadSgfAsync (String sgfPath)
	{
		new BackgroundTask (this).execute (new String[] {sgfPath, null, null});	
	}	
	
	/**
	 * Popup offsets written by centerPopup and read by showAdBanner and showSettings; they hold
	 * whatever the last centerPopup call computed.
	 */
	int offsetX;
	int offsetY;
	/**
	 * Centres a page-sized box in this view's current size. For example, a width of 720 with
	 * pageWidth 480 gives offsetX (720-480)/2 = 120. Before layout getWidth() is 0, and a view
	 * smaller than the page also gives negative offsets.
	 */
	public void centerPopup(){
		viewWidth = getWidth();
		viewHeight = getHeight();
		offsetX = (viewWidth - pageWidth) / 2;
		offsetY = (viewHeight - pageHeight) / 2;
		
	}
	
	/**
	 * Synchronously reads an SGF file decoded as MS949 and replaces the current game with it in
	 * limited mode. The game is reset only after the read has succeeded, so any exception while
	 * reading returns with the old game untouched.
	 */
	public void loadFile(String sgfPath){
		StringBuilder builder = new StringBuilder ();
		File file = new File (sgfPath);
		String name = file.getName();
		// The title is the name up to the last dot, so "round.1.sgf" gives "round.1". It is
		// assigned before the read and keeps the new name even when the read then fails.
		fileTitle = name.substring (0, name.lastIndexOf ("."));
		
        // Sized by byte count. MS949 needs at least one byte per decoded char, so the chars read
        // never exceed this length.
        char [] string = new char [(int)file.length()]; 
        int length = 0;
        FileInputStream stream = null;
        try { 
        	stream = new FileInputStream (sgfPath);	
        	InputStreamReader reader = new InputStreamReader (stream, "MS949");
        	BufferedReader bufferedReader = new BufferedReader (reader); 
            // A single read call; the count it returns bounds what is appended below.
            length = bufferedReader.read (string); 
            bufferedReader.close (); 
        } catch (Exception e) {                          
            return;
        } finally {
            if (stream != null) try { stream.close (); } catch (IOException ex) {}
        }
        String text = builder.append (string, 0, length).toString();
        
		// Reset order: view level, mode 0, limited on, then clearAll, and only then the parse, so
		// the parse fills an emptied game.
		boardView.level = 0;
		game.setMode (0);
		game.setLimited(true);
		game.clearAll();		
        
        game.loadSgf(text);
		
		// Copies the parsed header into the screen fields, and komiSetting takes the record's
		// condition. This method does not refresh the info panel itself.
		infoLine1 = game.moveHistory.blackPlayer;
		infoLine2 = game.moveHistory.whitePlayer;
		komiSetting = game.moveHistory.condition;
		infoLine3 = game.moveHistory.result;
		infoLine4 = game.moveHistory.date;
		infoLine5 = game.moveHistory.tournament;
		
	}
	
	/**
	 * Dismisses the popup showSettings opened; settingsPopup wraps handicapLayout, the handicap
	 * list, not the text form.
	 */
	public void hideSettings(){
		settingsPopup.dismiss();
	}
	
	/**
	 * The path goes to LoadRecordTask in a String array, the type its doInBackground casts to.
	 */
	public void loadFileAsync (String path)
	{
		new LoadRecordTask (this).execute (new String[] {path, null, null});
	}
	
	/**
	 * Refreshes the move counter and both capture counts; for example moveNumber 12 of a 150-move
	 * record shows "12/150". When GoGame.limited is set, boardView.currentColor becomes the
	 * opposite of the game's turn colour: a BLACK turn gives WHITE, and any other value gives
	 * BLACK.
	 */
	public void updateInfo(){

		moveCounter.setText (game.boardState.moveNumber+"/" + game.moveHistory.size);
		infoPanel.setBlackValue (Integer.toString(game.boardState.captureLog.blackCaptures));
		infoPanel.setWhiteValue (Integer.toString(game.boardState.captureLog.whiteCaptures));
		if(GoGame.limited){
			if(game.getTurnColor()==BLACK){
				boardView.currentColor = WHITE;
			}else{
				boardView.currentColor = BLACK;			
			}
		}
			
	}
	
	/**
	 * Does the same work as updateInfo, which it calls with nothing added.
	 */
	public void refreshStatus(){
		updateInfo();
	}
	
	/**
	 * Same steps as loadFile, but with the move limit off and parsing through loadTextRecord. On
	 * IOException the method returns and the current game is kept.
	 */
	public void openRecord (String path)
	{

		String source = "";
		StringBuilder builder = new StringBuilder ();
		FileInputStream stream = null;
		try {
			File file = new File (path);
			String name = file.getName();
			// As in loadFile, fileTitle changes before the file is opened, so it keeps the new
			// name if the read fails.
			fileTitle = name.substring (0, name.lastIndexOf ("."));
			char[] string = new char[(int) file.length ()];
			stream = new FileInputStream (file);
			InputStreamReader reader = new InputStreamReader (stream, "MS949");
			BufferedReader bufferedReader = new BufferedReader (reader);
			int length = bufferedReader.read (string);
			source = builder.append (string, 0, length).toString ();

			stream.close ();
			reader.close ();
			bufferedReader.close ();
		} catch (IOException e) {
			return;
		} finally {
			if (stream != null) try { stream.close (); } catch (IOException ex) {}
		}

		boardView.level = 0;
		game.setMode (0);
		game.setLimited (false);
		game.clearAll ();
		game.loadTextRecord (source);
		infoLine1 = game.moveHistory.blackPlayer;
		infoLine2 = game.moveHistory.whitePlayer;
		komiSetting = game.moveHistory.condition;
		infoLine3 = game.moveHistory.result;
		infoLine4 = game.moveHistory.date;
		infoLine5 = game.moveHistory.tournament;
	}	
	
	
	/**
	 * The path goes to LoadGameTask in a String array, the type its doInBackground casts to.
	 */
	public void saveRecordAsync (String path)
	{
		new LoadGameTask (this).execute (new String[] {path, null, null});
	}
	
	/**
	 * Last view size read by centerPopup; 0 until it first runs.
	 */
	public int viewWidth;
	public int viewHeight;

	
	Display display;
	/**
	 * Multiplier for every base layout number below. With scale 1.5, a 75-unit button becomes
	 * (int)(75*1.5) = 112 pixels.
	 */
	double scale = version; 
	AbsoluteLayout boardLayout;
	
	/**
	 * Holds this screen so that a successful ad load can call showAdBanner.
	 */
	AdListener adListener = new GameAdListener (this);
	boolean adsEnabled = true;
	public MakerBannerHandler gameController = new MakerBannerHandler (this);
	/**
	 * Starts true, so showAdBanner needs only the ad views to exist; no code in this class clears
	 * it.
	 */
	boolean adReady = true;
	
	public ImageView backgroundImage;
	MakegiboActivity activity;
	public InfoPanel infoPanel;
	public MessageView recordPanel;
	public GoGame game;
	public BoardView boardView;
	PopupWindow settingsPopup;
	Context context;	
	TextView moveCounter;
	HorizontalScrollView toolbarScroll;
	StoneButton boardSettingButton;
	StoneButton openFileButton;
	StoneButton showSaveButton;
	StoneButton stepBackButton;
	StoneButton playTenButton;
	StoneButton playOneButton;
	StoneButton passButton;
	StoneButton passTenButton;
	StoneButton nextMoveButton;
	StoneButton undoButton;
	StoneButton actionButton;
	
	/**
	 * Field initializers have already run when this body starts, so titleTextSize, buttonTextSize
	 * and every listener field hold their values here. Views are built in an order the later steps
	 * depend on: the panels, then the game and the board, then refreshInfo, then the ad popup and
	 * request.
	 */
	public GameScreen2 (Context context)
	{
		super (context);

		this.context = context;
		int sz;
		
		setGravity (Gravity.CENTER);
		WindowManager windowManager = (WindowManager) getContext ().getSystemService (Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay ();
		
		boardLayout = new AbsoluteLayout (context);
		AbsoluteLayout.LayoutParams boardLayoutParams = new AbsoluteLayout.LayoutParams (pageWidth, pageHeight, 0, 0);
		addView (boardLayout, boardLayoutParams);		
		
		// A Context of any other type throws ClassCastException here. The activity later serves as
		// the context for the ad view and the SD card dialog.
		activity = (MakegiboActivity)context;
		
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int dpi = metrics.densityDpi;
		// Text sizes shrink as density rises, multiplied before dividing to keep integer
		// precision. At 320 dpi, 36*240/320 = 27 and 32*240/320 = 24; at 240 dpi they stay the
		// same.
		titleTextSize = titleTextSize * 240 / dpi;
		buttonTextSize = buttonTextSize * 240 / dpi;		
		
		
        boardLayout.setBackgroundResource (R.drawable.wooden_board);
		backgroundImage = new ImageView (getContext ());
		backgroundImage.setBackgroundResource (R.drawable.main_banner);		
    	AbsoluteLayout.LayoutParams bannerLayout = new AbsoluteLayout.LayoutParams ((int)(480 * scale), (int)(70 * scale), (int)(0 * scale), (int)(5 * scale));
		boardLayout.addView (backgroundImage, bannerLayout);
		
		moveCounter = new TextView (context);
		moveCounter.setTextColor (Color.LTGRAY);
		moveCounter.setGravity (Gravity.RIGHT);
		moveCounter.setTextSize (titleTextSize);
		// The counter box is 100 units wide ending at x 467, right-aligned, just above the panel
		// scroll view placed at y 565.
		boardLayout.addView (moveCounter, new AbsoluteLayout.LayoutParams ((int)(100 * scale), (int)(30 * scale), (int) (367 * scale), (int) (564 * scale)));

		toolbarScroll = new HorizontalScrollView (context);
		boardLayout.addView(toolbarScroll, new AbsoluteLayout.LayoutParams (AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT, (int)(725 * scale)));
		
		LinearLayout toolbarLayout = new LinearLayout (context);
		toolbarScroll.addView(toolbarLayout);
		// Every toolbar button is a square of 75 scaled units. The horizontal scroll view lets the
		// eleven buttons scroll sideways when they overflow.
		sz = (int) (75 * scale);

		boardSettingButton = new StoneButton (context);
		boardSettingButton.setImages(R.drawable.board, R.drawable.board_selected);
		boardSettingButton.setOnClickListener (boardSettingListener);
		toolbarLayout.addView (boardSettingButton, new LinearLayout.LayoutParams (sz, sz));
		
		openFileButton = new StoneButton (context);
		openFileButton.setImages(R.drawable.file_open, R.drawable.file_open_selected);
		openFileButton.setOnClickListener (openFileListener);
		toolbarLayout.addView (openFileButton, new LinearLayout.LayoutParams (sz, sz));

		showSaveButton = new StoneButton (context);
		showSaveButton.setImages(R.drawable.file_save, R.drawable.file_save_selected);
		showSaveButton.setOnClickListener (showSavePopupListener);
		toolbarLayout.addView (showSaveButton, new LinearLayout.LayoutParams (sz, sz));

		stepBackButton = new StoneButton (context);
		stepBackButton.setImages(R.drawable.history_back, R.drawable.history_back_selected);
		stepBackButton.setOnClickListener (stepBackListener);
		toolbarLayout.addView (stepBackButton, new LinearLayout.LayoutParams (sz, sz));

		playTenButton = new StoneButton (context);
		playTenButton.setImages(R.drawable.play10, R.drawable.play10_selected);
		playTenButton.setOnClickListener (playTenMovesListener);
		toolbarLayout.addView (playTenButton, new LinearLayout.LayoutParams (sz, sz));

		playOneButton = new StoneButton (context);
		playOneButton.setImages(R.drawable.play1, R.drawable.play1_selected);
		playOneButton.setOnClickListener (playOneMoveListener);
		toolbarLayout.addView (playOneButton, new LinearLayout.LayoutParams (sz, sz));

		passButton = new StoneButton (context);
		passButton.setImages(R.drawable.play30, R.drawable.play30_selected);
		passButton.setOnClickListener (passClickListener);
		toolbarLayout.addView (passButton, new LinearLayout.LayoutParams (sz, sz));

		passTenButton = new StoneButton (context);
		passTenButton.setImages(R.drawable.play100, R.drawable.play100_selected);
		passTenButton.setOnClickListener (passTenClickListener);
		toolbarLayout.addView (passTenButton, new LinearLayout.LayoutParams (sz, sz));

		nextMoveButton = new StoneButton (context);
		nextMoveButton.setImages(R.drawable.history_forward, R.drawable.history_forward_selected);
		nextMoveButton.setOnClickListener (nextMoveListener);
		toolbarLayout.addView (nextMoveButton, new LinearLayout.LayoutParams (sz, sz));

		undoButton = new StoneButton (context);
		undoButton.setImages(R.drawable.undo, R.drawable.undo_selected);
		undoButton.setOnClickListener (undoListener);
		toolbarLayout.addView (undoButton, new LinearLayout.LayoutParams (sz, sz));

		actionButton = new StoneButton (context);
		actionButton.setImages(R.drawable.action, R.drawable.action_selected);
		actionButton.setOnClickListener (actionClickListener);
		toolbarLayout.addView (actionButton, new LinearLayout.LayoutParams (sz, sz));
		

		// Touches on the panel area also go to MakerTouchListener. infoPanel and recordPanel share
		// the inner layout at the same origin and are shown one at a time by toggling visibility.
		ScrollView Panel = new ScrollView (context);
		MakerTouchListener touchDecorator = new MakerTouchListener (this);
		Panel.setOnTouchListener (touchDecorator);
		AbsoluteLayout halfPanel = new AbsoluteLayout (context);
		Panel.addView (halfPanel);
		boardLayout.addView (Panel, new AbsoluteLayout.LayoutParams (pageWidth, (int)(150 * scale), 0, (int)(565 * scale)));

		infoPanel = new InfoPanel (context);
		halfPanel.addView (infoPanel, new AbsoluteLayout.LayoutParams (pageWidth, (int)(185 * scale), (int)(10 * scale), 0));
		infoPanel.setVisibility (View.VISIBLE);

		recordPanel = new MessageView (context);
		halfPanel.addView (recordPanel, new AbsoluteLayout.LayoutParams ((int)(230 * scale), (int)(185 * scale), (int)(10 * scale), 0));
		// Starts hidden, and resetGame hides it again and shows infoPanel.
		recordPanel.setVisibility (View.INVISIBLE);

		settingsLayout = new AbsoluteLayout (context);
		settingsLayout.setFocusable (true);
		settingsLayout.setFocusableInTouchMode (true);
		settingsLayout.setOnTouchListener (hideKeyboardTouchListener);
		
		settingsLayout.setBackgroundResource (R.drawable.settings_background);

		cancelButton = new Button (context);
		cancelButton.setText ("취 소");
		cancelButton.setTextSize (buttonTextSize);
		cancelButton.setOnClickListener (dismissPopupListener);
		settingsLayout.addView (cancelButton, new AbsoluteLayout.LayoutParams ((int) (100 * scale), (int) (60 * scale), (int) (120 * scale), (int) (401 * scale)));
		
		saveButton = new Button (context);
		saveButton.setText ("저 장");
		saveButton.setTextSize (buttonTextSize);
		saveButton.setOnClickListener (saveGameListener);
		settingsLayout.addView (saveButton, new AbsoluteLayout.LayoutParams ((int) (100 * scale), (int) (60 * scale), (int) (270 * scale), (int) (401 * scale)));

		// Seven single-line fields, each 280 by 50 units at x 170, stacked from y 64 in steps of
		// 44 units: 64 + 6*44 = 328 for the last.
		inputField1 = new EditText (context);
		inputField1.setTextColor (Color.BLACK);
		inputField1.setSingleLine ();
		inputField1.setTextSize (buttonTextSize);
		inputField1.setPadding (15, 0, 0, 5);
		settingsLayout.addView (inputField1, new AbsoluteLayout.LayoutParams ((int) (280 * scale), (int) (50 * scale), (int) (170 * scale), (int) (64 * scale)));

		inputField2 = new EditText (context);
		inputField2.setTextColor (Color.BLACK);
		inputField2.setSingleLine ();
		inputField2.setTextSize (buttonTextSize);
		inputField2.setPadding (15, 0, 0, 5);
		settingsLayout.addView (inputField2, new AbsoluteLayout.LayoutParams ((int) (280 * scale), (int) (50 * scale), (int) (170 * scale), (int) (108 * scale)));

		inputField3 = new EditText (context);
		inputField3.setTextColor (Color.BLACK);
		inputField3.setSingleLine ();
		inputField3.setTextSize (buttonTextSize);
		inputField3.setPadding (15, 0, 0, 5);
		settingsLayout.addView (inputField3, new AbsoluteLayout.LayoutParams ((int) (280 * scale), (int) (50 * scale), (int) (170 * scale), (int) (152 * scale)));

		inputField4 = new EditText (context);
		inputField4.setTextColor (Color.BLACK);
		inputField4.setSingleLine ();
		inputField4.setTextSize (buttonTextSize);		
		inputField4.setPadding (15, 0, 0, 5);
		settingsLayout.addView (inputField4, new AbsoluteLayout.LayoutParams ((int) (280 * scale), (int) (50 * scale), (int) (170 * scale), (int) (196 * scale)));

		inputField5 = new EditText (context);
		inputField5.setTextColor (Color.BLACK);
		inputField5.setSingleLine ();
		inputField5.setTextSize (buttonTextSize);
		inputField5.setPadding (15, 0, 0, 5);
		settingsLayout.addView (inputField5, new AbsoluteLayout.LayoutParams ((int) (280 * scale), (int) (50 * scale), (int) (170 * scale), (int) (240 * scale)));

		inputField6 = new EditText (context);
		inputField6.setTextColor (Color.BLACK);
		inputField6.setSingleLine ();
		inputField6.setTextSize (buttonTextSize);		
		inputField6.setPadding (15, 0, 0, 5);
		settingsLayout.addView (inputField6, new AbsoluteLayout.LayoutParams ((int) (280 * scale), (int) (50 * scale), (int) (170 * scale), (int) (284 * scale)));

		inputField7 = new EditText (context);
		inputField7.setTextColor (Color.BLACK);
		inputField7.setSingleLine ();
		inputField7.setTextSize (buttonTextSize);
		inputField7.setPadding (15, 0, 0, 5);
		settingsLayout.addView (inputField7, new AbsoluteLayout.LayoutParams ((int) (280 * scale), (int) (50 * scale), (int) (170 * scale), (int) (328 * scale)));
		

		// Full-page popup holding the form. The true argument makes it focusable, so its EditText
		// fields can take keyboard input.
		inputPopup = new PopupWindow (settingsLayout, pageWidth, pageHeight, true);
		inputPopup.setAnimationStyle (android.R.style.Animation_Translucent);
		

		handicapLayout = new AbsoluteLayout (getContext());
		handicapLayout.setBackgroundResource (R.drawable.handicap_background);		

		
		StoneButton refreshButton = new StoneButton (getContext());
		refreshButton.setImages (R.drawable.refresh, R.drawable.refresh_selected);
		refreshButton.setOnClickListener (refreshClickListener);
		handicapLayout.addView (refreshButton, new AbsoluteLayout.LayoutParams ((int) (100 * scale), (int) (60 * scale), (int)(355 * scale), (int)(25 * scale)));

		
		// The adapter keeps this same list, so items added after the adapter is built appear once
		// notifyDataSetChanged runs below.
		handicapItems = new ArrayList ();
	    handicapAdapter = new ArrayAdapter (context, R.layout.simple_list_item, handicapItems);		
		handicapList = new ListView (context);
		handicapList.setAdapter (handicapAdapter);
		handicapList.setBackgroundColor (Color.TRANSPARENT);
		handicapList.setCacheColorHint (Color.TRANSPARENT);
		handicapList.setDivider (new ColorDrawable (Color.BLACK));
		handicapList.setDividerHeight (1);

        handicapList.setChoiceMode (ListView.CHOICE_MODE_SINGLE);
        handicapList.setOnItemClickListener (new HandicapSelectListener (this));
        
		// Twelve rows, in display order. The first is the same string as the komiSetting default,
		// and HandicapSelectListener receives the row the user picks.
		handicapItems.add ("호선 (덤 6.5)");		
		handicapItems.add ("호선 (덤 7.5)");		
		handicapItems.add ("호선 (덤 5.5)");		
		handicapItems.add ("정선");	
		handicapItems.add ("접바둑 2점");	
		handicapItems.add ("접바둑 3점");	
		handicapItems.add ("접바둑 4점");	
		handicapItems.add ("접바둑 5점");	
		handicapItems.add ("접바둑 6점");	
		handicapItems.add ("접바둑 7점");	
		handicapItems.add ("접바둑 8점");	
		handicapItems.add ("접바둑 9점");		
		
		handicapAdapter.notifyDataSetChanged ();
	    handicapLayout.addView (handicapList, new AbsoluteLayout.LayoutParams (
	    		(int)(440 * scale), (int)(540 * scale), (int)(20 * scale), (int)(170 * scale)));
	    

	    // Full-page, focusable popup for the handicap list; showSettings opens it and hideSettings
	    // dismisses it.
	    settingsPopup = new PopupWindow (handicapLayout,  pageWidth, pageHeight, true);
	    settingsPopup.setAnimationStyle (android.R.style.Animation_Translucent);		

		
		// Created after the panels. The handicap text starts from the komiSetting default.
		game = new GoGame ();
		game.setLimited (true);
		game.setScoreInfo (this);
		game.moveHistory.condition = komiSetting;

		boardView = new BoardView (context);
		// The board is square, pageWidth on each side, placed at y 80 below the banner strip.
		boardLayout.addView (boardView, new AbsoluteLayout.LayoutParams (pageWidth, pageWidth, 0, (int)(80 * scale)));
		boardView.setGame (game);
		
		// Reads both game and infoPanel, so it can only run once both exist.
		refreshInfo();

        adContainer = new LinearLayout(getContext());
        adContainer.setGravity(Gravity.CENTER);
        // The false argument makes the ad popup non-focusable, so showing it does not pull input
        // focus from the screen.
        adPopup = new PopupWindow(adContainer, pageWidth, (int)(80*scale), false);
        adPopup.setAnimationStyle (android.R.style.Animation_Translucent);
        
        
		// The ad view is built on the activity. Its listener is the GameAdListener field, which
		// calls showAdBanner after a successful load.
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(adListener);
		adContainer.addView(adView, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0,0));		
		
		
		// Starts an asynchronous load, and its outcome arrives through adListener.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}
	
	/**
	 * Copies all six header fields of moveHistory and both capture counts into infoPanel. Unlike
	 * updateInfo, it leaves the move counter and boardView.currentColor alone.
	 */
	public void refreshInfo(){
		infoPanel.setBlack (game.moveHistory.blackPlayer);
		infoPanel.setWhite (game.moveHistory.whitePlayer);
		infoPanel.setMethod (game.moveHistory.condition);
		infoPanel.setResult (game.moveHistory.result);
		infoPanel.setDate (game.moveHistory.date);
		infoPanel.setTime (game.moveHistory.tournament);
		infoPanel.setBlackValue (Integer.toString(game.boardState.captureLog.blackCaptures));
		infoPanel.setWhiteValue (Integer.toString(game.boardState.captureLog.whiteCaptures));
	}
	
	/**
	 * Same read and reset as openRecord, but the text goes to loadGameInfo. An IOException returns
	 * before the game is reset, leaving the current game in place, though fileTitle may already
	 * hold the new name.
	 */
	public void openRecordAlt (String path)
	{

		String source = "";
		StringBuilder builder = new StringBuilder ();
		FileInputStream stream = null;
		try {
			File file = new File (path);
			String name = file.getName();
			fileTitle = name.substring (0, name.lastIndexOf ("."));
			char[] string = new char[(int) file.length ()];
			stream = new FileInputStream (file);
			InputStreamReader reader = new InputStreamReader (stream, "MS949");
			BufferedReader bufferedReader = new BufferedReader (reader);
			int length = bufferedReader.read (string);
			source = builder.append (string, 0, length).toString ();
			stream.close ();
			reader.close ();
			bufferedReader.close ();
		} catch (IOException e) {
			return;
		} finally {
			if (stream != null) try { stream.close (); } catch (IOException ex) {}
		}

		boardView.level = 0;
		game.setMode (0);
		game.setLimited (false);
		game.clearAll ();
		game.loadGameInfo (source);
	
		infoLine1 = game.moveHistory.blackPlayer;
		infoLine2 = game.moveHistory.whitePlayer;
		komiSetting = game.moveHistory.condition;
		infoLine3 = game.moveHistory.result;
		infoLine4 = game.moveHistory.date;
		infoLine5 = game.moveHistory.tournament;
	}	
	
	
	/**
	 * Sets the record panel text from getResultText without changing which panel is visible.
	 */
	public void updateRecordPanel(){
		recordPanel.setMessage (game.getResultText ());
	}
	
	/**
	 * Recomputes the offsets from the current view size, then shows the full-page handicap popup
	 * at them in this view's window.
	 */
	public void showSettings(){
		centerPopup();
		settingsPopup.showAtLocation (this, Gravity.NO_GRAVITY, offsetX+0, offsetY+0);
		settingsPopup.update();
	}
	
	/**
	 * Prepares the record for a new game. For handicap 2 to 9 it moves currentIndex and places
	 * that many black stones. Then, whatever the handicap, it clears the title and the five info
	 * lines, writes them and komiSetting back into moveHistory, and refreshes the panel. A
	 * handicap of 0 or 1 places no stones.
	 */
	public void applyHandicap(){
		if(handicap>1){
			// The stones placed below are the record's first entries, which exportXgf writes as AB.
			game.moveHistory.currentIndex = handicap;
			// Stone sets grow from the four points at 3 and 15: 2 and 3 take part of them and 4
			// takes all four. 6 adds (3,9) and (15,9), and 8 adds (9,3) and (9,15). The counts 5,
			// 7 and 9 each add (9,9) to the set for the count below them.
			switch(handicap){
			case 1:
				placeHandicapStone (15,15);				
				break;
			case 2:
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				break;
			case 3:	
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				placeHandicapStone (3,3);	
				break;
			case 4:
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				placeHandicapStone (3,3);	
				placeHandicapStone (15,15);				
				break;
			case 5:
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				placeHandicapStone (3,3);	
				placeHandicapStone (15,15);
				placeHandicapStone (9,9);
				break;
			case 6:
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				placeHandicapStone (3,3);	
				placeHandicapStone (15,15);
				placeHandicapStone (3,9);
				placeHandicapStone (15,9);
				break;
			case 7:
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				placeHandicapStone (3,3);	
				placeHandicapStone (15,15);
				placeHandicapStone (3,9);
				placeHandicapStone (15,9);
				placeHandicapStone (9,9);
				break;
			case 8:
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				placeHandicapStone (3,3);	
				placeHandicapStone (15,15);
				placeHandicapStone (3,9);
				placeHandicapStone (15,9);
				placeHandicapStone (9,3);
				placeHandicapStone (9,15);
				break;
			case 9:
				placeHandicapStone (15,3);	
				placeHandicapStone (3,15);	
				placeHandicapStone (3,3);	
				placeHandicapStone (15,15);
				placeHandicapStone (3,9);
				placeHandicapStone (15,9);
				placeHandicapStone (9,3);
				placeHandicapStone (9,15);
				placeHandicapStone (9,9);
				break;					
			}
			
		}
		// Runs for every handicap value, so any loaded header text is wiped. Only condition is set
		// from komiSetting instead of being cleared.
		fileTitle = "";
		infoLine1 = "";
		infoLine2 = "";
		infoLine3 = "";
		infoLine4 = "";
		infoLine5 = "";
		game.moveHistory.blackPlayer = infoLine1;
		game.moveHistory.whitePlayer = infoLine2;
		game.moveHistory.condition = komiSetting;
		game.moveHistory.result = infoLine3;
		game.moveHistory.date = infoLine4;
		game.moveHistory.tournament = infoLine5;
		refreshInfo();
	}
	
	// Places a black stone at the given point and redraws the board
	private void placeHandicapStone(int x, int y){
		game.playMove (x,y,BLACK);
		game.releaseSources();
		boardView.invalidate();
	}
	
	/**
	 * Shows an alert with the given message. It is built on the activity because a dialog needs an
	 * activity window, and DismissSdcardErrorListener handles its single button.
	 */
	void showSdcardError (String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder (activity);
		builder.setTitle ("SDCARD 오류");
		builder.setMessage (message);
		builder.setPositiveButton ("닫기", new DismissSdcardErrorListener (this));
		builder.show ();
	}
	
	/**
	 * Stone count read by applyHandicap. Values 2 to 9 place stones; a value above 9 still sets
	 * currentIndex but matches no case.
	 */
	public int handicap = 0;
	/**
	 * Condition text for new games. It starts equal to the first handicap row, and every loader
	 * overwrites it with the record's condition.
	 */
	String komiSetting = "호선 (덤 6.5)";

	public View.OnClickListener openFileListener = new OpenFileListener(this);
	
	/**
	 * File name without its last extension, set by the loaders and cleared by applyHandicap; null
	 * until one of them runs.
	 */
	String fileTitle;
	RedrawHandler redrawHandler = new RedrawHandler (this);
	
	public View.OnTouchListener hideKeyboardTouchListener = new HideKeyboardTouchListener(this);
	public boolean popupVisible = false;
	
	public AbsoluteLayout settingsLayout;
	
	Button cancelButton;
	Button saveButton;
	
	EditText inputField1;
	EditText inputField2;
	EditText inputField3;
	EditText inputField4;
	EditText inputField5;
	EditText inputField6;
	EditText inputField7;
	
	/**
	 * Header copies: 1 is the black player, 2 the white player, 3 the result, 4 the date and 5 the
	 * tournament, filled by the loaders and written back by applyHandicap.
	 */
	String infoLine1;
	String infoLine2;
	String infoLine3;
	String infoLine4;
	String infoLine5;
	PopupWindow inputPopup;
	// handicap popup window //////////////////////////////////////////////////////////
	public AbsoluteLayout handicapLayout;
	ArrayList handicapItems;
	ArrayAdapter handicapAdapter;
	ListView handicapList;
	
    public View.OnClickListener showSavePopupListener = new ShowSavePopupListener (this);
    public HideInputHandler hideInputHandler = new HideInputHandler (this);
    public ShowInputHandler showInputHandler = new ShowInputHandler (this);
    public View.OnClickListener saveGameListener = new SaveGameListener (this);
	
	/**
	 * Base text sizes, rescaled once by screen density in the constructor.
	 */
	public int titleTextSize = 36;
	public int buttonTextSize = 32;

	
	public View.OnClickListener dismissPopupListener = new DismissPopupListener(this);
	

	public View.OnClickListener stepBackListener = new StepBackListener2(this);
	public View.OnClickListener playOneMoveListener = new PlayOneMoveListener(this);
	public View.OnClickListener playTenMovesListener = new PlayTenMovesListener(this);
	public View.OnClickListener nextMoveListener = new NextMoveListener(this);
	public View.OnClickListener passTenClickListener = new PassTenClickListener(this);
	public View.OnClickListener passClickListener = new PassClickListener2(this);
	
	public View.OnClickListener boardSettingListener = new BoardSettingListener (this);
	public View.OnClickListener actionClickListener = new ActionClickListener(this);
	public View.OnClickListener refreshClickListener = new RefreshListener (this);		

	int selectedItem = 0;
	/**
	 * Plays one move forward, redraws, plays stoneSound, refreshes the panel and counter, and
	 * switches from the record panel back to the info panel.
	 */
	public void resetGame(){
		game.replayNextMove();
		boardView.invalidate();
		GameMenuLayout.gameHelper.playSound(SoundPlayer.stoneSound);
		// Uses refreshInfo rather than updateInfo, so boardView.currentColor is not updated by
		// this method.
		refreshInfo();
		moveCounter.setText (game.boardState.moveNumber+"/" + game.moveHistory.size);
		recordPanel.setVisibility (View.INVISIBLE);
		infoPanel.setVisibility (View.VISIBLE);
	}
	
	
	/**
	 * Reached only for touches no child view consumed. A press advances one recorded move while
	 * moveNumber is below the record size; for example, at 149 of 150 it plays the last move.
	 * Returning true claims the gesture, and returning false at the end of the record means later
	 * events of that gesture skip this view.
	 */
	@Override
	public boolean onTouchEvent (MotionEvent event){
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			if(game.boardState.moveNumber<game.moveHistory.size){
				game.replayNextMove();
				boardView.invalidate();
				updateInfo();
				GameMenuLayout.gameHelper.playSound(SoundPlayer.stoneSound);
				return true;
				
			}
		}
		return false;
	}
	
}
