/*
 * Builds a game-record playback screen: an absolutely positioned root holding a banner image, the
 * board view, a move counter, a scrolling row of buttons and an info/result area, plus three
 * popups (a seven-field record form, a game-type list and an ad banner). The load methods read a
 * record file in one of three formats, reset the GoGame model, hand the text to a format-specific
 * parser and copy the record's header fields into this screen's string fields. Replay moves
 * forward through replayNext from a touch or from button listeners, each followed by a board
 * redraw and a counter refresh. Every listener and task object holds a reference back to this
 * screen and works on its package or public fields.
 */
package com.weltedor.powerbadukbd;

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
import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 기보 재생 화면
 */
public final class GameScreen2 extends LinearLayout{
	
	//최상위 화면 objects
	Display display; //해상도 체크
	/**
	 * Sized to AppConstants.screenWidth by screenHeight at the origin; every child is placed by
	 * absolute coordinates inside it.
	 */
	AbsoluteLayout rootLayout; //최상위
	
	//배너광고 리스너
	AdListener adListener = new BannerAdListener(this);
	boolean adsEnabled = true;	
	
	//화면 크기
	public int viewWidth;
	/**
	 * Refreshed from getWidth and getHeight each time updateCenter runs.
	 */
	public int viewHeight;
	
	//바둑판 화면
	public BoardView boardView;
	
	public BoardRefreshHandler2 moveTracker = new BoardRefreshHandler2(this);
	/**
	 * Multiplier applied to each hard-coded size and position in the constructor, truncated by the
	 * int casts; with 1.5, a 75 px button becomes (int)112.5 = 112.
	 */
	double scale = AppConstants.version;
	
	//광고 팝업 표시 여부
	boolean popupEnabled = true;
	
	//광고 컨테이너
	public LinearLayout adContainer;
	public PopupWindow adPopup;
	
	//배너 광고 객체
	public AdView adView = null;
	
	public boolean bannerShown = false;
	
	/**
	 * Base sizes, rescaled once in the constructor by screen density before any view uses them.
	 */
	public int textSizeLarge = 18;
	public int textSizeSmall = 16;
	
	/**
	 * These listeners are created by field initializers, which run before the constructor body, so
	 * gameModel and the views are still null at that point; the listeners may use them only when
	 * events fire.
	 */
	public OnClickListener listCloseListener = new RefreshBoardListener(this);
	int pendingFlag = 0;
	/**
	 * Initial game-type label; the constructor makes it the first list entry and writes it to
	 * gameModel.moves.path, and each loader overwrites it from moves.path.
	 */
	String ruleName = "호선 (덤 6.5)";
	public OnTouchListener boardTouchListener = new KeyboardHideTouchListener(this);
	public OnClickListener infoPopupListener = new ShowPopupListener(this);
	public ShowKeyboardHandler touchHandler = new ShowKeyboardHandler(this);
	public HideKeyboardHandler stateHandler = new HideKeyboardHandler(this);
	
	//save button listener
	public OnClickListener saveClickListener = new SaveFileListener(this);
	//cancel button listener
	public OnClickListener cancelClickListener = new PopupDismissListener(this);
	/**
	 * Wired to stoneButton1, stoneButton2 and stoneButton3 in that order by the constructor.
	 */
	public OnClickListener toStartListener = new UndoListener2(this);
	public OnClickListener backTenListener = new MultiStepListener(this);
	public OnClickListener backOneListener = new StepListener(this);
	
	//다음 수 보기 리스너
	public OnClickListener nextMoveClickListener = new NextMoveClickListener(this);
	/**
	 * forwardTenListener, toEndListener, flipListener and exitListener go to stoneButton5 through
	 * stoneButton8.
	 */
	public OnClickListener forwardTenListener = new SkipTenClickListener(this);
	public OnClickListener toEndListener = new ForwardMoveListener(this);
	public OnClickListener flipListener = new BackMoveListener(this);	
	public OnClickListener exitListener = new MenuButtonListener(this);
	public OnClickListener modeListener = new StyleSettingListener(this);
	
	/**
	 * Stone count read by applyHandicap; only values 2 to 9 place stones.
	 */
	public int handicap = 0;
	
	public OnClickListener openFileListener = new OpenFileListener(this);	
	public InfoPanel infoView; //기보 정보 표시 화면
	public AbsoluteLayout actionPanel;
	public AbsoluteLayout listPanel;
	BoardUpdateHandler gameController = new BoardUpdateHandler(this);	
	public MessageLayout chartView; //결과 정보 표시 화면
	/**
	 * Created in the constructor and shared with boardView through setGame, so both read the same
	 * board and move list.
	 */
	public GoGame gameModel;
	
