/*
 * Builds and runs the problem screen: a fixed-size page holding a board, a move counter, a
 * scrolling comment, a row of tool buttons, a banner-ad popup and a popup list of problems. The
 * constructor gives each button a listener object that calls back into this view, then starts a
 * list download task. Problem text fetched over HTTP and decoded as MS949 goes to loadProblem.
 * playNextMove, stepBack, rewindToStart and advanceIfBehind then step through it, comparing
 * game.boardState.moveNumber with moveHistory.size. Counts shown to the user exclude the first
 * totalMoves moves; these are replayed at load, and stepBack and rewindToStart never undo them.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.graphics.Color;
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

import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;
import com.weltedor.ui2.CheckableButton;
import com.weltedor.ui2.DownloadDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class ProblemBoardView extends LinearLayout {
/**
 * Top-left corner of the page when centered in this view; updateOffsets sets it, and both popups
 * are shown there.
 */
int offsetX;
int offsetY;
public int screenWidth;
public int screenHeight;
/**
 * Multiplier from Config.version applied to each hard-coded size and position, for example 75 *
 * scale for every tool button.
 */
public double scale;
AdListener adListener;
boolean initialFlag;
public DelayedRedrawHandler delayedHandler;
boolean adReady;
public AdView adView;
/**
 * Replaced by the activity's dbId in the constructor; used as the preference key for the saved
 * list selection.
 */
public int pageId;
public String problemTitle;
/**
 * Also set to dbId; loadVdfText uses it to pick the server folder.
 */
public int problemId;
String downloadedText;
/**
 * Problem text that ModeToggleClickListener reloads when leaving limited mode.
 */
String boardText;
public SgfLoadHandler problemLoadHandler;
RefreshHandler listRefreshHandler;
/**
 * Any positive value makes loadProblem replay the preset moves; the constructor sets 2.
 */
public int previewCount;
/**
 * Starts at 36 and is rescaled by screen density in the constructor.
 */
public int textSize;
public View.OnClickListener closePopupListener;
public MessageForwardHandler exitDialogHandler;
public View.OnClickListener showListPopupListener;
/**
 * -1 until an item is tapped or restoreSelection reads a saved value.
 */
int selectedIndex;
SpinnerSelectionHandler selectionHandler;
public View.OnClickListener modeToggleListener;
public View.OnClickListener rewindListener;
public View.OnClickListener backTenListener;
public View.OnClickListener stepBackListener;
public View.OnClickListener stepForwardListener;
public View.OnClickListener forwardTenListener;
public View.OnClickListener revealAllListener;
public View.OnClickListener flipListener;
public View.OnClickListener backListener;
/**
 * Entries as received; refreshProblemList copies them, trimmed, into visibleItems, which backs the
 * adapter.
 */
public ArrayList<String> rawItems;
Context context;
Display display;
AbsoluteLayout gameLayout;
Gibo2Activity activity;
DownloadDialog downloadDialog;
public LinearLayout parentView;
public PopupWindow mainPopup;
public ImageView adHeader;
TextView counterText;
HorizontalScrollView buttonScroll;
StoneButton toolButton1;
CheckableButton modeToggle;
StoneButton toolButton2;
StoneButton toolButton3;
StoneButton toolButton4;
StoneButton toolButton5;
StoneButton toolButton6;
StoneButton toolButton7;
StoneButton toolButton8;
StoneButton toolButton9;
StoneButton toolButton10;
public MessageLayout commentView;
public AbsoluteLayout popupLayout;
ArrayList<String> visibleItems;
ArrayAdapter<String> adapter;
ListView listView;
PopupWindow listPopup;
public GoGame game;
public BoardView gameBoardView;

