/*
 * Builds and drives a Go game-record viewer as one fixed-size page: a header, the board, a move
 * counter, three overlapping info panels, a scrolling toolbar, a floating dialog and an ad strip.
 * It owns the GoGame and the BoardView that draws it. Separate listener classes reach back into
 * its package-private fields to change modes and panels. Records are read as MS949 text from local
 * files or over HTTP and handed to the game. Navigation methods replay moves from game.moveHistory
 * and then call refreshView, which keeps the counter, capture counts and panels in step with the
 * board.
 */
package com.weltedor.powerbadukld;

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
import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;
import com.weltedor.board2.Snapshot;
import com.weltedor.ui2.CheckableButton;
import com.weltedor.ui2.DownloadDialog;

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
import java.util.Arrays;

public final class GameView extends LinearLayout  {

	/* 광고 관련 */
	public AdView adView;
	/**
	 * Multiplier applied to every layout size and coordinate in the constructor. For example, with
	 * a scale of 1.5 a 75-unit toolbar button becomes (int)(112.5) = 112 pixels.
	 */
	double scale = Config.version;
	/**
	 * Offsets that center the Config.pageWidth by Config.pageHeight page inside this view. They
	 * are set by updatePopupPosition and used to place both popups.
	 */
	int offsetX;
	int offsetY;	
	public PopupWindow adPopup;
	public LinearLayout adContainer;
	/**
	 * Field initializers run before the constructor body, so this listener already exists when the
	 * constructor registers it with adView.
	 */
	AdListener adListener = new AdLoadListener(this);
	/**
	 * While this is false, showAdPopup does nothing even after an ad has loaded.
	 */
	boolean adEnabled = true;
	public int viewWidth;
	public int viewHeight;

	/* game : 바둑판 수순을 관리한다.
	 * boardView : 바둑판을 출력한다.
	 * sgfText : 파일에서 읽은 기보 텍스트
	 * history : 백업받은 수순 기록을 저장
	 */
	public GoGame game;
	public BoardView boardView;
	/**
	 * Holds the text of the last file read by readLocalFile, loadFileAsGame or loadFileAsReview.
	 */
	String sgfText = "";

	public int messageTextSize = 36; 
	public int dialogTextSize = 32;
	
	/**
	 * Backup of game.moveHistory, taken when editing or try-out play begins. ViewModeListener
	 * copies it back when try-out play is switched off.
	 */
	Snapshot history = new Snapshot();

	FetchHandler loadHandler = new FetchHandler(this);
	public TimerHandler boardRenderer = new TimerHandler(this);
	StopTimerHandler timerHandler = new StopTimerHandler(this);

	public static int MODE_NORMAL = 0;
	public static int MODE_REVIEW = 1;

	/* 읽기 전용 뷰와 편집 전용 뷰 */
	public InfoPanel normalPanel;
	public MessageView editPanel;
	public MessageLayout scorePanel;
	/**
	 * Starts from the activity's startMode. FileMenuListener opens the file list only when this
	 * equals MODE_NORMAL.
	 */
	int mode = MODE_NORMAL;

	/* 대화창 popup */
	TextView dialogMessage;
	PopupWindow dialogPopup;

	/* UI 컴포넌트 */
	DownloadDialog loadingDialog;
	GiboActivity activity;
	Context context;
	boolean ready = true;
	AbsoluteLayout boardLayout;
	public ImageView backgroundView;
	TextView moveCountView;

	HorizontalScrollView toolbarScroll; 
	
	StoneButton fileButton;
	CheckableButton viewModeButton;
	
	StoneButton backButton;
	StoneButton forwardButton;
	
	StoneButton turnButton;
	StoneButton playButton;
	StoneButton nextButton;
	StoneButton prevButton;

	StoneButton editButton;
	
	StoneButton rewindButton;
	StoneButton closeButton;

