/*
 * Builds a full-screen list screen as a LinearLayout: a ListView fed by an ArrayAdapter, a row of
 * bottom buttons, and two full-screen PopupWindow panels of image buttons, one in two-column rows
 * and one in three-column rows under three header images. The constructor lays out every view,
 * shows a download progress dialog and posts a delayed message to StartFetchHandler. Static
 * helpers fetch plain-text pages over HTTP, decode them as MS949 and return "" on any failure,
 * with playerSlug turning a numeric code into a server folder name. Panel buttons are wired to
 * listener objects held in public fields, while refreshListA and refreshListB check connectivity,
 * clear the list and its checked row, close one popup and start a fresh FetchGameListFallbackTask.
 * showPopupFirst and showPopupSecond recompute the centring offset at call time, and startTimer
 * and stopTimer manage the spinner handler's pending messages.
 */
package com.weltedor.powerbaduk;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.weltedor.board.AppConstants;
import com.weltedor.powerbaduk_util.DownloadDialog;
import com.weltedor.powerbaduk_util.FlipAnimation;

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
 * Must be built with a context that is a ProgiboActivity, because the constructor casts it. Every
 * layout coordinate below is an absolute pixel position inside a screenWidth by screenHeight area
 * taken from AppConstants.
 */
public final class GameActivity2 extends LinearLayout
{
    /**
     * Offset that centres the screenWidth by screenHeight design area inside this view.
     * updateOrigin sets both values. They go negative whenever the view is smaller than that area,
     * and also before the first layout, while the view's size is still 0.
     */
    int originX;
    int originY;
    /**
     * Snapshot of getWidth and getHeight taken by updateOrigin, not live values, so they read 0
     * until updateOrigin runs after this view has been laid out.
     */
    public int width;
    public int height;
    /**
     * listView shows items through adapter. ArrayAdapter keeps a reference to the list it is
     * given, so clearing or adding to items changes the rows once notifyDataSetChanged is called.
     */
    ListView listView;
    ArrayList items;
    ArrayList pageItems;
    ArrayAdapter adapter;
    /**
     * Loading image placed on topLayout; startTimer and stopTimer drive it through spinnerHandler.
     */
    ImageView spinnerImage;
    /**
     * Each PopupWindow holds its AbsoluteLayout panel as its content view. The panels are built
     * once in setupViews and reused each time a popup is shown, so their buttons and scroll
     * positions persist between showings.
     */
    PopupWindow popupSecond;
    public AbsoluteLayout secondaryPanel;
    PopupWindow popupFirst;
    public AbsoluteLayout firstPanel;
    /**
     * Multiplier applied only to the start button's size and position. At 1.0 it leaves (100, 60,
     * 372, 735) unchanged; at 1.5 the same casts would give a 150 by 90 button at (558, 1102),
     * because 735 × 1.5 = 1102.5 is truncated.
     */
    double scale = 1.0;
    public int page = 0;
    public int categoryCode = 0;
    boolean loading = false;
    AdapterRefreshHandler refreshHandler = new AdapterRefreshHandler(this);
    /**
     * Row index the refresh methods uncheck before they clear the list. It starts at 0, so the
     * first refresh unchecks row 0.
     */
    public int selectedItem = 0;
    /**
     * The two close listeners belong to different panels: closeDialogListener is set on
     * secondaryPanel's close button and dismissAndReleaseSoundListener on firstPanel's.
     */
    public View.OnClickListener closeDialogListener = new CloseDialogListener(this);
    public View.OnClickListener dismissAndReleaseSoundListener = new DismissAndReleaseSoundListener(this);
    // Not attached to any button in this view.
    public View.OnClickListener unplacedListener1 = new ActionCode920152Listener(this);
    public View.OnClickListener unplacedListener2 = new SetMode920151Listener(this);
    /**
     * setupViews binds the yearRowN fields to the two buttons of row N in firstPanel, Left at x 30
     * and Right at x 250, for rows 1 to 12 from top to bottom. The order of the fields here has no
     * effect on where their buttons are placed.
     */
    public View.OnClickListener yearRow1RightListener = new SetMode920142Listener(this);
    public View.OnClickListener yearRow1LeftListener = new SetMode920141Listener(this);
    public View.OnClickListener yearRow2LeftListener = new CancelClickListener(this);
    public View.OnClickListener yearRow2RightListener = new SetMode920132Listener(this);
    public View.OnClickListener yearRow3LeftListener = new SetMode920121Listener(this);
    public View.OnClickListener yearRow3RightListener = new Code920122ButtonListener(this);
    public View.OnClickListener yearRow4LeftListener = new ActionCode920111Listener(this);
    public View.OnClickListener yearRow4RightListener = new ActionCode920112Listener(this);
    public View.OnClickListener yearRow5LeftListener = new ActionCode920101Listener(this);
    public View.OnClickListener yearRow5RightListener = new ActionCode920102Listener(this);
    public View.OnClickListener yearRow6LeftListener = new ActionCode920091Listener(this);
    public View.OnClickListener yearRow6RightListener = new ActionCode920092Listener(this);
    public View.OnClickListener yearRow7LeftListener = new ActionCode920081Listener(this);
    public View.OnClickListener yearRow7RightListener = new ActionCode920082Listener(this);
    public View.OnClickListener yearRow8LeftListener = new ActionCode920071Listener(this);
    public View.OnClickListener yearRow8RightListener = new ActionCode920072Listener(this);
    public View.OnClickListener yearRow9LeftListener = new ActionCode920061Listener(this);
    public View.OnClickListener yearRow9RightListener = new ActionCode920062Listener(this);
    public View.OnClickListener yearRow10LeftListener = new ActionCode920051Listener(this);
    public View.OnClickListener yearRow10RightListener = new ActionCode920052Listener(this);
    public View.OnClickListener yearRow11LeftListener = new ActionCode920041Listener(this);
    public View.OnClickListener yearRow11RightListener = new ActionCode920042Listener(this);
    public View.OnClickListener yearRow12LeftListener = new ActionCode920031Listener(this);
    public View.OnClickListener yearRow12RightListener = new ActionCode920032Listener(this);
    public View.OnClickListener unplacedListener3 = new ActionCode920021Listener(this);
    public View.OnClickListener unplacedListener4 = new ActionCode920022Listener(this);
    /**
     * The group1RowN fields go on row N of the first block in secondaryPanel, with Left, Center
     * and Right at x 30, 170 and 310, for rows 1 to 14. Their class names carry the same numbers
     * that playerSlug maps: 1001 to 1030, then 1101 to 1112.
     */
    public View.OnClickListener group1Row1LeftListener = new ActionCode1001Listener(this);
    public View.OnClickListener group1Row1CenterListener = new ActionCode1002Listener(this);
    public View.OnClickListener group1Row1RightListener = new ActionCode1003Listener(this);
    public View.OnClickListener group1Row2LeftListener = new SetMode1004Listener(this);
    public View.OnClickListener group1Row2CenterListener = new SetMode1005Listener(this);
    public View.OnClickListener group1Row2RightListener = new SetMode1006Listener(this);
    public View.OnClickListener group1Row3LeftListener = new SetMode1007Listener(this);
    public View.OnClickListener group1Row3CenterListener = new SetMode1008Listener(this);
    public View.OnClickListener group1Row3RightListener = new SetMode1009Listener(this);
    public View.OnClickListener group1Row4LeftListener = new SetMode1010Listener(this);
    public View.OnClickListener group1Row4CenterListener = new SetMode1011Listener(this);
    public View.OnClickListener group1Row4RightListener = new SetMode1012Listener(this);
    public View.OnClickListener group1Row5LeftListener = new SetMode1013Listener(this);
    public View.OnClickListener group1Row5CenterListener = new SetMode1014Listener(this);
    public View.OnClickListener group1Row5RightListener = new SetMode1015Listener(this);
    public View.OnClickListener group1Row6LeftListener = new SetMode1016Listener(this);
    public View.OnClickListener group1Row6CenterListener = new SetMode1017Listener(this);
    public View.OnClickListener group1Row6RightListener = new SetMode1018Listener(this);
    public View.OnClickListener group1Row7LeftListener = new SetMode1019Listener(this);
    public View.OnClickListener group1Row7CenterListener = new SetMode1020Listener(this);
    public View.OnClickListener group1Row7RightListener = new SetMode1021Listener(this);
    public View.OnClickListener group1Row8LeftListener = new SetMode1022Listener(this);
    public View.OnClickListener group1Row8CenterListener = new SetMode1023Listener(this);
    public View.OnClickListener group1Row8RightListener = new SetMode1024Listener(this);
    public View.OnClickListener group1Row9LeftListener = new SetMode1025Listener(this);
    public View.OnClickListener group1Row9CenterListener = new SetMode1026Listener(this);
    public View.OnClickListener group1Row9RightListener = new SetMode1027Listener(this);
    public View.OnClickListener group1Row10LeftListener = new SetMode1028Listener(this);
    public View.OnClickListener group1Row10CenterListener = new SetMode1029Listener(this);
    public View.OnClickListener group1Row10RightListener = new SetMode1030Listener(this);
    public View.OnClickListener group1Row11LeftListener = new ValueClick1101Listener(this);
    public View.OnClickListener group1Row11CenterListener = new ValueClick1102Listener(this);
    public View.OnClickListener group1Row11RightListener = new ValueClick1103Listener(this);
    public View.OnClickListener group1Row12LeftListener = new ValueClick1104Listener(this);
    public View.OnClickListener group1Row12CenterListener = new ValueClick1105Listener(this);
    public View.OnClickListener group1Row12RightListener = new ValueClick1106Listener(this);
    public View.OnClickListener group1Row13LeftListener = new ValueClick1107Listener(this);
    public View.OnClickListener group1Row13CenterListener = new ValueClick1108Listener(this);
    public View.OnClickListener group1Row13RightListener = new ValueClick1109Listener(this);
    public View.OnClickListener group1Row14LeftListener = new ValueClick1110Listener(this);
    public View.OnClickListener group1Row14CenterListener = new ValueClick1111Listener(this);
    public View.OnClickListener group1Row14RightListener = new ValueClick1112Listener(this);
    /**
     * The group2 fields cover the second block. Rows 1 to 9 have three buttons and row 10 has only
     * Left and Center. Their class numbers run from 2001 to 2024 and from 2101 to 2105, the same
     * codes playerSlug maps.
     */
    public View.OnClickListener group2Row1LeftListener = new ValueClick2001Listener(this);
    public View.OnClickListener group2Row1CenterListener = new ValueClick2002Listener(this);
    public View.OnClickListener group2Row1RightListener = new ValueClick2003Listener(this);
    public View.OnClickListener group2Row2LeftListener = new SetMode2004Listener(this);
    public View.OnClickListener group2Row2CenterListener = new SetMode2005Listener(this);
    public View.OnClickListener group2Row2RightListener = new SetMode2006Listener(this);
    public View.OnClickListener group2Row3LeftListener = new SetMode2007Listener(this);
    public View.OnClickListener group2Row3CenterListener = new SetMode2008Listener(this);
    public View.OnClickListener group2Row3RightListener = new SetMode2009Listener(this);
    public View.OnClickListener group2Row4LeftListener = new SetMode2010Listener(this);
    public View.OnClickListener group2Row4CenterListener = new SetMode2011Listener(this);
    public View.OnClickListener group2Row4RightListener = new SetMode2012Listener(this);
    public View.OnClickListener group2Row5LeftListener = new SetMode2013Listener(this);
    public View.OnClickListener group2Row5CenterListener = new SetMode2014Listener(this);
    public View.OnClickListener group2Row5RightListener = new SetMode2015Listener(this);
    public View.OnClickListener group2Row6LeftListener = new SetMode2016Listener(this);
    public View.OnClickListener group2Row6CenterListener = new SetMode2017Listener(this);
    public View.OnClickListener group2Row6RightListener = new SetMode2018Listener(this);
    public View.OnClickListener group2Row7LeftListener = new SetMode2019Listener(this);
    public View.OnClickListener group2Row7CenterListener = new SetMode2020Listener(this);
    public View.OnClickListener group2Row7RightListener = new SetMode2021Listener(this);
    public View.OnClickListener group2Row8LeftListener = new SetMode2022Listener(this);
    public View.OnClickListener group2Row8CenterListener = new SetMode2023Listener(this);
    public View.OnClickListener group2Row8RightListener = new SetMode2024Listener(this);
    public View.OnClickListener group2Row9LeftListener = new SetMode2101Listener(this);
    public View.OnClickListener group2Row9CenterListener = new SetMode2102Listener(this);
    public View.OnClickListener group2Row9RightListener = new SetMode2103Listener(this);
    public View.OnClickListener group2Row10LeftListener = new Code2104ButtonListener(this);
    public View.OnClickListener group2Row10CenterListener = new Code2105ButtonListener(this);
    /**
     * The group3 fields cover the third block, where not every row is full: rows 1 to 5 and row 8
     * have three buttons, row 6 has only Left, and row 7 has Left and Center.
     */
    public View.OnClickListener group3Row1LeftListener = new Code3001ButtonListener(this);
    public View.OnClickListener group3Row1CenterListener = new Code3002ButtonListener(this);
    public View.OnClickListener group3Row1RightListener = new Code3003ButtonListener(this);
    public View.OnClickListener group3Row2LeftListener = new Code3004ButtonListener(this);
    public View.OnClickListener group3Row2CenterListener = new Code3005ButtonListener(this);
    public View.OnClickListener group3Row2RightListener = new Code3006ButtonListener(this);
    public View.OnClickListener group3Row3LeftListener = new Code3007ButtonListener(this);
    public View.OnClickListener group3Row3CenterListener = new Code3008ButtonListener(this);
    public View.OnClickListener group3Row3RightListener = new ActionCode3009Listener(this);
    public View.OnClickListener group3Row4LeftListener = new ActionCode3010Listener(this);
    public View.OnClickListener group3Row4CenterListener = new ActionCode3011Listener(this);
    public View.OnClickListener group3Row4RightListener = new ActionCode3012Listener(this);
    public View.OnClickListener group3Row5LeftListener = new ActionCode3101Listener(this);
    public View.OnClickListener group3Row5CenterListener = new ActionCode3102Listener(this);
    public View.OnClickListener group3Row5RightListener = new ActionCode3103Listener(this);
    public View.OnClickListener group3Row6LeftListener = new ActionCode3104Listener(this);
    public View.OnClickListener unplacedListener5 = new ActionCode3105Listener(this);
    public View.OnClickListener group3Row7LeftListener = new ActionCode4001Listener(this);
    public View.OnClickListener group3Row7CenterListener = new ActionCode4002Listener(this);
    public View.OnClickListener group3Row8LeftListener = new ActionCode4101Listener(this);
    public View.OnClickListener group3Row8CenterListener = new ActionCode4102Listener(this);
    public View.OnClickListener group3Row8RightListener = new ActionCode4103Listener(this);
    public View.OnClickListener unplacedListener6 = new ReloadListClickListener(this);
    /**
     * These listeners are set on the bottom row from left to right: the three load/sort buttons,
     * then reset and show. startBoardClickListener goes on the button at (372,735).
     */
    public View.OnClickListener resetBoardClickListener = new ResetBoardClickListener(this);
    public View.OnClickListener showBoardClickListener = new ShowBoardClickListener(this);
    public View.OnClickListener loadSortListener0 = new LoadSortListener0(this);
    public View.OnClickListener loadSortListener1 = new LoadSortListener1(this);
    public View.OnClickListener loadSortListener2 = new LoadSortListener2(this);
    public View.OnClickListener startBoardClickListener = new StartBoardClickListener(this);
    /**
     * Drives the spinner. startTimer and stopTimer both remove its pending what=0 messages, so no
     * earlier one stays queued after either call.
     */
    AnimationLoopHandler spinnerHandler = new AnimationLoopHandler(this);
    /**
     * Default display of the window manager, looked up once in the constructor.
     */
    Display display;
    AbsoluteLayout topLayout;
    /**
     * The constructor's context, cast once. It serves as the context for the alert dialog and for
     * the connectivity service lookup.
     */
    ProgiboActivity activity;
    Animation postAnimation;
    /**
     * Progress dialog shown at the end of construction, before the first fetch is posted.
     */
    DownloadDialog progressDialog;

