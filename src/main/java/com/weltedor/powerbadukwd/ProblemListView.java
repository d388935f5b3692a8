/*
 * Builds an Android screen with a scrolling list of text rows and two full-screen popups of image
 * buttons, all placed at fixed design coordinates multiplied by a scale factor. The constructor
 * lays out the background, shows a progress dialog and posts a delayed message that starts the
 * first load. reloadList and reloadLevels first check connectivity, then clear the list, close a
 * popup and start a fetch task. Static helpers build a URL from a server base and a numeric id,
 * send an HTTP GET with timeouts, and read the body as MS949 text. listItems backs the adapter, so
 * every change to it needs notifyDataSetChanged, and showBoard and showLevel need a laid-out view
 * so that the popup offsets are real.
 */
package com.weltedor.powerbadukwd;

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

import com.weltedor.board3.Constants;
import com.weltedor.ui3.DownloadDialog;
import com.weltedor.ui3.Flip3DAnimation;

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
 * One LinearLayout holds a single full-display background layer. Every widget, and both popup
 * trees, are built once in buildViews and kept in fields, so later calls reuse the same
 * PopupWindow objects instead of building new ones. The many public listener fields are created by
 * field initializers, each bound to this view, before the constructor body runs.
 */
public final class ProblemListView extends LinearLayout {
	/**
	 * Popup position is set by computeOffsets to half the gap between the measured size of this
	 * view and the design display size. It is read by showBoard and showLevel. It stays 0 until
	 * computeOffsets runs.
	 */
	int offsetX;
	int offsetY;

	/**
	 * Every design coordinate in buildViews is multiplied by this factor and cast to int, and the
	 * cast truncates. For example, with a scale of 1.5 the title width of 235 becomes 352.5, which
	 * truncates to 352 pixels. Changing it after construction has no effect on widgets that
	 * already exist.
	 */
	double scale = Constants.defaultScale;
	/**
	 * computeOffsets copies these from getWidth and getHeight. Both read 0 if the view has not
	 * been laid out yet.
	 */
	public int viewHeight, viewWidth;

	/**
	 * These are the root content views of boardPopup and levelPopup. Their children are added once
	 * in buildViews.
	 */
	public AbsoluteLayout boardLayout;
	public AbsoluteLayout levelLayout;

	/**
	 * This layer is sized to the design display and placed at (0,0) in this view. It is the parent
	 * of the title, the loading icon, the list and every bottom button.
	 */
	AbsoluteLayout backgroundLayout;

	/**
	 * The context is cast once in the constructor. The AlertDialog builder needs it, and so does
	 * the system service lookup in isNetworkAvailable.
	 */
	ProgiboActivity activity;

	/**
	 * Both popups are created at the end of buildViews and shown by showBoard or showLevel.
	 * reloadList dismisses the board popup and reloadLevels dismisses the level popup.
	 */
	PopupWindow boardPopup;
	PopupWindow levelPopup;

	ListView problemList;
	/**
	 * This is the same list instance that listAdapter wraps. Adding to it or clearing it changes
	 * what the adapter reports only after notifyDataSetChanged is called.
	 */
	ArrayList listItems;
	ArrayList pendingItems;
	ArrayAdapter listAdapter;
	/**
	 * stopLoading clears any animation attached to this icon. buildViews places it near the bottom
	 * of the background.
	 */
	ImageView loadingIcon;

	Animation spinAnimation;

	/**
	 * The dialog is created and shown in the constructor with a waiting message. Nothing in the
	 * code shown here dismisses it.
	 */
	DownloadDialog progressDialog;

	public int currentPage = 0;
	public int loadCount = 0;
	boolean loading = false;

	RefreshHandler3 helper = new RefreshHandler3(this);
	/**
	 * This is the row index that reloadList and reloadLevels uncheck before clearing the list. It
	 * starts at 0, so the first reload unchecks row 0 even if no row was ever chosen.
	 */
	public int selectedItem = 0;
	
    
	/**
	 * Builds the whole view tree, prepares the spin animation, shows the progress dialog and
	 * schedules the first load message. The context passed in must be a ProgiboActivity.
	 */
	public ProblemListView(Context context) {
		super(context);
		// When this view is larger than the design display, Gravity.CENTER centres the fixed-size
		// background inside it. computeOffsets assumes the same centring when it places the
		// popups.
		setGravity(Gravity.CENTER);

		// Setup background.
		backgroundLayout = new AbsoluteLayout(context);
		// AbsoluteLayout.LayoutParams takes width, height, x and y in that order. Here the
		// background is the full design display size at the top-left corner.
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(Constants.displayWidth,
				Constants.displayHeight, 0, 0);
		addView(backgroundLayout, params);

		// Any other Context type throws ClassCastException here. That happens after super and the
		// background were already set up.
		activity = (ProgiboActivity) context;

		// buildViews must run after backgroundLayout exists, because it sets that layer's
		// background and adds children to it. The listener fields it reads are already non-null,
		// because Java runs field initializers before the constructor body.
		buildViews(context);

		spinAnimation = new Flip3DAnimation(0, -360, 450, 75);
		// The rotation arguments go to Flip3DAnimation exactly as given. A 1500 ms duration and
		// setFillAfter(true) keep the final transform applied after the run ends, rather than
		// snapping back.
		spinAnimation.setDuration(1500);
		spinAnimation.setFillAfter(true);
		
		this.progressDialog = new DownloadDialog(context);
		progressDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
		progressDialog.show();
		
		// Message 0 is posted to a new ListLoadHandler with a 200 ms delay. Its handling therefore
		// runs later from the message queue, not inside this constructor.
		new ListLoadHandler(this).sendEmptyMessageDelayed(0, 200);
	}

