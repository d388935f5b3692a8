/*
 * Builds and drives the game-record viewer screen. A fixed-size absolute layout, scaled by
 * GameConfig.scale, holds a title image, a move counter, a scrolling button bar, stacked info
 * panels, the board view, a dead-stone popup and an ad popup. One GameRecord is shared by the
 * board view and the listener fields; they change it, then call invalidate and refreshStatus so
 * the board, counter and panels agree. Files are read as MS949 text and parsed by the game, and
 * network work is handed to async tasks. When the activity supplies a data path, the constructor
 * shows a progress dialog and posts message 0 to uiHandler after 10 ms.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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

import com.weltedor.ui4.DownloadDialog;
import com.weltedor.ui4.ToggleButton;
import com.weltedor.go.GameConfig;
import com.weltedor.go.GameRecord;
import com.weltedor.go.GameRecord2;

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

public final class GoBoardView extends LinearLayout {
	/**
	 * FileOpenClickListener compares activity.mode against this to choose between opening
	 * FileActivity and finishing.
	 */
	public static int modeFree = 0;
	public static int modePlay = 1;

	public int boardWidth;
	public int boardHeight;

	Context context;
	GiboActivity activity;

	/**
	 * These margins center the fixed-size layout in this view. updateLayoutOffsets sets them, and
	 * popup positions add them.
	 */
	int offsetX;
	int offsetY;
	/**
	 * Read once at construction; every layout coordinate below is a design value multiplied by
	 * this.
	 */
	double scale = GameConfig.scale;

	AdListener adListener = new BoardAdListener(this);

	boolean adEnabled = true;
	public PollHandler orientationListener = new PollHandler(this);
	/**
	 * showAdPopup checks this gate together with non-null adView and adPopup.
	 */
	boolean adReady = true;

	public PopupWindow adPopup;
	public AdView adView = null;

	/**
	 * Copied from activity.mode in the constructor.
	 */
	int mode = 0;

	AbsoluteLayout boardLayout;
	public BoardView boardView;
	public GameInfoView blackPanel;
	public MessageView editPanel;
	public MessageLayout reviewPanel;
	public ImageView stoneImage;
	public LinearLayout adContainer;

	DownloadDialog progressDialog;
	/**
	 * The constructor posts message 0 here when the activity gives a data path.
	 */
	FetchHandler uiHandler = new FetchHandler(this);
	StopTimerHandler progressHandler = new StopTimerHandler(this);

	public GameRecord game;
	/**
	 * Holds the last text read by the file loaders.
	 */
	String gameText = "";

	/**
	 * These are starting values; the constructor scales them by screen density.
	 */
	public int hintTextSize = 24;
	public int buttonTextSize = 22;

	/**
	 * Snapshot of the record taken before trial play or dead-stone marking; ViewModeClickListener
	 * copies it back when leaving play.
	 */
	GameRecord2 moveRecord = new GameRecord2();

	StateButton fileButton, menuButton, redoButton, loadButton, saveButton,
			replayButton, undoAllButton, backButton, undoButton, returnButton;
	ToggleButton viewModeButton;
	TextView moveCounter;
	PopupWindow deadStonePopup;
	HorizontalScrollView scrollView;
	TextView messageView;

	/**
	 * Each listener is created once with this view and shared by whichever buttons use it.
	 */
	public OnClickListener scoreListener = new ScoreClickListener(this);

	public OnClickListener deadStoneListener = new ConfirmClickListener(this);

	public OnClickListener endGameListener = new EndScoreClickListener(this);

	public OnClickListener toStartListener = new RecordToStartClickListener(this);

	public OnClickListener backTenListener = new RecordBackTenClickListener(this);

	public OnClickListener stepBackListener = new RecordStepBackClickListener(this);

	public OnClickListener stepForwardListener = new RecordStepForwardClickListener(this);

	public OnClickListener forwardTenListener = new RecordForwardTenClickListener(this);

	public OnClickListener toEndListener = new RecordToEndClickListener(this);

	public OnClickListener flipListener = new RecordFlipClickListener(this);

	public OnClickListener exitListener = new ReturnClickListener(this);

	public OnClickListener fileListener = new FileOpenClickListener(this);

	public OnClickListener viewModeListener = new ViewModeClickListener(this);

	public OnClickListener editModeListener = new EditModeClickListener(this);

	/**
	 * Requires a GiboActivity context. Builds the child views in drawing order, attaches the game
	 * to the board view, starts the ad load and, when a data path is set, the file load.
	 */
	public GoBoardView(Context ctx) {

		super(ctx);
		context = ctx;

		setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

		// The layout is fixed at GameConfig.screenWidth by screenHeight. This LinearLayout's
		// centering gravity places it, and updateLayoutOffsets measures the margin that results.
		boardLayout = new AbsoluteLayout(ctx);
		AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(
				GameConfig.screenWidth, GameConfig.screenHeight, 0, 0);

		addView(boardLayout, lp);

		// The cast throws ClassCastException if ctx is not a GiboActivity.
		activity = (GiboActivity) ctx;

		mode = activity.mode;

		progressDialog = new DownloadDialog(ctx);
		DisplayMetrics metrics = getResources().getDisplayMetrics();

		// Integer scaling by 240 / densityDpi: at 480 dpi, 24 * 240 = 5760 and 5760 / 480 = 12.
		// Multiplying first keeps the integer division from truncating the small base size to
		// zero.
		hintTextSize *= 240;
		hintTextSize /= metrics.densityDpi;

		buttonTextSize *= 240;
		buttonTextSize /= metrics.densityDpi;

		boardLayout.setBackgroundResource(AppIcons.boardBackground);

		// 객체 생성
		stoneImage = new ImageView(getContext());
		stoneImage.setBackgroundResource(AppIcons.titleImage);

		boardLayout
				.addView(
						stoneImage,
						new AbsoluteLayout.LayoutParams((int) (480 * scale),
								(int) (70 * scale), (int) (0 * scale),
								(int) (5 * scale)));

		// 수순 표시 부분 생성
		moveCounter = new TextView(ctx);
		moveCounter.setTextColor(Color.LTGRAY);
		moveCounter.setGravity(Gravity.RIGHT);
		moveCounter.setTextSize(hintTextSize);

		boardLayout.addView(moveCounter, new AbsoluteLayout.LayoutParams(
				(int) (100 * scale), (int) (30 * scale), (int) (367 * scale),
				(int) (564 * scale)));

		scrollView = new HorizontalScrollView(ctx);

		boardLayout.addView(scrollView, new AbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT, (int) (725 * scale)));

		// Buttons appear in the order they are added. ScoreClickListener scrolls this bar by
		// a fixed 68 units, which assumes 75-unit buttons.
		LinearLayout lstBar = new LinearLayout(ctx);
		scrollView.addView(lstBar);

		/* File 버튼 */
		fileButton = new StateButton(ctx);
		fileButton.setImages(AppIcons.fileNormal, AppIcons.filePressed);
		fileButton.setOnClickListener(fileListener);

		// Each button is 75 by 75 units, so the eleven buttons make an 825-unit bar inside the
		// horizontal scroll view.
		lstBar.addView(fileButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		/* 관전/대국 버튼 */
		viewModeButton = new ToggleButton(ctx);
		viewModeButton.setBackgrounds(AppIcons.viewModeNormal, AppIcons.viewModeChecked, AppIcons.viewModeChecked);
		viewModeButton.setOnClickListener(viewModeListener);

		lstBar.addView(viewModeButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		undoButton = new StateButton(ctx);
		undoButton.setImages(AppIcons.undoNormal, AppIcons.undoPressed);
		undoButton.setOnClickListener(toStartListener);

		lstBar.addView(undoButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		redoButton = new StateButton(ctx);
		redoButton.setImages(AppIcons.redoNormal, AppIcons.redoPressed);
		redoButton.setOnClickListener(backTenListener);

		lstBar.addView(redoButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		loadButton = new StateButton(ctx);
		loadButton.setImages(AppIcons.loadNormal, AppIcons.loadPressed);
		loadButton.setOnClickListener(stepBackListener);

		lstBar.addView(loadButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		saveButton = new StateButton(ctx);
		saveButton.setImages(AppIcons.saveNormal, AppIcons.savePressed);
		saveButton.setOnClickListener(stepForwardListener);

		lstBar.addView(saveButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		menuButton = new StateButton(ctx);
		menuButton.setImages(AppIcons.menuNormal, AppIcons.menuPressed);
		menuButton.setOnClickListener(forwardTenListener);

		lstBar.addView(menuButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		replayButton = new StateButton(ctx);
		replayButton.setImages(AppIcons.replayNormal, AppIcons.replayPressed);
		replayButton.setOnClickListener(toEndListener);

		lstBar.addView(replayButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		returnButton = new StateButton(ctx);
		returnButton.setImages(AppIcons.returnNormal, AppIcons.returnPressed);
		returnButton.setOnClickListener(scoreListener);

		lstBar.addView(returnButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		undoAllButton = new StateButton(ctx);
		undoAllButton.setImages(AppIcons.undoAllNormal, AppIcons.undoAllPressed);
		undoAllButton.setOnClickListener(flipListener);
		lstBar.addView(undoAllButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		backButton = new StateButton(ctx);
		backButton.setImages(AppIcons.backNormal, AppIcons.backPressed);
		backButton.setOnClickListener(exitListener);

		lstBar.addView(backButton, new LinearLayout.LayoutParams(
				(int) (75 * scale), (int) (75 * scale)));

		ScrollView infoScrollView = new ScrollView(ctx);
		// Tapping the info area advances one move, the same as tapping the board.
		infoScrollView.setOnTouchListener(new InfoTouchListener(this));

		AbsoluteLayout infoContainer = new AbsoluteLayout(ctx);
		infoScrollView.addView(infoContainer);

		// The scroll window is 150 units tall while each panel is 185, so the panel content
		// scrolls vertically.
		boardLayout.addView(infoScrollView, new AbsoluteLayout.LayoutParams(
				GameConfig.screenWidth, (int) (150 * scale), 0,
				(int) (565 * scale)));

		// All three panels share the same origin, so visibility decides which one shows.
		blackPanel = new GameInfoView(ctx);
		infoContainer.addView(blackPanel, new AbsoluteLayout.LayoutParams(
				GameConfig.screenWidth, (int) (185 * scale),
				(int) (10 * scale), 0));

		// At start only blackPanel is visible; the edit and review panels stay hidden until a
		// listener or refreshStatus switches them.
		blackPanel.setVisibility(View.VISIBLE);

		editPanel = new MessageView(ctx);
		infoContainer.addView(editPanel, new AbsoluteLayout.LayoutParams(
				(int) (230 * scale), (int) (185 * scale),
				(int) (10 * scale), 0));

		editPanel.setVisibility(View.INVISIBLE);

		reviewPanel = new MessageLayout(ctx);
		infoContainer.addView(reviewPanel, new AbsoluteLayout.LayoutParams(
				(int) (300 * scale), (int) (185 * scale), (int) (10 * scale),
				0));

		reviewPanel.setVisibility(View.INVISIBLE);

		AbsoluteLayout deadLayout = new AbsoluteLayout(ctx);
		// Color 0 is fully transparent, so only the popup's text and buttons are drawn.
		deadLayout.setBackgroundColor(0);

		messageView = new TextView(ctx);
		messageView.setTextColor(Color.LTGRAY);
		messageView.setTextSize(buttonTextSize);

		deadLayout.addView(messageView, new AbsoluteLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT, 5));

		Button deadButton = new Button(ctx);
		deadButton.setText("사석지정");
		deadButton.setTextSize(buttonTextSize);

		deadLayout.addView(deadButton, new AbsoluteLayout.LayoutParams(
				(int) (120 * scale), (int) (80 * scale), (int) (2 * scale),
				(int) (70 * scale)));

		// Both popup buttons are wired before the popup is created; ScoreClickListener is what
		// shows it.
		deadButton.setOnClickListener(deadStoneListener);

		Button endButton = new Button(ctx);
		endButton.setText("계가종료");
		endButton.setTextSize(buttonTextSize);

		deadLayout.addView(endButton, new AbsoluteLayout.LayoutParams(
				(int) (120 * scale), (int) (80 * scale), (int) (123 * scale),
				(int) (70 * scale)));

		endButton.setOnClickListener(endGameListener);

		// The popup is not focusable. ScoreClickListener shows it during dead-stone marking.
		deadStonePopup = new PopupWindow(deadLayout, (int) (250 * scale),
				(int) (150 * scale), false);

		deadStonePopup.setAnimationStyle(android.R.style.Animation_Translucent);

		// The game starts inactive, so refreshStatus leaves playerColor alone until a listener
		// activates play.
		game = new GameRecord();
		game.setActive(false);
		game.setGameSource(this);
		boardView = new BoardView(ctx);

		boardLayout.addView(boardView, new AbsoluteLayout.LayoutParams(
				GameConfig.screenWidth, GameConfig.screenWidth, 0,
				(int) (80 * scale)));

		// The board view draws this same game object, so listeners only need to invalidate it
		// after changing the game.
		boardView.attachGame(game);

		// This needs both game and blackPanel, so it runs only after both exist.
		syncInfoPanel();

		// 애드몹 처리
		adContainer = new LinearLayout(getContext());
		adContainer.setGravity(Gravity.CENTER);

		// The popup matches the layout width and is 80 units tall; showAdPopup places it at the
		// layout offset.
		adPopup = new PopupWindow(adContainer, GameConfig.screenWidth,
				(int) (80 * scale), false);

		adPopup.setAnimationStyle(android.R.style.Animation_Translucent);

		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setBackgroundColor(Color.TRANSPARENT);

		adView.setAdListener(adListener);

		adContainer.addView(adView, new AbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));

		// Loading runs asynchronously; when a banner arrives, BoardAdListener.onAdLoaded calls
		// showAdPopup.
		adView.loadAd(new AdRequest.Builder().build());

		// 수순 설정

		if (activity.dataPath != null) {
			progressDialog
					.setMessage
					("파일을 로딩중입니다.\n잠시 기다려 주세요...");
			progressDialog.show();
			uiHandler.sendEmptyMessageDelayed(0, 10);
		}
	}

	/**
	 * Downloads a URL and decodes it as MS949 text. Returns an empty string when openStream throws
	 * or gives null, or when a read fails.
	 */
	public static String readRemoteText(String urlStr) {

		String msg = "";
		InputStream in = null;
		try {

			in = openStream(urlStr);
			
			if (in == null) {
				return "";
			}
			
		} catch (IOException e1) {
			return msg;
		}
		
		InputStreamReader inputStreamReader = null;
		try {
			inputStreamReader = new InputStreamReader(in, "MS949");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		StringBuilder buffer = new StringBuilder();
		// Reads in 4096-char chunks and appends them until read stops returning a positive count.
		char temp[] = new char[1024 * 4];
		int size = 0;
		try {
			
			while ((size = inputStreamReader.read(temp)) > 0) {
				buffer.append(String.copyValueOf(temp, 0, size));
			}
			inputStreamReader.close();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				in.close();
			} catch (IOException e2) {
			}
			return "";
		}
		
		msg = buffer.toString();
		return msg;
	}

	/**
	 * Returns null for a non-HTTP connection or a non-200 response. Exceptions during connect are
	 * caught and also give null. Only URL parsing and openConnection can throw. The connect
	 * and read timeouts are 10 s each.
	 */
	private static InputStream openStream(String urlStr)
			throws IOException {
		URL url = null;
		url = new URL(urlStr);
		URLConnection connection = url.openConnection();
		if (!(connection instanceof HttpURLConnection)) {
			return null;
		}

		InputStream is = null;
		try {
			HttpURLConnection httpConnection = (HttpURLConnection) connection;
			httpConnection.setConnectTimeout(10000);
			httpConnection.setReadTimeout(10000);
			httpConnection.setAllowUserInteraction(false);
			httpConnection.setInstanceFollowRedirects(true);
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();
			int responseCode = httpConnection.getResponseCode();

			if (responseCode == HttpURLConnection.HTTP_OK) {
				is = httpConnection.getInputStream();
			}

		} catch (Exception ex) {
		}

		return is;
	}

	/**
	 * Fills blackPanel from six record text fields and from the two capture counts in the board's
	 * capture log.
	 */
	private void syncInfoPanel() {
		
		blackPanel.setBlackName(game.record.title);
		blackPanel.setWhiteName(game.record.blackName);
		blackPanel.setRule(game.record.opening);
		blackPanel.setResult(game.record.comment);
		blackPanel.setDate(game.record.annotation);
		blackPanel.setGameType(game.record.place);
		blackPanel.setBlackValue(Integer.toString(game.board.captureLog.blackCaptured));
		blackPanel.setWhiteValue(Integer.toString(game.board.captureLog.whiteCaptured));
	}

	/**
	 * Hides the title image so the banner takes its place. Recomputes the offsets first, because
	 * the popup is positioned in window coordinates.
	 */
	public final void showAdPopup() {
		
		if (adReady && adView != null && adPopup != null) {
			stoneImage.setVisibility(View.INVISIBLE);
			updateLayoutOffsets();
			adPopup.showAtLocation(boardLayout, Gravity.NO_GRAVITY, offsetX,
					offsetY);
			adPopup.update();
		}
	}

	/**
	 * Starts a PlayMoveTask on the URL and returns immediately.
	 */
	public final void loadRemoteGame(String urlStr) {
		
		PlayMoveTask playMove = new PlayMoveTask(this);
		playMove.execute(urlStr, null, null);
	}

	/**
	 * Example: a view 800 wide with screenWidth 720 gives offsetX = 80 / 2 = 40. Before layout,
	 * getWidth returns 0, so the offsets come out negative.
	 */
	public final void updateLayoutOffsets() {

		boardWidth = getWidth();
		boardHeight = getHeight();
		
		offsetX = (boardWidth - GameConfig.screenWidth) / 2;
		offsetY = (boardHeight - GameConfig.screenHeight) / 2;
	}

	/**
	 * Starts a NotifyTask on the URL and returns immediately.
	 */
	public final void fetchRemoteGame(String urlStr) {
		
		NotifyTask notify = new NotifyTask(this);
		notify.execute(urlStr, null, null);
	}

	/**
	 * Replays the next move, syncs all panel text and the counter, and returns to the info panel.
	 * Closes the loading dialog if it is still open.
	 */
	public final void resetBoard() {
		
		game.replayNextMove();
		boardView.invalidate();
		MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
		syncInfoPanel();

		moveCounter.setText(new StringBuilder(String
				.valueOf(game.board.moveCount)).append("/")
				.append(game.record.stoneCount).toString());
		
		blackPanel.setVisibility(View.VISIBLE);

		reviewPanel.setVisibility(View.INVISIBLE);
		editPanel.setVisibility(View.INVISIBLE);
		
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	
	/**
	 * Starts a ReportTask on the URL and returns immediately.
	 */
	public final void downloadRemoteGame(String urlStr) {
		
		ReportTask report = new ReportTask(this);
		report.execute(urlStr, null, null);

	}

	/**
	 * Shared refresh after any change of position: it updates the counter, the capture counts, the
	 * player color and the panel that shows.
	 */
	public final void refreshStatus() {
		
		// The counter reads moveCount/stoneCount, for example 12/180.
		moveCounter.setText(new StringBuilder(String
				.valueOf(game.board.moveCount)).append("/")
				.append(game.record.stoneCount).toString());
		
		blackPanel.setBlackValue(Integer.toString(game.board.captureLog.blackCaptured));
		blackPanel.setWhiteValue(Integer.toString(game.board.captureLog.whiteCaptured));
		
		// While play is active, playerColor is set to the color opposite currentColor; for
		// example, currentColor black gives playerColor white.
		if (GameRecord.active) {
			if (game.currentColor() == GameConfig.blackStone) {
				boardView.playerColor = GameConfig.whiteStone;
			} else {
				boardView.playerColor = GameConfig.blackStone;
			}
		}
		
		// Only in result type 0: a move with a comment swaps the info panel for the comment panel,
		// and a move without one brings the info panel back.
		if (game.resultType == 0) {

			if (game.currentComment().isEmpty()) {
				blackPanel.setVisibility(View.VISIBLE);
				reviewPanel.setVisibility(View.INVISIBLE);
			} else {
				blackPanel.setVisibility(View.INVISIBLE);
				reviewPanel.setVisibility(View.VISIBLE);
				reviewPanel.setMessage(game.currentComment());
			}
		}
	}
	
	/**
	 * Starts an UpdateBoardTask on the URL and returns immediately.
	 */
	public final void uploadRemoteGame(String urlStr) {
		
		UpdateBoardTask boardTask = new UpdateBoardTask(this);
		boardTask.execute(urlStr, null, null);
	}

	/**
	 * When resultType is above 1, this only plays limitSound. At the last move nothing is
	 * replayed, but the status is still refreshed.
	 */
	public final void advanceMove() {
		
		if (game.resultType > 1) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			return;
		}
		
		// Replays only while moves remain, so this path never pushes moveCount past stoneCount.
		if (game.board.moveCount < game.record.stoneCount) {

			MainPanel.soundPlayer.play(SoundPlayer.stoneSound);

			game.replayNextMove();
			boardView.invalidate();
		}

		refreshStatus();

	}

	/**
	 * The char array is sized by the file's byte length. On a read error the method returns
	 * without calling loadGameText.
	 */
	public final void loadGameFile(String filePath) {
		
		StringBuilder buffer = new StringBuilder();
		File file = new File(filePath);
		int fileSize = (int) file.length();
		char[] temp = new char[fileSize];
		int length = 0;
		FileInputStream fis = null;

		try {

			fis = new FileInputStream(filePath);
			InputStreamReader inputStreamReader = new InputStreamReader(fis,
					"MS949");
			BufferedReader reader = new BufferedReader(inputStreamReader);
			// A single read call; the text is whatever that call returns, decoded as MS949.
			length = reader.read(temp);
			reader.close();

		} catch (Exception e) {
			e.printStackTrace();
			return;
			
		} finally {
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}
		
		gameText = buffer.append(temp, 0, length).toString();
		// The text is parsed as SGF through loadGameText.
		loadGameText(gameText);
	}

	/**
	 * Rebuilds the board and replays targetMove moves, the position saved by ScoreClickListener or
	 * ViewModeClickListener. moveSound plays whether or not the position changes.
	 */
	public final void replayToEnd() {
		
		MainPanel.soundPlayer.play(SoundPlayer.moveSound);

		game.redrawBoard();

		for (int i = 0; i < game.board.targetMove; i++) {
			game.replayNextMove();
		}

		boardView.invalidate();

		refreshStatus();
		
	}

	/**
	 * Clears the hint level, result type and active flag and resets the game before parsing, so
	 * the parse starts from that reset state.
	 */
	public final void loadGameText(String reviewText) {

		boardView.hintLevel = 0;
		game.applyResult(0);
		game.setActive(false);
		game.resetGame();

		game.parseSgfText(reviewText);

	}

	/**
	 * Jumps to the last move by redrawing the board and replaying all stoneCount moves. The sound
	 * plays only if this moves the position forward.
	 */
	public final void showFullGame() {

		if (game.board.moveCount < game.record.stoneCount) {
			MainPanel.soundPlayer.play(SoundPlayer.moveSound);
		}

		game.redrawBoard();

		for (int i = 0; i < game.record.stoneCount; i++) {
			game.replayNextMove();
		}

		boardView.invalidate();

		refreshStatus();
	}

	/**
	 * If the file cannot be opened or read, the method returns without parsing.
	 */
	public final void loadGameFileAndShow(String filePath) {

		StringBuilder buffer = new StringBuilder();
		FileInputStream fis = null;

		try {
			File file = new File(filePath);
			fis = new FileInputStream(file);

			char[] temp = new char[(int) file.length()];

			InputStreamReader inputStreamReader = new InputStreamReader(fis,
					"MS949");
			BufferedReader reader = new BufferedReader(inputStreamReader);
			int length = reader.read(temp);
			gameText = buffer.append(temp, 0, length).toString();

			fis.close();
			inputStreamReader.close();
			reader.close();

		} catch (IOException e1) {
			e1.printStackTrace();
			return;

		} finally {
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}

		String reviewText = gameText;

		boardView.hintLevel = 0;
		game.applyResult(0);
		game.setActive(false);
		game.resetGame();

		// This loader uses parseBoardSetup, where loadGameText uses parseSgfText.
		game.parseBoardSetup(reviewText);
	}

	public final void redraw() {
		refreshStatus();
	}

	/**
	 * Same read as loadGameFileAndShow, but the text is passed to parseHeader. A failed open
	 * returns without parsing.
	 */
	public final void loadGameFileForEdit(String filePath) {
		StringBuilder buffer = new StringBuilder();
		FileInputStream fis = null;

		try {
			File file = new File(filePath);
			fis = new FileInputStream(file);

			char[] temp = new char[(int) file.length()];

			InputStreamReader inputStreamReader = new InputStreamReader(fis, "MS949");
			BufferedReader reader = new BufferedReader(inputStreamReader);
			int length = reader.read(temp);
			gameText = buffer.append(temp, 0, length).toString();

			fis.close();
			inputStreamReader.close();
			reader.close();

		} catch (IOException e1) {
			e1.printStackTrace();
			return;

		} finally {
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}

		String reviewText = gameText;

		boardView.hintLevel = 0;
		game.applyResult(0);
		game.setActive(false);
		game.resetGame();

		game.parseHeader(reviewText);

	}

	/**
	 * Refreshes the edit panel with the game's current result text.
	 */
	public final void updateEditorBoard() {
		editPanel.setMessage(game.buildResultText());
	}

	/**
	 * Each press advances one move while moves remain. Returning true on ACTION_DOWN keeps the
	 * rest of the gesture coming to this view.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {

			if (game.board.moveCount < game.record.stoneCount) {

				game.replayNextMove();
				boardView.invalidate();
				refreshStatus();

				MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
			}

			return true;
		}

		// Touch actions other than ACTION_DOWN are not consumed.
		return false;
	}

}