	/**
	 * Builds the whole page inside boardLayout, sets up the game, board, dialog popup and ad, then
	 * starts loading if the activity supplies a data path. The context must be a GiboActivity,
	 * because it is cast to one below.
	 */
	public GameView(Context context) {
		super(context);
		this.context = context;
		setGravity(Gravity.CENTER);

		/* 레이아웃 초기화 */
		boardLayout  = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams layoutItemParams 
		= new AbsoluteLayout.LayoutParams(
				Config.pageWidth
				, Config.pageHeight, 0, 0);
		addView(boardLayout, layoutItemParams);

		activity = (GiboActivity)context;
		mode = activity.startMode;
		loadingDialog = new DownloadDialog(context);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Text sizes are tuned for 240 dpi and rescaled with integer math. At 480 dpi, 36*240/480
		// gives 18; at 320 dpi, 8640/320 gives 27.
		messageTextSize = messageTextSize * 240/metrics.densityDpi;
		dialogTextSize = dialogTextSize * 240/metrics.densityDpi;

		/* 인포 뷰 배경 초기화 */
		boardLayout.setBackgroundResource(DrawableIds.boardBackground);
		backgroundView = new ImageView(getContext());
		backgroundView.setBackgroundResource(DrawableIds.headerBackground);
		AbsoluteLayout.LayoutParams layoutParams 
		= new AbsoluteLayout.LayoutParams(
				(int)(480*scale)
				, (int)(70*scale), (int)(0*scale), (int)(5*scale));
		boardLayout.addView(backgroundView, layoutParams);

		/* 수순 정보 */
		moveCountView = new TextView(context);
		moveCountView.setTextColor(Color.LTGRAY);
		moveCountView.setGravity(Gravity.RIGHT);
		moveCountView.setTextSize(messageTextSize);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				(int)(100*scale)
				, (int)(30*scale), (int)(367*scale), (int)(564*scale));
		boardLayout.addView(moveCountView, layoutParams);