    /**
     * The order of steps matters here. topLayout must exist before setupViews adds views to it,
     * and the progress dialog is shown before the fetch message is posted, so it is already on
     * screen when StartFetchHandler receives that message.
     */
    public GameActivity2(Context context)
    {
        super(context);
        // 17 is Gravity.CENTER, so topLayout stays centred when this view is larger than the fixed
        // screenWidth by screenHeight area.
        setGravity(17);
        // The view has not been measured yet, so width and height are 0 and the origin comes out
        // as minus half the screen size. showPopupFirst and showPopupSecond call updateOrigin
        // again before they use it.
        updateOrigin();
        // "window" is the name Context.WINDOW_SERVICE stands for, so the cast to WindowManager
        // holds.
        display = ((WindowManager) getContext().getSystemService("window")).getDefaultDisplay();

        topLayout = new AbsoluteLayout(context);
        // topLayout is given exactly screenWidth by screenHeight, and every child added in
        // setupViews is positioned in that pixel space.
        addView(topLayout, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, AppConstants.screenHeight, 0, 0));

        // Any Context that is not a ProgiboActivity or a subclass of it throws ClassCastException
        // here, so this view can only be created from such an activity.
        activity = (ProgiboActivity) context;

        setupViews(context);

        // A 1500 ms animation. setFillAfter(true) makes a view keep the animation's end state
        // after it finishes, rather than returning to where it started.
        postAnimation = new FlipAnimation(0.0F, -360F, 150F, 25F);
        postAnimation.setDuration(1500L);
        postAnimation.setFillAfter(true);