	//context 객체
	Context context;
	/**
	 * The constructor casts the context to MakegiboActivity, so building this screen from any
	 * other context type throws ClassCastException.
	 */
	MakegiboActivity activity;
	
	//대국 방식 선택 목록을 위한 컴포넌트
	ArrayList listItems;
	ArrayAdapter listAdapter;
	ListView listView;
	
	//화면 수순 정보를 표시하기 위한 컴포넌트
	TextView statusText; //수순 표시
	public ImageView backgroundImage; 	//배경 이미지 표시를 위한 컴포넌트
	HorizontalScrollView buttonScroll;
	/**
	 * Added to the scrolling row in this order: black, white, pass, then stone buttons 1 to 8.
	 */
	StoneButton blackButton;
	StoneButton whiteButton;
	StoneButton passButton;
	StoneButton stoneButton1;
	StoneButton stoneButton2;
	StoneButton stoneButton3;
	StoneButton stoneButton4;
	StoneButton stoneButton5;
	StoneButton stoneButton6;
	StoneButton stoneButton7;
	StoneButton stoneButton8;
	
	/**
	 * Plays a black stone at (x, y) through the model, refreshes its sources and redraws; every
	 * handicap stone passes through here, so all of them are black.
	 */
	private void placeStone(int x, int y){
		gameModel.playMove(x, y, AppConstants.stateBlack);
		gameModel.refreshSources();
		boardView.invalidate();
	}

	//SD카드 오류 알림 창 보여주기
	static void showSdcardError(GameScreen2 screen, String message){
		// Static and given the screen explicitly; the dialog is built on the activity and its
		// close button uses a DialogDismissListener bound to the same screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(screen.activity);
		builder.setTitle("SDCARD 오류");
		builder.setMessage(message);
		builder.setPositiveButton("닫기", new DialogDismissListener(screen));
		builder.show();
	}

	/**
	 * Reached from BannerAdListener.onAdLoaded. The banner image is hidden and the ad popup, full
	 * width and 80*scale high, is shown at the top-left corner of the centered content area;
	 * updateCenter runs first so that corner reflects the view's current size.
	 */
	public final void showBannerPopup(){
		
		//팝업 보기 기능 체크
		if(popupEnabled == true){
			//커스텀 팝업에 광고 화면을 추가하고 보여주기
			if(adView!= null && adPopup != null){
				backgroundImage.setVisibility(View.INVISIBLE);
				updateCenter();
				adPopup.showAtLocation(this.rootLayout, Gravity.NO_GRAVITY, centerX, centerY);
				adPopup.update();
			}	
		}
	}
	/**
	 * Left and top offset of the screenWidth by screenHeight area centered in this view; a view
	 * 720 wide with screenWidth 480 gives (720 - 480) / 2 = 120, and a view smaller than the area
	 * gives a negative offset.
	 */
	int centerX;
	int centerY;
	
	//기보 읽기 비동기 처리
	public final void loadSgfAsync(String fileName){
		new RecordLoadTask(this).execute(new String[] {fileName, null, null});
	}
	
	public final void updateCenter(){
		viewWidth = getWidth();
		viewHeight = getHeight();
		centerX = (viewWidth - AppConstants.screenWidth) / 2;
		centerY = (viewHeight - AppConstants.screenHeight) / 2;
	}

	/**
	 * Header strings copied from gameModel.moves after each load and cleared by applyHandicap;
	 * refreshMoveInfo shows title as black, author as white, path as method, format as result,
	 * language as date and url as match.
	 */
	String firstPlayerInfo;
	String secondPlayerInfo;
	String extraInfo;
	String remarkText;
	String commentText;
	String recordName;