		/* 스크롤뷰 */
		toolbarScroll = new HorizontalScrollView(context);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT
				, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 5, (int)(725*scale));
		boardLayout.addView(toolbarScroll, layoutParams);
		LinearLayout scrollLayout = new LinearLayout(context);
		toolbarScroll.addView(scrollLayout);

		// Buttons are appended left to right in the order below, each 75 by 75 units before
		// scaling.
		fileButton = new StoneButton(context);
		fileButton.setImages(DrawableIds.fileNormal, DrawableIds.filePressed);
		fileButton.setOnClickListener(onFileClick);
		LinearLayout.LayoutParams linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(fileButton, linearParam);

        // Uses the on image for two of its three states. Its active state is set by
        // ViewModeListener when try-out play is toggled.
        viewModeButton = new CheckableButton(context);
        viewModeButton.setImages(DrawableIds.viewModeOff, DrawableIds.viewModeOn, DrawableIds.viewModeOn);
        viewModeButton.setOnClickListener(onViewModeClick);
        linearParam
        = new LinearLayout.LayoutParams(
        		(int)(75*scale)
        		, (int)(75*scale));
        scrollLayout.addView(viewModeButton, linearParam);
        
        backButton = new StoneButton(context);
        backButton.setImages(DrawableIds.backNormal, DrawableIds.backPressed);
        backButton.setOnClickListener(onTurnUpClick);
        linearParam
        = new LinearLayout.LayoutParams(
        		(int)(75*scale)
        		, (int)(75*scale));
        scrollLayout.addView(backButton, linearParam);
        
		forwardButton = new StoneButton(context);
		forwardButton.setImages(DrawableIds.forwardNormal, DrawableIds.forwardPressed);
		forwardButton.setOnClickListener(onTurnDownClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(forwardButton, linearParam);
        
		turnButton = new StoneButton(context);
		turnButton.setImages(DrawableIds.turnNormal, DrawableIds.turnPressed);
		turnButton.setOnClickListener(onBackClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(turnButton, linearParam);
		
		playButton = new StoneButton(context);
		playButton.setImages(DrawableIds.playNormal, DrawableIds.playPressed);
		playButton.setOnClickListener(onForwardClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(playButton, linearParam);
		
		nextButton = new StoneButton(context);
		nextButton.setImages(DrawableIds.nextNormal, DrawableIds.nextPressed);
		nextButton.setOnClickListener(onRewindClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(nextButton, linearParam);

		prevButton = new StoneButton(context);
		prevButton.setImages(DrawableIds.prevNormal, DrawableIds.prevPressed);
		prevButton.setOnClickListener(onNextClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(prevButton, linearParam);
		
		editButton = new StoneButton(context);
		editButton.setImages(DrawableIds.editNormal, DrawableIds.editPressed);
		editButton.setOnClickListener(onEditClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(editButton, linearParam);

		rewindButton = new StoneButton(context);
		rewindButton.setImages(DrawableIds.rewindNormal, DrawableIds.rewindPressed);
		rewindButton.setOnClickListener(onPlayClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(rewindButton, linearParam);

		closeButton = new StoneButton(context);
		closeButton.setImages(DrawableIds.closeNormal, DrawableIds.closePressed);
		closeButton.setOnClickListener(onCloseClick);
		linearParam
		= new LinearLayout.LayoutParams(
				(int)(75*scale)
				, (int)(75*scale));
		scrollLayout.addView(closeButton, linearParam);

		/* 플레이어 정보, 대국 결과 창 */
		ScrollView infoScrollView = new ScrollView(context);
		// This touch listener advances one move per tap but returns false, so the scroll view
		// still scrolls.
		infoScrollView.setOnTouchListener(new ViewerTouchListener(this));
		AbsoluteLayout infoView = new AbsoluteLayout(context);
		infoScrollView.addView(infoView);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				Config.pageWidth
				, (int)(150*scale), 0, (int)(565*scale));
		boardLayout.addView(infoScrollView, layoutParams);

		// The three panels share the same origin in infoView and overlap. The load paths and
		// listeners switch between them with setVisibility.
		normalPanel = new InfoPanel(context);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				Config.pageWidth
				, (int)(185*scale), (int)(10*scale), 0);
		infoView.addView(normalPanel, layoutParams);
		normalPanel.setVisibility(VISIBLE);

		editPanel = new MessageView(context);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				(int)(230*scale)
				, (int)(185*scale), (int)(10*scale), 0);
		infoView.addView(editPanel, layoutParams);
		editPanel.setVisibility(INVISIBLE);

		scorePanel = new MessageLayout(context);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				(int)(300*scale)
				, (int)(185*scale), (int)(10*scale), 0);
		infoView.addView(scorePanel, layoutParams);
		scorePanel.setVisibility(INVISIBLE);
		
		/* 팝업창 */
		AbsoluteLayout dialogView = new AbsoluteLayout(context);
		// Color 0 is fully transparent in ARGB, so only the message and buttons of the dialog are
		// visible.
		dialogView.setBackgroundColor(0);
		dialogMessage = new TextView(context);
		dialogMessage.setTextColor(Color.LTGRAY);
		dialogMessage.setTextSize(dialogTextSize);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.MATCH_PARENT
				, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 5, 5);
		dialogView.addView(dialogMessage, layoutParams);

		Button endCountBtn = new Button(context);
		endCountBtn.setText("사석지정");
		endCountBtn.setTextSize(dialogTextSize);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				(int)(120*scale)
				, (int)(80*scale), (int)(2*scale), (int)(70*scale));
		dialogView.addView(endCountBtn, layoutParams);
		// The two dialog buttons hand off to onEndCountClick and onDeadStoneClick respectively.
		endCountBtn.setOnClickListener(onEndCountClick);

		Button endGameBtn = new Button(context);
		endGameBtn.setText("계가종료");
		endGameBtn.setTextSize(dialogTextSize);
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				(int)(120*scale)
				, (int)(80*scale), (int)(123*scale), (int)(70*scale));
		dialogView.addView(endGameBtn, layoutParams);
		endGameBtn.setOnClickListener(onDeadStoneClick);
		
		dialogPopup = new PopupWindow(
				dialogView, (int)(250*scale), (int)(150*scale), false);
		dialogPopup.setAnimationStyle(android.R.style.Animation_Translucent);

		/* 바둑판 영역 초기화 */
		game = new GoGame();
		game.setLimited(false);
		game.setSettings(this);

		boardView = new BoardView(context);
		// The board is square, Config.pageWidth on each side, and sits 80 scaled units down, below
		// the header.
		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				Config.pageWidth
				, Config.pageWidth, 0, (int)(80*scale));
		boardLayout.addView(boardView, layoutParams);
		boardView.setGame(game);

		/* 기보 정보 리프레쉬 */
		refreshPanels();

		/* 광고 초기화 */
		adContainer = new LinearLayout(getContext());
		adContainer.setGravity(Gravity.CENTER);
		adPopup = new PopupWindow(
				adContainer, Config.pageWidth, (int)(80*scale), false);
		adPopup.setAnimationStyle(android.R.style.Animation_Translucent);

		// 광고뷰를 생성.
		adView = new AdView(activity);	
		// 광고 크기를 설정.
		adView.setAdSize(AdSize.BANNER);
		// 광고 유닛의 ID를 입력.
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.setAdListener(adListener);

		layoutParams 
		= new AbsoluteLayout.LayoutParams(
				AbsoluteLayout.LayoutParams.WRAP_CONTENT
				, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
		adContainer.addView(adView, layoutParams);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The outcome of this request arrives through adListener.
		adView.loadAd(adRequest);

		/* 초기 로딩 */
		if(activity.dataPath != null){
			loadingDialog.setMessage("파일을 로딩중입니다.\n잠시 기다려 주세요...");
			loadingDialog.show();
			loadHandler.sendEmptyMessageDelayed(0, 10);
		}
	}

	/* URL의 텍스트를 MS949 인코딩으로 읽어 온다. */
	public static String downloadText(String url){
		
		// Reads the whole response as MS949 text in 4096-char chunks. If the stream cannot be
		// opened it returns the empty string, and a read error discards any partial text and
		// returns the empty string too.
		String tempText = "";
		InputStream tempStream;

		try {
			tempStream = openUrlStream(url);
			// openUrlStream gives null for non-HTTP schemes and for any answer other than 200. A
			// malformed URL throws and lands in the catch below.
			if(tempStream == null) return "";
		} catch (IOException e) {
			return tempText;
		}
		
		InputStreamReader tempReader = null;
		
		try {
			tempReader = new InputStreamReader(tempStream, "MS949");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		StringBuilder tempBuilder = new StringBuilder();
		
		int readed = 0;
		char tempBuffer[] = new char[4096];
		try {
			// read returns -1 at end of stream, which ends the loop.
			while((readed = tempReader.read(tempBuffer)) > 0){
				tempBuilder.append(String.copyValueOf(tempBuffer, 0, readed));
			}
			tempReader.close();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				tempReader.close();
			} catch (IOException closeException) {
			}
			return "";
		}
		
		return tempBuilder.toString();
	}
	
	/**
	 * Opens a GET request with 10-second connect and read timeouts and follows redirects. Only an
	 * HTTP 200 response yields a stream; exceptions raised during the request are swallowed and
	 * give null. Failures in new URL or openConnection propagate as IOException.
	 */
	private static InputStream openUrlStream(String urlString) throws IOException {

		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();

		// HttpsURLConnection extends HttpURLConnection, so https URLs pass this test, while
		// schemes such as file return null.
		if(!(conn instanceof HttpURLConnection)) 
			return null;

		try{
			HttpURLConnection httpConn = (HttpURLConnection)conn;
			httpConn.setConnectTimeout(10000);
			httpConn.setReadTimeout(10000);
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			int response = httpConn.getResponseCode(); 
			if (response == HttpURLConnection.HTTP_OK)
				return httpConn.getInputStream();
		}
		catch(Exception e){
			
		}

		return null;
	}

	/**
	 * Copies the record's header fields and both capture counts into normalPanel. refreshView
	 * later updates only the capture counts, so this must run again after a new record is loaded.
	 */
	private void refreshPanels() {
		
		normalPanel.setBlack(game.moveHistory.blackPlayer);
		normalPanel.setWhite(game.moveHistory.whitePlayer);
		normalPanel.setMethod(game.moveHistory.condition);
		normalPanel.setResult(game.moveHistory.result);
		normalPanel.setDate(game.moveHistory.date);
		normalPanel.setTime(game.moveHistory.tournament);
		normalPanel.setBlackValue(Integer.toString(game.boardState.captureLog.blackCaptures));
		normalPanel.setWhiteValue(Integer.toString(game.boardState.captureLog.whiteCaptures));
	}

	/**
	 * Hides the header background so the ad strip takes its place. The offsets are recomputed from
	 * the current view size just before showing, so the popup lands on the page's top-left corner.
	 */
	public final void showAdPopup(){
		if(adEnabled && adView != null && adPopup != null){
			backgroundView.setVisibility(INVISIBLE);
			updatePopupPosition();
			adPopup.showAtLocation(boardLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
			adPopup.update();		
		}
	}

	public final void loadAssetGame(String gameName) {
		new StatusUpdateTask(GameView.this).execute(gameName, null, null);
	}

	/**
	 * Example: a 1080x1920 view with a 720x1280 page gives offsets 180 and 320. Before layout,
	 * getWidth and getHeight return 0, which makes both offsets negative.
	 */
	public final void updatePopupPosition() {
		viewWidth = getWidth();
		viewHeight = getHeight();
		offsetX = (viewWidth-Config.pageWidth)/2;
		offsetY = (viewHeight-Config.pageHeight)/2;
	}

	public final void loadGameFromUrl(String url) {
		new TimeUpdateTask(GameView.this).execute(url, null, null);
	}

	/**
	 * Runs after a record has loaded. It replays exactly one move, so the board opens at move 1
	 * rather than empty, then resets the panels to the normal view.
	 */
	public final void finishLoading() {
		game.replayNextMove();
		boardView.invalidate();
		GameMenuLayout.gameHelper.playSound(SoundPlayer.stoneSound);

		refreshPanels();
		// Shows the current move over the total, for example 1/180 right after loading.
		moveCountView.setText(game.boardState.moveNumber + "/" + game.moveHistory.size);

		normalPanel.setVisibility(VISIBLE);
		scorePanel.setVisibility(INVISIBLE);
		editPanel.setVisibility(INVISIBLE);
		if(loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
	}

	/**
	 * These field initializers run before the constructor body even though they appear after it,
	 * so the constructor's setOnClickListener calls receive non-null listeners.
	 */
	public OnClickListener onFileClick = new FileMenuListener(this);
	public OnClickListener onCloseClick = new CloseListener(this);
	public OnClickListener onViewModeClick = new ViewModeListener(this);

	public OnClickListener onTurnUpClick = new UndoClickListener2(this);
	
	public OnClickListener onTurnDownClick = new RewindClickListener(this);

	public OnClickListener onBackClick = new TakeBackClickListener(this);
	public OnClickListener onForwardClick = new PassClickListener(this);

	public OnClickListener onNextClick = new StepForwardListener(this);
	
	public OnClickListener onPlayClick = new StepBackListener(this);

	public OnClickListener onRewindClick = new ForwardClickListener(this);

	public OnClickListener onEditClick = new EditStartListener(this);
	public OnClickListener onEndCountClick = new ScoreConfirmListener(this);
	
	public OnClickListener onDeadStoneClick = new NewGameClickListener(this);

	public OnClickListener onResetClick = new ResetListener(this);
	
	public final void loadFromResource(String gameName) {
		new MoveUpdateTask(GameView.this).execute(gameName, null, null);
	}

	/**
	 * Syncs the move counter and capture counts with the board after any navigation. In mode 0
	 * only, a non-empty comment at the current move replaces normalPanel with scorePanel showing
	 * that comment. Other modes leave the panels as they are.
	 */
	public final void refreshView(){

		moveCountView.setText(
				game.boardState.moveNumber + "/" + game.moveHistory.size);
		normalPanel.setBlackValue(Integer.toString(game.boardState.captureLog.blackCaptures));
		normalPanel.setWhiteValue(Integer.toString(game.boardState.captureLog.whiteCaptures));

		// GoGame.limited is static, so this flag is shared by every GoGame instance, not just this
		// game.
		if(GoGame.limited){
			if(game.getTurnColor() == Config.BLACK){
				boardView.currentColor = Config.WHITE;
			}
			else{
				boardView.currentColor = Config.BLACK;
			}
		}
		
		if(game.mode == 0){
			/* 코멘트가 있는 경우에는 코멘트 창으로 보여준다. */
			if(game.getComment().isEmpty()){
				normalPanel.setVisibility(VISIBLE);
				scorePanel.setVisibility(INVISIBLE);
			}
			else{
				normalPanel.setVisibility(INVISIBLE);
				scorePanel.setVisibility(VISIBLE);
				scorePanel.setMessage(game.getComment());
			}
		}
		
	}
	
	public final void loadPuzzle(String gameName) {
		new ScoreUpdateTask(GameView.this).execute(gameName, null, null);
	}

	/**
	 * Above game mode 1 only limitSound plays and the board does not move. At the last move the
	 * view is still refreshed, but there is no sound.
	 */
	public final void stepForward(){
		if(game.mode > 1)
			GameMenuLayout.gameHelper.playSound(SoundPlayer.limitSound);
		else{
			if(game.boardState.moveNumber < game.moveHistory.size){
				GameMenuLayout.gameHelper.playSound(SoundPlayer.stoneSound);
				game.replayNextMove();
				boardView.invalidate();
			}

			refreshView();
		}

	}

	/**
	 * Reads fileName as MS949 text into sgfText and parses it through loadSgfText. The buffer is
	 * sized by the file's byte length, which is never smaller than its char count, and readAll
	 * trims it. Any exception prints a stack trace and returns with the game unchanged.
	 */
	public final void readLocalFile(String fileName) {
		StringBuilder tempBuilder = new StringBuilder();
		File cacheFile = new File(fileName);
		char tempBuffer[] = new char[(int) cacheFile.length()];
		InputStreamReader tempReader;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(fileName);
			tempReader = new InputStreamReader(fis, "MS949");
			BufferedReader br = new BufferedReader(tempReader);
			tempBuffer = readAll(br, tempBuffer);
			br.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		} finally {
			// Closing fis here also covers failures that happen before br exists.
			if (fis != null) try { fis.close(); } catch (IOException ex) {}
		}
		
		tempBuilder.append(tempBuffer);
		sgfText = tempBuilder.toString();

		loadSgfText(sgfText);
	}

	/**
	 * Rebuilds the board from the start up to boardState.savedMove, the move recorded when editing
	 * or try-out play began. For example, a savedMove of 12 replays 12 moves. moveSound plays
	 * every time, even when savedMove is 0.
	 */
	public final void replayAll() {

		GameMenuLayout.gameHelper.playSound(SoundPlayer.moveSound);
		
		game.resetBoard();

		for(int i = 0; i < game.boardState.savedMove; i++){
			game.replayNextMove();
		}
		boardView.invalidate();
		refreshView();

	}

	/**
	 * Resets level, mode, limited play and the game, in that order, before parsing the text with
	 * loadSgf.
	 */
	public final void loadSgfText(String textData){
		boardView.level = 0;
		game.setMode(0);
		game.setLimited(false);
		game.clearAll();

		game.loadSgf(textData);
	}

	/**
	 * Jumps to the last move by resetting the board and replaying all moveHistory.size moves. The
	 * end-of-record test runs before resetBoard, so it compares the position shown before the
	 * jump, and no sound plays if the board was already at the end.
	 */
	public final void fastForward(){
		
		if(game.boardState.moveNumber < game.moveHistory.size) 
			GameMenuLayout.gameHelper.playSound(SoundPlayer.moveSound);

		game.resetBoard();

		for(int i = 0; i < game.moveHistory.size; i++){
			game.replayNextMove();
		}
		boardView.invalidate();
		refreshView();

	}

	/**
	 * Uses the same read as loadFileAsReview but finishes with loadGameInfo. If the read throws
	 * IOException, the method returns without loading.
	 */
	public final void loadFileAsGame(String fileName) {
		StringBuilder tempBuilder = new StringBuilder();
		FileInputStream fis = null;

		try{
			File file = new File(fileName);
			fis = new FileInputStream(file);	
			// The buffer is sized in bytes; readAll cuts it down to the number of chars actually
			// decoded.
			char tempBuffer[] = new char[(int) file.length()];
			InputStreamReader tempReader = new InputStreamReader(fis, "MS949");
			BufferedReader br = new BufferedReader(tempReader);
			tempBuffer = readAll(br, tempBuffer);
 
			tempBuilder.append(tempBuffer);
			sgfText = tempBuilder.toString();
			fis.close();
			tempReader.close();
			br.close();

		}catch(IOException ioException){
			return;
		}finally{
			if(fis != null) try{ fis.close(); }catch(IOException e){}
		}

		// Applies the same reset sequence as loadSgfText, but passes the text to loadGameInfo.
		String textData = sgfText;
		boardView.level = 0;
		game.setMode(0);
		game.setLimited(false);
		game.clearAll();
		game.loadGameInfo(textData);
	}

	public final void redraw(){
		refreshView();
	}

	/**
	 * Differs from loadFileAsGame only in the final call, which is loadTextRecord.
	 */
	public final void loadFileAsReview(String fileName) {
		StringBuilder tempBuilder = new StringBuilder();
		FileInputStream fis = null;

		try{
			File file = new File(fileName);
			fis = new FileInputStream(file);	
			char tempBuffer[] = new char[(int) file.length()];
			InputStreamReader tempReader = new InputStreamReader(fis, "MS949");
			BufferedReader br = new BufferedReader(tempReader);
			tempBuffer = readAll(br, tempBuffer);

			tempBuilder.append(tempBuffer);
			sgfText = tempBuilder.toString();
			fis.close();
			tempReader.close();
			br.close();

		}catch(IOException ioException){
			return;
		}finally{
			if(fis != null) try{ fis.close(); }catch(IOException e){}
		}

		// Applies the same reset sequence as loadSgfText, but passes the text to loadTextRecord.
		String textData = sgfText;
		boardView.level = 0;
		game.setMode(0);
		game.setLimited(false);
		game.clearAll();
		game.loadTextRecord(textData);
	}

	/**
	 * Puts game.getResultText into the edit panel.
	 */
	public final void updateMoveList(){
		editPanel.setMessage(game.getResultText());
	}

	/**
	 * Fills buffer from br until it is full or the stream ends, then returns a copy cut to the
	 * chars read. Example: a 10-byte file holding two 2-byte Korean chars and six ASCII chars
	 * decodes to 8 chars, so the 10-char buffer shrinks to 8. An empty file gives a zero-length
	 * array.
	 */
	private static char[] readAll(BufferedReader br, char[] buffer) throws IOException {
		int total = 0;
		int readed;
		while(total < buffer.length
				&& (readed = br.read(buffer, total, buffer.length - total)) > 0){
			total += readed;
		}
		return Arrays.copyOf(buffer, total);
	}
	
	/**
	 * A finger-down on this view replays the next move if any remain. Returning true for every
	 * ACTION_DOWN, even at the end of the record, keeps the view receiving the rest of that
	 * gesture. All other actions return false.
	 */
	public final boolean onTouchEvent(MotionEvent event) { 

		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			if(game.boardState.moveNumber < game.moveHistory.size){
				game.replayNextMove();
				boardView.invalidate();

				refreshView();
				GameMenuLayout.gameHelper.playSound(SoundPlayer.stoneSound);
			}
			return true;
		}
        return false;
	} 

}
