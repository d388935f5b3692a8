/*
 * Builds the problem-viewing screen: a fixed-position canvas with an image banner, the board view,
 * a move counter, a scrolling toolbar and a scrolling comment box, plus two popups, one holding an
 * ad banner and one holding a full-screen problem list. Problem text is fetched over HTTP from a
 * per-database folder, decoded as MS949, and loaded into the shared GoGame that every navigation
 * method reads and steps through. Move counts are shown relative to moves.index, the preset moves
 * replayed at load, and the user cannot step back past them. The ad's load callback opens the ad
 * popup, and the list position is kept in shared preferences per database.
 */
package com.weltedor.powerbadukbd;

import android.app.AlertDialog;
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

import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;
import com.weltedor.ui.DownloadDialog;
import com.weltedor.ui.ToggleButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Children are placed in AbsoluteLayouts at base coordinates multiplied by scale, so changing
 * scale resizes and moves them all together.
 */
public final class BoardView2 extends LinearLayout {// complete board and buttons
	// declarations
	public int width,height;//
	/**
	 * Set from the activity's databaseId in the constructor; used as the preferences key for the
	 * saved list position.
	 */
	public int problemIndex=1;// database ID
	/**
	 * Also set to databaseId; picks the server folder in loadVdfText, where any value outside 1001
	 * to 1006 falls back to the first folder.
	 */
	public int problemId=1001;
	public String problemName="";String moveText="",commentText="";
	public MessageView commentBox;// move comments
	public GoGame gameState;
	public LinearLayout controlPanel;
	public PopupWindow popupPanel;
	public ImageView adBanner;
	AbsoluteLayout canvasLayer;public AbsoluteLayout listLayer;
	// buttons
	public View.OnClickListener listCloseListener=new TimerStartClickListener(this), listOpenListener=new ResetClickListener(this), modeListener=new ModeToggleClickListener(this), toStartListener=new ForwardClickListener(this), backTenListener=new UndoTenClickListener(this), backOneListener=new MoveClickListener(this), forwardOneListener=new ResignClickListener(this), forwardTenListener=new RedoTenClickListener(this), toEndListener=new EndMoveListener(this), flipListener=new UndoClickListener(this), exitListener=new ReplayClickListener(this);
	;public ReplayHandler exitHandler=new ReplayHandler(this);
	/**
	 * A positive moveLimit makes loadProblem replay the preset moves right after parsing; zero or
	 * less skips that replay.
	 */
	public int moveLimit=2;public FileLoadHandler problemLoadHandler=new FileLoadHandler(this);
	public BoardView boardCanvas;
	ArrayAdapter listAdapter;ArrayList listItems;
	ListView listView;
	public ArrayList answerList=new ArrayList();
	public AdView adView=null;
	ListRefreshHandler listRefreshHandler=new ListRefreshHandler(this);
	PopupWindow listPopup;
	TextView counterText;// move index
	HorizontalScrollView buttonScroll;
	StoneButton firstButton;ToggleButton secondButton;StoneButton thirdButton;StoneButton fourthButton;StoneButton fifthButton;StoneButton sixthButton;
	StoneButton seventhButton;StoneButton eighthButton;StoneButton ninthButton;StoneButton tenthButton;StoneButton eleventhButton;
	/**
	 * selectedIndex stays -1 until restoreProgress reads it; scale multiplies every base
	 * coordinate and size below.
	 */
	BoardRefreshHandler listShowHandler=new BoardRefreshHandler(this);int selectedIndex=-1;double scale=AppConstants.version;public int textSize=18;
	AdListener adListener=new BoardAdListener(this);boolean enabled=true;public DelayedUpdateHandler popupHandler=new DelayedUpdateHandler(this);
	Display display;
	/**
	 * Must be true, together with non-null adView and popupPanel, for showBoardPopup to open the
	 * ad popup.
	 */
	boolean adReady=true;
	/**
	 * Top-left position that centers the screen-sized popups inside this view; updateOffsets
	 * recomputes it before each popup is shown.
	 */
	int offsetX,offsetY;
	Gibo2Activity activity;Context context;
	DownloadDialog loadingDialog;
	public BoardView2(Context context1){
		super(context1);
		context=context1;
		this.setGravity(Gravity.CENTER);
		display=((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		canvasLayer=new AbsoluteLayout(context1);
		AbsoluteLayout.LayoutParams canvasLayoutParams=new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0);
		addView(canvasLayer, canvasLayoutParams);
		// The context must be a Gibo2Activity or this cast throws ClassCastException; the database
		// id and name are read from it.
		activity=(Gibo2Activity)context1;
		problemIndex=activity.databaseId;problemName=activity.databaseName;problemId=problemIndex;
		loadingDialog=new DownloadDialog(context1);
		controlPanel=new LinearLayout(getContext());
		controlPanel.setGravity(Gravity.CENTER);
		popupPanel=new PopupWindow(controlPanel, AppConstants.screenWidth, (int)(80*scale), false);
		popupPanel.setAnimationStyle(android.R.style.Animation_Translucent);
		// ad
		adView=new AdView(activity);adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setBackgroundColor(0x00000000);
		adView.setAdListener(adListener);
		AbsoluteLayout.LayoutParams canvasLayoutParams2=new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, 0, 0);
		// Loading starts here; on success BoardAdListener calls showBoardPopup, which hides the
		// image banner and shows this ad.
		controlPanel.addView(adView, canvasLayoutParams2);adView.loadAd(new AdRequest.Builder().build());
		// text size
		DisplayMetrics metrics=getResources().getDisplayMetrics();textSize=textSize*240/metrics.densityDpi;
		// set background for canvas layer
		canvasLayer.setBackgroundResource(AppResources.canvasBackground);
		// ad banner
		adBanner=new ImageView(getContext());adBanner.setBackgroundResource(AppResources.bannerBackground);
		// Image banner occupies the top strip, 70 scaled units high from y 5, until an ad replaces
		// it.
		canvasLayer.addView(adBanner, new AbsoluteLayout.LayoutParams((int)(480*scale),(int)(70*scale),(int)(0*scale),(int)(5*scale)));
		// BAR
		counterText=new TextView(context1);counterText.setTextColor(0xFFFFFFFF);counterText.setGravity(Gravity.RIGHT);counterText.setTextSize(textSize);
		canvasLayer.addView(counterText, new AbsoluteLayout.LayoutParams((int)(100*scale),(int)(30*scale),(int)(365*scale),(int)(562*scale)));
		buttonScroll=new HorizontalScrollView(context1);// tool bar background
		canvasLayer.addView(buttonScroll, new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.WRAP_CONTENT, AbsoluteLayout.LayoutParams.WRAP_CONTENT, (int)(5*scale), (int)(725*scale)));
		LinearLayout buttonToolbar=new LinearLayout(context1);buttonScroll.addView(buttonToolbar);
		// buttons
		firstButton=new StoneButton(context1);firstButton.setBackgrounds(AppResources.firstButtonNormal, AppResources.firstButtonPressed);firstButton.setOnClickListener(listOpenListener);buttonToolbar.addView(firstButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		secondButton=new ToggleButton(context1);secondButton.setBackgrounds(AppResources.secondButtonNormal, AppResources.secondButtonPressed, AppResources.secondButtonPressed);secondButton.setOnClickListener(modeListener);buttonToolbar.addView(secondButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		thirdButton=new StoneButton(context1);thirdButton.setBackgrounds(AppResources.thirdButtonNormal, AppResources.thirdButtonPressed);thirdButton.setOnClickListener(toStartListener);buttonToolbar.addView(thirdButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		fourthButton=new StoneButton(context1);fourthButton.setBackgrounds(AppResources.fourthButtonNormal, AppResources.fourthButtonPressed);fourthButton.setOnClickListener(backTenListener);buttonToolbar.addView(fourthButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		fifthButton=new StoneButton(context1);fifthButton.setBackgrounds(AppResources.fifthButtonNormal, AppResources.fifthButtonPressed);fifthButton.setOnClickListener(backOneListener);buttonToolbar.addView(fifthButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		sixthButton=new StoneButton(context1);sixthButton.setBackgrounds(AppResources.sixthButtonNormal, AppResources.sixthButtonPressed);sixthButton.setOnClickListener(forwardOneListener);buttonToolbar.addView(sixthButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		seventhButton=new StoneButton(context1);seventhButton.setBackgrounds(AppResources.seventhButtonNormal, AppResources.seventhButtonPressed);
		eighthButton=new StoneButton(context1);eighthButton.setBackgrounds(AppResources.eighthButtonNormal, AppResources.eighthButtonPressed);
		ninthButton=new StoneButton(context1);ninthButton.setBackgrounds(AppResources.ninthButton, AppResources.ninthButton);
		tenthButton=new StoneButton(context1);tenthButton.setBackgrounds(AppResources.tenthButtonNormal, AppResources.tenthButtonPressed);tenthButton.setOnClickListener(flipListener);buttonToolbar.addView(tenthButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		eleventhButton=new StoneButton(context1);eleventhButton.setBackgrounds(AppResources.eleventhButtonNormal, AppResources.eleventhButtonPressed);eleventhButton.setOnClickListener(exitListener);buttonToolbar.addView(eleventhButton, new LinearLayout.LayoutParams((int)(75*scale), (int)(75*scale)));
		//****scrolling text
		ScrollView scrolledBox=new ScrollView(context1);scrolledBox.setOnTouchListener(new BoardTouchListener(this));canvasLayer.addView(scrolledBox, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, (int)(150*scale), 0, (int)(565*scale)));
		AbsoluteLayout messageBox=new AbsoluteLayout(context1);scrolledBox.addView(messageBox);
		commentBox=new MessageView(context1);
		messageBox.addView(commentBox, new AbsoluteLayout.LayoutParams((int)(350*scale),(int)(150*scale) ,(int)(10*scale), 0));
		//***listview
		listLayer=new AbsoluteLayout(getContext());listLayer.setBackgroundResource(AppResources.listBackground);StoneButton lll=new StoneButton(getContext());lll.setBackgrounds(AppResources.listButtonNormal, AppResources.listButtonPressed);lll.setOnClickListener(listCloseListener);listLayer.addView(lll, new AbsoluteLayout.LayoutParams((int)(100*scale), (int)(60*scale), (int)(372*scale), (int)(735*scale)));
		listItems=new ArrayList();
		// The adapter wraps listItems itself, so refreshList edits that list in place and then
		// notifies the adapter.
		listAdapter=new ArrayAdapter(getContext(), LayoutRes.listItemLayout, listItems);
		// List*****************
		listView=new ListView(context1);listView.setAdapter(listAdapter);listView.setBackgroundColor(0x00000000);listView.setCacheColorHint(0x00000000);listView.setDivider(new ColorDrawable(0xFF000000));listView.setDividerHeight(1);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setOnItemClickListener(new FileListItemClickListener(this));// if clicked
		listLayer.addView(listView, new AbsoluteLayout.LayoutParams((int)(440*scale), (int)(540*scale), (int)(20*scale), (int)(170*scale)));
		// Focusable popup covering the whole screen, so it takes input until hideList dismisses
		// it.
		listPopup=new PopupWindow(listLayer,AppConstants.screenWidth,AppConstants.screenHeight,true);
		listPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		// board
		gameState=new GoGame();gameState.setTimeLimited(false);gameState.setRecordSource(this);boardCanvas=new BoardView(context1);
		// Board is square, screenWidth by screenWidth, placed 80 scaled units down, just below the
		// banner that ends at 75.
		canvasLayer.addView(boardCanvas, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenWidth/1, 0, (int)(80*scale)));
		boardCanvas.setGame(gameState);
		// Started last, after every view and the game have been built.
		new FileListDownloadTask(this).execute("");
	}//BoardView
	// query
	public final static String loadProblemPage(int problemId1){
		String url=AppConstants.problemServer+"/pbaduk/prob/"+problemFolder(problemId1)+"/page0.txt";
		InputStream vdfExtractor1;
		try {
			// A null stream covers any non-200 or failed request and gives the same empty result
			// as an exception.
			vdfExtractor1=openUrlStream(url);if(vdfExtractor1==null) return "";
		} catch (IOException e) {return "";}
		String vdfText="";
		InputStreamReader vdfReader1=null;
		try {
			vdfReader1=new InputStreamReader(vdfExtractor1,"MS949");//encoding MS949 needed for Korean character set!
		} catch (UnsupportedEncodingException e1) { e1.printStackTrace(); }
		char buffer[]=new char[4096];int charsRead;StringBuilder digitBuilder=new StringBuilder();
		try {
			// Appends 4096-character chunks until read reports end of stream with -1.
			while ((charsRead = vdfReader1.read(buffer)) > 0) {// read characters
				digitBuilder.append(String.copyValueOf(buffer, 0, charsRead));
			}
			// Closing the reader also closes the underlying network stream.
			vdfReader1.close();
		} catch (IOException e) {
			e.printStackTrace();
			// On a read error the raw stream is closed directly and any partial text is discarded.
			try { vdfExtractor1.close(); } catch (IOException e2) {}
			return "";
		}
		vdfText=digitBuilder.toString();
		return vdfText;
	}
	/**
	 * Alert titled as a network error with a single "닫기" button. DismissDialogListener2 decides
	 * what closing does.
	 */
	static void showNetworkError(BoardView2 owner, String message){// network error dialog
		AlertDialog.Builder builder=new AlertDialog.Builder(owner.activity);
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		builder.setPositiveButton("닫기", new DismissDialogListener2(owner));
		builder.show();
	}
	// helpers
	private static String problemFolder(int problemIndex_){
		// Maps ids 1001 to 1006 to folders prob1 to prob6; e.g. 1004 gives prob4, and any other
		// id, such as 1, gives prob1.
		if(problemIndex_==1001) return "prob1"; else if(problemIndex_==1002) return "prob2"; else if(problemIndex_==1003) return "prob3"; else if(problemIndex_==1004) return "prob4"; else if(problemIndex_==1005) return "prob5";
		else if(problemIndex_==1006) return "prob6"; else return "prob1";
	}
	/**
	 * Encodes as UTF-8 form data, so spaces become '+'; loadVdfText rewrites those afterwards.
	 */
	private static String urlEncode(String date){
		String encoded="";
		try {
			encoded=URLEncoder.encode(date,"UTF-8");
		} catch (UnsupportedEncodingException e) {e.printStackTrace();}
		return encoded;
	}
	/**
	 * Returns the body only for HTTP 200. Any other code, a non-HTTP URL, or any exception during
	 * the request (including the 10 s connect timeout) returns null. Reads time out after 10 s.
	 */
	private static InputStream openUrlStream(String url) throws IOException {
		// new URL and openConnection run outside the inner try, so a malformed address surfaces as
		// IOException, which both callers turn into an empty string.
		InputStream inputStream=null;URL url2=new URL(url);
		URLConnection urlConnection=url2.openConnection();
		if(urlConnection instanceof HttpURLConnection) {// url request
			try{
				// Redirects are followed, so a 200 reached after a redirect still yields the body.
				HttpURLConnection urlConnection2=(HttpURLConnection)urlConnection;urlConnection2.setConnectTimeout(10000);urlConnection2.setReadTimeout(10000);urlConnection2.setAllowUserInteraction(false);urlConnection2.setInstanceFollowRedirects(true);urlConnection2.setRequestMethod("GET");urlConnection2.connect();int resultCode=urlConnection2.getResponseCode();if(resultCode==HttpURLConnection.HTTP_OK) inputStream=urlConnection2.getInputStream();else inputStream=null;
			}catch(Exception e){}
		}
		return inputStream;
	}
	// methods
	private void updateOffsets(){
		// Centers screen-sized content in this view; e.g. width 1080 with screenWidth 720 gives
		// offsetX 180, and a view smaller than the screen gives a negative offset.
		width=this.getWidth();height=this.getHeight();offsetX=(width-AppConstants.screenWidth)/2;offsetY=(height-AppConstants.screenHeight)/2;
	}//updateOffsets
	private void showMoveText(){
		String text="";
		// Move 0 shows the record's tag text; every later move shows that move's comment from
		// gameState.
		if(gameState.board.moveNumber==0) text=gameState.moves.tag;else text=gameState.getComment();
		commentBox.setMessage(text);
	}//show move text
	// methods
	public final String loadVdfText(String moment){
		String url=AppConstants.problemServer+"/pbaduk/prob/"+problemFolder(problemId)+"/"+urlEncode(moment)+".vdf";
		// URLEncoder writes spaces as '+', but a path needs %20: 'a b' becomes 'a+b' then 'a%20b'.
		// A literal '+' in moment was already encoded as %2B, so it is not touched.
		url=url.replaceAll("\\+", "%20");// clean up
		String vdfText="";
		InputStream vdfExtractor;
		try {
			vdfExtractor=openUrlStream(url);
			if(vdfExtractor==null) return "";
		} catch (IOException e) {return "";}
		InputStreamReader vdfReader1=null;
		try {
			vdfReader1=new InputStreamReader(vdfExtractor,"MS949");//encoding MS949 needed for Korean character set!
		} catch (UnsupportedEncodingException e1) { e1.printStackTrace(); }
		char buffer[]=new char[4096];int charsRead;StringBuilder digitBuilder=new StringBuilder();
		try {
			while ((charsRead = vdfReader1.read(buffer)) > 0) {// read characters
				digitBuilder.append(String.copyValueOf(buffer, 0, charsRead));
			}
			vdfReader1.close();
		} catch (IOException e) {
			e.printStackTrace();
			try { vdfExtractor.close(); } catch (IOException e2) {}
			return "";
		}
		vdfText=digitBuilder.toString();
		return vdfText;// end
	}//loadVdfText
	// *****public methods
	public final void showBoardPopup(){
		if(adReady&&adView!=null&&popupPanel!=null){
			adBanner.setVisibility(View.INVISIBLE);updateOffsets();popupPanel.showAtLocation(canvasLayer, Gravity.NO_GRAVITY, offsetX, offsetY);
			popupPanel.update();
		}
	}//showBoardPopup
	/**
	 * Steps back one move only while the board is past the preset moves, so those can never be
	 * undone; returns true when a move was undone, letting callers loop on it.
	 */
	public final boolean undoOneMove(boolean soundOn){// backward
		boolean successFlag=false;
		if (gameState.board.moveNumber > gameState.moves.index) {
			// The if covers only the sound call; successFlag is set whenever this branch runs.
			if(soundOn)MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.moveSound);successFlag=true;
			gameState.undoMove();
			boardCanvas.invalidate();showMoveText();
		}
		return successFlag;
	}
	public final void refreshList(){// for change in search criteria only
		// Rebuilds the adapter's backing list from answerList, trimming each entry; entries must
		// be Strings or the cast throws.
		listItems.clear();
		for(int i=0;i<answerList.size();i++){
			String k=((String)answerList.get(i)).trim();
			listItems.add(k);
		}// *********************
		listAdapter.notifyDataSetChanged();
	}//
	public final void loadProblem(String game){
		// Resetting before parsing leaves no stones or moves from the previous problem.
		gameState.setTimeLimited(false);gameState.reset();gameState.loadXgf(game);
		if(moveLimit>0){
			// Replays the preset moves silently so the puzzle opens at its starting position,
			// where the counter reads 0.
			for(int i=0;i<gameState.moves.index;i++){replayOneMove(false);}
		}
		updateCounter();
		counterText.setText(new StringBuilder().append(Integer.toString(gameState.board.moveNumber- gameState.moves.index)).append("/").append(Integer.toString(gameState.moves.size-gameState.moves.index)).toString());
		boardCanvas.invalidate();
	}// loadProblem
	/**
	 * Advances one move, with the stone sound if asked, then redraws and refreshes counter and
	 * comment; callers check first that a move remains.
	 */
	public final void replayOneMove(boolean soundOn){// forward
		if(soundOn){
			MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.stoneSound);
		}
		gameState.replayNext();
		boardCanvas.invalidate();updateCounter();showMoveText();
	}//
	public final void hideList(){
		listPopup.dismiss();
	}
	/**
	 * Offsets are refreshed first so the full-screen list is centered even after a size change.
	 */
	public final void showList(){
		updateOffsets();listPopup.showAtLocation(canvasLayer, Gravity.NO_GRAVITY, offsetX, offsetY);
		listPopup.update();// if clicked
	}
	/**
	 * Rewinds to startMove, not to move 0. limitSound plays when there is nothing to rewind.
	 */
	public final void rewindToStart(){// rewinds to the first move
		// Sound is chosen once before the loop: the move sound if any move past the preset ones is
		// on the board, otherwise the limit sound.
		if(gameState.board.moveNumber-gameState.moves.index>0){MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.moveSound);}else{MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.limitSound);}
		// Each undoOneMove call is silent, so the whole rewind plays one sound.
		while (gameState.board.moveNumber > gameState.moves.index) {
			undoOneMove(false);
		}
		boardCanvas.invalidate();updateCounter();
	}//
	public final void forwardIfPending(){
		// Equivalent to moveNumber < moves.size, since both sides subtract moves.index.
		if(gameState.board.moveNumber-gameState.moves.index<gameState.moves.size-gameState.moves.index){
			replayOneMove(true);
		}
		updateCounter();
	}//forwardIfPending
	public final void updateCounter(){
		// Shows moves played and total moves, both without the preset ones; e.g. index 3,
		// moveNumber 5, size 10 displays 2/7.
		counterText.setText(new StringBuilder().append(Integer.toString(gameState.board.moveNumber- gameState.moves.index)).append("/").append(Integer.toString(gameState.moves.size-gameState.moves.index)).toString());
		int myCount=gameState.board.moveNumber- gameState.moves.index;
		// In timed mode at the first user move, the player's color comes from the first text:
		// black if it contains 흑선, otherwise white.
		if(GoGame.timeLimited&&myCount==0){if(gameState.moves.texts[0].contains("흑선")){boardCanvas.playerColor=AppConstants.stateBlack;}else {boardCanvas.playerColor=AppConstants.stateWhite;}}// initial move
		else if(GoGame.timeLimited){
			// After that, the player takes the opposite of the last move's color; any value other
			// than black gives black.
			if(gameState.getLastMove()==AppConstants.stateBlack){boardCanvas.playerColor=AppConstants.stateWhite;}else {boardCanvas.playerColor=AppConstants.stateBlack;}
		}// last color
	}//updateCounter
	public final void refreshAll(){
		updateCounter();showMoveText();
	}//refreshAll
	public final void saveProgress(){
		SharedPreferences moves=activity.getSharedPreferences(AppConstants.bookmarkKey,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=moves.edit();
        // Key is the database id as text, e.g. 1003 stores under "1003"; commit writes
        // synchronously.
        editor.putInt(new StringBuilder().append(problemIndex).toString(), selectedIndex);editor.commit();        
	}
	public final int restoreProgress(){
		SharedPreferences moves=activity.getSharedPreferences(AppConstants.bookmarkKey,Context.MODE_PRIVATE);
        // A missing key reads as 0, so a database with no saved position starts at the top of the
        // list.
        selectedIndex=moves.getInt(new StringBuilder().append(problemIndex).toString(), 0);
		listView.setSelection(selectedIndex);listView.setSelected(true);listAdapter.notifyDataSetChanged();return selectedIndex;
	}
	public final boolean isNetworkAvailable() {// cell or WiFi
		boolean isAvailable=false;final ConnectivityManager connectivity=(ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		final NetworkInfo networkInfo=connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Null info for a network type counts as not connected; a connected Wi-Fi or mobile
		// network is enough.
		boolean isWifiConn=false;if(networkInfo!=null)isWifiConn=networkInfo.isConnected();
		final NetworkInfo networkInfo2=connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		boolean isMobileConn=false;if(networkInfo2!=null)isMobileConn=networkInfo2.isConnected();isAvailable=isWifiConn||isMobileConn;
		return isAvailable;
	}
	@Override
	public final boolean onTouchEvent(MotionEvent event){
		switch (event.getAction()){
		case(MotionEvent.ACTION_DOWN):
			// Only in untimed mode: a press anywhere advances one move if any remain, and the
			// event is consumed even at the last move; in timed mode the touch is left unhandled.
			if(!GoGame.timeLimited){if(gameState.board.moveNumber-gameState.moves.index<gameState.moves.size-gameState.moves.index){replayOneMove(true);}return true;}
		}
		return false;
	}// down TOUCH
}
