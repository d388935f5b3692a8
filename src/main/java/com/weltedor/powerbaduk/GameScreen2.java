/*
 * Builds and drives a game-record screen: a fixed-size absolute layout holding a banner, a square
 * board view, a scrolling info area, a sideways strip of eleven control buttons and a move
 * counter, plus three popups for record input, a rules list and an ad banner. An SgfGame holds
 * both the record and the position reached, BoardView draws it, and the listeners created in the
 * field block call back into this class to step through moves or open popups. The three file
 * loaders read the whole file as MS949 text, reset the controller, parse the text, and copy the
 * record's header fields into the gameInfo strings and selectedRank. refreshSettings and
 * refreshStatus push controller state into the info panel and counter, so the screen reflects a
 * controller change only after one of them runs. Popups are placed with offsets from
 * updateLayoutMetrics so that they line up with the centred root.
 */
package com.weltedor.powerbaduk;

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
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Owns the SgfGame controller and the views; the listener classes reach them through these fields,
 * for example board.gameController and board.boardCanvas.
 */
public final class GameScreen2 extends LinearLayout
{
	/**
	 * Hidden by showAdPopup once an ad loads, because the ad popup covers the same top strip: the
	 * banner sits 5 px down and is 70 tall, inside the popup's 80 px.
	 */
	public ImageView bannerImage;
	AbsoluteLayout rootLayout;
	/**
	 * Multiplier on most sizes and positions, so at 1.0 the numbers below are pixels; the list
	 * popup's close button and list view, and the button strip's x of 5, do not use it.
	 */
	double scale=1.0;
	/**
	 * After each load these hold moveList's title, blackPlayer, comment, annotator and event, in
	 * the order One to Five; applyHandicap blanks them and writes them back.
	 */
	String gameInfoOne;
	String gameInfoTwo;
	String gameInfoThree;
	String gameInfoFour;
	String gameInfoFive;
	/**
	 * Set by casting the constructor's Context, so the screen can only be built from a
	 * MakegiboActivity; it also hosts the AdView and the SD card dialog.
	 */
	MakegiboActivity activity;
	public boolean sgfLoaded=false;
    /**
     * Built with this during field initialisation, before the constructor body runs; it only
     * touches the screen once an ad finishes loading.
     */
    AdListener adListener = new AdStateListener(this);  
    boolean adsEnabled=true;
    public LinearLayout popupContainer;  
    public AdView adView = null;
    /**
     * File name with its last extension removed, for example "game.v2.sgf" becomes "game.v2";
     * applyHandicap blanks it.
     */
    String sgfFileName;
    /**
     * Size of this view, captured by updateLayoutMetrics just before a popup is shown.
     */
    public int viewWidth, viewHeight;
    public PopupWindow adPopup;
    Context context;
    public InfoPanel infoPanel;
    public TextPanel settingsPanel;
    public AbsoluteLayout inputLayout;
    PopupWindow inputPopup;
    /**
     * Offset of the centred root inside this view; popups placed here cover the root exactly.
     */
    int popupX, popupY;
    public AbsoluteLayout listLayout;
    /**
     * showAdPopup shows the ad only while this is true.
     */
    boolean readyToShow=true;
    ListView listView;
    Button cancelButton;
    Button saveButton;
    EditText nameField;
    EditText commentField;
    EditText dateField;
    EditText placeField;
    EditText resultField;
    EditText rulesField;
    EditText handicapField;
    PopupWindow listPopup;
    /**
     * These handlers receive this before the constructor body runs, while gameController and every
     * view are still null, so they may read screen state only when invoked.
     */
    public UpdateHandler2 touchScroller=new UpdateHandler2(this);
    public int titleTextSize=16;
    public int buttonTextSize=16;
    public OnClickListener dismissListener = new RefreshClickListener(this);
    public OnTouchListener boardTouchListener = new HideKeyboardTouchListener(this);
    public OnClickListener modeListener = new ShowPopupListener(this);
    public ShowKeyboardHandler dragHandler = new ShowKeyboardHandler(this);
    public HideKeyboardHandler pressHandler = new HideKeyboardHandler(this);
    public OnClickListener saveListener = new SaveGameClickListener(this);
    public OnClickListener cancelListener = new ClosePopupListener(this);
    public OnClickListener optionListener1 = new CancelMoveListener(this);
    public OnClickListener optionListener2 = new RepeatMoveListener(this);
    public OnClickListener optionListener3 = new MoveListener(this);
    public OnClickListener nextMoveListener = new NextMoveListener(this);
    public OnClickListener skipTenListener = new SkipTenListener(this);
    public OnClickListener skipToEndListener = new SkipToEndListener(this);
    public OnClickListener turnBoardListener = new TurnBoardClickListener(this);
    public OnClickListener lastMoveListener = new MenuClickListener2(this);
    public OnClickListener resetListener = new GameModeClickListener(this);
    public OnClickListener prevClickListener = new OpenFileListener(this);
    RefreshHandler2 scrollHandler = new RefreshHandler2(this);
    TextView infoText;
    HorizontalScrollView scrollContainer;
    Display display;
    /**
     * Backing list for listAdapter; entries added here after the adapter exists appear only once
     * notifyDataSetChanged is called.
     */
    ArrayList listItems;
    ArrayAdapter listAdapter;
    int unusedCounter=0;
    /**
     * Rules text for a new game. It starts equal to the first rules-list entry, is copied from
     * moveList.rules on every load, and is written back by applyHandicap.
     */
    String selectedRank="\ud638\uc120 (\ub364 6.5)";
    /**
     * Read by applyHandicap, where only the values 2 to 9 place stones.
     */
    public int handicapCount=0;
	public SgfGame gameController;
	public BoardView boardCanvas;
	StoneButton optionButton1;
	StoneButton optionButton2;
	StoneButton optionButton3;
	StoneButton optionButton4;
	StoneButton optionButton5;
	StoneButton optionButton6;
	StoneButton optionButton7;
	StoneButton optionButton8;
	StoneButton optionButton9;
	StoneButton optionButton10;
	StoneButton optionButton11;
    
