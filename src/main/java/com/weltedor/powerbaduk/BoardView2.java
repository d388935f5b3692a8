/*
 * Builds the game-record viewer screen at fixed pixel positions: a board canvas, a move counter, a
 * sideways-scrolling row of tool buttons, three overlapping text panels, a scoring popup and an ad
 * banner popup. Button clicks go to listener objects that reach back into this view's game, canvas
 * and panels and change them directly. Methods here load SGF text from files or hand a path or URL
 * to background tasks, step or jump through moves, and then call refreshView to bring the counter,
 * capture counts and comment panel in line with the game. The game, canvas, panels and edit buffer
 * are shared state that every listener reads and writes.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.weltedor.board.AppConstants;
import com.weltedor.board.BoardState2;
import com.weltedor.board.SgfGame;
import com.weltedor.powerbaduk_util.DownloadDialog;
import com.weltedor.powerbaduk_util.ToggleButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class BoardView2 extends LinearLayout
{
	public static int MODE_NORMAL = 0;
	public static int MODE_ALT = 1;
	
	/**
	 * Multiplier for the stone strip, the tool buttons and the ad popup height. At 1.0 a tool
	 * button is 75 * 1.0 = 75 px square.
	 */
	double scale = 1.0;
	GiboActivity activity;
	/**
	 * Shows the ad popup once the banner has loaded.
	 */
	AdListener adListener = new AdEventListener(this);
	boolean ready = true;
	public UpdateHandler updateHandler = new UpdateHandler(this);
	/**
	 * While false, showPopup returns without showing anything.
	 */
	boolean adsEnabled = true;
	public AdView adView=null;
	Context context;
	/**
	 * Copied from the activity's startMode. FileOpenClickListener opens the file list when this
	 * equals MODE_NORMAL and otherwise closes through the activity.
	 */
	int mode=0;
	
	public int width;
	public int height;
	/**
	 * Set by updateLayoutOffsets and used to place both popups relative to the centred 480-wide
	 * layout.
	 */
	int offsetX;
	int offsetY;
	AbsoluteLayout rootLayout;
	public ImageView stoneImage;
	TextView infoLabel;
	HorizontalScrollView scrollBar;
	StoneButton nextButton, toolButtonA, toolButtonB, toolButtonC, toolButtonD;
	ToggleButton modeButton;
	StoneButton toolButtonH, toolButtonE, toolButtonF, undoButton, redoButton;
	/**
	 * Receives the message that the constructor posts 10 ms later when the activity holds game
	 * data.
	 */
	FetchRecordHandler pageHandler = new FetchRecordHandler(this);
	TimerStopHandler loadHandler = new TimerStopHandler(this);
	/**
	 * Last text read by readSgfFile, loadSgfFile or loadSgfIntoEditor; it starts empty.
	 */
	String sgfText="";
	Display display;
	DownloadDialog loadingDialog;
	/**
	 * Base text sizes, rescaled in the constructor by 240 / densityDpi. At 480 dpi, 16 becomes 8
	 * and 14 becomes 7.
	 */
	public int infoTextSize = 16;
	public int buttonTextSize = 14;
	public InfoPanel boardPanel;

	/**
	 * Copy of the move list, filled by EditClickListener and ViewModeClickListener before trial
	 * play. ViewModeClickListener copies it back to restore the record.
	 */
	BoardState2 editBuffer = new BoardState2();
	public TextPanel editPanel;
	public TextPanelView branchPanel;
	TextView statusText;
	/**
	 * Scoring popup holding the status text and the two scoring buttons; EditClickListener shows
	 * it.
	 */
	PopupWindow editPopup;
	public SgfGame game;
	public BoardView boardCanvas;
	public LinearLayout popupContent;
	/**
	 * Holds the ad banner. showPopup displays it over the stone strip.
	 */
	public PopupWindow popupWindow;
	
	/**
	 * When tracing a button, go by the listener class each field holds, not by the field name. For
	 * example, hintClickListener holds an UndoListener2 and is attached to undoButton.
	 */
	public OnClickListener editClickListener = new EditClickListener(this);
	public OnClickListener markDeadClickListener = new ScoringConfirmListener(this);
	public OnClickListener endScoringClickListener = new NewGameListener(this);
	public OnClickListener hintClickListener = new UndoListener2(this);
	public OnClickListener rewindClickListener = new UndoTenListener(this);
	public OnClickListener branchClickListener = new RedoListener(this);
	public OnClickListener stopClickListener = new ScoreListener(this);
	public OnClickListener startClickListener = new RedoTenListener(this);
	public OnClickListener nextClickListener = new NextMoveClickListener(this);
	public OnClickListener prevClickListener = new PrevMoveClickListener(this);
	public OnClickListener menuClickListener = new MenuClickListener(this);
	public OnClickListener fileOpenClickListener = new FileOpenClickListener(this);
	public OnClickListener viewModeClickListener = new ViewModeClickListener(this);
	public OnClickListener branchViewClickListener = new BranchClickListener(this);
	
	public BoardView2(Context p_context)
	{
		super(p_context);
		context = p_context;
		// The context must be a GiboActivity, or the cast throws ClassCastException. Its startMode
		// and gameData are read further down.
		activity = (GiboActivity)p_context;
		// "window" is the value of Context.WINDOW_SERVICE.
		WindowManager localWindowManager = (WindowManager)getContext().getSystemService("window");
		display = localWindowManager.getDefaultDisplay();
		rootLayout = new AbsoluteLayout(p_context);
		// The root layout is fixed at 480 x 800 px. Every child added below uses absolute pixel
		// positions inside it.
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(480,800,0, 0);
		addView(rootLayout, params);
		// 17 is Gravity.CENTER, so the fixed root layout is centred inside this view.
		setGravity(17);
		mode = activity.startMode;

		loadingDialog = new DownloadDialog(p_context);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// Integer arithmetic, multiplying before dividing: at 160 dpi, 16 becomes 16 * 240 / 160 =
		// 24. setTextSize reads the result as sp.
		infoTextSize = infoTextSize * 240 / dm.densityDpi;
		buttonTextSize = buttonTextSize * 240 / dm.densityDpi;

		rootLayout.setBackgroundResource(DrawableIds.boardBackground);

		stoneImage = new ImageView(getContext());
		stoneImage.setBackgroundResource(DrawableIds.stoneBackground);
		// The stone strip image is 70 px tall at y 5. The board canvas is added later at y 80.
		rootLayout.addView(stoneImage, new AbsoluteLayout.LayoutParams((int)(480*scale), (int)(70*scale), (int)(0*scale), (int)(5*scale)));

		infoLabel = new TextView(p_context);
		infoLabel.setTextColor(Color.LTGRAY);
		// 5 is Gravity.RIGHT, so the "index/count" text is right-aligned in its 100 px box.
		infoLabel.setGravity(5);
		infoLabel.setTextSize(infoTextSize);
		rootLayout.addView(infoLabel, new AbsoluteLayout.LayoutParams(100, 30, 367, 564));

		scrollBar = new HorizontalScrollView(p_context);
		// The button row sits at y 725 inside a horizontal scroller, because eleven 75 px buttons
		// (825 px) are wider than the 480 px layout.
		rootLayout.addView(scrollBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 5, 725));

		LinearLayout localLinearLayout = new LinearLayout(p_context);
		scrollBar.addView(localLinearLayout);

		nextButton = new StoneButton(p_context);
		nextButton.setStyle(DrawableIds.nextNormal, DrawableIds.nextPressed);
		// This first button of the row opens the file list in normal mode, or closes through the
		// activity in any other mode.
		nextButton.setOnClickListener(fileOpenClickListener);
		localLinearLayout.addView(nextButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		modeButton = new ToggleButton(p_context);
		modeButton.setBackgrounds(DrawableIds.modeNormal,DrawableIds.modePressed,DrawableIds.modePressed );
		modeButton.setOnClickListener(viewModeClickListener);
		localLinearLayout.addView(modeButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		undoButton = new StoneButton(p_context);
		undoButton.setStyle(DrawableIds.undoNormal, DrawableIds.undoPressed);
		undoButton.setOnClickListener(hintClickListener);
		localLinearLayout.addView(undoButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		redoButton = new StoneButton(p_context);
		redoButton.setStyle(DrawableIds.redoNormal, DrawableIds.redoPressed);
		redoButton.setOnClickListener(rewindClickListener);
		localLinearLayout.addView(redoButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		toolButtonA = new StoneButton(p_context);
		toolButtonA.setStyle(DrawableIds.toolANormal, DrawableIds.toolAPressed);
		toolButtonA.setOnClickListener(branchClickListener);
		localLinearLayout.addView(toolButtonA, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		toolButtonB = new StoneButton(p_context);
		toolButtonB.setStyle(DrawableIds.toolBNormal, DrawableIds.toolBPressed);
		toolButtonB.setOnClickListener(stopClickListener);
		localLinearLayout.addView(toolButtonB, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		toolButtonC = new StoneButton(p_context);
		toolButtonC.setStyle(DrawableIds.toolCNormal,DrawableIds.toolCPressed);
		toolButtonC.setOnClickListener(startClickListener);
		localLinearLayout.addView(toolButtonC, new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));

		toolButtonD = new StoneButton(p_context);
		toolButtonD.setStyle(DrawableIds.toolDNormal, DrawableIds.toolDPressed);
		toolButtonD.setOnClickListener(nextClickListener);
		localLinearLayout.addView(toolButtonD, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		toolButtonH = new StoneButton(p_context);
		toolButtonH.setStyle(DrawableIds.toolHNormal, DrawableIds.toolHPressed);
		toolButtonH.setOnClickListener(editClickListener);
		localLinearLayout.addView(toolButtonH, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		toolButtonE = new StoneButton(p_context);
		toolButtonE.setStyle(DrawableIds.toolENormal, DrawableIds.toolEPressed);

		toolButtonE.setOnClickListener(prevClickListener);
		localLinearLayout.addView(toolButtonE, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		toolButtonF = new StoneButton(p_context);
		toolButtonF.setStyle(DrawableIds.toolFNormal, DrawableIds.toolFPressed);
		toolButtonF.setOnClickListener(menuClickListener);
		localLinearLayout.addView(toolButtonF, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));

		ScrollView scrollView = new ScrollView(p_context);
		// A touch-down on the panel area advances one move. The listener returns false, so the
		// panel text can still be scrolled.
		scrollView.setOnTouchListener(new BoardTouchListener2(this));
		AbsoluteLayout panelLayout = new AbsoluteLayout(p_context);
		scrollView.addView(panelLayout);
		// The panel area starts at y 565, just under the 480 px board that runs from y 80 to y
		// 560.
		rootLayout.addView(scrollView, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, 150, 0, 565));

		// The three panels overlap at (10, 0) and are switched by visibility. Only the info panel
		// starts visible.
		boardPanel = new InfoPanel(p_context);
		panelLayout.addView(boardPanel, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, 185, 10, 0));
		boardPanel.setVisibility(View.VISIBLE);

		editPanel = new TextPanel(p_context);
		panelLayout.addView(editPanel, new AbsoluteLayout.LayoutParams(230, 185, 10, 0));
		editPanel.setVisibility(View.INVISIBLE);

		branchPanel = new TextPanelView(p_context);
		panelLayout.addView(branchPanel, new AbsoluteLayout.LayoutParams(300, 185, 10, 0));
		branchPanel.setVisibility(View.INVISIBLE);

		AbsoluteLayout editLayout = new AbsoluteLayout(p_context);
		// Colour 0 is fully transparent, so only the popup's text and buttons are drawn.
		editLayout.setBackgroundColor(0);

		statusText = new TextView(p_context);
		statusText.setTextColor(Color.LTGRAY);
		statusText.setTextSize(buttonTextSize);
		editLayout.addView(statusText, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT, 5, 5));

		Button button = new Button(p_context);
		button.setText("사석지정");
		button.setTextSize(buttonTextSize);
		editLayout.addView(button, new AbsoluteLayout.LayoutParams(120, 80, 2, 70));
		button.setOnClickListener(markDeadClickListener);

		Button localButton2 = new Button(p_context);
		localButton2.setText("계가종료");
		localButton2.setTextSize(buttonTextSize);
		editLayout.addView(localButton2, new AbsoluteLayout.LayoutParams(120, 80, 123, 70));
		localButton2.setOnClickListener(endScoringClickListener);

		// 250 x 150 px, created with focusable set to false.
		editPopup = new PopupWindow(editLayout, 250, 150, false);
		editPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		game = new SgfGame();
		game.setAutoPlay(false);
		// Gives the game a reference back to this view.
		game.setRuleState(this);

		boardCanvas = new BoardView(p_context);
		rootLayout.addView(boardCanvas, new AbsoluteLayout.LayoutParams(480, 480, 0, 80));
		boardCanvas.setGame(game);
		// Fills the info panel from the newly created game before anything is loaded.
		updateInfo();

		popupContent = new LinearLayout(getContext());
		popupContent.setGravity(17);

		// Spans the screen width and is 80 px tall at scale 1.0.
		popupWindow = new PopupWindow(popupContent, AppConstants.screenWidth, (int)(80*scale), false);
		popupWindow.setAnimationStyle(android.R.style.Animation_Translucent);

		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setBackgroundColor(0);
		adView.setAdListener(adListener);
		// -2 is WRAP_CONTENT for both width and height.
		popupContent.addView(adView, new AbsoluteLayout.LayoutParams(-2,-2, 0,0));

		AdRequest adRequest = new AdRequest.Builder().build();
		// The load runs asynchronously. On success, AdEventListener calls showPopup.
		adView.loadAd(adRequest);

		// When the activity carries game data, a loading dialog is shown and pageHandler receives
		// a message 10 ms later, so that work runs after the constructor has returned.
		if (activity.gameData != null)
		{
			loadingDialog.setMessage("파일을 로딩중입니다.\n잠시 기다려 주세요...");
			loadingDialog.show();
			pageHandler.sendEmptyMessageDelayed(0, 10);
		}
	}
	
	/**
	 * Downloads the body at url and decodes it as MS949, reading 4096 chars at a time. It returns
	 * an empty string when openUrlStream throws (a malformed URL's MalformedURLException is an
	 * IOException), when it yields no stream, or when a read fails.
	 */
	public static String readRemoteText(String url) {
		String str = "";
		InputStream inputStream;
		try {
			inputStream = openUrlStream(url);
			if ( inputStream == null )
				return "";
		} catch ( IOException e ) {
			return str;
		}
		
		InputStreamReader r = null;
		try {
			r = new InputStreamReader(inputStream,"MS949");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		StringBuilder builder = new StringBuilder();
		char[] cc = new char[4096];
		int len;
		try {
			// read returns -1 at end of stream, which ends the loop.
			while((len=r.read(cc)) > 0) {
				builder.append(String.copyValueOf(cc, 0, len));
			}
			r.close();
		} catch (IOException e) {
			e.printStackTrace();
			// After a failed read, any text collected so far is dropped and an empty string is
			// returned.
			try { r.close(); } catch (IOException e2) {}
			return "";
		}
		str = builder.toString();
		
		return str;
	}

	/**
	 * Returns null for non-HTTP URLs, for non-200 responses, and when any exception occurs during
	 * connect. A malformed URL throws from the URL constructor. Redirects are followed, and a 10 s
	 * connect and read timeout is set.
	 */
	private static InputStream openUrlStream(String url) throws IOException {
		InputStream inputStream = null;
		URL urlConnection = new URL(url);
		URLConnection connection = urlConnection.openConnection();
		if ( connection instanceof HttpURLConnection ) {
			try {
				HttpURLConnection conn = (HttpURLConnection)connection;
				conn.setConnectTimeout(10000);
				conn.setReadTimeout(10000);
				conn.setAllowUserInteraction(false);
				conn.setInstanceFollowRedirects(true);
				conn.setRequestMethod("GET");
				conn.connect();
				int response = conn.getResponseCode();
				if ( response == HttpURLConnection.HTTP_OK) {
					inputStream = conn.getInputStream();
				}
				else
					inputStream = null;
			} catch (Exception ex) {
			}
		}

		return inputStream;
	}

	/**
	 * Copies the record's header fields and the black and white capture counts into the info
	 * panel. It runs once in the constructor and again from resetBoard after a load.
	 */
	private void updateInfo()
	{
		boardPanel.setBlack(this.game.moveList.title);
		boardPanel.setWhite(this.game.moveList.blackPlayer);
		boardPanel.setMethod(this.game.moveList.rules);
		boardPanel.setResult(this.game.moveList.comment);
		boardPanel.setDate(this.game.moveList.annotator);
		boardPanel.setGameType(this.game.moveList.event);
		boardPanel.setBlackValue(Integer.toString(game.boardState.captures.black));
		boardPanel.setWhiteValue(Integer.toString(game.boardState.captures.white));
	}
	
	/**
	 * Hides the stone strip image and shows the ad popup at the top-left of the centred layout. It
	 * does nothing when ads are disabled or when the ad view or popup is null.
	 */
	public final void showPopup() {
		if (!adsEnabled || adView==null || popupWindow ==null)
			return;

		stoneImage.setVisibility(INVISIBLE);
		// Offsets are recomputed on every show, so the current view size is used.
		updateLayoutOffsets();
		// Gravity 0 makes offsetX and offsetY plain coordinates from the window's top-left corner.
		popupWindow.showAtLocation(this.rootLayout, 0, offsetX, offsetY);
		popupWindow.update();
	}

	/**
	 * Passes s as the first of three string parameters to a new ApplyRecordTask; the other two are
	 * null.
	 */
	public final void loadRemoteSgf(String s)
	{
		new ApplyRecordTask(this).execute(new String[] { s, null, null });
	}

	/**
	 * Centres a screenWidth x screenHeight box. For example, width 720 with a panel width of 480
	 * gives offsetX 120. Before layout, getWidth() is 0 and the offsets come out negative.
	 */
	public final void updateLayoutOffsets() {
		width = getWidth();
		height = getHeight();
		// Integer division truncates, so an odd difference loses half a pixel: (721 - 480) / 2 =
		// 120.
		offsetX = (width - AppConstants.screenWidth) / 2;
		offsetY = (height - AppConstants.screenHeight) / 2;
	}

	/**
	 * Passes s as the first of three string parameters to a new ImportRecordTask.
	 */
	public final void loadRemoteSgfAsync(String s)
	{
		new ImportRecordTask(this).execute(new String[] { s, null, null });
	}
	
	/**
	 * Completes a load: advances one move, redraws, refreshes the header and capture counts, sets
	 * the counter, shows the info panel, and dismisses the loading dialog if it is showing.
	 */
	public final void resetBoard()
	{
		game.playNext();
		boardCanvas.invalidate();
		SoundPlayer.play(SoundPlayer.stoneSound);
		updateInfo();
		// Counter text is moveIndex/count, for example "1/250".
		infoLabel.setText(Integer.toString(game.boardState.moveIndex)+"/"+this.game.moveList.count);
		boardPanel.setVisibility(View.VISIBLE);
		branchPanel.setVisibility(View.INVISIBLE);
		editPanel.setVisibility(View.INVISIBLE);
		if ( loadingDialog.isShowing() )
			loadingDialog.dismiss();
	}

	/**
	 * Passes s as the first of three string parameters to a new ExportRecordTask.
	 */
	public final void fetchRemoteData(String s)
	{
		new ExportRecordTask(this).execute(new String[] { s, null, null });
	}

	/**
	 * Brings the counter, capture counts, trial-mode player colour and, in result mode 0, the
	 * panel choice in line with the game. Callers invalidate the canvas themselves when the
	 * position changes.
	 */
	public final void refreshView()
	{
		infoLabel.setText(Integer.toString(game.boardState.moveIndex)+"/"+this.game.moveList.count);
		boardPanel.setBlackValue(Integer.toString(game.boardState.captures.black));
		boardPanel.setWhiteValue(Integer.toString(game.boardState.captures.white));

		// In trial mode the canvas player is set to the colour opposite to currentColor().
		if ( SgfGame.enabled ) {
			if ( game.currentColor() == AppConstants.BLACK )
				boardCanvas.playerColor=AppConstants.WHITE;
			else
				boardCanvas.playerColor=AppConstants.BLACK;
		}

		// In other result modes, panel visibility stays as the listener that set the mode left it;
		// EditClickListener, for example, shows the edit panel. In mode 0, an empty comment shows
		// the info panel and any other comment is shown in the comment panel.
		if ( game.resultMode == 0 ) {
			if ( game.getComment().isEmpty() ) {
				boardPanel.setVisibility(View.VISIBLE);
				branchPanel.setVisibility(View.INVISIBLE);
			}
			else {
				boardPanel.setVisibility(View.INVISIBLE);
				branchPanel.setVisibility(View.VISIBLE);
				branchPanel.showMessage(game.getComment());
			}
		}
	}

	/**
	 * Passes s as the first of three string parameters to a new LoadRecordTask.
	 */
	public final void loadRemoteSgfData(String s)
	{
		new LoadRecordTask(this).execute(new String[] { s, null, null });
	}

	public final void stepForward()
	{
		// resultMode above 1 blocks stepping and plays limitSound.
		if ( game.resultMode > 1 ) {
			SoundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		// At the last move, where moveIndex equals count, no move is played, but refreshView still
		// runs.
		if ( game.boardState.moveIndex < game.moveList.count ) {
			SoundPlayer.play(SoundPlayer.stoneSound);
			game.playNext();
			boardCanvas.invalidate();
		}			
		refreshView();
	}

	/**
	 * Reads the whole file as MS949 into a char buffer sized by the file's byte length, which is
	 * never smaller than its char count because each char takes at least one byte. It then hands
	 * the text to loadSgfText. Any exception while opening or reading returns with the game
	 * unchanged.
	 */
	public final void readSgfFile(String path)
	{
		StringBuilder builder = new StringBuilder();
		File file = new File(path);
		long file_size = file.length();
		char[] abyte = new char[(int)file_size];
		int length = 0;
		FileInputStream fileinputstream = null;
		try {
			fileinputstream = new FileInputStream(path);
			InputStreamReader inputstreamreader = new InputStreamReader(fileinputstream,"MS949");
			BufferedReader bufferedreader = new BufferedReader(inputstreamreader);

			length = bufferedreader.read(abyte);
	        bufferedreader.close();
		} catch ( Exception e ) { return; }
		finally { if (fileinputstream != null) try { fileinputstream.close(); } catch (IOException e) {} }
		// Math.max keeps a -1 end-of-stream result from reaching append as a negative count.
		builder.append(abyte, 0, Math.max(length, 0));
		sgfText = builder.toString();
		loadSgfText(sgfText);
	}

	/**
	 * Rebuilds the position from scratch: resetState, then as many playNext calls as
	 * boardState.savedMoveIndex holds after the reset. ViewModeClickListener uses this to return
	 * to the move where trial play began.
	 */
	public final void replayAll()
	{
		SoundPlayer.play(SoundPlayer.moveSound);
		game.resetState();
		for ( int i = 0; i < game.boardState.savedMoveIndex; i++ )
			game.playNext();
		boardCanvas.invalidate();
		refreshView();
	}

	/**
	 * Sets the canvas mark level to 0, result mode 0 and auto-play off, clears the game, and
	 * parses text with loadTreeFormat. loadSgfFile and loadSgfIntoEditor repeat these steps but
	 * parse with loadSetup and loadGameInfo.
	 */
	public final void loadSgfText(String text)
	{
		boardCanvas.markLevel=0;
		game.setResultMode(0);
		game.setAutoPlay(false);
		game.clearAll();
		game.loadTreeFormat(text);
	}

	/**
	 * Plays the move sound only if moves remain, then rewinds and calls playNext count times; with
	 * count 120, that is 120 calls. Unlike NextMoveClickListener it has no resultMode check, so
	 * BranchClickListener can call it.
	 */
	public final void jumpToEnd()
	{
		if ( game.boardState.moveIndex < game.moveList.count ) {
			SoundPlayer.play(SoundPlayer.moveSound);
		}
		game.rewind();
		for ( int i=0; i<game.moveList.count; i++)
			game.playNext();
		boardCanvas.invalidate();
		refreshView();
	}

	/**
	 * Reads the file as MS949 in the same way as readSgfFile, then resets the game and parses the
	 * text with loadSetup. An IOException returns early with the game unchanged.
	 */
	public final void loadSgfFile(String s)	{
		StringBuilder builder = new StringBuilder();
		FileInputStream fileinputstream = null;
		try {
			File file = new File(s);
			fileinputstream = new FileInputStream(file);
			long file_size = file.length();
			char[] abyte = new char[(int)file_size];
			InputStreamReader inputstreamreader = new InputStreamReader(fileinputstream,"MS949");
			BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
			int length = bufferedreader.read(abyte);
			sgfText = builder.append(abyte, 0, Math.max(length, 0)).toString();

			fileinputstream.close();
			inputstreamreader.close();
			bufferedreader.close();
		} catch (IOException e) { return; }
		finally { if (fileinputstream != null) try { fileinputstream.close(); } catch (IOException e) {} }

		String text = sgfText;
		boardCanvas.markLevel=0;
		game.setResultMode(0);
		game.setAutoPlay(false);
		game.clearAll();
		game.loadSetup(text);
	}

	/**
	 * Only calls refreshView; it does not invalidate the canvas.
	 */
	public final void redrawBoard()
	{
		refreshView();
	}

	/**
	 * Same read and reset as loadSgfFile, but the text is parsed with loadGameInfo.
	 */
	public final void loadSgfIntoEditor(String s)
	{
		StringBuilder builder = new StringBuilder();
		FileInputStream fileinputstream = null;
		try {
			File file = new File(s);
			fileinputstream = new FileInputStream(file);
			long file_size = file.length();
			char[] abyte = new char[(int)file_size];
			InputStreamReader inputstreamreader = new InputStreamReader(fileinputstream,"MS949");
			BufferedReader bufferedreader = new BufferedReader(inputstreamreader);
			int length = bufferedreader.read(abyte);
			sgfText = builder.append(abyte, 0, Math.max(length, 0)).toString();

			fileinputstream.close();
			inputstreamreader.close();
			bufferedreader.close();
		} catch (IOException e) { return; }
		finally { if (fileinputstream != null) try { fileinputstream.close(); } catch (IOException e) {} }

		String text = sgfText;
		boardCanvas.markLevel=0;
		game.setResultMode(0);
		game.setAutoPlay(false);
		game.clearAll();
		game.loadGameInfo(text);
	}

	/**
	 * Shows game.buildResult() in the edit panel, as BranchClickListener also does after entering
	 * mark mode.
	 */
	public final void updateBranchList()
	{
		editPanel.setMessage(game.buildResult());
	}

	/**
	 * A touch-down that reaches this view advances one move, as BoardTouchListener2 does. It
	 * returns true even when no move remains, so this view keeps receiving the gesture. Any other
	 * action returns false.
	 */
	public final boolean onTouchEvent(MotionEvent motionevent)
	{
		boolean flag = true;
		if ( motionevent.getAction() == MotionEvent.ACTION_DOWN ) {
			if ( game.boardState.moveIndex < game.moveList.count ) {
				game.playNext();
				boardCanvas.invalidate();
				refreshView();
				SoundPlayer.play(SoundPlayer.stoneSound);
			}					
		}
		else
			flag = false;
		return flag;
	}
}
