/*
 * Builds and runs the screen for replaying Go problem records. A fixed-position layout holds a
 * header image, the board, a progress counter, a scrolling comment area and a horizontal button
 * bar. A full-screen list popup and a banner ad popup are laid over it. The constructor wires each
 * button to a small listener class that calls back into this view, and it ends by starting a
 * FileListTask. Problem text is fetched over HTTP, decoded as MS949 and parsed into the
 * GameRecord. The record's board.moveCount, record.currentIndex and record.stoneCount drive the
 * navigation methods and the progress text.
 */
package com.weltedor.powerbadukhd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.AdapterView;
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

import com.weltedor.ui4.DownloadDialog;
import com.weltedor.ui4.ToggleButton;
import com.weltedor.go.GameConfig;
import com.weltedor.go.GameRecord;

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
    Context context;

    /**
     * Copied from GameConfig.scale. Every position and size below is a design coordinate
     * multiplied by it: for example, a 75-unit button at scale 1.5 becomes (int)112.5 = 112
     * pixels.
     */
    double scale;
    /**
     * Measured size of this view, refreshed by updateOffsets just before a popup is shown.
     */
    public int viewWidth, viewHeight;
    /**
     * Offsets that centre a screenWidth by screenHeight popup inside this view. For example, a
     * view width of 800 with screenWidth 720 gives offsetX 40.
     */
    int offsetX, offsetY;
	Gibo2Activity activity;
    AbsoluteLayout boardLayout;

    Display display;

	public PopupWindow adPopup;
	public LinearLayout popupContent;
	public AdView adView;
	AdListener adListener;

    boolean enabled = true;

    public UpdateHandler zoomHandler;

    /**
     * showAdPopup returns without doing anything unless this is true.
     */
    boolean ready = true;

    /**
     * problemId keys the saved list selection, and currentProblem picks the server folder in
     * downloadProblem. The constructor sets both from the activity's dbId, replacing the 1001 and
     * 1 defaults.
     */
    public int problemId, currentProblem;
    /**
     * When positive, loadAnswer silently replays the first currentIndex moves after parsing.
     */
    public int hintCount;
    public String problemTitle;

    /**
     * Untrimmed list entries. refreshList copies them, trimmed, into listItems, which is what the
     * adapter shows.
     */
    public ArrayList rawItems;

    public ImageView boardImage;

	public BoardView boardView;
    public GameRecord game;

    TextView progressText;

    public int textSize;

	StateButton prevButton, button2, button3, button4, button5, button6;
	StateButton button7, button8, button9, button10;
    ToggleButton hintButton;
    
    DownloadDialog downloadDialog;
    
    ArrayList listItems;
    ArrayAdapter listAdapter;

    public AbsoluteLayout listLayout;
    ListView problemList;

    /**
     * pendingText is the record that ModeToggleListener reloads when it leaves play mode.
     */
    String text, pendingText;
	HorizontalScrollView buttonScroll;
	PopupWindow listPopup;
	public MessageLayout answerView;

    RefreshHandler loadTask;
    public GameLoadHandler timerHandler;

    /**
     * Builds the view tree at scaled design coordinates. The context must be a Gibo2Activity: the
     * cast below throws otherwise, and dbId and dbName are read from it.
     */
    public ProblemView (Context context) {
        super(context);
        scale = GameConfig.scale;
        adListener = new AdLoadListener (this);
        enabled = true;
        zoomHandler = new UpdateHandler (this);
        ready = true;
        currentProblem = 1001;
        hintCount = 2;
        problemTitle = "";
        textSize = 24;
        problemId = 1;
        text = "";
        pendingText = "";
        timerHandler = new GameLoadHandler (this);
        loadTask = new RefreshHandler (this);
        rawItems = new ArrayList ();
		this.context = context;
		this.setGravity(Gravity.CENTER);
		display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        boardLayout = new AbsoluteLayout (context);
        AbsoluteLayout.LayoutParams boardLP;
        boardLP = new AbsoluteLayout.LayoutParams (GameConfig.screenWidth, GameConfig.screenHeight, 0, 0);
        addView (boardLayout, boardLP);
		activity = (Gibo2Activity) context;
        problemId = activity.dbId;
        problemTitle = activity.dbName;
        currentProblem = problemId;
        downloadDialog = new DownloadDialog (context);
		
		LinearLayout.LayoutParams lp;
		AbsoluteLayout.LayoutParams absLp;
		
        popupContent = new LinearLayout (this.getContext());
        popupContent.setGravity (Gravity.CENTER);
        // The ad popup spans the screen width and 80 design units of height, and is not focusable.
        adPopup = new PopupWindow (popupContent, GameConfig.screenWidth, (int) (80 * scale), false);
        adPopup.setAnimationStyle(android.R.style.Animation_Translucent);
        adView = new AdView (activity);
        adView.setAdSize (AdSize.BANNER);
        adView.setAdUnitId ("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        adView.setBackgroundColor(Color.TRANSPARENT);
        adView.setAdListener (adListener);
        absLp = new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
        popupContent.addView(adView, absLp);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous. AdLoadListener.onAdLoaded later calls showAdPopup, so the
        // popup appears only after a banner has arrived.
        adView.loadAd(adRequest);
		
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Scales the text size by 240/densityDpi in integer arithmetic. For example, 24 at 480 dpi
		// becomes 24*240/480 = 12, and at 240 dpi it stays 24.
		textSize = textSize * 240 / metrics.densityDpi;

        boardLayout.setBackgroundResource(DrawableIds.boardBackground);

        boardImage = new ImageView (this.getContext());
        boardImage.setBackgroundResource(DrawableIds.headerImage);
        absLp = new AbsoluteLayout.LayoutParams ((int) (480 * scale), (int) (70 * scale), (int) (0*scale), (int) (5*scale));
        boardLayout.addView (boardImage, absLp);
		
		progressText = new TextView(context);
		progressText.setTextColor(Color.WHITE);
		progressText.setGravity(Gravity.RIGHT);
		progressText.setTextSize(textSize);
        absLp = new AbsoluteLayout.LayoutParams ((int) (100 * scale), (int) (30 * scale), (int) (365 * scale), (int) (562 * scale));
        boardLayout.addView(progressText, absLp);
		
		buttonScroll = new HorizontalScrollView (context);
        absLp = new AbsoluteLayout.LayoutParams (LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, (int) (5 * scale), (int) (725 * scale));
        boardLayout.addView(buttonScroll, absLp);
		
		LinearLayout barLayout = new LinearLayout (context);
		buttonScroll.addView(barLayout);

        prevButton = new StateButton(context);
        prevButton.setImages (DrawableIds.prevNormal, DrawableIds.prevPressed);
        // The first bar button opens the problem list popup through ShowListListener.
        prevButton.setOnClickListener(showListListener);
        lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
        barLayout.addView(prevButton, lp);

        hintButton = new ToggleButton (context);
        hintButton.setBackgrounds (DrawableIds.hintOff, DrawableIds.hintOn, DrawableIds.hintOn);
        hintButton.setOnClickListener(modeListener);
        lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
        barLayout.addView(hintButton, lp);
		
		button2 = new StateButton(context);
		button2.setImages(DrawableIds.button2Normal, DrawableIds.button2Pressed);
		button2.setOnClickListener(toStartListener);
		lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
		barLayout.addView(button2, lp);
		
		button3 = new StateButton(context);
		button3.setImages(DrawableIds.button3Normal, DrawableIds.button3Pressed);
		button3.setOnClickListener(backTenListener);
		lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
		barLayout.addView(button3, lp);
		
		button4 = new StateButton(context);
		button4.setImages(DrawableIds.button4Normal, DrawableIds.button4Pressed);
		button4.setOnClickListener(stepBackListener);
		lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
		barLayout.addView(button4, lp);

        button5 = new StateButton(context);
        button5.setImages(DrawableIds.button5Normal, DrawableIds.button5Pressed);
        button5.setOnClickListener(stepForwardListener);
        lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
        barLayout.addView(button5, lp);

        button6 = new StateButton(context);
        button6.setImages(DrawableIds.button6Normal, DrawableIds.button6Pressed);

        button7 = new StateButton(context);
        button7.setImages(DrawableIds.button7Normal, DrawableIds.button7Pressed);
		
		button8 = new StateButton(context);
		button8.setImages(DrawableIds.button8Image, DrawableIds.button8Image);
		
		button9 = new StateButton(context);
		button9.setImages(DrawableIds.button9Normal, DrawableIds.button9Pressed);
		button9.setOnClickListener(flipListener);
		lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
		barLayout.addView(button9, lp);
		
		button10 = new StateButton(context);
		button10.setImages(DrawableIds.button10Normal, DrawableIds.button10Pressed);
		button10.setOnClickListener(returnListener);
		lp = new LinearLayout.LayoutParams ((int) (75 * scale), (int) (75 * scale));
		barLayout.addView(button10, lp);
		
		// The comment area scrolls. Its touch listener advances one move per press without
		// consuming the event.
		ScrollView scrollView = new ScrollView (context);
		scrollView.setOnTouchListener (new BoardTouchListener (this));
        AbsoluteLayout messageLayout = new AbsoluteLayout (context);
		scrollView.addView(messageLayout);
        absLp = new AbsoluteLayout.LayoutParams (GameConfig.screenWidth, (int) (150 * scale), 0, (int) (565 * scale));
        boardLayout.addView(scrollView, absLp);

        answerView = new MessageLayout (context);
        absLp = new AbsoluteLayout.LayoutParams ((int) (350 * scale), (int) (150 * scale), (int) (10 * scale), 0);
        messageLayout.addView(answerView, absLp);
        
        listLayout = new AbsoluteLayout(this.getContext());
        listLayout.setBackgroundResource(DrawableIds.listBackground);
        
        StateButton closeButton = new StateButton(this.getContext());
        closeButton.setImages(DrawableIds.closeNormal, DrawableIds.closePressed);
        closeButton.setOnClickListener(listCloseListener);
        absLp = new AbsoluteLayout.LayoutParams((int) (100 * scale), (int) (60 * scale), (int) (372 * scale), (int) (735 * scale));
        listLayout.addView(closeButton, absLp);
        
        listItems = new ArrayList ();
        // The adapter reads listItems directly, so any change to that list needs
        // notifyDataSetChanged before it shows.
        listAdapter = new ArrayAdapter (context, LayoutIds.listItem, listItems);
        
        problemList = new ListView (context);
        problemList.setAdapter(listAdapter);
        problemList.setBackgroundColor(Color.TRANSPARENT);
        problemList.setCacheColorHint(Color.TRANSPARENT);
        problemList.setDivider(new ColorDrawable(Color.BLACK));
        problemList.setDividerHeight(1);
        problemList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        AdapterView.OnItemClickListener listListener = new ProblemItemClickListener (this);
        problemList.setOnItemClickListener(listListener);
        absLp = new AbsoluteLayout.LayoutParams((int) (440 * scale), (int) (540* scale), (int) (20 * scale), (int) (170 * scale));
        listLayout.addView(problemList, absLp);

        // This popup is full screen and focusable, so it takes input until hideListPopup dismisses
        // it.
        listPopup = new PopupWindow (listLayout, GameConfig.screenWidth, GameConfig.screenHeight, true);
        listPopup.setAnimationStyle(android.R.style.Animation_Translucent);

        // The game starts with active false, which is answer-viewing mode, and receives this view
        // through setProblemSource.
        game = new GameRecord ();
        game.setActive(false);
        game.setProblemSource(this);
		
        boardView = new BoardView (context);
        // The board is a square of screenWidth on each side, placed 80 design units down, just
        // below the header image.
        absLp = new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, GameConfig.screenWidth, 0, (int) (80 * scale));
        boardLayout.addView(boardView, absLp);
        boardView.attachGame(game);

        // Started last, after listAdapter, problemList and game all exist.
        new FileListTask (this).execute("");
    }

    /**
     * Fetches page0.txt from the folder chosen by pid and returns its text. It returns an empty
     * string if the stream cannot be opened or a read or close fails.
     */
    public static String downloadPage (int pid) {
        String downloaded = "";
        String dir = problemFolder (pid);
        // For example, pid 1003 gives problemServer + "/pbaduk/prob/prob3/page0.txt".
        String path = GameConfig.problemServer + "/pbaduk/prob/" + dir + "/" + "page0.txt";
        InputStream i = null;
        try { i = openStream(path); }
        catch (IOException e) { return downloaded; }
        if (i == null)
            return "";
        InputStreamReader r = null;
        // The server text is decoded as MS949 rather than the platform default.
        try { r = new InputStreamReader(i, "MS949"); }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        // Reads in 4096-character chunks and appends each until read reports no more characters (n
        // <= 0).
        char[] buf = new char[4096];
        while (true) {
            int n = 0;
            try { n = r.read(buf); }
            catch (IOException e) {
                e.printStackTrace();
                try { r.close(); } catch (IOException e2) { }
                return "";
            }
            if (n <= 0)
                break;
            sb.append(String.copyValueOf(buf, 0, n));
        }
        try { r.close(); }
        catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        downloaded = sb.toString();
        return downloaded;
    }

    void showNetworkErrorDialog (String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle("네트워크 연결 오류");
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton("닫기", new DismissDialogListener(this));
        alertDialog.show();
    }

    /**
     * Maps ids 1001 through 1006 to prob1 through prob6. Any other id, including 0 or a negative
     * value, falls back to prob1.
     */
    private static String problemFolder (int pid) {
        if (pid == 1001)
            return "prob1";
        if (pid == 1002)
            return "prob2";
        if (pid == 1003)
            return "prob3";
        if (pid == 1004)
            return "prob4";
        if (pid == 1005)
            return "prob5";
        if (pid == 1006)
            return "prob6";
        return "prob1";
    }

    /**
     * Uses form encoding with UTF-8, which turns spaces into '+'. downloadProblem later rewrites
     * those as %20.
     */
    private static String encodeUrl (String source) {
        String encoded = "";
        try {encoded = URLEncoder.encode(source, "UTF-8");}
        catch (UnsupportedEncodingException e1) {e1.printStackTrace();}
        return encoded;
    }

    // Returns null when the connection fails or the response is not 200.
    private static InputStream openStream(String urlString) throws IOException {
        InputStream stream = null;
        URLConnection c = new URL(urlString).openConnection();
        if (c instanceof HttpURLConnection) {
            try {
                HttpURLConnection httpConn = (HttpURLConnection) c;
                // Ten-second connect and read timeouts bound how long a download can wait on the
                // server.
                httpConn.setConnectTimeout(10000);
                httpConn.setReadTimeout(10000);
                httpConn.setAllowUserInteraction(false);
                httpConn.setInstanceFollowRedirects(true);
                httpConn.setRequestMethod("GET");
                httpConn.connect();
                int response = httpConn.getResponseCode();
                if (response == HttpURLConnection.HTTP_OK)
                    stream = httpConn.getInputStream();
            } catch (Exception e) {
            }
        }
        return stream;
    }

    /**
     * Centres screen-sized popups within this view. If the view is smaller than GameConfig's
     * screen size, the offsets become negative.
     */
    private void updateOffsets () {
        viewWidth = getWidth();
        viewHeight = getHeight();
        offsetX = (viewWidth - GameConfig.screenWidth) / 2;
        offsetY = (viewHeight - GameConfig.screenHeight) / 2;
    }

    /**
     * Before any move, the record's tag is shown; after moves, the comment of the current move is
     * shown.
     */
    private void updateAnswer () {
        String message;
        if (game.board.moveCount == 0)
            message = game.record.tag;
        else
            message = game.currentComment();
        answerView.setMessage(message);
    }

    /**
     * Follows the same download and MS949 decoding path as downloadPage, but fetches the
     * URL-encoded title plus ".vdf" from currentProblem's folder.
     */
    public final String downloadProblem (String title) {
        String downloaded = "";
        String dir = problemFolder (currentProblem);
        String path = GameConfig.problemServer + "/pbaduk/prob/" + dir + "/" + encodeUrl(title) + ".vdf";
        // For example, the title "a b" encodes to "a+b" and then becomes "a%20b". A literal '+' in
        // a title was already encoded as %2B, so this replacement does not touch it.
        path = path.replaceAll("\\+", "%20");
        InputStream i = null;
        try { i = openStream(path); }
        catch (IOException e) {
            return downloaded; }
        if (i == null)
            return "";
        InputStreamReader r = null;
        try { r = new InputStreamReader(i, "MS949"); }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        while (true) {
            int n = 0;
            try { n = r.read(buf); }
            catch (IOException e) {
                e.printStackTrace();
                try { r.close(); } catch (IOException e2) { }
                return "";
            }
            if (n <= 0)
                break;
            sb.append(String.copyValueOf(buf, 0, n));
        }
        try { r.close(); }
        catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        downloaded = sb.toString();
        return downloaded;
    }

    /**
     * Called from AdLoadListener once a banner loads. It hides the header image, because the
     * 80-unit-high popup is shown at the centring offsets over that area.
     */
    public final void showAdPopup () {
		if (!ready)
            return;
        if (adView == null)
            return;
        if (adPopup == null)
            return;
        boardImage.setVisibility(View.INVISIBLE);
        updateOffsets ();
        adPopup.showAtLocation(boardLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
        adPopup.update();

	}

    /**
     * Takes the record one move back, never below setupMoves, so setup stones stay on the board.
     * Returning false at that limit is what ends the loop in rewindToStart.
     */
    public final boolean stepBack(boolean sound) {
        if (game.board.moveCount <= game.record.currentIndex)
            return false;
        if (sound)
            MainPanel.soundPlayer.play(SoundPlayer.moveSound);
        // Undoes one move in the record. The redraw and comment refresh that follow keep the
        // screen in step with it.
        game.rewindOneMove();
        boardView.invalidate();
        updateAnswer();
        return true;
    }
	
	/**
	 * Rebuilds listItems from rawItems, trimming each entry. Every element of rawItems must be a
	 * String, or the cast throws.
	 */
	public final void refreshList () {
        listItems.clear();
        for (int i = 0; i < rawItems.size(); i++)
            listItems.add(((String) rawItems.get(i)).trim());
		listAdapter.notifyDataSetChanged();
	}

    /**
     * Replaces the game with a parsed answer text. It leaves play mode, resets, parses with
     * parseXgf, and, if hintCount is positive, replays the first currentIndex moves without sound
     * so the board starts at move currentIndex.
     */
    public final void loadAnswer (String answer) {
        game.setActive(false);
        game.resetGame();
        game.parseXgf(answer);
        if (hintCount > 0) {
            for (int i = 0; i < game.record.currentIndex; i++)
                playMove(false);
        }
        updateStatus();
        // Uses the same counter format as updateStatus. For example, moveCount 5, currentIndex 3
        // and stoneCount 10 show "2/7".
        progressText.setText("" + (game.board.moveCount - game.record.currentIndex) + "/" + (game.record.stoneCount - game.record.currentIndex));
        boardView.invalidate();
    }

    /**
     * Plays the next recorded move, then redraws the board and refreshes the counter and comment.
     * stepForward and onTouchEvent check the end of the record before calling it.
     */
    public final void playMove(boolean sound) {
        if (sound)
            MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
        game.replayNextMove();
        boardView.invalidate();
        updateStatus();
        updateAnswer();
    }

	public final void hideListPopup () {
        listPopup.dismiss();
	}

    /**
     * The offsets are recomputed first so the popup is centred on the view's current size.
     */
    public final void showListPopup () {
        updateOffsets();
        listPopup.showAtLocation (boardLayout, Gravity.NO_GRAVITY, offsetX, offsetY);
        listPopup.update();
	}

    /**
     * Rewinds to the setup position. moveSound plays if there was anything to undo, limitSound
     * otherwise.
     */
    public final void rewindToStart() {
        // The sound is chosen before rewinding, because once the loop has run, the limit has been
        // reached and the choice could no longer be made.
        boolean sound = true;
        if (game.board.moveCount <= game.record.currentIndex)
            sound = false;
        if (sound)
            MainPanel.soundPlayer.play(SoundPlayer.moveSound);
        else
            MainPanel.soundPlayer.play(SoundPlayer.limitSound);
        // stepBack(false) rewinds silently, so only the one sound above plays. For example,
        // moveCount 8 with currentIndex 3 takes five steps.
        while (true) {
            if (!stepBack(false))
                break;
        }
        boardView.invalidate();
        updateStatus();
    }

    /**
     * Subtracting currentIndex from both sides leaves the same test as moveCount < stoneCount. At
     * the end of the record, only the status is refreshed.
     */
    public final void stepForward() {
        if (game.board.moveCount - game.record.currentIndex < game.record.stoneCount - game.record.currentIndex)
            playMove(true);
        updateStatus();
    }

    /**
     * Writes progress as moves played past currentIndex over moves available past it. In play mode
     * it also sets the color the user plays: at the setup position from whether the first comment
     * contains 흑선, and after that the opposite of currentColor().
     */
    public final void updateStatus() {
        progressText.setText("" + (game.board.moveCount - game.record.currentIndex) + "/" + (game.record.stoneCount - game.record.currentIndex));
        int pos = game.board.moveCount - game.record.currentIndex;
        // Outside play mode, playerColor is left unchanged.
        if (GameRecord.active && pos == 0 ) {
            if (game.record.comments [0].contains("흑선"))
                boardView.playerColor = GameConfig.blackStone;
            else
                boardView.playerColor = GameConfig.whiteStone;
        }
        else if (GameRecord.active) {
            if (game.currentColor() == GameConfig.blackStone)
                boardView.playerColor = GameConfig.whiteStone;
            else
                boardView.playerColor = GameConfig.blackStone;
        }
    }

    public final void refresh () {
        updateStatus();
        updateAnswer();
    }

    /**
     * Stores selectedIndex in the GameConfig.bookmarkKey preferences under problemId as a string
     * key, such as "1003", so each problem set keeps its own position. commit writes
     * synchronously.
     */
    public final void saveSelection () {
        SharedPreferences prefs = activity.getSharedPreferences(GameConfig.bookmarkKey, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("" + problemId, selectedIndex);
        editor.commit();
    }

    /**
     * Reads back the saved index, defaulting to 0 when none is stored, then scrolls the list to it
     * and redraws the rows.
     */
    public final int restoreSelection () {
        SharedPreferences  prefs = activity.getSharedPreferences(GameConfig.bookmarkKey, 0);
        int index = prefs.getInt("" + problemId, 0);
        selectedIndex = index;
        problemList.setSelection(selectedIndex);
        problemList.setSelected(true);
        listAdapter.notifyDataSetChanged();
        return index;
    }

    /**
     * True when either Wi-Fi or mobile data reports a connection. Any other network type counts as
     * unavailable, and a missing NetworkInfo counts as disconnected.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWiFi = false;
        boolean isMobile = false;
        if (wifi != null)
            isWiFi = wifi.isConnected();
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mobile != null)
            isMobile = mobile.isConnected();
        return (isWiFi || isMobile);
    }

    /**
     * In answer-viewing mode, a press on the view plays the next move if one remains and consumes
     * the event. In play mode, and for other actions, it returns false.
     */
    @Override
    public final boolean onTouchEvent (MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean mode = GameRecord.active;
			if (!mode) {
                if (game.board.moveCount - game.record.currentIndex < game.record.stoneCount - game.record.currentIndex)
                    playMove(true);
                return true;
			}
		}
		return false;
	}

    /**
     * These initializers run right after super() and before the constructor body, so the listeners
     * already exist when the button bar is built.
     */
    public View.OnClickListener toStartListener = new ToStartClickListener (this);
    public View.OnClickListener backTenListener = new BackTenClickListener (this);
    public View.OnClickListener stepBackListener = new StepBackClickListener (this);
    public View.OnClickListener stepForwardListener = new StepForwardClickListener (this);
    public View.OnClickListener forwardTenListener = new FastForwardClickListener (this);
    public View.OnClickListener toEndListener = new ToEndClickListener (this);
    public View.OnClickListener flipListener = new FlipClickListener (this);
    public View.OnClickListener returnListener = new ReturnListener (this);
    public View.OnClickListener listCloseListener = new ListCloseListener(this);
    /**
     * ListCloseListener posts message 0 to this handler 50 ms after closing the list.
     */
    public ProgressHandler delayedHandler = new ProgressHandler(this);
    public View.OnClickListener showListListener = new ShowListListener(this);
    /**
     * Stays -1 until restoreSelection or a list tap sets it.
     */
    int selectedIndex = -1;
    SelectionHandler refreshHandler = new SelectionHandler(this);
    public View.OnClickListener modeListener = new ModeToggleListener(this);

}
