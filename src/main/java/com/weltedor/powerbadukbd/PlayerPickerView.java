/*
 * Builds a full-screen chooser for game records: a main screen with a scrollable single-choice
 * list and a row of action buttons, plus two screen-sized popups. One popup holds a grid of year
 * buttons and the other a sectioned grid of player buttons, and every selectable button gets its
 * own listener object built with this view. Static helpers fetch plain-text lists over HTTP from
 * AppConstants.listServer, decode them as MS949 and return an empty string on any failure, while
 * playerFolder turns a numeric button code into the folder name used in the URL. A choice in
 * either popup goes through reloadPages or reloadNames, which check connectivity, empty the list,
 * close the popup and start a SecondSgfListLoadTask. Construction shows a progress dialog and
 * hands off to a ListLoadHandler after a short delay, and every position and size is a design
 * value multiplied by scale and truncated to an int.
 */
package com.weltedor.powerbadukbd;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.weltedor.config.AppConstants;
import com.weltedor.ui.DownloadDialog;
import com.weltedor.ui.Flip3DAnimation;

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
 * A LinearLayout whose single child, rootLayout, is a design canvas exactly
 * AppConstants.screenWidth by screenHeight, and the centring gravity places that canvas in the
 * middle when this view is larger. State lives in package-visible and public fields so the
 * handler, listener and task objects, which all receive this instance, can read and change it. The
 * context passed to the constructor must be a ProgiboActivity.
 */
public final class PlayerPickerView extends LinearLayout {

    /**
     * Shows listItems through adapter in single-choice mode; its checked position is the one
     * reloadPages and reloadNames clear through selectedIndex.
     */
    ListView listView;
    /**
     * Built over listItems, so the rows on screen come from that list; code that changes listItems
     * must call notifyDataSetChanged afterwards for the ListView to redraw, as the reload methods
     * do after clearing it.
     */
    ArrayAdapter adapter;
    ArrayList listItems;
    ArrayList pageList;
    
    /**
     * This popup is built around nameLayout, the player grid, and namePopup around pageLayout, the
     * year grid, so the names are crossed. showPagePopup and reloadPages work with this popup, and
     * showNamePopup and reloadNames with the other.
     */
    PopupWindow pagePopup;
    /**
     * Content of the year-grid popup, namePopup; public so code outside this class can reach it.
     */
    public AbsoluteLayout pageLayout;
    PopupWindow namePopup;
    /**
     * Content of the player-grid popup, pagePopup, holding three titled sections of player
     * buttons.
     */
    public AbsoluteLayout nameLayout;
    /**
     * Screen-sized canvas for the main screen; every child is placed by absolute x and y, so
     * nothing reflows when the real view size differs from the screen constants.
     */
    AbsoluteLayout rootLayout;
    
    public int pageCount = 0;
    public int nameCount = 0;
    
    /**
     * Set by casting the constructor's context, so construction throws ClassCastException for any
     * other context type; later used to get the connectivity service and as the owner of error
     * dialogs.
     */
    ProgiboActivity activity;
    /**
     * width, height, offsetX and offsetY hold the last values computed by updateCenter and are not
     * meaningful until the first popup has been shown.
     */
    public int width;
    public int height;
    int offsetX;
    int offsetY;
    
    /**
     * Static image placed near the bottom of the main screen; stopSpinner clears any animation set
     * on it.
     */
    ImageView spinner;
    DownloadDialog progressDialog;
    Animation spinAnimation;
    /**
     * Read once when the instance is created. Every layout number is multiplied by it and cast to
     * int, which truncates, so at a scale of 1.5 a design width of 235 becomes 352 rather than
     * 353.
     */
    double scale = AppConstants.version;

    boolean loading = false;
    AdapterRefreshHandler refreshHandler = new AdapterRefreshHandler(this);
    
    /**
     * List position whose check mark the reload methods remove before emptying the list; 0 until
     * something else sets it. ListView keeps single-choice state by position, so without that
     * reset the same slot would still show as checked in the freshly loaded list.
     */
    public int selectedIndex = 0;
    
    /**
     * Java runs every field initializer, including all the listener fields and hideHandler, right
     * after super(context) and before the first statement here, so the listeners that initViews
     * attaches are already assigned. The body then builds the views, prepares the animation, shows
     * the progress dialog and only then posts the delayed load message, so every view exists by
     * the time ListLoadHandler receives it.
     */
    public PlayerPickerView(Context context) {
        super(context);
        // Centres rootLayout inside this view whenever this view is larger than the screen-size
        // constants.
        this.setGravity(Gravity.CENTER);
        
        rootLayout = new AbsoluteLayout(context);
        // Inside a LinearLayout only the width and height of these AbsoluteLayout params take
        // effect, because LinearLayout converts foreign params to its own type; the 0, 0 position
        // is dropped and the gravity above does the placing.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0);
        this.addView(rootLayout, params);
        
        activity = (ProgiboActivity)context;
        
        initViews(context);
        
        // The animation is only created here, not attached to spinner; it runs for 1500 ms, and
        // with fillAfter set it keeps its end frame when finished.
        spinAnimation = new Flip3DAnimation(0, -360, (int)(150*scale), (int)(25*scale));
        spinAnimation.setDuration(1500);
        spinAnimation.setFillAfter(true);
        progressDialog = new DownloadDialog(context);
        // The fixed Korean text tells the user the list is being downloaded and asks them to wait.
        progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
        progressDialog.show();

        ListLoadHandler listLoadHandler = new ListLoadHandler(this);
        // sendEmptyMessageDelayed queues message 0 for 200 ms later on this thread's looper, so
        // the constructor returns and the dialog is queued for display before the handler runs.
        listLoadHandler.sendEmptyMessageDelayed(0, 200);
        
    }
    
    /**
     * Builds three view trees in one pass: the main screen inside rootLayout, the year grid inside
     * pageLayout and the player grid inside nameLayout, then wraps the two grids in screen-sized
     * popups at the end. All coordinates are design units for a canvas of the screen-size
     * constants, each multiplied by scale and cast to int. AbsoluteLayout.LayoutParams takes
     * width, height, x and y in that order.
     */
    private void initViews(Context context) {
        // 배경
        rootLayout.setBackgroundResource(Drawables.background);
        
        // 타이틀 이미지
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(Drawables.titleImage);
        // Title image is 235 by 60 at (125, 25); at scale 1.5 that becomes 352 by 90 at (187, 37),
        // each value truncated on its own.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(
                (int)(235*scale), (int)(60*scale), (int)(125*scale), (int)(25*scale));
        rootLayout.addView(imageView, params);

        // 로딩 스피너
        spinner = new ImageView(context);
        spinner.setBackgroundResource(Drawables.spinnerImage);
        // Occupies design y 740 to 790, in the bottom band below the row of 80-unit buttons that
        // ends at y 735.
        rootLayout.addView(spinner, new AbsoluteLayout.LayoutParams(
                (int)(300*scale), (int)(50*scale), (int)(95*scale), (int)(740*scale)));

        // 기보 목록
        pageList = new ArrayList();
        listItems = new ArrayList();
        // Layouts.listItem is the layout for each row. ArrayAdapter uses listItems itself as its
        // backing list, which is why the reload methods can empty the screen by clearing listItems
        // and notifying.
        adapter = new ArrayAdapter(context, Layouts.listItem, listItems);
        
        listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setBackgroundColor(Color.TRANSPARENT);
        // A transparent cache colour hint stops the ListView from painting a solid colour behind
        // rows while scrolling, so the background image stays visible.
        listView.setCacheColorHint(Color.TRANSPARENT);
        listView.setDivider(new ColorDrawable(Color.BLACK));
        // setDivider resets the divider height to the drawable's intrinsic height, which a
        // ColorDrawable does not define, so the 1-pixel height has to be set after it, not before.
        listView.setDividerHeight(1);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Row taps go to a GiboItemClickListener that holds this view.
        listView.setOnItemClickListener(new GiboItemClickListener(this));
        // The list box covers design x 10 to 470 and y 160 to 640, leaving the band from 655 down
        // for the buttons.
        rootLayout.addView(listView, new AbsoluteLayout.LayoutParams(
                (int)(460*scale), (int)(480*scale), (int)(10*scale), (int)(160*scale)));
        
