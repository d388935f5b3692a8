/*
 * Builds the problem-viewing screen in code and drives it: an absolute layout holding an ad strip,
 * a Go board, a move counter, a scrolling comment panel, a horizontal toolbar and a pop-up problem
 * list. Text files are fetched over HTTP from AppConstants.problemServer, decoded as MS949 and
 * handed to the SgfGame through loadGame. The stepping methods then move the game's
 * boardState.moveIndex between moveList.selected and moveList.count, repainting the board, counter
 * and comment as they go. Listener objects built in the field initializers call back into these
 * public methods, and the constructor must receive a Gibo2Activity as its context.
 */
package com.weltedor.powerbaduk;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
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

import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;
import com.weltedor.powerbaduk_util.DownloadDialog;
import com.weltedor.powerbaduk_util.ToggleButton;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

public final class ProblemPanel extends LinearLayout
{
Gibo2Activity activity;
Context context;
Display display;
int offsetX;
int offsetY;
public int viewWidth;
public int viewHeight;
/**
 * Multiplier applied to the pixel sizes of the ad strip, buttons and pop-ups; it stays at 1.0, so
 * those sizes are used as written.
 */
double scale = 1.0D;
DownloadDialog loader;
AdListener adListener = new AdStatusListener(this);
AbsoluteLayout rootLayout;
boolean started = true;
public ViewRefreshHandler retryTask = new ViewRefreshHandler(this);
boolean canShowAd = true;
public AdView adView = null;
public PopupWindow popupWindow;
public LinearLayout popupContainer;
public ImageView adBackground;
TextView counterText;
HorizontalScrollView toolbarScroll;
StoneButton firstButton;
ToggleButton secondButton;
/**
 * Copied from the activity's dbId in the constructor and used as the bookmark key in saveState and
 * restoreState.
 */
public int gameId = 1;
public String gameTitle = "";
/**
 * Selects the server folder through problemFolder; the constructor sets it equal to gameId.
 */
public int problemId = 1001;
String statusText = "";
String lastText = "";
public GameLoadHandler sgfLoader = new GameLoadHandler(this);
GameStartHandler dataLoader = new GameStartHandler(this);
/**
 * loadGame replays the problem's lead-in moves only while this is above zero.
 */
public int startCount = 2;
public int textSize = 16;
public View.OnClickListener backListener = new ReloadClickListener(this);
public BoardRefreshHandler thirdButton = new BoardRefreshHandler(this);
public View.OnClickListener firstButtonListener = new ActionClickListener(this);
/**
 * Bookmarked list position. It is -1 until restoreState reads a stored value, which defaults to 0
 * when none exists.
 */
int savedIndex = -1;
ListSelectionHandler syncTask = new ListSelectionHandler(this);
public View.OnClickListener secondButtonListener = new ViewModeToggleListener(this);
public View.OnClickListener thirdButtonListener = new UndoClickListener(this);
public View.OnClickListener fourthButtonListener = new BackwardStepsClickListener(this);
public View.OnClickListener fifthButtonListener = new ForwardStepClickListener(this);
public View.OnClickListener sixthButtonListener = new RedoClickListener(this);
public View.OnClickListener seventhButtonListener = new ForwardStepsClickListener(this);
public View.OnClickListener moveToEndListener = new MoveToEndListener(this);
public View.OnClickListener turnBoardListener = new TurnBoardListener(this);
public View.OnClickListener optionsListener = new ShowOptionsListener(this);
StoneButton buttonA;
StoneButton buttonB;
StoneButton buttonC;
StoneButton buttonD;
StoneButton buttonE;
StoneButton buttonF;
StoneButton buttonG;
StoneButton buttonH;
StoneButton buttonJ;
public SgfGame game;
public BoardView boardView;
/**
 * Raw titles. refreshList copies them, trimmed, into listItems for display, so every element must
 * be a String.
 */
public ArrayList titles = new ArrayList();

ArrayList listItems;
ArrayAdapter listAdapter;
PopupWindow listPopup;
ListView problemList;
public TextPanelView titleView;
public AbsoluteLayout listLayout;

public ProblemPanel( Context context )
{
super( context );
this.context = context;
setGravity( 17 );

display = ( (WindowManager) getContext().getSystemService( Context.WINDOW_SERVICE ) ).getDefaultDisplay();
rootLayout = new AbsoluteLayout( context );
addView( rootLayout, new AbsoluteLayout.LayoutParams( AppConstants.screenWidth, AppConstants.screenHeight, 0, 0 ) );

// The context must be a Gibo2Activity, or this cast throws ClassCastException. gameId, gameTitle
// and problemId all come from it.
activity = ( Gibo2Activity ) context;
gameId = activity.dbId;
gameTitle = activity.dbName;
problemId = gameId;

loader = new DownloadDialog( context );


popupContainer = new LinearLayout( getContext() );
popupContainer.setGravity( 17 );
// The ad pop-up is not focusable, so touches outside it still reach the screen beneath. It is
// shown later, from showPanel, once AdStatusListener reports a loaded ad.
popupWindow = new PopupWindow( popupContainer, AppConstants.screenWidth, ( int ) ( 80.0 * scale ), false );
popupWindow.setAnimationStyle( android.R.style.Animation_Translucent );
adView = new AdView( activity );
adView.setAdSize( AdSize.BANNER );
adView.setAdUnitId( "ca-app-pub-0000000000000000/0000000000" );
adView.setBackgroundColor( 0 );
adView.setAdListener( adListener );
popupContainer.addView( adView, new AbsoluteLayout.LayoutParams( -2, -2, 0, 0 ) );
adView.loadAd( new AdRequest.Builder().build() );

DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
// Scales the text size against a 240 dpi reference using integer division: 16 stays 16 at 240 dpi,
// becomes 8 at 480 dpi and becomes 24 at 160 dpi.
textSize = textSize * 240 / displayMetrics.densityDpi;

rootLayout.setBackgroundResource( DrawableIds.rootBackground );

adBackground = new ImageView( getContext() );
adBackground.setBackgroundResource( DrawableIds.adImage );
// Placeholder image in the ad area; showPanel hides it once a real ad has loaded.
rootLayout.addView( adBackground, new AbsoluteLayout.LayoutParams( ( int ) ( 480.0 * scale ), ( int ) ( 70.0 * scale ), ( int ) ( 0.0 * scale ), ( int ) ( 5.0 * scale ) ) );

counterText = new TextView( context );
counterText.setTextColor( -1 );
counterText.setGravity( 5 );
counterText.setTextSize( textSize );
rootLayout.addView( counterText, new AbsoluteLayout.LayoutParams( 100, 30, 365, 562 ) );

toolbarScroll = new HorizontalScrollView( context );
// The toolbar sits in a horizontal scroll view so the row of 75-pixel buttons can extend past the
// screen width.
rootLayout.addView( toolbarScroll, new AbsoluteLayout.LayoutParams( -2, -2, 5, 725 ) );
LinearLayout localLinearLayout = new LinearLayout( context );
toolbarScroll.addView( localLinearLayout );
firstButton = new StoneButton( context );
firstButton.setStyle( DrawableIds.firstNormal, DrawableIds.firstPressed );
firstButton.setOnClickListener( firstButtonListener );
localLinearLayout.addView( firstButton, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );

secondButton = new ToggleButton( context );
secondButton.setBackgrounds( DrawableIds.secondNormal, DrawableIds.secondPressed, DrawableIds.secondPressed );
secondButton.setOnClickListener( secondButtonListener );
localLinearLayout.addView( secondButton, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );
buttonA = new StoneButton( context );
buttonA.setStyle( DrawableIds.buttonANormal, DrawableIds.buttonAPressed );
buttonA.setOnClickListener( thirdButtonListener );
localLinearLayout.addView( buttonA, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );
buttonB = new StoneButton( context );
buttonB.setStyle( DrawableIds.buttonBNormal, DrawableIds.buttonBPressed );
buttonB.setOnClickListener( fourthButtonListener );
localLinearLayout.addView( buttonB, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );
buttonC = new StoneButton( context );
buttonC.setStyle( DrawableIds.buttonCNormal, DrawableIds.buttonCPressed );
buttonC.setOnClickListener( fifthButtonListener );
localLinearLayout.addView( buttonC, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );
buttonD = new StoneButton( context );
buttonD.setStyle( DrawableIds.buttonDNormal, DrawableIds.buttonDPressed );
buttonD.setOnClickListener( sixthButtonListener );
localLinearLayout.addView( buttonD, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );
buttonE = new StoneButton( context );
buttonE.setStyle( DrawableIds.buttonENormal, DrawableIds.buttonEPressed );
buttonF = new StoneButton( context );
buttonF.setStyle( DrawableIds.buttonFNormal, DrawableIds.buttonFPressed );
buttonJ = new StoneButton( context );
buttonJ.setStyle( DrawableIds.buttonJNormal, DrawableIds.buttonJNormal );
buttonG = new StoneButton( context );
buttonG.setStyle( DrawableIds.buttonGNormal, DrawableIds.buttonGPressed );
buttonG.setOnClickListener( turnBoardListener );
localLinearLayout.addView( buttonG, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );
buttonH = new StoneButton( context );
buttonH.setStyle( DrawableIds.buttonHNormal, DrawableIds.buttonHPressed );
buttonH.setOnClickListener( optionsListener );
localLinearLayout.addView( buttonH, new LinearLayout.LayoutParams( ( int ) ( 75.0 * scale ), ( int ) ( 75.0 * scale ) ) );

ScrollView localScrollView = new ScrollView( context );
// Touching the comment area advances one move through BoardTouchListener. That listener returns
// false, so the scroll view still scrolls.
localScrollView.setOnTouchListener( new BoardTouchListener(this));
AbsoluteLayout textContainer = new AbsoluteLayout( context );
localScrollView.addView( textContainer );
rootLayout.addView( localScrollView, new AbsoluteLayout.LayoutParams( AppConstants.screenWidth, 150, 0, 565 ) );
titleView = new TextPanelView( context );
textContainer.addView( titleView, new AbsoluteLayout.LayoutParams( 350, 150, 10, 0 ) );

listLayout = new AbsoluteLayout( getContext() );
listLayout.setBackgroundResource( DrawableIds.listBackground );
StoneButton localStoneButton = new StoneButton( getContext() );
localStoneButton.setStyle( DrawableIds.popupButtonNormal, DrawableIds.popupButtonPressed );
localStoneButton.setOnClickListener( backListener );
listLayout.addView( localStoneButton, new AbsoluteLayout.LayoutParams( ( int ) ( 100.0 * scale ), ( int ) ( 60.0 * scale ), ( int ) ( 372.0 * scale ), ( int ) ( 735.0 * scale ) ) );
listItems = new ArrayList();
listAdapter = new ArrayAdapter( context, LayoutIds.listItem, listItems );
problemList = new ListView( context );
problemList.setAdapter( listAdapter );
problemList.setBackgroundColor( 0 );
problemList.setCacheColorHint( 0 );
problemList.setDivider( new ColorDrawable( -16777216 ) );
problemList.setDividerHeight( 1 );
problemList.setChoiceMode( 1 );
problemList.setOnItemClickListener( new GameListItemClickListener(this));
listLayout.addView( problemList, new AbsoluteLayout.LayoutParams( 440, 540, 20, 170 ) );
// Unlike the ad pop-up, the list pop-up is focusable and covers the whole design area.
listPopup = new PopupWindow( listLayout, AppConstants.screenWidth, AppConstants.screenHeight, true );
listPopup.setAnimationStyle( android.R.style.Animation_Translucent );

// The game is created with auto-play off and linked back to this panel before the board view is
// given it.
game = new SgfGame();
game.setAutoPlay( false );
game.setTree( this );
boardView = new BoardView( context );
rootLayout.addView( boardView, new AbsoluteLayout.LayoutParams( AppConstants.screenWidth, AppConstants.screenWidth, 0, 80 ) );
boardView.setGame( game );

new FileListLoadTask(this).execute( new String[] { "" } );
}

// Downloads the first page of the problem list for the given problem set
public static String loadPage(int setId)
{
InputStreamReader reader = null;
// For set 1004 the path is /pbaduk/prob/prob4/page0.txt under AppConstants.problemServer.
String url = AppConstants.problemServer + "/pbaduk/prob/" + problemFolder(setId) + "/page0.txt";
InputStream stream;
try
{
stream = openStream(url);
// A missing connection, a non-200 status or an IOException all come back as an empty string rather
// than null.
if (stream == null)
return "";
}
catch (IOException e)
{
return "";
}
try
{
reader = new InputStreamReader(stream, "MS949");
}
catch (UnsupportedEncodingException e)
{
e.printStackTrace();
}
StringBuilder builder = new StringBuilder();
int i = 4096;
char[] buffer = new char[i];
try
{
while (true)
{
// Reads in 4096-character chunks until read reports end of stream (-1), then closes the reader and
// returns the accumulated text.
i = reader.read(buffer);
if (i <= 0)
{
reader.close();
return builder.toString();
}
builder.append(String.copyValueOf(buffer, 0, i));
}
}
catch (IOException e)
{
e.printStackTrace();
try { reader.close(); } catch (IOException closeException) { }
return "";
}
}

static void showNetworkError(ProblemPanel panel, String message)
{
// Shows a modal alert with a fixed title and the given message; its single button is wired to
// DialogDismissListener.
AlertDialog.Builder builder = new AlertDialog.Builder(panel.activity);
builder.setTitle("네트워크 연결 오류");
builder.setMessage(message);
builder.setPositiveButton("닫기", new DialogDismissListener(panel));
builder.show();
}

// Maps a problem set id to its folder on the server
private static String problemFolder(int setId)
{
// Every id other than 1002 to 1006, including 1001, resolves to prob1. The first branch sets prob1
// in both arms, and the later chain only overrides ids that match.
String folder;
if (setId == 1001)
folder = "prob1";
else
  folder = "prob1";
if (setId == 1002)
folder = "prob2";
else
  if (setId == 1003)
folder = "prob3";
else
	if (setId == 1004)
folder = "prob4";
else
	if (setId == 1005)
folder = "prob5";
else
	if (setId == 1006)
folder = "prob6";
return folder;
}

private static String encodeUrl(String str)
{
// URLEncoder uses form encoding, so spaces become '+'. An empty string is returned if UTF-8 is
// unavailable.
String encoded = "";
try
{
encoded = URLEncoder.encode(str, "UTF-8");
return encoded;
}
catch (UnsupportedEncodingException e)
{
e.printStackTrace();
}
return encoded;
}

// Returns the response body of a successful GET request, or null
private static InputStream openStream(String url)
throws IOException
{
// A URL that is not HTTP yields null. Errors from new URL or openConnection propagate to the
// caller as IOException, while any exception after that point is swallowed.
Object connection = new URL(url).openConnection();
HttpURLConnection httpConnection;
if (connection instanceof HttpURLConnection)
httpConnection = (HttpURLConnection)connection;
else
	return null;
InputStream inputStream = null;
try
{
// Both timeouts are 10 seconds, so a stalled server makes the caller give up after that long
// instead of hanging.
httpConnection.setConnectTimeout( 10000);
httpConnection.setReadTimeout( 10000);
httpConnection.setAllowUserInteraction(false);
httpConnection.setInstanceFollowRedirects(true);
httpConnection.setRequestMethod("GET");
httpConnection.connect();
int status = httpConnection.getResponseCode();
// Only status 200 hands back the body; any other status returns null. The connection stays open
// for the caller to read.
if (status == 200)
	inputStream = httpConnection.getInputStream();
	return inputStream;
}
catch (Exception e)
{
}
return inputStream;
}

private void updateOffsets() {
viewWidth = getWidth();
viewHeight = getHeight();
// Centers the fixed design area in the real view: if the view is 60 pixels wider than
// AppConstants.screenWidth, offsetX becomes 30. Pop-ups use these values as screen positions, so
// call this before showing one.
offsetX = (viewWidth - AppConstants.screenWidth) /  2;
offsetY = (viewHeight - AppConstants.screenHeight) / 2;
}

private void refreshTitle() {
String str = "";
  if (game.boardState.moveIndex == 0)
	  str = game.moveList.copyright;
  else
	  str = game.getComment();
  titleView.showMessage(str);
}

public final String loadProblem(String name)
{
InputStreamReader reader = null;
String path = AppConstants.problemServer + "/pbaduk/prob/" + problemFolder(problemId) + "/" + encodeUrl(name) + ".vdf";
// URLEncoder turned spaces into '+', so they are rewritten to %20 for the path: "A B" becomes
// A%20B.vdf. A literal '+' was already encoded as %2B, so it is left alone.
String url = path.replaceAll("\\+", "%20");
InputStream stream;
try
{
stream = openStream(url);
if (stream == null)
return "";
}
catch (IOException e)
{
return "";
}
try
{
// The body is decoded as MS949, the same as the page list in loadPage.
reader = new InputStreamReader(stream, "MS949");
}
catch (UnsupportedEncodingException e)
{
e.printStackTrace();
}
StringBuilder builder = new StringBuilder();
char[] buffer = new char[4096];
int i;
try
{
while (true)
{
i = reader.read(buffer);
if (i <= 0)
{
reader.close();
return builder.toString();
}
builder.append(String.copyValueOf(buffer, 0, i));
}
}
catch (IOException e)
{
e.printStackTrace();
try { reader.close(); } catch (IOException closeException) { }
return "";
}
}

public final void showPanel()
{
// Called from AdStatusListener.onAdLoaded. It does nothing unless canShowAd is set and both the ad
// view and its pop-up exist.
if ((canShowAd) && (adView != null) && (popupWindow != null))
{
  ImageView localImageView = adBackground;
  // 4 is View.INVISIBLE: the placeholder keeps its space but is hidden under the real ad.
  localImageView.setVisibility(4);

  updateOffsets();
  popupWindow.showAtLocation(rootLayout, 0, offsetX, offsetY);
  popupWindow.update();
}
}

public final boolean undoOne(boolean withSound)
{
boolean bool = true;
// moveList.selected marks the problem's starting move, so undoing stops there. The return value
// tells callers whether a move was actually taken back.
if (game.boardState.moveIndex > game.moveList.selected)
{
if (withSound)
{
 SoundPlayer.play(SoundPlayer.moveSound);
}
game.rewind();
boardView.invalidate();
refreshTitle();
return bool;
}
return false;
}

public final void refreshList()
{
// Rebuilds the adapter's backing list in place, because the ArrayAdapter was created over
// listItems and must see changes to that same list.
listItems.clear();
for (int i = 0; i < titles.size(); i++)
{
String str = ((String)titles.get(i)).trim();
listItems.add(str);
}
listAdapter.notifyDataSetChanged();
}

public final void loadGame(String text)
{
game.setAutoPlay(false);
game.clearAll();
game.loadVjf(text);
// Replays the lead-in moves silently. With selected = 3 the board steps three times, so the user
// starts at the problem position; each step repaints and updates the counter.
if (startCount > 0)
for (int i = 0; i < game.moveList.selected; i++) stepForward(false);
updateCounter();
counterText.setText(new StringBuilder(String.valueOf(game.boardState.moveIndex - game.moveList.selected)).append("/").append(game.moveList.count - game.moveList.selected).toString());
boardView.invalidate();
}

/**
 * Plays the next move and refreshes the board, counter and comment. It does not check for the end
 * of the move list, so callers compare moveIndex with moveList.count first.
 */
public final void stepForward(boolean withSound)
{
if (withSound)
{
SoundPlayer.play(SoundPlayer.stoneSound);
}
game.playNext();
boardView.invalidate();
updateCounter();
refreshTitle();
}

public final void hideList()
{
  listPopup.dismiss();
}

public final void showList()
{
// Offsets are recomputed each time so the pop-up lines up with the current view size.
updateOffsets();
listPopup.showAtLocation(rootLayout, 0, offsetX, offsetY);
listPopup.update();
}

public final void undoAll()
{
// One sound covers the whole rewind: moveSound if there is anything to undo, limitSound if the
// game is already at the starting move.
if (game.boardState.moveIndex > game.moveList.selected)
{
SoundPlayer.play(SoundPlayer.moveSound);
}
else
{
SoundPlayer.play(SoundPlayer.limitSound);
}
// undoOne(false) avoids a sound per move, but each call still repaints and refreshes the comment.
while (game.boardState.moveIndex > game.moveList.selected)
{
undoOne(false);
}

boardView.invalidate();
updateCounter();
}

public final void advanceIfPossible()
{
// Subtracting selected from both sides leaves moveIndex < count, so a step happens only while
// moves remain; the counter is refreshed either way.
if (game.boardState.moveIndex - game.moveList.selected < game.moveList.count - game.moveList.selected)
stepForward(true);
  updateCounter();
}

public final void updateCounter() {
// Example: with selected 3, moveIndex 5 and count 10 the counter shows "2/7", counting only moves
// after the problem's start.
counterText.setText(new StringBuilder(String.valueOf(game.boardState.moveIndex - game.moveList.selected)).append("/").append(game.moveList.count - game.moveList.selected).toString());
int i = game.boardState.moveIndex - game.moveList.selected;
// With SgfGame.enabled, at the start position the colour depends on whether the first label
// contains 흑선. After any move it is the opposite of game.currentColor().
if ((SgfGame.enabled) && (i == 0)) {
if (game.moveList.labels[0].contains("흑선"))
boardView.playerColor = AppConstants.BLACK;
else
	boardView.playerColor = AppConstants.WHITE;
}
else if (SgfGame.enabled)
if (game.currentColor() == AppConstants.BLACK)
boardView.playerColor = AppConstants.WHITE;
else
	boardView.playerColor = AppConstants.BLACK;
}

public final void refreshAll()
{
updateCounter();
refreshTitle();
}

public final void saveState()
{
// Stored in the private preferences file named by AppConstants.bookmarkKey, under the gameId
// string, so each problem set keeps its own list position.
SharedPreferences.Editor localEditor = activity.getSharedPreferences(AppConstants.bookmarkKey, 0).edit();
localEditor.putInt(new StringBuilder(String.valueOf(gameId)).toString(), savedIndex);
localEditor.commit();
}

public final int restoreState()
{
SharedPreferences localSharedPreferences = activity.getSharedPreferences(AppConstants.bookmarkKey, 0);
// A set with no stored entry restores position 0. The list is scrolled there and the index is
// returned.
savedIndex = localSharedPreferences.getInt(new StringBuilder(String.valueOf(gameId)).toString(), 0);

problemList.setSelection(savedIndex);
problemList.setSelected(true);
listAdapter.notifyDataSetChanged();
return savedIndex;
}

public final boolean isNetworkAvailable() {
ConnectivityManager manager = (ConnectivityManager)activity.getSystemService("connectivity");
  // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE. A missing NetworkInfo
  // counts as disconnected, and the result is true if either network is connected.
  NetworkInfo mWifi = manager.getNetworkInfo(1);
  boolean wifi = true;
  if (mWifi != null)
    wifi = mWifi.isConnected();
  else wifi = false;
  NetworkInfo mobile = manager.getNetworkInfo(0);
  boolean gsm = true;
  if (mobile != null)
    gsm = mobile.isConnected();
  else gsm = false;
  return wifi | gsm;
}

@Override
public final boolean onTouchEvent(MotionEvent paramMotionEvent)
{
int i = paramMotionEvent.getAction();

boolean bool2;
// Action 0 is ACTION_DOWN. While SgfGame.enabled is off, a tap on the panel advances one move and
// the event is consumed even at the last move. Otherwise it returns false and the event is not
// consumed.
if (i == 0 && !SgfGame.enabled)
{
    if (game.boardState.moveIndex - game.moveList.selected < game.moveList.count - game.moveList.selected)
       stepForward(true);
    bool2 = true;
}
else
{
  bool2 = false;
}
return bool2;
}
}