	//sgf 파일 읽기
	public final void loadSgfFile(String fileName){
		
		//읽어들인 파일 데이터 결합을 위한 StringBuilder 객체 생성
		StringBuilder sb = new StringBuilder();

		// recordName is the file name without its last extension: "game.sgf" gives "game" and
		// "a.b.sgf" gives "a.b". This runs outside the try block, and a name with no dot makes
		// lastIndexOf return -1, so substring(0, -1) throws.
		File targetFile = new File(fileName); //파일에 대한 접근 및 정보 확인
		String aName = targetFile.getName();
		recordName = aName.substring(0, aName.lastIndexOf("."));
		// Sized in bytes; MS949 decodes one or two bytes into each char, so the decoded text never
		// needs more chars than the file has bytes.
		char[] buffer = new char[(int)targetFile.length()];
		// Stays 0 if the read never happens; read returns -1 at end of stream and the later
		// Math.max clamps that to 0, so an empty file gives empty data and the model is still
		// reset.
		int readCount = 0;
		FileInputStream fis = null;
		// Any exception while opening or reading returns at once, leaving the board, model and
		// header strings as they were; finally closes the byte stream whether or not the reader
		// was already closed.
		try{
			fis = new FileInputStream(fileName);
			// Bytes are decoded as MS949 text.
			InputStreamReader reader = new InputStreamReader(fis, "MS949");
			BufferedReader bfr = new BufferedReader(reader);
			
			//읽어들인 파일 데이터 결합
			readCount = bfr.read(buffer);
			bfr.close();
		}
		catch(Exception ex){ return; }
		finally{ if(fis != null) try{ fis.close(); } catch(IOException e){} }
		
		//데이터를 sb 객체에 결합
		String data = sb.append(buffer, 0, Math.max(readCount, 0)).toString();
		// Settings are applied first, then reset, then the parse. timeLimited true here is what
		// lets refreshStatus set the player color; the other two loaders repeat this with
		// timeLimited false.
		boardView.stage = 0;
		gameModel.setResultType(0);
		gameModel.setTimeLimited(true);
		gameModel.reset();
		gameModel.loadSgf(data);
		
		//상태 정보에 표시할 기보 정보 문자열 생성
		firstPlayerInfo = gameModel.moves.title;
		secondPlayerInfo = gameModel.moves.author;
		ruleName = gameModel.moves.path;
		extraInfo = gameModel.moves.format;
		remarkText = gameModel.moves.language;
		commentText = gameModel.moves.url;
	}

	//목록 팝업 창 닫기
	public final void dismissListPopup(){
		listPopup.dismiss();
	}

	public final void loadNgfAsync(String fileName){
		// Same three-element argument array as loadSgfAsync, given to a different task type.
		new ImportFileTask(this).execute(new String[] {fileName, null, null});
	}
	
	//기보 정보 확인(view 반영)
	public final void refreshStatus(){
		// Updates only the counter and the two counts; the header text is left alone, and
		// refreshMoveInfo is what updates it.
		statusText.setText(Integer.toString(gameModel.board.moveNumber) + "/" + Integer.toString(gameModel.moves.size));
		infoView.setBlackValue(Integer.toString(gameModel.board.history.firstCount));
		infoView.setWhiteValue(Integer.toString(gameModel.board.history.secondCount));
		// The color shown is the opposite of the last move: white after a black move, and black
		// after any other result, including a white move.
		if(GoGame.timeLimited){
			//수순 정보에서 마지막 수순 정보를 가져옴 
			if(gameModel.getLastMove() == AppConstants.stateBlack){
				boardView.playerColor = AppConstants.stateWhite; //마지막 수의 반대 색 표시
			} else boardView.playerColor = AppConstants.stateBlack;
		}
	}
	
	//기보 파일 읽기
	public final void loadNgfFile(String fileName){
		// Unlike loadSgfFile, the file name parsing sits inside the try, but only IOException is
		// caught, so a name with no dot still throws out of this method.
		char[] buffer;
		// Remains empty if the read fails before data is set, though in that case the method
		// returns before data is used.
		String data = "";
		StringBuilder sb = new StringBuilder();
		File targetFile;
		FileInputStream fis = null;
		InputStreamReader reader;
		BufferedReader bfr;
		
		try{
			targetFile = new File(fileName);
			String aName = targetFile.getName();
			recordName = aName.substring(0, aName.lastIndexOf("."));			
			//기보파일 길이 알기
			buffer = new char[(int)targetFile.length()];
			fis = new FileInputStream(targetFile);
			reader = new InputStreamReader(fis, "MS949");
			bfr = new BufferedReader(reader);
			
			//읽어들인 파일 데이터 결합
			int readCount = bfr.read(buffer);
			// Math.max turns a -1 end-of-stream count into 0, so an empty file produces empty
			// data.
			sb.append(buffer, 0, Math.max(readCount, 0));
			data = sb.toString();
			// Streams are closed here on success; the second close of fis in finally has no effect
			// on a stream that is already closed.
			fis.close();
			reader.close();
			bfr.close();
		} catch(IOException ex){ return; }
		finally{ if(fis != null) try{ fis.close(); } catch(IOException e){} }
		// Same reset sequence as loadSgfFile, but with timeLimited off and the line-based parser.
		boardView.stage = 0;
		gameModel.setResultType(0);
		gameModel.setTimeLimited(false);
		gameModel.reset();
		// The text goes to the line-based record parser rather than the SGF parser.
		gameModel.loadLinedRecord(data);
		
		//상태 정보에 표시할 기보 정보 문자열 생성
		firstPlayerInfo = gameModel.moves.title;
		secondPlayerInfo = gameModel.moves.author;
		ruleName = gameModel.moves.path;
		extraInfo = gameModel.moves.format;
		remarkText = gameModel.moves.language;
		commentText = gameModel.moves.url;
	}	

