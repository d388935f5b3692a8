/*
 * Builds a list screen: a centred AbsoluteLayout of the unscaled design size holds a title, a
 * loading image, a ListView backed by items, a close button and five row buttons, and two
 * full-screen focusable popups hold scrolling grids of image buttons. Button listeners are fields
 * created with this view before the constructor body runs, and buildLayout binds them. Static
 * helpers download list text over HTTP as MS949, returning "" on any failure, and nameForId maps
 * an id to a server folder name. resetTopList and resetBottomList check connectivity, clear the
 * list, close a popup and start a new download.
 */
package com.weltedor.powerbadukhd;

import android.app.AlertDialog;
import android.content.Context;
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

import com.weltedor.go.GameConfig;
import com.weltedor.ui4.DownloadDialog;
import com.weltedor.ui4.Flip3DAnimation;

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
 * Game-record list screen drawn on a fixed design grid of GameConfig.screenWidth by screenHeight,
 * scaled by GameConfig.scale. It holds the list, a row of five buttons, and two full-screen popups
 * of category buttons.
 */
public final class PowerBadukView extends LinearLayout {
	/**
	 * Left offset of the design screen inside this view. Java starts it at 0, and updateCenter
	 * overwrites it just before either popup is shown, where it becomes the popup's x position.
	 */
	int originX;
	/**
	 * Top offset computed the same way as originX, from the view height and
	 * GameConfig.screenHeight, and passed as the popup's y position.
	 */
	int originY;
	/**
	 * Public copies of getWidth() and getHeight() as last read by updateCenter. They are refreshed
	 * only when a popup is shown, not on every layout pass, so they can lag behind the real size.
	 */
	public int viewWidth;
	public int viewHeight;
	/**
	 * The single list on the main screen. buildLayout gives it the adapter over items and
	 * single-choice mode, and the reset methods clear its check mark at selectedItem before each
	 * reload.
	 */
	ListView listView;
	/**
	 * Raw ArrayList that the adapter wraps directly. ArrayAdapter shows each element with its
	 * toString() in the row layout, and the list sees changes only after notifyDataSetChanged.
	 */
	ArrayList items;
	ArrayList history;
	ArrayAdapter adapter;
	/**
	 * Kept as a field, unlike the title image, so that stopLoadingAnimation can clear the
	 * animation set on it later.
	 */
	ImageView loadingImage;
	/**
	 * Wraps topLayout at the full design size. showTopPopup opens it at the centred origin, and
	 * resetTopList closes it once the list has been emptied.
	 */
	PopupWindow topPopup;
	/**
	 * Content of the top popup, public so code outside this class can reach it. buildLayout gives
	 * it the same background resource as root.
	 */
	public AbsoluteLayout topLayout;
	/**
	 * Wraps bottomLayout at the full design size. showBottomPopup opens it, and resetBottomList
	 * closes it after clearing the list.
	 */
	PopupWindow bottomPopup;
	public AbsoluteLayout bottomLayout;
	/**
	 * Read once when the instance is created, so later changes to GameConfig.scale do not affect
	 * this screen. Every design coordinate is multiplied by it and truncated: 235 at scale 1.5
	 * gives 352.
	 */
	double scale = GameConfig.scale;
	public int tabIndex = 0;
	public int categoryId = 0;
	boolean loading = false;
	/**
	 * Built in a field initializer, so it already exists when the constructor body starts, but it
	 * receives this view before root, the list or the popups have been created.
	 */
	GameListRefresher refresher = new GameListRefresher(this);
	/**
	 * Index of the list row whose check mark is cleared before each reload.
	 */
	public int selectedItem = 0;
	/**
	 * Field initializers run before the constructor body, so every listener below already exists
	 * when buildLayout binds it to a button. Any listener created later than this would be bound
	 * as null.
	 */
	public View.OnClickListener closeDialogClickListener = new CloseDialogClickListener(this);
	/**
	 * Bound in buildLayout to the bottom popup's close button. The top popup's close button uses
	 * closeDialogClickListener instead.
	 */
	public View.OnClickListener dismissDialogAndResetListener = new DismissDialogAndResetListener(this);
	public View.OnClickListener codeClick920152Listener = new CodeClick920152Listener(this);
	public View.OnClickListener setMode920151Listener = new SetMode920151Listener(this);
	/**
	 * Bound to the right button of the bottom popup's first row. The left button of that row gets
	 * setMode920141Listener, declared on the next line, so these two fields appear in reverse of
	 * their screen order.
	 */
	public View.OnClickListener setMode920142Listener = new SetMode920142Listener(this);
	public View.OnClickListener setMode920141Listener = new SetMode920141Listener(this);
	/**
	 * From this field through codeClick920032Listener the fields pair up in order as the left and
	 * right buttons of bottom rows 2 to 12, eleven pairs in all.
	 */
	public View.OnClickListener clickSetState920131Listener = new ClickSetState920131Listener(this);
	public View.OnClickListener clickSetState920132Listener = new ClickSetState920132Listener(this);
	public View.OnClickListener clickSetState920121Listener = new ClickSetState920121Listener(this);
	public View.OnClickListener mode920122ClickListener = new Mode920122ClickListener(this);
	public View.OnClickListener codeClick920111Listener = new CodeClick920111Listener(this);
	public View.OnClickListener codeClick920112Listener = new CodeClick920112Listener(this);
	public View.OnClickListener codeClick920101Listener = new CodeClick920101Listener(this);
	public View.OnClickListener codeClick920102Listener = new CodeClick920102Listener(this);
	public View.OnClickListener codeClick920091Listener = new CodeClick920091Listener(this);
	public View.OnClickListener codeClick920092Listener = new CodeClick920092Listener(this);
	public View.OnClickListener codeClick920081Listener = new CodeClick920081Listener(this);
	public View.OnClickListener codeClick920082Listener = new CodeClick920082Listener(this);
	public View.OnClickListener codeClick920071Listener = new CodeClick920071Listener(this);
	public View.OnClickListener codeClick920072Listener = new CodeClick920072Listener(this);
	public View.OnClickListener codeClick920061Listener = new CodeClick920061Listener(this);
	public View.OnClickListener codeClick920062Listener = new CodeClick920062Listener(this);
	public View.OnClickListener codeClick920051Listener = new CodeClick920051Listener(this);
	public View.OnClickListener codeClick920052Listener = new CodeClick920052Listener(this);
	public View.OnClickListener codeClick920041Listener = new CodeClick920041Listener(this);
	public View.OnClickListener codeClick920042Listener = new CodeClick920042Listener(this);
	public View.OnClickListener codeClick920031Listener = new CodeClick920031Listener(this);
	public View.OnClickListener codeClick920032Listener = new CodeClick920032Listener(this);
	public View.OnClickListener codeClick920021Listener = new CodeClick920021Listener(this);
	public View.OnClickListener codeClick920022Listener = new CodeClick920022Listener(this);
	/**
	 * The top popup's first section starts here: codeClick1001Listener, codeClick1002Listener and
	 * setMode1003Listener fill its first row, and setMode1004Listener to setMode1030Listener
	 * follow three per row, giving ten rows of thirty buttons.
	 */
	public View.OnClickListener codeClick1001Listener = new CodeClick1001Listener(this);
	public View.OnClickListener codeClick1002Listener = new CodeClick1002Listener(this);
	public View.OnClickListener setMode1003Listener = new SetMode1003Listener(this);
	public View.OnClickListener setMode1004Listener = new SetMode1004Listener(this);
	public View.OnClickListener setMode1005Listener = new SetMode1005Listener(this);
	public View.OnClickListener setMode1006Listener = new SetMode1006Listener(this);
	public View.OnClickListener setMode1007Listener = new SetMode1007Listener(this);
	public View.OnClickListener setMode1008Listener = new SetMode1008Listener(this);
	public View.OnClickListener setMode1009Listener = new SetMode1009Listener(this);
	public View.OnClickListener setMode1010Listener = new SetMode1010Listener(this);
	public View.OnClickListener setMode1011Listener = new SetMode1011Listener(this);
	public View.OnClickListener setMode1012Listener = new SetMode1012Listener(this);
	public View.OnClickListener setMode1013Listener = new SetMode1013Listener(this);
	public View.OnClickListener setMode1014Listener = new SetMode1014Listener(this);
	public View.OnClickListener setMode1015Listener = new SetMode1015Listener(this);
	public View.OnClickListener setMode1016Listener = new SetMode1016Listener(this);
	public View.OnClickListener setMode1017Listener = new SetMode1017Listener(this);
	public View.OnClickListener setMode1018Listener = new SetMode1018Listener(this);
	public View.OnClickListener setMode1019Listener = new SetMode1019Listener(this);
	public View.OnClickListener setMode1020Listener = new SetMode1020Listener(this);
	public View.OnClickListener setMode1021Listener = new SetMode1021Listener(this);
	public View.OnClickListener setMode1022Listener = new SetMode1022Listener(this);
	public View.OnClickListener setMode1023Listener = new SetMode1023Listener(this);
	public View.OnClickListener setMode1024Listener = new SetMode1024Listener(this);
	public View.OnClickListener setMode1025Listener = new SetMode1025Listener(this);
	public View.OnClickListener setMode1026Listener = new SetMode1026Listener(this);
	public View.OnClickListener setMode1027Listener = new SetMode1027Listener(this);
	public View.OnClickListener setMode1028Listener = new SetMode1028Listener(this);
	public View.OnClickListener setMode1029Listener = new SetMode1029Listener(this);
	public View.OnClickListener setMode1030Listener = new SetMode1030Listener(this);
	/**
	 * choiceListener1101 to choiceListener1107 and the clickSetState1108 to 1112 listeners fill
	 * the next four rows, three per row, so the first section ends with 42 buttons.
	 */
	public View.OnClickListener choiceListener1101 = new ChoiceListener1101(this);
	public View.OnClickListener choiceListener1102 = new ChoiceListener1102(this);
	public View.OnClickListener choiceListener1103 = new ChoiceListener1103(this);
	public View.OnClickListener choiceListener1104 = new ChoiceListener1104(this);
	public View.OnClickListener choiceListener1105 = new ChoiceListener1105(this);
	public View.OnClickListener choiceListener1106 = new ChoiceListener1106(this);
	public View.OnClickListener choiceListener1107 = new ChoiceListener1107(this);
	public View.OnClickListener clickSetState1108Listener = new ClickSetState1108Listener(this);
	public View.OnClickListener clickSetState1109Listener = new ClickSetState1109Listener(this);
	public View.OnClickListener clickSetState1110Listener = new ClickSetState1110Listener(this);
	public View.OnClickListener clickSetState1111Listener = new ClickSetState1111Listener(this);
	public View.OnClickListener clickSetState1112Listener = new ClickSetState1112Listener(this);
	/**
	 * The second section begins here: clickSetState2001Listener to clickSetState2024Listener fill
	 * eight full rows of three buttons each.
	 */
	public View.OnClickListener clickSetState2001Listener = new ClickSetState2001Listener(this);
	public View.OnClickListener clickSetState2002Listener = new ClickSetState2002Listener(this);
	public View.OnClickListener clickSetState2003Listener = new ClickSetState2003Listener(this);
	public View.OnClickListener clickSetState2004Listener = new ClickSetState2004Listener(this);
	public View.OnClickListener clickSetState2005Listener = new ClickSetState2005Listener(this);
	public View.OnClickListener clickSetState2006Listener = new ClickSetState2006Listener(this);
	public View.OnClickListener clickSetState2007Listener = new ClickSetState2007Listener(this);
	public View.OnClickListener clickSetState2008Listener = new ClickSetState2008Listener(this);
	public View.OnClickListener clickSetState2009Listener = new ClickSetState2009Listener(this);
	public View.OnClickListener clickSetState2010Listener = new ClickSetState2010Listener(this);
	public View.OnClickListener clickSetState2011Listener = new ClickSetState2011Listener(this);
	public View.OnClickListener clickSetState2012Listener = new ClickSetState2012Listener(this);
	public View.OnClickListener clickSetState2013Listener = new ClickSetState2013Listener(this);
	public View.OnClickListener clickSetState2014Listener = new ClickSetState2014Listener(this);
	public View.OnClickListener clickSetState2015Listener = new ClickSetState2015Listener(this);
	public View.OnClickListener clickSetState2016Listener = new ClickSetState2016Listener(this);
	public View.OnClickListener clickSetState2017Listener = new ClickSetState2017Listener(this);
	public View.OnClickListener clickSetState2018Listener = new ClickSetState2018Listener(this);
	public View.OnClickListener clickSetState2019Listener = new ClickSetState2019Listener(this);
	public View.OnClickListener clickSetState2020Listener = new ClickSetState2020Listener(this);
	public View.OnClickListener clickSetState2021Listener = new ClickSetState2021Listener(this);
	public View.OnClickListener clickSetState2022Listener = new ClickSetState2022Listener(this);
	public View.OnClickListener clickSetState2023Listener = new ClickSetState2023Listener(this);
	public View.OnClickListener clickSetState2024Listener = new ClickSetState2024Listener(this);
	/**
	 * The 2101 to 2103 listeners fill one row. option2104ClickListener and option2105ClickListener
	 * share the row after it, whose third column stays empty.
	 */
	public View.OnClickListener clickSetState2101Listener = new ClickSetState2101Listener(this);
	public View.OnClickListener clickSetState2102Listener = new ClickSetState2102Listener(this);
	public View.OnClickListener clickSetState2103Listener = new ClickSetState2103Listener(this);
	public View.OnClickListener option2104ClickListener = new Option2104ClickListener(this);
	public View.OnClickListener option2105ClickListener = new Option2105ClickListener(this);
	/**
	 * Third section: option3001 to option3008 and codeClick3009 to codeClick3012 fill four rows,
	 * codeClick3101 to 3103 fill one more, codeClick3104 sits alone, then 4001 and 4002 share a
	 * row and 4101 to 4103 fill the last.
	 */
	public View.OnClickListener option3001ClickListener = new Option3001ClickListener(this);
	public View.OnClickListener option3002ClickListener = new Option3002ClickListener(this);
	public View.OnClickListener option3003ClickListener = new Option3003ClickListener(this);
	public View.OnClickListener option3004ClickListener = new Option3004ClickListener(this);
	public View.OnClickListener option3005ClickListener = new Option3005ClickListener(this);
	public View.OnClickListener option3006ClickListener = new Option3006ClickListener(this);
	public View.OnClickListener option3007ClickListener = new Option3007ClickListener(this);
	public View.OnClickListener option3008ClickListener = new Option3008ClickListener(this);
	public View.OnClickListener codeClick3009Listener = new CodeClick3009Listener(this);
	public View.OnClickListener codeClick3010Listener = new CodeClick3010Listener(this);
	public View.OnClickListener codeClick3011Listener = new CodeClick3011Listener(this);
	public View.OnClickListener codeClick3012Listener = new CodeClick3012Listener(this);
	public View.OnClickListener codeClick3101Listener = new CodeClick3101Listener(this);
	public View.OnClickListener codeClick3102Listener = new CodeClick3102Listener(this);
	public View.OnClickListener codeClick3103Listener = new CodeClick3103Listener(this);
	public View.OnClickListener codeClick3104Listener = new CodeClick3104Listener(this);
	public View.OnClickListener codeClick3105Listener = new CodeClick3105Listener(this);
	public View.OnClickListener codeClick4001Listener = new CodeClick4001Listener(this);
	public View.OnClickListener codeClick4002Listener = new CodeClick4002Listener(this);
	public View.OnClickListener codeClick4101Listener = new CodeClick4101Listener(this);
	public View.OnClickListener codeClick4102Listener = new CodeClick4102Listener(this);
	public View.OnClickListener codeClick4103Listener = new CodeClick4103Listener(this);
	public View.OnClickListener startLoadNoReset0Listener = new StartLoadNoReset0Listener(this);
	/**
	 * startLoadTab0Listener, startLoadTab1Listener and startLoadTab2Listener go to the first three
	 * buttons of the main button row, at design x 20, 110 and 200.
	 */
	public View.OnClickListener startLoadTab0Listener = new StartLoadTab0Listener(this);
	public View.OnClickListener startLoadTab1Listener = new StartLoadTab1Listener(this);
	public View.OnClickListener startLoadTab2Listener = new StartLoadTab2Listener(this);
	/**
	 * This listener and resetAndDismissListener below go to the fourth and fifth buttons of the
	 * main row, at design x 290 and 380.
	 */
	public View.OnClickListener resetAndRefreshListener = new ResetAndRefreshListener(this);
	public View.OnClickListener resetAndDismissListener = new ResetAndDismissListener(this);
	/**
	 * Bound to the main screen's close button, the 100 x 60 unit button at design (372, 735).
	 */
	public View.OnClickListener boardCloseClickListener = new BoardCloseClickListener(this);
	/**
	 * Receives this view at construction. startLoadingAnimation and stopLoadingAnimation both
	 * remove its what = 0 messages, so only messages with that code are managed here.
	 */
	BlinkHandler animationHandler = new BlinkHandler(this);
	/**
	 * Container for every main-screen widget. It is sized at GameConfig.screenWidth by
	 * screenHeight without scaling, while every child inside is placed at scaled design
	 * coordinates.
	 */
	AbsoluteLayout root;
	/**
	 * The constructor's context, cast to ProgiboActivity. The alert dialog and the connectivity
	 * service both come from it.
	 */
	ProgiboActivity activity;
	Animation spinAnimation;
	DownloadDialog progressDialog;