        progressDialog = new DownloadDialog(context);
        // The Korean message tells the user that the list is downloading and asks them to wait.
        progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
        progressDialog.show();

        // The first fetch is posted rather than run inline, so it happens only after this
        // constructor has returned and no sooner than 200 ms later.
        new StartFetchHandler(this).sendEmptyMessageDelayed(0, 200L);
    }

    /**
     * Downloads one list page as text and returns it. A non-200 answer, a connection error and a
     * read error all end in "", so callers cannot tell these apart from an empty page. The call
     * blocks on the network for up to 10 s to connect plus up to 10 s per read, so it has to run
     * off the Android UI thread.
     */
    public static String fetchListPage(int page)
    {
        // 메인 화면 리스트 페이지 조회
        String page00 = "";
        String readLine = "";
        InputStream iis = null;
        InputStreamReader isr = null;

        // For page 3 this is listServer + "/pbaduk/list/page3.txt". The number is appended as is,
        // with no padding.
        String urlStr = AppConstants.listServer + "/pbaduk/list/page" + page + ".txt";

        try
        {
            iis = openStream(urlStr);
            // openStream gives null for any answer other than HTTP 200 and for the connection
            // errors it catches, so both cases map to an empty result.
            if (iis == null)
                return "";

            try
            {
                // MS949 is a Korean code page; the page bytes are decoded with it instead of the
                // platform default charset.
                isr = new InputStreamReader(iis, "MS949");
            }
            catch (UnsupportedEncodingException e1)
            {
                e1.printStackTrace();
            }

            StringBuilder sb = new StringBuilder();
            // The loop reads up to 4096 chars at a time. copyValueOf takes only the t chars that
            // this read filled, so chars left in the buffer from an earlier, longer read are never
            // appended.
            char[] buf = new char[4096];
            int t = 0;
            try
            {
                // read returns -1 at end of stream. A 10000-char page could arrive as reads of
                // 4096, 4096 and 1808 chars, though the real split depends on how fast data comes
                // in.
                while ((t = isr.read(buf)) > 0)
                {
                    sb.append(String.copyValueOf(buf, 0, t));
                }
                // Closing the reader also closes the HTTP input stream underneath it.
                isr.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                // On a read error the partial text is discarded. The method then returns "" after
                // a best-effort close whose own failure is ignored.
                try
                {
                    isr.close();
                }
                catch (IOException e2)
                {
                }
                return "";
            }
            // Equivalent to sb.toString(). page00 is set only once the whole body has been read.
            readLine = "" + sb;
            page00 = readLine;

        }
        catch (IOException e)
        {
            // Reached for the IOExceptions that openStream lets escape, such as a malformed URL.
            // page00 is still "" at this point.
            return page00;
        }

        return page00;
    }

    /**
     * Percent-encodes text as UTF-8 in form-encoding style. For example, "a b" becomes "a+b", and
     * the single Hangul syllable 한 becomes "%ED%95%9C", which is three escaped bytes.
     */
    public static String encodeUrl(String koreanstring)
    {
        //한글도 포함되어 있는 String(유니코드 형태여야함) 을 utf8로 인코딩한다.
        String result = "";
        try
        {
            result = URLEncoder.encode(koreanstring, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // Every Java platform must support UTF-8, so this branch, which would leave result as
            // "", is not expected to run.
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds every view once: first the main screen on topLayout, then firstPanel and
     * secondaryPanel, each wrapped in a full-screen PopupWindow at the end of its section. The
     * listener fields read here are already set, because field initialisers run before the
     * constructor body calls this method.
     */
    private void setupViews(Context baseContext)
    {
        // Setup Main Background
        topLayout.setBackgroundResource(DrawableIds.background);

        // The title image spans x 125 to 360 and y 25 to 85 of the design area.
        ImageView img = new ImageView(baseContext);
        img.setBackgroundResource(DrawableIds.titleImage);
        topLayout.addView(img, new AbsoluteLayout.LayoutParams(235, 60, 125, 25));

        spinnerImage = new ImageView(baseContext);
        spinnerImage.setBackgroundResource(DrawableIds.loadingImage);
        // The spinner is 300 by 50 at (95, 740), so it covers y 740 to 790, below the bottom
        // button row, which ends at y 735.
        topLayout.addView(spinnerImage, new AbsoluteLayout.LayoutParams(300, 50, 95, 740));

        // items is passed to the adapter by reference, so refreshListA and refreshListB clear this
        // same list object.
        pageItems = new ArrayList();
        items = new ArrayList();
        // With no text field id given, ArrayAdapter expects the root of the LayoutIds.listItem
        // layout to be a TextView and fills it with each item's toString value.
        adapter = new ArrayAdapter(baseContext, LayoutIds.listItem, items);
        listView = new ListView(baseContext);
        listView.setAdapter(adapter);
        // A transparent background and a cache colour hint of 0 let topLayout's background image
        // show through, including while scrolling. A non-zero hint would paint that solid colour
        // behind the rows.
        listView.setBackgroundColor(0);
        listView.setCacheColorHint(0);
        // Rows are divided by a 1 px line of opaque black; the ff in 0xff000000 is full alpha.
        listView.setDivider(new ColorDrawable(0xff000000));
        listView.setDividerHeight(1);
        // 1 is CHOICE_MODE_SINGLE. The setItemChecked calls in the refresh methods only have an
        // effect while a choice mode is set.
        listView.setChoiceMode(1);
        // Row taps go to a ListItemClickListener built with this view.
        listView.setOnItemClickListener(new ListItemClickListener(this));

        // The list occupies x 10 to 470 and y 160 to 640, which leaves 15 px above the bottom
        // buttons at y 655.
        topLayout.addView(listView, new AbsoluteLayout.LayoutParams(460, 480, 10, 160));

        StoneButton v = null;
        v = new StoneButton(baseContext);
        v.setStyle(DrawableIds.listButton, DrawableIds.listButtonPressed);
        v.setOnClickListener(startBoardClickListener);
        // With scale at 1.0 the casts keep 100, 60, 372 and 735, so the button covers x 372 to 472
        // and y 735 to 795. For other scales the int casts truncate any fraction.
        topLayout.addView(v, new AbsoluteLayout.LayoutParams((int) (100 * scale), (int) (60 * scale), (int) (372 * scale), (int) (735 * scale)));

        v = new StoneButton(baseContext);
        v.setStyle(DrawableIds.bottomButton1, DrawableIds.bottomButton1);
        v.setOnClickListener(loadSortListener0);
        // The five bottom buttons are each 80 by 80 on y 655 to 735, at x 20, 110, 200, 290 and
        // 380. Each starts 90 px after the previous one, which leaves 10 px gaps and ends the row
        // at x 460.
        topLayout.addView(v, new AbsoluteLayout.LayoutParams(80, 80, 20, 655));

        v = new StoneButton(baseContext);
        v.setStyle(DrawableIds.bottomButton2, DrawableIds.bottomButton2);
        v.setOnClickListener(loadSortListener1);
        topLayout.addView(v, new AbsoluteLayout.LayoutParams(80, 80, 110, 655));

        v = new StoneButton(baseContext);
        v.setStyle(DrawableIds.bottomButton3, DrawableIds.bottomButton3);
        v.setOnClickListener(loadSortListener2);
        topLayout.addView(v, new AbsoluteLayout.LayoutParams(80, 80, 200, 655));

        v = new StoneButton(baseContext);
        v.setStyle(DrawableIds.bottomButton4, DrawableIds.bottomButton4);
        v.setOnClickListener(resetBoardClickListener);
        topLayout.addView(v, new AbsoluteLayout.LayoutParams(80, 80, 290, 655));

        v = new StoneButton(baseContext);
        v.setStyle(DrawableIds.bottomButton5, DrawableIds.bottomButton5);
        v.setOnClickListener(showBoardClickListener);
        topLayout.addView(v, new AbsoluteLayout.LayoutParams(80, 80, 380, 655));

        // 연도 선택 화면 구성
        StoneButton stonebtn = null;

        // firstPanel uses the same background as topLayout and becomes the content of popupFirst.
        firstPanel = new AbsoluteLayout(getContext());
        firstPanel.setBackgroundResource(DrawableIds.background);
        StoneButton closeButton = new StoneButton(getContext());
        closeButton.setStyle(DrawableIds.closeButton, DrawableIds.closeButtonPressed);
        closeButton.setOnClickListener(dismissAndReleaseSoundListener);
        // The close button covers x 410 to 470 and y 735 to 795, below the scroll area.
        firstPanel.addView(closeButton, new AbsoluteLayout.LayoutParams(60, 60, 410, 735));

        final ScrollView sv1 = new ScrollView(baseContext);
        // The scroll area is full width and 575 px tall starting at y 155, so it ends at y 730,
        // just above the close button at y 735. Rows beyond that height are reached by scrolling.
        firstPanel.addView(sv1, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, 575, 0, 155));

        LinearLayout linear2 = null;
        AbsoluteLayout al2 = null;
        linear2 = new LinearLayout(baseContext);
        // A vertical column of rows. Each row is its own AbsoluteLayout, so buttons use fixed x
        // positions while the LinearLayout stacks the rows.
        linear2.setOrientation(LinearLayout.VERTICAL);
        sv1.addView(linear2);

        al2 = new AbsoluteLayout(baseContext);
        // Added with default params, a row measures to the extent of its children. With 130 px
        // buttons at y 0, each row is 130 px tall, and the twelve rows stack to 1560 px of
        // scrollable content.
        linear2.addView(al2);

        StoneButton b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow1Left, DrawableIds.yearRow1Left);
        b.setOnClickListener(yearRow1LeftListener);
        // Left buttons sit at x 30 to 230 and right buttons at x 250 to 450, with a 20 px gap
        // between them. Every year row repeats this pair.
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow1Right, DrawableIds.yearRow1Right);
        b.setOnClickListener(yearRow1RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        // Each row needs a new AbsoluteLayout. Reusing the previous one would put both rows'
        // buttons on top of each other at y 0.
        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow2Left, DrawableIds.yearRow2Left);
        b.setOnClickListener(yearRow2LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow2Right, DrawableIds.yearRow2Right);
        b.setOnClickListener(yearRow2RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow3Left, DrawableIds.yearRow3Left);
        b.setOnClickListener(yearRow3LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow3Right, DrawableIds.yearRow3Right);
        b.setOnClickListener(yearRow3RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow4Left, DrawableIds.yearRow4Left);
        b.setOnClickListener(yearRow4LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow4Right, DrawableIds.yearRow4Right);
        b.setOnClickListener(yearRow4RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow5Left, DrawableIds.yearRow5Left);
        b.setOnClickListener(yearRow5LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow5Right, DrawableIds.yearRow5Right);
        b.setOnClickListener(yearRow5RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow6Left, DrawableIds.yearRow6Left);
        b.setOnClickListener(yearRow6LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow6Right, DrawableIds.yearRow6Right);
        b.setOnClickListener(yearRow6RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow7Left, DrawableIds.yearRow7Left);
        b.setOnClickListener(yearRow7LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow7Right, DrawableIds.yearRow7Right);
        b.setOnClickListener(yearRow7RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow8Left, DrawableIds.yearRow8Left);
        b.setOnClickListener(yearRow8LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow8Right, DrawableIds.yearRow8Right);
        b.setOnClickListener(yearRow8RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow9Left, DrawableIds.yearRow9Left);
        b.setOnClickListener(yearRow9LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow9Right, DrawableIds.yearRow9Right);
        b.setOnClickListener(yearRow9RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow10Left, DrawableIds.yearRow10Left);
        b.setOnClickListener(yearRow10LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow10Right, DrawableIds.yearRow10Right);
        b.setOnClickListener(yearRow10RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow11Left, DrawableIds.yearRow11Left);
        b.setOnClickListener(yearRow11LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow11Right, DrawableIds.yearRow11Right);
        b.setOnClickListener(yearRow11RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        // This is the twelfth and last year row; its bottom edge is at y 1560 of the scroll
        // content.
        al2 = new AbsoluteLayout(baseContext);
        linear2.addView(al2);

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow12Left, DrawableIds.yearRow12Left);
        b.setOnClickListener(yearRow12LeftListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 30, 0));

        b = new StoneButton(baseContext);
        b.setStyle(DrawableIds.yearRow12Right, DrawableIds.yearRow12Right);
        b.setOnClickListener(yearRow12RightListener);
        al2.addView(b, new AbsoluteLayout.LayoutParams(200, 130, 250, 0));

        // The popup is screenWidth by screenHeight and focusable, which is the final true
        // argument, so it receives key events while it is showing.
        popupFirst = new PopupWindow(firstPanel, AppConstants.screenWidth, AppConstants.screenHeight, true);
        // Uses the platform's translucent animation style when the popup is shown and hidden.
        popupFirst.setAnimationStyle(android.R.style.Animation_Translucent);

        // 기사 선택 화면 구성
        secondaryPanel = new AbsoluteLayout(getContext());
        // secondaryPanel follows firstPanel's structure, with the same background, close button
        // spot and scroll area, but its rows have three columns and are grouped under three header
        // images.
        secondaryPanel.setBackgroundResource(DrawableIds.background);
        closeButton = new StoneButton(getContext());
        closeButton.setStyle(DrawableIds.closeButton, DrawableIds.closeButtonPressed);
        closeButton.setOnClickListener(closeDialogListener);
        // Placed at (410, 735), the same spot as firstPanel's close button.
        secondaryPanel.addView(closeButton, new AbsoluteLayout.LayoutParams(60, 60, 410, 735));

        final ScrollView sv2 = new ScrollView(baseContext);
        // Same 575 px scroll area from y 155 as in firstPanel, ending at y 730.
        secondaryPanel.addView(sv2, new AbsoluteLayout.LayoutParams(AppConstants.screenWidth, 575, 0, 155));

        LinearLayout linear = null;
        AbsoluteLayout al = null;
        linear = new LinearLayout(baseContext);
        linear.setOrientation(LinearLayout.VERTICAL);
        sv2.addView(linear);

        LinearLayout wll = new LinearLayout(baseContext);
        // In a vertical LinearLayout a child gets full width by default, and gravity 17 (centre)
        // puts the 250 by 90 header in the middle of that width.
        wll.setGravity(17);
        linear.addView(wll);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Header, DrawableIds.group1Header);
        // Unlike the row buttons below, header buttons get no click listener.
        wll.addView(stonebtn, new LinearLayout.LayoutParams(250, 90));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row1Left, DrawableIds.group1Row1Left);
        stonebtn.setOnClickListener(group1Row1LeftListener);
        // The three 140 px buttons at x 30, 170 and 310 touch edge to edge and span x 30 to 450.
        // Every three-button row in this panel uses these positions.
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row1Center, DrawableIds.group1Row1Center);
        stonebtn.setOnClickListener(group1Row1CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row1Right, DrawableIds.group1Row1Right);
        stonebtn.setOnClickListener(group1Row1RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        // Each row is a new AbsoluteLayout that measures 90 px tall from its buttons.
        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row2Left, DrawableIds.group1Row2Left);
        stonebtn.setOnClickListener(group1Row2LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row2Center, DrawableIds.group1Row2Center);
        stonebtn.setOnClickListener(group1Row2CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row2Right, DrawableIds.group1Row2Right);
        stonebtn.setOnClickListener(group1Row2RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row3Left, DrawableIds.group1Row3Left);
        stonebtn.setOnClickListener(group1Row3LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row3Center, DrawableIds.group1Row3Center);
        stonebtn.setOnClickListener(group1Row3CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row3Right, DrawableIds.group1Row3Right);
        stonebtn.setOnClickListener(group1Row3RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row4Left, DrawableIds.group1Row4Left);
        stonebtn.setOnClickListener(group1Row4LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row4Center, DrawableIds.group1Row4Center);
        stonebtn.setOnClickListener(group1Row4CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row4Right, DrawableIds.group1Row4Right);
        stonebtn.setOnClickListener(group1Row4RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row5Left, DrawableIds.group1Row5Left);
        stonebtn.setOnClickListener(group1Row5LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row5Center, DrawableIds.group1Row5Center);
        stonebtn.setOnClickListener(group1Row5CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row5Right, DrawableIds.group1Row5Right);
        stonebtn.setOnClickListener(group1Row5RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row6Left, DrawableIds.group1Row6Left);
        stonebtn.setOnClickListener(group1Row6LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row6Center, DrawableIds.group1Row6Center);
        stonebtn.setOnClickListener(group1Row6CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row6Right, DrawableIds.group1Row6Right);
        stonebtn.setOnClickListener(group1Row6RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row7Left, DrawableIds.group1Row7Left);
        stonebtn.setOnClickListener(group1Row7LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row7Center, DrawableIds.group1Row7Center);
        stonebtn.setOnClickListener(group1Row7CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row7Right, DrawableIds.group1Row7Right);
        stonebtn.setOnClickListener(group1Row7RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row8Left, DrawableIds.group1Row8Left);
        stonebtn.setOnClickListener(group1Row8LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row8Center, DrawableIds.group1Row8Center);
        stonebtn.setOnClickListener(group1Row8CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row8Right, DrawableIds.group1Row8Right);
        stonebtn.setOnClickListener(group1Row8RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row9Left, DrawableIds.group1Row9Left);
        stonebtn.setOnClickListener(group1Row9LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row9Center, DrawableIds.group1Row9Center);
        stonebtn.setOnClickListener(group1Row9CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row9Right, DrawableIds.group1Row9Right);
        stonebtn.setOnClickListener(group1Row9RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row10Left, DrawableIds.group1Row10Left);
        stonebtn.setOnClickListener(group1Row10LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row10Center, DrawableIds.group1Row10Center);
        stonebtn.setOnClickListener(group1Row10CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row10Right, DrawableIds.group1Row10Right);
        stonebtn.setOnClickListener(group1Row10RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        // Rows 11 to 14 of the first block use the ValueClick listener fields.
        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row11Left, DrawableIds.group1Row11Left);
        stonebtn.setOnClickListener(group1Row11LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row11Center, DrawableIds.group1Row11Center);
        stonebtn.setOnClickListener(group1Row11CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row11Right, DrawableIds.group1Row11Right);
        stonebtn.setOnClickListener(group1Row11RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row12Left, DrawableIds.group1Row12Left);
        stonebtn.setOnClickListener(group1Row12LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row12Center, DrawableIds.group1Row12Center);
        stonebtn.setOnClickListener(group1Row12CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row12Right, DrawableIds.group1Row12Right);
        stonebtn.setOnClickListener(group1Row12RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row13Left, DrawableIds.group1Row13Left);
        stonebtn.setOnClickListener(group1Row13LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row13Center, DrawableIds.group1Row13Center);
        stonebtn.setOnClickListener(group1Row13CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row13Right, DrawableIds.group1Row13Right);
        stonebtn.setOnClickListener(group1Row13RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row14Left, DrawableIds.group1Row14Left);
        stonebtn.setOnClickListener(group1Row14LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row14Center, DrawableIds.group1Row14Center);
        stonebtn.setOnClickListener(group1Row14CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group1Row14Right, DrawableIds.group1Row14Right);
        stonebtn.setOnClickListener(group1Row14RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        // Header row of the second block, centred the same way as the first.
        wll = new LinearLayout(baseContext);
        wll.setGravity(17);
        linear.addView(wll);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Header, DrawableIds.group2Header);
        wll.addView(stonebtn, new LinearLayout.LayoutParams(250, 90));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row1Left, DrawableIds.group2Row1Left);
        stonebtn.setOnClickListener(group2Row1LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row1Center, DrawableIds.group2Row1Center);
        stonebtn.setOnClickListener(group2Row1CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row1Right, DrawableIds.group2Row1Right);
        stonebtn.setOnClickListener(group2Row1RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row2Left, DrawableIds.group2Row2Left);
        stonebtn.setOnClickListener(group2Row2LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row2Center, DrawableIds.group2Row2Center);
        stonebtn.setOnClickListener(group2Row2CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row2Right, DrawableIds.group2Row2Right);
        stonebtn.setOnClickListener(group2Row2RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row3Left, DrawableIds.group2Row3Left);
        stonebtn.setOnClickListener(group2Row3LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row3Center, DrawableIds.group2Row3Center);
        stonebtn.setOnClickListener(group2Row3CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row3Right, DrawableIds.group2Row3Right);
        stonebtn.setOnClickListener(group2Row3RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row4Left, DrawableIds.group2Row4Left);
        stonebtn.setOnClickListener(group2Row4LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row4Center, DrawableIds.group2Row4Center);
        stonebtn.setOnClickListener(group2Row4CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row4Right, DrawableIds.group2Row4Right);
        stonebtn.setOnClickListener(group2Row4RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row5Left, DrawableIds.group2Row5Left);
        stonebtn.setOnClickListener(group2Row5LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row5Center, DrawableIds.group2Row5Center);
        stonebtn.setOnClickListener(group2Row5CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row5Right, DrawableIds.group2Row5Right);
        stonebtn.setOnClickListener(group2Row5RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row6Left, DrawableIds.group2Row6Left);
        stonebtn.setOnClickListener(group2Row6LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row6Center, DrawableIds.group2Row6Center);
        stonebtn.setOnClickListener(group2Row6CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row6Right, DrawableIds.group2Row6Right);
        stonebtn.setOnClickListener(group2Row6RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row7Left, DrawableIds.group2Row7Left);
        stonebtn.setOnClickListener(group2Row7LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row7Center, DrawableIds.group2Row7Center);
        stonebtn.setOnClickListener(group2Row7CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row7Right, DrawableIds.group2Row7Right);
        stonebtn.setOnClickListener(group2Row7RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row8Left, DrawableIds.group2Row8Left);
        stonebtn.setOnClickListener(group2Row8LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row8Center, DrawableIds.group2Row8Center);
        stonebtn.setOnClickListener(group2Row8CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row8Right, DrawableIds.group2Row8Right);
        stonebtn.setOnClickListener(group2Row8RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row9Left, DrawableIds.group2Row9Left);
        stonebtn.setOnClickListener(group2Row9LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row9Center, DrawableIds.group2Row9Center);
        stonebtn.setOnClickListener(group2Row9CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row9Right, DrawableIds.group2Row9Right);
        stonebtn.setOnClickListener(group2Row9RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        // Row 10 of the second block has only the Left and Center buttons, spanning x 30 to 310,
        // so its right third is left empty.
        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row10Left, DrawableIds.group2Row10Left);
        stonebtn.setOnClickListener(group2Row10LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group2Row10Center, DrawableIds.group2Row10Center);
        stonebtn.setOnClickListener(group2Row10CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        // Header row of the third block.
        wll = new LinearLayout(baseContext);
        wll.setGravity(17);
        linear.addView(wll);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Header, DrawableIds.group3Header);
        wll.addView(stonebtn, new LinearLayout.LayoutParams(250, 90));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row1Left, DrawableIds.group3Row1Left);
        stonebtn.setOnClickListener(group3Row1LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row1Center, DrawableIds.group3Row1Center);
        stonebtn.setOnClickListener(group3Row1CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row1Right, DrawableIds.group3Row1Right);
        stonebtn.setOnClickListener(group3Row1RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row2Left, DrawableIds.group3Row2Left);
        stonebtn.setOnClickListener(group3Row2LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row2Center, DrawableIds.group3Row2Center);
        stonebtn.setOnClickListener(group3Row2CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row2Right, DrawableIds.group3Row2Right);
        stonebtn.setOnClickListener(group3Row2RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row3Left, DrawableIds.group3Row3Left);
        stonebtn.setOnClickListener(group3Row3LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row3Center, DrawableIds.group3Row3Center);
        stonebtn.setOnClickListener(group3Row3CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row3Right, DrawableIds.group3Row3Right);
        stonebtn.setOnClickListener(group3Row3RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row4Left, DrawableIds.group3Row4Left);
        stonebtn.setOnClickListener(group3Row4LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row4Center, DrawableIds.group3Row4Center);
        stonebtn.setOnClickListener(group3Row4CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row4Right, DrawableIds.group3Row4Right);
        stonebtn.setOnClickListener(group3Row4RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row5Left, DrawableIds.group3Row5Left);
        stonebtn.setOnClickListener(group3Row5LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row5Center, DrawableIds.group3Row5Center);
        stonebtn.setOnClickListener(group3Row5CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row5Right, DrawableIds.group3Row5Right);
        stonebtn.setOnClickListener(group3Row5RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        // Row 6 of the third block holds a single button at x 30 to 170.
        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row6Left, DrawableIds.group3Row6Left);
        stonebtn.setOnClickListener(group3Row6LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        // Row 7 holds two buttons, spanning x 30 to 310.
        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row7Left, DrawableIds.group3Row7Left);
        stonebtn.setOnClickListener(group3Row7LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row7Center, DrawableIds.group3Row7Center);
        stonebtn.setOnClickListener(group3Row7CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        // Row 8 is the last row. Three headers and 32 rows, each 90 px tall, make 35 × 90 = 3150
        // px of scroll content.
        al = new AbsoluteLayout(baseContext);
        linear.addView(al);

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row8Left, DrawableIds.group3Row8Left);
        stonebtn.setOnClickListener(group3Row8LeftListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 30, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row8Center, DrawableIds.group3Row8Center);
        stonebtn.setOnClickListener(group3Row8CenterListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 170, 0));

        stonebtn = new StoneButton(baseContext);
        stonebtn.setStyle(DrawableIds.group3Row8Right, DrawableIds.group3Row8Right);
        stonebtn.setOnClickListener(group3Row8RightListener);
        al.addView(stonebtn, new AbsoluteLayout.LayoutParams(140, 90, 310, 0));

        // Same size and focus settings as popupFirst. showPopupSecond shows it, and refreshListA
        // dismisses it.
        popupSecond = new PopupWindow(secondaryPanel, AppConstants.screenWidth, AppConstants.screenHeight, true);
        popupSecond.setAnimationStyle(android.R.style.Animation_Translucent);
    }

    // Returns null unless the server answers with HTTP 200.
    private static InputStream openStream(String s) throws IOException
    {
        // Only HTTP or HTTPS connections go on to a request; any other URL scheme returns null
        // without connecting. new URL and openConnection can still throw an IOException, which the
        // callers catch.
        InputStream iis = null;
        // A malformed string throws MalformedURLException, a subclass of IOException, and the
        // caller's outer catch turns it into "".
        URL url = new URL(s);
        URLConnection connection = url.openConnection();
        if (connection instanceof HttpURLConnection)
        {
            try
            {
                HttpURLConnection httpConn = (HttpURLConnection) connection;
                // Connecting and each read have a 10 s limit.
                httpConn.setConnectTimeout(10000);
                httpConn.setReadTimeout(10000);
                httpConn.setAllowUserInteraction(false);
                // HttpURLConnection follows redirects only within the same protocol. An http to
                // https redirect therefore ends on its 3xx code, and the result is null.
                httpConn.setInstanceFollowRedirects(true);
                httpConn.setRequestMethod("GET");
                // The connect timeout applies to this step, and the 10 s read timeout then bounds
                // each wait for data, starting with getResponseCode.
                httpConn.connect();

                // Only exactly 200 yields a stream, so a 204 or a 206 answer also yields null.
                iis = (httpConn.getResponseCode() == 200) ? httpConn.getInputStream() : null;
            }
            catch (Exception ex)
            {

            }
        }

        // Null here covers three cases: a non-HTTP URL, a non-200 answer, and any exception caught
        // above, such as a timeout.
        return iis;
    }

    /**
     * Downloads and decodes the same way as fetchListPage, but builds the path from playerSlug and
     * always asks for page0.txt. The same rules apply: the call blocks on the network and returns
     * "" on failure.
     */
    public static String fetchPlayerPage(int paramInt)
    {
        InputStream iis = null;
        InputStreamReader isr = null;

        String playerName = playerSlug(paramInt);
        // For 920141 this becomes listServer + "/pbaduk/name/year2014/page0.txt"; the slug is
        // inserted into the path as is.
        String urlStr = AppConstants.listServer + "/pbaduk/name/" + playerName + "/page0.txt";

        String page00 = "";
        String readLine = "";
        try
        {
            iis = openStream(urlStr);
            if (iis == null)
                return "";

            try
            {
                // Decoded as MS949, the same as the list pages.
                isr = new InputStreamReader(iis, "MS949");
            }
            catch (UnsupportedEncodingException e1)
            {
                e1.printStackTrace();

            }
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[4096];
            int t = 0;
            try
            {
                // Reads 4096 chars at a time until read returns -1.
                while ((t = isr.read(buf)) > 0)
                {
                    sb.append(String.copyValueOf(buf, 0, t));
                }
                isr.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
                try
                {
                    isr.close();
                }
                catch (IOException e2)
                {
                }
                // Partial text is dropped on a read error.
                return "";
            }
            readLine = "" + sb;

            page00 = readLine;
        }
        catch (IOException e)
        {
            // page00 is still "" when openStream throws.
            return page00;
        }

        return page00;
    }

    // Server folder name for a list code; unknown codes fall back to the first entry.
    public static String playerSlug(int index)
    {
        // A chain of equality tests checked from top to bottom, where the first match returns. A
        // code with no branch of its own falls through to the final return.
        if (index == 1001)
            return "leesedol";
        if (index == 1002)
            return "parkjunghwan";
        if (index == 1003)
            return "choicheolhan";
        if (index == 1004)
            return "wonseongjin";
        if (index == 1005)
            return "kimjiseok";
        if (index == 1006)
            return "chohanseung";
        if (index == 1007)
            return "baekhongseok";
        if (index == 1008)
            return "kangdongyun";
        if (index == 1009)
            return "parkyounghoon";
        if (index == 1010)
            return "kimseungjae";
        if (index == 1011)
            return "leechangho";
        if (index == 1012)
            return "chohunhyeon";
        if (index == 1013)
            return "yuchanghyeok";
        if (index == 1014)
            return "seobongsu";
        if (index == 1015)
            return "leeyoungku";
        if (index == 1016)
            return "heoyoungho";
        if (index == 1017)
            return "mokjinseok";
        if (index == 1018)
            return "parkjeongsang";
        if (index == 1019)
            return "yoonjoonsang";
        if (index == 1020)
            return "leejihyun";
        if (index == 1021)
            return "kangyoutaek";
        if (index == 1022)
            return "byunsangil";
        if (index == 1023)
            return "ahnsungjun";
        if (index == 1024)
            return "nahyun";
        if (index == 1025)
            return "seoneunguk";
        if (index == 1026)
            return "parkyoungrong";
        if (index == 1027)
            return "parksunghwa";
        if (index == 1028)
            return "sinminjun";
        if (index == 1029)
            return "sinjinseo";
        if (index == 1030)
            return "leedonghoon";

        // 1101 to 1112 form a separate range after 1001 to 1030.
        if (index == 1101)
            return "chohyeyeon";
        if (index == 1102)
            return "parkjieun";
        if (index == 1103)
            return "leesula";
        if (index == 1104)
            return "leeminjin";
        if (index == 1105)
            return "choijung";
        if (index == 1106)
            return "rui";
        if (index == 1107)
            return "kimhemin";
        if (index == 1108)
            return "kimmiri";
        if (index == 1109)
            return "mundowon";
        if (index == 1110)
            return "parkjiyeon";
        if (index == 1111)
            return "kimyoonyoung";
        if (index == 1112)
            return "ohjunga";

        // Next come codes 2001 to 2024, then 2101 to 2105.
        if (index == 2001)
            return "cheonyaohye";
        if (index == 2002)
            return "twojiashy";
        if (index == 2003)
            return "swie";
        if (index == 2004)
            return "cieheo";
        if (index == 2005)
            return "tanxiao";
        if (index == 2006)
            return "jeowooruyiyang";
        if (index == 2007)
            return "jangweyijie";
        if (index == 2008)
            return "wangshi";
        if (index == 2009)
            return "parkmunyo";
        if (index == 2010)
            return "kuri";
        if (index == 2011)
            return "kongjie";
        if (index == 2012)
            return "changhaoh";
        if (index == 2013)
            return "pungliyao";
        if (index == 2014)
            return "huyaowi";
        if (index == 2015)
            return "tangweising";
        if (index == 2016)
            return "pantingwi";
        if (index == 2017)
            return "miwiting";
        if (index == 2018)
            return "chiwoojin";
        if (index == 2019)
            return "maoruilong";
        if (index == 2020)
            return "ryusing";
        if (index == 2021)
            return "jongwonjing";
        if (index == 2022)
            return "dangipei";
        if (index == 2023)
            return "juwooheosi";
        if (index == 2024)
            return "leekang";

        if (index == 2101)
            return "leeheo";
        if (index == 2102)
            return "tangi";
        if (index == 2103)
            return "wangsheonsing";
        if (index == 2104)
            return "wizuing";
        if (index == 2105)
            return "cheoniming";

        // Codes 3001 to 3012, followed by 3101 to 3104.
        if (index == 3001)
            return "chochihoon";
        if (index == 3002)
            return "takao";
        if (index == 3003)
            return "yamasita";
        if (index == 3004)
            return "yoda";
        if (index == 3005)
            return "iyama";
        if (index == 3006)
            return "hane";
        if (index == 3007)
            return "jangshi";
        if (index == 3008)
            return "yuki";
        if (index == 3009)
            return "sakaihideyuki";
        if (index == 3010)
            return "yamadakimio";
        if (index == 3011)
            return "konorin";
        if (index == 3012)
            return "wanglicheong";

        if (index == 3101)
            return "cieimin";
        if (index == 3102)
            return "yosidamika";
        if (index == 3103)
            return "mukiachiaki";
        if (index == 3104)
            return "yasirokumiko";

        // Codes 4001 and 4002, then 4101 to 4103.
        if (index == 4001)
            return "linzhan";
        if (index == 4002)
            return "jwoujwinsin";

        if (index == 4101)
            return "suseongpang";
        if (index == 4102)
            return "heijaja";
        if (index == 4103)
            return "jangkaison";

        // The four codes 920141, 920142, 920151 and 920152 map to year2014, year2015, year2016 and
        // year2017 with no letter suffix.
        if (index == 920151)
            return "year2016";
        if (index == 920152)
            return "year2017";

        if (index == 920141)
            return "year2014";
        if (index == 920142)
            return "year2015";

        // From here down the codes come in pairs ending in 1 and 2, each pair mapping to one year
        // with an a or b suffix. For example, 920091 gives year2009a and 920092 gives year2009b.
        if (index == 920131)
            return "year2013a";
        if (index == 920132)
            return "year2013b";

        if (index == 920121)
            return "year2012a";
        if (index == 920122)
            return "year2012b";

        if (index == 920111)
            return "year2011a";
        if (index == 920112)
            return "year2011b";

        if (index == 920101)
            return "year2010a";
        if (index == 920102)
            return "year2010b";

        if (index == 920091)
            return "year2009a";
        if (index == 920092)
            return "year2009b";

        if (index == 920081)
            return "year2008a";
        if (index == 920082)
            return "year2008b";

        if (index == 920071)
            return "year2007a";
        if (index == 920072)
            return "year2007b";

        if (index == 920061)
            return "year2006a";
        if (index == 920062)
            return "year2006b";

        if (index == 920051)
            return "year2005a";
        if (index == 920052)
            return "year2005b";

        if (index == 920041)
            return "year2004a";
        if (index == 920042)
            return "year2004b";

        if (index == 920031)
            return "year2003a";
        if (index == 920032)
            return "year2003b";

        if (index == 920021)
            return "year2002a";
        if (index == 920022)
            return "year2002b";

        // Fallback for any unmatched code. For example, 0 or 5000 returns the same slug as 1001,
        // so callers cannot tell a bad code from 1001.
        return "leesedol";
    }

    /**
     * Must run on the UI thread. The dialog is built on activity because an alert dialog needs an
     * Activity context, and it is shown at once. Its Korean title reads network connection error,
     * and its button reads close.
     */
    void showNetworkError(String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("네트워크 연결 오류");
        builder.setMessage(message);
        builder.setPositiveButton("닫기", new DismissDialogListener3(this));
        builder.show();
    }

    private void updateOrigin()
    {
        width = getWidth();
        height = getHeight();
        // For example, if this view is 720 by 1280 and the design area is 480 by 800, the origin
        // becomes (120, 240). Integer division drops any odd half pixel.
        originX = (width - AppConstants.screenWidth) / 2;
        originY = (height - AppConstants.screenHeight) / 2;
    }

    /**
     * Differs from refreshListB only in dismissing popupSecond instead of popupFirst.
     */
    public final void refreshListA()
    {
        // Connectivity is checked first, so with no connection nothing is cleared and the popup
        // stays open while the error dialog appears.
        if (!isNetworkAvailable())
        {
            showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        }

        // The old row is unchecked before the data goes, so the single-choice state does not carry
        // over to whichever item later lands at that index.
        listView.setItemChecked(selectedItem, false);
        items.clear();
        // notifyDataSetChanged must follow the clear on the same thread. Otherwise ListView finds
        // that the adapter count changed without a notification and throws IllegalStateException.
        adapter.notifyDataSetChanged();
        popupSecond.dismiss();

        AppConfig.sound.play(SoundPlayer.clickSound);

        // A new task object is created for each refresh and given one empty string as its
        // argument; the refresh continues inside that task.
        new FetchGameListFallbackTask(this).execute(new String[] { "" });
    }

    /**
     * Follows the same sequence as refreshListA but closes popupFirst, the popup that holds
     * firstPanel.
     */
    public final void refreshListB()
    {
        if (!isNetworkAvailable())
        {
            showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        }

        listView.setItemChecked(selectedItem, false);
        items.clear();
        adapter.notifyDataSetChanged();
        popupFirst.dismiss();

        AppConfig.sound.play(SoundPlayer.clickSound);

        new FetchGameListFallbackTask(this).execute(new String[] { "" });
    }

    public final void showPopupSecond()
    {
        // The origin is recomputed here because by now the view has its laid-out size.
        updateOrigin();
        // Gravity 0 is NO_GRAVITY, so x and y are offsets from the window's top-left corner, and
        // the full-size popup lands exactly over the centred design area.
        popupSecond.showAtLocation(this, 0, originX + 0, originY + 0);
        popupSecond.update();
    }

    public final void showPopupFirst()
    {
        // Same placement as showPopupSecond, used here for the popup that holds firstPanel.
        updateOrigin();
        popupFirst.showAtLocation(this, 0, originX + 0, originY + 0);
        popupFirst.update();
    }

    public final void startTimer()
    {
        // Pending what=0 messages are removed first, so a second startTimer call does not leave an
        // earlier message queued alongside the new one.
        spinnerHandler.removeMessages(0);
        spinnerHandler.scheduleAnimation(1000);
    }

    public final void stopTimer()
    {
        // Clears the view's animation so it no longer applies at the next draw, then drops queued
        // what=0 messages so none is handled afterwards.
        spinnerImage.setAnimation(null);
        spinnerHandler.removeMessages(0);
    }

    public final boolean isNetworkAvailable()
    {
        // Reading network state requires the ACCESS_NETWORK_STATE permission.
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo returns null when the device has no network of that type, such as a
        // tablet without a mobile radio, so each result is checked for null before use.
        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isWifi = false;
        if (wifi != null)
        {
            isWifi = wifi.isConnected();
        }

        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean is3G = false;
        if (mobile != null)
        {
            is3G = mobile.isConnected();
        }

        // Returns true when either Wi-Fi or mobile data is connected. Any other network type, such
        // as Ethernet, counts as unavailable, and a connected network is not probed for actual
        // reachability.
        return isWifi || is3G;
    }
}