	/**
	 * Pushes all six header fields and both counts into the info panel straight from the model,
	 * not from this screen's cached strings.
	 */
	public final void refreshMoveInfo(){
		infoView.setBlack(gameModel.moves.title);
		infoView.setWhite(gameModel.moves.author);
		infoView.setMethod(gameModel.moves.path);
		infoView.setResult(gameModel.moves.format);
		infoView.setDate(gameModel.moves.language);
		infoView.setMatch(gameModel.moves.url);
		infoView.setBlackValue(Integer.toString(gameModel.board.history.firstCount));
		infoView.setWhiteValue(Integer.toString(gameModel.board.history.secondCount));
	}
	//비동기성으로 파일 로드
	public final void loadGibAsync(String fileName){
		// Same three-element argument array as the other async loaders, given to the task for this
		// format.
		new LoadFileTask(this).execute(new String[] {fileName, null, null});	
	}
	//수순 정보 갱신
	public final void syncStatus(){
		// Exists only to delegate to refreshStatus.
		refreshStatus();
	}
	
	//다른 형식의 기보 읽기 처리
	public final void loadGibFile(String fileName){
		// Same read and close steps as loadNgfFile, including the name parsing that only
		// IOException guards.
		char[] buffer;
		String data = "";
		StringBuilder sb = new StringBuilder();
		File targetFile;
		FileInputStream fis = null;
		InputStreamReader reader;
		BufferedReader bfr;
		
		try{						
			targetFile = new File(fileName);
			String aName = targetFile.getName();
			recordName = aName.substring(0, aName.lastIndexOf("."));			
			//기보파일 길이 알기
			buffer = new char[(int)targetFile.length()];
			fis = new FileInputStream(targetFile);
			reader = new InputStreamReader(fis, "MS949");
			bfr = new BufferedReader(reader);
			
			//읽어들인 파일 데이터 결합
			int readCount = bfr.read(buffer);
			sb.append(buffer, 0, Math.max(readCount, 0));
			data = sb.toString();
			fis.close();
			reader.close();
			bfr.close();
		} catch(IOException ex){ return; }
		finally{ if(fis != null) try{ fis.close(); } catch(IOException e){} }
		// Same as loadNgfFile above, but the text is handed to loadGib.
		boardView.stage = 0;
		gameModel.setResultType(0);
		gameModel.setTimeLimited(false);
		gameModel.reset();
		// The text goes to the loadGib parser.
		gameModel.loadGib(data);
		
		//상태 정보에 표시할 기보 정보 문자열 생성
		firstPlayerInfo = gameModel.moves.title;
		secondPlayerInfo = gameModel.moves.author;
		ruleName = gameModel.moves.path;
		extraInfo = gameModel.moves.format;
		remarkText = gameModel.moves.language;
		commentText = gameModel.moves.url;
	}	

	public final void updateChart(){
		// Replaces the result panel's text with what the model builds; this does not change
		// whether the panel is visible.
		chartView.setMessage(this.gameModel.buildResultText());
	}
	
	//대국 방식 선택 팝업 보여주기
	public final void showListPopup(){
		// Positioned like the ad popup but anchored to this view rather than rootLayout, using the
		// freshly computed center offsets.
		updateCenter();
		listPopup.showAtLocation(this, Gravity.NO_GRAVITY, centerX, centerY);
		listPopup.update();
	}
	
	/**
	 * Holds the seven text fields with the cancel and save buttons; it is created focusable so the
	 * fields can receive keyboard input.
	 */
	PopupWindow actionPopup;
	PopupWindow listPopup;
	