public ProblemBoardView(Context context) {
   super(context);
   this.scale = Config.version;
   this.adListener = new BoardAdListener(this);
   this.initialFlag = true;
   this.delayedHandler = new DelayedRedrawHandler(this);
   this.adReady = true;
   this.adView = null;
   this.pageId = 1;
   this.problemTitle = "";
   this.problemId = 1001;
   this.downloadedText = "";
   this.boardText = "";
   this.problemLoadHandler = new SgfLoadHandler(this);
   this.listRefreshHandler = new RefreshHandler(this);
   this.previewCount = 2;
   this.textSize = 36;
   this.closePopupListener = new ClosePopupClickListener(this);
   this.exitDialogHandler = new MessageForwardHandler(this);
   this.showListPopupListener = new ShowPopupClickListener(this);
   this.selectedIndex = -1;
   this.selectionHandler = new SpinnerSelectionHandler(this);
   this.modeToggleListener = new ModeToggleClickListener(this);
   this.rewindListener = new ExecuteClickListener(this);
   this.backTenListener = new PreviousBatchClickListener(this);
   this.stepBackListener = new NextMoveClickListener(this);
   this.stepForwardListener = new SecondaryClickListener(this);
   this.forwardTenListener = new NextBatchClickListener(this);
   this.revealAllListener = new RevealAllClickListener(this);
   this.flipListener = new UndoClickListener(this);
   this.backListener = new BackClickListener(this);
   this.rawItems = new ArrayList<String>();
   this.setGravity(Gravity.CENTER);
   this.context = context;
   // Cast needed because getSystemService returns Object.
   this.display = ((WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

   this.gameLayout = new AbsoluteLayout(context);
   // The page has a fixed size and sits at 0,0; only the popups use the centering offsets.
   AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(Config.pageWidth, Config.pageHeight, 0, 0);
   this.addView(gameLayout, layoutParams);

   // The cast requires the context to be a Gibo2Activity; any other context throws
   // ClassCastException here.
   this.activity = (Gibo2Activity) context;
   this.pageId = this.activity.dbId;
   this.problemTitle = this.activity.dbName;
   this.problemId = this.pageId;
   this.downloadDialog = new DownloadDialog(context);   

   
   this.parentView = new LinearLayout(getContext());
   this.parentView.setGravity(Gravity.CENTER);
   
   // Height 80 * scale matches the band above the board, which is placed at y = 80 * scale below.
   this.mainPopup = new PopupWindow(this.parentView, Config.pageWidth, (int) (80 * this.scale), false);
   this.mainPopup.setAnimationStyle(android.R.style.Animation_Translucent);

   


   this.adView = new AdView(this.activity);
   this.adView.setAdSize(AdSize.BANNER);
   this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
   this.adView.setBackgroundColor(0);
   this.adView.setAdListener(this.adListener);
   
   this.parentView.addView(adView, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));

   // Loading starts at once; when it finishes, BoardAdListener.onAdLoaded calls showAdPopup.
   this.adView.loadAd(new AdRequest.Builder().build());

   DisplayMetrics metrics = this.getResources().getDisplayMetrics();      

   // Scales the base size by density with integer division: at 480 dpi, 240 * 36 / 480 = 18; at
   // 160 dpi it is 54.
   this.textSize = 240 * this.textSize / metrics.densityDpi;


   this.gameLayout.setBackgroundResource(DrawableIds.boardBackground);

   this.adHeader = new ImageView(this.getContext());
   this.adHeader.setBackgroundResource(DrawableIds.overlayDrawable );
   // Fills the top band that the ad popup later covers; showAdPopup hides it.
   this.gameLayout.addView(this.adHeader, new AbsoluteLayout.LayoutParams((int) (480 * this.scale), (int) (70 * this.scale), (int) (0 * this.scale), (int) (5 * this.scale)));

   // move counter
   this.counterText = new TextView(context);
   this.counterText.setTextColor(Color.WHITE);
   this.counterText.setGravity(Gravity.RIGHT);
   this.counterText.setTextSize(this.textSize);
   // Placed at the right edge of the comment area, right-aligned, for the "done/total" text from
   // refreshCounter.
   this.gameLayout.addView(this.counterText, new AbsoluteLayout.LayoutParams((int) (100 * this.scale), (int) (30 * this.scale), (int) (365 * this.scale), (int) (562 * this.scale)));

   this.buttonScroll = new HorizontalScrollView(context);
   // Scrolls sideways so the row of 75 * scale buttons can be wider than the page.
   this.gameLayout.addView(this.buttonScroll, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, (int) (5 * this.scale), (int) (725 * this.scale)));
   LinearLayout landscapeButtonPanel = new LinearLayout(context);
   this.buttonScroll.addView(landscapeButtonPanel);

 


   this.toolButton1 = new StoneButton(context);
   this.toolButton1.setImages(DrawableIds.toolButton1Normal, DrawableIds.toolButton1Pressed);
   // Opens the problem list popup through ShowPopupClickListener.
   this.toolButton1.setOnClickListener(this.showListPopupListener);
   landscapeButtonPanel.addView(this.toolButton1, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));

   this.modeToggle = new CheckableButton(context);
   this.modeToggle.setImages(DrawableIds.modeToggleNormal, DrawableIds.modeToggleSelected, DrawableIds.modeToggleSelected);
   // Clicks toggle limited mode through ModeToggleClickListener.
   this.modeToggle.setOnClickListener(this.modeToggleListener);

   landscapeButtonPanel.addView(this.modeToggle, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));

   this.toolButton2 = new StoneButton(context);
   this.toolButton2.setImages(DrawableIds.toolButton2Normal, DrawableIds.toolButton2Pressed);
   this.toolButton2.setOnClickListener(this.rewindListener);
   landscapeButtonPanel.addView(this.toolButton2, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));

   this.toolButton3 = new StoneButton(context);
   this.toolButton3.setImages(DrawableIds.toolButton3Normal, DrawableIds.toolButton3Pressed);
   this.toolButton3.setOnClickListener(this.backTenListener);
   landscapeButtonPanel.addView(this.toolButton3, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));

   this.toolButton4 = new StoneButton(context);
   this.toolButton4.setImages(DrawableIds.toolButton4Normal, DrawableIds.toolButton4Pressed);
   this.toolButton4.setOnClickListener(this.stepBackListener);
   landscapeButtonPanel.addView(this.toolButton4, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));


   this.toolButton5 = new StoneButton(context);
   this.toolButton5.setImages(DrawableIds.toolButton5Normal, DrawableIds.toolButton5Pressed);
   this.toolButton5.setOnClickListener(this.stepForwardListener);
   landscapeButtonPanel.addView(this.toolButton5, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));

   // created but not added to the panel
   this.toolButton6 = new StoneButton(context);
   this.toolButton6.setImages(DrawableIds.toolButton6Normal, DrawableIds.toolButton6Pressed);

   this.toolButton7 = new StoneButton(context);
   this.toolButton7.setImages(DrawableIds.toolButton7Normal, DrawableIds.toolButton7Pressed);

   this.toolButton8 = new StoneButton(context);
   this.toolButton8.setImages(DrawableIds.toolButton8, DrawableIds.toolButton8);

   this.toolButton9 = new StoneButton(context);
   this.toolButton9.setImages(DrawableIds.toolButton9Normal, DrawableIds.toolButton9Pressed);
   // Flips the board horizontally through UndoClickListener.
   this.toolButton9.setOnClickListener(this.flipListener);
   landscapeButtonPanel.addView(this.toolButton9, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));

   this.toolButton10 = new StoneButton(context);
   this.toolButton10.setImages(DrawableIds.toolButton10Normal, DrawableIds.toolButton10Pressed);
   // Finishes the activity through BackClickListener.
   this.toolButton10.setOnClickListener(this.backListener);
   landscapeButtonPanel.addView(this.toolButton10, new LinearLayout.LayoutParams((int) (75 * this.scale), (int) (75 * this.scale)));

   ScrollView commentScroll = new ScrollView(context);
   // A touch down on the comment area steps forward through BoardTouchListener, while the scroll
   // view still scrolls.
   commentScroll.setOnTouchListener(new BoardTouchListener(this));
   AbsoluteLayout commentParent = new AbsoluteLayout(context);
   commentScroll.addView(commentParent);
   this.gameLayout.addView(commentScroll, new AbsoluteLayout.LayoutParams(Config.pageWidth, (int) (150 * this.scale), 0, (int) (565 * this.scale)));

   this.commentView = new MessageLayout(context);
   commentParent.addView(this.commentView, new AbsoluteLayout.LayoutParams((int) (350 * this.scale), (int) (150 * this.scale), (int) (10 * this.scale), 0));
   
   

   // 팝업 창 레이아웃        
      this.popupLayout = new AbsoluteLayout(this.getContext());
      this.popupLayout.setBackgroundResource(DrawableIds.popupBackground);
      
      StoneButton closeButton = new StoneButton(this.getContext());
      closeButton.setImages(DrawableIds.closeButtonNormal, DrawableIds.closeButtonPressed);
      closeButton.setOnClickListener(this.closePopupListener);
   // Dismisses the list popup and, 50 ms later, sends message 0 to exitDialogHandler.
   this.popupLayout.addView(closeButton, new AbsoluteLayout.LayoutParams((int) (100 * this.scale), (int) (60 * this.scale), (int) (372 * this.scale), (int) (735 * this.scale)));
   
   this.visibleItems = new ArrayList<String>();
   
   // The adapter keeps a reference to visibleItems, so refreshProblemList fills that same list and
   // then notifies the adapter.
   this.adapter = new ArrayAdapter<String>(context, LayoutIds.listItem, this.visibleItems);
   
   // 문제목록 리스트뷰
   this.listView = new ListView(context);
   listView.setAdapter(this.adapter);
   listView.setBackgroundColor( Color.TRANSPARENT );
   listView.setCacheColorHint(Color.TRANSPARENT);
   listView.setDivider(new ColorDrawable(Color.BLACK));
   listView.setDividerHeight(1);
   listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
   
   // 리스너설정
   listView.setOnItemClickListener(new ProblemItemClickListener(this));
   
   popupLayout.addView(listView, new AbsoluteLayout.LayoutParams((int) (440 * this.scale), (int) (540 * this.scale), (int) (20 * this.scale), (int) (170 * this.scale)));
   
   // Covers the whole page and is focusable, so it takes input until hidePopup dismisses it.
   this.listPopup = new PopupWindow(this.popupLayout, Config.pageWidth, Config.pageHeight, true);
   this.listPopup.setAnimationStyle(android.R.style.Animation_Translucent);

   this.game = new GoGame();
   // Starts outside limited mode, so touches on this view step forward through onTouchEvent.
   this.game.setLimited(false);
   this.game.setStoneGroup(this);
   this.gameBoardView = new BoardView(context);
   // Square board, one page width on each side, placed just below the 80 * scale ad band.
   this.gameLayout.addView(this.gameBoardView, new AbsoluteLayout.LayoutParams(Config.pageWidth, Config.pageWidth, 0, (int) (80 * this.scale)));
   this.gameBoardView.setGame(this.game);
   

   // Runs last, once every view, the adapter and the game exist.
   new DownloadListTask(this).execute(new String[] {""});

}