	/**
	 * The views are built in a fixed order: the board view needs gameController, and
	 * refreshSettings needs both infoPanel and gameController, so those steps come late; the ad
	 * request is sent last, after its listener is attached.
	 */
	public GameScreen2(Context context)
	{
	    super(context);
	    this.context=context;
	    this.setGravity(Gravity.CENTER);
	    // The literal "window" is the value of Context.WINDOW_SERVICE.
	    display=((WindowManager) getContext().getSystemService("window")).getDefaultDisplay();
	    rootLayout=new AbsoluteLayout(context);
	    // The root is a fixed screenWidth x screenHeight canvas. With scale at 1.0, every
	    // absolute position below is in that pixel space, and the CENTER gravity centres it in a
	    // larger view.
	    AbsoluteLayout.LayoutParams rootParams=new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,AppConstants.screenHeight,0,0);
	    addView(rootLayout,rootParams);
	    // Throws ClassCastException if the context is any other kind of Context.
	    activity=(MakegiboActivity)context;
	    DisplayMetrics metrics=getResources().getDisplayMetrics();
	    // Scales the base size of 16 by 240/densityDpi in integer math: 240 dpi keeps 16, 320 dpi
	    // gives 3840/320 = 12 and 160 dpi gives 24, so text shrinks as density rises.
	    titleTextSize=titleTextSize*240/metrics.densityDpi;
	    buttonTextSize=buttonTextSize*240/metrics.densityDpi;
	    rootLayout.setBackgroundResource(DrawableIds.screenBackground);
	    bannerImage=new ImageView(getContext());
	    bannerImage.setBackgroundResource(DrawableIds.banner);
	    // The banner fills the top strip, 480 wide and 70 tall, starting 5 px down.
	    rootLayout.addView(bannerImage,new AbsoluteLayout.LayoutParams((int)(480*scale),(int)(70*scale),(int)(0*scale),(int)(5*scale)));
	    infoText=new TextView(context);
	    infoText.setTextColor(0xFFCCCCCC);
	    infoText.setGravity(Gravity.RIGHT);
	    infoText.setTextSize(titleTextSize);
	    // The move counter is right-aligned from x 367 and sits one pixel above the info
	    // scroller's top edge (564 against 565).
	    rootLayout.addView(infoText,new AbsoluteLayout.LayoutParams((int)(100*scale),(int)(30*scale),(int)(367*scale),(int)(564*scale)));
	    scrollContainer=new HorizontalScrollView(context);
	    // Hosts the eleven 75-px buttons; 11 × 75 = 825 px is more than the 480-px banner width,
	    // so the strip scrolls sideways.
	    rootLayout.addView(scrollContainer,new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,5,(int)(725*scale)));
	    LinearLayout buttonContainer=new LinearLayout(context);
	    scrollContainer.addView(buttonContainer);
	    // Each StoneButton gets its normal and pressed drawables and then a listener from the
	    // field block; the left-to-right order on screen is the order in which the buttons are
	    // added here.
	    optionButton1=new StoneButton(context);
	    optionButton1.setStyle(DrawableIds.optionButton1Normal,DrawableIds.optionButton1Pressed);
	    optionButton1.setOnClickListener(resetListener);
	    buttonContainer.addView(optionButton1,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton2=new StoneButton(context);
	    optionButton2.setStyle(DrawableIds.optionButton2Normal,DrawableIds.optionButton2Pressed);
	    optionButton2.setOnClickListener(prevClickListener);
	    buttonContainer.addView(optionButton2,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton3=new StoneButton(context);
	    optionButton3.setStyle(DrawableIds.optionButton3Normal,DrawableIds.optionButton3Pressed);
	    optionButton3.setOnClickListener(modeListener);
	    buttonContainer.addView(optionButton3,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton4=new StoneButton(context);
	    optionButton4.setStyle(DrawableIds.optionButton4Normal,DrawableIds.optionButton4Pressed);
	    optionButton4.setOnClickListener(optionListener1);
	    buttonContainer.addView(optionButton4,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton5=new StoneButton(context);
	    optionButton5.setStyle(DrawableIds.optionButton5Normal,DrawableIds.optionButton5Pressed);
	    optionButton5.setOnClickListener(optionListener2);
	    buttonContainer.addView(optionButton5,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton6=new StoneButton(context);
	    optionButton6.setStyle(DrawableIds.optionButton6Normal,DrawableIds.optionButton6Pressed);
	    optionButton6.setOnClickListener(optionListener3);
	    buttonContainer.addView(optionButton6,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton7=new StoneButton(context);
	    optionButton7.setStyle(DrawableIds.optionButton7Normal,DrawableIds.optionButton7Pressed);
	    optionButton7.setOnClickListener(nextMoveListener);
	    buttonContainer.addView(optionButton7,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton8=new StoneButton(context);
	    optionButton8.setStyle(DrawableIds.optionButton8Normal,DrawableIds.optionButton8Pressed);
	    optionButton8.setOnClickListener(skipTenListener);
	    buttonContainer.addView(optionButton8,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton9=new StoneButton(context);
	    optionButton9.setStyle(DrawableIds.optionButton9Normal,DrawableIds.optionButton9Pressed);
	    optionButton9.setOnClickListener(skipToEndListener);
	    buttonContainer.addView(optionButton9,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton10=new StoneButton(context);
	    optionButton10.setStyle(DrawableIds.optionButton10Normal,DrawableIds.optionButton10Pressed);
	    optionButton10.setOnClickListener(turnBoardListener);
	    buttonContainer.addView(optionButton10,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    optionButton11=new StoneButton(context);
	    optionButton11.setStyle(DrawableIds.optionButton11Normal,DrawableIds.optionButton11Pressed);
	    optionButton11.setOnClickListener(lastMoveListener);
	    buttonContainer.addView(optionButton11,new LinearLayout.LayoutParams((int)(75*scale),(int)(75*scale)));
	    // Touches on the info area go to BoardTouchListener3. The area is 150 px tall while the
	    // panels inside are 185, which leaves 35 px to scroll.
	    ScrollView infoScroller=new ScrollView(context);
	    infoScroller.setOnTouchListener(new BoardTouchListener3(this));
	    AbsoluteLayout infoPanelRoot=new AbsoluteLayout(context);
	    infoScroller.addView(infoPanelRoot);
	    rootLayout.addView(infoScroller,new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,(int)(150*scale),0,(int)(565*scale)));
	    infoPanel=new InfoPanel(context);
	    // InfoPanel and TextPanel share the origin (10, 0) in the scrolled layout and are toggled
	    // by visibility, with InfoPanel shown first.
	    infoPanelRoot.addView(infoPanel,new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,(int)(185*scale),(int)(10*scale),0));
	    infoPanel.setVisibility(View.VISIBLE);
	    settingsPanel=new TextPanel(context);
	    infoPanelRoot.addView(settingsPanel,new AbsoluteLayout.LayoutParams((int)(230*scale),(int)(185*scale),(int)(10*scale),0));
	    settingsPanel.setVisibility(View.INVISIBLE);
	    inputLayout=new AbsoluteLayout(context);
	    // With focus allowed in touch mode, the layout itself can hold focus; touches that land on
	    // it rather than on a field go to boardTouchListener.
	    inputLayout.setFocusable(true);
	    inputLayout.setFocusableInTouchMode(true);
	    inputLayout.setOnTouchListener(boardTouchListener);
	    inputLayout.setBackgroundResource(DrawableIds.inputBackground);
	    cancelButton =new Button(context);
	    cancelButton.setText("\ucde8 \uc18c");
	    cancelButton.setTextSize(buttonTextSize);
	    cancelButton.setOnClickListener(cancelListener);
	    // Cancel sits at x 120 and save at x 270, both 60 px tall at y 401, below the last field.
	    inputLayout.addView(cancelButton,new AbsoluteLayout.LayoutParams((int)(100*scale),(int)(60*scale),(int)(120*scale),(int)(401*scale)));
	    saveButton=new Button(context);
	    saveButton.setText("\uc800 \uc7a5");
	    saveButton.setTextSize(buttonTextSize);
	    saveButton.setOnClickListener(saveListener);
	    inputLayout.addView(saveButton,new AbsoluteLayout.LayoutParams((int)(100*scale),(int)(60*scale),(int)(270*scale),(int)(401*scale)));
	    nameField=new EditText(context);
	    nameField.setTextColor(Color.BLACK);
	    nameField.setSingleLine();
	    nameField.setTextSize(buttonTextSize);
	    nameField.setPadding(15,0,0,5);
	    // The seven fields stack at y 64, 108, 152, 196, 240, 284 and 328. They are 44 px apart
	    // while each is 50 px tall, so neighbours overlap by 6 px.
	    inputLayout.addView(nameField,new AbsoluteLayout.LayoutParams((int)(280*scale),(int)(50*scale),(int)(170*scale),(int)(64*scale)));
	    commentField=new EditText(context);
	    commentField.setTextColor(Color.BLACK);
	    commentField.setSingleLine();
	    commentField.setTextSize(buttonTextSize);
	    commentField.setPadding(15,0,0,5);
	    inputLayout.addView(commentField,new AbsoluteLayout.LayoutParams((int)(280*scale),(int)(50*scale),(int)(170*scale),(int)(108*scale)));
	    dateField=new EditText(context);
	    dateField.setTextColor(Color.BLACK);
	    dateField.setSingleLine();
	    dateField.setTextSize(buttonTextSize);
	    dateField.setPadding(15,0,0,5);
	    inputLayout.addView(dateField,new AbsoluteLayout.LayoutParams((int)(280*scale),(int)(50*scale),(int)(170*scale),(int)(152*scale)));
	    placeField=new EditText(context);
	    placeField.setTextColor(Color.BLACK);
	    placeField.setSingleLine();
	    placeField.setTextSize(buttonTextSize);
	    placeField.setPadding(15,0,0,5);
	    inputLayout.addView(placeField,new AbsoluteLayout.LayoutParams((int)(280*scale),(int)(50*scale),(int)(170*scale),(int)(196*scale)));
	    resultField=new EditText(context);
	    resultField.setTextColor(Color.BLACK);
	    resultField.setSingleLine();
	    resultField.setTextSize(buttonTextSize);
	    resultField.setPadding(15,0,0,5);
	    inputLayout.addView(resultField,new AbsoluteLayout.LayoutParams((int)(280*scale),(int)(50*scale),(int)(170*scale),(int)(240*scale)));
	    rulesField=new EditText(context);
	    rulesField.setTextColor(Color.BLACK);
	    rulesField.setSingleLine();
	    rulesField.setTextSize(buttonTextSize);
	    rulesField.setPadding(15,0,0,5);
	    inputLayout.addView(rulesField,new AbsoluteLayout.LayoutParams((int)(280*scale),(int)(50*scale),(int)(170*scale),(int)(284*scale)));
	    handicapField=new EditText(context);
	    handicapField.setTextColor(Color.BLACK);
	    handicapField.setSingleLine();
	    handicapField.setTextSize(buttonTextSize);
	    handicapField.setPadding(15,0,0,5);
	    inputLayout.addView(handicapField,new AbsoluteLayout.LayoutParams((int)(280*scale),(int)(50*scale),(int)(170*scale),(int)(328*scale)));
	    // A full root-size popup; the true flag makes it focusable so that the EditTexts can take
	    // keyboard input.
	    inputPopup=new PopupWindow(inputLayout,AppConstants.screenWidth,AppConstants.screenHeight,true);
	    inputPopup.setAnimationStyle(android.R.style.Animation_Translucent);
	    listLayout=new AbsoluteLayout(getContext());
	    listLayout.setBackgroundResource(DrawableIds.listBackground);
	    StoneButton closeButton=new StoneButton(getContext());
	    closeButton.setStyle(DrawableIds.refreshButtonNormal,DrawableIds.refreshButtonPressed);
	    closeButton.setOnClickListener(dismissListener);
	    // Positions in the list popup are raw pixels, not multiplied by scale.
	    listLayout.addView(closeButton,new AbsoluteLayout.LayoutParams(100,60,355,25));
	    listItems=new ArrayList();
	    // Rows come from listItems through the LayoutIds.listItem row layout.
	    listAdapter=new ArrayAdapter(context,LayoutIds.listItem,listItems);
	    listView=new ListView(context);
	    listView.setAdapter(listAdapter);
	    // A transparent background and cache hint let listBackground show through, including while
	    // the list scrolls.
	    listView.setBackgroundColor(0x00000000);
	    listView.setCacheColorHint(0x00000000);
	    listView.setDivider(new ColorDrawable(0xFF000000));
	    listView.setDividerHeight(1);
	    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
	    listView.setOnItemClickListener(new OptionItemClickListener(this));
	    // Twelve rules entries; the first is the same string as the initial selectedRank.
	    listItems.add("\ud638\uc120 (\ub364 6.5)");
	    listItems.add("\ud638\uc120 (\ub364 7.5)");
	    listItems.add("\ud638\uc120 (\ub364 5.5)");
	    listItems.add("\uc815\uc120");
	    listItems.add("\uc811\ubc14\ub451 2\uc810");
	    listItems.add("\uc811\ubc14\ub451 3\uc810");
	    listItems.add("\uc811\ubc14\ub451 4\uc810");
	    listItems.add("\uc811\ubc14\ub451 5\uc810");
	    listItems.add("\uc811\ubc14\ub451 6\uc810");
	    listItems.add("\uc811\ubc14\ub451 7\uc810");
	    listItems.add("\uc811\ubc14\ub451 8\uc810");
	    listItems.add("\uc811\ubc14\ub451 9\uc810");
	    // Needed because the entries went straight into listItems after the adapter was built.
	    listAdapter.notifyDataSetChanged();
	    listLayout.addView(listView,new AbsoluteLayout.LayoutParams(440,540,20,170));
	    listPopup=new PopupWindow(listLayout,AppConstants.screenWidth,AppConstants.screenHeight,true);
	    listPopup.setAnimationStyle(android.R.style.Animation_Translucent);
	    // Auto-play is on for a fresh game, as in loadSgfFile; openSgfFile and openSgfAsync switch
	    // it off.
	    gameController=new SgfGame();
	    gameController.setAutoPlay(true);
	    gameController.setMarks(this);
	    // A new record starts with the selected rules text.
	    gameController.moveList.rules=selectedRank;
	    boardCanvas=new BoardView(context);
	    // The board is square, screenWidth on each side, placed just under the 80-px top strip.
	    rootLayout.addView(boardCanvas,new AbsoluteLayout.LayoutParams(AppConstants.screenWidth,AppConstants.screenWidth,0,(int)(80*scale)));
	    boardCanvas.setGame(gameController);
	    // Fills the info panel from the fresh controller; this must come after both infoPanel and
	    // gameController exist.
	    refreshSettings();
	    popupContainer=new LinearLayout(getContext());
	    popupContainer.setGravity(Gravity.CENTER);
	    // The ad popup covers the root's 80-px top strip; the false flag keeps it from taking
	    // focus, so input stays with the screen.
	    adPopup=new PopupWindow(popupContainer,AppConstants.screenWidth,(int)(80*scale),false);
	    adPopup.setAnimationStyle(android.R.style.Animation_Translucent);
	    adView=new AdView(activity);
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setBackgroundColor(0x00000000);
	    // The listener is attached before loadAd so that a completed load reaches showAdPopup.
	    adView.setAdListener(adListener);
	    popupContainer.addView(adView,new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0,0));
	    adView.loadAd(new Builder().build());
	}
	
	/**
	 * Plays one black stone at (col, row) through makeMove, calls release on the controller and
	 * redraws; applyHandicap calls it once per handicap stone.
	 */
	private void placeStone(int col, int row) 
	{
		gameController.makeMove(col, row, AppConstants.BLACK);
		gameController.release();
		boardCanvas.invalidate();
	}

	// Shows an SD card error dialog with the given message.
	static void showSdcardError(GameScreen2 screen, String message)
	{
	    // The dialog is built on the activity, not on the view's own context.
	    AlertDialog.Builder builder=new AlertDialog.Builder(screen.activity);
	    builder.setTitle("SDCARD \uc624\ub958");
	    builder.setMessage(message);
	    builder.setPositiveButton("\ub2eb\uae30", new DialogDismissListener2(screen));
	    builder.show();
	}

	/**
	 * Runs from AdStateListener.onAdLoaded. It recomputes the offsets first so the popup lands at
	 * the top-left of the centred root, then swaps the static banner for the ad.
	 */
	public final void showAdPopup() 
	{
	    if(readyToShow && adView!=null && adPopup!=null) 
	    {
	        bannerImage.setVisibility(View.INVISIBLE);
	        updateLayoutMetrics();
	        adPopup.showAtLocation(rootLayout,0,popupX,popupY);
	        adPopup.update();
	    }
	}
	
    /**
     * Passes the path as the first of three task arguments, with the other two null, to a
     * StoreBoardTask; saveSgfAsync and readSgfAsync pack their arguments the same way for other
     * task classes.
     */
    public final void loadSgfAsync(String s) 
    {
        String aobj[]=new String[3];
        aobj[0]=s;
        aobj[1]=null;
        aobj[2]=null;
        (new StoreBoardTask(this)).execute(aobj);
    }

    /**
     * The offsets are half the spare space: a 720 × 1280 view around a 480 × 800 root gives popupX
     * 120 and popupY 240. Before layout getWidth is 0, so the offsets come out negative, for
     * example (0 − 480) / 2 = −240.
     */
    public final void updateLayoutMetrics() 
    {
        viewWidth=getWidth();
        viewHeight=getHeight();
        popupX=(viewWidth-AppConstants.screenWidth)/2;
        popupY=(viewHeight-AppConstants.screenHeight)/2;
    }
	
    /**
     * Reads the whole file as MS949 and parses it with loadTreeFormat, with auto-play on. It
     * leaves the info panel and counter as they are; refreshSettings and refreshStatus display the
     * new record.
     */
    public final void loadSgfFile(String s) 
    {
        StringBuilder stringbuilder=new StringBuilder();
        File file=new File(s);
        String s1=file.getName();
        // The name must contain a dot: with none, lastIndexOf returns −1 and substring throws
        // before anything is read.
        sgfFileName=s1.substring(0,s1.lastIndexOf("."));
        // The buffer is sized in bytes, and MS949 decodes each char from at least one byte, so the
        // text fits.
        char ac[]=new char[(int)file.length()];
        int length=0;
        FileInputStream fileinputstream=null;
        // Any failure in this block, such as a missing file, returns before clearAll and leaves
        // the current game untouched.
        try
        {
            fileinputstream=new FileInputStream(s);
            InputStreamReader inputstreamreader=new InputStreamReader(fileinputstream,"MS949");
            BufferedReader bufferedreader=new BufferedReader(inputstreamreader);
            length=bufferedreader.read(ac);
            bufferedreader.close();
        }
        catch(Exception ex){return;}
        finally
        {
            if(fileinputstream!=null) try{fileinputstream.close();}catch(IOException e){}
        }
        // Math.max turns a −1 read result into zero chars, since append with a negative count
        // would throw.
        String s2=stringbuilder.append(ac,0,Math.max(length,0)).toString();
        boardCanvas.markLevel=0;
        gameController.setResultMode(0);
        gameController.setAutoPlay(true);
		// clearAll runs after the mode and auto-play settings and before parsing, so the new
		// record loads into an empty controller.
		gameController.clearAll();
        gameController.loadTreeFormat(s2);
        // Header fields are copied after parsing; selectedRank takes the file's rules, so a later
        // applyHandicap keeps them.
        gameInfoOne=gameController.moveList.title;
        gameInfoTwo=gameController.moveList.blackPlayer;
        selectedRank=gameController.moveList.rules;
        gameInfoThree = gameController.moveList.comment;
        gameInfoFour = gameController.moveList.annotator;
        gameInfoFive = gameController.moveList.event;
    }
    
    public final void dismissListPopup() 
    {
        listPopup.dismiss();
    }
    
    /**
     * Hands the path, with two null trailing arguments, to an OpenBoardTask.
     */
    public final void saveSgfAsync(String s) 
    {
        String aobj[]=new String[3];
        aobj[0]=s;
        aobj[1]=null;
        aobj[2]=null;
        (new OpenBoardTask(this)).execute(aobj);
    }
    
    /**
     * Updates only the counter, the capture counts and, when SgfGame.enabled is set, the board's
     * playerColor; the header text is left to refreshSettings.
     */
    public final void refreshStatus() 
    {
        // Shows progress as moveIndex/count, for example "12/250". The capture counts are
        // refreshed alongside.
        infoText.setText((new StringBuilder(String.valueOf(gameController.boardState.moveIndex))).append("/").append(gameController.moveList.count).toString());
        infoPanel.setBlackValue(Integer.toString(gameController.boardState.captures.black));
        infoPanel.setWhiteValue(Integer.toString(gameController.boardState.captures.white));
        if(SgfGame.enabled)
        {
            // playerColor is set opposite to the colour to move: with BLACK to move it becomes
            // WHITE.
            if(gameController.currentColor()==AppConstants.BLACK)
                boardCanvas.playerColor=AppConstants.WHITE;
            else
                boardCanvas.playerColor=AppConstants.BLACK;
        }
    }
	
	  /**
	   * The same read as loadSgfFile, but it parses with loadSetup and turns auto-play off. Only
	   * IOException is caught, so a file name without a dot still throws.
	   */
	  public final void openSgfFile(String s){ 
	        String s1="";
	        StringBuilder stringbuilder;
	        stringbuilder=new StringBuilder();
	        FileInputStream fileinputstream=null;
	        try 
	        {
	            File file=new File(s) ;
	            String s2=file.getName();
	            sgfFileName=s2.substring(0,s2.lastIndexOf("."));
	            char ac[]=new char[(int)file.length()];
	            fileinputstream=new FileInputStream(file);
	            InputStreamReader inputstreamreader=new InputStreamReader(fileinputstream,"MS949");
	            BufferedReader bufferedreader=new BufferedReader(inputstreamreader);
	            int length=bufferedreader.read(ac);
	            s1=stringbuilder.append(ac,0,Math.max(length,0)).toString();
	            // The stream is closed here and again in finally; by the Closeable contract,
	            // closing an already closed stream has no effect.
	            fileinputstream.close();
	            inputstreamreader.close();
	            bufferedreader.close();
	        }
	        catch (IOException e) 
	        {
	        	return;
	        }
	        finally
	        {
	            if(fileinputstream!=null) try{fileinputstream.close();}catch(IOException e){}
	        }
            boardCanvas.markLevel=0;
            gameController.setResultMode(0);
            gameController.setAutoPlay(false);
	        gameController.clearAll();
	        gameController.loadSetup(s1);
	        gameInfoOne=gameController.moveList.title;
	        gameInfoTwo=gameController.moveList.blackPlayer;
	        selectedRank=gameController.moveList.rules;
	        gameInfoThree = gameController.moveList.comment;
		    gameInfoFour = gameController.moveList.annotator;
		    gameInfoFive = gameController.moveList.event;
	    }

	  /**
	   * Maps title to setBlack, blackPlayer to setWhite, rules to setMethod, comment to setResult,
	   * annotator to setDate and event to setGameType, then shows both capture counts.
	   */
	  public final void refreshSettings() 
	    {
	        infoPanel.setBlack(gameController.moveList.title);
	        infoPanel.setWhite(gameController.moveList.blackPlayer);
	        infoPanel.setMethod(gameController.moveList.rules);
	        infoPanel.setResult(gameController.moveList.comment);
	        infoPanel.setDate(gameController.moveList.annotator);
	        infoPanel.setGameType(gameController.moveList.event);
	        infoPanel.setBlackValue(Integer.toString(gameController.boardState.captures.black));
	        infoPanel.setWhiteValue(Integer.toString(gameController.boardState.captures.white));
	    }

    /**
     * Starts a LoadBoardTask with the path.
     */
    public final void readSgfAsync(String s) 
    {
        String aobj[]=new String[3];
        aobj[0]=s;
        aobj[1]=null;
        aobj[2]=null;
        (new LoadBoardTask(this)).execute(aobj);
    }
	  
	  // Places the handicap stones for the selected handicap and clears the game info.
	  public final void applyHandicap()
	  {
		  // Only counts 2 through 9 place stones. Any other value places none, and the info is
		  // still cleared.
		  if(handicapCount>1)
		  {
		    // The stones placed below are the record's first entries, which exportSgf writes as AB.
		    gameController.moveList.handicap=handicapCount;
		    // Stones go on points at index 3, 9 and 15. Counts 2 to 4 add corners one at a time,
		    // 5, 7 and 9 add the centre (9,9), and 6 and 8 add the side points (3,9) and (15,9),
		    // then (9,3) and (9,15); for example, 6 gives four corners and two sides.
		    switch(handicapCount)
		    {
		      case 1:
		        placeStone(15,15);
		        break;
		      case 2:
		        placeStone(15,3);
		        placeStone(3,15);
		        break;
		      case 3:
		        placeStone(15,3);
		        placeStone(3,15);
		        placeStone(3,3);
		        break;
		      case 4:
		        placeStone(15,3);
		        placeStone(3,15);
		        placeStone(3,3);
		        placeStone(15,15);
		        break;
		      case 5:
		        placeStone(15,3);
		        placeStone(3,15);
		        placeStone(3,3);
		        placeStone(15,15);
		        placeStone(9,9);
		        break;
		      case 6:
		        placeStone(15,3);
		        placeStone(3,15);
		        placeStone(3,3);
		        placeStone(15,15);
		        placeStone(3,9);
		        placeStone(15,9);
		        break;
		      case 7:
		        placeStone(15,3);
		        placeStone(3,15);
		        placeStone(3,3);
		        placeStone(15,15);
		        placeStone(3,9);
		        placeStone(15,9);
		        placeStone(9,9);
		        break;
		      case 8:
		        placeStone(15,3);
		        placeStone(3,15);
		        placeStone(3,3);
		        placeStone(15,15);
		        placeStone(3,9);
		        placeStone(15,9);
		        placeStone(9,3);
		        placeStone(9,15);
		        break;
		      case 9:
		        placeStone(15,3);
		        placeStone(3,15);
		        placeStone(3,3);
		        placeStone(15,15);
		        placeStone(3,9);
		        placeStone(15,9);
		        placeStone(9,3);
		        placeStone(9,15);
		        placeStone(9,9);
		        break;
		    }
		  }
		    sgfFileName="";
		    gameInfoOne="";
		    gameInfoTwo="";
		    gameInfoThree="";
		    gameInfoFour="";
		    gameInfoFive="";
		    // The blanks are written back so that moveList and the gameInfo fields agree; rules
		    // get selectedRank instead of a blank.
		    gameController.moveList.title=gameInfoOne;
		    gameController.moveList.blackPlayer=gameInfoTwo;
		    gameController.moveList.rules=selectedRank;
		    gameController.moveList.comment=gameInfoThree;
		    gameController.moveList.annotator=gameInfoFour;
		    gameController.moveList.event=gameInfoFive;
		    // Shows the cleared header together with the capture counts.
		    refreshSettings();
	  }
    
    /**
     * Advances one move with playNext, plays stoneSound, refreshes the panel and counter, and
     * switches the info area back to the info panel.
     */
    public final void resetGame()
    {
	  gameController.playNext();
	  boardCanvas.invalidate();
      AppConfig.sound.play(SoundPlayer.stoneSound);	      
	  refreshSettings();
      // Set directly because refreshSettings leaves infoText alone; the capture counts were
      // already refreshed by refreshSettings above.
      infoText.setText((new StringBuilder(String.valueOf(gameController.boardState.moveIndex))).append("/").append(gameController.moveList.count).toString());
      // Switching back also hides any result text that showResult put in settingsPanel.
      infoPanel.setVisibility(View.VISIBLE);
      settingsPanel.setVisibility(View.INVISIBLE);
    }
    
    /**
     * Delegates to refreshStatus.
     */
    public final void updateStatus()
    {
    	refreshStatus();
    }
    
    /**
     * The same read and reset as openSgfFile, but it parses with loadGameInfo.
     */
    public final void openSgfAsync(String s) 
    {
        String s1="";
        StringBuilder stringbuilder=new StringBuilder();
        FileInputStream fileinputstream=null;
        try
        {
            File file=new File(s);
            String s2=file.getName();
            sgfFileName=s2.substring(0,s2.lastIndexOf("."));
            char ac[]=new char[(int)file.length()];
            fileinputstream=new FileInputStream(file);
            InputStreamReader inputstreamreader=new InputStreamReader(fileinputstream,"MS949");
            BufferedReader bufferedreader=new BufferedReader(inputstreamreader);
            int length=bufferedreader.read(ac);
            s1=stringbuilder.append(ac,0,Math.max(length,0)).toString();
            fileinputstream.close();
            inputstreamreader.close();
            bufferedreader.close();
        }
        catch(IOException ioexception)
        {
        	return;
        }
        finally
        {
            if(fileinputstream!=null) try{fileinputstream.close();}catch(IOException e){}
        }
        boardCanvas.markLevel=0;
        gameController.setResultMode(0);
        gameController.setAutoPlay(false);
        gameController.clearAll();
        gameController.loadGameInfo(s1);
        gameInfoOne=gameController.moveList.title;
        gameInfoTwo=gameController.moveList.blackPlayer;
        selectedRank=gameController.moveList.rules;
        gameInfoThree = gameController.moveList.comment;
	    gameInfoFour = gameController.moveList.annotator;
	    gameInfoFive = gameController.moveList.event;
    }
    
    /**
     * Writes buildResult's text into settingsPanel without changing its visibility; the panel
     * starts INVISIBLE, so the text appears only once a caller makes it visible.
     */
    public final void showResult() 
    {
        settingsPanel.setMessage(gameController.buildResult());
    }
    
    /**
     * Anchored on this view rather than rootLayout. With gravity 0 the anchor only supplies the
     * window, and the offsets place the full-size popup over the centred root.
     */
    public final void showListPopup() 
    {
        updateLayoutMetrics();
        listPopup.showAtLocation(this,0,popupX+0,popupY+0);
        listPopup.update();
    }
    
	/**
	 * A tap that no child consumes advances one move. Only ACTION_DOWN while moves remain returns
	 * true; a false DOWN means the rest of that gesture is not delivered here, so at the last move
	 * taps do nothing.
	 */
	@Override 
	public final boolean onTouchEvent(MotionEvent motionEvent)
	{
		if(motionEvent.getAction()==MotionEvent.ACTION_DOWN && gameController.boardState.moveIndex<gameController.moveList.count)
		{
			gameController.playNext();
  		    boardCanvas.invalidate();
  		    refreshStatus();
			AppConfig.sound.play(SoundPlayer.stoneSound);	      
  		    return true;
		}		
		return false;	
	}
	
}