	//접바둑 치석 처리
	public final void applyHandicap(){
		// Values of 0 and 1 place nothing.
		if(handicap > 1){
			// The stones placed below are the record's first entries, which exportXgf writes as AB.
			gameModel.moves.rowsCount = handicap;
			// Stones are placed in a fixed order, four corners first and then the sides or center;
			// handicap 3 places (15,3), (3,15) and (3,3). Values above 9 fall to default, so
			// rowsCount is set but no stone is placed.
			switch(handicap){
				case 1: placeStone(15, 15); //화점
				break;
				case 2: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				break;
				case 3: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				placeStone(3, 3); //좌상단
				break;
				case 4: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				placeStone(3, 3); //좌상단
				placeStone(15, 15); //우하단
				break;
				case 5: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				placeStone(3, 3); //좌상단
				placeStone(15, 15); //우하단
				placeStone(9, 9); //중앙
				break;
				case 6: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				placeStone(3, 3); //좌상단
				placeStone(15, 15); //우하단
				placeStone(3, 9); // 좌중
				placeStone(15, 9); // 우중
				break;
				case 7: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				placeStone(3, 3); //좌상단
				placeStone(15, 15); //우하단
				placeStone(3, 9); // 좌중
				placeStone(15, 9); // 우중
				placeStone(9, 9); //중앙
				break;
				case 8: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				placeStone(3, 3); //좌상단
				placeStone(15, 15); //우하단
				placeStone(3, 9); // 좌중
				placeStone(15, 9); // 우중
				placeStone(9, 3); // 중상
				placeStone(9, 15); //중하
				break;
				case 9: placeStone(15, 3); //우상단
				placeStone(3, 15); //좌하단
				placeStone(3, 3); //좌상단
				placeStone(15, 15); //우하단
				placeStone(3, 9); // 좌중
				placeStone(15, 9); // 우중
				placeStone(9, 3); // 중상
				placeStone(9, 15); //중하
				placeStone(9, 9); //중앙
				break;
				default:
				break;
			}
		}
		// Runs for every handicap value, including 0. The header strings are cleared, but ruleName
		// is kept and written back to moves.path, so the info panel still shows the selected game
		// type.
		recordName = "";
		firstPlayerInfo = "";
		secondPlayerInfo = "";
		extraInfo = "";
		remarkText = "";
		commentText = "";
		gameModel.moves.title = firstPlayerInfo;
		gameModel.moves.author = secondPlayerInfo;
		gameModel.moves.path = ruleName;
		gameModel.moves.format = extraInfo;
		gameModel.moves.language = remarkText;	
		gameModel.moves.url = commentText;
		refreshMoveInfo();
	}

	//다음 수 진행 후 정보 화면 표시
	public final void resetGame(){
		// Advances one move, redraws, plays the stone sound, refreshes the full header and
		// counter, and switches the info area back from the result panel to the info panel.
		gameModel.replayNext();
		boardView.invalidate();
		// The sound player is a static shared through MenuPanel, so it must exist before any move
		// is replayed.
		SoundPlayer soundPlayer = MenuPanel.soundPlayer;
		soundPlayer.playSound(soundPlayer.stoneSound);
		refreshMoveInfo();
		// Sets the same counter text as refreshStatus but skips the player-color update.
		statusText.setText(Integer.toString(gameModel.board.moveNumber) + "/" + Integer.toString(gameModel.moves.size));
		infoView.setVisibility(View.VISIBLE);
		chartView.setVisibility(View.INVISIBLE);
	}

	/**
	 * Seven single-line fields in the record form, stacked 44*scale apart from y = 64*scale to y =
	 * 328*scale.
	 */
	EditText nameField;
	EditText field2;
	EditText field3;
	EditText field4;
	EditText field5;
	EditText field6;
	EditText field7;
	
	//커스텀 화면의 버튼들
	Button cancelButton;
	/**
	 * The save and cancel buttons sit side by side below the last field, at x = 270*scale and x =
	 * 120*scale.
	 */
	Button saveButton;

	//다음 수 보기
	@Override
    public final boolean onTouchEvent(MotionEvent event){
    	// True only when a move was replayed. A touch at 250/250 replays nothing and returns
    	// false, and a view that returns false for ACTION_DOWN receives no further events of that
    	// gesture.
    	boolean processed = false;
    	
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// Guards replayNext so that touching past the last move does nothing.
			if(gameModel.board.moveNumber < gameModel.moves.size){
				gameModel.replayNext();
				boardView.invalidate();
				refreshStatus();
				SoundPlayer soundPlayer = MenuPanel.soundPlayer;
				soundPlayer.playSound(soundPlayer.stoneSound);
				processed = true;
			}
		}
		