/**
 * Fetches page0.txt from the folder for the given id and decodes it as MS949. Returns an empty
 * string if the stream cannot be opened or a read fails, so callers cannot tell a failure from an
 * empty file.
 */
public static String loadPageText(int aDbId) {
   // 파일 로딩
   String url = Config.problemServer + "/pbaduk/prob/" + problemFolderName(aDbId) + "/page0.txt";

   String html =""; // html소스
   InputStream in = null;
   try {
      in = openUrlStream(url);
      if (in == null) {
         return "";
      }
   } catch (IOException e2) {

      return html;
}

    InputStreamReader isr = null;
   try {
      // MS949 is the Windows Korean code page; server text in another encoding will decode
      // wrongly.
      isr = new InputStreamReader(in, "MS949");

   } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
   }

   StringBuilder total = new StringBuilder();
    
    // Reads 4096 chars at a time until read returns a non-positive count, then closes the reader.
    char[] buf = new char[4096];
    int size;
    while(true){
     try {
            size = isr.read(buf);
            // read returns -1 at end of stream.
            if(size <= 0){
            isr.close();
            break;
         }
            total.append(String.copyValueOf(buf, 0, size));
     } catch (IOException e) {
         e.printStackTrace();
         // On a read error the reader is closed and any text read so far is dropped.
         try { isr.close(); } catch (IOException e3) { }
         return "";
     }
    }
    
    html = total.toString();

   return html;
}