	/**
	 * Builds the screen, shows the download dialog and schedules the first list load. The context
	 * must be a ProgiboActivity, because it is cast to one.
	 */
	public PowerBadukView(Context context) {
		super(context);

		// Centres root when this view is larger than the design screen.
		setGravity(Gravity.CENTER);
		root = new AbsoluteLayout(context);
		// The size is the design screen in raw units, not multiplied by scale, so children placed
		// at values such as 735 * scale must still fall inside screenWidth by screenHeight to be
		// visible.
		AbsoluteLayout.LayoutParams rootParams = new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, GameConfig.screenHeight, 0, 0);
		// root is created and added before buildLayout, which attaches every widget to it.
		addView(root, rootParams);

		// Any other Context type fails here with ClassCastException.
		activity = (ProgiboActivity) context;
		// Must run after root exists and after the field initializers, because it adds widgets to
		// root and binds the listener fields. It also creates items, the adapter and both popups,
		// which the reset and show methods depend on.
		buildLayout(context);
		// The last two arguments are design values 150 and 25, scaled and truncated like layout
		// coordinates. At scale 1.5 they become 225 and 37, since 37.5 is truncated.
		spinAnimation = new Flip3DAnimation(0.0F, -360.0F, (int) (150 * scale), (int) (25 * scale));
		// The spin lasts 1500 ms. fillAfter keeps its last frame once it ends.
		spinAnimation.setDuration(1500L);
		spinAnimation.setFillAfter(true);
		progressDialog = new DownloadDialog(context);
		// The message is a fixed two-line string with an embedded line break, set before the
		// dialog is shown.
		progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
		// The dialog is shown before the first load is scheduled, so it is already on screen when
		// loading starts.
		progressDialog.show();
		// The first load waits 200 ms instead of running inside the constructor.
		new SgfListStarter(this).sendEmptyMessageDelayed(0, 200L);
	}

	/**
	 * Downloads one page of the game list as text, with page inserted into the file name as is
	 * (page 3 gives "page3.txt"). Returns the whole body decoded as MS949. Returns "" when the
	 * request fails, the status is not 200 or a read fails, so an empty page and a failed download
	 * look the same to the caller.
	 */
	public static String fetchPageList(int page) {
		// page is appended in decimal with no padding or range check: 0 gives page0.txt, 12 gives
		// page12.txt and -1 gives page-1.txt, each under the list folder of GameConfig.listServer.
		String url = GameConfig.listServer + "/pbaduk/list/page" + page + ".txt";
		// result keeps its "" value unless the whole body is read, and the early return in the
		// catch below returns that same empty value.
		String result = "";
		InputStream stream;

		// openStream can either return null or throw. Both outcomes are handled here before any
		// reader is built, so the reading code below works only with a stream that opened.
		try {
			stream = openStream(url);
			if(stream == null) {
				// A null stream stands for a non-200 status or a connection error already
				// swallowed by openStream; both end as "".
				return "";
			}
		} catch(IOException e) {
			// Errors from building the URL or opening the connection also end as "".
			return result;
		}

		InputStreamReader reader;
		try {
			// The body is always decoded as MS949. Bytes in another encoding turn non-ASCII text
			// into replacement characters instead of raising an error.
			reader = new InputStreamReader(stream, "MS949");
		} catch(UnsupportedEncodingException e) {
			e.printStackTrace();
			reader = null;
		}

		// Collects the decoded chunks. For a 10000-character body the loop typically appends 4096,
		// 4096 and then 1808 characters, though read may return fewer on any call.
		StringBuilder builder = new StringBuilder();
		// 4096 is only the chunk size for each read call; it puts no limit on the total length of
		// the body.
		char buffer[] = new char[4096];

		try {
			while(true) {
				// Blocks the calling thread until characters arrive, the stream ends or the
				// 10-second read timeout set in openStream passes, so this method belongs off the
				// UI thread. A timeout surfaces as an IOException and so returns "".
				int read = reader.read(buffer);
				// read waits until at least one character is available, so a count of zero or less
				// here means end of stream.
				if(read <= 0) {
					// Closing the reader also closes the HTTP input stream wrapped inside it.
					reader.close();
					break;
				}

				// Only the first read characters are copied. Appending the whole buffer would
				// repeat stale text: a final chunk of 10 characters after a full 4096-character
				// chunk would add 4086 leftover characters from the earlier read.
				builder.append(String.copyValueOf(buffer, 0, read));
			}
		} catch(IOException e) {
			e.printStackTrace();
			// A read error throws away any text already collected and returns "".
			try { reader.close(); } catch(IOException closeError) {}
			return "";
		}

		// Reached only after a clean end of stream. An empty body with status 200 also gives ""
		// here, the same as a failed download.
		result = builder.toString();
		return result;
	}

	/**
	 * URL-encodes text as UTF-8 form data: a space becomes "+" and "a&b" becomes "a%26b". The
	 * empty fallback is never returned for UTF-8, because every Java platform must support that
	 * charset.
	 */
	public static String urlEncode(String text) {
		String encoded = "";

		try {
			// Letters, digits and the characters . - * _ pass unchanged; every other character
			// becomes one %XX escape per UTF-8 byte, so é becomes %C3%A9.
			encoded = URLEncoder.encode(text, "UTF-8");
		} catch(UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return encoded;
	}

	/**
	 * Lays out the main screen and both popups. Every position and size is in design units
	 * multiplied by scale, then truncated. Widgets are added in order, so later ones draw on top
	 * wherever they overlap.
	 */
	private void buildLayout(Context ctx){
		// The background is set before any child is added, so every widget added below draws over
		// it.
		root.setBackgroundResource(AppIcons.icon1);

		// A title image with no click listener, 235 by 60 design units at (125, 25). Unlike
		// loadingImage, it is not kept in a field.
		ImageView text = new ImageView(ctx);
		text.setBackgroundResource(AppIcons.icon2);
		// At scale 1.5 this gives 352 x 90 pixels at (187, 37): 235 x 1.5 is 352.5, 125 x 1.5 is
		// 187.5 and 25 x 1.5 is 37.5, each truncated.
		AbsoluteLayout.LayoutParams textParams = new AbsoluteLayout.LayoutParams((int) (235 * scale), (int) (60 * scale), (int) (125 * scale), (int) (25 * scale));
		root.addView(text, textParams);

		loadingImage = new ImageView(ctx);
		loadingImage.setBackgroundResource(AppIcons.icon3);
		// The loading image is 300 x 50 units at design (95, 740), along the bottom edge.
		AbsoluteLayout.LayoutParams loadingParams = new AbsoluteLayout.LayoutParams((int) (300 * scale), (int) (50 * scale), (int) (95 * scale), (int) (740 * scale));
		// Added after the title but before the list and buttons. The close button added later
		// overlaps its right end, where x 372 to 395 and y 740 to 790 meet, and draws over it
		// there.
		root.addView(loadingImage, loadingParams);

		history = new ArrayList();
		// items must exist before the adapter is built, because the adapter keeps a reference to
		// this same list rather than a copy of its contents.
		items = new ArrayList();
		// The adapter shares the items list, so changes to items appear only after
		// notifyDataSetChanged.
		adapter = new ArrayAdapter(ctx, LayoutIds.listItemLayout, items);
		listView = new ListView(ctx);
		listView.setAdapter(adapter);
		// Colour 0 is fully transparent, so root's background shows through the list area.
		listView.setBackgroundColor(0);
		// A zero cache colour hint keeps the list transparent while it scrolls, so root's
		// background stays visible behind it.
		listView.setCacheColorHint(0);
		// Alpha FF makes the 1-pixel divider opaque black.
		listView.setDivider(new ColorDrawable(0xFF000000));
		// The divider height is one raw pixel and is not multiplied by scale, so it stays one
		// pixel at every scale.
		listView.setDividerHeight(1);
		// Single-choice mode lets resetTopList and resetBottomList clear the highlighted row with
		// setItemChecked.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		// Item clicks go to a GameListItemClickListener built with this view. In single-choice
		// mode the ListView also marks the clicked row as checked.
		listView.setOnItemClickListener(new GameListItemClickListener(this));
		// The list spans design y 160 to 640, above the button row that starts at 655.
		AbsoluteLayout.LayoutParams listParams = new AbsoluteLayout.LayoutParams((int) (460 * scale), (int) (480 * scale), (int) (10 * scale), (int) (160 * scale));
		// At scale 1.5 the list is 690 x 720 pixels at (15, 240): 460, 480, 10 and 160 each times
		// 1.5.
		root.addView(listView, listParams);

		// setImages receives two drawables. The close button gets two different ones, while each
		// of the five row buttons passes the same drawable twice.
		StateButton buttonClose = new StateButton(ctx);
		buttonClose.setImages(AppIcons.icon4, AppIcons.icon5);
		buttonClose.setOnClickListener(boardCloseClickListener);
		// The close button is 100 x 60 units at (372, 735), so its right edge is at 472.
		AbsoluteLayout.LayoutParams closeParams = new AbsoluteLayout.LayoutParams((int) (100 * scale), (int) (60 * scale), (int) (372 * scale), (int) (735 * scale));
		root.addView(buttonClose, closeParams);

		// The five row buttons are 80 x 80 units at y 655, so they end at y 735, the same line
		// where the close button begins.
		StateButton listBtn1 = new StateButton(ctx);
		listBtn1.setImages(AppIcons.icon6, AppIcons.icon6);
		listBtn1.setOnClickListener(startLoadTab0Listener);
		AbsoluteLayout.LayoutParams listBtn1Params = new AbsoluteLayout.LayoutParams((int) (80 * scale), (int) (80 * scale), (int) (20 * scale), (int) (655 * scale));
		root.addView(listBtn1, listBtn1Params);

		StateButton listBtn2 = new StateButton(ctx);
		listBtn2.setImages(AppIcons.icon7, AppIcons.icon7);
		listBtn2.setOnClickListener(startLoadTab1Listener);
		// Buttons in this row are 90 units apart: x = 20, 110, 200, 290, 380. The sum is truncated
		// once, so at scale 1.5 this one lands at 30 + 135 = 165.
		AbsoluteLayout.LayoutParams listBtn2Params = new AbsoluteLayout.LayoutParams((int) (80 * scale), (int) (80 * scale), (int) (20 * scale + 90 * scale), (int) (655 * scale));
		root.addView(listBtn2, listBtn2Params);

		StateButton listBtn3 = new StateButton(ctx);
		listBtn3.setImages(AppIcons.icon8, AppIcons.icon8);
		listBtn3.setOnClickListener(startLoadTab2Listener);
		// At scale 1.5 the third button's x is (int)(30 + 270) = 300 pixels.
		AbsoluteLayout.LayoutParams listBtn3Params = new AbsoluteLayout.LayoutParams((int) (80 * scale), (int) (80 * scale), (int) (20 * scale + 180 * scale), (int) (655 * scale));
		root.addView(listBtn3, listBtn3Params);

		StateButton listBtn4 = new StateButton(ctx);
		listBtn4.setImages(AppIcons.icon9, AppIcons.icon9);
		listBtn4.setOnClickListener(resetAndRefreshListener);
		// Fourth button: 20 + 270 = 290 design units, which at scale 1.5 is (int)(30 + 405) = 435
		// pixels.
		AbsoluteLayout.LayoutParams listBtn4Params = new AbsoluteLayout.LayoutParams((int) (80 * scale), (int) (80 * scale), (int) (20 * scale + 270 * scale), (int) (655 * scale));
		root.addView(listBtn4, listBtn4Params);

		StateButton listBtn5 = new StateButton(ctx);
		listBtn5.setImages(AppIcons.icon10, AppIcons.icon10);
		listBtn5.setOnClickListener(resetAndDismissListener);
		// Fifth button: x 380 to 460 design units. At scale 1.5 its x is (int)(30 + 540) = 570
		// pixels.
		AbsoluteLayout.LayoutParams listBtn5Params = new AbsoluteLayout.LayoutParams((int) (80 * scale), (int) (80 * scale), (int) (20 * scale + 360 * scale), (int) (655 * scale));
		root.addView(listBtn5, listBtn5Params);

		// Content of the bottom popup. It reuses the main background so the popup covers the
		// screen seamlessly.
		bottomLayout = new AbsoluteLayout(getContext());
		bottomLayout.setBackgroundResource(AppIcons.icon1);
		// getContext() returns the context given to super(context), the same object as ctx, so
		// mixing the two in this method makes no difference.
		StateButton btnBottomClose = new StateButton(getContext());
		btnBottomClose.setImages(AppIcons.icon11, AppIcons.icon12);
		// The close button of the top popup uses closeDialogClickListener instead, so the two
		// popups close through different listeners.
		btnBottomClose.setOnClickListener(dismissDialogAndResetListener);
		// The bottom popup's close button is 60 units square at (410, 735), the same spot as the
		// top popup's close button.
		AbsoluteLayout.LayoutParams closeBottomParams = new AbsoluteLayout.LayoutParams((int) (60 * scale), (int) (60 * scale), (int) (410 * scale), (int) (735 * scale));
		bottomLayout.addView(btnBottomClose, closeBottomParams);

		// The scroll area is 575 units high, which at scale 1.5 is 862 pixels starting at y 232,
		// both values truncated from .5.
		ScrollView bottomScroll = new ScrollView(ctx);
		// The scroll area runs from y 155 to 155 + 575 = 730, ending just above the close button
		// at 735.
		AbsoluteLayout.LayoutParams bottomScrollParams = new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, (int) (575 * scale), 0, (int) (155 * scale));
		// The width is GameConfig.screenWidth as is, like root, while the height and y offset are
		// scaled.
		bottomLayout.addView(bottomScroll, bottomScrollParams);

		LinearLayout bottomListLayout = new LinearLayout(ctx);
		// VERTICAL is LinearLayout.VERTICAL, reachable without a prefix because this class extends
		// LinearLayout.
		bottomListLayout.setOrientation(VERTICAL);
		// A ScrollView takes a single direct child, so all rows go into this vertical layout.
		bottomScroll.addView(bottomListLayout);

		// Each row here is an AbsoluteLayout with two 200 x 130 buttons at x 30 and 250, covering
		// 30 to 450. The row's height comes from its children's extents.
		AbsoluteLayout row1 = new AbsoluteLayout(ctx);
		// Rows are added without layout params, so the vertical LinearLayout gives each one parent
		// width and wrap-content height, which makes each row 130 units tall here.
		bottomListLayout.addView(row1);

		StateButton volItemBtn1 = new StateButton(ctx);
		volItemBtn1.setImages(AppIcons.icon13, AppIcons.icon13);
		volItemBtn1.setOnClickListener(setMode920141Listener);
		// x 30 and 250 leave a 20-unit gap between the two 200-unit buttons, and y is 0 within the
		// row. At scale 1.5 this button is 300 x 195 pixels at x 45.
		AbsoluteLayout.LayoutParams volItem1Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row1.addView(volItemBtn1, volItem1Params);

		StateButton volItemBtn2 = new StateButton(ctx);
		volItemBtn2.setImages(AppIcons.icon14, AppIcons.icon14);
		volItemBtn2.setOnClickListener(setMode920142Listener);
		// At scale 1.5 the right button runs from x 375 to 675.
		AbsoluteLayout.LayoutParams volItem2Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row1.addView(volItemBtn2, volItem2Params);

		// Twelve rows of 130 units make 1560 units of content, so the 575-unit scroll area shows
		// about four and a half rows at a time.
		AbsoluteLayout row2 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row2);

		StateButton volItemBtn3 = new StateButton(ctx);
		volItemBtn3.setImages(AppIcons.icon15, AppIcons.icon15);
		volItemBtn3.setOnClickListener(clickSetState920131Listener);
		AbsoluteLayout.LayoutParams volItem3Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row2.addView(volItemBtn3, volItem3Params);

		StateButton volItemBtn4 = new StateButton(ctx);
		volItemBtn4.setImages(AppIcons.icon16, AppIcons.icon16);
		volItemBtn4.setOnClickListener(clickSetState920132Listener);
		AbsoluteLayout.LayoutParams volItem4Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row2.addView(volItemBtn4, volItem4Params);

		AbsoluteLayout row3 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row3);

		StateButton volItemBtn5 = new StateButton(ctx);
		volItemBtn5.setImages(AppIcons.icon17, AppIcons.icon17);
		volItemBtn5.setOnClickListener(clickSetState920121Listener);
		AbsoluteLayout.LayoutParams volItem5Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row3.addView(volItemBtn5, volItem5Params);

		StateButton volItemBtn6 = new StateButton(ctx);
		volItemBtn6.setImages(AppIcons.icon18, AppIcons.icon18);
		volItemBtn6.setOnClickListener(mode920122ClickListener);
		AbsoluteLayout.LayoutParams volItem6Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row3.addView(volItemBtn6, volItem6Params);

		AbsoluteLayout row4 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row4);

		StateButton volItemBtn7 = new StateButton(ctx);
		volItemBtn7.setImages(AppIcons.icon19, AppIcons.icon19);
		volItemBtn7.setOnClickListener(codeClick920111Listener);
		AbsoluteLayout.LayoutParams volItem7Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row4.addView(volItemBtn7, volItem7Params);

		StateButton volItemBtn8 = new StateButton(ctx);
		volItemBtn8.setImages(AppIcons.icon20, AppIcons.icon20);
		volItemBtn8.setOnClickListener(codeClick920112Listener);
		AbsoluteLayout.LayoutParams volItem8Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row4.addView(volItemBtn8, volItem8Params);

		AbsoluteLayout row5 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row5);

		StateButton volItemBtn9 = new StateButton(ctx);
		volItemBtn9.setImages(AppIcons.icon21, AppIcons.icon21);
		volItemBtn9.setOnClickListener(codeClick920101Listener);
		AbsoluteLayout.LayoutParams volItem9Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row5.addView(volItemBtn9, volItem9Params);

		StateButton volItemBtn10 = new StateButton(ctx);
		volItemBtn10.setImages(AppIcons.icon22, AppIcons.icon22);
		volItemBtn10.setOnClickListener(codeClick920102Listener);
		AbsoluteLayout.LayoutParams volItem10Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row5.addView(volItemBtn10, volItem10Params);

		AbsoluteLayout row6 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row6);

		StateButton volItemBtn11 = new StateButton(ctx);
		volItemBtn11.setImages(AppIcons.icon23, AppIcons.icon23);
		volItemBtn11.setOnClickListener(codeClick920091Listener);
		AbsoluteLayout.LayoutParams volItem11Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row6.addView(volItemBtn11, volItem11Params);

		StateButton volItemBtn12 = new StateButton(ctx);
		volItemBtn12.setImages(AppIcons.icon24, AppIcons.icon24);
		volItemBtn12.setOnClickListener(codeClick920092Listener);
		AbsoluteLayout.LayoutParams volItem12Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row6.addView(volItemBtn12, volItem12Params);

		AbsoluteLayout row7 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row7);

		StateButton volItemBtn13 = new StateButton(ctx);
		volItemBtn13.setImages(AppIcons.icon25, AppIcons.icon25);
		volItemBtn13.setOnClickListener(codeClick920081Listener);
		AbsoluteLayout.LayoutParams volItem13Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row7.addView(volItemBtn13, volItem13Params);

		StateButton volItemBtn14 = new StateButton(ctx);
		volItemBtn14.setImages(AppIcons.icon26, AppIcons.icon26);
		volItemBtn14.setOnClickListener(codeClick920082Listener);
		AbsoluteLayout.LayoutParams volItem14Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row7.addView(volItemBtn14, volItem14Params);

		AbsoluteLayout row8 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row8);

		StateButton volItemBtn15 = new StateButton(ctx);
		volItemBtn15.setImages(AppIcons.icon27, AppIcons.icon27);
		volItemBtn15.setOnClickListener(codeClick920071Listener);
		AbsoluteLayout.LayoutParams volItem15Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row8.addView(volItemBtn15, volItem15Params);

		StateButton volItemBtn16 = new StateButton(ctx);
		volItemBtn16.setImages(AppIcons.icon28, AppIcons.icon28);
		volItemBtn16.setOnClickListener(codeClick920072Listener);
		AbsoluteLayout.LayoutParams volItem16Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row8.addView(volItemBtn16, volItem16Params);

		AbsoluteLayout row9 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row9);

		StateButton volItemBtn17 = new StateButton(ctx);
		volItemBtn17.setImages(AppIcons.icon29, AppIcons.icon29);
		volItemBtn17.setOnClickListener(codeClick920061Listener);
		AbsoluteLayout.LayoutParams volItem17Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row9.addView(volItemBtn17, volItem17Params);

		StateButton volItemBtn18 = new StateButton(ctx);
		volItemBtn18.setImages(AppIcons.icon30, AppIcons.icon30);
		volItemBtn18.setOnClickListener(codeClick920062Listener);
		AbsoluteLayout.LayoutParams volItem18Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row9.addView(volItemBtn18, volItem18Params);

		AbsoluteLayout row10 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row10);

		StateButton volItemBtn19 = new StateButton(ctx);
		volItemBtn19.setImages(AppIcons.icon31, AppIcons.icon31);
		volItemBtn19.setOnClickListener(codeClick920051Listener);
		AbsoluteLayout.LayoutParams volItem19Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row10.addView(volItemBtn19, volItem19Params);

		StateButton volItemBtn20 = new StateButton(ctx);
		volItemBtn20.setImages(AppIcons.icon32, AppIcons.icon32);
		volItemBtn20.setOnClickListener(codeClick920052Listener);
		AbsoluteLayout.LayoutParams volItem20Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row10.addView(volItemBtn20, volItem20Params);

		AbsoluteLayout row11 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row11);

		StateButton volItemBtn21 = new StateButton(ctx);
		volItemBtn21.setImages(AppIcons.icon33, AppIcons.icon33);
		volItemBtn21.setOnClickListener(codeClick920041Listener);
		AbsoluteLayout.LayoutParams volItem21Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row11.addView(volItemBtn21, volItem21Params);

		StateButton volItemBtn22 = new StateButton(ctx);
		volItemBtn22.setImages(AppIcons.icon34, AppIcons.icon34);
		volItemBtn22.setOnClickListener(codeClick920042Listener);
		AbsoluteLayout.LayoutParams volItem22Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row11.addView(volItemBtn22, volItem22Params);

		// Row 12 is the last row of the bottom popup. Its lower edge sits at 12 x 130 = 1560 units
		// inside the scroll content.
		AbsoluteLayout row12 = new AbsoluteLayout(ctx);
		bottomListLayout.addView(row12);

		StateButton volItemBtn23 = new StateButton(ctx);
		volItemBtn23.setImages(AppIcons.icon35, AppIcons.icon35);
		volItemBtn23.setOnClickListener(codeClick920031Listener);
		AbsoluteLayout.LayoutParams volItem23Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (30 * scale), 0);
		row12.addView(volItemBtn23, volItem23Params);

		StateButton volItemBtn24 = new StateButton(ctx);
		volItemBtn24.setImages(AppIcons.icon36, AppIcons.icon36);
		volItemBtn24.setOnClickListener(codeClick920032Listener);
		AbsoluteLayout.LayoutParams volItem24Params = new AbsoluteLayout.LayoutParams((int) (200 * scale), (int) (130 * scale), (int) (250 * scale), 0);
		row12.addView(volItemBtn24, volItem24Params);

		// The popup covers the whole design screen and is focusable, so it takes touches and the
		// back key while shown.
		bottomPopup = new PopupWindow(bottomLayout, GameConfig.screenWidth, GameConfig.screenHeight, true);
		// Animation_Translucent is a platform style. The top popup sets the same style below, so
		// both popups appear the same way.
		bottomPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		// Content of the top popup. Its close button and scroll area use the same positions as the
		// bottom popup.
		topLayout = new AbsoluteLayout(getContext());
		topLayout.setBackgroundResource(AppIcons.icon1);
		StateButton topCloseBtn = new StateButton(getContext());
		topCloseBtn.setImages(AppIcons.icon11, AppIcons.icon12);
		topCloseBtn.setOnClickListener(closeDialogClickListener);
		// Same size and place as the bottom close button: 60 units square at (410, 735), which at
		// scale 1.5 is 90 pixels at (615, 1102).
		AbsoluteLayout.LayoutParams topCloseBtnParams = new AbsoluteLayout.LayoutParams((int) (60 * scale), (int) (60 * scale), (int) (410 * scale), (int) (735 * scale));
		topLayout.addView(topCloseBtn, topCloseBtnParams);

		ScrollView topScroll = new ScrollView(ctx);
		// The same 575-unit scroll window at y 155 as in the bottom popup, again with unscaled
		// width.
		AbsoluteLayout.LayoutParams topScrollParams = new AbsoluteLayout.LayoutParams(GameConfig.screenWidth, (int) (575 * scale), 0, (int) (155 * scale));
		topLayout.addView(topScroll, topScrollParams);

		LinearLayout topListLayout = new LinearLayout(ctx);
		topListLayout.setOrientation(VERTICAL);
		// This one child holds every title group and row of the top popup: 3 titles and 32 rows,
		// each 90 units tall, so 35 x 90 = 3150 units of content.
		topScroll.addView(topListLayout);

		// Centres the 250-unit section title within its row.
		LinearLayout titleGroup1 = new LinearLayout(ctx);
		titleGroup1.setGravity(Gravity.CENTER);
		topListLayout.addView(titleGroup1);

		// A StateButton with no click listener, used only to show a section image, with the same
		// drawable passed twice.
		StateButton groupTitle1 = new StateButton(ctx);
		groupTitle1.setImages(AppIcons.icon37, AppIcons.icon37);
		// LinearLayout params instead of AbsoluteLayout params, since the parent here is a
		// LinearLayout: 250 x 90 units, or 375 x 135 pixels at scale 1.5.
		LinearLayout.LayoutParams groupTitle1Params = new LinearLayout.LayoutParams((int) (250 * scale), (int) (90 * scale));
		titleGroup1.addView(groupTitle1, groupTitle1Params);

		// Rows in the top popup hold three 140 x 90 buttons at x 30, 170 and 310, covering 30 to
		// 450.
		AbsoluteLayout row15 = new AbsoluteLayout(ctx);
		topListLayout.addView(row15);

		StateButton volItemBtn25 = new StateButton(ctx);
		volItemBtn25.setImages(AppIcons.icon38, AppIcons.icon38);
		volItemBtn25.setOnClickListener(codeClick1001Listener);
		// At scale 1.5 this is 210 x 135 pixels at x 45, and the next two columns start at 255 and
		// 465.
		AbsoluteLayout.LayoutParams volItem25Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row15.addView(volItemBtn25, volItem25Params);

		StateButton volItemBtn26 = new StateButton(ctx);
		volItemBtn26.setImages(AppIcons.icon39, AppIcons.icon39);
		volItemBtn26.setOnClickListener(codeClick1002Listener);
		AbsoluteLayout.LayoutParams volItem26Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		// Columns sit edge to edge with no gap: 30 + 140 = 170 and 170 + 140 = 310.
		row15.addView(volItemBtn26, volItem26Params);

		StateButton volItemBtn27 = new StateButton(ctx);
		volItemBtn27.setImages(AppIcons.icon40, AppIcons.icon40);
		volItemBtn27.setOnClickListener(setMode1003Listener);
		AbsoluteLayout.LayoutParams volItem27Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row15.addView(volItemBtn27, volItem27Params);

		AbsoluteLayout row16 = new AbsoluteLayout(ctx);
		topListLayout.addView(row16);

		StateButton volItemBtn28 = new StateButton(ctx);
		volItemBtn28.setImages(AppIcons.icon41, AppIcons.icon41);
		volItemBtn28.setOnClickListener(setMode1004Listener);
		AbsoluteLayout.LayoutParams volItem28Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row16.addView(volItemBtn28, volItem28Params);

		StateButton volItemBtn29 = new StateButton(ctx);
		volItemBtn29.setImages(AppIcons.icon42, AppIcons.icon42);
		volItemBtn29.setOnClickListener(setMode1005Listener);
		AbsoluteLayout.LayoutParams volItem29Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row16.addView(volItemBtn29, volItem29Params);

		StateButton volItemBtn30 = new StateButton(ctx);
		volItemBtn30.setImages(AppIcons.icon43, AppIcons.icon43);
		volItemBtn30.setOnClickListener(setMode1006Listener);
		AbsoluteLayout.LayoutParams volItem30Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row16.addView(volItemBtn30, volItem30Params);

		AbsoluteLayout row17 = new AbsoluteLayout(ctx);
		topListLayout.addView(row17);

		StateButton volItemBtn31 = new StateButton(ctx);
		volItemBtn31.setImages(AppIcons.icon44, AppIcons.icon44);
		volItemBtn31.setOnClickListener(setMode1007Listener);
		AbsoluteLayout.LayoutParams volItem31Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row17.addView(volItemBtn31, volItem31Params);

		StateButton volItemBtn32 = new StateButton(ctx);
		volItemBtn32.setImages(AppIcons.icon45, AppIcons.icon45);
		volItemBtn32.setOnClickListener(setMode1008Listener);
		AbsoluteLayout.LayoutParams volItem32Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row17.addView(volItemBtn32, volItem32Params);

		StateButton volItemBtn33 = new StateButton(ctx);
		volItemBtn33.setImages(AppIcons.icon46, AppIcons.icon46);
		volItemBtn33.setOnClickListener(setMode1009Listener);
		AbsoluteLayout.LayoutParams volItem33Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row17.addView(volItemBtn33, volItem33Params);

		AbsoluteLayout row18 = new AbsoluteLayout(ctx);
		topListLayout.addView(row18);

		StateButton volItemBtn34 = new StateButton(ctx);
		volItemBtn34.setImages(AppIcons.icon47, AppIcons.icon47);
		volItemBtn34.setOnClickListener(setMode1010Listener);
		AbsoluteLayout.LayoutParams volItem34Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row18.addView(volItemBtn34, volItem34Params);

		StateButton volItemBtn35 = new StateButton(ctx);
		volItemBtn35.setImages(AppIcons.icon48, AppIcons.icon48);
		volItemBtn35.setOnClickListener(setMode1011Listener);
		AbsoluteLayout.LayoutParams volItem35Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row18.addView(volItemBtn35, volItem35Params);

		StateButton volItemBtn36 = new StateButton(ctx);
		volItemBtn36.setImages(AppIcons.icon49, AppIcons.icon49);
		volItemBtn36.setOnClickListener(setMode1012Listener);
		AbsoluteLayout.LayoutParams volItem36Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row18.addView(volItemBtn36, volItem36Params);

		AbsoluteLayout row19 = new AbsoluteLayout(ctx);
		topListLayout.addView(row19);

		StateButton volItemBtn37 = new StateButton(ctx);
		volItemBtn37.setImages(AppIcons.icon50, AppIcons.icon50);
		volItemBtn37.setOnClickListener(setMode1013Listener);
		AbsoluteLayout.LayoutParams volItem37Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row19.addView(volItemBtn37, volItem37Params);

		StateButton volItemBtn38 = new StateButton(ctx);
		volItemBtn38.setImages(AppIcons.icon51, AppIcons.icon51);
		volItemBtn38.setOnClickListener(setMode1014Listener);
		AbsoluteLayout.LayoutParams volItem38Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row19.addView(volItemBtn38, volItem38Params);

		StateButton volItemBtn39 = new StateButton(ctx);
		volItemBtn39.setImages(AppIcons.icon52, AppIcons.icon52);
		volItemBtn39.setOnClickListener(setMode1015Listener);
		AbsoluteLayout.LayoutParams volItem39Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row19.addView(volItemBtn39, volItem39Params);

		AbsoluteLayout row20 = new AbsoluteLayout(ctx);
		topListLayout.addView(row20);

		StateButton volItemBtn40 = new StateButton(ctx);
		volItemBtn40.setImages(AppIcons.icon53, AppIcons.icon53);
		volItemBtn40.setOnClickListener(setMode1016Listener);
		AbsoluteLayout.LayoutParams volItem40Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row20.addView(volItemBtn40, volItem40Params);

		StateButton volItemBtn41 = new StateButton(ctx);
		volItemBtn41.setImages(AppIcons.icon54, AppIcons.icon54);
		volItemBtn41.setOnClickListener(setMode1017Listener);
		AbsoluteLayout.LayoutParams volItem41Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row20.addView(volItemBtn41, volItem41Params);

		StateButton volItemBtn42 = new StateButton(ctx);
		volItemBtn42.setImages(AppIcons.icon55, AppIcons.icon55);
		volItemBtn42.setOnClickListener(setMode1018Listener);
		AbsoluteLayout.LayoutParams volItem42Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row20.addView(volItemBtn42, volItem42Params);

		AbsoluteLayout row21 = new AbsoluteLayout(ctx);
		topListLayout.addView(row21);

		StateButton volItemBtn43 = new StateButton(ctx);
		volItemBtn43.setImages(AppIcons.icon56, AppIcons.icon56);
		volItemBtn43.setOnClickListener(setMode1019Listener);
		AbsoluteLayout.LayoutParams volItem43Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row21.addView(volItemBtn43, volItem43Params);

		StateButton volItemBtn44 = new StateButton(ctx);
		volItemBtn44.setImages(AppIcons.icon57, AppIcons.icon57);
		volItemBtn44.setOnClickListener(setMode1020Listener);
		AbsoluteLayout.LayoutParams volItem44Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row21.addView(volItemBtn44, volItem44Params);

		StateButton volItemBtn45 = new StateButton(ctx);
		volItemBtn45.setImages(AppIcons.icon58, AppIcons.icon58);
		volItemBtn45.setOnClickListener(setMode1021Listener);
		AbsoluteLayout.LayoutParams volItem45Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row21.addView(volItemBtn45, volItem45Params);

		AbsoluteLayout row22 = new AbsoluteLayout(ctx);
		topListLayout.addView(row22);

		StateButton volItemBtn46 = new StateButton(ctx);
		volItemBtn46.setImages(AppIcons.icon59, AppIcons.icon59);
		volItemBtn46.setOnClickListener(setMode1022Listener);
		AbsoluteLayout.LayoutParams volItem46Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row22.addView(volItemBtn46, volItem46Params);

		StateButton volItemBtn47 = new StateButton(ctx);
		volItemBtn47.setImages(AppIcons.icon60, AppIcons.icon60);
		volItemBtn47.setOnClickListener(setMode1023Listener);
		AbsoluteLayout.LayoutParams volItem47Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row22.addView(volItemBtn47, volItem47Params);

		StateButton volItemBtn48 = new StateButton(ctx);
		volItemBtn48.setImages(AppIcons.icon61, AppIcons.icon61);
		volItemBtn48.setOnClickListener(setMode1024Listener);
		AbsoluteLayout.LayoutParams volItem48Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row22.addView(volItemBtn48, volItem48Params);

		AbsoluteLayout row23 = new AbsoluteLayout(ctx);
		topListLayout.addView(row23);

		StateButton volItemBtn49 = new StateButton(ctx);
		volItemBtn49.setImages(AppIcons.icon62, AppIcons.icon62);
		volItemBtn49.setOnClickListener(setMode1025Listener);
		AbsoluteLayout.LayoutParams volItem49Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row23.addView(volItemBtn49, volItem49Params);

		StateButton volItemBtn50 = new StateButton(ctx);
		volItemBtn50.setImages(AppIcons.icon63, AppIcons.icon63);
		volItemBtn50.setOnClickListener(setMode1026Listener);
		AbsoluteLayout.LayoutParams volItem50Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row23.addView(volItemBtn50, volItem50Params);

		StateButton volItemBtn51 = new StateButton(ctx);
		volItemBtn51.setImages(AppIcons.icon64, AppIcons.icon64);
		volItemBtn51.setOnClickListener(setMode1027Listener);
		AbsoluteLayout.LayoutParams volItem51Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row23.addView(volItemBtn51, volItem51Params);

		AbsoluteLayout row24 = new AbsoluteLayout(ctx);
		topListLayout.addView(row24);

		StateButton volItemBtn52 = new StateButton(ctx);
		volItemBtn52.setImages(AppIcons.icon65, AppIcons.icon65);
		volItemBtn52.setOnClickListener(setMode1028Listener);
		AbsoluteLayout.LayoutParams volItem52Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row24.addView(volItemBtn52, volItem52Params);

		StateButton volItemBtn53 = new StateButton(ctx);
		volItemBtn53.setImages(AppIcons.icon66, AppIcons.icon66);
		volItemBtn53.setOnClickListener(setMode1029Listener);
		AbsoluteLayout.LayoutParams volItem53Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row24.addView(volItemBtn53, volItem53Params);

		StateButton volItemBtn54 = new StateButton(ctx);
		volItemBtn54.setImages(AppIcons.icon67, AppIcons.icon67);
		volItemBtn54.setOnClickListener(setMode1030Listener);
		AbsoluteLayout.LayoutParams volItem54Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row24.addView(volItemBtn54, volItem54Params);

		// Row 25 is the eleventh row of the first section, so it starts at 90 + 10 x 90 = 990
		// units into the scroll content, 1485 pixels at scale 1.5.
		AbsoluteLayout row25 = new AbsoluteLayout(ctx);
		topListLayout.addView(row25);

		StateButton volItemBtn55 = new StateButton(ctx);
		volItemBtn55.setImages(AppIcons.icon68, AppIcons.icon68);
		volItemBtn55.setOnClickListener(choiceListener1101);
		AbsoluteLayout.LayoutParams volItem55Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row25.addView(volItemBtn55, volItem55Params);

		StateButton volItemBtn56 = new StateButton(ctx);
		volItemBtn56.setImages(AppIcons.icon69, AppIcons.icon69);
		volItemBtn56.setOnClickListener(choiceListener1102);
		AbsoluteLayout.LayoutParams volItem56Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row25.addView(volItemBtn56, volItem56Params);

		StateButton volItemBtn57 = new StateButton(ctx);
		volItemBtn57.setImages(AppIcons.icon70, AppIcons.icon70);
		volItemBtn57.setOnClickListener(choiceListener1103);
		AbsoluteLayout.LayoutParams volItem57Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row25.addView(volItemBtn57, volItem57Params);

		AbsoluteLayout row26 = new AbsoluteLayout(ctx);
		topListLayout.addView(row26);

		StateButton volItemBtn58 = new StateButton(ctx);
		volItemBtn58.setImages(AppIcons.icon71, AppIcons.icon71);
		volItemBtn58.setOnClickListener(choiceListener1104);
		AbsoluteLayout.LayoutParams volItem58Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row26.addView(volItemBtn58, volItem58Params);

		StateButton volItemBtn59 = new StateButton(ctx);
		volItemBtn59.setImages(AppIcons.icon72, AppIcons.icon72);
		volItemBtn59.setOnClickListener(choiceListener1105);
		AbsoluteLayout.LayoutParams volItem59Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row26.addView(volItemBtn59, volItem59Params);

		StateButton volItemBtn60 = new StateButton(ctx);
		volItemBtn60.setImages(AppIcons.icon73, AppIcons.icon73);
		volItemBtn60.setOnClickListener(choiceListener1106);
		AbsoluteLayout.LayoutParams volItem60Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row26.addView(volItemBtn60, volItem60Params);

		AbsoluteLayout row27 = new AbsoluteLayout(ctx);
		topListLayout.addView(row27);

		StateButton volItemBtn61 = new StateButton(ctx);
		volItemBtn61.setImages(AppIcons.icon74, AppIcons.icon74);
		volItemBtn61.setOnClickListener(choiceListener1107);
		AbsoluteLayout.LayoutParams volItem61Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row27.addView(volItemBtn61, volItem61Params);

		StateButton volItemBtn62 = new StateButton(ctx);
		volItemBtn62.setImages(AppIcons.icon75, AppIcons.icon75);
		volItemBtn62.setOnClickListener(clickSetState1108Listener);
		AbsoluteLayout.LayoutParams volItem62Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row27.addView(volItemBtn62, volItem62Params);

		StateButton volItemBtn63 = new StateButton(ctx);
		volItemBtn63.setImages(AppIcons.icon76, AppIcons.icon76);
		volItemBtn63.setOnClickListener(clickSetState1109Listener);
		AbsoluteLayout.LayoutParams volItem63Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row27.addView(volItemBtn63, volItem63Params);

		AbsoluteLayout row28 = new AbsoluteLayout(ctx);
		topListLayout.addView(row28);

		StateButton volItemBtn64 = new StateButton(ctx);
		volItemBtn64.setImages(AppIcons.icon77, AppIcons.icon77);
		volItemBtn64.setOnClickListener(clickSetState1110Listener);
		AbsoluteLayout.LayoutParams volItem64Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row28.addView(volItemBtn64, volItem64Params);

		StateButton volItemBtn65 = new StateButton(ctx);
		volItemBtn65.setImages(AppIcons.icon78, AppIcons.icon78);
		volItemBtn65.setOnClickListener(clickSetState1111Listener);
		AbsoluteLayout.LayoutParams volItem65Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row28.addView(volItemBtn65, volItem65Params);

		StateButton volItemBtn66 = new StateButton(ctx);
		volItemBtn66.setImages(AppIcons.icon79, AppIcons.icon79);
		volItemBtn66.setOnClickListener(clickSetState1112Listener);
		AbsoluteLayout.LayoutParams volItem66Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		// The first section ends here, at 90 + 14 x 90 = 1350 units into the scroll content.
		row28.addView(volItemBtn66, volItem66Params);

		// A second section title starts a new group of rows; it has no click listener.
		LinearLayout titleGroup2 = new LinearLayout(ctx);
		titleGroup2.setGravity(Gravity.CENTER);
		topListLayout.addView(titleGroup2);

		StateButton groupTitle2 = new StateButton(ctx);
		groupTitle2.setImages(AppIcons.icon80, AppIcons.icon80);
		LinearLayout.LayoutParams groupTitle2Params = new LinearLayout.LayoutParams((int) (250 * scale), (int) (90 * scale));
		titleGroup2.addView(groupTitle2, groupTitle2Params);

		// Row 30 starts the second section, right after the second title, which runs from 1350 to
		// 1440 units.
		AbsoluteLayout row30 = new AbsoluteLayout(ctx);
		topListLayout.addView(row30);

		StateButton volItemBtn67 = new StateButton(ctx);
		volItemBtn67.setImages(AppIcons.icon81, AppIcons.icon81);
		volItemBtn67.setOnClickListener(clickSetState2001Listener);
		AbsoluteLayout.LayoutParams volItem67Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row30.addView(volItemBtn67, volItem67Params);

		StateButton volItemBtn68 = new StateButton(ctx);
		volItemBtn68.setImages(AppIcons.icon82, AppIcons.icon82);
		volItemBtn68.setOnClickListener(clickSetState2002Listener);
		AbsoluteLayout.LayoutParams volItem68Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row30.addView(volItemBtn68, volItem68Params);

		StateButton volItemBtn69 = new StateButton(ctx);
		volItemBtn69.setImages(AppIcons.icon83, AppIcons.icon83);
		volItemBtn69.setOnClickListener(clickSetState2003Listener);
		AbsoluteLayout.LayoutParams volItem69Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row30.addView(volItemBtn69, volItem69Params);

		AbsoluteLayout row31 = new AbsoluteLayout(ctx);
		topListLayout.addView(row31);

		StateButton volItemBtn70 = new StateButton(ctx);
		volItemBtn70.setImages(AppIcons.icon84, AppIcons.icon84);
		volItemBtn70.setOnClickListener(clickSetState2004Listener);
		AbsoluteLayout.LayoutParams volItem70Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row31.addView(volItemBtn70, volItem70Params);

		StateButton volItemBtn71 = new StateButton(ctx);
		volItemBtn71.setImages(AppIcons.icon85, AppIcons.icon85);
		volItemBtn71.setOnClickListener(clickSetState2005Listener);
		AbsoluteLayout.LayoutParams volItem71Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row31.addView(volItemBtn71, volItem71Params);

		StateButton volItemBtn72 = new StateButton(ctx);
		volItemBtn72.setImages(AppIcons.icon86, AppIcons.icon86);
		volItemBtn72.setOnClickListener(clickSetState2006Listener);
		AbsoluteLayout.LayoutParams volItem72Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row31.addView(volItemBtn72, volItem72Params);

		AbsoluteLayout row32 = new AbsoluteLayout(ctx);
		topListLayout.addView(row32);

		StateButton volItemBtn73 = new StateButton(ctx);
		volItemBtn73.setImages(AppIcons.icon87, AppIcons.icon87);
		volItemBtn73.setOnClickListener(clickSetState2007Listener);
		AbsoluteLayout.LayoutParams volItem73Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row32.addView(volItemBtn73, volItem73Params);

		StateButton volItemBtn74 = new StateButton(ctx);
		volItemBtn74.setImages(AppIcons.icon88, AppIcons.icon88);
		volItemBtn74.setOnClickListener(clickSetState2008Listener);
		AbsoluteLayout.LayoutParams volItem74Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row32.addView(volItemBtn74, volItem74Params);

		StateButton volItemBtn75 = new StateButton(ctx);
		volItemBtn75.setImages(AppIcons.icon89, AppIcons.icon89);
		volItemBtn75.setOnClickListener(clickSetState2009Listener);
		AbsoluteLayout.LayoutParams volItem75Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row32.addView(volItemBtn75, volItem75Params);

		AbsoluteLayout row33 = new AbsoluteLayout(ctx);
		topListLayout.addView(row33);

		StateButton volItemBtn76 = new StateButton(ctx);
		volItemBtn76.setImages(AppIcons.icon90, AppIcons.icon90);
		volItemBtn76.setOnClickListener(clickSetState2010Listener);
		AbsoluteLayout.LayoutParams volItem76Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row33.addView(volItemBtn76, volItem76Params);

		StateButton volItemBtn77 = new StateButton(ctx);
		volItemBtn77.setImages(AppIcons.icon91, AppIcons.icon91);
		volItemBtn77.setOnClickListener(clickSetState2011Listener);
		AbsoluteLayout.LayoutParams volItem77Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row33.addView(volItemBtn77, volItem77Params);

		StateButton volItemBtn78 = new StateButton(ctx);
		volItemBtn78.setImages(AppIcons.icon92, AppIcons.icon92);
		volItemBtn78.setOnClickListener(clickSetState2012Listener);
		AbsoluteLayout.LayoutParams volItem78Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row33.addView(volItemBtn78, volItem78Params);

		AbsoluteLayout row34 = new AbsoluteLayout(ctx);
		topListLayout.addView(row34);

		StateButton volItemBtn79 = new StateButton(ctx);
		volItemBtn79.setImages(AppIcons.icon93, AppIcons.icon93);
		volItemBtn79.setOnClickListener(clickSetState2013Listener);
		AbsoluteLayout.LayoutParams volItem79Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row34.addView(volItemBtn79, volItem79Params);

		StateButton volItemBtn80 = new StateButton(ctx);
		volItemBtn80.setImages(AppIcons.icon94, AppIcons.icon94);
		volItemBtn80.setOnClickListener(clickSetState2014Listener);
		AbsoluteLayout.LayoutParams volItem80Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row34.addView(volItemBtn80, volItem80Params);

		StateButton volItemBtn81 = new StateButton(ctx);
		volItemBtn81.setImages(AppIcons.icon95, AppIcons.icon95);
		volItemBtn81.setOnClickListener(clickSetState2015Listener);
		AbsoluteLayout.LayoutParams volItem81Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row34.addView(volItemBtn81, volItem81Params);

		AbsoluteLayout row35 = new AbsoluteLayout(ctx);
		topListLayout.addView(row35);

		StateButton volItemBtn82 = new StateButton(ctx);
		volItemBtn82.setImages(AppIcons.icon96, AppIcons.icon96);
		volItemBtn82.setOnClickListener(clickSetState2016Listener);
		AbsoluteLayout.LayoutParams volItem82Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row35.addView(volItemBtn82, volItem82Params);

		StateButton volItemBtn83 = new StateButton(ctx);
		volItemBtn83.setImages(AppIcons.icon97, AppIcons.icon97);
		volItemBtn83.setOnClickListener(clickSetState2017Listener);
		AbsoluteLayout.LayoutParams volItem83Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row35.addView(volItemBtn83, volItem83Params);

		StateButton volItemBtn84 = new StateButton(ctx);
		volItemBtn84.setImages(AppIcons.icon98, AppIcons.icon98);
		volItemBtn84.setOnClickListener(clickSetState2018Listener);
		AbsoluteLayout.LayoutParams volItem84Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row35.addView(volItemBtn84, volItem84Params);

		AbsoluteLayout row36 = new AbsoluteLayout(ctx);
		topListLayout.addView(row36);

		StateButton volItemBtn85 = new StateButton(ctx);
		volItemBtn85.setImages(AppIcons.icon99, AppIcons.icon99);
		volItemBtn85.setOnClickListener(clickSetState2019Listener);
		AbsoluteLayout.LayoutParams volItem85Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row36.addView(volItemBtn85, volItem85Params);

		StateButton volItemBtn86 = new StateButton(ctx);
		volItemBtn86.setImages(AppIcons.icon100, AppIcons.icon100);
		volItemBtn86.setOnClickListener(clickSetState2020Listener);
		AbsoluteLayout.LayoutParams volItem86Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row36.addView(volItemBtn86, volItem86Params);

		StateButton volItemBtn87 = new StateButton(ctx);
		volItemBtn87.setImages(AppIcons.icon101, AppIcons.icon101);
		volItemBtn87.setOnClickListener(clickSetState2021Listener);
		AbsoluteLayout.LayoutParams volItem87Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row36.addView(volItemBtn87, volItem87Params);

		AbsoluteLayout row37 = new AbsoluteLayout(ctx);
		topListLayout.addView(row37);

		StateButton volItemBtn88 = new StateButton(ctx);
		volItemBtn88.setImages(AppIcons.icon102, AppIcons.icon102);
		volItemBtn88.setOnClickListener(clickSetState2022Listener);
		AbsoluteLayout.LayoutParams volItem88Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row37.addView(volItemBtn88, volItem88Params);

		StateButton volItemBtn89 = new StateButton(ctx);
		volItemBtn89.setImages(AppIcons.icon103, AppIcons.icon103);
		volItemBtn89.setOnClickListener(clickSetState2023Listener);
		AbsoluteLayout.LayoutParams volItem89Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row37.addView(volItemBtn89, volItem89Params);

		StateButton volItemBtn90 = new StateButton(ctx);
		volItemBtn90.setImages(AppIcons.icon104, AppIcons.icon104);
		volItemBtn90.setOnClickListener(clickSetState2024Listener);
		AbsoluteLayout.LayoutParams volItem90Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row37.addView(volItemBtn90, volItem90Params);

		AbsoluteLayout row38 = new AbsoluteLayout(ctx);
		topListLayout.addView(row38);

		StateButton volItemBtn91 = new StateButton(ctx);
		volItemBtn91.setImages(AppIcons.icon105, AppIcons.icon105);
		volItemBtn91.setOnClickListener(clickSetState2101Listener);
		AbsoluteLayout.LayoutParams volItem91Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row38.addView(volItemBtn91, volItem91Params);

		StateButton volItemBtn92 = new StateButton(ctx);
		volItemBtn92.setImages(AppIcons.icon106, AppIcons.icon106);
		volItemBtn92.setOnClickListener(clickSetState2102Listener);
		AbsoluteLayout.LayoutParams volItem92Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row38.addView(volItemBtn92, volItem92Params);

		StateButton volItemBtn93 = new StateButton(ctx);
		volItemBtn93.setImages(AppIcons.icon107, AppIcons.icon107);
		volItemBtn93.setOnClickListener(clickSetState2103Listener);
		AbsoluteLayout.LayoutParams volItem93Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row38.addView(volItemBtn93, volItem93Params);

		AbsoluteLayout row39 = new AbsoluteLayout(ctx);
		topListLayout.addView(row39);

		StateButton volItemBtn94 = new StateButton(ctx);
		volItemBtn94.setImages(AppIcons.icon108, AppIcons.icon108);
		volItemBtn94.setOnClickListener(option2104ClickListener);
		AbsoluteLayout.LayoutParams volItem94Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row39.addView(volItemBtn94, volItem94Params);

		StateButton volItemBtn95 = new StateButton(ctx);
		volItemBtn95.setImages(AppIcons.icon109, AppIcons.icon109);
		volItemBtn95.setOnClickListener(option2105ClickListener);
		AbsoluteLayout.LayoutParams volItem95Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		// Row 39 holds two buttons, so its x 310 column stays empty. The variable names skip row29
		// and row40 at the places where title groups sit.
		row39.addView(volItemBtn95, volItem95Params);

		// A third section title, like the two above, is not clickable.
		LinearLayout titleGroup3 = new LinearLayout(ctx);
		titleGroup3.setGravity(Gravity.CENTER);
		topListLayout.addView(titleGroup3);

		StateButton groupTitle3 = new StateButton(ctx);
		groupTitle3.setImages(AppIcons.icon110, AppIcons.icon110);
		LinearLayout.LayoutParams groupTitle3Params = new LinearLayout.LayoutParams((int) (250 * scale), (int) (90 * scale));
		// The third title sits after 2 titles and 24 rows, so it starts at (2 + 24) x 90 = 2340
		// units.
		titleGroup3.addView(groupTitle3, groupTitle3Params);

		AbsoluteLayout row41 = new AbsoluteLayout(ctx);
		topListLayout.addView(row41);

		StateButton volItemBtn96 = new StateButton(ctx);
		volItemBtn96.setImages(AppIcons.icon111, AppIcons.icon111);
		volItemBtn96.setOnClickListener(option3001ClickListener);
		AbsoluteLayout.LayoutParams volItem96Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row41.addView(volItemBtn96, volItem96Params);

		StateButton volItemBtn97 = new StateButton(ctx);
		volItemBtn97.setImages(AppIcons.icon112, AppIcons.icon112);
		volItemBtn97.setOnClickListener(option3002ClickListener);
		AbsoluteLayout.LayoutParams volItem97Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row41.addView(volItemBtn97, volItem97Params);

		StateButton volItemBtn98 = new StateButton(ctx);
		volItemBtn98.setImages(AppIcons.icon113, AppIcons.icon113);
		volItemBtn98.setOnClickListener(option3003ClickListener);
		AbsoluteLayout.LayoutParams volItem98Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row41.addView(volItemBtn98, volItem98Params);

		AbsoluteLayout row42 = new AbsoluteLayout(ctx);
		topListLayout.addView(row42);

		StateButton volItemBtn99 = new StateButton(ctx);
		volItemBtn99.setImages(AppIcons.icon114, AppIcons.icon114);
		volItemBtn99.setOnClickListener(option3004ClickListener);
		AbsoluteLayout.LayoutParams volItem99Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row42.addView(volItemBtn99, volItem99Params);

		StateButton volItemBtn100 = new StateButton(ctx);
		volItemBtn100.setImages(AppIcons.icon115, AppIcons.icon115);
		volItemBtn100.setOnClickListener(option3005ClickListener);
		AbsoluteLayout.LayoutParams volItem100Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row42.addView(volItemBtn100, volItem100Params);

		StateButton volItemBtn101 = new StateButton(ctx);
		volItemBtn101.setImages(AppIcons.icon116, AppIcons.icon116);
		volItemBtn101.setOnClickListener(option3006ClickListener);
		AbsoluteLayout.LayoutParams volItem101Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row42.addView(volItemBtn101, volItem101Params);

		AbsoluteLayout row43 = new AbsoluteLayout(ctx);
		topListLayout.addView(row43);

		StateButton volItemBtn102 = new StateButton(ctx);
		volItemBtn102.setImages(AppIcons.icon117, AppIcons.icon117);
		volItemBtn102.setOnClickListener(option3007ClickListener);
		AbsoluteLayout.LayoutParams volItem102Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row43.addView(volItemBtn102, volItem102Params);

		StateButton volItemBtn103 = new StateButton(ctx);
		volItemBtn103.setImages(AppIcons.icon118, AppIcons.icon118);
		volItemBtn103.setOnClickListener(option3008ClickListener);
		AbsoluteLayout.LayoutParams volItem103Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row43.addView(volItemBtn103, volItem103Params);

		StateButton volItemBtn104 = new StateButton(ctx);
		volItemBtn104.setImages(AppIcons.icon119, AppIcons.icon119);
		volItemBtn104.setOnClickListener(codeClick3009Listener);
		AbsoluteLayout.LayoutParams volItem104Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row43.addView(volItemBtn104, volItem104Params);

		AbsoluteLayout row44 = new AbsoluteLayout(ctx);
		topListLayout.addView(row44);

		StateButton volItemBtn105 = new StateButton(ctx);
		volItemBtn105.setImages(AppIcons.icon120, AppIcons.icon120);
		volItemBtn105.setOnClickListener(codeClick3010Listener);
		AbsoluteLayout.LayoutParams volItem105Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row44.addView(volItemBtn105, volItem105Params);

		StateButton volItemBtn106 = new StateButton(ctx);
		volItemBtn106.setImages(AppIcons.icon121, AppIcons.icon121);
		volItemBtn106.setOnClickListener(codeClick3011Listener);
		AbsoluteLayout.LayoutParams volItem106Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row44.addView(volItemBtn106, volItem106Params);

		StateButton volItemBtn107 = new StateButton(ctx);
		volItemBtn107.setImages(AppIcons.icon122, AppIcons.icon122);
		volItemBtn107.setOnClickListener(codeClick3012Listener);
		AbsoluteLayout.LayoutParams volItem107Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row44.addView(volItemBtn107, volItem107Params);

		AbsoluteLayout row45 = new AbsoluteLayout(ctx);
		topListLayout.addView(row45);

		StateButton volItemBtn108 = new StateButton(ctx);
		volItemBtn108.setImages(AppIcons.icon123, AppIcons.icon123);
		volItemBtn108.setOnClickListener(codeClick3101Listener);
		AbsoluteLayout.LayoutParams volItem108Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row45.addView(volItemBtn108, volItem108Params);

		StateButton volItemBtn109 = new StateButton(ctx);
		volItemBtn109.setImages(AppIcons.icon124, AppIcons.icon124);
		volItemBtn109.setOnClickListener(codeClick3102Listener);
		AbsoluteLayout.LayoutParams volItem109Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row45.addView(volItemBtn109, volItem109Params);

		StateButton volItemBtn110 = new StateButton(ctx);
		volItemBtn110.setImages(AppIcons.icon125, AppIcons.icon125);
		volItemBtn110.setOnClickListener(codeClick3103Listener);
		AbsoluteLayout.LayoutParams volItem110Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		row45.addView(volItemBtn110, volItem110Params);

		AbsoluteLayout row46 = new AbsoluteLayout(ctx);
		topListLayout.addView(row46);

		// This row holds a single button, and the next rows hold two or three; unused columns stay
		// empty.
		StateButton volItemBtn111 = new StateButton(ctx);
		volItemBtn111.setImages(AppIcons.icon126, AppIcons.icon126);
		volItemBtn111.setOnClickListener(codeClick3104Listener);
		AbsoluteLayout.LayoutParams volItem111Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row46.addView(volItemBtn111, volItem111Params);

		AbsoluteLayout row47 = new AbsoluteLayout(ctx);
		topListLayout.addView(row47);

		StateButton volItemBtn112 = new StateButton(ctx);
		volItemBtn112.setImages(AppIcons.icon127, AppIcons.icon127);
		volItemBtn112.setOnClickListener(codeClick4001Listener);
		AbsoluteLayout.LayoutParams volItem112Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row47.addView(volItemBtn112, volItem112Params);

		StateButton volItemBtn113 = new StateButton(ctx);
		volItemBtn113.setImages(AppIcons.icon128, AppIcons.icon128);
		volItemBtn113.setOnClickListener(codeClick4002Listener);
		AbsoluteLayout.LayoutParams volItem113Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		// Row 47 fills only the first two columns, at x 30 and 170, leaving the 310 column empty.
		row47.addView(volItemBtn113, volItem113Params);

		AbsoluteLayout row48 = new AbsoluteLayout(ctx);
		topListLayout.addView(row48);

		StateButton volItemBtn114 = new StateButton(ctx);
		volItemBtn114.setImages(AppIcons.icon129, AppIcons.icon129);
		volItemBtn114.setOnClickListener(codeClick4101Listener);
		AbsoluteLayout.LayoutParams volItem114Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (30 * scale), 0);
		row48.addView(volItemBtn114, volItem114Params);

		StateButton volItemBtn115 = new StateButton(ctx);
		volItemBtn115.setImages(AppIcons.icon130, AppIcons.icon130);
		volItemBtn115.setOnClickListener(codeClick4102Listener);
		AbsoluteLayout.LayoutParams volItem115Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (170 * scale), 0);
		row48.addView(volItemBtn115, volItem115Params);

		StateButton volItemBtn116 = new StateButton(ctx);
		volItemBtn116.setImages(AppIcons.icon131, AppIcons.icon131);
		volItemBtn116.setOnClickListener(codeClick4103Listener);
		AbsoluteLayout.LayoutParams volItem116Params = new AbsoluteLayout.LayoutParams((int) (140 * scale), (int) (90 * scale), (int) (310 * scale), 0);
		// Last button of the top popup. The content ends at 3150 units, so the 575-unit window
		// scrolls through about five and a half window heights.
		row48.addView(volItemBtn116, volItem116Params);

		// Like the bottom popup, this one is full screen and focusable. It is shown by
		// showTopPopup.
		topPopup = new PopupWindow(topLayout, GameConfig.screenWidth, GameConfig.screenHeight, true);
		topPopup.setAnimationStyle(android.R.style.Animation_Translucent);
	}

	/**
	 * Opens a GET stream for url with a 10-second connect and read limit. Returns null for a non-HTTP
	 * connection, for a status other than 200, or for any failure once the connection object
	 * exists. Only errors from building the URL or opening the connection object reach the caller
	 * as IOException.
	 */
	private static InputStream openStream(String url) throws IOException {
		// Stays null for a non-HTTP connection and for any swallowed failure, and null is the
		// value both fetch methods test for.
		InputStream stream = null;
		// openConnection only creates the connection object. No network traffic happens until
		// connect() below.
		URLConnection connection = new URL(url).openConnection();
		// An https URL also yields an HttpURLConnection subclass and passes this check; a file: or
		// jar: URL does not, and the method returns null for it.
		if(connection instanceof HttpURLConnection) {
			try {
				HttpURLConnection httpConnection = (HttpURLConnection)connection;
				// The 10000 ms limit bounds connecting and each read.
				httpConnection.setConnectTimeout(10000);
				httpConnection.setReadTimeout(10000);
				// With user interaction off, the connection does not prompt the user, for example
				// for authentication.
				httpConnection.setAllowUserInteraction(false);
				// Redirects are followed automatically, though HttpURLConnection does not follow
				// one that switches protocol.
				httpConnection.setInstanceFollowRedirects(true);
				// GET is already the default method, so this call does not change the request.
				httpConnection.setRequestMethod("GET");
				// connect() does the network round trip and can throw on a timeout or an
				// unreachable host. Such errors land in the empty catch and leave stream null.
				httpConnection.connect();
				// Only a 200 response yields a body. Any other code, including other 2xx codes,
				// gives null, which both fetch methods turn into "".
				stream = httpConnection.getResponseCode() == 200 ? httpConnection.getInputStream() : null;
			} catch(Exception e) {}
		}

		return stream;
	}

	/**
	 * Downloads only the first page ("page0.txt") of the folder chosen by nameForId(id); no page
	 * number is applied here. The result follows the rules of fetchPageList: the decoded MS949
	 * body, or "" on any failure.
	 */
	public static String fetchNamePage(int id) {
		// nameForId never returns null, so the path always has a folder. An unknown id downloads
		// the fallback folder's page0.txt instead of failing.
		String url = GameConfig.listServer + "/pbaduk/name/" + nameForId(id) + "/page0.txt";
		String result = "";
		InputStream stream;

		try {
			stream = openStream(url);
			if(stream == null) {
				return "";
			}
		} catch(IOException e) {
			return result;
		}

		InputStreamReader reader;
		try {
			// The same MS949 decoding as fetchPageList, with the same silent replacement of bytes
			// that do not fit.
			reader = new InputStreamReader(stream, "MS949");
		} catch(UnsupportedEncodingException e) {
			e.printStackTrace();
			reader = null;
		}

		StringBuilder builder = new StringBuilder();
		// The same 4096-character chunking as fetchPageList; the chunk size does not limit the
		// body length.
		char buffer[] = new char[4096];

		try {
			while(true) {
				// A blocking read bounded by openStream's 10-second read timeout. A timeout throws
				// IOException, and the catch below returns "".
				int read = reader.read(buffer);
				if(read <= 0) {
					reader.close();
					break;
				}

				// Only the first read characters are copied, as in fetchPageList. Copying the
				// whole 4096-character buffer would append leftovers from the previous chunk.
				builder.append(String.copyValueOf(buffer, 0, read));
			}
		} catch(IOException e) {
			e.printStackTrace();
			// A read error discards the partial text, so the caller sees the same "" as for a
			// failed connection.
			try { reader.close(); } catch(IOException closeError) {}
			return "";
		}

		// As in fetchPageList, an empty 200 body and a failed download both reach the caller as
		// "".
		result = builder.toString();
		return result;
	}

	// Maps a list id to its folder name on the server.
	public static String nameForId(int id) {
		// Each returned name becomes a path segment without any encoding, so names must stay plain
		// URL-safe ASCII.
		String name;
		// Tests run one by one from the top, so an id may be compared against up to 120 values
		// before the fallback. Each branch assigns name exactly once.
		if(id == 1001) {
			name = "leesedol";
		} else if(id == 1002) {
			name = "parkjunghwan";
		} else if(id == 1003) {
			name = "choicheolhan";
		} else if(id == 1004) {
			name = "wonseongjin";
		} else if(id == 1005) {
			name = "kimjiseok";
		} else if(id == 1006) {
			name = "chohanseung";
		} else if(id == 1007) {
			name = "baekhongseok";
		} else if(id == 1008) {
			name = "kangdongyun";
		} else if(id == 1009) {
			name = "parkyounghoon";
		} else if(id == 1010) {
			name = "kimseungjae";
		} else if(id == 1011) {
			name = "leechangho";
		} else if(id == 1012) {
			name = "chohunhyeon";
		} else if(id == 1013) {
			name = "yuchanghyeok";
		} else if(id == 1014) {
			name = "seobongsu";
		} else if(id == 1015) {
			name = "leeyoungku";
		} else if(id == 1016) {
			name = "heoyoungho";
		} else if(id == 1017) {
			name = "mokjinseok";
		} else if(id == 1018) {
			name = "parkjeongsang";
		} else if(id == 1019) {
			name = "yoonjoonsang";
		} else if(id == 1020) {
			name = "leejihyun";
		} else if(id == 1021) {
			name = "kangyoutaek";
		} else if(id == 1022) {
			name = "byunsangil";
		} else if(id == 1023) {
			name = "ahnsungjun";
		} else if(id == 1024) {
			name = "nahyun";
		} else if(id == 1025) {
			name = "seoneunguk";
		} else if(id == 1026) {
			name = "parkyoungrong";
		} else if(id == 1027) {
			name = "parksunghwa";
		} else if(id == 1028) {
			name = "sinminjun";
		} else if(id == 1029) {
			name = "sinjinseo";
		} else if(id == 1030) {
			name = "leedonghoon";
		} else if(id == 1101) {
			name = "chohyeyeon";
		} else if(id == 1102) {
			name = "parkjieun";
		} else if(id == 1103) {
			name = "leesula";
		} else if(id == 1104) {
			name = "leeminjin";
		} else if(id == 1105) {
			name = "choijung";
		} else if(id == 1106) {
			name = "rui";
		} else if(id == 1107) {
			name = "kimhemin";
		} else if(id == 1108) {
			name = "kimmiri";
		} else if(id == 1109) {
			name = "mundowon";
		} else if(id == 1110) {
			name = "parkjiyeon";
		} else if(id == 1111) {
			name = "kimyoonyoung";
		} else if(id == 1112) {
			name = "ohjunga";
		} else if(id == 2001) {
			name = "cheonyaohye";
		} else if(id == 2002) {
			name = "twojiashy";
		} else if(id == 2003) {
			name = "swie";
		} else if(id == 2004) {
			name = "cieheo";
		} else if(id == 2005) {
			name = "tanxiao";
		} else if(id == 2006) {
			name = "jeowooruyiyang";
		} else if(id == 2007) {
			name = "jangweyijie";
		} else if(id == 2008) {
			name = "wangshi";
		} else if(id == 2009) {
			name = "parkmunyo";
		} else if(id == 2010) {
			name = "kuri";
		} else if(id == 2011) {
			name = "kongjie";
		} else if(id == 2012) {
			name = "changhaoh";
		} else if(id == 2013) {
			name = "pungliyao";
		} else if(id == 2014) {
			name = "huyaowi";
		} else if(id == 2015) {
			name = "tangweising";
		} else if(id == 2016) {
			name = "pantingwi";
		} else if(id == 2017) {
			name = "miwiting";
		} else if(id == 2018) {
			name = "chiwoojin";
		} else if(id == 2019) {
			name = "maoruilong";
		} else if(id == 2020) {
			name = "ryusing";
		} else if(id == 2021) {
			name = "jongwonjing";
		} else if(id == 2022) {
			name = "dangipei";
		} else if(id == 2023) {
			name = "juwooheosi";
		} else if(id == 2024) {
			name = "leekang";
		} else if(id == 2101) {
			name = "leeheo";
		} else if(id == 2102) {
			name = "tangi";
		} else if(id == 2103) {
			name = "wangsheonsing";
		} else if(id == 2104) {
			name = "wizuing";
		} else if(id == 2105) {
			name = "cheoniming";
		} else if(id == 3001) {
			name = "chochihoon";
		} else if(id == 3002) {
			name = "takao";
		} else if(id == 3003) {
			name = "yamasita";
		} else if(id == 3004) {
			name = "yoda";
		} else if(id == 3005) {
			name = "iyama";
		} else if(id == 3006) {
			name = "hane";
		} else if(id == 3007) {
			name = "jangshi";
		} else if(id == 3008) {
			name = "yuki";
		} else if(id == 3009) {
			name = "sakaihideyuki";
		} else if(id == 3010) {
			name = "yamadakimio";
		} else if(id == 3011) {
			name = "konorin";
		} else if(id == 3012) {
			name = "wanglicheong";
		} else if(id == 3101) {
			name = "cieimin";
		} else if(id == 3102) {
			name = "yosidamika";
		} else if(id == 3103) {
			name = "mukiachiaki";
		} else if(id == 3104) {
			name = "yasirokumiko";
		} else if(id == 4001) {
			name = "linzhan";
		} else if(id == 4002) {
			name = "jwoujwinsin";
		} else if(id == 4101) {
			name = "suseongpang";
		} else if(id == 4102) {
			name = "heijaja";
		} else if(id == 4103) {
			name = "jangkaison";
		} else if(id == 920151) {
			name = "year2016";
		} else if(id == 920152) {
			name = "year2017";
		} else if(id == 920141) {
			name = "year2014";
		} else if(id == 920142) {
			name = "year2015";
		} else if(id == 920131) {
			name = "year2013a";
		} else if(id == 920132) {
			name = "year2013b";
		} else if(id == 920121) {
			name = "year2012a";
		} else if(id == 920122) {
			name = "year2012b";
		} else if(id == 920111) {
			name = "year2011a";
		} else if(id == 920112) {
			name = "year2011b";
		} else if(id == 920101) {
			name = "year2010a";
		} else if(id == 920102) {
			name = "year2010b";
		} else if(id == 920091) {
			name = "year2009a";
		} else if(id == 920092) {
			name = "year2009b";
		} else if(id == 920081) {
			name = "year2008a";
		} else if(id == 920082) {
			name = "year2008b";
		} else if(id == 920071) {
			name = "year2007a";
		} else if(id == 920072) {
			name = "year2007b";
		} else if(id == 920061) {
			name = "year2006a";
		} else if(id == 920062) {
			name = "year2006b";
		} else if(id == 920051) {
			name = "year2005a";
		} else if(id == 920052) {
			name = "year2005b";
		} else if(id == 920041) {
			name = "year2004a";
		} else if(id == 920042) {
			name = "year2004b";
		} else if(id == 920031) {
			name = "year2003a";
		} else if(id == 920032) {
			name = "year2003b";
		} else if(id == 920021) {
			name = "year2002a";
		} else if(id == 920022) {
			name = "year2002b";
		} else {
			name = "leesedol";
		}

		return name;
	}

	/**
	 * Shows an alert on the activity with the given message and a single close button. It does not
	 * retry anything itself.
	 */
	void showNetworkError(String message) {
		// Built on the activity rather than on getContext(). Both are the same object, but an
		// AlertDialog needs an activity window, and the cast field guarantees one.
		AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
		// The title and button text are fixed strings; only the body comes from the caller.
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		// DialogDismissListener2 receives this view and handles the single button.
		builder.setPositiveButton("닫기", new DialogDismissListener2(this));
		// show() both creates and displays the dialog, and it has to run on the UI thread.
		builder.show();
	}

	/**
	 * Computes where the fixed design screen sits when centred in this view. For a 1080-wide view
	 * and a 960-wide design screen, originX is (1080 - 960) / 2 = 60. Before layout getWidth() is
	 * 0, which gives -480 for that screen. A view smaller than the design screen also gives a
	 * negative offset.
	 */
	private void updateCenter(){
		// Reads the current laid-out size. A call from the constructor or before the first layout
		// pass sees 0 by 0.
		this.viewWidth = this.getWidth();
		this.viewHeight = this.getHeight();
		// Integer division truncates toward zero: a 1081-wide view with a 960-wide screen also
		// gives 60, and an 839-wide view gives (839 - 960) / 2 = -60.
		this.originX = (viewWidth - GameConfig.screenWidth) / 2;
		this.originY = (viewHeight - GameConfig.screenHeight) / 2;
	}

	/**
	 * Empties the list, closes the top popup and starts a new download. When no network is
	 * connected, only the error dialog appears: the popup stays open and the list keeps its rows.
	 */
	public final void resetTopList(){
		if(!this.isNetworkAvailable()) {
			// Shown when neither Wi-Fi nor mobile data is connected; nothing is cleared in that
			// case.
			this.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		} else {
			// The check mark is cleared before the rows are removed, while selectedItem still
			// points into the old list.
			listView.setItemChecked(selectedItem, false);
			items.clear();
			// The adapter wraps items directly, so every change to items must be followed by this
			// call. Without it the ListView keeps working from stale row counts.
			adapter.notifyDataSetChanged();
			// The popup closes only after the list is emptied, so the screen behind it already
			// shows no rows.
			topPopup.dismiss();
			SoundPlayer player = MainPanel.soundPlayer;
			// The click sound follows the dismissal, so it plays once the list is already empty.
			SoundPlayer.play(SoundPlayer.clickSound);
			// The download starts last, after the list is emptied, so rows it adds are not removed
			// by the clear above.
			new SgfListFallbackDownloader(this).execute(new String[]{""});
		}
	}

	/**
	 * Same steps in the same order as resetTopList, but closes the bottom popup instead of the top
	 * one.
	 */
	public final void resetBottomList(){
		// Same connectivity check and message as resetTopList. When it fails, the bottom popup
		// stays open.
		if(!this.isNetworkAvailable()) {
			this.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		} else {
			listView.setItemChecked(selectedItem, false);
			this.items.clear();
			this.adapter.notifyDataSetChanged();
			// Only the bottom popup is dismissed; an open top popup stays as it was.
			this.bottomPopup.dismiss();
			SoundPlayer player = MainPanel.soundPlayer;
			SoundPlayer.play(SoundPlayer.clickSound);
			(new SgfListFallbackDownloader(this)).execute(new String[]{""});
		}
	}

	/**
	 * Recomputes the centre first, so the popup lines up with root even after this view changes
	 * size. Gravity.NO_GRAVITY measures x and y from the window's top-left corner.
	 */
	public final void showTopPopup() {
		this.updateCenter();
		// The popup takes its window token from this view, so the view must be attached to a
		// window before this call.
		this.topPopup.showAtLocation(this, Gravity.NO_GRAVITY, this.originX, this.originY);
		// update() applies the popup's current settings to the window that is already showing.
		this.topPopup.update();
	}

	/**
	 * Same placement rules as showTopPopup, applied to the bottom popup.
	 */
	public final void showBottomPopup() {
		this.updateCenter();
		// Both popups use the same origin. They cover the same area as root when this view fills
		// the window from its top-left corner.
		this.bottomPopup.showAtLocation(this, Gravity.NO_GRAVITY, this.originX, this.originY);
		this.bottomPopup.update();
	}

	/**
	 * Restarts the tick schedule: any queued what = 0 message is dropped, and the next one is
	 * requested by passing 1000 to scheduleNext.
	 */
	public final void startLoadingAnimation() {
		// Pending messages with what 0 are removed first, so repeated calls do not stack several
		// animation ticks.
		animationHandler.removeMessages(0);
		animationHandler.scheduleNext(1000);
	}

	/**
	 * Can be called when nothing is running: setAnimation(null) on an image with no animation and
	 * removeMessages on an empty queue change nothing.
	 */
	public final void stopLoadingAnimation() {
		// Clears the view's current animation and drops queued messages with what 0. Messages with
		// any other what value stay queued.
		loadingImage.setAnimation(null);
		animationHandler.removeMessages(0);
	}

	// True when either the Wi-Fi (type 1) or the mobile (type 0) network is connected.
	public final boolean isNetworkAvailable() {
		// "connectivity" is Context.CONNECTIVITY_SERVICE. Only Wi-Fi and mobile are checked, so a
		// device connected another way, such as Ethernet, counts as offline.
		ConnectivityManager manager = (ConnectivityManager) activity.getSystemService("connectivity");
		// getNetworkInfo(int) queries one network type and can return null for a type the device
		// lacks.
		NetworkInfo wifiInfo = manager.getNetworkInfo(1);
		// A missing NetworkInfo, as on a device without that radio, counts as not connected. The
		// same applies to mobileInfo below.
		boolean wifiConnected = wifiInfo != null ? wifiInfo.isConnected() : false;
		NetworkInfo mobileInfo = manager.getNetworkInfo(0);
		boolean mobileConnected = mobileInfo != null ? mobileInfo.isConnected() : false;
		// A connected radio only means a link exists, not that the list server answers, so the
		// fetch methods can still return "" after this returns true.
		return wifiConnected || mobileConnected;
	}
}