    	return processed;
    }

	/**
	 * The build order is required: refreshMoveInfo near the end needs infoView, created earlier,
	 * and gameModel, created just before it, so moving either of those later would cause a null
	 * dereference.
	 */
	public GameScreen2(Context context){
		super(context);

		this.context = context;
		
		// Centers the fixed-size root inside this view; updateCenter computes offsets that match
		// this centering.
		this.setGravity(Gravity.CENTER);
		
		//해상도 확인 처리
		WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
		display = wm.getDefaultDisplay();
		rootLayout = new AbsoluteLayout(context); //최상위 화면 크기 지정
		// The root is a fixed screenWidth by screenHeight; every scaled coordinate below is
		// relative to it.
		AbsoluteLayout.LayoutParams layoutParam = new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0);
		this.addView(rootLayout, layoutParam);
		activity = (MakegiboActivity)context;
		
		//해상도에 따른 글자 크기 조정
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Scaled against DENSITY_HIGH (240) with the multiplication first so integer division
		// keeps precision: 18 * 240 / 480 = 9 on a 480 dpi screen and 18 * 240 / 160 = 27 on a 160
		// dpi screen.
		textSizeLarge = textSizeLarge * DisplayMetrics.DENSITY_HIGH / metrics.densityDpi;
		textSizeSmall = textSizeSmall * DisplayMetrics.DENSITY_HIGH / metrics.densityDpi;
		
		rootLayout.setBackgroundResource(DrawableIds.rootBackground);
		backgroundImage = new ImageView(getContext());
		backgroundImage.setBackgroundResource(DrawableIds.bannerImage);
		// The banner image, 480 by 70 at (0, 5) before scaling, marks the strip the ad popup later
		// covers.
		rootLayout.addView(backgroundImage, new AbsoluteLayout.LayoutParams(
			(int)(480 * scale), (int)(70 * scale), (int)(0 * scale), (int)(5 * scale)));
		
		statusText = new TextView(context);
		statusText.setTextColor(Color.LTGRAY);		
		statusText.setGravity(Gravity.RIGHT);
		statusText.setTextSize(textSizeLarge);

		// Counter box at (367, 564) before scaling, right-aligned in light gray.
		rootLayout.addView(statusText, new AbsoluteLayout.LayoutParams(
			(int)(100 * scale), (int)(30 * scale), (int)(367 * scale), (int)(564 * scale)));
		
		//가로 스크롤 뷰 배치 및 화면 구성
		buttonScroll = new HorizontalScrollView(context);
		// x stays 5 unscaled while y is scaled, so only the vertical position follows scale.
		rootLayout.addView(buttonScroll, new AbsoluteLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 5, (int)(725 * scale)));
		
		LinearLayout buttonLayout = new LinearLayout(context);
		// A plain LinearLayout is horizontal by default, so the eleven 75*scale buttons form one
		// row of 825*scale, which scrolls sideways when wider than the screen.
		buttonScroll.addView(buttonLayout);
		
		// Each button gets a normal and a pressed drawable and one listener field defined above;
		// the pairing of button to listener is fixed only here.
		blackButton = new StoneButton(context);
		blackButton.setBackgrounds(DrawableIds.blackNormal, DrawableIds.blackPressed);
		blackButton.setOnClickListener(modeListener);
		buttonLayout.addView(blackButton, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));
		
		whiteButton = new StoneButton(context);
		whiteButton.setBackgrounds(DrawableIds.whiteNormal, DrawableIds.whitePressed);
		whiteButton.setOnClickListener(openFileListener);
		buttonLayout.addView(whiteButton, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));
		
		passButton = new StoneButton(context);
		passButton.setBackgrounds(DrawableIds.passNormal, DrawableIds.passPressed);
		passButton.setOnClickListener(infoPopupListener);
		buttonLayout.addView(passButton, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));

		stoneButton1 = new StoneButton(context);
		stoneButton1.setBackgrounds(DrawableIds.stone1Normal, DrawableIds.stone1Pressed);
		stoneButton1.setOnClickListener(toStartListener);
		buttonLayout.addView(stoneButton1, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));
		
		stoneButton2 = new StoneButton(context);
		stoneButton2.setBackgrounds(DrawableIds.stone2Normal, DrawableIds.stone2Pressed);
		stoneButton2.setOnClickListener(backTenListener);
		buttonLayout.addView(stoneButton2, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));

		stoneButton3 = new StoneButton(context);
		stoneButton3.setBackgrounds(DrawableIds.stone3Normal, DrawableIds.stone3Pressed);
		stoneButton3.setOnClickListener(backOneListener);
		buttonLayout.addView(stoneButton3, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));

		stoneButton4 = new StoneButton(context);
		stoneButton4.setBackgrounds(DrawableIds.stone4Normal, DrawableIds.stone4Pressed);
		stoneButton4.setOnClickListener(nextMoveClickListener);
		buttonLayout.addView(stoneButton4, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));
		
		stoneButton5 = new StoneButton(context);
		stoneButton5.setBackgrounds(DrawableIds.stone5Normal, DrawableIds.stone5Pressed);
		stoneButton5.setOnClickListener(forwardTenListener);
		buttonLayout.addView(stoneButton5, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));

		stoneButton6 = new StoneButton(context);
		stoneButton6.setBackgrounds(DrawableIds.stone6Normal, DrawableIds.stone6Pressed);
		stoneButton6.setOnClickListener(toEndListener);
		buttonLayout.addView(stoneButton6, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));

		stoneButton7 = new StoneButton(context);
		stoneButton7.setBackgrounds(DrawableIds.stone7Normal, DrawableIds.stone7Pressed);
		stoneButton7.setOnClickListener(flipListener);
		buttonLayout.addView(stoneButton7, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));
		
		stoneButton8 = new StoneButton(context);
		stoneButton8.setBackgrounds(DrawableIds.stone8Normal, DrawableIds.stone8Pressed);		
		stoneButton8.setOnClickListener(exitListener);
		buttonLayout.addView(stoneButton8, new LinearLayout.LayoutParams(
			(int)(75 * scale), (int)(75 * scale)));
		//정보 화면 스크롤 영역
		ScrollView overlayLayer = new ScrollView(context);
		// The info area scrolls vertically: its viewport is 150*scale high while its panels are
		// 185*scale high.
		overlayLayer.setOnTouchListener(new BoardTouchListener3(this));

		// infoView and chartView overlap at the same origin, and visibility decides which one
		// shows; the info panel starts visible and the result panel hidden.
		AbsoluteLayout infoLayer = new AbsoluteLayout(context);
		overlayLayer.addView(infoLayer);		
		rootLayout.addView(overlayLayer, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,
				(int)(150 * scale), 0, (int)(565 * scale)));

		infoView = new InfoPanel(context);
		infoLayer.addView(infoView, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, (int)(185 * scale), (int)(10 * scale), 0));
		infoView.setVisibility(View.VISIBLE);
		
		chartView = new MessageLayout(context);
		infoLayer.addView(chartView, new AbsoluteLayout.LayoutParams(
			(int)(230 * scale), (int)(185 * scale), (int)(10 * scale), 0));
		chartView.setVisibility(View.INVISIBLE);
		//액션 팝업 보여주기 화면 생성
		actionPanel = new AbsoluteLayout(context);		
		// The form panel can take focus in touch mode, and its touch listener is
		// boardTouchListener.
		actionPanel.setFocusable(true);
		actionPanel.setFocusableInTouchMode(true);
		actionPanel.setOnTouchListener(boardTouchListener);
		actionPanel.setBackgroundResource(DrawableIds.actionBackground);
		
		cancelButton = new Button(context);
		cancelButton.setText("취 소");
		cancelButton.setTextSize(textSizeSmall);
		cancelButton.setOnClickListener(cancelClickListener);
		actionPanel.addView(cancelButton, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(120 * scale), (int)(401 * scale)));
		saveButton = new Button(context);
		saveButton.setText("저 장");
		saveButton.setTextSize(textSizeSmall);
		saveButton.setOnClickListener(saveClickListener);
		actionPanel.addView(saveButton, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(270 * scale), (int)(401 * scale)));
		
		nameField = new EditText(context);
		nameField.setTextColor(Color.BLACK);
		nameField.setSingleLine();
		nameField.setTextSize(textSizeSmall);
		nameField.setPadding(15, 0, 0, 5);
		actionPanel.addView(nameField, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(64 * scale)));		
		field2 = new EditText(context);
		field2.setTextColor(Color.BLACK);
		field2.setSingleLine();
		field2.setTextSize(textSizeSmall);
		field2.setPadding(15, 0, 0, 5);
		actionPanel.addView(field2, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(108 * scale)));
		field3 = new EditText(context);
		field3.setTextColor(Color.BLACK);
		field3.setSingleLine();
		field3.setTextSize(textSizeSmall);
		field3.setPadding(15, 0, 0, 5);
		actionPanel.addView(field3, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(152 * scale)));
		field4 = new EditText(context);
		field4.setTextColor(Color.BLACK);
		field4.setSingleLine();
		field4.setTextSize(textSizeSmall);
		field4.setPadding(15, 0, 0, 5);
		actionPanel.addView(field4, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(196 * scale)));
		field5 = new EditText(context);
		field5.setTextColor(Color.BLACK);
		field5.setSingleLine();
		field5.setTextSize(textSizeSmall);
		field5.setPadding(15, 0, 0, 5);
		actionPanel.addView(field5, new AbsoluteLayout.LayoutParams((int)(280 * scale),(int)(50 * scale), (int)(170 * scale), (int)(240 * scale)));
		
		field6 = new EditText(context);
		field6.setTextColor(Color.BLACK);
		field6.setSingleLine();
		field6.setTextSize(textSizeSmall);
		field6.setPadding(15, 0, 0, 5);
		actionPanel.addView(field6, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(284 * scale)));
		field7 = new EditText(context);
		field7.setTextColor(Color.BLACK);
		field7.setSingleLine();
		field7.setTextSize(textSizeSmall);
		field7.setPadding(15, 0, 0, 5);
		actionPanel.addView(field7, new AbsoluteLayout.LayoutParams((int)(280 * scale), (int)(50 * scale), (int)(170 * scale), (int)(328 * scale)));
		
		// Full-screen and focusable, so the fields inside it can take text input while it is open.
		actionPopup = new PopupWindow(actionPanel, AppConstants.screenWidth, AppConstants.screenHeight, true);
		actionPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		//리스트 선택 팝업 화면
		listPanel = new AbsoluteLayout(getContext());
		listPanel.setBackgroundResource(DrawableIds.listBackground);
		StoneButton listButton = new StoneButton(getContext());
		listButton.setBackgrounds(DrawableIds.listButtonNormal, DrawableIds.listButtonPressed);
		listButton.setOnClickListener(listCloseListener);
		listPanel.addView(listButton, new AbsoluteLayout.LayoutParams((int)(100 * scale), (int)(60 * scale), (int)(355 * scale), (int)(25 * scale)));
				
		listItems = new ArrayList();
		
		// The adapter wraps listItems directly, so the entries added below appear only after
		// notifyDataSetChanged.
		listAdapter = new ArrayAdapter(context, LayoutIds.listItemLayout, listItems);
		listView = new ListView(context);
		listView.setAdapter(listAdapter);
		listView.setBackgroundColor(Color.TRANSPARENT);
		listView.setCacheColorHint(Color.TRANSPARENT); //검은색 배경 보이는 현상 방지
		listView.setDivider(new ColorDrawable(Color.BLACK));
		listView.setDividerHeight(1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Choosing an entry is handled by HandicapSelectListener bound to this screen; the list
		// allows a single choice.
		listView.setOnItemClickListener(new HandicapSelectListener(this));
		
		// Twelve entries; the first is the initial ruleName value, so the list opens with the
		// default game type on top.
		listItems.add(ruleName);
		listItems.add("호선 (덤 7.5)");
		listItems.add("호선 (덤 5.5)");
		listItems.add("정선");
		listItems.add("접바둑 2점");
		listItems.add("접바둑 3점");
		listItems.add("접바둑 4점");
		listItems.add("접바둑 5점");
		listItems.add("접바둑 6점");
		listItems.add("접바둑 7점");
		listItems.add("접바둑 8점");
		listItems.add("접바둑 9점");
		listAdapter.notifyDataSetChanged();
		listPanel.addView(listView, new AbsoluteLayout.LayoutParams((int)(440 * scale), (int)(540 * scale), (int)(20 * scale), (int)(170 * scale)));
		// Full-screen and focusable, like the record form popup.
		listPopup = new PopupWindow(listPanel, AppConstants.screenWidth, AppConstants.screenHeight, true);
		listPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		//GoGame 객체 생성
		gameModel = new GoGame();
		// timeLimited starts true, matching loadSgfFile, so refreshStatus sets the player color
		// until another loader turns it off.
		gameModel.setTimeLimited(true);
		gameModel.setMarkSet(this);
		// The model's path starts as the default game type, so refreshMoveInfo shows it in the
		// method slot before any record is loaded.
		gameModel.moves.path = ruleName;
		
		//바둑판 화면 생성
		boardView = new BoardView(context);
		// The board is square, screenWidth on each side, placed just below the 80*scale banner
		// strip.
		rootLayout.addView(boardView, new AbsoluteLayout.LayoutParams(
			AppConstants.screenWidth, AppConstants.screenWidth, 0, (int)(80 * scale)));
		boardView.setGame(gameModel);
		refreshMoveInfo();		
		
		// 광고 삽입
		// 팝업 설정
		adContainer = new LinearLayout(getContext()); //광고가 보여질 레이아웃
		adContainer.setGravity(Gravity.CENTER);
		// Created non-focusable, so the screen underneath keeps focus while the ad is shown.
		adPopup = new PopupWindow(adContainer, AppConstants.screenWidth, (int)(80*scale), false); // 팝업으로 띄울 화면 설정
		adPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		adView = new AdView(activity); //광고 객체 생성		
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_AD_UNIT_ID");
		adView.setBackgroundColor(Color.TRANSPARENT);
		// A successful load reaches showBannerPopup through this listener; failed loads change
		// nothing.
		adView.setAdListener(adListener);
		adContainer.addView(adView, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));		
		// Loading starts as soon as the screen is built.
		adView.loadAd(new AdRequest.Builder().build());
	}
}