/**
 * Maps ids 1001 to 1006 onto prob1 to prob6; any other id, such as 1007 or 0, falls back to prob1.
 */
private static String problemFolderName(int aDbId) {
   String name = "prob1";
   
   if ( aDbId == 1001) {
      name = "prob1";
   } else if ( aDbId == 1002 ) {
      name = "prob2";
   } else if ( aDbId == 1003 ) {
      name = "prob3";
   } else if ( aDbId == 1004 ) {
      name = "prob4";
   } else if ( aDbId == 1005 ) {
      name = "prob5";
   } else if ( aDbId == 1006 ) {
      name = "prob6";
   } 
   
   return name;
}



/**
 * Form-encodes as UTF-8, so a space becomes '+', which loadVdfText then rewrites.
 */
private static String urlEncode(String str) {

   String result = "";

   try {
      result = URLEncoder.encode(str, "UTF-8");
   } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
   }

   return result;
}

/**
 * Returns null for a non-HTTP URL, a status other than 200, or any exception while connecting.
 * Only URL parsing and openConnection errors are thrown. Connecting and each read wait at most 10
 * seconds.
 */
private static InputStream openUrlStream(String urlString) throws IOException {

   URL url = new URL(urlString);
   URLConnection conn = url.openConnection();
   InputStream in = null;
   if (conn instanceof HttpURLConnection) {
      try {
         HttpURLConnection httpConn = (HttpURLConnection) conn;
         httpConn.setConnectTimeout(10 * 1000);
         httpConn.setReadTimeout(10 * 1000);
         httpConn.setAllowUserInteraction(false);
         // HttpURLConnection follows redirects only within the same protocol.
         httpConn.setInstanceFollowRedirects(true);
         httpConn.setRequestMethod("GET");
         httpConn.connect();
         in = (httpConn.getResponseCode() == HttpURLConnection.HTTP_OK) ? httpConn.getInputStream() : null;
      } catch (Exception e) {

         in = null;
      }
   }

   return in;
}