	/**
	 * Downloads the text of the specified list page.
	 */
	public static String loadPageList(int pageNumber) {
		// For example, page 3 gives the base server string followed by /pbaduk/list/page3.txt. The
		// page number is concatenated as a decimal integer with no padding.
		String url = Constants.listServer + "/pbaduk/list/page" + pageNumber + ".txt";
		// data starts empty, so both early exits below return "" rather than null. Callers cannot
		// tell an empty page from a failed request.
		String data = "";
		InputStream stream;
		try {
			// fetchStream returns null in three cases: the URL is not HTTP, the status is not 200,
			// or an exception occurs while connecting. Each case ends here with an empty result.
			stream = fetchStream(url);
			if (stream == null)
				return "";
		} catch (IOException e) {
			// The URL constructor and openConnection run outside fetchStream's own try block.
			// Their IOException, including MalformedURLException, lands here and also yields "".
			return data;
		}

		InputStreamReader reader = null;
		try {
			// The body bytes are decoded as MS949, the Windows Korean code page. Text saved in
			// another charset would be decoded incorrectly rather than rejected.
			reader = new InputStreamReader(stream, "MS949");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// The body is read in chunks of up to 4096 chars into one StringBuilder. For example, a
		// 10000-char body can arrive as 4096, 4096 and 1808.
		char[] contents = new char[4096];
		StringBuilder builder = new StringBuilder();
		try {
			while (true) {
				int read = reader.read(contents);
				// read returns -1 at end of stream, and the check also treats 0 as the end.
				// Closing the InputStreamReader also closes the underlying HTTP stream.
				if (read <= 0) {
					reader.close();
					break;
				}
				// copyValueOf copies only the read count. Chars left in the buffer from a longer
				// earlier read are not appended again.
				builder.append(String.copyValueOf(contents, 0, read));
			}
		} catch (IOException e) {
			// If a read fails partway, the partial text is dropped. The reader is closed, any
			// error from close is ignored, and "" is returned.
			e.printStackTrace();
			try {
				reader.close();
			} catch (IOException closeError) {
			}
			return "";
		}
		data = builder.toString();
		return data;
	}

	/**
	 * Form-encodes text as UTF-8 for use in a URL. Spaces become '+' and reserved characters
	 * become %XX, so "a b&c" gives "a+b%26c". It returns "" if the encoder throws
	 * UnsupportedEncodingException.
	 */
	public static String urlEncode(String source) {
		String encoded = "";
		try {
			encoded = URLEncoder.encode(source, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return encoded;
	}

	/**
	 * Builds three trees in order: the main screen on backgroundLayout, the level grid in
	 * levelPopup and the board grid in boardPopup. With a scale of 1, the coordinates below are in
	 * pixels of a 480-wide design, which is why rows end at x 450 to 460.
	 */
	private void buildViews(Context context) {
        backgroundLayout.setBackgroundResource(DrawableIds.background);
        
        ImageView titleLabel = new ImageView(context);
        titleLabel.setBackgroundResource(DrawableIds.listTitle);
        // The title is 235x60 at (125,25) before scaling, so at a scale of 1 it spans x 125 to
        // 360.
        backgroundLayout.addView(titleLabel, new AbsoluteLayout.LayoutParams((int)(235 * this.scale), (int)(60 * this.scale), (int)(125 * this.scale), (int)(25 * this.scale)));

        this.loadingIcon = new ImageView(context);
        this.loadingIcon.setBackgroundResource(DrawableIds.loadingImage);
        // The loading icon is 300x50 at (95,740), below the list and level with the browse button.
        // It is the view that stopLoading clears the animation from.
        backgroundLayout.addView(this.loadingIcon, new AbsoluteLayout.LayoutParams((int)(300 * this.scale), (int)(50 * this.scale), (int)(95 * this.scale), (int)(740 * this.scale)));
        
        // Both lists must exist before the adapter is built, because the adapter keeps a reference
        // to listItems.
        this.pendingItems = new ArrayList();
        this.listItems = new ArrayList();
        
		// ArrayAdapter inflates LayoutIds.listItem for each row and shows each element's toString
		// in it. That layout's root has to be a TextView, because no field id is given.
		listAdapter = new ArrayAdapter<String>(context, LayoutIds.listItem,
				listItems);

		problemList = new ListView(context);
		problemList.setAdapter(listAdapter);
		// A transparent cache colour hint stops the list from filling its background with a solid
		// colour while it scrolls. The background image therefore stays visible behind the rows.
		problemList.setBackgroundColor(Color.TRANSPARENT);
		problemList.setCacheColorHint(Color.TRANSPARENT);
		// setDivider resets the divider height from the drawable's intrinsic height, and a
		// ColorDrawable reports -1. setDividerHeight(1) must therefore come after it to get a 1 px
		// black line.
		problemList.setDivider(new ColorDrawable(Color.BLACK));
		problemList.setDividerHeight(1);
		// Single choice mode lets setItemChecked in reloadList and reloadLevels mark or clear one
		// row at a time.
		problemList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		problemList.setOnItemClickListener(new GameListItemClickListener(this));

		// The list is 460x480 at (10,160), so at a scale of 1 it covers y 160 to 640. That leaves
		// room for the tab row at 655.
		backgroundLayout.addView(problemList,
				new AbsoluteLayout.LayoutParams((int) (460 * scale), (int) (480
						* scale), (int) (10 * scale), (int) (160 * scale)));
		
		// The browse button takes its normal and pressed images from setImages. It is placed at
		// (372,735) with a size of 100x60, level with the loading icon.
		StateButton browseButton = new StateButton(context);
		browseButton.setImages(DrawableIds.browseButton, DrawableIds.browseButtonPressed);
		browseButton.setOnClickListener(this.delegateClickListener);
		backgroundLayout.addView(browseButton, new AbsoluteLayout.LayoutParams(
				(int) (100 * scale), (int) (60 * scale), (int) (372 * scale),
				(int) (735 * scale)));

		// There are five square 80x80 buttons at y 655, with x = 20 + 90k scaled for k = 0 to 4.
		// At a scale of 1 that gives 20, 110, 200, 290 and 380, with 10 px gaps, and the last ends
		// at 460. Each uses one image for both states, so it has no pressed look.
		StateButton icon = new StateButton(context);
		icon.setImages(DrawableIds.firstTabButton, DrawableIds.firstTabButton);
		icon.setOnClickListener(this.refreshFirstTabClickListener);
		backgroundLayout.addView(icon, new AbsoluteLayout.LayoutParams(
				(int) (80 * scale), (int) (80 * scale), (int) (20 * scale),
				(int) (655 * scale)));
		
		StateButton icon2 = new StateButton(context);
		icon2.setImages(DrawableIds.secondTabButton, DrawableIds.secondTabButton);
		icon2.setOnClickListener(this.refreshSecondTabClickListener);
		backgroundLayout.addView(icon2, new AbsoluteLayout.LayoutParams(
				(int) (80 * scale), (int) (80 * scale), (int) (20 * scale
						+ 90 * scale), (int) (655 * scale)));
		
		StateButton icon3 = new StateButton(context);
		icon3.setImages(DrawableIds.thirdTabButton, DrawableIds.thirdTabButton);
		icon3.setOnClickListener(this.refreshThirdTabClickListener);
		backgroundLayout.addView(icon3, new AbsoluteLayout.LayoutParams(
				(int) (80 * scale), (int) (80 * scale), (int) (20 * scale
						+ 180 * scale), (int) (655 * scale)));
		
		StateButton icon4 = new StateButton(context);
		icon4.setImages(DrawableIds.fourthTabButton, DrawableIds.fourthTabButton);
		icon4.setOnClickListener(this.soundThenActionCClickListener);
		backgroundLayout.addView(icon4, new AbsoluteLayout.LayoutParams(
				(int) (80 * scale), (int) (80 * scale), (int) (20 * scale
						+ 270 * scale), (int) (655 * scale)));
		
		StateButton icon5 = new StateButton(context);
		icon5.setImages(DrawableIds.fifthTabButton, DrawableIds.fifthTabButton);
		icon5.setOnClickListener(this.soundThenActionDClickListener);
		backgroundLayout.addView(icon5, new AbsoluteLayout.LayoutParams(
				(int) (80 * scale), (int) (80 * scale), (int) (20 * scale
						+ 360 * scale), (int) (655 * scale)));
		
        // The level popup content gets the same background as the main screen. Its close button is
        // wired to dismissDialogSoundClickListener.
        this.levelLayout = new AbsoluteLayout(getContext());
        this.levelLayout.setBackgroundResource(DrawableIds.background);
        
        StateButton closeButton = new StateButton(getContext());
        closeButton.setImages(DrawableIds.closeButton, DrawableIds.closeButtonPressed);
        closeButton.setOnClickListener(this.dismissDialogSoundClickListener);
        // The 60x60 close button sits at (410,735), which is below the scroller that ends at 730
        // when the scale is 1.
        levelLayout.addView(closeButton, new AbsoluteLayout.LayoutParams((int)(60 * this.scale), (int)(60 * this.scale), (int)(410 * this.scale), (int)(735 * this.scale)));
        
        ScrollView levelScroller = new ScrollView(context);
        // The scroller's width is Constants.displayWidth, unscaled. Its height of 575 and its top
        // of 155 are scaled, so at a scale of 1 it covers y 155 to 730.
        levelLayout.addView(levelScroller, new AbsoluteLayout.LayoutParams(Constants.displayWidth, (int)(575 * this.scale), 0, (int)(155 * this.scale)));
        
        LinearLayout container = new LinearLayout(context);
        // Orientation 1 is LinearLayout.VERTICAL, so each row added below stacks under the one
        // before it.
        container.setOrientation(1);
        levelScroller.addView(container);

        // Each row is an AbsoluteLayout holding two 200x130 buttons at x 30 and 250, which gives
        // 30 to 230 and 250 to 450. AbsoluteLayout measures itself to fit its children, so each
        // row is 130 scaled pixels tall.
        AbsoluteLayout row = new AbsoluteLayout(context);
        container.addView(row);

        StateButton levelButton = new StateButton(context);
        // The image id and the listener share the same number suffix. Adding a new choice means
        // adding a drawable, a listener field and a row entry together.
        levelButton.setImages(DrawableIds.yearButton920141, DrawableIds.yearButton920141);
        levelButton.setOnClickListener(this.option920141Listener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920142, DrawableIds.yearButton920142);
        levelButton.setOnClickListener(this.option920142Listener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920131, DrawableIds.yearButton920131);
        levelButton.setOnClickListener(this.mode920131ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920132, DrawableIds.yearButton920132);
        levelButton.setOnClickListener(this.mode920132ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920121, DrawableIds.yearButton920121);
        levelButton.setOnClickListener(this.mode920121ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920122, DrawableIds.yearButton920122);
        // This button shows the 920122 image but is wired to optionOneClickListener. No field
        // named for 920122 exists.
        levelButton.setOnClickListener(this.optionOneClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920111, DrawableIds.yearButton920111);
        levelButton.setOnClickListener(this.mode920111ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920112, DrawableIds.yearButton920112);
        levelButton.setOnClickListener(this.mode920112ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920101, DrawableIds.yearButton920101);
        levelButton.setOnClickListener(this.mode920101ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920102, DrawableIds.yearButton920102);
        levelButton.setOnClickListener(this.mode920102ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920091, DrawableIds.yearButton920091);
        levelButton.setOnClickListener(this.mode920091ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920092, DrawableIds.yearButton920092);
        levelButton.setOnClickListener(this.mode920092ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920081, DrawableIds.yearButton920081);
        levelButton.setOnClickListener(this.mode920081ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920082, DrawableIds.yearButton920082);
        levelButton.setOnClickListener(this.mode920082ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920071, DrawableIds.yearButton920071);
        levelButton.setOnClickListener(this.mode920071ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920072, DrawableIds.yearButton920072);
        levelButton.setOnClickListener(this.mode920072ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920061, DrawableIds.yearButton920061);
        levelButton.setOnClickListener(this.mode920061ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920062, DrawableIds.yearButton920062);
        levelButton.setOnClickListener(this.mode920062ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920051, DrawableIds.yearButton920051);
        levelButton.setOnClickListener(this.mode920051ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920052, DrawableIds.yearButton920052);
        levelButton.setOnClickListener(this.mode920052ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920041, DrawableIds.yearButton920041);
        levelButton.setOnClickListener(this.mode920041ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920042, DrawableIds.yearButton920042);
        levelButton.setOnClickListener(this.mode920042ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        row = new AbsoluteLayout(context);
        container.addView(row);

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920031, DrawableIds.yearButton920031);
        levelButton.setOnClickListener(this.mode920031ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(30 * this.scale), 0));

        levelButton = new StateButton(context);
        levelButton.setImages(DrawableIds.yearButton920032, DrawableIds.yearButton920032);
        levelButton.setOnClickListener(this.mode920032ClickListener);
        row.addView(levelButton, new AbsoluteLayout.LayoutParams((int)(200 * this.scale), (int)(130 * this.scale), (int)(250 * this.scale), 0));

        
        // The popup is as large as the design display, and the true fourth argument makes it
        // focusable. showLevel places it over this view using the centring offsets.
        this.levelPopup = new PopupWindow(this.levelLayout, Constants.displayWidth, Constants.displayHeight, true);
		// The platform's translucent window animation style is used when the popup appears and
		// disappears.
		this.levelPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
		
        // The board popup repeats the level popup's frame: the same background, the same close
        // button position and the same scroller geometry. Its close button uses
        // dismissCloseClickListener.
        this.boardLayout = new AbsoluteLayout(this.getContext());
        this.boardLayout.setBackgroundResource(DrawableIds.background);
        
        StateButton closeBoardButton = new StateButton(this.getContext());
        closeBoardButton.setImages(DrawableIds.closeButton, DrawableIds.closeButtonPressed);
        closeBoardButton.setOnClickListener(this.dismissCloseClickListener);
        this.boardLayout.addView(closeBoardButton, new AbsoluteLayout.LayoutParams((int)(60 * this.scale), (int)(60 * this.scale), (int)(410 * this.scale), (int)(735 * this.scale)));
        
        ScrollView proScroller = new ScrollView(context);
        this.boardLayout.addView(proScroller, new AbsoluteLayout.LayoutParams(Constants.displayWidth, (int)(575 * this.scale), 0, (int)(155 * this.scale)));
        
        LinearLayout proContainer = new LinearLayout(context);
        proContainer.setOrientation(1);
        proScroller.addView(proContainer);
        
        LinearLayout proRow = new LinearLayout(context);
        // Gravity 17 is Gravity.CENTER, the CENTER_VERTICAL value 16 combined with
        // CENTER_HORIZONTAL 1. It centres the section header in its row.
        proRow.setGravity(17);
        proContainer.addView(proRow);

        // Section headers are StateButtons with the same image for both states and no click
        // listener. They act only as labels.
        StateButton leeSedolProbButton = new StateButton(context);
        leeSedolProbButton.setImages(DrawableIds.firstSectionHeader, DrawableIds.firstSectionHeader);
        proRow.addView(leeSedolProbButton, new LinearLayout.LayoutParams((int)(250 * this.scale), (int)(90 * this.scale)));
        

        // Board rows hold up to three 140x90 buttons at x 30, 170 and 310. The buttons touch edge
        // to edge and span 30 to 450 at a scale of 1.
        AbsoluteLayout proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        StateButton proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1001, DrawableIds.proButton1001);
        // The number in the drawable id matches the number in the listener name. These are the
        // same ids that playerNameFor maps to path segments.
        proButton.setOnClickListener(this.action1001ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1002, DrawableIds.proButton1002);
        proButton.setOnClickListener(this.action1002ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1003, DrawableIds.proButton1003);
        proButton.setOnClickListener(this.option1003Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));
        

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1004, DrawableIds.proButton1004);
        proButton.setOnClickListener(this.option1004Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1005, DrawableIds.proButton1005);
        proButton.setOnClickListener(this.option1005Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1006, DrawableIds.proButton1006);
        proButton.setOnClickListener(this.option1006Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1007, DrawableIds.proButton1007);
        proButton.setOnClickListener(this.option1007Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1008, DrawableIds.proButton1008);
        proButton.setOnClickListener(this.option1008Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1009, DrawableIds.proButton1009);
        proButton.setOnClickListener(this.option1009Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1010, DrawableIds.proButton1010);
        proButton.setOnClickListener(this.option1010Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1011, DrawableIds.proButton1011);
        proButton.setOnClickListener(this.option1011Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1012, DrawableIds.proButton1012);
        proButton.setOnClickListener(this.option1012Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1013, DrawableIds.proButton1013);
        proButton.setOnClickListener(this.option1013Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1014, DrawableIds.proButton1014);
        proButton.setOnClickListener(this.option1014Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1015, DrawableIds.proButton1015);
        proButton.setOnClickListener(this.option1015Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1016, DrawableIds.proButton1016);
        proButton.setOnClickListener(this.option1016Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1017, DrawableIds.proButton1017);
        proButton.setOnClickListener(this.option1017Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1018, DrawableIds.proButton1018);
        proButton.setOnClickListener(this.option1018Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));
        
        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);
        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1019, DrawableIds.proButton1019);
        proButton.setOnClickListener(this.option1019Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1020, DrawableIds.proButton1020);
        proButton.setOnClickListener(this.option1020Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1021, DrawableIds.proButton1021);
        proButton.setOnClickListener(this.option1021Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1022, DrawableIds.proButton1022);
        proButton.setOnClickListener(this.option1022Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1023, DrawableIds.proButton1023);
        proButton.setOnClickListener(this.option1023Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1024, DrawableIds.proButton1024);
        proButton.setOnClickListener(this.option1024Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1025, DrawableIds.proButton1025);
        proButton.setOnClickListener(this.option1025Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1026, DrawableIds.proButton1026);
        proButton.setOnClickListener(this.option1026Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1027, DrawableIds.proButton1027);
        proButton.setOnClickListener(this.option1027Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1028, DrawableIds.proButton1028);
        proButton.setOnClickListener(this.option1028Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1029, DrawableIds.proButton1029);
        proButton.setOnClickListener(this.option1029Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1030, DrawableIds.proButton1030);
        proButton.setOnClickListener(this.option1030Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        // The 1101 to 1112 entries fill four rows of three under the first header, after the ten
        // rows for 1001 to 1030.
        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1101, DrawableIds.proButton1101);
        proButton.setOnClickListener(this.resultCode1101Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1102, DrawableIds.proButton1102);
        proButton.setOnClickListener(this.resultCode1102Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1103, DrawableIds.proButton1103);
        proButton.setOnClickListener(this.resultCode1103Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1104, DrawableIds.proButton1104);
        proButton.setOnClickListener(this.resultCode1104Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1105, DrawableIds.proButton1105);
        proButton.setOnClickListener(this.resultCode1105Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1106, DrawableIds.proButton1106);
        proButton.setOnClickListener(this.resultCode1106Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1107, DrawableIds.proButton1107);
        proButton.setOnClickListener(this.resultCode1107Listener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1108, DrawableIds.proButton1108);
        proButton.setOnClickListener(this.mode1108ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1109, DrawableIds.proButton1109);
        proButton.setOnClickListener(this.mode1109ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1110, DrawableIds.proButton1110);
        proButton.setOnClickListener(this.mode1110ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1111, DrawableIds.proButton1111);
        proButton.setOnClickListener(this.mode1111ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton1112, DrawableIds.proButton1112);
        proButton.setOnClickListener(this.mode1112ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));


        // A second centred header starts the 2001 to 2024 block of eight rows, followed by the
        // 2101 to 2105 entries.
        proRow = new LinearLayout(context);
        proRow.setGravity(17);
        proContainer.addView(proRow);

        StateButton sunLabel = new StateButton(context);
        sunLabel.setImages(DrawableIds.secondSectionHeader, DrawableIds.secondSectionHeader);
        proRow.addView(sunLabel, new LinearLayout.LayoutParams((int)(250 * this.scale), (int)(90 * this.scale)));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2001, DrawableIds.proButton2001);
        proButton.setOnClickListener(this.mode2001ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2002, DrawableIds.proButton2002);
        proButton.setOnClickListener(this.mode2002ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2003, DrawableIds.proButton2003);
        proButton.setOnClickListener(this.mode2003ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2004, DrawableIds.proButton2004);
        proButton.setOnClickListener(this.mode2004ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2005, DrawableIds.proButton2005);
        proButton.setOnClickListener(this.mode2005ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2006, DrawableIds.proButton2006);
        proButton.setOnClickListener(this.mode2006ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2007, DrawableIds.proButton2007);
        proButton.setOnClickListener(this.mode2007ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2008, DrawableIds.proButton2008);
        proButton.setOnClickListener(this.mode2008ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2009, DrawableIds.proButton2009);
        proButton.setOnClickListener(this.mode2009ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2010, DrawableIds.proButton2010);
        proButton.setOnClickListener(this.mode2010ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2011, DrawableIds.proButton2011);
        proButton.setOnClickListener(this.mode2011ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2012, DrawableIds.proButton2012);
        proButton.setOnClickListener(this.mode2012ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2013, DrawableIds.proButton2013);
        proButton.setOnClickListener(this.mode2013ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2014, DrawableIds.proButton2014);
        proButton.setOnClickListener(this.mode2014ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2015, DrawableIds.proButton2015);
        proButton.setOnClickListener(this.mode2015ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2016, DrawableIds.proButton2016);
        proButton.setOnClickListener(this.mode2016ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2017, DrawableIds.proButton2017);
        proButton.setOnClickListener(this.mode2017ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2018, DrawableIds.proButton2018);
        proButton.setOnClickListener(this.mode2018ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2019, DrawableIds.proButton2019);
        proButton.setOnClickListener(this.mode2019ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2020, DrawableIds.proButton2020);
        proButton.setOnClickListener(this.mode2020ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2021, DrawableIds.proButton2021);
        proButton.setOnClickListener(this.mode2021ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2022, DrawableIds.proButton2022);
        proButton.setOnClickListener(this.mode2022ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2023, DrawableIds.proButton2023);
        proButton.setOnClickListener(this.mode2023ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2024, DrawableIds.proButton2024);
        proButton.setOnClickListener(this.mode2024ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));
        

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2101, DrawableIds.proButton2101);
        proButton.setOnClickListener(this.mode2101ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2102, DrawableIds.proButton2102);
        proButton.setOnClickListener(this.mode2102ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2103, DrawableIds.proButton2103);
        proButton.setOnClickListener(this.mode2103ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        // This row holds only two buttons, at x 30 and 170. The slot at 310 is left empty.
        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2104, DrawableIds.proButton2104);
        proButton.setOnClickListener(this.optionTwoClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton2105, DrawableIds.proButton2105);
        proButton.setOnClickListener(this.optionThreeClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proRow = new LinearLayout(context);
        // Gravity.CENTER is written by name here, and it is the same value as the 17 used for the
        // earlier header rows.
        proRow.setGravity(Gravity.CENTER);
        proContainer.addView(proRow);

        StateButton nyLabel = new StateButton(context);
        nyLabel.setImages(DrawableIds.thirdSectionHeader, DrawableIds.thirdSectionHeader);
        proRow.addView(nyLabel, new LinearLayout.LayoutParams((int)(250 * this.scale), (int)(90 * this.scale)));
        proRow2 = new AbsoluteLayout(context);

        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3001, DrawableIds.proButton3001);
        proButton.setOnClickListener(this.optionFourClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3002, DrawableIds.proButton3002);
        proButton.setOnClickListener(this.optionFiveClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3003, DrawableIds.proButton3003);
        proButton.setOnClickListener(this.optionSixClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3004, DrawableIds.proButton3004);
        proButton.setOnClickListener(this.optionSevenClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3005, DrawableIds.proButton3005);
        proButton.setOnClickListener(this.optionEightClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3006, DrawableIds.proButton3006);
        proButton.setOnClickListener(this.optionNineClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3007, DrawableIds.proButton3007);
        proButton.setOnClickListener(this.optionTenClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3008, DrawableIds.proButton3008);
        proButton.setOnClickListener(this.optionElevenClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3009, DrawableIds.proButton3009);
        proButton.setOnClickListener(this.action3009ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3010, DrawableIds.proButton3010);
        proButton.setOnClickListener(this.action3010ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3011, DrawableIds.proButton3011);
        proButton.setOnClickListener(this.action3011ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3012, DrawableIds.proButton3012);
        proButton.setOnClickListener(this.action3012ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));
        

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3101, DrawableIds.proButton3101);
        proButton.setOnClickListener(this.action3101ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3102, DrawableIds.proButton3102);
        proButton.setOnClickListener(this.action3102ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3103, DrawableIds.proButton3103);
        proButton.setOnClickListener(this.action3103ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        // 3104 sits alone in its row. The next row starts the 4001 entries with no header in
        // between.
        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton3104, DrawableIds.proButton3104);
        proButton.setOnClickListener(this.action3104ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton4001, DrawableIds.proButton4001);
        proButton.setOnClickListener(this.action4001ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton4002, DrawableIds.proButton4002);
        proButton.setOnClickListener(this.action4002ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proRow2 = new AbsoluteLayout(context);
        proContainer.addView(proRow2);

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton4101, DrawableIds.proButton4101);
        proButton.setOnClickListener(this.action4101ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(30 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton4102, DrawableIds.proButton4102);
        proButton.setOnClickListener(this.action4102ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(170 * this.scale), 0));

        proButton = new StateButton(context);
        proButton.setImages(DrawableIds.proButton4103, DrawableIds.proButton4103);
        proButton.setOnClickListener(this.action4103ClickListener);
        proRow2.addView(proButton, new AbsoluteLayout.LayoutParams((int)(140 * this.scale), (int)(90 * this.scale), (int)(310 * this.scale), 0));
        
        
        // The board popup is built last, with the same size, focus and animation settings as the
        // level popup.
        this.boardPopup = new PopupWindow(this.boardLayout, Constants.displayWidth, Constants.displayHeight, true);
		this.boardPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		
	}

	/**
	 * Opens a GET request and returns the response body stream only for status 200. It returns
	 * null for a non-HTTP connection, for any other status, or when an exception is thrown after
	 * the cast.
	 */
	private static InputStream fetchStream(String url) throws IOException {
		InputStream stream = null;
		// MalformedURLException from new URL, and IOException from openConnection, happen outside
		// the try block below. They propagate to the caller.
		URL urlHandle = new URL(url);
		URLConnection connection = urlHandle.openConnection();
		// A URL whose connection is not an HttpURLConnection, such as file:, returns null without
		// connecting.
		if (!(connection instanceof HttpURLConnection))
			return null;
		try {
			HttpURLConnection httpConnection = (HttpURLConnection) connection;
			// The connect phase and each read are bounded here, at 10 000 ms.
			httpConnection.setConnectTimeout(10000);
			httpConnection.setReadTimeout(10000);
			httpConnection.setAllowUserInteraction(false);
			// Redirects are followed within the same protocol. A 301 that leads to a page
			// returning 200 still yields a stream.
			httpConnection.setInstanceFollowRedirects(true);
			httpConnection.setRequestMethod("GET");
			httpConnection.connect();
			// Any code other than 200, for example 404 or 206, leaves stream null, so the caller
			// treats it the same as a failure.
			if (httpConnection.getResponseCode() == 200)
				stream = httpConnection.getInputStream();
		} catch (Exception e) {
		}
		// Exceptions from connect and getResponseCode are swallowed by the empty catch, so
		// timeouts also end as a null return.
		return stream;
	}

	/**
	 * Downloads one text file for an id, read exactly as loadPageList does. It returns "" if the
	 * stream is null, if the URL or connection throws IOException, or if a read fails.
	 */
	public static String loadProblem(int i) {

		String problem = "";

		// The path segment comes from playerNameFor, and the file is always page0.txt. For
		// example, id 920141 maps to year2014, giving the base server string followed by
		// /pbaduk/name/year2014/page0.txt.
		String url = Constants.listServer + "/pbaduk/name/"
				+ playerNameFor(i) + "/page0.txt";
		String data = "";
		InputStream stream;
		try {
			stream = fetchStream(url);
			if (stream == null)
				return "";
		} catch (IOException e) {
			return data;
		}

		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(stream, "MS949");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		char[] contents = new char[4096];
		StringBuilder builder = new StringBuilder();
		try {
			while (true) {
				int read = reader.read(contents);
				if (read <= 0) {
					reader.close();
					break;
				}
				builder.append(String.copyValueOf(contents, 0, read));
			}
		} catch (IOException e) {
			e.printStackTrace();
			try {
				reader.close();
			} catch (IOException closeError) {
			}
			return "";
		}
		data = builder.toString();

		// The body is returned as one string with no parsing. Any splitting into entries happens
		// in the caller.
		problem = data;
		return problem;
	}

	/**
	 * Maps a numeric id to the folder segment used in loadProblem's URL.
	 */
	public static String playerNameFor(int playerId)
	  {
	    // The ternaries are tested in order and the first equal id wins. The known ids are 1001 to
	    // 1030, 1101 to 1112, 2001 to 2024, 2101 to 2105, 3001 to 3012, 3101 to 3104, 4001 and
	    // 4002, 4101 to 4103, and paired 9200x1 and 9200x2 ids from 920021 to 920152. Any other
	    // id, including 0 or a negative number, falls back to the same segment as 1001.
	    return playerId == 1001 ? "leesedol" : playerId == 1002 ? "parkjunghwan" : playerId == 1003 ? "choicheolhan" : playerId == 1004 ? "wonseongjin" : playerId == 1005 ? "kimjiseok" : playerId == 1006 ? "chohanseung" : playerId == 1007 ? "baekhongseok" : playerId == 1008 ? "kangdongyun" : playerId == 1009 ? "parkyounghoon" : playerId == 1010 ? "kimseungjae" : playerId == 1011 ? "leechangho" : playerId == 1012 ? "chohunhyeon" : playerId == 1013 ? "yuchanghyeok" : playerId == 1014 ? "seobongsu" : playerId == 1015 ? "leeyoungku" : playerId == 1016 ? "heoyoungho" : playerId == 1017 ? "mokjinseok" : playerId == 1018 ? "parkjeongsang" : playerId == 1019 ? "yoonjoonsang" : playerId == 1020 ? "leejihyun" : playerId == 1021 ? "kangyoutaek" : playerId == 1022 ? "byunsangil" : playerId == 1023 ? "ahnsungjun" : playerId == 1024 ? "nahyun" : playerId == 1025 ? "seoneunguk" : playerId == 1026 ? "parkyoungrong" : playerId == 1027 ? "parksunghwa" : playerId == 1028 ? "sinminjun" : playerId == 1029 ? "sinjinseo" : playerId == 1030 ? "leedonghoon" : playerId == 1101 ? "chohyeyeon" : playerId == 1102 ? "parkjieun" : playerId == 1103 ? "leesula" : playerId == 1104 ? "leeminjin" : playerId == 1105 ? "choijung" : playerId == 1106 ? "rui" : playerId == 1107 ? "kimhemin" : playerId == 1108 ? "kimmiri" : playerId == 1109 ? "mundowon" : playerId == 1110 ? "parkjiyeon" : playerId == 1111 ? "kimyoonyoung" : playerId == 1112 ? "ohjunga" : playerId == 2001 ? "cheonyaohye" : playerId == 2002 ? "twojiashy" : playerId == 2003 ? "swie" : playerId == 2004 ? "cieheo" : playerId == 2005 ? "tanxiao" : playerId == 2006 ? "jeowooruyiyang" : playerId == 2007 ? "jangweyijie" : playerId == 2008 ? "wangshi" : playerId == 2009 ? "parkmunyo" : playerId == 2010 ? "kuri" : playerId == 2011 ? "kongjie" : playerId == 2012 ? "changhaoh" : playerId == 2013 ? "pungliyao" : playerId == 2014 ? "huyaowi" : playerId == 2015 ? "tangweising" : playerId == 2016 ? "pantingwi" : playerId == 2017 ? "miwiting" : playerId == 2018 ? "chiwoojin" : playerId == 2019 ? "maoruilong" : playerId == 2020 ? "ryusing" : playerId == 2021 ? "jongwonjing" : playerId == 2022 ? "dangipei" : playerId == 2023 ? "juwooheosi" : playerId == 2024 ? "leekang" : playerId == 2101 ? "leeheo" : playerId == 2102 ? "tangi" : playerId == 2103 ? "wangsheonsing" : playerId == 2104 ? "wizuing" : playerId == 2105 ? "cheoniming" : playerId == 3001 ? "chochihoon" : playerId == 3002 ? "takao" : playerId == 3003 ? "yamasita" : playerId == 3004 ? "yoda" : playerId == 3005 ? "iyama" : playerId == 3006 ? "hane" : playerId == 3007 ? "jangshi" : playerId == 3008 ? "yuki" : playerId == 3009 ? "sakaihideyuki" : playerId == 3010 ? "yamadakimio" : playerId == 3011 ? "konorin" : playerId == 3012 ? "wanglicheong" : playerId == 3101 ? "cieimin" : playerId == 3102 ? "yosidamika" : playerId == 3103 ? "mukiachiaki" : playerId == 3104 ? "yasirokumiko" : playerId == 4001 ? "linzhan" : playerId == 4002 ? "jwoujwinsin" : playerId == 4101 ? "suseongpang" : playerId == 4102 ? "heijaja" : playerId == 4103 ? "jangkaison" : playerId == 920151 ? "year2016" : playerId == 920152 ? "year2017" : playerId == 920141 ? "year2014" : playerId == 920142 ? "year2015" : playerId == 920131 ? "year2013a" : playerId == 920132 ? "year2013b" : playerId == 920121 ? "year2012a" : playerId == 920122 ? "year2012b" : playerId == 920111 ? "year2011a" : playerId == 920112 ? "year2011b" : playerId == 920101 ? "year2010a" : playerId == 920102 ? "year2010b" : playerId == 920091 ? "year2009a" : playerId == 920092 ? "year2009b" : playerId == 920081 ? "year2008a" : playerId == 920082 ? "year2008b" : playerId == 920071 ? "year2007a" : playerId == 920072 ? "year2007b" : playerId == 920061 ? "year2006a" : playerId == 920062 ? "year2006b" : playerId == 920051 ? "year2005a" : playerId == 920052 ? "year2005b" : playerId == 920041 ? "year2004a" : playerId == 920042 ? "year2004b" : playerId == 920031 ? "year2003a" : playerId == 920032 ? "year2003b" : playerId == 920021 ? "year2002a" : playerId == 920022 ? "year2002b" : "leesedol";
	  }
	
	
	/**
	 * Shows a modal alert on the activity with a fixed Korean title and the given message. Its
	 * single positive button is handled by a DismissDialogClickListener bound to this view.
	 */
	void showNetworkError(String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		builder.setPositiveButton("닫기", new DismissDialogClickListener(this));
		builder.show();
	}

	/**
	 * Computes centring offsets from the measured size. For example, a width of 540 against a
	 * design width of 480 gives offsetX = 30. Integer division truncates toward zero, and a view
	 * smaller than the design size gives a negative offset.
	 */
	private void computeOffsets() {
		viewWidth = getWidth();
		viewHeight = getHeight();
		offsetX = (viewWidth - Constants.displayWidth) / 2;
		offsetY = (viewHeight - Constants.displayHeight) / 2;
	}

    /**
     * Called to refresh the list after a board choice. With no network it only shows the error
     * dialog and leaves the list, the check state and the popup unchanged.
     */
    public final void reloadList()
    {
      if (!isNetworkAvailable())
      {
        showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        return;
      }
      else
      {
        // The check is cleared before clearing, while the row may still exist. Clearing listItems
        // and then notifying the adapter keeps the ListView's row count in step with the emptied
        // list.
        this.problemList.setItemChecked(this.selectedItem, false);
        this.listItems.clear();
        this.listAdapter.notifyDataSetChanged();
        // The popup is closed and the click sound is played before the fetch starts. The task
        // receives a single empty-string argument.
        this.boardPopup.dismiss();
        SoundManager.playSound(MainMenuView.soundPlayer.clickSound);
        new AltListFetchTask(this).execute(new String[] { "" });
      }
    }

    /**
     * Identical to reloadList except that it closes the level popup instead of the board popup.
     */
    public final void reloadLevels()
    {
      if (!isNetworkAvailable())
      {
        showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
        return;
      }
      else
      {
        this.problemList.setItemChecked(this.selectedItem, false);
        this.listItems.clear();
        this.listAdapter.notifyDataSetChanged();
        this.levelPopup.dismiss();
        SoundManager.playSound(MainMenuView.soundPlayer.clickSound);
        new AltListFetchTask(this).execute(new String[] { "" });
      }
    }
    
    /**
     * Offsets are measured just before showing, so the popup is centred over this view's current
     * size. Calling this before layout gives zero sizes and negative offsets.
     */
    public final void showBoard()
    {
      computeOffsets();
      // With NO_GRAVITY, the x and y values are taken from the top-left corner. The +0 terms leave
      // the offsets unchanged.
      this.boardPopup.showAtLocation(this, Gravity.NO_GRAVITY, this.offsetX + 0, this.offsetY + 0);
      this.boardPopup.update();
    }

    public final void showLevel()
    {
      computeOffsets();
      this.levelPopup.showAtLocation(this, Gravity.NO_GRAVITY, this.offsetX + 0, this.offsetY + 0);
      this.levelPopup.update();
    }

    /**
     * Pending what-0 messages are removed first, so repeated calls leave only the newly scheduled
     * one. The 1000 is passed unchanged to scheduleAnimation.
     */
    public final void startLoading()
    {
      this.loadingHandler.removeMessages(0);
      this.loadingHandler.scheduleAnimation(1000);
    }

    /**
     * Removes the icon's animation and drops any pending what-0 message, so a message scheduled by
     * startLoading does not arrive after stopping.
     */
    public final void stopLoading()
    {
      this.loadingIcon.setAnimation(null);
      this.loadingHandler.removeMessages(0);
    }
	
	
	/**
	 * These listeners are created by field initializers, which Java runs after super(context) and
	 * before the constructor body. buildViews can therefore attach them even though they are
	 * declared below it. Each one holds a reference to this view.
	 */
	public View.OnClickListener dismissCloseClickListener = new DismissCloseClickListener(this);
	public View.OnClickListener dismissDialogSoundClickListener = new DismissDialogSoundClickListener(this);
	public View.OnClickListener mode920152ClickListener = new Mode920152ClickListener(this);
	public View.OnClickListener option920151Listener = new Option920151Listener(this);
	public View.OnClickListener option920142Listener = new Option920142Listener(this);
	public View.OnClickListener option920141Listener = new Option920141Listener(this);
	public View.OnClickListener mode920131ClickListener = new Mode920131ClickListener(this);
	public View.OnClickListener mode920132ClickListener = new Mode920132ClickListener(this);
	public View.OnClickListener mode920121ClickListener = new Mode920121ClickListener(this);
	public View.OnClickListener optionOneClickListener = new OptionOneClickListener(this);
	public View.OnClickListener mode920111ClickListener = new Mode920111ClickListener(this);
	public View.OnClickListener mode920112ClickListener = new Mode920112ClickListener(this);
	public View.OnClickListener mode920101ClickListener = new Mode920101ClickListener(this);
	public View.OnClickListener mode920102ClickListener = new Mode920102ClickListener(this);
	public View.OnClickListener mode920091ClickListener = new Mode920091ClickListener(this);
	public View.OnClickListener mode920092ClickListener = new Mode920092ClickListener(this);
	public View.OnClickListener mode920081ClickListener = new Mode920081ClickListener(this);
	public View.OnClickListener mode920082ClickListener = new Mode920082ClickListener(this);
	public View.OnClickListener mode920071ClickListener = new Mode920071ClickListener(this);
	public View.OnClickListener mode920072ClickListener = new Mode920072ClickListener(this);
	public View.OnClickListener mode920061ClickListener = new Mode920061ClickListener(this);
	public View.OnClickListener mode920062ClickListener = new Mode920062ClickListener(this);
	public View.OnClickListener mode920051ClickListener = new Mode920051ClickListener(this);
	public View.OnClickListener mode920052ClickListener = new Mode920052ClickListener(this);
	public View.OnClickListener mode920041ClickListener = new Mode920041ClickListener(this);
	public View.OnClickListener mode920042ClickListener = new Mode920042ClickListener(this);
	public View.OnClickListener mode920031ClickListener = new Mode920031ClickListener(this);
	public View.OnClickListener mode920032ClickListener = new Mode920032ClickListener(this);
	public View.OnClickListener mode920021ClickListener = new Mode920021ClickListener(this);
	public View.OnClickListener mode920022ClickListener = new Mode920022ClickListener(this);
	public View.OnClickListener action1001ClickListener = new Action1001ClickListener(this);
	public View.OnClickListener action1002ClickListener = new Action1002ClickListener(this);
	public View.OnClickListener option1003Listener = new Option1003Listener(this);
	public View.OnClickListener option1004Listener = new Option1004Listener(this);
	public View.OnClickListener option1005Listener = new Option1005Listener(this);
	public View.OnClickListener option1006Listener = new Option1006Listener(this);
	public View.OnClickListener option1007Listener = new Option1007Listener(this);
	public View.OnClickListener option1008Listener = new Option1008Listener(this);
	public View.OnClickListener option1009Listener = new Option1009Listener(this);
	public View.OnClickListener option1010Listener = new Option1010Listener(this);
	public View.OnClickListener option1011Listener = new Option1011Listener(this);
	public View.OnClickListener option1012Listener = new Option1012Listener(this);
	public View.OnClickListener option1013Listener = new Option1013Listener(this);
	public View.OnClickListener option1014Listener = new Option1014Listener(this);
	public View.OnClickListener option1015Listener = new Option1015Listener(this);
	public View.OnClickListener option1016Listener = new Option1016Listener(this);
	public View.OnClickListener option1017Listener = new Option1017Listener(this);
	public View.OnClickListener option1018Listener = new Option1018Listener(this);
	public View.OnClickListener option1019Listener = new Option1019Listener(this);
	public View.OnClickListener option1020Listener = new Option1020Listener(this);
	public View.OnClickListener option1021Listener = new Option1021Listener(this);
	public View.OnClickListener option1022Listener = new Option1022Listener(this);
	public View.OnClickListener option1023Listener = new Option1023Listener(this);
	public View.OnClickListener option1024Listener = new Option1024Listener(this);
	public View.OnClickListener option1025Listener = new Option1025Listener(this);
	public View.OnClickListener option1026Listener = new Option1026Listener(this);
	public View.OnClickListener option1027Listener = new Option1027Listener(this);
	public View.OnClickListener option1028Listener = new Option1028Listener(this);
	public View.OnClickListener option1029Listener = new Option1029Listener(this);
	public View.OnClickListener option1030Listener = new Option1030Listener(this);
	public View.OnClickListener resultCode1101Listener = new ResultCode1101Listener(this);
	public View.OnClickListener resultCode1102Listener = new ResultCode1102Listener(this);
	public View.OnClickListener resultCode1103Listener = new ResultCode1103Listener(this);
	public View.OnClickListener resultCode1104Listener = new ResultCode1104Listener(this);
	public View.OnClickListener resultCode1105Listener = new ResultCode1105Listener(this);
	public View.OnClickListener resultCode1106Listener = new ResultCode1106Listener(this);
	public View.OnClickListener resultCode1107Listener = new ResultCode1107Listener(this);
	public View.OnClickListener mode1108ClickListener = new Mode1108ClickListener(this);
	public View.OnClickListener mode1109ClickListener = new Mode1109ClickListener(this);
	public View.OnClickListener mode1110ClickListener = new Mode1110ClickListener(this);
	public View.OnClickListener mode1111ClickListener = new Mode1111ClickListener(this);
	public View.OnClickListener mode1112ClickListener = new Mode1112ClickListener(this);
	public View.OnClickListener mode2001ClickListener = new Mode2001ClickListener(this);
	public View.OnClickListener mode2002ClickListener = new Mode2002ClickListener(this);
	public View.OnClickListener mode2003ClickListener = new Mode2003ClickListener(this);
	public View.OnClickListener mode2004ClickListener = new Mode2004ClickListener(this);
	public View.OnClickListener mode2005ClickListener = new Mode2005ClickListener(this);
	public View.OnClickListener mode2006ClickListener = new Mode2006ClickListener(this);
	public View.OnClickListener mode2007ClickListener = new Mode2007ClickListener(this);
	public View.OnClickListener mode2008ClickListener = new Mode2008ClickListener(this);
	public View.OnClickListener mode2009ClickListener = new Mode2009ClickListener(this);
	public View.OnClickListener mode2010ClickListener = new Mode2010ClickListener(this);
	public View.OnClickListener mode2011ClickListener = new Mode2011ClickListener(this);
	public View.OnClickListener mode2012ClickListener = new Mode2012ClickListener(this);
	public View.OnClickListener mode2013ClickListener = new Mode2013ClickListener(this);
	public View.OnClickListener mode2014ClickListener = new Mode2014ClickListener(this);
	public View.OnClickListener mode2015ClickListener = new Mode2015ClickListener(this);
	public View.OnClickListener mode2016ClickListener = new Mode2016ClickListener(this);
	public View.OnClickListener mode2017ClickListener = new Mode2017ClickListener(this);
	public View.OnClickListener mode2018ClickListener = new Mode2018ClickListener(this);
	public View.OnClickListener mode2019ClickListener = new Mode2019ClickListener(this);
	public View.OnClickListener mode2020ClickListener = new Mode2020ClickListener(this);
	public View.OnClickListener mode2021ClickListener = new Mode2021ClickListener(this);
	public View.OnClickListener mode2022ClickListener = new Mode2022ClickListener(this);
	public View.OnClickListener mode2023ClickListener = new Mode2023ClickListener(this);
	public View.OnClickListener mode2024ClickListener = new Mode2024ClickListener(this);
	public View.OnClickListener mode2101ClickListener = new Mode2101ClickListener(this);
	public View.OnClickListener mode2102ClickListener = new Mode2102ClickListener(this);
	public View.OnClickListener mode2103ClickListener = new Mode2103ClickListener(this);
	public View.OnClickListener optionTwoClickListener = new OptionTwoClickListener(this);
	public View.OnClickListener optionThreeClickListener = new OptionThreeClickListener(this);
	public View.OnClickListener optionFourClickListener = new OptionFourClickListener(this);
	public View.OnClickListener optionFiveClickListener = new OptionFiveClickListener(this);
	public View.OnClickListener optionSixClickListener = new OptionSixClickListener(this);
	public View.OnClickListener optionSevenClickListener = new OptionSevenClickListener(this);
	public View.OnClickListener optionEightClickListener = new OptionEightClickListener(this);
	public View.OnClickListener optionNineClickListener = new OptionNineClickListener(this);
	public View.OnClickListener optionTenClickListener = new OptionTenClickListener(this);
	public View.OnClickListener optionElevenClickListener = new OptionElevenClickListener(this);
	public View.OnClickListener action3009ClickListener = new Action3009ClickListener(this);
	public View.OnClickListener action3010ClickListener = new Action3010ClickListener(this);
	public View.OnClickListener action3011ClickListener = new Action3011ClickListener(this);
	public View.OnClickListener action3012ClickListener = new Action3012ClickListener(this);
	public View.OnClickListener action3101ClickListener = new Action3101ClickListener(this);
	public View.OnClickListener action3102ClickListener = new Action3102ClickListener(this);
	public View.OnClickListener action3103ClickListener = new Action3103ClickListener(this);
	public View.OnClickListener action3104ClickListener = new Action3104ClickListener(this);
	public View.OnClickListener action3105ClickListener = new Action3105ClickListener(this);
	public View.OnClickListener action4001ClickListener = new Action4001ClickListener(this);
	public View.OnClickListener action4002ClickListener = new Action4002ClickListener(this);
	public View.OnClickListener action4101ClickListener = new Action4101ClickListener(this);
	public View.OnClickListener action4102ClickListener = new Action4102ClickListener(this);
	public View.OnClickListener action4103ClickListener = new Action4103ClickListener(this);
	public View.OnClickListener refreshListClickListener = new RefreshListClickListener(this);
	public View.OnClickListener refreshFirstTabClickListener = new RefreshFirstTabClickListener(this);
	public View.OnClickListener refreshSecondTabClickListener = new RefreshSecondTabClickListener(this);
	public View.OnClickListener refreshThirdTabClickListener = new RefreshThirdTabClickListener(this);
	public View.OnClickListener soundThenActionCClickListener = new SoundThenActionCClickListener(this);
	public View.OnClickListener soundThenActionDClickListener = new SoundThenActionDClickListener(this);
	public View.OnClickListener delegateClickListener = new DelegateClickListener(this);
	/**
	 * Like the listeners, this handler exists before the constructor body runs, so startLoading
	 * and stopLoading can be called as soon as construction finishes.
	 */
	AnimationHandler3 loadingHandler = new AnimationHandler3(this);
	
    /**
     * Returns true when either the Wi-Fi or the mobile network reports connected. Other transport
     * types are not checked, so a device on a different network type gets false here.
     */
    public final boolean isNetworkAvailable() {
	     ConnectivityManager manager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	     NetworkInfo ni_wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	     // getNetworkInfo can return null when the device has no network of that type. Null is
	     // treated as not connected rather than dereferenced.
	     boolean isWifiAvail = ni_wifi != null ? ni_wifi.isConnected(): false;
	     NetworkInfo ni_mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	     boolean isMobileAvail = ni_mobile != null ? ni_mobile.isConnected(): false;
	     return (isWifiAvail || isMobileAvail);
	  }

}