        // 닫기버튼
        StoneButton btn = new StoneButton(context);
        btn.setBackgrounds(Drawables.closeButton, Drawables.closeButtonPressed);
        btn.setOnClickListener(boardCloseListener);
        rootLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(100*scale), (int)(60*scale), (int)(372*scale), (int)(735*scale)));
        
        btn = new StoneButton(context);
        // The five bottom buttons pass the same drawable as normal and pressed image, so they show
        // no pressed state. They are 80 units square at y 655 and x = 20 + 90k for k from 0 to 4,
        // giving x 20, 110, 200, 290 and 380 with 10-unit gaps.
        btn.setBackgrounds(Drawables.giboResetButton, Drawables.giboResetButton);
        btn.setOnClickListener(startGiboResetListener);
        rootLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(80*scale), (int)(80*scale), (int)(20*scale), (int)(655*scale)));

        btn = new StoneButton(context);
        btn.setBackgrounds(Drawables.giboFirstButton, Drawables.giboFirstButton);
        btn.setOnClickListener(startGiboFirstListener);
        // The sum is cast only once, so at scale 1.5 the x is 30.0 + 135.0 = 165; each button gets
        // a single truncation.
        rootLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(80*scale), (int)(80*scale), (int)(20*scale+90*scale), (int)(655*scale)));
        
        btn = new StoneButton(context);
        btn.setBackgrounds(Drawables.giboSecondButton, Drawables.giboSecondButton);
        btn.setOnClickListener(startGiboSecondListener);
        rootLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(80*scale), (int)(80*scale), (int)(20*scale+180*scale), (int)(655*scale)));
        
        btn = new StoneButton(context);
        btn.setBackgrounds(Drawables.onlineButton, Drawables.onlineButton);
        btn.setOnClickListener(startOnlineListener);
        rootLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(80*scale), (int)(80*scale), (int)(20*scale+270*scale), (int)(655*scale)));

        btn = new StoneButton(context);
        btn.setBackgrounds(Drawables.localButton, Drawables.localButton);
        btn.setOnClickListener(startLocalListener);
        rootLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(80*scale), (int)(80*scale), (int)(20*scale+360*scale), (int)(655*scale)));
        
        // 연도 선택창
        pageLayout = new AbsoluteLayout(getContext());
        // Same background as the main screen; the popup built from this layout fills the
        // screen-size canvas.
        pageLayout.setBackgroundResource(Drawables.background);
        
        // 취소 버튼
        btn = new StoneButton(getContext());
        btn.setBackgrounds(Drawables.cancelButton, Drawables.cancelButtonPressed);
        // The year grid's cancel button uses dialogCancelListener, while the player grid's cancel
        // uses closeSettingsListener; both are 60 units square at (410, 735).
        btn.setOnClickListener(dialogCancelListener);
        pageLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(60*scale), (int)(60*scale), (int)(410*scale), (int)(735*scale)));
        
        // 연도 리스트 스크롤뷰
        ScrollView scrollView = new ScrollView(context);
        // The scroll area spans the full screen width and design y 155 to 730, ending just above
        // the cancel button at 735.
        pageLayout.addView(scrollView, new AbsoluteLayout.LayoutParams(
                AppConstants.screenWidth, (int)(575*scale), 0, (int)(155*scale)));

        // A ScrollView takes a single direct child, so the rows are stacked in this vertical
        // LinearLayout.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(VERTICAL);
        scrollView.addView(linearLayout);
        
        // Reassigned for each row; every row is its own AbsoluteLayout so its buttons can be
        // placed by x.
        AbsoluteLayout absoluteLayout;

        absoluteLayout = new AbsoluteLayout(context);
        // Added without params, each row gets the vertical LinearLayout defaults of match-parent
        // width and wrap-content height. An AbsoluteLayout measures to fit its children, so a row
        // is as tall as its 130-unit buttons.
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92015_1 = new StoneButton(context);
        b92015_1.setBackgrounds(Drawables.yearButton920141, Drawables.yearButton920141);
        b92015_1.setOnClickListener(command920141ClickListener);
        // Year buttons are 200 by 130 at x 30 and 250 with y 0 in the row, so the pair covers 30
        // to 230 and 250 to 450 with a 20-unit gap. Twelve such rows make 1560 units of content in
        // a 575-unit viewport, so this grid scrolls.
        absoluteLayout.addView(b92015_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        StoneButton b92015_2 = new StoneButton(context);
        b92015_2.setBackgrounds(Drawables.yearButton920142, Drawables.yearButton920142);
        b92015_2.setOnClickListener(command920142ClickListener);
        absoluteLayout.addView(b92015_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        // In each year row the left button uses the drawable and listener whose suffix ends in 1
        // and the right button the suffix ending in 2; the same numbers are codes handled by
        // playerFolder.
        StoneButton b92013_1 = new StoneButton(context);
        b92013_1.setBackgrounds(Drawables.yearButton920131, Drawables.yearButton920131);
        b92013_1.setOnClickListener(modeClick920131);
        absoluteLayout.addView(b92013_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92013_2 = new StoneButton(context);
        b92013_2.setBackgrounds(Drawables.yearButton920132, Drawables.yearButton920132);
        b92013_2.setOnClickListener(modeClick920132);
        absoluteLayout.addView(b92013_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);

        StoneButton b92012_1 = new StoneButton(context);
        b92012_1.setBackgrounds(Drawables.yearButton920121, Drawables.yearButton920121);
        b92012_1.setOnClickListener(modeClick920121);
        absoluteLayout.addView(b92012_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92012_2 = new StoneButton(context);
        b92012_2.setBackgrounds(Drawables.yearButton920122, Drawables.yearButton920122);
        b92012_2.setOnClickListener(code920122Listener);
        absoluteLayout.addView(b92012_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92011_1 = new StoneButton(context);
        b92011_1.setBackgrounds(Drawables.yearButton920111, Drawables.yearButton920111);
        b92011_1.setOnClickListener(modeListener920111);
        absoluteLayout.addView(b92011_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        StoneButton b92011_2 = new StoneButton(context);
        b92011_2.setBackgrounds(Drawables.yearButton920112, Drawables.yearButton920112);
        b92011_2.setOnClickListener(modeListener920112);
        absoluteLayout.addView(b92011_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
    
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92010_1 = new StoneButton(context);
        b92010_1.setBackgrounds(Drawables.yearButton920101, Drawables.yearButton920101);
        b92010_1.setOnClickListener(modeListener920101);
        absoluteLayout.addView(b92010_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92010_2 = new StoneButton(context);
        b92010_2.setBackgrounds(Drawables.yearButton920102, Drawables.yearButton920102);
        b92010_2.setOnClickListener(modeListener920102);
        absoluteLayout.addView(b92010_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92009_1 = new StoneButton(context);
        b92009_1.setBackgrounds(Drawables.yearButton920091, Drawables.yearButton920091);
        b92009_1.setOnClickListener(modeListener920091);
        absoluteLayout.addView(b92009_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92009_2 = new StoneButton(context);
        b92009_2.setBackgrounds(Drawables.yearButton920092, Drawables.yearButton920092);
        b92009_2.setOnClickListener(modeListener920092);
        absoluteLayout.addView(b92009_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92008_1 = new StoneButton(context);
        b92008_1.setBackgrounds(Drawables.yearButton920081, Drawables.yearButton920081);
        b92008_1.setOnClickListener(modeListener920081);
        absoluteLayout.addView(b92008_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92008_2 = new StoneButton(context);
        b92008_2.setBackgrounds(Drawables.yearButton920082, Drawables.yearButton920082);
        b92008_2.setOnClickListener(modeListener920082);
        absoluteLayout.addView(b92008_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92007_1 = new StoneButton(context);
        b92007_1.setBackgrounds(Drawables.yearButton920071, Drawables.yearButton920071);
        b92007_1.setOnClickListener(modeListener920071);
        absoluteLayout.addView(b92007_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92007_2 = new StoneButton(context);
        b92007_2.setBackgrounds(Drawables.yearButton920072, Drawables.yearButton920072);
        b92007_2.setOnClickListener(modeListener920072);
        absoluteLayout.addView(b92007_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92006_1 = new StoneButton(context);
        b92006_1.setBackgrounds(Drawables.yearButton920061, Drawables.yearButton920061);
        b92006_1.setOnClickListener(modeListener920061);
        absoluteLayout.addView(b92006_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92006_2 = new StoneButton(context);
        b92006_2.setBackgrounds(Drawables.yearButton920062, Drawables.yearButton920062);
        b92006_2.setOnClickListener(modeListener920062);
        absoluteLayout.addView(b92006_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);
        
        StoneButton b92005_1 = new StoneButton(context);
        b92005_1.setBackgrounds(Drawables.yearButton920051, Drawables.yearButton920051);
        b92005_1.setOnClickListener(modeListener920051);
        absoluteLayout.addView(b92005_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        
        StoneButton b92005_2 = new StoneButton(context);
        b92005_2.setBackgrounds(Drawables.yearButton920052, Drawables.yearButton920052);
        b92005_2.setOnClickListener(modeListener920052);
        absoluteLayout.addView(b92005_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);

        StoneButton b92004_1 = new StoneButton(context);
        b92004_1.setBackgrounds(Drawables.yearButton920041, Drawables.yearButton920041);
        b92004_1.setOnClickListener(modeListener920041);
        absoluteLayout.addView(b92004_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        StoneButton b92004_2 = new StoneButton(context);
        b92004_2.setBackgrounds(Drawables.yearButton920042, Drawables.yearButton920042);
        b92004_2.setOnClickListener(modeListener920042);
        absoluteLayout.addView(b92004_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        absoluteLayout = new AbsoluteLayout(context);
        linearLayout.addView(absoluteLayout);

        StoneButton b92003_1 = new StoneButton(context);
        b92003_1.setBackgrounds(Drawables.yearButton920031, Drawables.yearButton920031);
        b92003_1.setOnClickListener(modeListener920031);
        absoluteLayout.addView(b92003_1, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(30*scale), 0)); 
        
        StoneButton b92003_2 = new StoneButton(context);
        b92003_2.setBackgrounds(Drawables.yearButton920032, Drawables.yearButton920032);
        b92003_2.setOnClickListener(modeListener920032);
        absoluteLayout.addView(b92003_2, new AbsoluteLayout.LayoutParams(
                (int)(200*scale), (int)(130*scale), (int)(250*scale), 0)); 
        
        
        // This popup receives pageLayout, the year grid. The true flag makes it focusable, so it
        // takes key and touch focus while it is open.
        namePopup = new PopupWindow(pageLayout, 
                AppConstants.screenWidth, AppConstants.screenHeight, true);
        namePopup.setAnimationStyle(android.R.style.Animation_Translucent);
        
        // 실제 대국기보 선택창
        nameLayout = new AbsoluteLayout(getContext());
        nameLayout.setBackgroundResource(Drawables.background);
        
        btn = new StoneButton(getContext());
        btn.setBackgrounds(Drawables.cancelButton, Drawables.cancelButtonPressed);
        btn.setOnClickListener(closeSettingsListener);
        nameLayout.addView(btn, new AbsoluteLayout.LayoutParams(
                (int)(60*scale), (int)(60*scale), (int)(410*scale), (int)(735*scale)));
        
        // Same scroll geometry as the year grid: full width, design y 155 to 730.
        ScrollView scrollView2 = new ScrollView(context);
        nameLayout.addView(scrollView2, new AbsoluteLayout.LayoutParams(
                AppConstants.screenWidth, (int)(575*scale), 0, (int)(155*scale)));

        LinearLayout linearLayout2 = new LinearLayout(context);
        linearLayout2.setOrientation(VERTICAL);
        scrollView2.addView(linearLayout2);

        LinearLayout titleLayout;
        
        // Section header: a centred horizontal LinearLayout holding a 250 by 90 StoneButton used
        // only as an image, with no click listener. The player grid has three of these, each
        // followed by its rows.
        titleLayout = new LinearLayout(context);
        titleLayout.setGravity(Gravity.CENTER);
        linearLayout2.addView(titleLayout);
        
        StoneButton kor = new StoneButton(context);
        kor.setBackgrounds(Drawables.sectionTitle1, Drawables.sectionTitle1);
        titleLayout.addView(kor, new LinearLayout.LayoutParams(
                (int)(250*scale), (int)(90*scale)));
        
        // Player rows hold up to three 140 by 90 buttons at x 30, 170 and 310. Since 30 + 140 =
        // 170, they touch with no gap, and the last ends at 450. At scale 1.5 they land at x 45,
        // 255 and 465, each 210 wide.
        AbsoluteLayout row01 = new AbsoluteLayout(context);
        linearLayout2.addView(row01);
        StoneButton b01_1 = new StoneButton(context);
        b01_1.setBackgrounds(Drawables.playerButton1001, Drawables.playerButton1001);
        // In every player row the listener's numeric suffix matches its drawable's, and both match
        // a code handled by playerFolder.
        b01_1.setOnClickListener(levelListener1001);
        row01.addView(b01_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b01_2 = new StoneButton(context);
        b01_2.setBackgrounds(Drawables.playerButton1002, Drawables.playerButton1002);
        b01_2.setOnClickListener(levelListener1002);
        row01.addView(b01_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b01_3 = new StoneButton(context);
        b01_3.setBackgrounds(Drawables.playerButton1003, Drawables.playerButton1003);
        b01_3.setOnClickListener(command1003ClickListener);
        row01.addView(b01_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row02 = new AbsoluteLayout(context);
        linearLayout2.addView(row02);
        StoneButton b02_1 = new StoneButton(context);
        b02_1.setBackgrounds(Drawables.playerButton1004, Drawables.playerButton1004);
        b02_1.setOnClickListener(command1004ClickListener);
        row02.addView(b02_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b02_2 = new StoneButton(context);
        b02_2.setBackgrounds(Drawables.playerButton1005, Drawables.playerButton1005);
        b02_2.setOnClickListener(command1005ClickListener);
        row02.addView(b02_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b02_3 = new StoneButton(context);
        b02_3.setBackgrounds(Drawables.playerButton1006, Drawables.playerButton1006);
        b02_3.setOnClickListener(command1006ClickListener);
        row02.addView(b02_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 

        AbsoluteLayout row03 = new AbsoluteLayout(context);
        linearLayout2.addView(row03);
        StoneButton b03_1 = new StoneButton(context);
        b03_1.setBackgrounds(Drawables.playerButton1007, Drawables.playerButton1007);
        b03_1.setOnClickListener(command1007ClickListener);
        row03.addView(b03_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b03_2 = new StoneButton(context);
        b03_2.setBackgrounds(Drawables.playerButton1008, Drawables.playerButton1008);
        b03_2.setOnClickListener(command1008ClickListener);
        row03.addView(b03_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b03_3 = new StoneButton(context);
        b03_3.setBackgrounds(Drawables.playerButton1009, Drawables.playerButton1009);
        b03_3.setOnClickListener(command1009ClickListener);
        row03.addView(b03_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row04 = new AbsoluteLayout(context);
        linearLayout2.addView(row04);
        StoneButton b04_1 = new StoneButton(context);
        b04_1.setBackgrounds(Drawables.playerButton1010, Drawables.playerButton1010);
        b04_1.setOnClickListener(command1010ClickListener);
        row04.addView(b04_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b04_2 = new StoneButton(context);
        b04_2.setBackgrounds(Drawables.playerButton1011, Drawables.playerButton1011);
        b04_2.setOnClickListener(command1011ClickListener);
        row04.addView(b04_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b04_3 = new StoneButton(context);
        b04_3.setBackgrounds(Drawables.playerButton1012, Drawables.playerButton1012);
        b04_3.setOnClickListener(command1012ClickListener);
        row04.addView(b04_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row05 = new AbsoluteLayout(context);
        linearLayout2.addView(row05);
        StoneButton b05_1 = new StoneButton(context);
        b05_1.setBackgrounds(Drawables.playerButton1013, Drawables.playerButton1013);
        b05_1.setOnClickListener(command1013ClickListener);
        row05.addView(b05_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b05_2 = new StoneButton(context);
        b05_2.setBackgrounds(Drawables.playerButton1014, Drawables.playerButton1014);
        b05_2.setOnClickListener(command1014ClickListener);
        row05.addView(b05_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b05_3 = new StoneButton(context);
        b05_3.setBackgrounds(Drawables.playerButton1015, Drawables.playerButton1015);
        b05_3.setOnClickListener(command1015ClickListener);
        row05.addView(b05_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row06 = new AbsoluteLayout(context);
        linearLayout2.addView(row06);
        StoneButton b06_1 = new StoneButton(context);
        b06_1.setBackgrounds(Drawables.playerButton1016, Drawables.playerButton1016);
        b06_1.setOnClickListener(command1016ClickListener);
        row06.addView(b06_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b06_2 = new StoneButton(context);
        b06_2.setBackgrounds(Drawables.playerButton1017, Drawables.playerButton1017);
        b06_2.setOnClickListener(command1017ClickListener);
        row06.addView(b06_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b06_3 = new StoneButton(context);
        b06_3.setBackgrounds(Drawables.playerButton1018, Drawables.playerButton1018);
        b06_3.setOnClickListener(command1018ClickListener);
        row06.addView(b06_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row07 = new AbsoluteLayout(context);
        linearLayout2.addView(row07);
        StoneButton b07_1 = new StoneButton(context);
        b07_1.setBackgrounds(Drawables.playerButton1019, Drawables.playerButton1019);
        b07_1.setOnClickListener(command1019ClickListener);
        row07.addView(b07_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b07_2 = new StoneButton(context);
        b07_2.setBackgrounds(Drawables.playerButton1020, Drawables.playerButton1020);
        b07_2.setOnClickListener(command1020ClickListener);
        row07.addView(b07_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b07_3 = new StoneButton(context);
        b07_3.setBackgrounds(Drawables.playerButton1021, Drawables.playerButton1021);
        b07_3.setOnClickListener(command1021ClickListener);
        row07.addView(b07_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row08 = new AbsoluteLayout(context);
        linearLayout2.addView(row08);
        StoneButton b08_1 = new StoneButton(context);
        b08_1.setBackgrounds(Drawables.playerButton1022, Drawables.playerButton1022);
        b08_1.setOnClickListener(command1022ClickListener);
        row08.addView(b08_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b08_2 = new StoneButton(context);
        b08_2.setBackgrounds(Drawables.playerButton1023, Drawables.playerButton1023);
        b08_2.setOnClickListener(command1023ClickListener);
        row08.addView(b08_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b08_3 = new StoneButton(context);
        b08_3.setBackgrounds(Drawables.playerButton1024, Drawables.playerButton1024);
        b08_3.setOnClickListener(command1024ClickListener);
        row08.addView(b08_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row09 = new AbsoluteLayout(context);
        linearLayout2.addView(row09);
        StoneButton b09_1 = new StoneButton(context);
        b09_1.setBackgrounds(Drawables.playerButton1025, Drawables.playerButton1025);
        b09_1.setOnClickListener(command1025ClickListener);
        row09.addView(b09_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b09_2 = new StoneButton(context);
        b09_2.setBackgrounds(Drawables.playerButton1026, Drawables.playerButton1026);
        b09_2.setOnClickListener(command1026ClickListener);
        row09.addView(b09_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b09_3 = new StoneButton(context);
        b09_3.setBackgrounds(Drawables.playerButton1027, Drawables.playerButton1027);
        b09_3.setOnClickListener(command1027ClickListener);
        row09.addView(b09_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row10 = new AbsoluteLayout(context);
        linearLayout2.addView(row10);
        StoneButton b10_1 = new StoneButton(context);
        b10_1.setBackgrounds(Drawables.playerButton1028, Drawables.playerButton1028);
        b10_1.setOnClickListener(command1028ClickListener);
        row10.addView(b10_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b10_2 = new StoneButton(context);
        b10_2.setBackgrounds(Drawables.playerButton1029, Drawables.playerButton1029);
        b10_2.setOnClickListener(command1029ClickListener);
        row10.addView(b10_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b10_3 = new StoneButton(context);
        b10_3.setBackgrounds(Drawables.playerButton1030, Drawables.playerButton1030);
        b10_3.setOnClickListener(command1030ClickListener);
        row10.addView(b10_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 

        // Rows from here use codes starting at 1101, the next block in playerFolder, with no
        // header between them and the 1001 block.
        AbsoluteLayout row11 = new AbsoluteLayout(context);
        linearLayout2.addView(row11);
        StoneButton b11_1 = new StoneButton(context);
        b11_1.setBackgrounds(Drawables.playerButton1101, Drawables.playerButton1101);
        b11_1.setOnClickListener(choiceListener1101);
        row11.addView(b11_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b11_2 = new StoneButton(context);
        b11_2.setBackgrounds(Drawables.playerButton1102, Drawables.playerButton1102);
        b11_2.setOnClickListener(choiceListener1102);
        row11.addView(b11_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b11_3 = new StoneButton(context);
        b11_3.setBackgrounds(Drawables.playerButton1103, Drawables.playerButton1103);
        b11_3.setOnClickListener(choiceListener1103);
        row11.addView(b11_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row12 = new AbsoluteLayout(context);
        linearLayout2.addView(row12);
        StoneButton b12_1 = new StoneButton(context);
        b12_1.setBackgrounds(Drawables.playerButton1104, Drawables.playerButton1104);
        b12_1.setOnClickListener(choiceListener1104);
        row12.addView(b12_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b12_2 = new StoneButton(context);
        b12_2.setBackgrounds(Drawables.playerButton1105, Drawables.playerButton1105);
        b12_2.setOnClickListener(choiceListener1105);
        row12.addView(b12_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b12_3 = new StoneButton(context);
        b12_3.setBackgrounds(Drawables.playerButton1106, Drawables.playerButton1106);
        b12_3.setOnClickListener(choiceListener1106);
        row12.addView(b12_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row13 = new AbsoluteLayout(context);
        linearLayout2.addView(row13);
        StoneButton b13_1 = new StoneButton(context);
        b13_1.setBackgrounds(Drawables.playerButton1107, Drawables.playerButton1107);
        b13_1.setOnClickListener(choiceListener1107);
        row13.addView(b13_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b13_2 = new StoneButton(context);
        b13_2.setBackgrounds(Drawables.playerButton1108, Drawables.playerButton1108);
        b13_2.setOnClickListener(modeClick1108);
        row13.addView(b13_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b13_3 = new StoneButton(context);
        b13_3.setBackgrounds(Drawables.playerButton1109, Drawables.playerButton1109);
        b13_3.setOnClickListener(modeClick1109);
        row13.addView(b13_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row14 = new AbsoluteLayout(context);
        linearLayout2.addView(row14);
        StoneButton b14_1 = new StoneButton(context);
        b14_1.setBackgrounds(Drawables.playerButton1110, Drawables.playerButton1110);
        b14_1.setOnClickListener(modeClick1110);
        row14.addView(b14_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b14_2 = new StoneButton(context);
        b14_2.setBackgrounds(Drawables.playerButton1111, Drawables.playerButton1111);
        b14_2.setOnClickListener(modeClick1111);
        row14.addView(b14_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b14_3 = new StoneButton(context);
        b14_3.setBackgrounds(Drawables.playerButton1112, Drawables.playerButton1112);
        b14_3.setOnClickListener(modeClick1112);
        row14.addView(b14_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        // Second header; the rows after it use codes from 2001 upward.
        LinearLayout titleLayout2 = new LinearLayout(context);
        titleLayout2.setGravity(Gravity.CENTER);
        linearLayout2.addView(titleLayout2);
        
        StoneButton jp = new StoneButton(context);
        jp.setBackgrounds(Drawables.sectionTitle2, Drawables.sectionTitle2);
        titleLayout2.addView(jp, new LinearLayout.LayoutParams(
                (int)(250*scale), (int)(90*scale)));
        
        AbsoluteLayout row15 = new AbsoluteLayout(context);
        linearLayout2.addView(row15);
        StoneButton b15_1 = new StoneButton(context);
        b15_1.setBackgrounds(Drawables.playerButton2001, Drawables.playerButton2001);
        b15_1.setOnClickListener(modeClick2001);
        row15.addView(b15_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b15_2 = new StoneButton(context);
        b15_2.setBackgrounds(Drawables.playerButton2002, Drawables.playerButton2002);
        b15_2.setOnClickListener(modeClick2002);
        row15.addView(b15_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b15_3 = new StoneButton(context);
        b15_3.setBackgrounds(Drawables.playerButton2003, Drawables.playerButton2003);
        b15_3.setOnClickListener(modeClick2003);
        row15.addView(b15_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row16 = new AbsoluteLayout(context);
        linearLayout2.addView(row16);
        StoneButton b16_1 = new StoneButton(context);
        b16_1.setBackgrounds(Drawables.playerButton2004, Drawables.playerButton2004);
        b16_1.setOnClickListener(modeClick2004);
        row16.addView(b16_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b16_2 = new StoneButton(context);
        b16_2.setBackgrounds(Drawables.playerButton2005, Drawables.playerButton2005);
        b16_2.setOnClickListener(modeClick2005);
        row16.addView(b16_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b16_3 = new StoneButton(context);
        b16_3.setBackgrounds(Drawables.playerButton2006, Drawables.playerButton2006);
        b16_3.setOnClickListener(modeClick2006);
        row16.addView(b16_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row17 = new AbsoluteLayout(context);
        linearLayout2.addView(row17);
        StoneButton b17_1 = new StoneButton(context);
        b17_1.setBackgrounds(Drawables.playerButton2007, Drawables.playerButton2007);
        b17_1.setOnClickListener(modeClick2007);
        row17.addView(b17_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b17_2 = new StoneButton(context);
        b17_2.setBackgrounds(Drawables.playerButton2008, Drawables.playerButton2008);
        b17_2.setOnClickListener(modeClick2008);
        row17.addView(b17_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b17_3 = new StoneButton(context);
        b17_3.setBackgrounds(Drawables.playerButton2009, Drawables.playerButton2009);
        b17_3.setOnClickListener(modeClick2009);
        row17.addView(b17_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 

        AbsoluteLayout row18 = new AbsoluteLayout(context);
        linearLayout2.addView(row18);
        StoneButton b18_1 = new StoneButton(context);
        b18_1.setBackgrounds(Drawables.playerButton2010, Drawables.playerButton2010);
        b18_1.setOnClickListener(modeClick2010);
        row18.addView(b18_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b18_2 = new StoneButton(context);
        b18_2.setBackgrounds(Drawables.playerButton2011, Drawables.playerButton2011);
        b18_2.setOnClickListener(modeClick2011);
        row18.addView(b18_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b18_3 = new StoneButton(context);
        b18_3.setBackgrounds(Drawables.playerButton2012, Drawables.playerButton2012);
        b18_3.setOnClickListener(modeClick2012);
        row18.addView(b18_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row19 = new AbsoluteLayout(context);
        linearLayout2.addView(row19);
        StoneButton b19_1 = new StoneButton(context);
        b19_1.setBackgrounds(Drawables.playerButton2013, Drawables.playerButton2013);
        b19_1.setOnClickListener(modeClick2013);
        row19.addView(b19_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b19_2 = new StoneButton(context);
        b19_2.setBackgrounds(Drawables.playerButton2014, Drawables.playerButton2014);
        b19_2.setOnClickListener(modeClick2014);
        row19.addView(b19_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b19_3 = new StoneButton(context);
        b19_3.setBackgrounds(Drawables.playerButton2015, Drawables.playerButton2015);
        b19_3.setOnClickListener(modeClick2015);
        row19.addView(b19_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row20 = new AbsoluteLayout(context);
        linearLayout2.addView(row20);
        StoneButton b20_1 = new StoneButton(context);
        b20_1.setBackgrounds(Drawables.playerButton2016, Drawables.playerButton2016);
        b20_1.setOnClickListener(modeClick2016);
        row20.addView(b20_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b20_2 = new StoneButton(context);
        b20_2.setBackgrounds(Drawables.playerButton2017, Drawables.playerButton2017);
        b20_2.setOnClickListener(modeClick2017);
        row20.addView(b20_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b20_3 = new StoneButton(context);
        b20_3.setBackgrounds(Drawables.playerButton2018, Drawables.playerButton2018);
        b20_3.setOnClickListener(modeClick2018);
        row20.addView(b20_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row21 = new AbsoluteLayout(context);
        linearLayout2.addView(row21);
        StoneButton b21_1 = new StoneButton(context);
        b21_1.setBackgrounds(Drawables.playerButton2019, Drawables.playerButton2019);
        b21_1.setOnClickListener(modeClick2019);
        row21.addView(b21_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b21_2 = new StoneButton(context);
        b21_2.setBackgrounds(Drawables.playerButton2020, Drawables.playerButton2020);
        b21_2.setOnClickListener(modeClick2020);
        row21.addView(b21_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b21_3 = new StoneButton(context);
        b21_3.setBackgrounds(Drawables.playerButton2021, Drawables.playerButton2021);
        b21_3.setOnClickListener(modeClick2021);
        row21.addView(b21_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 

        AbsoluteLayout row22 = new AbsoluteLayout(context);
        linearLayout2.addView(row22);
        StoneButton b22_1 = new StoneButton(context);
        b22_1.setBackgrounds(Drawables.playerButton2022, Drawables.playerButton2022);
        b22_1.setOnClickListener(modeClick2022);
        row22.addView(b22_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b22_2 = new StoneButton(context);
        b22_2.setBackgrounds(Drawables.playerButton2023, Drawables.playerButton2023);
        b22_2.setOnClickListener(modeClick2023);
        row22.addView(b22_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b22_3 = new StoneButton(context);
        b22_3.setBackgrounds(Drawables.playerButton2024, Drawables.playerButton2024);
        b22_3.setOnClickListener(modeClick2024);
        row22.addView(b22_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 

        AbsoluteLayout row23 = new AbsoluteLayout(context);
        linearLayout2.addView(row23);
        StoneButton b23_1 = new StoneButton(context);
        b23_1.setBackgrounds(Drawables.playerButton2101, Drawables.playerButton2101);
        b23_1.setOnClickListener(modeClick2101);
        row23.addView(b23_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b23_2 = new StoneButton(context);
        b23_2.setBackgrounds(Drawables.playerButton2102, Drawables.playerButton2102);
        b23_2.setOnClickListener(modeClick2102);
        row23.addView(b23_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b23_3 = new StoneButton(context);
        b23_3.setBackgrounds(Drawables.playerButton2103, Drawables.playerButton2103);
        b23_3.setOnClickListener(modeClick2103);
        row23.addView(b23_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        // This row holds only two buttons, at x 30 and 170, so the third slot stays empty.
        AbsoluteLayout row24 = new AbsoluteLayout(context);
        linearLayout2.addView(row24);
        StoneButton b24_1 = new StoneButton(context);
        b24_1.setBackgrounds(Drawables.playerButton2104, Drawables.playerButton2104);
        b24_1.setOnClickListener(code2104Listener);
        row24.addView(b24_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b24_2 = new StoneButton(context);
        b24_2.setBackgrounds(Drawables.playerButton2105, Drawables.playerButton2105);
        b24_2.setOnClickListener(code2105Listener);
        row24.addView(b24_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
 
        
        // Third header; the rows after it use the 3001 block, then the 3101, 4001 and 4101 blocks,
        // with no further headers.
        LinearLayout titleLayout3 = new LinearLayout(context);
        titleLayout3.setGravity(Gravity.CENTER);
        linearLayout2.addView(titleLayout3);
        
        StoneButton cp = new StoneButton(context);
        cp.setBackgrounds(Drawables.sectionTitle3, Drawables.sectionTitle3);
        titleLayout3.addView(cp, new LinearLayout.LayoutParams(
                (int)(250*scale), (int)(90*scale)));
        
        
        AbsoluteLayout row31 = new AbsoluteLayout(context);
        linearLayout2.addView(row31);
        StoneButton b31_1 = new StoneButton(context);
        b31_1.setBackgrounds(Drawables.playerButton3001, Drawables.playerButton3001);
        b31_1.setOnClickListener(code3001Listener);
        row31.addView(b31_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b31_2 = new StoneButton(context);
        b31_2.setBackgrounds(Drawables.playerButton3002, Drawables.playerButton3002);
        b31_2.setOnClickListener(code3002Listener);
        row31.addView(b31_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b31_3 = new StoneButton(context);
        b31_3.setBackgrounds(Drawables.playerButton3003, Drawables.playerButton3003);
        b31_3.setOnClickListener(code3003Listener);
        row31.addView(b31_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row32 = new AbsoluteLayout(context);
        linearLayout2.addView(row32);
        StoneButton b32_1 = new StoneButton(context);
        b32_1.setBackgrounds(Drawables.playerButton3004, Drawables.playerButton3004);
        b32_1.setOnClickListener(code3004Listener);
        row32.addView(b32_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b32_2 = new StoneButton(context);
        b32_2.setBackgrounds(Drawables.playerButton3005, Drawables.playerButton3005);
        b32_2.setOnClickListener(code3005Listener);
        row32.addView(b32_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b32_3 = new StoneButton(context);
        b32_3.setBackgrounds(Drawables.playerButton3006, Drawables.playerButton3006);
        b32_3.setOnClickListener(code3006Listener);
        row32.addView(b32_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        AbsoluteLayout row33 = new AbsoluteLayout(context);
        linearLayout2.addView(row33);
        StoneButton b33_1 = new StoneButton(context);
        b33_1.setBackgrounds(Drawables.playerButton3007, Drawables.playerButton3007);
        b33_1.setOnClickListener(code3007Listener);
        row33.addView(b33_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b33_2 = new StoneButton(context);
        b33_2.setBackgrounds(Drawables.playerButton3008, Drawables.playerButton3008);
        b33_2.setOnClickListener(code3008Listener);
        row33.addView(b33_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b33_3 = new StoneButton(context);
        b33_3.setBackgrounds(Drawables.playerButton3009, Drawables.playerButton3009);
        b33_3.setOnClickListener(modeListener3009);
        row33.addView(b33_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        
        AbsoluteLayout row34 = new AbsoluteLayout(context);
        linearLayout2.addView(row34);
        StoneButton b34_1 = new StoneButton(context);
        b34_1.setBackgrounds(Drawables.playerButton3010, Drawables.playerButton3010);
        b34_1.setOnClickListener(modeListener3010);
        row34.addView(b34_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b34_2 = new StoneButton(context);
        b34_2.setBackgrounds(Drawables.playerButton3011, Drawables.playerButton3011);
        b34_2.setOnClickListener(modeListener3011);
        row34.addView(b34_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b34_3 = new StoneButton(context);
        b34_3.setBackgrounds(Drawables.playerButton3012, Drawables.playerButton3012);
        b34_3.setOnClickListener(modeListener3012);
        row34.addView(b34_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 

        AbsoluteLayout row35 = new AbsoluteLayout(context);
        linearLayout2.addView(row35);
        StoneButton b35_1 = new StoneButton(context);
        b35_1.setBackgrounds(Drawables.playerButton3101, Drawables.playerButton3101);
        b35_1.setOnClickListener(modeListener3101);
        row35.addView(b35_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b35_2 = new StoneButton(context);
        b35_2.setBackgrounds(Drawables.playerButton3102, Drawables.playerButton3102);
        b35_2.setOnClickListener(modeListener3102);
        row35.addView(b35_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b35_3 = new StoneButton(context);
        b35_3.setBackgrounds(Drawables.playerButton3103, Drawables.playerButton3103);
        b35_3.setOnClickListener(modeListener3103);
        row35.addView(b35_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 

        AbsoluteLayout row36 = new AbsoluteLayout(context);
        linearLayout2.addView(row36);
        // Row with a single button, followed by the rows for the 4001 and 4101 blocks.
        StoneButton b36_1 = new StoneButton(context);
        b36_1.setBackgrounds(Drawables.playerButton3104, Drawables.playerButton3104);
        b36_1.setOnClickListener(modeListener3104);
        row36.addView(b36_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
 
        AbsoluteLayout row37 = new AbsoluteLayout(context);
        linearLayout2.addView(row37);
        StoneButton b37_1 = new StoneButton(context);
        b37_1.setBackgrounds(Drawables.playerButton4001, Drawables.playerButton4001);
        b37_1.setOnClickListener(modeListener4001);
        row37.addView(b37_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b37_2 = new StoneButton(context);
        b37_2.setBackgrounds(Drawables.playerButton4002, Drawables.playerButton4002);
        b37_2.setOnClickListener(modeListener4002);
        row37.addView(b37_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        
        AbsoluteLayout row38 = new AbsoluteLayout(context);
        linearLayout2.addView(row38);
        StoneButton b38_1 = new StoneButton(context);
        b38_1.setBackgrounds(Drawables.playerButton4101, Drawables.playerButton4101);
        b38_1.setOnClickListener(modeListener4101);
        row38.addView(b38_1, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(30*scale), 0)); 
        
        StoneButton b38_2 = new StoneButton(context);
        b38_2.setBackgrounds(Drawables.playerButton4102, Drawables.playerButton4102);
        b38_2.setOnClickListener(modeListener4102);
        row38.addView(b38_2, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(170*scale), 0)); 
        
        StoneButton b38_3 = new StoneButton(context);
        b38_3.setBackgrounds(Drawables.playerButton4103, Drawables.playerButton4103);
        b38_3.setOnClickListener(modeListener4103);
        row38.addView(b38_3, new AbsoluteLayout.LayoutParams(
                (int)(140*scale), (int)(90*scale), (int)(310*scale), 0)); 
        
        
        // 실제 대국기보 선택창
        pagePopup = new PopupWindow(nameLayout, 
                AppConstants.screenWidth, AppConstants.screenHeight, true);
        // This uses the same focusable, screen-sized setup and translucent style as namePopup.
        pagePopup.setAnimationStyle(android.R.style.Animation_Translucent);
    }
    
    
    
    /**
     * Each listener below is an instance field initialised with this view. Field initializers run
     * before any constructor body, so all of them are assigned by the time initViews hands them to
     * buttons.
     */
    public View.OnClickListener closeSettingsListener = new CloseSettingsListener(this);
    
    public View.OnClickListener dialogCancelListener = new DialogCancelListener(this);
    
    
    /**
     * Listeners for the year grid; their suffixes are codes in playerFolder's 920021 to 920152
     * range.
     */
    public View.OnClickListener modeListener920152 = new ModeListener920152(this);
    
    public View.OnClickListener command920151ClickListener = new Command920151ClickListener(this);
            
    public View.OnClickListener command920142ClickListener = new Command920142ClickListener(this);
                    
    public View.OnClickListener command920141ClickListener = new Command920141ClickListener(this);
    
    public View.OnClickListener modeClick920131 = new ModeClick920131(this);
        
    public View.OnClickListener modeClick920132 = new ModeClick920132(this);
        
    public View.OnClickListener modeClick920121 = new ModeClick920121(this);
                
    public View.OnClickListener code920122Listener = new Code920122Listener(this);
        
    public View.OnClickListener modeListener920111 = new ModeListener920111(this);
                    
    public View.OnClickListener modeListener920112 = new ModeListener920112(this);
                        
    public View.OnClickListener modeListener920101 = new ModeListener920101(this);
                            
    public View.OnClickListener modeListener920102 = new ModeListener920102(this);

    public View.OnClickListener modeListener920091 = new ModeListener920091(this);
                                    
    public View.OnClickListener modeListener920092 = new ModeListener920092(this);

    public View.OnClickListener modeListener920081 = new ModeListener920081(this);
            
    public View.OnClickListener modeListener920082 = new ModeListener920082(this);
                
    public View.OnClickListener modeListener920071 = new ModeListener920071(this);
                    
    public View.OnClickListener modeListener920072 = new ModeListener920072(this);
                        
    public View.OnClickListener modeListener920061 = new ModeListener920061(this);
                            
    public View.OnClickListener modeListener920062 = new ModeListener920062(this);

    public View.OnClickListener modeListener920051 = new ModeListener920051(this);
                                    
    public View.OnClickListener modeListener920052 = new ModeListener920052(this);

    public View.OnClickListener modeListener920041 = new ModeListener920041(this);
            
    public View.OnClickListener modeListener920042 = new ModeListener920042(this);
                
    public View.OnClickListener modeListener920031 = new ModeListener920031(this);
                    
    public View.OnClickListener modeListener920032 = new ModeListener920032(this);
                    
    public View.OnClickListener modeListener920022 = new ModeListener920022(this);
                            
    public View.OnClickListener modeListener920021 = new ModeListener920021(this);
                
    /**
     * Listeners for the player grid. The prefix words vary, but the numeric suffix is what ties
     * each one to its drawable and its playerFolder code.
     */
    public View.OnClickListener levelListener1001 = new LevelListener1001(this);

    public View.OnClickListener levelListener1002 = new LevelListener1002(this);

    public View.OnClickListener command1003ClickListener = new Command1003ClickListener(this);
                        
    public View.OnClickListener command1004ClickListener = new Command1004ClickListener(this);
    
    public View.OnClickListener command1005ClickListener = new Command1005ClickListener(this);

    public View.OnClickListener command1006ClickListener = new Command1006ClickListener(this);
                                        
    public View.OnClickListener command1007ClickListener = new Command1007ClickListener(this);
                                        
    public View.OnClickListener command1008ClickListener = new Command1008ClickListener(this);
                                        
    public View.OnClickListener command1009ClickListener = new Command1009ClickListener(this);

    public View.OnClickListener command1010ClickListener = new Command1010ClickListener(this);

    public View.OnClickListener command1011ClickListener = new Command1011ClickListener(this);

    public View.OnClickListener command1012ClickListener = new Command1012ClickListener(this);

    public View.OnClickListener command1013ClickListener = new Command1013ClickListener(this);

    public View.OnClickListener command1014ClickListener = new Command1014ClickListener(this);

    public View.OnClickListener command1015ClickListener = new Command1015ClickListener(this);

    public View.OnClickListener command1016ClickListener = new Command1016ClickListener(this);

    public View.OnClickListener command1017ClickListener = new Command1017ClickListener(this);

    public View.OnClickListener command1018ClickListener = new Command1018ClickListener(this);

    public View.OnClickListener command1019ClickListener = new Command1019ClickListener(this);

    public View.OnClickListener command1020ClickListener = new Command1020ClickListener(this);

    public View.OnClickListener command1021ClickListener = new Command1021ClickListener(this);

    public View.OnClickListener command1022ClickListener = new Command1022ClickListener(this);

    public View.OnClickListener command1023ClickListener = new Command1023ClickListener(this);

    public View.OnClickListener command1024ClickListener = new Command1024ClickListener(this);
    
    public View.OnClickListener command1025ClickListener = new Command1025ClickListener(this);
                                            
    public View.OnClickListener command1026ClickListener = new Command1026ClickListener(this);

    public View.OnClickListener command1027ClickListener = new Command1027ClickListener(this);
    
    public View.OnClickListener command1028ClickListener = new Command1028ClickListener(this);
                                            
    public View.OnClickListener command1029ClickListener = new Command1029ClickListener(this);
    
    public View.OnClickListener command1030ClickListener = new Command1030ClickListener(this);
    
    public View.OnClickListener choiceListener1101 = new ChoiceListener1101(this);
                                            
    public View.OnClickListener choiceListener1102 = new ChoiceListener1102(this);
                                            
    public View.OnClickListener choiceListener1103 = new ChoiceListener1103(this);
    
    public View.OnClickListener choiceListener1104 = new ChoiceListener1104(this);
                                                        
    public View.OnClickListener choiceListener1105 = new ChoiceListener1105(this);
                                                        
    public View.OnClickListener choiceListener1106 = new ChoiceListener1106(this);
                                                        
    public View.OnClickListener choiceListener1107 = new ChoiceListener1107(this);
    
    public View.OnClickListener modeClick1108 = new ModeClick1108(this);
                                                            
    public View.OnClickListener modeClick1109 = new ModeClick1109(this);
                                                            
    public View.OnClickListener modeClick1110 = new ModeClick1110(this);
                                                            
    public View.OnClickListener modeClick1111 = new ModeClick1111(this);
                                                            
    public View.OnClickListener modeClick1112 = new ModeClick1112(this);
                                                            
    /**
     * Codes 2001 through 2024, and 2101 through 2105 further down, follow the same pattern for the
     * second section.
     */
    public View.OnClickListener modeClick2001 = new ModeClick2001(this);
    
    public View.OnClickListener modeClick2002 = new ModeClick2002(this);
    
    public View.OnClickListener modeClick2003 = new ModeClick2003(this);
    
    public View.OnClickListener modeClick2004 = new ModeClick2004(this);
    
    public View.OnClickListener modeClick2005 = new ModeClick2005(this);
    
    public View.OnClickListener modeClick2006 = new ModeClick2006(this);
    
    public View.OnClickListener modeClick2007 = new ModeClick2007(this);
    
    public View.OnClickListener modeClick2008 = new ModeClick2008(this);
    
    public View.OnClickListener modeClick2009 = new ModeClick2009(this);
    
    public View.OnClickListener modeClick2010 = new ModeClick2010(this);
                                                                
    public View.OnClickListener modeClick2011 = new ModeClick2011(this);
    
    public View.OnClickListener modeClick2012 = new ModeClick2012(this);
    
    public View.OnClickListener modeClick2013 = new ModeClick2013(this);
    
    public View.OnClickListener modeClick2014 = new ModeClick2014(this);
    
    public View.OnClickListener modeClick2015 = new ModeClick2015(this);
    
    public View.OnClickListener modeClick2016 = new ModeClick2016(this);
    
    public View.OnClickListener modeClick2017 = new ModeClick2017(this);
    
    public View.OnClickListener modeClick2018 = new ModeClick2018(this);
    
    public View.OnClickListener modeClick2019 = new ModeClick2019(this);
    
    public View.OnClickListener modeClick2020 = new ModeClick2020(this);
    
    public View.OnClickListener modeClick2021 = new ModeClick2021(this);
    
    public View.OnClickListener modeClick2022 = new ModeClick2022(this);
    
    public View.OnClickListener modeClick2023 = new ModeClick2023(this);
    
    public View.OnClickListener modeClick2024 = new ModeClick2024(this);
    
    public View.OnClickListener modeClick2101 = new ModeClick2101(this);
    
    public View.OnClickListener modeClick2102 = new ModeClick2102(this);
    
    public View.OnClickListener modeClick2103 = new ModeClick2103(this);

    public View.OnClickListener code2104Listener = new Code2104Listener(this);

    public View.OnClickListener code2105Listener = new Code2105Listener(this);
    
    /**
     * Third section: 3001 to 3012, then 3101 to 3105, 4001, 4002 and 4101 to 4103.
     */
    public View.OnClickListener code3001Listener = new Code3001Listener(this);
    
    public View.OnClickListener code3002Listener = new Code3002Listener(this);
    
    public View.OnClickListener code3003Listener = new Code3003Listener(this);
    
    public View.OnClickListener code3004Listener = new Code3004Listener(this);
    
    public View.OnClickListener code3005Listener = new Code3005Listener(this);
    
    public View.OnClickListener code3006Listener = new Code3006Listener(this);
    
    public View.OnClickListener code3007Listener = new Code3007Listener(this);
    
    public View.OnClickListener code3008Listener = new Code3008Listener(this);
    
    public View.OnClickListener modeListener3009 = new ModeListener3009(this);
    
    public View.OnClickListener modeListener3010 = new ModeListener3010(this);
    
    public View.OnClickListener modeListener3011 = new ModeListener3011(this);
    
    public View.OnClickListener modeListener3012 = new ModeListener3012(this);
    
    public View.OnClickListener modeListener3101 = new ModeListener3101(this);
    
    public View.OnClickListener modeListener3102 = new ModeListener3102(this);
    
    public View.OnClickListener modeListener3103 = new ModeListener3103(this);
    
    public View.OnClickListener modeListener3104 = new ModeListener3104(this);
    
    public View.OnClickListener modeListener3105 = new ModeListener3105(this);
    
    public View.OnClickListener modeListener4001 = new ModeListener4001(this);
    
    public View.OnClickListener modeListener4002 = new ModeListener4002(this);
    
    public View.OnClickListener modeListener4101 = new ModeListener4101(this);
    
    public View.OnClickListener modeListener4102 = new ModeListener4102(this);
    
    public View.OnClickListener modeListener4103 = new ModeListener4103(this);

    /**
     * Listeners for the main screen's bottom buttons and its close button.
     */
    public View.OnClickListener startGiboListener = new StartGiboListener(this);
    
    public View.OnClickListener startGiboResetListener = new StartGiboResetListener(this);
            
    public View.OnClickListener startGiboFirstListener = new StartGiboFirstListener(this);
        
    public View.OnClickListener startGiboSecondListener = new StartGiboSecondListener(this);
                
    public View.OnClickListener startOnlineListener = new StartOnlineListener(this);
                    
    public View.OnClickListener startLocalListener = new StartLocalListener(this);
    
    public View.OnClickListener boardCloseListener = new BoardCloseListener(this);
    

    /**
     * Opens a GET request and returns the response body stream only for HTTP 200. It returns null
     * for a non-HTTP URL, for any other status code and for any exception while configuring,
     * connecting or reading the status. A malformed URL or a failing openConnection still throws
     * IOException to the caller, and the caller is responsible for closing a returned stream.
     */
    private static InputStream openStream(String requestedUrl)
            throws IOException {
        
        InputStream is = null;
        // new URL throws MalformedURLException, an IOException, for a bad address; both loaders
        // catch it and return an empty string.
        URL url = new URL(requestedUrl);
        URLConnection uc = url.openConnection();
        // Only an HttpURLConnection is configured and checked here. HTTPS connections are
        // HttpURLConnection subclasses and pass this test, and any other connection type skips the
        // block so null is returned.
        if (uc instanceof HttpURLConnection) {
            try {
                HttpURLConnection httpConnection = (HttpURLConnection) uc;
                // The connect and read timeouts are 10000 ms, that is 10 seconds.
                httpConnection.setConnectTimeout(10000);
                httpConnection.setReadTimeout(10000);
                // No user-interaction prompts are allowed, and redirects are followed
                // automatically, so a redirected request still ends with the final status code.
                httpConnection.setAllowUserInteraction(false);
                httpConnection.setInstanceFollowRedirects(true);
                httpConnection.setRequestMethod("GET");
                httpConnection.connect();
                
                // getResponseCode waits for the status line, bounded by the read timeout. A 404 or
                // 500, for example, leaves is null without any exception.
                int response = httpConnection.getResponseCode();
                if (response == HttpURLConnection.HTTP_OK) {
                    is = httpConnection.getInputStream();
                }  
            } catch (Exception e) {
                // 연결 실패 시 null 을 돌려준다
            }
        }
        
        // Null here means there is no usable body, and both loaders treat it as an empty result.
        return is;
    }
    
    /**
     * Downloads the first page file of the folder that playerFolder picks for the given code and
     * returns its text, or an empty string when the stream cannot be opened or reading fails.
     * Codes unknown to playerFolder fall back to the same folder as 1001, so they still fetch that
     * folder's page.
     */
    public static String loadPlayerPages(int player) {
        
        // For code 1001 the URL is listServer, then /pbaduk/name/, the folder for 1001 and
        // /page0.txt; only page 0 is requested here.
        String folderUrl = AppConstants.listServer + "/pbaduk/name/"
                + playerFolder(player) + "/page0.txt";
        
        // Starts empty so every early exit and swallowed exception returns an empty string rather
        // than null.
        String fileString = "";
        
        char[] buffer;
        StringBuilder stringBuffer;
        int readSize = 0;
        
        InputStream inputStream = null;
        
        InputStreamReader inputStreamReader = null;
        
        try {
            inputStream = openStream(folderUrl);
            // A null stream covers every failed request, from a timeout to a non-200 status, and
            // ends here with an empty result.
            if (inputStream == null) {
                return "";
            }
            try {
                // The body is decoded with the MS949 charset, not UTF-8.
                inputStreamReader = new InputStreamReader(inputStream, "MS949");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            stringBuffer = new StringBuilder();
            buffer = new char[4096];
            try {
                // read returns -1 at end of stream and otherwise at least one char, so the loop
                // copies chunks of up to 4096 chars until the end; a 10,000-char file arrives as
                // 4096, 4096 and 1808.
                while( (readSize = inputStreamReader.read(buffer)) > 0 ) {
                    // copyValueOf(buffer, 0, readSize) copies only the chars just read, so stale
                    // chars left from a longer earlier chunk are never appended.
                    stringBuffer.append(String.copyValueOf(buffer, 0, readSize));
                }
                inputStreamReader.close();
                fileString = stringBuffer.toString();
            } catch (IOException e) {
                e.printStackTrace();
                // On a read error the partial text is discarded, so callers get an empty string
                // instead of a truncated list.
                fileString = "";
                inputStreamReader.close();
            }
        } catch( IOException e ) {
        }
        
        // IOExceptions from openStream, or from the close in the error path, are swallowed by the
        // outer catch, and fileString is still empty in those cases.
        return fileString;
    }

    
    /**
     * Same download and decode steps as loadPlayerPages, but from the shared list folder and for
     * any page number. Returns an empty string when the stream is null, when reading fails or when
     * an IOException escapes.
     */
    public static String loadPageList(int pageNum) {
        // Page 3 gives listServer + /pbaduk/list/page3.txt. The number is concatenated as it is,
        // so -1 would request page-1.txt.
        String sUrl = AppConstants.listServer + "/pbaduk/list/page"
                + pageNum + ".txt";
        String result = "";
        
        char[] buffer;
        StringBuilder sb;
        int size = 0;
        
        InputStream is = null;
        InputStreamReader isr = null;
        
        try {
            is = openStream(sUrl);
            if (is == null) {
                return "";
            }
            try {
                isr = new InputStreamReader(is, "MS949");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb = new StringBuilder();
            buffer = new char[4096];
            try {
                // Same 4096-char read loop as loadPlayerPages, copying only the chars read in each
                // pass.
                while( (size = isr.read(buffer)) > 0 ) {
                    sb.append(String.copyValueOf(buffer, 0, size));
                }
                isr.close();
                
                result = sb.toString();
            } catch (IOException e) {
                e.printStackTrace();
                isr.close();
                // Unlike loadPlayerPages, this returns at once on a read error; the result is the
                // same empty string.
                return "";
            }
        } catch( IOException e ) {
            // result is still empty whenever this catch runs, because it is only assigned after a
            // successful read loop.
            return result;
        }
        
        return result;
    }
    

    /**
     * Maps a numeric code to a folder-name string through a chain of conditional expressions
     * checked top to bottom. The recognised codes are 1001 to 1030, 1101 to 1112, 2001 to 2024,
     * 2101 to 2105, 3001 to 3012, 3101 to 3104, 4001, 4002, 4101 to 4103, and paired codes from
     * 920021 to 920152. Any other value, such as 0 or 9999, yields the same folder as 1001, so a
     * new button code needs its own branch here or its downloads use that default.
     */
    public static String playerFolder(int player) {
        return
                player == 1001 ? "leesedol" :
                player == 1002 ? "parkjunghwan" :
                player == 1003 ? "choicheolhan" :
                player == 1004 ? "wonseongjin" :
                player == 1005 ? "kimjiseok" :
                player == 1006 ? "chohanseung" :
                player == 1007 ? "baekhongseok" :
                player == 1008 ? "kangdongyun" :
                player == 1009 ? "parkyounghoon" :
                player == 1010 ? "kimseungjae" :
                player == 1011 ? "leechangho" :
                player == 1012 ? "chohunhyeon" :
                player == 1013 ? "yuchanghyeok" :
                player == 1014 ? "seobongsu" :
                player == 1015 ? "leeyoungku" :
                player == 1016 ? "heoyoungho" :
                player == 1017 ? "mokjinseok" :
                player == 1018 ? "parkjeongsang" :
                player == 1019 ? "yoonjoonsang" :
                player == 1020 ? "leejihyun" :
                player == 1021 ? "kangyoutaek" :
                player == 1022 ? "byunsangil" :
                player == 1023 ? "ahnsungjun" :
                player == 1024 ? "nahyun" :
                player == 1025 ? "seoneunguk" :
                player == 1026 ? "parkyoungrong" :
                player == 1027 ? "parksunghwa" :
                player == 1028 ? "sinminjun" :
                player == 1029 ? "sinjinseo" :
                player == 1030 ? "leedonghoon" :
                
                player == 1101 ? "chohyeyeon" :
                player == 1102 ? "parkjieun" :
                player == 1103 ? "leesula" :
                player == 1104 ? "leeminjin" :
                player == 1105 ? "choijung" :
                player == 1106 ? "rui" :
                player == 1107 ? "kimhemin" :
                player == 1108 ? "kimmiri" :
                player == 1109 ? "mundowon" :
                player == 1110 ? "parkjiyeon" :
                player == 1111 ? "kimyoonyoung" :
                player == 1112 ? "ohjunga" :
                
                player == 2001 ? "cheonyaohye" :
                player == 2002 ? "twojiashy" :
                player == 2003 ? "swie" :
                player == 2004 ? "cieheo" :
                player == 2005 ? "tanxiao" :
                player == 2006 ? "jeowooruyiyang" :
                player == 2007 ? "jangweyijie" :
                player == 2008 ? "wangshi" :
                player == 2009 ? "parkmunyo" :
                player == 2010 ? "kuri" :
                player == 2011 ? "kongjie" :
                player == 2012 ? "changhaoh" :
                player == 2013 ? "pungliyao" :
                player == 2014 ? "huyaowi" :
                player == 2015 ? "tangweising" :
                player == 2016 ? "pantingwi" :
                player == 2017 ? "miwiting" :
                player == 2018 ? "chiwoojin" :
                player == 2019 ? "maoruilong" :
                player == 2020 ? "ryusing" :
                player == 2021 ? "jongwonjing" :
                player == 2022 ? "dangipei" :
                player == 2023 ? "juwooheosi" :
                player == 2024 ? "leekang" :
                
                player == 2101 ? "leeheo" :
                player == 2102 ? "tangi" :
                player == 2103 ? "wangsheonsing" :
                player == 2104 ? "wizuing" :
                player == 2105 ? "cheoniming" :
                
                player == 3001 ? "chochihoon" :
                player == 3002 ? "takao" :
                player == 3003 ? "yamasita" :
                player == 3004 ? "yoda" :
                player == 3005 ? "iyama" :
                player == 3006 ? "hane" :
                player == 3007 ? "jangshi" :
                player == 3008 ? "yuki" :
                player == 3009 ? "sakaihideyuki" :
                player == 3010 ? "yamadakimio" :
                player == 3011 ? "konorin" :
                player == 3012 ? "wanglicheong" :
                
                player == 3101 ? "cieimin" :
                player == 3102 ? "yosidamika" :
                player == 3103 ? "mukiachiaki" :
                player == 3104 ? "yasirokumiko" :
                
                player == 4001 ? "linzhan" :
                player == 4002 ? "jwoujwinsin" :
                
                player == 4101 ? "suseongpang" :
                player == 4102 ? "heijaja" :
                player == 4103 ? "jangkaison" :
                
                player == 920151 ? "year2016" :
                player == 920152 ? "year2017" :
                
                player == 920141 ? "year2014" :
                player == 920142 ? "year2015" :
                
                player == 920131 ? "year2013a" :
                player == 920132 ? "year2013b" :
                
                player == 920121 ? "year2012a" :
                player == 920122 ? "year2012b" :
                
                player == 920111 ? "year2011a" :
                player == 920112 ? "year2011b" :
                
                player == 920101 ? "year2010a" :
                player == 920102 ? "year2010b" :
                
                player == 920091 ? "year2009a" :
                player == 920092 ? "year2009b" :
                
                player == 920081 ? "year2008a" :
                player == 920082 ? "year2008b" :
                
                player == 920071 ? "year2007a" :
                player == 920072 ? "year2007b" :
                
                player == 920061 ? "year2006a" :
                player == 920062 ? "year2006b" :
                
                player == 920051 ? "year2005a" :
                player == 920052 ? "year2005b" :
                
                player == 920041 ? "year2004a" :
                player == 920042 ? "year2004b" :
                
                player == 920031 ? "year2003a" :
                player == 920032 ? "year2003b" :
                
                player == 920021 ? "year2002a" :
                player == 920022 ? "year2002b" :                
                
                "leesedol";
    }

    
    /**
     * Form-encodes a string as UTF-8, turning spaces into + and other reserved or non-ASCII
     * characters into %XX bytes; for example "a b&c" becomes "a+b%26c". UTF-8 is a charset every
     * Java platform must support, so the empty-string fallback in the catch is not reached in
     * practice.
     */
    public static String urlEncode(String string) {

        String returnString = "";
        try {
            returnString = URLEncoder.encode(string, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        
        return returnString;
    }



    /**
     * Shows an alert owned by the activity with a fixed Korean title about a network connection
     * error, the given text as its body and a single close button handled by
     * DialogDismissListener2. AlertDialog.Builder.show both creates and displays the dialog, so
     * this must be called on the UI thread.
     */
    void showNetworkError(String networkError) {
        
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("네트워크 연결 오류");
        builder.setMessage(networkError);
        builder.setPositiveButton("닫기", new DialogDismissListener2(this)); 
        builder.show();

    }



    /**
     * Reports whether the Wi-Fi or the mobile network is connected. getNetworkInfo returns null
     * for a type the device lacks, and the null checks treat that as disconnected. Other network
     * types, such as Ethernet, are not consulted, so a device using only those reports false.
     */
    public final boolean isNetworkAvailable() {

            ConnectivityManager connMgr = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            
            boolean is3GConnected = false;
            boolean isWifiConnected = false;
            
            NetworkInfo netInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (netInfo != null) {
                isWifiConnected = netInfo.isConnected();
            }
            netInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null) {
                is3GConnected = netInfo.isConnected();
            }
            
            return isWifiConnected || is3GConnected;
            
    }

    
    /**
     * Clears any pending message 0 on hideHandler before asking it to schedule its next step with
     * 1000, so repeated calls do not leave an earlier pending message queued next to the new one.
     */
    public final void startSpinner() {
        hideHandler.removeMessages(0);
        hideHandler.scheduleNextBlink(1000);
    }
    
    
    /**
     * Detaches any animation from the spinner image and drops the message 0 still queued for
     * hideHandler.
     */
    public final void stopSpinner() {
        spinner.setAnimation(null);
        hideHandler.removeMessages(0);
    }
    
    
    /**
     * Declared down here, but like every field initializer it is assigned before the constructor
     * body runs, so startSpinner and stopSpinner can use it at any time after construction.
     */
    BlinkHandler2 hideHandler = new BlinkHandler2(this);
    
    /**
     * Reloads the record list after a choice in the player popup. If the network check fails, the
     * popup stays open and the current list is left as it is.
     */
    public final void reloadPages() {
        if (this.isNetworkAvailable() == false) {
            // The Korean message says mobile data or Wi-Fi is not connected or not stable and asks
            // the user to check the connection and try again.
            showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        }
        
        // The steps run in this order: uncheck, empty the backing list, notify so the rows vanish,
        // close the player popup, play the click sound, then start a fresh load task. The old rows
        // are therefore gone before the new load begins.
        listView.setItemChecked(selectedIndex, false);
        listItems.clear();
        adapter.notifyDataSetChanged();
        pagePopup.dismiss();
        // MenuPanel.soundPlayer is a static reference set outside this class, and it must be
        // non-null by the time a choice is made.
        SoundPlayer sp = MenuPanel.soundPlayer;
        sp.playSound(SoundPlayer.clickSound);
        // A new task object is made on every call and started with an empty-string argument.
        SecondSgfListLoadTask sslTask = new SecondSgfListLoadTask(this);
        sslTask.execute("");
    }
    
    /**
     * This is the same sequence as reloadPages, but it closes the year popup instead. The two
     * methods must be kept in step when either one changes.
     */
    public final void reloadNames() {
        if (this.isNetworkAvailable() == false) {
            showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        }
        
        listView.setItemChecked(selectedIndex, false);
        listItems.clear();
        adapter.notifyDataSetChanged();
        // Closes namePopup, which holds pageLayout, the year grid.
        namePopup.dismiss();
        SoundPlayer sp = MenuPanel.soundPlayer;
        sp.playSound(SoundPlayer.clickSound);
        SecondSgfListLoadTask sslTask = new SecondSgfListLoadTask(this);
        sslTask.execute("");
    }
    
    /**
     * Opens the player grid, because pagePopup holds nameLayout. The offsets are recomputed first
     * so the screen-sized popup is centred over this view's current size, and update afterwards
     * applies any pending changes to the window being shown.
     */
    public final void showPagePopup() {
        updateCenter();
        pagePopup.showAtLocation(this, Gravity.NO_GRAVITY,
                offsetX, offsetY);
        pagePopup.update();
    }
    

    /**
     * Same steps for namePopup, which holds the year grid.
     */
    public final void showNamePopup() {
        updateCenter();
        namePopup.showAtLocation(this, Gravity.NO_GRAVITY,
                offsetX, offsetY);
        namePopup.update();
    }
    
    
    /**
     * Centres a box of the screen-size constants inside this view by halving the spare space on
     * each axis. The view must already be laid out: before layout getWidth returns 0, and the
     * offsets come out negative, minus half of each screen constant.
     */
    private void updateCenter() {
        width = this.getWidth();
        height = this.getHeight();
        
        // With a 540 by 960 view and constants of 480 by 800, offsetX is 30 and offsetY is 80.
        // Integer division drops odd remainders, so a spare width of 61 gives 30.
        offsetX = (width - AppConstants.screenWidth) / 2;
        offsetY = (height - AppConstants.screenHeight) / 2;
    }
    
    
}