// centers the fixed-size page inside this view
private void updateOffsets() {
   // Before layout getWidth and getHeight are 0, so offsets computed then are negative.
   this.screenWidth = this.getWidth();
   this.screenHeight = this.getHeight();
   // With a view 1080 wide and a page 480 wide, offsetX is (1080 - 480) / 2 = 300; a narrower view
   // gives a negative offset.
   this.offsetX = (this.screenWidth - Config.pageWidth) / 2;
   this.offsetY = (this.screenHeight - Config.pageHeight) / 2;
}

/**
 * At move 0 it shows the history's source text; after that, the game's comment for the current
 * move.
 */
void showComment() {
   // 주석정보를 보여줌
   String commentString = "";
   
   if ( this.game.boardState.moveNumber == 0 ) {
      
      commentString = this.game.moveHistory.source;
   } else {
      commentString = this.game.getComment();
   }
   
   this.commentView.setMessage(commentString);
}

/**
 * Fetches the named .vdf file from the folder for problemId, with the same MS949 decoding and the
 * same empty-string result on failure as loadPageText.
 */
public final String loadVdfText(String anArgBoardFileName) {
   // 파일 로딩
   String url = Config.problemServer + "/pbaduk/prob/" + problemFolderName(problemId) + "/" + urlEncode(anArgBoardFileName) + ".vdf";
   // The encoder's '+' for a space would be taken literally in a URL path, so "a b" becomes
   // "a%20b"; a literal '+' in the name was already encoded as %2B and is left alone.
   url = url.replaceAll("\\+", "%20");
   String html =""; // html소스
   InputStream in = null;
   try {
      in = openUrlStream(url);
      if (in == null) {
         return "";
      }
   } catch (IOException e2) {

      return html;
}

    InputStreamReader isr = null;
   try {
      isr = new InputStreamReader(in, "MS949");

   } catch (UnsupportedEncodingException e1) {
      e1.printStackTrace();
   }

   StringBuilder total = new StringBuilder();
    
    char[] buf = new char[4096];
    int size;
    while(true){
     try {
            size = isr.read(buf);
            if(size <= 0){
            isr.close();
            break;
         }
            total.append(String.copyValueOf(buf, 0, size));
     } catch (IOException e) {
         e.printStackTrace();
         try { isr.close(); } catch (IOException e3) { }
         return "";
     }
    }
    
    html = total.toString();

   return html;
}

