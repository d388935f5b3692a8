/*
 * Builds and runs the record-viewer screen: a fixed-coordinate layout holding a header image, a
 * move counter, a button toolbar, an info/comment area and the board canvas, each placed in design
 * units times scale. Every toolbar button gets a listener that holds this view and reaches back
 * into its game, boardCanvas and panels, so one GoGame is the shared state for all of them. Files
 * are read as MS949 text and handed to the game's SGF, GIB or line-based parser, with the async
 * task classes wrapping these loads. After the game changes, callers invalidate boardCanvas and
 * call refreshViews to bring the counter, capture counts and panel visibility in line.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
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

import com.weltedor.config.AppConstants;
import com.weltedor.config.GameData;
import com.weltedor.config.GoGame;
import com.weltedor.ui.DownloadDialog;
import com.weltedor.ui.ToggleButton;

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
	public int width;
	public int height;
	/**
	 * Offsets that center the fixed screenWidth by screenHeight design inside the real view size;
	 * they are valid only after updateLayoutOffsets has run on a measured view.
	 */
	int offsetY;
	int offsetX;
	/**
	 * Multiplier from design units to pixels; nearly every AbsoluteLayout position below is a
	 * design value times this.
	 */
	double scale = AppConstants.version;
	public GoGame game;
	public BoardView boardCanvas;
	public LinearLayout adContainer;
	public AdView adView;
	public PopupWindow adPopup;
	AdListener adListener = new AdLoadListener(this);
	boolean isEnabled = true;
	public RefreshHandler statusUpdater = new RefreshHandler(this);
	/**
	 * showAd does nothing while this is false.
	 */
	boolean active = true;
	/**
	 * Compared with mode, which the constructor copies from the activity; FileOpenClickListener
	 * branches on it.
	 */
	public static int MODE_DEFAULT = 0;
	public static int MODE_ALTERNATE = 1;
	AbsoluteLayout boardLayout;
	public ImageView boardImage;
	TextView moveCounter;
	HorizontalScrollView toolbarScroll;
	StoneButton firstButton;
	ToggleButton hintToggle;
	StoneButton secondButton;
	StoneButton thirdButton;
	StoneButton fourthButton;
	StoneButton fifthButton;
	StoneButton sixthButton;
	StoneButton seventhButton;
	StoneButton eighthButton;
	StoneButton ninthButton;
	StoneButton editButton;
	public InfoPanel recordView;
	public MessageLayout editView;
	public MessageView problemView;
	PopupWindow scorePopup;
	TextView messageText;
	/**
	 * Base text sizes, rescaled in the constructor by 240 over the screen density.
	 */
	public int smallTextSize = 16;
	public int largeTextSize = 18;
	int mode = 0;
	GiboActivity activity;
	DownloadDialog loadingDialog;
	Context context;
	/**
	 * Snapshot of the move list taken when edit or try mode begins, and restored by
	 * ViewModeClickListener.
	 */
	GameData tempState = new GameData();
	/**
	 * Receives the delayed message the constructor posts when the activity was started with
	 * dataExtra.
	 */
	FetchHandler handler = new FetchHandler(this);
	StopHandler uiHandler = new StopHandler(this);
	/**
	 * Text most recently read by the file load methods.
	 */
	String recordText = "";

	public GoBoardView(Context context) {
		super(context);
		this.context = context;
		this.setGravity(Gravity.CENTER);
		this.boardLayout = new AbsoluteLayout(context);
		// The root layout has the fixed design size, and this LinearLayout's center gravity
		// centers it in the real view, which is the shift updateLayoutOffsets computes.
		this.addView(this.boardLayout, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0));
		// The context must be a GiboActivity, or this cast throws.
		this.activity = (GiboActivity) context;
		this.mode = this.activity.mode;
		this.loadingDialog = new DownloadDialog(context);
		final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
		// Integer arithmetic: 18 at 480 dpi gives 18*240/480 = 9, and at 160 dpi gives 27.
		largeTextSize = (largeTextSize * 240) / metrics.densityDpi;
		smallTextSize = (smallTextSize * 240) / metrics.densityDpi;
		this.boardLayout.setBackgroundResource(DrawableIds.boardBackground);
		this.boardImage = new ImageView(this.getContext());
		this.boardImage.setBackgroundResource(DrawableIds.boardImage);
		// Header image at the top of the design area; showAd hides it when the ad popup appears
		// over that spot.
		this.boardLayout.addView(this.boardImage, new AbsoluteLayout.LayoutParams((int) (480 * scale), (int) (70 * scale), (int) (0 * scale), (int) (5 * scale)));
		this.moveCounter = new TextView(context);
		this.moveCounter.setTextColor(Color.LTGRAY);
		this.moveCounter.setGravity(Gravity.RIGHT);
		this.moveCounter.setTextSize(largeTextSize);
		this.boardLayout.addView(this.moveCounter, new AbsoluteLayout.LayoutParams((int) (100 * scale), (int) (30 * scale), (int) (367 * scale), (int) (564 * scale)));
		this.toolbarScroll = new HorizontalScrollView(context);
		// The toolbar's x is 5 raw pixels, not scaled like the other positions.
		this.boardLayout.addView(this.toolbarScroll, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 5, (int) (725 * scale)));
		final LinearLayout toolbarLayout = new LinearLayout(context);
		this.toolbarScroll.addView(toolbarLayout);
		(this.firstButton = new StoneButton(context)).setBackgrounds(DrawableIds.firstNormal, DrawableIds.firstPressed);
		// The listener fields are declared further down, but as instance initializers they are
		// already set before this constructor body runs.
		this.firstButton.setOnClickListener(this.fileListener);
		toolbarLayout.addView(this.firstButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.hintToggle = new ToggleButton(context)).setBackgrounds(DrawableIds.hintOff, DrawableIds.hintOn, DrawableIds.hintOn);
		this.hintToggle.setOnClickListener(this.viewModeListener);
		toolbarLayout.addView(this.hintToggle, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.secondButton = new StoneButton(context)).setBackgrounds(DrawableIds.secondNormal, DrawableIds.secondPressed);
		this.secondButton.setOnClickListener(this.toStartListener);
		toolbarLayout.addView(this.secondButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.thirdButton = new StoneButton(context)).setBackgrounds(DrawableIds.thirdNormal, DrawableIds.thirdPressed);
		this.thirdButton.setOnClickListener(this.backTenListener);
		toolbarLayout.addView(this.thirdButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.fourthButton = new StoneButton(context)).setBackgrounds(DrawableIds.fourthNormal, DrawableIds.fourthPressed);
		this.fourthButton.setOnClickListener(this.backOneListener);
		toolbarLayout.addView(this.fourthButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.fifthButton = new StoneButton(context)).setBackgrounds(DrawableIds.fifthNormal, DrawableIds.fifthPressed);
		this.fifthButton.setOnClickListener(this.forwardOneListener);
		toolbarLayout.addView(this.fifthButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.sixthButton = new StoneButton(context)).setBackgrounds(DrawableIds.sixthNormal, DrawableIds.sixthPressed);
		this.sixthButton.setOnClickListener(this.forwardTenListener);
		toolbarLayout.addView(this.sixthButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.seventhButton = new StoneButton(context)).setBackgrounds(DrawableIds.seventhNormal, DrawableIds.seventhPressed);
		this.seventhButton.setOnClickListener(this.toEndListener);
		toolbarLayout.addView(this.seventhButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.editButton = new StoneButton(context)).setBackgrounds(DrawableIds.editNormal, DrawableIds.editPressed);
		this.editButton.setOnClickListener(this.editListener);
		toolbarLayout.addView(this.editButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.eighthButton = new StoneButton(context)).setBackgrounds(DrawableIds.eighthNormal, DrawableIds.eighthPressed);
		this.eighthButton.setOnClickListener(this.flipListener);
		toolbarLayout.addView(this.eighthButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		(this.ninthButton = new StoneButton(context)).setBackgrounds(DrawableIds.ninthNormal, DrawableIds.ninthPressed);
		this.ninthButton.setOnClickListener(this.exitListener);
		toolbarLayout.addView(this.ninthButton, new LinearLayout.LayoutParams((int) (75 * scale), (int) (75 * scale)));
		final ScrollView scrollView = new ScrollView(context);
		// Touches in the comment area below the board advance one move, like presses on this view
		// itself.
		scrollView.setOnTouchListener(new BoardTouchListener2(this));
		final AbsoluteLayout scrollLayout = new AbsoluteLayout(context);
		scrollView.addView(scrollLayout);
		// The three panels below share the same origin in this scroll area and are switched with
		// setVisibility, where 0 shows and 4 hides.
		this.boardLayout.addView(scrollView, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, (int) (150 * scale), 0, (int) (565 * scale)));
		this.recordView = new InfoPanel(context);
		scrollLayout.addView(this.recordView, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, (int) (185 * scale), (int) (10 * scale), 0));
		this.recordView.setVisibility(0);
		this.editView = new MessageLayout(context);
		scrollLayout.addView(this.editView, new AbsoluteLayout.LayoutParams((int) (230 * scale), (int) (185 * scale), (int) (10 * scale), 0));
		this.editView.setVisibility(4);
		this.problemView = new MessageView(context);
		scrollLayout.addView(this.problemView, new AbsoluteLayout.LayoutParams((int) (300 * scale), (int) (185 * scale), (int) (10 * scale), 0));
		this.problemView.setVisibility(4);
		final AbsoluteLayout toastLayout = new AbsoluteLayout(context);
		toastLayout.setBackgroundColor(0);
		(this.messageText = new TextView(context)).setTextColor(Color.LTGRAY);
		this.messageText.setTextSize(this.smallTextSize);
		toastLayout.addView(this.messageText, new AbsoluteLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, 5, 5));
		final Button markDeadButton = new Button(context);
		markDeadButton.setText("\uc0ac\uc11d\uc9c0\uc815");
		markDeadButton.setTextSize(this.smallTextSize);
		toastLayout.addView(markDeadButton, new AbsoluteLayout.LayoutParams((int) (120 * scale), (int) (80 * scale), (int) (2 * scale), (int) (70 * scale)));
		markDeadButton.setOnClickListener(this.markDeadListener);
		final Button endScoringButton = new Button(context);
		endScoringButton.setText("\uacc4\uac00\uc885\ub8cc");
		endScoringButton.setTextSize(this.smallTextSize);
		toastLayout.addView(endScoringButton, new AbsoluteLayout.LayoutParams((int) (120 * scale), (int) (80 * scale), (int) (123 * scale), (int) (70 * scale)));
		endScoringButton.setOnClickListener(this.endScoringListener);
		// Created non-focusable; EditClickListener shows it at a position derived from the layout
		// offsets.
		this.scorePopup = new PopupWindow(toastLayout, (int) (250 * scale), (int) (150 * scale), false);
		this.scorePopup.setAnimationStyle(android.R.style.Animation_Translucent);
		this.game = new GoGame();
		this.game.setTimeLimited(false);
		// The game gets a reference back to this view.
		this.game.setProblemSource(this);
		this.boardCanvas = new BoardView(context);
		// The board canvas is square, screenWidth on each side, and sits 80 design units down,
		// below the header image.
		this.boardLayout.addView(this.boardCanvas, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenWidth, 0, (int) (80 * scale)));
		this.boardCanvas.setGame(this.game);
		// Reads both game and recordView, so it must stay after both are created.
		this.refreshInfo();
		this.adContainer = new LinearLayout(this.getContext());
		this.adContainer.setGravity(Gravity.CENTER);
		// The ad banner lives in its own popup over the header area and is shown only by showAd
		// once an ad has loaded.
		this.adPopup = new PopupWindow(this.adContainer, AppConstants.screenWidth, (int) (80 * scale), false);
		this.adPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		(this.adView = new AdView(this.activity)).setAdSize(AdSize.BANNER);
		this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		this.adView.setBackgroundColor(0);
		this.adView.setAdListener(this.adListener);
		this.adContainer.addView(this.adView, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));
		// Loading is asynchronous; AdLoadListener calls showAd on success, and a failure leaves
		// the header image in place.
		this.adView.loadAd(new AdRequest.Builder().build());
		// When the activity carries dataExtra, a loading dialog appears and the work goes to
		// FetchHandler after 10 ms; resetBoard later dismisses the dialog if it is still showing.
		if (this.activity.dataExtra != null) {
			this.loadingDialog.setMessage("\ud30c\uc77c\uc744 \ub85c\ub529\uc911\uc785\ub2c8\ub2e4.\n\uc7a0\uc2dc \uae30\ub2e4\ub824 \uc8fc\uc138\uc694...");
			this.loadingDialog.show();
			this.handler.sendEmptyMessageDelayed(0, 10L);
		}
	}

	/**
	 * Downloads the URL body as MS949 text, returning an empty string when no stream can be
	 * opened, the response is not 200, or a read fails.
	 */
	public static String readUrlText(final String urlString) {
		String text = "";
		InputStream stream;
		try {
			stream = openUrlStream(urlString);
			if (stream == null) {
				return "";
			}
		} catch (IOException e) {
			return text;
		}
		InputStreamReader reader;
		try {
			// MS949 is the Korean Windows code page, which the file loaders below use too.
			reader = new InputStreamReader(stream, "MS949");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			reader = null;
		}
		final StringBuilder builder = new StringBuilder();
		final char[] buffer = new char[4096];
		try {
			while (true) {
				int readCount = reader.read(buffer);
				// End of stream (-1) ends the loop, and so does a 0 count.
				if (readCount <= 0) {
					reader.close();
					break;
				}
				builder.append(String.copyValueOf(buffer, 0, readCount));
			}
		} catch (IOException e) {
			e.printStackTrace();
			try {
				reader.close();
			} catch (IOException closeEx) {
			}
			return "";
		}
		text = builder.toString();
		return text;
	}

	/**
	 * Opens a GET stream for HTTP URLs with redirects followed. It returns null for other URL
	 * types, for non-200 responses and for any exception during the exchange, while malformed URLs
	 * and openConnection failures throw IOException.
	 */
	private static InputStream openUrlStream(final String urlString) throws IOException {
		InputStream stream = null;
		final URLConnection connection = new URL(urlString).openConnection();
		if (connection instanceof HttpURLConnection) {
			try {
				final HttpURLConnection httpConnection = (HttpURLConnection) connection;
				// Connecting and each read are bounded, at 10 s.
				httpConnection.setConnectTimeout(10000);
				httpConnection.setReadTimeout(10000);
				httpConnection.setAllowUserInteraction(false);
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				httpConnection.connect();
				// Only 200 yields a stream; any other status, including other 2xx codes, leaves it
				// null.
				if (httpConnection.getResponseCode() == 200) {
					stream = httpConnection.getInputStream();
				}
			} catch (Exception ex) {
			}
		}
		return stream;
	}

	/**
	 * Copies six fields of game.moves and the two history counts into the info panel, in the
	 * pairing shown.
	 */
	private void refreshInfo() {
		this.recordView.setBlack(this.game.moves.title);
		this.recordView.setWhite(this.game.moves.author);
		this.recordView.setMethod(this.game.moves.path);
		this.recordView.setResult(this.game.moves.format);
		this.recordView.setDate(this.game.moves.language);
		this.recordView.setMatch(this.game.moves.url);
		this.recordView.setBlackValue(Integer.toString(this.game.board.history.firstCount));
		this.recordView.setWhiteValue(Integer.toString(this.game.board.history.secondCount));
	}

	/**
	 * Hides the header image and places the ad popup at the layout offset, which is the top-left
	 * corner of the centered design area.
	 */
	public final void showAd() {
		if (this.active && this.adView != null && this.adPopup != null) {
			this.boardImage.setVisibility(4);
			this.updateLayoutOffsets();
			this.adPopup.showAtLocation(this.boardLayout, 0, this.offsetX, this.offsetY);
			this.adPopup.update();
		}
	}

	/**
	 * Each async loader passes its argument as the first of three strings to a new task; an
	 * AsyncTask instance can run only once, so each call creates its own.
	 */
	public final void loadSgfTextAsync(final String sgfText) {
		new SgfTextLoadTask(this).execute(new String[] {sgfText, null, null});
	}

	/**
	 * Example: a 1080 by 1920 view with a 1080 by 1800 design gives offsetX 0 and offsetY 60;
	 * before layout, getWidth and getHeight are 0, so the offsets come out negative.
	 */
	public final void updateLayoutOffsets() {
		this.width = this.getWidth();
		this.height = this.getHeight();
		this.offsetX = (this.width - AppConstants.screenWidth) / 2;
		this.offsetY = (this.height - AppConstants.screenHeight) / 2;
	}

	public final void loadSgfAsync(final String path) {
		new SgfFileLoadTask(this).execute(new String[] {path, null, null});
	}

	/**
	 * Steps one move forward, redraws, rewrites the counter and info panel, and makes the record
	 * panel the visible one; it also dismisses the constructor's loading dialog if that is still
	 * up.
	 */
	public final void resetBoard() {
		this.game.replayNext();
		this.boardCanvas.invalidate();
		SoundPlayer.playSound(SoundPlayer.stoneSound);
		this.refreshInfo();
		this.moveCounter.setText(new StringBuilder().append(this.game.board.moveNumber).append("/").append(this.game.moves.size).toString());
		this.recordView.setVisibility(0);
		this.problemView.setVisibility(4);
		this.editView.setVisibility(4);
		if (this.loadingDialog.isShowing()) {
			this.loadingDialog.dismiss();
		}
	}

	public final void loadNgfAsync(final String path) {
		new NgfFileLoadTask(this).execute(new String[] {path, null, null});
	}

	/**
	 * Brings the widgets in line with the game after any move change: the counter as
	 * moveNumber/size (for example 12/180), the capture counts, the next color in try mode, and,
	 * only when resultType is 0, whether the comment panel replaces the info panel.
	 */
	public final void refreshViews() {
		this.moveCounter.setText(new StringBuilder().append(this.game.board.moveNumber).append("/").append(this.game.moves.size).toString());
		this.recordView.setBlackValue(Integer.toString(this.game.board.history.firstCount));
		this.recordView.setWhiteValue(Integer.toString(this.game.board.history.secondCount));
		if (GoGame.timeLimited) {
			if (this.game.getLastMove() == AppConstants.stateBlack) {
				this.boardCanvas.playerColor = AppConstants.stateWhite;
			} else {
				this.boardCanvas.playerColor = AppConstants.stateBlack;
			}
		}
		if (this.game.resultType == 0) {
			// A non-empty comment for the current move brings the comment panel in place of the
			// info panel.
			if (this.game.getComment().isEmpty()) {
				this.recordView.setVisibility(0);
				this.problemView.setVisibility(4);
			} else {
				this.recordView.setVisibility(4);
				this.problemView.setVisibility(0);
				this.problemView.setMessage(this.game.getComment());
			}
		}
	}

	public final void loadGibAsync(final String path) {
		new GibFileLoadTask(this).execute(new String[] {path, null, null});
	}

	/**
	 * Uses the same gate as the toolbar handlers; at the last move the board stays as it is, but
	 * the views are still refreshed.
	 */
	public final void advanceMove() {
		if (this.game.resultType > 1) {
			SoundPlayer.playSound(SoundPlayer.limitSound);
		} else {
			if (this.game.board.moveNumber < this.game.moves.size) {
				SoundPlayer.playSound(SoundPlayer.stoneSound);
				this.game.replayNext();
				this.boardCanvas.invalidate();
			}
			this.refreshViews();
		}
	}

	/**
	 * Reads the whole file as MS949 in one read call. The buffer is sized by the byte length,
	 * which is at least the decoded char count. On a read error the method returns without
	 * parsing.
	 */
	public final void loadSgfFile(final String filePath) {
		final StringBuilder builder = new StringBuilder();
		final File file = new File(filePath);
		final char[] buffer = new char[(int) file.length()];
		int readCount = 0;
		FileInputStream fileStream = null;
		try {
			fileStream = new FileInputStream(filePath);
			final InputStreamReader reader = new InputStreamReader(fileStream, "MS949");
			final BufferedReader bufferedReader = new BufferedReader(reader);
			readCount = bufferedReader.read(buffer);
			bufferedReader.close();
		} catch (Exception ex) {
			return;
		} finally {
			if (fileStream != null) try { fileStream.close(); } catch (IOException e) {}
		}
		// Math.max turns a -1 end-of-stream result into zero characters, so an empty read yields
		// an empty string.
		this.recordText = builder.append(buffer, 0, Math.max(readCount, 0)).toString();
		this.loadRecord(this.recordText);
	}

	/**
	 * Rebuilds the position from an empty board by replaying replayCount moves, the count saved
	 * when edit or try mode began; for example, replayCount 40 leaves the first 40 moves shown.
	 */
	public final void clearBoard() {
		SoundPlayer.playSound(SoundPlayer.moveSound);
		this.game.resetBoard();
		for (int i = 0; i < this.game.board.replayCount; ++i) {
			this.game.replayNext();
		}
		this.boardCanvas.invalidate();
		this.refreshViews();
	}

	/**
	 * Resets the canvas stage, the result type and time limiting before parsing, so a newly loaded
	 * record starts in plain viewing mode; the board is not redrawn here.
	 */
	public final void loadRecord(final String sgfText) {
		this.boardCanvas.stage = 0;
		this.game.setResultType(0);
		this.game.setTimeLimited(false);
		this.game.reset();
		this.game.loadSgf(sgfText);
	}

	public OnClickListener endScoringListener = new ResetListener(this);
	public OnClickListener markDeadListener = new ScoringConfirmListener(this);

	/**
	 * Same steps as ForwardClickListener2 without its resultType check; the sound plays only when
	 * the board is not already at the last move.
	 */
	public final void showAllMoves() {
		if (this.game.board.moveNumber < this.game.moves.size) {
			SoundPlayer.playSound(SoundPlayer.moveSound);
		}
		this.game.resetBoard();
		for (int i = 0; i < this.game.moves.size; ++i) {
			this.game.replayNext();
		}
		this.boardCanvas.invalidate();
		this.refreshViews();
	}

	/**
	 * Same MS949 whole-file read as loadGibFile, but parsed with loadLinedRecord. If reading
	 * fails, the method returns without parsing.
	 */
	public final void loadNgfFile(final String filePath) {
		final StringBuilder builder = new StringBuilder();
		FileInputStream fileStream = null;
		try {
			final File file = new File(filePath);
			fileStream = new FileInputStream(file);
			final char[] buffer = new char[(int) file.length()];
			final InputStreamReader reader = new InputStreamReader(fileStream, "MS949");
			final BufferedReader bufferedReader = new BufferedReader(reader);
			int readCount = bufferedReader.read(buffer);
			this.recordText = builder.append(buffer, 0, Math.max(readCount, 0)).toString();
			fileStream.close();
			reader.close();
			bufferedReader.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		} finally {
			if (fileStream != null) try { fileStream.close(); } catch (IOException e) {}
		}
		// The same reset sequence as loadRecord runs before parsing.
		final String sgfContent = this.recordText;
		this.boardCanvas.stage = 0;
		this.game.setResultType(0);
		this.game.setTimeLimited(false);
		this.game.reset();
		this.game.loadLinedRecord(sgfContent);
	}

	public OnClickListener toStartListener = new UndoListener(this);

	public final void refresh() {
		this.refreshViews();
	}

	/**
	 * Same read as loadNgfFile, but parsed with loadGib.
	 */
	public final void loadGibFile(final String filePath) {
		final StringBuilder builder = new StringBuilder();
		FileInputStream fileStream = null;
		try {
			final File file = new File(filePath);
			fileStream = new FileInputStream(file);
			final char[] buffer = new char[(int) file.length()];
			final InputStreamReader reader = new InputStreamReader(fileStream, "MS949");
			final BufferedReader bufferedReader = new BufferedReader(reader);
			int readCount = bufferedReader.read(buffer);
			this.recordText = builder.append(buffer, 0, Math.max(readCount, 0)).toString();
			fileStream.close();
			reader.close();
			bufferedReader.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		} finally {
			if (fileStream != null) try { fileStream.close(); } catch (IOException e) {}
		}
		final String sgfContent = this.recordText;
		this.boardCanvas.stage = 0;
		this.game.setResultType(0);
		this.game.setTimeLimited(false);
		this.game.reset();
		this.game.loadGib(sgfContent);
	}

	/**
	 * Shows the game's result text in the edit panel, as RecordModeClickListener also does
	 * directly.
	 */
	public final void updateCurrentMove() {
		String message = this.game.buildResultText();
		this.editView.setMessage(message);
	}

	/**
	 * Each listener's action comes from its class, not its field name; for example, toEndListener
	 * replays to the last move and flipListener mirrors the board.
	 */
	public OnClickListener backTenListener = new StepBackTenListener(this);
	public OnClickListener backOneListener = new StepBackListener(this);
	public OnClickListener forwardOneListener = new FinishListener(this);
	public OnClickListener forwardTenListener = new StepForwardTenListener(this);
	public OnClickListener toEndListener = new ForwardClickListener2(this);
	public OnClickListener flipListener = new BackClickListener(this);
	public OnClickListener exitListener = new ActivityClickListener(this);
	public OnClickListener fileListener = new FileOpenClickListener(this);
	public OnClickListener viewModeListener = new ViewModeClickListener(this);
	public OnClickListener recordModeListener = new RecordModeClickListener(this);
	public OnClickListener editListener = new EditClickListener(this);

	/**
	 * Consumes only ACTION_DOWN; at the last move the press is still consumed but changes nothing.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		boolean result = false;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (this.game.board.moveNumber < this.game.moves.size) {
				this.game.replayNext();
				this.boardCanvas.invalidate();
				this.refreshViews();
				SoundPlayer.playSound(SoundPlayer.stoneSound);
			}
			result = true;
		}

		return result;
	}
}
