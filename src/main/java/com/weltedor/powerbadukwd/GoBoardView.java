/*
 * Builds the record-viewer screen in code around one GameRecord model: a fixed-size canvas with a
 * top strip, the BoardView, a move counter, a scrolling info area and a row of control buttons,
 * plus popups for editing and the banner ad. Listeners call back into this view, which moves the
 * model (playNext, clearBoard, reset), then redraws the board and calls refreshDisplay to bring
 * the text panels in line. Record files are read as MS949 text into lastRecord and handed to a
 * parser chosen by format.
 */
package com.weltedor.powerbadukwd;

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
import com.weltedor.board3.Constants;
import com.weltedor.board3.GameRecord;
import com.weltedor.board3.GameRecord2;
import com.weltedor.ui3.DownloadDialog;
import com.weltedor.ui3.SelectableButton;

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
	 * mode is compared with these values; it is copied from the activity's viewMode in the
	 * constructor and read by FileListener.
	 */
	public static int MODE_NORMAL = 0;// 일반적인 모드
	public static int MODE_ALT = 1;// 파일 선택 대신 액티비티를 종료하는 모드

	/**
	 * Multiplier for every hard-coded size and position below, so a 75-pixel button becomes (int)
	 * (75 * scale).
	 */
	double scale = Constants.defaultScale;
	AdListener bannerListener = new BannerAdListener(this);// 배너 광고에 대한 이벤트 핸들러
	boolean autoDetectResults = true;

	public DelayedRefreshHandler eventHandler = new DelayedRefreshHandler(this);

	public int boardHeight;// 레이아웃의 높이
	/**
	 * showPopupAtCenter shows the banner only while this is true; it starts true.
	 */
	boolean adReady = true;// 광고의 준비가 되었는가?
	/**
	 * Recomputed by updateOffsets from the current size of this view; popups are placed with these
	 * offsets.
	 */
	int offsetY;// 보드의 Y좌표 오프셋
	public int boardWidth;// 레이아웃의 폭
	public AdView adView = null;
	public BoardView boardView;
	int mode = 0;
	/**
	 * Receives the delayed message sent at the end of the constructor when the activity has a data
	 * path.
	 */
	FetchHandler loadHandler = new FetchHandler(this);
	ViewerLoadedHandler loadedHandler = new ViewerLoadedHandler(this);
	/**
	 * Text of the last record read from a file. loadSgfFile, loadNgfFile and loadGibFile
	 * parse this when their own read throws.
	 */
	String lastRecord = "";
	int offsetX;// 보드의 X좌표 오프셋

	/**
	 * Both text sizes are given for 240 dpi and rescaled by the constructor.
	 */
	public int titleTextSize = 48;
	public int buttonTextSize = 44;
	/**
	 * Backup of the move list, filled with copyTo when editing or free play starts and put back
	 * with copyFrom by ViewModeListener before replayAll.
	 */
	GameRecord2 moveBuffer = new GameRecord2();

	/**
	 * Field initialisers run before the constructor body, so each listener already exists when its
	 * button is created and attached.
	 */
	public View.OnClickListener startEditListener = new EditModeListener(this);
	// 사석지정 버튼
	public View.OnClickListener deadStoneListener = new ScoreCountClickListener(this);
	// 계가종료 버튼
	public View.OnClickListener endScoreListener = new NewGameClickListener(this);
	public View.OnClickListener previousListener = new UndoClickListener2(this);
	public View.OnClickListener nextListener = new UndoTenClickListener(this);
	public View.OnClickListener firstListener = new UndoOneClickListener(this);
	public View.OnClickListener lastListener = new MenuClickListener(this);
	public View.OnClickListener showBoardListener = new RedoTenClickListener(this);
	public View.OnClickListener replayAllListener = new ReplayAllListener(this);
	public View.OnClickListener undoListener = new UndoListener(this);
	public View.OnClickListener exitListener = new ExitListener(this);
	public View.OnClickListener fileListener = new FileListener(this);
	public View.OnClickListener viewModeListener = new ViewModeListener(this);
	public View.OnClickListener scoreModeListener = new ScoreModeListener(this);

	/**
	 * Fixed-size root of displayWidth by displayHeight; every child sits at absolute scaled
	 * coordinates inside it.
	 */
	AbsoluteLayout canvasLayout;
	public ImageView stoneImage;
	TextView moveCounter;
	StateButton fileButton;
	SelectableButton viewToggleButton;// 기보감상모드
	StateButton prevButton;// 한스텝 진행/퇴행 단축키
	StateButton nextButton;
	StateButton firstButton;// 처음/끝 이동 단축키
	StateButton lastButton;
	StateButton showButton;
	StateButton replayButton;
	StateButton editButton;
	StateButton undoButton;
	StateButton exitButton;
	public GameInfoView blackPanel;// 기보세부정보
	public MessageView2 editPanel;// 기보 편집모드일 때 표시되는 패널
	public MessageView scorePanel;// 현재 수의 해설을 표시하는 패널
	Context context;
	TextView messageText;
	public GameRecord game;// 기보 모델 클래스
	public LinearLayout adContainer;
	public PopupWindow adPopup;
	PopupWindow editPopup;
	HorizontalScrollView buttonScroll;
	/**
	 * The context cast to GiboActivity; the constructor's cast fails if the view is created with
	 * any other context.
	 */
	GiboActivity activity;
	/**
	 * Shown while a record loads from the activity's data path; onRecordLoaded dismisses it.
	 */
	DownloadDialog progressDialog;

	/**
	 * Builds the children in a fixed order: panels first, then the model and board view, then the
	 * banner, and finally the queued record load. The model must exist before
	 * updateStatusFromModel fills the info panel.
	 */
	public GoBoardView(Context con) {
		super(con);
		context = con;
		// With the fixed-size canvas centred, updateOffsets can find its corner as half of the
		// leftover space.
		this.setGravity(Gravity.CENTER);

		canvasLayout = new AbsoluteLayout(con);
		AbsoluteLayout.LayoutParams ab = new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, Constants.displayHeight, 0, 0);
		this.addView(canvasLayout, ab);
		activity = (GiboActivity) con;
		mode = ((GiboActivity) con).viewMode;
		progressDialog = new DownloadDialog(con);

		// 폰트 크기는 240dpi를 기준으로 설정한다
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Integer arithmetic multiplies before dividing: at 480 dpi, 48 * 240 / 480 gives 24; at
		// 120 dpi it gives 96.
		titleTextSize = titleTextSize * 240 / metrics.densityDpi;
		buttonTextSize = buttonTextSize * 240 / metrics.densityDpi;
		// Width of the comment panel; the info and edit panels use their own widths.
		final int panelWidth = (int) (300 * scale);

		// 바탕색상
		canvasLayout.setBackgroundResource(DrawableIds.boardBackground);
		// Top strip, 480 by 70 scaled pixels at y 5; showPopupAtCenter hides it when the banner
		// popup covers that area.
		stoneImage = new ImageView(getContext());
		stoneImage.setBackgroundResource(DrawableIds.stoneBackground);
		AbsoluteLayout.LayoutParams cv = new AbsoluteLayout.LayoutParams(
				(int) (480 * scale), (int) (70 * scale), (int) (0 * scale),
				(int) (5 * scale));
		canvasLayout.addView(stoneImage, cv);

		// 수순 표시
		moveCounter = new TextView(con);
		moveCounter.setTextColor(Color.LTGRAY);
		moveCounter.setGravity(Gravity.RIGHT);
		moveCounter.setTextSize(titleTextSize);

		// Move counter, placed just under the board at y 564 and right-aligned in a 100-pixel-wide
		// box.
		cv = new AbsoluteLayout.LayoutParams((int) (100 * scale),
				(int) (30 * scale), (int) (367 * scale), (int) (564 * scale));
		canvasLayout.addView(moveCounter, cv);
		// 보드아래 제어버튼
		buttonScroll = new HorizontalScrollView(con);
		// The x position is 5 raw pixels, while y is scaled like the other positions.
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
				android.widget.AbsoluteLayout.LayoutParams.WRAP_CONTENT,
				android.widget.AbsoluteLayout.LayoutParams.WRAP_CONTENT,
				5, (int) (725 * scale));

		canvasLayout.addView(buttonScroll, params);
		LinearLayout buttonLayout = new LinearLayout(con);
		buttonScroll.addView(buttonLayout);

		// Each control button is 75 by 75 scaled pixels and added left to right in this order; the
		// horizontal scroll view lets the row run past the canvas width, and EditModeListener
		// scrolls it to 68 * scale.
		LinearLayout.LayoutParams lb = null;
		// 파일
		fileButton = new StateButton(con);
		fileButton.setImages(DrawableIds.fileNormal, DrawableIds.filePressed);
		fileButton.setOnClickListener(fileListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(fileButton, lb);

		// 보기모드/편집모드
		viewToggleButton = new SelectableButton(con);
		viewToggleButton.setImages(DrawableIds.viewToggleNormal,
				DrawableIds.viewTogglePressed, DrawableIds.viewTogglePressed);
		viewToggleButton.setOnClickListener(viewModeListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(viewToggleButton, lb);
		// 한스텝 퇴행
		prevButton = new StateButton(con);
		prevButton.setImages(DrawableIds.prevNormal, DrawableIds.prevPressed);
		prevButton.setOnClickListener(previousListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(prevButton, lb);
		// 한스텝 진행
		nextButton = new StateButton(con);
		nextButton.setImages(DrawableIds.nextNormal, DrawableIds.nextPressed);
		nextButton.setOnClickListener(nextListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(nextButton, lb);
		// 처음으로 이동
		firstButton = new StateButton(con);
		firstButton.setImages(DrawableIds.firstNormal, DrawableIds.firstPressed);
		firstButton.setOnClickListener(firstListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(firstButton, lb);
		// 끝으로 이동
		lastButton = new StateButton(con);
		lastButton.setImages(DrawableIds.lastNormal, DrawableIds.lastPressed);
		lastButton.setOnClickListener(lastListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(lastButton, lb);
		// 숨김돌 표시
		showButton = new StateButton(con);
		showButton.setImages(DrawableIds.showNormal, DrawableIds.showPressed);
		showButton.setOnClickListener(showBoardListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(showButton, lb);
		// 전체재생
		replayButton = new StateButton(con);
		replayButton.setImages(DrawableIds.replayNormal,
				DrawableIds.replayPressed);
		replayButton.setOnClickListener(replayAllListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(replayButton, lb);

		// 기보 편집 모드
		editButton = new StateButton(con);
		editButton.setImages(DrawableIds.editNormal, DrawableIds.editPressed);
		editButton.setOnClickListener(startEditListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(editButton, lb);

		// 한수뒤로 이동
		undoButton = new StateButton(con);
		undoButton.setImages(DrawableIds.undoNormal, DrawableIds.undoPressed);
		undoButton.setOnClickListener(undoListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(undoButton, lb);

		// 종료
		exitButton = new StateButton(con);
		exitButton.setImages(DrawableIds.exitNormal, DrawableIds.exitPressed);
		exitButton.setOnClickListener(exitListener);
		lb = new LinearLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale));
		buttonLayout.addView(exitButton, lb);

		// 정보창 패널
		ScrollView infoScroll = new ScrollView(getContext());
		// A tap in the info area steps one move forward; the scroll view still scrolls because
		// that listener returns false.
		infoScroll.setOnTouchListener(new BoardTouchListener2(this));
		AbsoluteLayout infoCanvas = new AbsoluteLayout(con);
		infoScroll.addView(infoCanvas);
		canvasLayout.addView(infoScroll, new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, (int) (150 * scale), 0,
				(int) (565 * scale)));

		// The three panels are placed at the same spot in the info canvas, so visibility alone
		// decides which one is seen.
		blackPanel = new GameInfoView(con);
		AbsoluteLayout.LayoutParams pm = new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, (int) (185 * scale), (int) (10 * scale),
				0);

		infoCanvas.addView(blackPanel, pm);
		blackPanel.setVisibility(View.VISIBLE);

		// Hidden until editing or scoring starts.
		editPanel = new MessageView2(con);
		pm = new AbsoluteLayout.LayoutParams((int) (230 * scale),
				(int) (185 * scale), (int) (10 * scale), 0);
		infoCanvas.addView(editPanel, pm);
		editPanel.setVisibility(View.INVISIBLE);

		pm = new AbsoluteLayout.LayoutParams(panelWidth, (int) (185 * scale),
				(int) (10 * scale), 0);
		scorePanel = new MessageView(con);
		infoCanvas.addView(scorePanel, pm);
		scorePanel.setVisibility(View.INVISIBLE);

		// 기보 편집 모드일 때 보이는 패널
		final AbsoluteLayout layout = new AbsoluteLayout(con);
		layout.setBackgroundColor(Color.TRANSPARENT);

		messageText = new TextView(con);
		messageText.setTextColor(Color.LTGRAY);
		messageText.setTextSize(buttonTextSize);
		pm = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.FILL_PARENT,
				AbsoluteLayout.LayoutParams.WRAP_CONTENT, 5, 5);
		layout.addView(messageText, pm);

		// 기보 편집 모드 패널의 사석 버튼
		Button deadStoneButton = new Button(con);
		deadStoneButton.setText("사석지정");
		deadStoneButton.setTextSize(buttonTextSize);
		pm = new AbsoluteLayout.LayoutParams((int) (120 * scale),
				(int) (80 * scale), (int) (2 * scale), (int) (70 * scale));
		layout.addView(deadStoneButton, pm);
		deadStoneButton.setOnClickListener(deadStoneListener);
		// 기보 편집 모드 패널의 계가종료 버튼
		Button endScoreButton = new Button(con);
		endScoreButton.setText("계가종료");
		endScoreButton.setTextSize(buttonTextSize);
		pm = new AbsoluteLayout.LayoutParams((int) (120 * scale),
				(int) (80 * scale), (int) (123 * scale), (int) (70 * scale));
		layout.addView(endScoreButton, pm);
		endScoreButton.setOnClickListener(endScoreListener);

		// EditModeListener shows this popup at (230, 560) scaled from the canvas corner.
		editPopup = new PopupWindow(layout, (int) (250 * scale),
				(int) (150 * scale), false);
		editPopup.setAnimationStyle(android.R.style.Animation_Translucent);

		// setSession gives the model a reference back to this view; counting starts off, so the
		// board opens in viewing mode.
		game = new GameRecord();
		game.setCounting(false);
		game.setSession(this);

		// 바둑판 뷰
		boardView = new BoardView(con);

		// A square board of displayWidth per side, placed at y 80 * scale, below the top strip.
		canvasLayout.addView(boardView, new AbsoluteLayout.LayoutParams(
				Constants.displayWidth, Constants.displayWidth, 0,
				(int) (80 * scale)));

		// The board view draws from the same model instance that the listeners move.
		boardView.setGame(game);

		// Fills the info panel from the empty record before any file is loaded.
		updateStatusFromModel();

		// 배너 광고 팝업
		adContainer = new LinearLayout(getContext());
		adContainer.setGravity(Gravity.CENTER);

		// Same width as the canvas and 80 scaled pixels high, so when shown at the canvas corner
		// it covers the top strip.
		adPopup = new PopupWindow(adContainer, Constants.displayWidth,
				(int) (80 * scale), false);
		adPopup.setAnimationStyle(android.R.style.Animation_Translucent);

		adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(bannerListener);
		AbsoluteLayout.LayoutParams al = new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT,
				AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
		adContainer.addView(adView, al);
		AdRequest.Builder builder = new AdRequest.Builder();

		// The ad loads asynchronously; when it arrives, BannerAdListener calls showPopupAtCenter.
		adView.loadAd(builder.build());
		// Runs only when the activity was given a record path: the progress dialog shows first,
		// and the load starts when loadHandler gets this message 10 ms later, after the
		// constructor has returned.
		if (activity.dataPath != null) {
			progressDialog.setMessage("파일을 로딩중입니다.\n잠시 기다려 주세요...");
			progressDialog.show();
			loadHandler.sendEmptyMessageDelayed(0, 10);
		}

	}

	/**
	 * Downloads the whole body at address and decodes it as MS949, reading 4096 chars at a time
	 * until read reports the end. A non-HTTP URL, a status other than 200, a connection failure or
	 * an I/O error while reading all give an empty string, so callers cannot tell an empty body
	 * from a failure.
	 */
	public static String readTextFromUrl(String address) {
		InputStream is = null;
		try {
			is = openUrlStream(address);
		} catch (IOException e) {
			return "";
		}
		if (is == null)
			return "";
		InputStreamReader in = null;
		try {
			in = new InputStreamReader(is, "MS949");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		StringBuilder builder = new StringBuilder();
		int numRead = 0;
		char[] buf = new char[4096];
		while (true) {
			try {
				numRead = in.read(buf);
				if (numRead <= 0) {
					// Closing the reader also closes the network stream under it.
					in.close();
					break;
				}
				String readString = String.copyValueOf(buf, 0, numRead);
				builder.append(readString);
			} catch (IOException e) {
				e.printStackTrace();
				try {
					in.close();
				} catch (IOException e2) {
				}
				return "";
			}
		}
		return builder.toString();
	}

	/**
	 * Returns the body stream only for an HTTP(S) connection that answers 200. Other schemes,
	 * other status codes and exceptions thrown while connecting all give null. The connect and read
	 * timeouts are 10 s.
	 */
	private static InputStream openUrlStream(final String address)
			throws IOException {
		URL url = new URL(address);
		URLConnection conn = url.openConnection();
		InputStream retval = null;
		if (conn instanceof HttpURLConnection) {
			HttpURLConnection urlConn = (HttpURLConnection) conn;
			try {
				urlConn.setConnectTimeout(10000);
				urlConn.setReadTimeout(10000);
				urlConn.setAllowUserInteraction(false);
				// Redirects are followed, so getResponseCode reports the status of the final
				// target.
				urlConn.setInstanceFollowRedirects(true);
				urlConn.setRequestMethod("GET");
				urlConn.connect();
				int responseCode = urlConn.getResponseCode();
				if (responseCode == HttpURLConnection.HTTP_OK) {
					retval = urlConn.getInputStream();
				}
			} catch (final Exception e) {
			}
		}
		return retval;
	}

	/**
	 * Shows the banner popup at the canvas's top-left corner on screen and hides the strip it
	 * covers. Offsets are recomputed first, because this view may have been resized since the last
	 * call.
	 */
	public final void showPopupAtCenter() {
		if (adReady == true && adView != null && adPopup != null) {
			stoneImage.setVisibility(View.INVISIBLE);
			updateOffsets();
			adPopup.showAtLocation(canvasLayout, Gravity.NO_GRAVITY, offsetX,
					offsetY);
			adPopup.update();
		}
	}

	/**
	 * execute gets a String[] of three, and the last two are null.
	 */
	public final void updateBoardInBackground(final String boardInfo) {
		new BoardUpdateTask(this).execute(new String[] {boardInfo, null, null});
	}

	/**
	 * Centres the fixed canvas in this view: each offset is half the leftover space, so a width of
	 * 720 with a displayWidth of 480 gives offsetX 120.
	 */
	public final void updateOffsets() {

		boardWidth = getWidth();
		boardHeight = getHeight();
		offsetX = (boardWidth - Constants.displayWidth) / 2;
		offsetY = (boardHeight - Constants.displayHeight) / 2;

	}

	public final void loadSgfInBackground(final String url) {
		// The URL goes in the first of the three task arguments, the same pattern as the other
		// background loaders.
		new ViewerSgfLoadTask(this).execute(new String[] {url, null, null});
	}

	// 첫 수를 두고 정보 패널과 수순을 갱신한 뒤 로딩 대화상자를 닫는다
	public final void onRecordLoaded() {
		game.playNext();
		boardView.invalidate();
		MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.stoneSound);
		updateStatusFromModel();
		moveCounter
				.setText(new StringBuilder().append(game.board.moveNumber)
						.append("/").append(game.moves.moveCount)
						.toString());
		blackPanel.setVisibility(View.VISIBLE);
		scorePanel.setVisibility(View.INVISIBLE);
		editPanel.setVisibility(View.INVISIBLE);
		if (progressDialog.isShowing())
			progressDialog.dismiss();
	}

	public final void loadNgfInBackground(final String url) {
		new ViewerNgfLoadTask(this).execute(new String[] {url, null, null});
	}

	/**
	 * Brings the counter, the capture counts and the panels in line with the model. Call it after
	 * any change to moveNumber or the move list.
	 */
	public final void refreshDisplay() {
		moveCounter.setText(new StringBuilder()
				.append(game.board.moveNumber).append("/")
				.append(game.moves.moveCount).toString());
		blackPanel.setBlackRank(Integer.toString(game.board.history.blackCount));
		blackPanel.setWhiteRank(Integer.toString(game.board.history.whiteCount));
		// In counting mode the next stone to place is the opposite of the last move's colour.
		if (GameRecord.counting) {
			if (game.lastColor() == Constants.blackStone) {
				boardView.currentColor = Constants.whiteStone;
			} else {
				boardView.currentColor = Constants.blackStone;
			}

		}
		// Panels are switched only when no edit or scoring result is active; otherwise they stay
		// as editing or scoring left them.
		if (game.resultType == 0) {
			// A move with a comment shows that comment in the score panel in place of the game
			// info.
			if (game.currentComment().isEmpty()) {
				blackPanel.setVisibility(View.VISIBLE);
				scorePanel.setVisibility(View.INVISIBLE);
			} else {
				blackPanel.setVisibility(View.INVISIBLE);
				scorePanel.setVisibility(View.VISIBLE);
				scorePanel.setMessage(game.currentComment());
			}
		}

	}

	public final void loadGibInBackground(final String path) {
		new ViewerGibLoadTask(this).execute(new String[] {path, null, null});
	}

	/**
	 * Refused with limitSound when resultType is above 1. At the last move it refreshes without
	 * playing a sound.
	 */
	public final void stepForward() {
		if (game.resultType > 1) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.limitSound);
			return;
		}
		// Steps only while moves remain, so moveNumber never passes moveCount.
		if (game.board.moveNumber < game.moves.moveCount) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.stoneSound);
			game.playNext();
			boardView.invalidate();
		}
		refreshDisplay();
	}

	/**
	 * Reads the file with one read call into a char buffer sized by the file's byte length,
	 * decodes it as MS949, and passes the text to loadRecordText. Each decoded char comes from at
	 * least one byte, so the buffer is long enough: a 10-byte file of five two-byte characters
	 * yields 5 chars.
	 */
	public final void loadSgfFile(final String record) {
		StringBuilder builder = new StringBuilder();
		File tfile = new File(record);
		// A missing file has length 0, so the buffer is empty and the open below throws.
		char[] buf = new char[(int) tfile.length()];
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(record);
			// 기보 평문파일 읽기
			InputStreamReader isr = new InputStreamReader(fis, "MS949");// 문자열 처리
			BufferedReader br = new BufferedReader(isr);
			int numRead = br.read(buf);
			br.close();
			// Math.max turns a -1 end-of-stream result into 0, so append always gets a valid
			// length.
			builder.append(buf, 0, Math.max(numRead, 0));
			lastRecord = builder.toString();
		} catch (Exception ex) {

		} finally {
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}

		loadRecordText(lastRecord);
	}

	// 백업해둔 위치까지 처음부터 다시 둔다
	public final void replayAll() {
		MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		game.clearBoard();
		// replayTarget is the move number saved by EditModeListener or ViewModeListener; a value
		// of 37 means 37 playNext calls from an empty board.
		for (int i = 0; i < game.board.replayTarget; i++) {
			game.playNext();
		}
		boardView.invalidate();
		refreshDisplay();
	}

	/**
	 * Marks, result type and counting are reset before parsing, so loading a record ends edit or
	 * scoring mode. loadNgfFile and loadGibFile use the same reset order.
	 */
	public final void loadRecordText(final String record) {
		boardView.markLevel = 0;
		game.setResultType(0);
		game.setCounting(false);
		game.resetAll();
		game.loadSgf(record);

	}

	/**
	 * Always rebuilds from an empty board, even when already at the end; the sound plays only if
	 * moves remained.
	 */
	public final void goToEnd() {
		if (game.board.moveNumber < game.moves.moveCount) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.moveSound);
		}
		game.clearBoard();
		for (int i = 0; i < game.moves.moveCount; i++) {
			game.playNext();
		}
		boardView.invalidate();
		refreshDisplay();
	}

	/**
	 * Same steps as loadGibFile, but the text is parsed with loadPm.
	 */
	public final void loadNgfFile(final String filePath) {
		StringBuilder builder = new StringBuilder();
		FileInputStream fis = null;
		try {
			File fl = new File(filePath);

			fis = new FileInputStream(fl);
			// Here the buffer is sized after the file opens, so a missing file fails on open.
			char[] buf = new char[(int) fl.length()];
			// 기보 평문파일 읽기
			InputStreamReader isr = new InputStreamReader(fis, "MS949");// 문자열 처리
			BufferedReader br = new BufferedReader(isr);
			int numRead = br.read(buf);
			lastRecord = builder.append(buf, 0, Math.max(numRead, 0)).toString();

			fis.close();
			isr.close();
			br.close();
		} catch (final IOException e) {
		} finally {
			if (fis != null) try { fis.close(); } catch (IOException e) {}
		}

		// 읽기에 실패하면 이전에 읽은 기보를 사용한다
		String record = lastRecord;
		boardView.markLevel = 0;
		game.setResultType(0);
		game.setCounting(false);
		game.resetAll();
		game.loadPm(record);

	}

	public final void refreshStatus() {
		refreshDisplay();
	}

	public final void loadGibFile(final String filename) {
		StringBuilder builder = new StringBuilder();
		FileInputStream fis = null;
		try {
			File fl = new File(filename);

			fis = new FileInputStream(fl);
			char[] buf = new char[(int) fl.length()];
			// 기보 평문파일 읽기
			InputStreamReader isr = new InputStreamReader(fis, "MS949");// 문자열 처리
			BufferedReader br = new BufferedReader(isr);
			int numRead = br.read(buf);
			// lastRecord changes only after a successful read; an IOException leaves the previous
			// text, which is parsed again below.
			lastRecord = builder.append(buf, 0, Math.max(numRead, 0)).toString();

			fis.close();
			isr.close();
			br.close();
		} catch (final IOException e) {
		} finally {
			if (fis != null) try { fis.close(); } catch (IOException e) {}
		}

		// 읽기에 실패하면 이전에 읽은 기보를 사용한다
		final String record = lastRecord;
		boardView.markLevel = 0;
		game.setResultType(0);
		// 새로운 기보가 추가되면, 계가 및 기보편집 결과는 삭제된다
		game.setCounting(false);
		game.resetAll();
		game.loadGib(record);

	}

	/**
	 * Shows the model's result text in the edit panel; ScoreModeListener fills it the same way
	 * when scoring starts.
	 */
	public final void updateEditInfo() {
		String text = game.buildResult();

		editPanel.setText(text);
	}

	// 게임에 화면을 터치하면 한수가 진행된다
	@Override
	public final boolean onTouchEvent(final MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (game.board.moveNumber < game.moves.moveCount) {

				game.playNext();
				boardView.invalidate();
				refreshDisplay();
				MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.stoneSound);
			}
			// ACTION_DOWN is consumed even at the last move, so the rest of that gesture is sent
			// here too; every other action returns false.
			return true;
		}
		return false;
	}

	/**
	 * Copies the record's header strings into the info panel, along with the black and white
	 * counts from the board history. It is called from the constructor and onRecordLoaded, while
	 * refreshDisplay updates only the counts.
	 */
	private void updateStatusFromModel() {
		blackPanel.setBlackPlayer(game.moves.gameName);
		blackPanel.setWhitePlayer(game.moves.blackPlayer);
		blackPanel.setMethod(game.moves.date);
		blackPanel.setResult(game.moves.place);
		blackPanel.setDate(game.moves.event);
		blackPanel.setGameType(game.moves.whiteRank);
		blackPanel.setBlackRank(Integer
				.toString(game.board.history.blackCount));
		blackPanel.setWhiteRank(Integer
				.toString(game.board.history.whiteCount));
	}

}