/**
 * Shows the ad popup at the page's top-left corner and hides adHeader, which sits under it. Does
 * nothing if adReady is false or either object is null.
 */
public final void showAdPopup() {
   if (this.adReady && this.adView != null && this.mainPopup != null) {
      this.adHeader.setVisibility(View.INVISIBLE);
      // Offsets are recomputed here because the view has its real size only after layout.
      this.updateOffsets();
      this.mainPopup.showAtLocation(this.gameLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
      this.mainPopup.update();
   }
}

/**
 * Calls rewind only while more than totalMoves moves are on the board, so preset moves are never
 * undone. Returns whether it stepped.
 */
public final boolean stepBack(boolean playSound) {
   // moveSound plays only if a step is taken; the counter is not refreshed here, so callers do it.
   boolean flag = false;
   
   if (this.game.boardState.moveNumber > this.game.moveHistory.totalMoves) {
      if ( playSound) {
         SoundPlayer.playSound(SoundPlayer.moveSound);
      }
      
      this.game.rewind();
      
      this.gameBoardView.invalidate();
      
      this.showComment();
      
      flag = true;
   }
   
   return flag;
}

/**
 * Rebuilds visibleItems from rawItems with outer whitespace trimmed, then notifies the adapter;
 * empty rawItems leave an empty list.
 */
public final void refreshProblemList() {
   this.visibleItems.clear();
   
   for (int i = 0; i < this.rawItems.size(); i++) {
      
       String s = this.rawItems.get(i);
       s = s.trim();

       this.visibleItems.add(s);
   }  

   this.adapter.notifyDataSetChanged();
}

/**
 * Returns to unlimited mode, clears and parses s, then replays the preset moves so the counter
 * starts at "0/n".
 */
public final void loadProblem(String s) {
   this.game.setLimited(false);
   this.game.clearAll();
   this.game.loadXgf(s);
   
   if (this.previewCount > 0) {
      // Replays totalMoves moves silently, since false turns off the sound.
      for (int i = 0; i < this.game.moveHistory.totalMoves; i++) {
         this.playNextMove(false);
      }
   }
   this.refreshCounter();

   // Counts only moves past the presets: moveNumber 5, totalMoves 3, size 10 shows "2/7".
   this.counterText.setText(new StringBuilder().append(this.game.boardState.moveNumber - this.game.moveHistory.totalMoves).append("/")
         .append(this.game.moveHistory.size - this.game.moveHistory.totalMoves).toString());
   this.gameBoardView.invalidate();
}

/**
 * The flag only decides whether stoneSound plays; nothing waits.
 */
public final void playNextMove(boolean delay) {
   if ( delay ) {
      SoundPlayer.playSound(SoundPlayer.stoneSound);
   }
   
   // Redraws, refreshes the counter and shows the comment after each replayed move, so callers
   // need not.
   this.game.replayNextMove();
   
   this.gameBoardView.invalidate();
   this.refreshCounter();
   
   this.showComment();
}

/**
 * Dismisses only the list popup; the ad popup stays.
 */
public final void hidePopup() {

      this.listPopup.dismiss();
      
}

/**
 * Offsets are recomputed on every show, so the popup follows the current view size.
 */
public final void showProblemList() {
   
   this.updateOffsets();
   this.listPopup.showAtLocation(gameLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
   this.listPopup.update();
}

/**
 * Steps back to the last preset move. moveSound plays when there is something to undo, limitSound
 * when already there. The loop relies on rewind lowering moveNumber on each pass.
 */
public final void rewindToStart() {
   
   if ( this.game.boardState.moveNumber > this.game.moveHistory.totalMoves) {
           SoundPlayer.playSound(SoundPlayer.moveSound);
   } else {
       SoundPlayer.playSound(SoundPlayer.limitSound);
   }
      
   while (this.game.boardState.moveNumber > this.game.moveHistory.totalMoves) {
      this.stepBack(false);
   }
   // These run even when nothing was undone.
   this.gameBoardView.invalidate();
   
   this.refreshCounter();
}

public final void advanceIfBehind() {
   // Same as moveNumber < size; the base count cancels out.
   if ( this.game.boardState.moveNumber - this.game.moveHistory.totalMoves < this.game.moveHistory.size - this.game.moveHistory.totalMoves ) {
      this.playNextMove(true);
   }
   
   // The counter refreshes whether or not a move was played.
   this.refreshCounter();
}

/**
 * Shows moves past the presets over stored moves past the presets: moveNumber 4, totalMoves 3 and
 * size 8 give "1/5".
 */
public final void refreshCounter() {
   this.counterText.setText(new StringBuilder().append(this.game.boardState.moveNumber - this.game.moveHistory.totalMoves).append("/").append(this.game.moveHistory.size - this.game.moveHistory.totalMoves).toString());
   
   int moveIndex = this.game.boardState.moveNumber - this.game.moveHistory.totalMoves;
   
   // Only in limited mode does this set the color the user places next: at the start the first
   // label decides, later the opposite of getTurnColor. Outside limited mode currentColor keeps
   // its value.
   if ( GoGame.limited && moveIndex == 0 ) {
      
      // labels must hold at least one entry, or this throws.
      if (this.game.moveHistory.labels[0].contains("흑선")) {
         this.gameBoardView.currentColor = Config.BLACK;
      } else {
         this.gameBoardView.currentColor = Config.WHITE;
      }
      
   } else if ( GoGame.limited  ) {
   	
   	if ( this.game.getTurnColor() == Config.BLACK) {
   		this.gameBoardView.currentColor = Config.WHITE;
   	} else {
   		this.gameBoardView.currentColor = Config.BLACK;
   	}
   }
}

public final void refreshAll() {
   this.refreshCounter();
   this.showComment();
}

/**
 * Stores selectedIndex under the pageId as a string key, for example "1003", in the
 * Config.bookmarkKey preferences; commit writes before returning.
 */
public final void saveSelection() {

   activity.getSharedPreferences(Config.bookmarkKey, Context.MODE_PRIVATE)
         .edit().putInt(new StringBuilder().append(this.pageId).toString(),
               this.selectedIndex).commit();

}


/**
 * Defaults to 0 rather than -1 when nothing was saved, then scrolls the list to that row.
 */
public final int restoreSelection() {

   this.selectedIndex = activity.getSharedPreferences(Config.bookmarkKey,
         Context.MODE_PRIVATE).getInt(new StringBuilder().append(this.pageId).toString(), 0);

   listView.setSelection(this.selectedIndex);
   listView.setSelected(true);
   adapter.notifyDataSetChanged();
   
   return this.selectedIndex;
}

/**
 * True when either the Wi-Fi or the mobile network reports connected; a network type the device
 * lacks counts as not connected.
 */
public final boolean isNetworkAvailable() {

ConnectivityManager manager= (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
boolean isMobileAvailable= false; 
boolean isWifiAvailable= false; 
NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
if (networkInfo != null)
  isWifiAvailable = networkInfo.isConnected();

networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
if (networkInfo != null)
   isMobileAvailable = networkInfo.isConnected(); 


return isWifiAvailable || isMobileAvailable; 
}

@Override
public final boolean onTouchEvent(MotionEvent event) {

   // Outside limited mode each touch down on this view is consumed and plays the next move with
   // stoneSound if one remains; in limited mode every event falls through.
   if (event.getAction() == MotionEvent.ACTION_DOWN && !GoGame.limited) {
      if ( this.game.boardState.moveNumber - this.game.moveHistory.totalMoves < this.game.moveHistory.size - this.game.moveHistory.totalMoves ) {
         this.playNextMove(true);
      }
      // Returning true even at the last move keeps the gesture's later events coming to this view.
      return true;
   }

   return false;
}
}
