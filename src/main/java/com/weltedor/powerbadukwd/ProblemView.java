/*
 * Builds the problem-viewer screen on a fixed design canvas scaled by density: a title image, the
 * board, a scrolling message area, a move counter and a row of control buttons. It adds a
 * full-screen list popup for picking a problem and an info popup holding a banner ad. Problem text
 * is fetched over HTTP from Constants.problemServer and decoded as MS949. Navigation works through
 * gameState, where board.moveNumber counts played moves, moves.resultCode is the number of preset
 * setup moves and moves.moveCount is the recorded total; the counter and step limits are measured
 * from resultCode. The chosen list index is kept in SharedPreferences per boardId.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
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
import com.weltedor.ui3.DownloadDialog;
import com.weltedor.ui3.SelectableButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class ProblemView extends LinearLayout {
	/**
	 * Left and top offsets that center the displayWidth by displayHeight design area inside this
	 * view; updateOffsets recomputes both before each popup is shown.
	 */
	int offsetY;
	int offsetX;

	public int viewWidth;
	public int viewHeight;
	/**
	 * Scale factor applied to every design-unit size and position in the constructor; for example,
	 * each button's 75 units become 75 * density pixels.
	 */
	double density = Constants.defaultScale;

	AdListener adListener;
	boolean firstLoad;

	DownloadDialog frameCache;
	Gibo2Activity activity;
	public BoardView boardRenderer;
	public int boardId;
	public String problemTitle;
	public int problemId;
	String savedText;
	/**
	 * Record text that ToggleModeListener hands back to loadProblem when leaving counting mode; it
	 * starts empty.
	 */
	String lastSolution;

	AbsoluteLayout rootLayout;
	public MessageView boardView;
	TextView counterText;

	SelectableButton modeIcon;
	StateButton btnFirst, btnSecond, btnThird, btnFourth, btnFifth, btnSixth, btnSeventh, btnEighth, btnNinth, btnTenth;

	public ArrayList problemList;
	/**
	 * -1 marks no choice until restoreSelection or a list tap sets one.
	 */
	int selectedIndex = -1;
	ArrayAdapter listAdapter;
	/**
	 * Backing list of listAdapter; after changing it, notifyDataSetChanged must be called before
	 * the list view shows the change.
	 */
	ArrayList listItems;

	PopupWindow listPopup;
	public LinearLayout infoLayout;

	public PopupWindow infoPopup;
	public AbsoluteLayout popupLayout;
	/**
	 * Text size in design terms, rescaled in the constructor by screen density.
	 */
	public int labelSize = 48;

	public ImageView statusIcon;
	public BoardRefreshHandler touchHandler;

	/**
	 * Gate checked by showInfoPopup; the constructor sets it true.
	 */
	boolean adReady;

	// Popup list selections.
	ListView listView;
	/**
	 * Shared record of the current problem, read by the board renderer and by the navigation
	 * methods and listeners.
	 */
	public GameRecord gameState;

	HorizontalScrollView buttonScroll;
	Display display;

	Context context;
	public AdView adView;
	/**
	 * Set to 2 in the constructor; loadProblem replays the preset moves only while it is above 0.
	 */
	public int hintLimit;
	
	/**
	 * Listeners are created before any view so the buttons below can attach them. The context must
	 * be a Gibo2Activity, since it is cast to one. The list download is started at the very end,
	 * once the list, popups and board exist.
	 */
	public ProblemView(Context context) {
		super(context);
		hintLimit = 2;
		adListener = new AdLoadListener(this);
		adReady = true;
		firstLoad = true;
		touchHandler = new BoardRefreshHandler(this);
		boardId = 1;
		problemTitle = "";
		problemId = 1001;
		savedText = "";
		lastSolution = "";
		moveListener = new FileLoadHandler(this);
		stoneListener = new UpdateHandler(this);
		closePopupClick = new ClosePopupListener(this);
		closeTimer = new ProgressHandler(this);
		showPopupClick = new ShowPopupListener(this);
		sgfHandler = new SelectionHandler(this);
		toggleModeClick = new ToggleModeListener(this);
		toStartClick = new ToStartClickListener(this);
		backTenClick = new RewindClickListener(this);
		backOneClick = new StepClickListener(this);
		forwardOneClick = new ForwardOneClickListener(this);
		forwardTenClick = new ForwardClickListener(this);
		revealAllClick = new RevealAllListener(this);
		flipClick = new FlipClickListener(this);
		backClick = new BackClickListener(this);
		problemList = new ArrayList();

		this.context = context;
		setGravity(Gravity.CENTER);
		WindowManager wm = (WindowManager) getContext().getSystemService(
				Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();

		rootLayout = new AbsoluteLayout(context);
		// rootLayout has the fixed design size Constants.displayWidth by displayHeight; popups are
		// placed relative to it through updateOffsets.
		AbsoluteLayout.LayoutParams p = new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, Constants.displayHeight, 0, 0);
		this.addView(rootLayout, p);

		this.activity = (Gibo2Activity) context;
		this.boardId = activity.dbId;
		this.problemTitle = activity.dbName;
		// problemId follows the activity's dbId, so problemDirName picks the server folder from
		// the database chosen in the activity.
		this.problemId = boardId;

		frameCache = new DownloadDialog(context);
		// Construct info popup.
		infoLayout = new LinearLayout(getContext());
		
		infoLayout.setGravity(Gravity.CENTER);
		// 80 design units high and created non-focusable, so it does not take key focus from the
		// screen.
		infoPopup = new PopupWindow(infoLayout, Constants.displayWidth,
				(int) (80 * density), false);
		infoPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		// Add ad view to popup.
		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setBackgroundColor(0);
		adView.setAdListener(adListener);
		infoLayout.addView(adView, new AbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));
		// The request is sent at once; when it succeeds, AdLoadListener.onAdLoaded calls
		// showInfoPopup.
		adView.loadAd(new AdRequest.Builder().build());

		DisplayMetrics metrics = getResources().getDisplayMetrics();

		// Integer math relative to 240 dpi: at 480 dpi, 48 * 240 / 480 gives 24, while at 240 dpi
		// the size stays 48.
		labelSize = labelSize * 240 / metrics.densityDpi;

		rootLayout.setBackgroundResource(DrawableIds.mainBackground);

		statusIcon = new ImageView(getContext());

		statusIcon.setBackgroundResource(DrawableIds.titleImage);

		// Title image, 480 by 70 design units at the top; showInfoPopup hides it when the ad popup
		// appears over the same band.
		rootLayout.addView(statusIcon, new AbsoluteLayout.LayoutParams(
				(int) (480 * density), (int) (70 * density), (int) (0 * density), (int) (5 * density)));

		counterText = new TextView(context);
		counterText.setTextColor(0xFFFFFFFF);
		counterText.setGravity(Gravity.RIGHT);
		// setTextSize without a unit takes scaled pixels.
		counterText.setTextSize(labelSize);
		rootLayout.addView(counterText, new AbsoluteLayout.LayoutParams(
				(int) (100 * density), (int) (30 * density), (int) (365 * density), (int) (562 * density)));

		buttonScroll = new HorizontalScrollView(context);
		LinearLayout buttonRow;
		// The button row scrolls sideways in case its buttons are wider than the screen.
		rootLayout.addView(buttonScroll, new AbsoluteLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				(int) (5 * density), (int) (725 * density)));
		buttonRow = new LinearLayout(context);
		buttonScroll.addView(buttonRow);
		// The first button opens the problem list popup.
		btnFirst = new StateButton(context);
		btnFirst.setImages(DrawableIds.listButton, DrawableIds.listButtonPressed);
		btnFirst.setOnClickListener(showPopupClick);
		buttonRow.addView(btnFirst, new LinearLayout.LayoutParams(
				(int) (75 * density), (int) (75 * density)));

		// The mode button toggles counting mode through ToggleModeListener; its selected image
		// shows that the mode is on.
		modeIcon = new SelectableButton(context);
		modeIcon.setImages(DrawableIds.modeButton, DrawableIds.modeButtonSelected, DrawableIds.modeButtonSelected);
		modeIcon.setOnClickListener(toggleModeClick);
		buttonRow.addView(modeIcon, new LinearLayout.LayoutParams(
				(int) (75 * density), (int) (75 * density)));

		btnSecond = new StateButton(context);
		btnSecond.setImages(DrawableIds.toStartButton, DrawableIds.toStartButtonPressed);
		btnSecond.setOnClickListener(toStartClick);
		buttonRow.addView(btnSecond, new LinearLayout.LayoutParams((int) (75 * density),
				(int) (75 * density)));

		btnThird = new StateButton(context);
		btnThird.setImages(DrawableIds.backTenButton, DrawableIds.backTenButtonPressed);
		btnThird.setOnClickListener(backTenClick);
		buttonRow.addView(btnThird, new LinearLayout.LayoutParams((int) (75 * density),
				(int) (75 * density)));

		btnFourth = new StateButton(context);
		btnFourth.setImages(DrawableIds.backOneButton, DrawableIds.backOneButtonPressed);
		btnFourth.setOnClickListener(backOneClick);
		buttonRow.addView(btnFourth, new LinearLayout.LayoutParams(
				(int) (75 * density), (int) (75 * density)));

		btnFifth = new StateButton(context);
		btnFifth.setImages(DrawableIds.forwardOneButton, DrawableIds.forwardOneButtonPressed);
		btnFifth.setOnClickListener(forwardOneClick);
		buttonRow.addView(btnFifth, new LinearLayout.LayoutParams(
				(int) (75 * density), (int) (75 * density)));

		btnSixth = new StateButton(context);
		btnSixth.setImages(DrawableIds.sixthButton, DrawableIds.sixthButtonPressed);

		btnSeventh = new StateButton(context);
		btnSeventh.setImages(DrawableIds.seventhButton, DrawableIds.seventhButtonPressed);

		btnEighth = new StateButton(context);
		btnEighth.setImages(DrawableIds.eighthButton, DrawableIds.eighthButton);

		btnNinth = new StateButton(context);
		// The flip button mirrors the board through FlipClickListener; btnTenth leaves the screen
		// through BackClickListener.
		btnNinth.setImages(DrawableIds.flipButton, DrawableIds.flipButtonPressed);
		btnNinth.setOnClickListener(flipClick);
		buttonRow.addView(btnNinth, new LinearLayout.LayoutParams((int)(75 * density), (int)(75 * density)));

		btnTenth = new StateButton(context);
		btnTenth.setImages(DrawableIds.backButton, DrawableIds.backButtonPressed);
		btnTenth.setOnClickListener(backClick);
		buttonRow.addView(btnTenth, new LinearLayout.LayoutParams((int)(75 * density), (int)(75 * density)));
		
		ScrollView scrollView = new ScrollView(context);
		// A finger-down on the message area plays the next move; the listener returns false so
		// scrolling still works.
		scrollView.setOnTouchListener(new BoardTouchListener(this));

		AbsoluteLayout boardLayout = new AbsoluteLayout(context);
		scrollView.addView(boardLayout);
		// The message area sits below the board at 565 design units and is 150 units high.
		rootLayout.addView(scrollView, new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, (int) (150 * density), 0, (int) (565 * density)));

		boardView = new MessageView(context);
		boardLayout.addView(boardView, new AbsoluteLayout.LayoutParams(
				(int) (350 * density), (int) (150 * density), (int) (10 * density), 0));

		// Construct popup content.
		popupLayout = new AbsoluteLayout(getContext());
		// popupLayout fills the list popup, with a close button near the bottom and the problem
		// list above it.
		popupLayout.setBackgroundResource(DrawableIds.listPopupBackground);

		// Add close button.
		StateButton closeButton = new StateButton(getContext());
		closeButton.setImages(DrawableIds.closeButton, DrawableIds.closeButtonPressed);
		closeButton.setOnClickListener(closePopupClick);
		popupLayout.addView(closeButton, new AbsoluteLayout.LayoutParams(
				(int) (100 * density), (int) (60 * density), (int) (372 * density), (int) (735 * density)));

		/**
		 * Construct file selector list.
		 */
		listItems = new ArrayList();
		// The adapter wraps listItems itself, which refreshList rebuilds.
		listAdapter = new ArrayAdapter(context, LayoutIds.listItem, listItems);
		// Construct list view.
		listView = new ListView(context);
		listView.setAdapter(listAdapter);
		listView.setBackgroundColor(0);
		listView.setCacheColorHint(0);
		// Opaque black 1-pixel dividers between entries over a transparent list background.
		listView.setDivider(new ColorDrawable(0xFF000000));
		listView.setDividerHeight(1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Add click listener.
		listView.setOnItemClickListener(new ProblemItemClickListener(this));
		popupLayout.addView(listView, new AbsoluteLayout.LayoutParams(
				(int) (440 * density), (int) (540 * density), (int) (20 * density), (int) (170 * density)));
		// Full design size and focusable, so it receives key events such as Back while it is open.
		listPopup = new PopupWindow(popupLayout, Constants.displayWidth,
				Constants.displayHeight, true);
		listPopup.setAnimationStyle(android.R.style.Animation_Translucent);

		// gameState is created before boardRenderer so setGame can hand it over, and it is given
		// this view through setGame(this).
		gameState = new GameRecord();
		gameState.setCounting(false);
		gameState.setGame(this);

		boardRenderer = new BoardView(context);
		rootLayout.addView(boardRenderer, new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, Constants.displayWidth, 0, (int) (80 * density)));
		boardRenderer.setGame(gameState);
		// Starts the list download last, once the list, popups and board exist.
		new DownloadListTask(this).execute("");
	}

	/**
	 * Fetches page0.txt from the folder for the given problem id; for example, id 1003 gives
	 * problemServer + /pbaduk/prob/prob3/page0.txt. A null stream, a failed connection or a read
	 * error returns an empty string. Otherwise the whole body is decoded as MS949 and returned.
	 */
	public static String fetchProblemText(int problemId) {
		String file = "page0.txt";
		String url = Constants.problemServer + "/pbaduk/prob/"
				+ problemDirName(problemId) + "/" + file;
		InputStream stream;
		try {
			stream = openUrlStream(url);
			if (stream == null) {
				return "";
			}
		} catch (IOException e1) {
			return "";
		}
		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(stream, "MS949");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder builder = new StringBuilder();
		int count;
		char[] chars = new char[4096];
		try {
			// read returns -1 at the end of the stream, which ends the loop; each pass appends
			// only the count chars actually read into the 4096-char buffer.
			while ((count = reader.read(chars)) > 0) {
				builder.append(String.copyValueOf(chars, 0, count));
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				reader.close();
			} catch (IOException ignored) {
			}
			return "";
		}
		return builder.toString();
	}

	/**
	 * Maps ids 1001 to 1006 onto folders prob1 to prob6; any other id, such as 1 or 1007, falls
	 * back to prob1.
	 */
	private static String problemDirName(int problemId) {
		if (problemId == 1001) {
			return "prob1";
		} else if (problemId == 1002) {
			return "prob2";
		} else if (problemId == 1003) {
			return "prob3";
		} else if (problemId == 1004) {
			return "prob4";
		} else if (problemId == 1005) {
			return "prob5";
		} else if (problemId == 1006) {
			return "prob6";
		} else {
			return "prob1";
		}
	}

	/**
	 * Form-encodes a file name as UTF-8. If that encoding were unsupported the result would be
	 * empty, though Java requires every platform to support it.
	 */
	private static String encodeUrl(String filename) {
		String encoded = "";
		try {
			encoded = URLEncoder.encode(filename, "UTF-8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return encoded;
	}

	/**
	 * Opens a GET stream with 10-second connect and read timeouts. It returns null for a non-HTTP
	 * URL, for any status other than 200, and for any exception while connecting. Only building
	 * the URL or opening the connection can throw IOException to the caller.
	 */
	private static InputStream openUrlStream(String urlString)
			throws IOException {
		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();
		InputStream stream = null;
		if (conn instanceof HttpURLConnection) {
			try {
				HttpURLConnection connection = (HttpURLConnection) conn;
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				connection.setAllowUserInteraction(false);
				connection.setInstanceFollowRedirects(true);
				connection.setRequestMethod("GET");
				connection.connect();
				int httpStatusCode = connection.getResponseCode();
				if (httpStatusCode == HttpURLConnection.HTTP_OK) {
					stream = connection.getInputStream();
				} else {
					stream = null;
				}
			} catch (Exception e) {
				// A failed request leaves the stream null.
			}
		}
		return stream;
	}


	/**
	 * Centers the design area in the actual view size by halving the spare room; a 1080-wide view
	 * with displayWidth 480 gives offsetX 300. A view smaller than the design size yields negative
	 * offsets.
	 */
	private void updateOffsets() {
		viewWidth = getWidth();
		viewHeight = getHeight();
		offsetX = (viewWidth - Constants.displayWidth) / 2;
		offsetY = (viewHeight - Constants.displayHeight) / 2;
	}

	/**
	 * Before the first move, the record's result text is shown; after that, the comment of the
	 * current move.
	 */
	private void refreshStatus() {
		String message;
		if (gameState.board.moveNumber == 0) {
			message = gameState.moves.result;
		} else {
			message = gameState.currentComment();
		}
		boardView.setMessage(message);
	}

	/**
	 * Shows the ad popup at the top-left of the centered design area and hides the title image it
	 * covers. It does nothing when adReady is false or when the ad view or popup is null.
	 */
	public void showInfoPopup() {
		if (!adReady || adView == null || infoPopup == null) {
			return;
		}
		statusIcon.setVisibility(View.INVISIBLE);
		updateOffsets();
		infoPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
		infoPopup.update();
	}
	/**
	 * Fetches name.vdf from the current problem's folder and decodes it as MS949, returning an
	 * empty string on any failure. URLEncoder turns spaces into +, which a URL path does not read
	 * as a space, so every + is replaced by %20: "lesson 1" becomes lesson%201.vdf. A literal + in
	 * the name is already %2B and survives.
	 */
	public String fetchVdfText(String vdfFile) {
		String filename = encodeUrl(vdfFile) + ".vdf";
		String urlString = (Constants.problemServer + "/pbaduk/prob/"
				+ problemDirName(problemId) + "/" + filename).replaceAll("\\+",
				"%20");
		InputStream stream;
		try {
			stream = openUrlStream(urlString);
			if (stream == null) {
				return "";
			}
		} catch (IOException e1) {
			return "";
		}
		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(stream, "MS949");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuilder builder = new StringBuilder();
		int count;
		char[] chars = new char[4096];
		try {
			while ((count = reader.read(chars)) > 0) {
				builder.append(String.copyValueOf(chars, 0, count));
			}
			reader.close();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				reader.close();
			} catch (IOException ignored) {
			}
			return "";
		}
		return builder.toString();
	}

	/**
	 * Undoes one move with undoMove, but never goes below resultCode, so the setup stones stay.
	 * Returns whether a move was undone. refresh only controls the sound.
	 */
	public boolean undoStep(boolean refresh) {
		boolean undone = false;
		if (gameState.board.moveNumber <= gameState.moves.resultCode) {
		} else {
			if (refresh) {
				MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
			}
			gameState.undoMove();
			boardRenderer.invalidate();
			refreshStatus();
			undone = true;
		}
		return undone;
	}

	/**
	 * Rebuilds the visible list from problemList, trimming each entry; entries must be Strings or
	 * the cast throws ClassCastException.
	 */
	public void refreshList() {
		listItems.clear();

		for (int i = 0; i < problemList.size(); i++) {
			String filename = ((String) problemList.get(i)).trim();
			listItems.add(filename);
		}

		this.listAdapter.notifyDataSetChanged();
	}

	/**
	 * Resets the record and loads vdfText. When hintLimit is above 0, it replays resultCode moves
	 * silently so the setup position is on the board. The counter then reads 0/N with N =
	 * moveCount - resultCode; 12 moves with 4 preset gives 0/8.
	 */
	public void loadProblem(String vdfText) {
		gameState.setCounting(false);
		gameState.resetAll();
		gameState.loadXgf(vdfText);
		if (hintLimit > 0) {
			for (int i = 0; i < gameState.moves.resultCode; i++) {
				playNextMove(false);
			}
		}
		updateCounter();
		counterText.setText((gameState.board.moveNumber - gameState.moves.resultCode) + "/"
				+ (gameState.moves.moveCount - gameState.moves.resultCode));
		boardRenderer.invalidate();
	}

	/**
	 * Plays the next recorded move with playNext, with a sound only when refresh is true. There is
	 * no bounds check here, so callers compare against moveCount first.
	 */
	public void playNextMove(boolean refresh) {
		if (refresh) {
			MainMenuView.soundPlayer.playSound(SoundManager.stoneSound);
		}
		gameState.playNext();
		boardRenderer.invalidate();
		updateCounter();
		refreshStatus();
	}

	public void hideListPopup() {
		listPopup.dismiss();
	}

	/**
	 * Offsets are recomputed on each show because the view's real size is only known after layout.
	 */
	public void showListPopup() {
		updateOffsets();
		listPopup.showAtLocation(rootLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
		listPopup.update();
	}

	/**
	 * Undoes back to the last preset move. The alert sound plays if nothing can be undone. The
	 * loop relies on undoStep lowering moveNumber on each call, and passes false so only one
	 * sound plays.
	 */
	public void rewindToStart() {
		if (gameState.board.moveNumber <= gameState.moves.resultCode) {
			MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
		} else {
			MainMenuView.soundPlayer.playSound(SoundManager.moveSound);
		}
		while (gameState.board.moveNumber > gameState.moves.resultCode) {
			undoStep(false);
		}
		boardRenderer.invalidate();
		updateCounter();
	}

	/**
	 * Subtracting resultCode from both sides leaves moveNumber < moveCount: with 12 recorded
	 * moves, a tap at move 12 plays nothing and only refreshes the counter.
	 */
	public void stepForward() {
		if (gameState.board.moveNumber - gameState.moves.resultCode < gameState.moves.moveCount
				- gameState.moves.resultCode) {
			playNextMove(true);
		}
		updateCounter();
	}

	/**
	 * Writes played/total, both counted after the preset moves: moveNumber 7, resultCode 4 and
	 * moveCount 12 show 3/8. In counting mode it also picks boardRenderer.currentColor, the color
	 * to place next.
	 */
	public void updateCounter() {
		counterText.setText((gameState.board.moveNumber - gameState.moves.resultCode) + "/"
				+ (gameState.moves.moveCount - gameState.moves.resultCode));
		int offset = gameState.board.moveNumber - gameState.moves.resultCode;
		if (GameRecord.counting && offset == 0) {
			// At the first free move, a first comment containing 흑선 gives black; any other text
			// gives white.
			if (gameState.moves.comments[0].contains("흑선")) {
				boardRenderer.currentColor = Constants.blackStone;
			} else {
				boardRenderer.currentColor = Constants.whiteStone;
			}
		} else if (GameRecord.counting) {
			if (gameState.lastColor() == Constants.blackStone) {
				boardRenderer.currentColor = Constants.whiteStone;
			} else {
				boardRenderer.currentColor = Constants.blackStone;
			}
		}
	}

	public void refreshDisplay() {
		updateCounter();
		refreshStatus();
	}

	/**
	 * Returns true when either the Wi-Fi or the mobile network is connected. A missing NetworkInfo
	 * for a type counts as not connected, and other network types are not checked.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean wifiIsOn;
		NetworkInfo wifiInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiInfo != null) {
			wifiIsOn = wifiInfo.isConnected();
		} else {
			wifiIsOn = false;
		}
		boolean mobileIsOn;
		NetworkInfo mobileInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (mobileInfo != null) {
			mobileIsOn = mobileInfo.isConnected();
		} else {
			mobileIsOn = false;
		}
		return wifiIsOn || mobileIsOn;
	}

	/**
	 * Stores selectedIndex under boardId as a string key, for example "1003"; commit writes
	 * synchronously.
	 */
	public void saveSelection() {
		SharedPreferences.Editor prefEditor = activity.getSharedPreferences(
				Constants.bookmarkKey, 0).edit();
		prefEditor.putInt("" + boardId, selectedIndex);
		prefEditor.commit();
	}

	/**
	 * Reads the saved index for this boardId, defaulting to 0 when none was saved, scrolls the
	 * list to it and returns it.
	 */
	public int restoreSelection() {
		SharedPreferences prefs = activity.getSharedPreferences(
				Constants.bookmarkKey, 0);
		selectedIndex = prefs.getInt("" + boardId, 0);
		listView.setSelection(selectedIndex);
		listView.setSelected(true);
		listAdapter.notifyDataSetChanged();
		return selectedIndex;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN && !GameRecord.counting) {
			if (gameState.board.moveNumber - gameState.moves.resultCode < gameState.moves.moveCount
					- gameState.moves.resultCode) {
				playNextMove(true);
			}
			return true;
		}
		return false;
	}

	/**
	 * Listeners and handlers created in the constructor and shared with the buttons and tasks that
	 * use them.
	 */
	public FileLoadHandler moveListener;
	UpdateHandler stoneListener;

	public View.OnClickListener closePopupClick;
	/**
	 * Handler that ClosePopupListener messages 50 ms after dismissing the list popup.
	 */
	public ProgressHandler closeTimer;
	public View.OnClickListener showPopupClick;
	SelectionHandler sgfHandler;
	public View.OnClickListener toggleModeClick;

	public View.OnClickListener toStartClick;
	public View.OnClickListener backTenClick;
	public View.OnClickListener backOneClick;
	public View.OnClickListener forwardOneClick;

	public View.OnClickListener forwardTenClick;
	public View.OnClickListener revealAllClick;
	public View.OnClickListener flipClick;
	public View.OnClickListener backClick;
}
