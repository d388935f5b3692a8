/*
 * Builds a full-page Android view that lists records fetched over HTTP and lets the user pick what
 * to load from two scrolling popup panels of image buttons. The constructor lays out every view at
 * fixed design coordinates multiplied by scale, shows a download dialog and posts a delayed
 * message to a LoadTriggerHandler. Static helpers build a server address from a page number, or
 * from an id mapped through folderName, and read the response as MS949 text, returning an empty
 * string on any failure. The reload methods check connectivity, clear the shared items list behind
 * the adapter, close the open popup and start a LoadListTask.
 */
package com.weltedor.powerbadukld;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.weltedor.board2.Config;
import com.weltedor.ui2.DownloadDialog;
import com.weltedor.ui2.FlipAnimation;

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
 * A LinearLayout that centres one AbsoluteLayout page of Config.pageWidth by Config.pageHeight
 * pixels; all visible content lives in that page or in the two PopupWindows, which are placed over
 * the same area using the offsets from updateOffsets.
 */
public final class CounterDialog extends LinearLayout
{
	/**
	 * The context must be a ProgiboActivity, or the cast below throws ClassCastException. Java
	 * runs every field initializer, including scale, animationHandler and each listener field,
	 * right after super(context) and before the rest of this body, so buildViews can already read
	 * all of them here.
	 */
	public CounterDialog(Context context)
	{
		super(context);
		
		// Centres mainLayout inside this view when the view is larger than the page; this is the
		// same placement that updateOffsets computes for the popups.
		setGravity(Gravity.CENTER);
		
		// mainLayout is the page itself: a fixed-size AbsoluteLayout in which each child sits at
		// an exact pixel position rather than being arranged by the layout.
		mainLayout = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(Config.pageWidth, Config.pageHeight, 0, 0);
		// The parent is a LinearLayout, so it does not accept these AbsoluteLayout params as they
		// are and converts them to its own type, keeping only width and height; the x and y of 0
		// have no effect here.
		addView(mainLayout, layoutParams);
		
		// The activity is kept for the connectivity system service and as the context of the alert
		// dialog, which must be built on an activity rather than a plain context.
		activity = (ProgiboActivity) context;
		
		// Must run after mainLayout exists, because every view it creates is added either to
		// mainLayout or to one of the popup layouts it builds.
		buildViews(context);
		
		// The integer arguments are design values scaled the same way as layout coordinates, for
		// example 150 becomes 225 at scale 1.5. The animation is built here but not started;
		// setFillAfter(true) keeps the state of its last frame after the 1500 ms run instead of
		// snapping back.
		flipAnimation = new FlipAnimation(0.0f, -360.0f, (int) (150.0 * scale), (int) (25.0 * scale));
		flipAnimation.setDuration(1500);
		flipAnimation.setFillAfter(true);
		
		// The dialog is shown before any data is requested, so the waiting message appears during
		// the first download; it stays reachable through the downloadDialog field.
		downloadDialog = new DownloadDialog(context);
		downloadDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
		downloadDialog.show();
		
		// The handler holds this view and receives message 0 after 200 ms. Because delivery goes
		// through the thread's message queue, the handler runs only after this constructor has
		// returned, never during it.
		LoadTriggerHandler handler = new LoadTriggerHandler(this);
		handler.sendEmptyMessageDelayed(0, 200L);
		
	}
	
	/**
	 * Downloads one page of the record list and returns its whole text, or an empty string when
	 * the request fails, the status is not 200 or reading breaks partway. Example: page 3 requests
	 * Config.listServer + "/pbaduk/list/page3.txt". The call blocks on network I/O for up to the
	 * timeouts set in openStream, so it has to run off the main thread, where Android rejects
	 * network access.
	 */
	public static String loadListPage(int page)
	{
		// Starts empty so that every early return yields "" rather than null; a caller can test
		// for an empty string to detect any failure.
		String result = "";
		
		// The page number is appended as decimal text, so a negative page such as -1 gives
		// "page-1.txt" rather than an error.
		String address = Config.listServer + "/pbaduk/list/page" + page + ".txt";
		
		try 
		{
			InputStream inputStream = openStream(address);
			
			// openStream returns null for a non-HTTP connection, a status other than 200 or an
			// exception while connecting, and all of those end here with the empty result.
			if (inputStream == null)
			{
				return result;
			}
			
			InputStreamReader reader = null;
			
			try 
			{
				// The body is decoded with the Korean MS949 charset, a superset of EUC-KR; text
				// saved in a different encoding is not rejected but comes out with wrong
				// characters.
				reader = new InputStreamReader(inputStream, "MS949");
			} 
			catch (UnsupportedEncodingException e) 
			{
				e.printStackTrace();
			}
			// Reads in chunks of up to 4096 chars into a StringBuilder, so a page of any length is
			// kept whole. read returns -1 at the end of the stream, which ends the loop, and a
			// chunk of n chars appends exactly inputBuffer[0] to inputBuffer[n-1].
			char[] inputBuffer = new char[4096];
			int charsRead = 0;
			StringBuilder builder = new StringBuilder();
			
			try 
			{
				while ((charsRead = reader.read(inputBuffer)) > 0)
				{
					builder.append(String.copyValueOf(inputBuffer, 0, charsRead));
				}
				// Closing the reader also closes the underlying HTTP input stream it wraps.
				reader.close();
			} 
			catch (IOException e)
			{
				e.printStackTrace();
				// On a failed read the partial text is discarded and "" is returned, so a caller
				// never sees a truncated page. This close can itself throw IOException, which the
				// outer catch turns into "" as well.
				reader.close();
				return result;
			}
			// Only reached after the whole stream has been read and closed without error.
			result = builder.toString();
			
			return result;
		}
		catch (IOException e) 
		{
			// Reached when building the URL or opening the connection throws, for example on a
			// malformed address from Config.listServer, and when a close call throws.
			return result;
		}
	}
	
	/**
	 * Form-encodes text with UTF-8: letters and digits stay, spaces become "+", and every other
	 * character becomes its UTF-8 bytes as %XX, so "a b" gives "a+b" and "a&b" gives "a%26b".
	 * UTF-8 is a charset every Java platform must support, so the catch branch and its empty
	 * result are not reached in practice.
	 */
	public static String encodeUrl(String name)
	{
		String result = "";
		
		try
		{
			result = URLEncoder.encode(name, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		
		return result;
	}

	// Returns the response stream of a GET request, or null when the status is not 200.
	private static InputStream openStream(String address) throws IOException
	{
		// Stays null unless a 200 response arrives. Any exception inside the try block below, such
		// as a timeout or a refused connection, is caught silently and leaves it null.
		InputStream result = null;
		
		// This line and the next sit outside the try block, so a malformed address or a failure to
		// open the connection throws IOException to the caller instead of returning null.
		URL url = new URL(address);
		URLConnection connection = url.openConnection();
		
		// Only HTTP and HTTPS connections pass this test, since the HTTPS class extends the HTTP
		// one; a URL with another scheme, such as file:, gets a connection that is never opened
		// and the method returns null.
		if (connection instanceof HttpURLConnection)
		{
			try 
			{
				HttpURLConnection httpConnection = (HttpURLConnection) connection;
				// Connecting and each read of the response wait at most 10 seconds.
				httpConnection.setConnectTimeout(10000);
				httpConnection.setReadTimeout(10000);
				// No user interaction is allowed, so the request never waits on prompts such as an
				// authentication dialog.
				httpConnection.setAllowUserInteraction(false);
				// Redirects are followed automatically, but HttpURLConnection does not follow one
				// that switches protocol, such as http to https; that response surfaces as a 3xx
				// status and the method returns null.
				httpConnection.setInstanceFollowRedirects(true);
				httpConnection.setRequestMethod("GET");
				// connect sends the request; getResponseCode below then waits for the status line,
				// bounded by the read timeout.
				httpConnection.connect();
				
				if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK)
					result = httpConnection.getInputStream();
			}
			catch (Exception e) {}
		}
		
		return result;
	}
	
	/**
	 * Fetches the first page of the list stored in the folder that folderName picks for id; there
	 * is no page parameter, so only page0.txt is ever requested. Example: id 920141 maps to
	 * year2014 and requests Config.listServer + "/pbaduk/name/year2014/page0.txt". Decoding and
	 * failure handling match loadListPage, so any failure returns "".
	 */
	public static String loadNamePage(int id)
	{
		String result = "";
		
		// An id missing from the table still yields a folder, the same one as id 1001, so an
		// unknown id downloads that folder's list instead of failing.
		String folderName = folderName(id);
		String address = Config.listServer + "/pbaduk/name/" + folderName + "/page0.txt";
				
		try 
		{
			// A null stream here covers the same cases as in loadListPage: non-HTTP scheme,
			// non-200 status or an exception while connecting.
			InputStream inputStream = openStream(address);
			
			if (inputStream == null)
			{
				return result;
			}
			
			InputStreamReader reader = null;
			
			try 
			{
				// Same MS949 decoding as loadListPage; both files in a folder and in the list
				// directory are expected in this one charset.
				reader = new InputStreamReader(inputStream, "MS949");
			} 
			catch (UnsupportedEncodingException e) 
			{
				e.printStackTrace();
			}
			char[] inputBuffer = new char[4096];
			int charsRead = 0;
			StringBuilder builder = new StringBuilder();
			
			try 
			{
				while ((charsRead = reader.read(inputBuffer)) > 0)
				{
					builder.append(String.copyValueOf(inputBuffer, 0, charsRead));
				}
				reader.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
				// As in loadListPage, a failed read discards the partial text, and an exception
				// from this close reaches the outer catch.
				reader.close();
				return result;
			}
			result = builder.toString();
			
			return result;
		}
		catch (IOException e) 
		{
			return result;
		}
	}
	
	// Maps a player or season id to its folder name on the list server.
	public static String folderName(int id)
	{
		// Default for any id that none of the checks below matches, including 0 and negative ids;
		// it equals the folder returned for id 1001.
		String result = "leesedol";
		
		// Ids are matched by exact equality one at a time, and no id appears twice, so the order
		// of the checks does not change any result. The four-digit groups are 1001-1030,
		// 1101-1112, 2001-2024, 2101-2105, 3001-3012, 3101-3104, 4001-4002 and 4101-4103; an id
		// inside a gap, such as 1031, falls through to the default.
		if (id == 1001) return "leesedol";
		if (id == 1002) return "parkjunghwan";
		if (id == 1003) return "choicheolhan";
		if (id == 1004) return "wonseongjin";
		if (id == 1005) return "kimjiseok";
		if (id == 1006) return "chohanseung";
		if (id == 1007) return "baekhongseok";
		if (id == 1008) return "kangdongyun";
		if (id == 1009) return "parkyounghoon";
		if (id == 1010) return "kimseungjae";
		if (id == 1011) return "leechangho";
		if (id == 1012) return "chohunhyeon";
		if (id == 1013) return "yuchanghyeok";
		if (id == 1014) return "seobongsu";
		if (id == 1015) return "leeyoungku";
		if (id == 1016) return "heoyoungho";
		if (id == 1017) return "mokjinseok";
		if (id == 1018) return "parkjeongsang";
		if (id == 1019) return "yoonjoonsang";
		if (id == 1020) return "leejihyun";
		if (id == 1021) return "kangyoutaek";
		if (id == 1022) return "byunsangil";
		if (id == 1023) return "ahnsungjun";
		if (id == 1024) return "nahyun";
		if (id == 1025) return "seoneunguk";
		if (id == 1026) return "parkyoungrong";
		if (id == 1027) return "parksunghwa";
		if (id == 1028) return "sinminjun";
		if (id == 1029) return "sinjinseo";
		if (id == 1030) return "leedonghoon";
		
		// Twelve ids, 1101 through 1112; popup2 shows them as four rows of three buttons whose
		// listener names carry these same numbers.
		if (id == 1101) return "chohyeyeon";
		if (id == 1102) return "parkjieun";
		if (id == 1103) return "leesula";
		if (id == 1104) return "leeminjin";
		if (id == 1105) return "choijung";
		if (id == 1106) return "rui";
		if (id == 1107) return "kimhemin";
		if (id == 1108) return "kimmiri";
		if (id == 1109) return "mundowon";
		if (id == 1110) return "parkjiyeon";
		if (id == 1111) return "kimyoonyoung";
		if (id == 1112) return "ohjunga";
		
		// Twenty-four ids, 2001 through 2024, matching the eight rows of three buttons that popup2
		// places under its second heading.
		if (id == 2001) return "cheonyaohye";
		if (id == 2002) return "twojiashy";
		if (id == 2003) return "swie";
		if (id == 2004) return "cieheo";
		if (id == 2005) return "tanxiao";
		if (id == 2006) return "jeowooruyiyang";
		if (id == 2007) return "jangweyijie";
		if (id == 2008) return "wangshi";
		if (id == 2009) return "parkmunyo";
		if (id == 2010) return "kuri";
		if (id == 2011) return "kongjie";
		if (id == 2012) return "changhaoh";
		if (id == 2013) return "pungliyao";
		if (id == 2014) return "huyaowi";
		if (id == 2015) return "tangweising";
		if (id == 2016) return "pantingwi";
		if (id == 2017) return "miwiting";
		if (id == 2018) return "chiwoojin";
		if (id == 2019) return "maoruilong";
		if (id == 2020) return "ryusing";
		if (id == 2021) return "jongwonjing";
		if (id == 2022) return "dangipei";
		if (id == 2023) return "juwooheosi";
		if (id == 2024) return "leekang";
		
		// Five ids, 2101 through 2105; popup2 shows them as one full row of three and a second row
		// with two buttons in the first two slots.
		if (id == 2101) return "leeheo";
		if (id == 2102) return "tangi";
		if (id == 2103) return "wangsheonsing";
		if (id == 2104) return "wizuing";
		if (id == 2105) return "cheoniming";
		
		// Ids 3001 through 3012 form one unbroken run of twelve even though they are written as
		// two blocks; popup2 shows them as four rows of three.
		if (id == 3001) return "chochihoon";
		if (id == 3002) return "takao";
		if (id == 3003) return "yamasita";
		if (id == 3004) return "yoda";
		if (id == 3005) return "iyama";
		if (id == 3006) return "hane";
		if (id == 3007) return "jangshi";
		if (id == 3008) return "yuki";
		
		if (id == 3009) return "sakaihideyuki";
		if (id == 3010) return "yamadakimio";
		if (id == 3011) return "konorin";
		if (id == 3012) return "wanglicheong";
		
		// Four ids, 3101 through 3104; popup2 shows the first three in one row and 3104 alone in
		// the left slot of the next.
		if (id == 3101) return "cieimin";
		if (id == 3102) return "yosidamika";
		if (id == 3103) return "mukiachiaki";
		if (id == 3104) return "yasirokumiko";
		
		// The 4000 range has two small groups, 4001-4002 and 4101-4103, which form the last two
		// rows of popup2.
		if (id == 4001) return "linzhan";
		if (id == 4002) return "jwoujwinsin";
		
		if (id == 4101) return "suseongpang";
		if (id == 4102) return "heijaja";
		if (id == 4103) return "jangkaison";
		
		// The six-digit ids name year folders. From 920021 to 920132 the id reads 920, then the
		// last two digits of the year, then 1 or 2 for suffix a or b: 920081 gives year2008a and
		// 920082 gives year2008b. The four ids from 920141 up break that pattern and map each slot
		// to a whole year, so 920142 gives year2015 and 920152 gives year2017.
		if (id == 920151) return "year2016";
		if (id == 920152) return "year2017";
		
		if (id == 920141) return "year2014";
		if (id == 920142) return "year2015";
		
		if (id == 920131) return "year2013a";
		if (id == 920132) return "year2013b";
		
		if (id == 920121) return "year2012a";
		if (id == 920122) return "year2012b";
		
		if (id == 920111) return "year2011a";
		if (id == 920112) return "year2011b";
		
		if (id == 920101) return "year2010a";
		if (id == 920102) return "year2010b";
		
		if (id == 920091) return "year2009a";
		if (id == 920092) return "year2009b";
		
		if (id == 920081) return "year2008a";
		if (id == 920082) return "year2008b";
		
		if (id == 920071) return "year2007a";
		if (id == 920072) return "year2007b";
		
		if (id == 920061) return "year2006a";
		if (id == 920062) return "year2006b";
		
		if (id == 920051) return "year2005a";
		if (id == 920052) return "year2005b";
		
		if (id == 920041) return "year2004a";
		if (id == 920042) return "year2004b";
		
		if (id == 920031) return "year2003a";
		if (id == 920032) return "year2003b";
		
		// The 2002 pair is the lowest year in the table; an id such as 920011 matches nothing and
		// returns the default.
		if (id == 920021) return "year2002a";
		if (id == 920022) return "year2002b";
		
		// Only reached when no check above matched the id.
		return result;
	}

	/**
	 * Shows a modal alert built on the activity, with a single positive button wired to
	 * DismissRecordsDialogListener. Creating a dialog needs a thread with a Looper, so call this from
	 * the UI thread.
	 */
	void showNetworkError(String message)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		
		// The title and the close label are fixed Korean strings; only the body text comes from
		// the caller.
		builder.setTitle("네트워크 연결 오류");
		builder.setMessage(message);
		// The single button is handled by a DismissRecordsDialogListener holding this view;
		// pressing it also closes the alert, as every AlertDialog button does by default.
		builder.setPositiveButton("닫기", new DismissRecordsDialogListener(this));
		// show builds the dialog and displays it in one step; it does not block, so the caller
		// continues immediately and its return happens before the user answers.
		builder.show();
	}
	
	/**
	 * Creates every child view once, in three trees: the visible page in mainLayout, the year grid
	 * in popupLayout1 and the long grid in popupLayout2. Each AbsoluteLayout.LayoutParams takes
	 * width, height, x and y in that order, each a design value times scale, truncated by the int
	 * cast. At scale 1.5 the logo's 235 by 60 at (125, 25) becomes 352 by 90 at (187, 37), since
	 * 352.5 and 37.5 both truncate down.
	 */
	private void buildViews(Context context)
	{
		// The same background drawable is set on the page and on both popup layouts, so each popup
		// is drawn with the same backdrop as the page beneath it.
		mainLayout.setBackgroundResource(R.drawable.alpha_255);
		
		ImageView imageView01 = new ImageView(context);
		imageView01.setBackgroundResource(R.drawable.logo);
		
		AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams((int) (235.0 * scale), (int) (60.0 * scale), (int) (125.0 * scale), (int) (25.0 * scale));
		
		mainLayout.addView(imageView01, layoutParams);
		
		// The banner is the only image kept in a field, because stopAnimation needs it later to
		// clear its animation.
		ImageView imageView02 = this.bannerView = new ImageView(context);
		imageView02.setBackgroundResource(R.drawable.back24);
		
		AbsoluteLayout.LayoutParams layoutParams2 = new AbsoluteLayout.LayoutParams((int) (300.0 * scale), (int) (50.0 * scale), (int) (95.0 * scale), (int) (740.0 * scale));
		
		mainLayout.addView(imageView02, layoutParams2);
		
		// items is the adapter's backing list: ArrayAdapter reads the list it is given directly,
		// so any change to items must be followed by notifyDataSetChanged on the UI thread, as the
		// reload methods do after clearing it.
		this.pageNames = new ArrayList();
		this.items = new ArrayList();
		// No text view id is passed, so each row inflated from R.layout.list_item_2 must itself be
		// a TextView; each item's toString is what that row shows.
		this.listAdapter = new ArrayAdapter(context, R.layout.list_item_2, items);
		
		ListView listView = this.listView = new ListView(context);
		listView.setAdapter(listAdapter);
		// A transparent background and cache colour hint let the page background show through;
		// with the default hint the list draws a solid colour behind its rows while scrolling.
		listView.setBackgroundColor(Color.TRANSPARENT);
		listView.setCacheColorHint(Color.TRANSPARENT);
		listView.setDivider(new ColorDrawable(Color.BLACK));
		listView.setDividerHeight(1);
		// Single choice mode lets one row stay checked; the reload methods use it to uncheck
		// selectedIndex before clearing the rows.
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		listView.setOnItemClickListener(new GameListItemClickListener(this));
		
		// The list fills a 460 by 480 design area starting at (10, 160), below the logo and above
		// the row of five round buttons at y 655.
		AbsoluteLayout.LayoutParams layoutParams5 = new AbsoluteLayout.LayoutParams((int) (460.0 * scale), (int) (480.0 * scale), (int) (10.0 * scale), (int) (160.0 * scale));
		
		mainLayout.addView(listView, layoutParams5);
		
		StoneButton stoneButton1 = new StoneButton(context);
		stoneButton1.setImages(R.drawable.btn98, R.drawable.btn99);
		// The button at (372, 735), at the bottom right of the page, is the only page button wired
		// to activityActionListener.
		stoneButton1.setOnClickListener(activityActionListener);
		
		AbsoluteLayout.LayoutParams layoutParams10 = new AbsoluteLayout.LayoutParams((int) (100.0 * scale), (int) (60.0 * scale), (int) (372.0 * scale), (int) (735.0 * scale));
		
		mainLayout.addView(stoneButton1, layoutParams10);
		
		StoneButton stoneButton2 = new StoneButton(context);
		stoneButton2.setImages(R.drawable.btn14, R.drawable.btn14);
		stoneButton2.setOnClickListener(this.loadCategory0Listener);
		
		// Five 80 by 80 buttons share y 655 and step 90 design units to the right, at x 20, 110,
		// 200, 290 and 380, leaving 10 units between neighbours. The setImages calls pass the same
		// drawable twice for these five.
		AbsoluteLayout.LayoutParams layoutParams15 = new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (80.0 * scale), (int) (20.0 * scale), (int) (655.0 * scale));
		
		mainLayout.addView(stoneButton2, layoutParams15);
		
		StoneButton stoneButton3 = new StoneButton(context);
		stoneButton3.setImages(R.drawable.btn15, R.drawable.btn15);
		stoneButton3.setOnClickListener(this.loadCategory1Listener);

		// The x is written as 20 plus the step so each offset is scaled separately; at scale 1.5
		// this is 30 + 135 = 165 before the int cast.
		AbsoluteLayout.LayoutParams layoutParams20 = new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (80.0 * scale), (int) ((20.0 * scale) + (90.0 * scale)), (int) (655.0 * scale));
		mainLayout.addView(stoneButton3, layoutParams20);

		StoneButton stoneButton4 = new StoneButton(context);
		stoneButton4.setImages(R.drawable.btn16, R.drawable.btn16);
		stoneButton4.setOnClickListener(this.loadCategory2Listener);

		AbsoluteLayout.LayoutParams layoutParams25 = new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (80.0 * scale), (int) ((20.0 * scale) + (180.0 * scale)), (int) (655.0 * scale));
		mainLayout.addView(stoneButton4, layoutParams25);

		StoneButton stoneButton5 = new StoneButton(context);
		stoneButton5.setImages(R.drawable.btn17, R.drawable.btn17);
		stoneButton5.setOnClickListener(this.connectedCListener);

		AbsoluteLayout.LayoutParams layoutParams30 = new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (80.0 * scale), (int) ((20.0 * scale) + (270.0 * scale)), (int) (655.0 * scale));
		mainLayout.addView(stoneButton5, layoutParams30);
		
		StoneButton stoneButton6 = new StoneButton(context);
		stoneButton6.setImages(R.drawable.btn18, R.drawable.btn18);
		stoneButton6.setOnClickListener(this.connectedDListener);

		AbsoluteLayout.LayoutParams layoutParams35 = new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (80.0 * scale), (int) ((20.0 * scale) + (360.0 * scale)), (int) (655.0 * scale));
		mainLayout.addView(stoneButton6, layoutParams35);

		// popupLayout1 is the root of the year grid that showPopup1 displays; getContext() returns
		// the same context this view was built with.
		popupLayout1 = new AbsoluteLayout(getContext());
		popupLayout1.setBackgroundResource(R.drawable.alpha_255);

		StoneButton stoneButton7 = new StoneButton(getContext());
		stoneButton7.setImages(R.drawable.bookmark10_1, R.drawable.bookmark10_2);
		// This 60 by 60 button at (410, 735) goes to dismissAndPlayListener; popup2 has a button
		// in the same spot going to closeDialogListener instead.
		stoneButton7.setOnClickListener(this.dismissAndPlayListener);

		AbsoluteLayout.LayoutParams layoutParams40 = new AbsoluteLayout.LayoutParams((int) (60.0 * scale), (int) (60.0 * scale), (int) (410.0 * scale), (int) (735.0 * scale));
		popupLayout1.addView(stoneButton7, layoutParams40);
		
		ScrollView scrollView1 = new ScrollView(context);

		// The scroll area spans the full page width in pixels and 575 design units of height
		// starting at y 155, so it ends at 730, just above the button at y 735, which stays fixed
		// while the rows scroll.
		AbsoluteLayout.LayoutParams layoutParams45 = new AbsoluteLayout.LayoutParams(Config.pageWidth, (int) (575.0 * scale), 0, (int) (155.0 * scale));
		popupLayout1.addView(scrollView1, layoutParams45);
		
		// A ScrollView accepts only one direct child, so all rows go into this vertical
		// LinearLayout and it is the one that scrolls.
		LinearLayout linearLayout01 = new LinearLayout(context);
		linearLayout01.setOrientation(LinearLayout.VERTICAL);
		
		scrollView1.addView(linearLayout01);
		
		// Each row is an AbsoluteLayout added without params, so in a vertical LinearLayout it
		// fills the width and wraps its height. AbsoluteLayout measures itself to reach its
		// children's y + height, so a row of 130-unit buttons at y 0 is 130 units tall and the
		// rows stack with no gaps.
		AbsoluteLayout absoluteLayout01 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout01);
		
		StoneButton stoneButton8 = new StoneButton(context);
		stoneButton8.setImages(R.drawable.kso21_2014_1, R.drawable.kso21_2014_1);
		// The two buttons of each row sit at x 30 and 250, so 30 + 200 = 230 leaves 20 units
		// between them and the second ends at 450.
		stoneButton8.setOnClickListener(actionButton920141Listener);
		
		AbsoluteLayout.LayoutParams layoutParams210 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout01.addView(stoneButton8, layoutParams210);
		
		StoneButton stoneButton9 = new StoneButton(context);
		stoneButton9.setImages(R.drawable.kso21_2014_4, R.drawable.kso21_2014_4);
		stoneButton9.setOnClickListener(actionButton920142Listener);
		
		AbsoluteLayout.LayoutParams layoutParams211 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout01.addView(stoneButton9, layoutParams211);
		
		AbsoluteLayout absoluteLayout02 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout02);
		
		StoneButton stoneButton10 = new StoneButton(context);
		stoneButton10.setImages(R.drawable.kso20_2013_1, R.drawable.kso20_2013_1);
		// Rows continue downward one pair of listeners at a time, left then right, in descending
		// order of the numbers in their names, down to the 920031 and 920032 pair.
		stoneButton10.setOnClickListener(this.modeClickListener920131);
		
		AbsoluteLayout.LayoutParams layoutParams214 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout02.addView(stoneButton10, layoutParams214);
		
		StoneButton stoneButton11 = new StoneButton(context);
		stoneButton11.setImages(R.drawable.kso20_2013_2, R.drawable.kso20_2013_2);
		stoneButton11.setOnClickListener(this.modeClickListener920132);
		
		AbsoluteLayout.LayoutParams layoutParams215 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout02.addView(stoneButton11, layoutParams215);
		
		AbsoluteLayout absoluteLayout03 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout03);
		
		StoneButton stoneButton12 = new StoneButton(context);
		stoneButton12.setImages(R.drawable.kso19_2012_1, R.drawable.kso19_2012_1);
		stoneButton12.setOnClickListener(this.modeClickListener920121);
		
		AbsoluteLayout.LayoutParams layoutParams219 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout03.addView(stoneButton12, layoutParams219);
		
		StoneButton stoneButton13 = new StoneButton(context);
		stoneButton13.setImages(R.drawable.kso19_2012_2, R.drawable.kso19_2012_2);
		stoneButton13.setOnClickListener(this.setModeBigListener);
		
		AbsoluteLayout.LayoutParams layoutParams220 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout03.addView(stoneButton13, layoutParams220);
		
		AbsoluteLayout absoluteLayout04 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout04);
		
		StoneButton stoneButton14 = new StoneButton(context);
		stoneButton14.setImages(R.drawable.kso18_2011_1, R.drawable.kso18_2011_1);
		stoneButton14.setOnClickListener(option920111Listener);
		
		AbsoluteLayout.LayoutParams layoutParams224 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout04.addView(stoneButton14, layoutParams224);
		
		StoneButton stoneButton15 = new StoneButton(context);
		stoneButton15.setImages(R.drawable.kso18_2011_2, R.drawable.kso18_2011_2);
		stoneButton15.setOnClickListener(option920112Listener);
		
		AbsoluteLayout.LayoutParams layoutParams225 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout04.addView(stoneButton15, layoutParams225);
		
		AbsoluteLayout absoluteLayout05 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout05);
		
		StoneButton stoneButton16 = new StoneButton(context);
		stoneButton16.setImages(R.drawable.kso17_2010_1, R.drawable.kso17_2010_1);
		stoneButton16.setOnClickListener(this.option920101Listener);
		
		AbsoluteLayout.LayoutParams layoutParams229 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout05.addView(stoneButton16, layoutParams229);
		
		StoneButton stoneButton17 = new StoneButton(context);
		stoneButton17.setImages(R.drawable.kso17_2010_2, R.drawable.kso17_2010_2);
		stoneButton17.setOnClickListener(this.option920102Listener);
		
		AbsoluteLayout.LayoutParams layoutParams230 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout05.addView(stoneButton17, layoutParams230);
		
		AbsoluteLayout absoluteLayout06 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout06);
		
		StoneButton stoneButton18 = new StoneButton(context);
		stoneButton18.setImages(R.drawable.kso16_2009_1, R.drawable.kso16_2009_1);
		stoneButton18.setOnClickListener(this.option920091Listener);
		
		AbsoluteLayout.LayoutParams layoutParams234 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout06.addView(stoneButton18, layoutParams234);
		
		StoneButton stoneButton19 = new StoneButton(context);
		stoneButton19.setImages(R.drawable.kso16_2009_2, R.drawable.kso16_2009_2);
		stoneButton19.setOnClickListener(this.option920092Listener);
		
		AbsoluteLayout.LayoutParams layoutParams235 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout06.addView(stoneButton19, layoutParams235);
		
		AbsoluteLayout absoluteLayout07 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout07);
		
		StoneButton stoneButton20 = new StoneButton(context);
		stoneButton20.setImages(R.drawable.kso15_2008_1, R.drawable.kso15_2008_1);
		stoneButton20.setOnClickListener(this.option920081Listener);
		
		AbsoluteLayout.LayoutParams layoutParams239 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout07.addView(stoneButton20, layoutParams239);
		
		StoneButton stoneButton21 = new StoneButton(context);
		stoneButton21.setImages(R.drawable.kso15_2008_2, R.drawable.kso15_2008_2);
		stoneButton21.setOnClickListener(this.option920082Listener);
		
		AbsoluteLayout.LayoutParams layoutParams240 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout07.addView(stoneButton21, layoutParams240);
		
		AbsoluteLayout absoluteLayout08 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout08);
		
		StoneButton stoneButton22 = new StoneButton(context);
		stoneButton22.setImages(R.drawable.kso14_2007_1, R.drawable.kso14_2007_1);
		stoneButton22.setOnClickListener(this.option920071Listener);
		
		AbsoluteLayout.LayoutParams layoutParams244 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout08.addView(stoneButton22, layoutParams244);
		
		StoneButton stoneButton23 = new StoneButton(context);
		stoneButton23.setImages(R.drawable.kso14_2007_2, R.drawable.kso14_2007_2);
		stoneButton23.setOnClickListener(this.option920072Listener);
		
		AbsoluteLayout.LayoutParams layoutParams245 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout08.addView(stoneButton23, layoutParams245);
		
		AbsoluteLayout absoluteLayout09 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout09);
		
		StoneButton stoneButton24 = new StoneButton(context);
		stoneButton24.setImages(R.drawable.kso13_2006_1, R.drawable.kso13_2006_1);
		stoneButton24.setOnClickListener(this.option920061Listener);
		
		AbsoluteLayout.LayoutParams layoutParams249 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout09.addView(stoneButton24, layoutParams249);
		
		StoneButton stoneButton25 = new StoneButton(context);
		stoneButton25.setImages(R.drawable.kso13_2006_2, R.drawable.kso13_2006_2);
		stoneButton25.setOnClickListener(this.option920062Listener);
		AbsoluteLayout.LayoutParams layoutParams250 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout09.addView(stoneButton25, layoutParams250);
		
		AbsoluteLayout absoluteLayout10 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout10);
		
		StoneButton stoneButton26 = new StoneButton(context);
		stoneButton26.setImages(R.drawable.kso12_2005_1, R.drawable.kso12_2005_1);
		stoneButton26.setOnClickListener(this.option920051Listener);
		
		AbsoluteLayout.LayoutParams layoutParams254 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout10.addView(stoneButton26, layoutParams254);
		
		StoneButton stoneButton27 = new StoneButton(context);
		stoneButton27.setImages(R.drawable.kso12_2005_2, R.drawable.kso12_2005_2);
		stoneButton27.setOnClickListener(this.option920052Listener);
		
		AbsoluteLayout.LayoutParams layoutParams255 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout10.addView(stoneButton27, layoutParams255);
		
		AbsoluteLayout absoluteLayout11 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout11);
		
		StoneButton stoneButton28 = new StoneButton(context);
		stoneButton28.setImages(R.drawable.kso11_2004_1, R.drawable.kso11_2004_1);
		stoneButton28.setOnClickListener(this.option920041Listener);
		
		AbsoluteLayout.LayoutParams layoutParams259 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout11.addView(stoneButton28, layoutParams259);
		
		StoneButton stoneButton29 = new StoneButton(context);
		stoneButton29.setImages(R.drawable.kso11_2004_2, R.drawable.kso11_2004_2);
		stoneButton29.setOnClickListener(this.option920042Listener);
		
		AbsoluteLayout.LayoutParams layoutParams260 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout11.addView(stoneButton29, layoutParams260);
		
		AbsoluteLayout absoluteLayout12 = new AbsoluteLayout(context);
		linearLayout01.addView(absoluteLayout12);
		
		StoneButton stoneButton30 = new StoneButton(context);
		stoneButton30.setImages(R.drawable.kso10_2003_1, R.drawable.kso10_2003_1);
		stoneButton30.setOnClickListener(this.option920031Listener);
		
		AbsoluteLayout.LayoutParams layoutParams264 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout12.addView(stoneButton30, layoutParams264);
		
		StoneButton stoneButton31 = new StoneButton(context);
		stoneButton31.setImages(R.drawable.kso10_2003_2, R.drawable.kso10_2003_2);
		stoneButton31.setOnClickListener(this.option920032Listener);
		
		AbsoluteLayout.LayoutParams layoutParams265 = new AbsoluteLayout.LayoutParams((int) (200.0 * scale), (int) (130.0 * scale), (int) (250.0 * scale), (int) (0.0 * scale));
		absoluteLayout12.addView(stoneButton31, layoutParams265);
		
		// popup1 is the size of the page in pixels and focusable, so while it shows it takes input
		// focus and receives key events in place of the page.
		popup1 = new PopupWindow(popupLayout1, Config.pageWidth, Config.pageHeight, true);
		// Animation_Translucent is the platform window animation played as the popup appears and
		// disappears.
		popup1.setAnimationStyle(android.R.style.Animation_Translucent);
		
		// popupLayout2 is the root of the grid shown by showPopup2, built like popup1: a fixed
		// bottom button, then a ScrollView over the same area holding a vertical LinearLayout of
		// rows.
		popupLayout2 = new AbsoluteLayout(getContext());
		popupLayout2.setBackgroundResource(R.drawable.alpha_255);

		StoneButton stoneButton32 = new StoneButton(getContext());
		stoneButton32.setImages(R.drawable.bookmark10_1, R.drawable.bookmark10_2);
		stoneButton32.setOnClickListener(this.closeDialogListener);

		AbsoluteLayout.LayoutParams layoutParams270 = new AbsoluteLayout.LayoutParams((int) (60.0 * scale), (int) (60.0 * scale), (int) (410.0 * scale), (int) (735.0 * scale));
		popupLayout2.addView(stoneButton32, layoutParams270);
		
		ScrollView scrollView2 = new ScrollView(context);

		AbsoluteLayout.LayoutParams layoutParams275 = new AbsoluteLayout.LayoutParams(Config.pageWidth, (int) (575.0 * scale), 0, (int) (155.0 * scale));
		popupLayout2.addView(scrollView2, layoutParams275);

		LinearLayout linearLayout02 = new LinearLayout(context);
		linearLayout02.setOrientation(LinearLayout.VERTICAL);
		
		scrollView2.addView(linearLayout02);
		
		// Headings are StoneButtons with no click listener, each 250 by 90 design units and
		// centred in its own LinearLayout. There are three: before the 1000-range rows, before the
		// 2000-range rows and before the 3000- and 4000-range rows.
		LinearLayout linearLayout03 = new LinearLayout(context);
		linearLayout03.setGravity(Gravity.CENTER);
		
		linearLayout02.addView(linearLayout03);
		
		StoneButton stoneButton33 = new StoneButton(context);
		stoneButton33.setImages(R.drawable.lb0, R.drawable.lb0);
		LinearLayout.LayoutParams layoutParams279 = new LinearLayout.LayoutParams((int) (250.0 * scale), (int) (90.0 * scale));
		// LinearLayout.LayoutParams are used here because the parent is a LinearLayout;
		// Gravity.CENTER on that parent centres the heading across the full width.
		linearLayout03.addView(stoneButton33, layoutParams279);
	
		AbsoluteLayout absoluteLayout13 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout13);
		
		StoneButton stoneButton34 = new StoneButton(context);
		stoneButton34.setImages(R.drawable.lb100, R.drawable.lb100);
		stoneButton34.setOnClickListener(option1001Listener);
	
		// Rows in this popup hold up to three 140 by 90 buttons at x 30, 170 and 310; they touch
		// edge to edge, since 30 + 140 = 170 and 170 + 140 = 310, and the last ends at 450.
		AbsoluteLayout.LayoutParams layoutParams280 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout13.addView(stoneButton34, layoutParams280);
		
		StoneButton stoneButton35 = new StoneButton(context);
		stoneButton35.setImages(R.drawable.lb101, R.drawable.lb101);
		stoneButton35.setOnClickListener(this.option1002Listener);
	
		AbsoluteLayout.LayoutParams layoutParams285 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout13.addView(stoneButton35, layoutParams285);
		
		StoneButton stoneButton36 = new StoneButton(context);
		stoneButton36.setImages(R.drawable.lb102, R.drawable.lb102);
		stoneButton36.setOnClickListener(option1003Listener);
	
		AbsoluteLayout.LayoutParams layoutParams290 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout13.addView(stoneButton36, layoutParams290);
		
		AbsoluteLayout absoluteLayout14 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout14);
		
		StoneButton stoneButton37 = new StoneButton(context);
		stoneButton37.setImages(R.drawable.lb2, R.drawable.lb2);
		// Rows follow the numbers in the listener names: 1001-1003, 1004-1006 and so on up to
		// 1028-1030, ten rows for the thirty ids that folderName maps in that range.
		stoneButton37.setOnClickListener(modeButton1004Listener);
	
		AbsoluteLayout.LayoutParams layoutParams291 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout14.addView(stoneButton37, layoutParams291);
		
		StoneButton stoneButton38 = new StoneButton(context);
		stoneButton38.setImages(R.drawable.lb3, R.drawable.lb3);
		stoneButton38.setOnClickListener(modeButton1005Listener);
	
		AbsoluteLayout.LayoutParams layoutParams292 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout14.addView(stoneButton38, layoutParams292);
		
		StoneButton stoneButton39 = new StoneButton(context);
		stoneButton39.setImages(R.drawable.lb4, R.drawable.lb4);
		stoneButton39.setOnClickListener(this.modeButton1006Listener);
	
		AbsoluteLayout.LayoutParams layoutParams293 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout14.addView(stoneButton39, layoutParams293);
		
		AbsoluteLayout absoluteLayout15 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout15);
		
		StoneButton stoneButton40 = new StoneButton(context);
		stoneButton40.setImages(R.drawable.lb5, R.drawable.lb5);
		stoneButton40.setOnClickListener(this.modeButton1007Listener);
	
		AbsoluteLayout.LayoutParams layoutParams294 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout15.addView(stoneButton40, layoutParams294);
		
		StoneButton stoneButton41 = new StoneButton(context);
		stoneButton41.setImages(R.drawable.lb6, R.drawable.lb6);
		stoneButton41.setOnClickListener(this.modeButton1008Listener);
	
		AbsoluteLayout.LayoutParams layoutParams295 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout15.addView(stoneButton41, layoutParams295);
		
		StoneButton stoneButton42 = new StoneButton(context);
		stoneButton42.setImages(R.drawable.lb7, R.drawable.lb7);
		stoneButton42.setOnClickListener(modeButton1009Listener);
	
		AbsoluteLayout.LayoutParams layoutParams296 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout15.addView(stoneButton42, layoutParams296);
		
		AbsoluteLayout absoluteLayout16 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout16);
		
		StoneButton stoneButton43 = new StoneButton(context);
		stoneButton43.setImages(R.drawable.lb8, R.drawable.lb8);
		stoneButton43.setOnClickListener(this.modeButton1010Listener);
	
		AbsoluteLayout.LayoutParams layoutParams297 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout16.addView(stoneButton43, layoutParams297);
		
		StoneButton stoneButton44 = new StoneButton(context);
		stoneButton44.setImages(R.drawable.lb9, R.drawable.lb9);
		stoneButton44.setOnClickListener(this.modeButton1011Listener);
	
		AbsoluteLayout.LayoutParams layoutParams298 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout16.addView(stoneButton44, layoutParams298);
		
		StoneButton stoneButton45 = new StoneButton(context);
		stoneButton45.setImages(R.drawable.lb10, R.drawable.lb10);
		stoneButton45.setOnClickListener(modeButton1012Listener);
	
		AbsoluteLayout.LayoutParams layoutParams299 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout16.addView(stoneButton45, layoutParams299);
		
		AbsoluteLayout absoluteLayout17 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout17);

		StoneButton stoneButton46 = new StoneButton(context);
		stoneButton46.setImages(R.drawable.lb11, R.drawable.lb11);
		stoneButton46.setOnClickListener(this.modeButton1013Listener);
	
		AbsoluteLayout.LayoutParams layoutParams300 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout17.addView(stoneButton46, layoutParams300);
		
		StoneButton stoneButton47 = new StoneButton(context);
		stoneButton47.setImages(R.drawable.lb12, R.drawable.lb12);
		stoneButton47.setOnClickListener(this.modeButton1014Listener);
	
		AbsoluteLayout.LayoutParams layoutParams301 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout17.addView(stoneButton47, layoutParams301);
		
		StoneButton stoneButton48 = new StoneButton(context);
		stoneButton48.setImages(R.drawable.lb13, R.drawable.lb13);
		stoneButton48.setOnClickListener(modeButton1015Listener);
	
		AbsoluteLayout.LayoutParams layoutParams302 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout17.addView(stoneButton48, layoutParams302);
		
		AbsoluteLayout absoluteLayout18 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout18);
		
		StoneButton stoneButton49 = new StoneButton(context);
		stoneButton49.setImages(R.drawable.lb14, R.drawable.lb14);
		stoneButton49.setOnClickListener(this.modeButton1016Listener);
	
		AbsoluteLayout.LayoutParams layoutParams303 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout18.addView(stoneButton49, layoutParams303);
		
		StoneButton stoneButton50 = new StoneButton(context);
		stoneButton50.setImages(R.drawable.lb15, R.drawable.lb15);
		stoneButton50.setOnClickListener(this.modeButton1017Listener);
	
		AbsoluteLayout.LayoutParams layoutParams304 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout18.addView(stoneButton50, layoutParams304);
		
		StoneButton stoneButton51 = new StoneButton(context);
		stoneButton51.setImages(R.drawable.lb16, R.drawable.lb16);
		stoneButton51.setOnClickListener(modeButton1018Listener);
	
		AbsoluteLayout.LayoutParams layoutParams305 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout18.addView(stoneButton51, layoutParams305);
		
		AbsoluteLayout absoluteLayout19 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout19);
		
		StoneButton stoneButton52 = new StoneButton(context);
		stoneButton52.setImages(R.drawable.lb17, R.drawable.lb17);
		stoneButton52.setOnClickListener(this.modeButton1019Listener);
	
		AbsoluteLayout.LayoutParams layoutParams306 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout19.addView(stoneButton52, layoutParams306);
		
		StoneButton stoneButton53 = new StoneButton(context);
		stoneButton53.setImages(R.drawable.lb18, R.drawable.lb18);
		stoneButton53.setOnClickListener(modeButton1020Listener);
	
		AbsoluteLayout.LayoutParams layoutParams307 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout19.addView(stoneButton53, layoutParams307);
		
		StoneButton stoneButton54 = new StoneButton(context);
		stoneButton54.setImages(R.drawable.lb19, R.drawable.lb19);
		stoneButton54.setOnClickListener(modeButton1021Listener);
	
		AbsoluteLayout.LayoutParams layoutParams308 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout19.addView(stoneButton54, layoutParams308);
		
		AbsoluteLayout absoluteLayout20 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout20);
		
		StoneButton stoneButton55 = new StoneButton(context);
		stoneButton55.setImages(R.drawable.lb20, R.drawable.lb20);
		stoneButton55.setOnClickListener(modeButton1022Listener);
	
		AbsoluteLayout.LayoutParams layoutParams309 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout20.addView(stoneButton55, layoutParams309);
		
		StoneButton stoneButton56 = new StoneButton(context);
		stoneButton56.setImages(R.drawable.lb21, R.drawable.lb21);
		stoneButton56.setOnClickListener(this.modeButton1023Listener);
	
		AbsoluteLayout.LayoutParams layoutParams310 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout20.addView(stoneButton56, layoutParams310);
		
		StoneButton stoneButton57 = new StoneButton(context);
		stoneButton57.setImages(R.drawable.lb22, R.drawable.lb22);
		stoneButton57.setOnClickListener(this.modeButton1024Listener);
	
		AbsoluteLayout.LayoutParams layoutParams311 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout20.addView(stoneButton57, layoutParams311);
		
		AbsoluteLayout absoluteLayout21 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout21);

		StoneButton stoneButton58 = new StoneButton(context);
		stoneButton58.setImages(R.drawable.lb23, R.drawable.lb23);
		stoneButton58.setOnClickListener(this.modeButton1025Listener);
	
		AbsoluteLayout.LayoutParams layoutParams312 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout21.addView(stoneButton58, layoutParams312);
		
		StoneButton stoneButton59 = new StoneButton(context);
		stoneButton59.setImages(R.drawable.lb24, R.drawable.lb24);
		stoneButton59.setOnClickListener(this.modeButton1026Listener);
	
		AbsoluteLayout.LayoutParams layoutParams313 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout21.addView(stoneButton59, layoutParams313);
		
		StoneButton stoneButton60 = new StoneButton(context);
		stoneButton60.setImages(R.drawable.lb25, R.drawable.lb25);
		stoneButton60.setOnClickListener(this.modeButton1027Listener);
	
		AbsoluteLayout.LayoutParams layoutParams314 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout21.addView(stoneButton60, layoutParams314);
		
		AbsoluteLayout absoluteLayout22 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout22);
		
		StoneButton stoneButton61 = new StoneButton(context);
		stoneButton61.setImages(R.drawable.lb26, R.drawable.lb26);
		stoneButton61.setOnClickListener(this.modeButton1028Listener);
		
		AbsoluteLayout.LayoutParams layoutParams315 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout22.addView(stoneButton61, layoutParams315);
		
		StoneButton stoneButton62 = new StoneButton(context);
		stoneButton62.setImages(R.drawable.lb27, R.drawable.lb27);
		stoneButton62.setOnClickListener(this.modeButton1029Listener);
		
		AbsoluteLayout.LayoutParams layoutParams316 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout22.addView(stoneButton62, layoutParams316);
		
		StoneButton stoneButton63 = new StoneButton(context);
		stoneButton63.setImages(R.drawable.lb30, R.drawable.lb30);
		stoneButton63.setOnClickListener(this.modeButton1030Listener);
		
		AbsoluteLayout.LayoutParams layoutParams317 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout22.addView(stoneButton63, layoutParams317);
		
		AbsoluteLayout absoluteLayout23 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout23);

		// Four rows of three take the listeners for 1101 through 1112 in numeric order; the
		// drawable names on these buttons do not follow that order, so each image pairs with the
		// listener set on the line after it.
		StoneButton stoneButton64 = new StoneButton(context);
		stoneButton64.setImages(R.drawable.lb10_1, R.drawable.lb10_1);
		stoneButton64.setOnClickListener(this.modeSelectListener1101);

		AbsoluteLayout.LayoutParams layoutParams318 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout23.addView(stoneButton64, layoutParams318);

		StoneButton stoneButton65 = new StoneButton(context);
		stoneButton65.setImages(R.drawable.lb10_6, R.drawable.lb10_6);
		stoneButton65.setOnClickListener(this.modeSelectListener1102);

		AbsoluteLayout.LayoutParams layoutParams319 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout23.addView(stoneButton65, layoutParams319);
				
		StoneButton stoneButton66 = new StoneButton(context);
		stoneButton66.setImages(R.drawable.lb10_7, R.drawable.lb10_7);
		stoneButton66.setOnClickListener(this.modeSelectListener1103);

		AbsoluteLayout.LayoutParams layoutParams320 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout23.addView(stoneButton66, layoutParams320);
				
		AbsoluteLayout absoluteLayout24 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout24);

		StoneButton stoneButton67 = new StoneButton(context);
		stoneButton67.setImages(R.drawable.lb10_2, R.drawable.lb10_2);
		stoneButton67.setOnClickListener(this.modeSelectListener1104);

		AbsoluteLayout.LayoutParams layoutParams321 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout24.addView(stoneButton67, layoutParams321);
				
		StoneButton stoneButton68 = new StoneButton(context);
		stoneButton68.setImages(R.drawable.lb10_3, R.drawable.lb10_3);
		stoneButton68.setOnClickListener(this.modeSelectListener1105);

		AbsoluteLayout.LayoutParams layoutParams322 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout24.addView(stoneButton68, layoutParams322);
				
		StoneButton stoneButton69 = new StoneButton(context);
		stoneButton69.setImages(R.drawable.lb10_4, R.drawable.lb10_4);
		stoneButton69.setOnClickListener(this.modeSelectListener1106);

		AbsoluteLayout.LayoutParams layoutParams323 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout24.addView(stoneButton69, layoutParams323);
				
		AbsoluteLayout absoluteLayout25 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout25);

		StoneButton stoneButton70 = new StoneButton(context);
		stoneButton70.setImages(R.drawable.lb10_5, R.drawable.lb10_5);
		stoneButton70.setOnClickListener(this.modeClickListener1107);

		AbsoluteLayout.LayoutParams layoutParams324 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout25.addView(stoneButton70, layoutParams324);

		StoneButton stoneButton71 = new StoneButton(context);
		stoneButton71.setImages(R.drawable.lb10_8, R.drawable.lb10_8);
		stoneButton71.setOnClickListener(this.modeClickListener1108);

		AbsoluteLayout.LayoutParams layoutParams325 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout25.addView(stoneButton71, layoutParams325);
				
		StoneButton stoneButton72 = new StoneButton(context);
		stoneButton72.setImages(R.drawable.lb10_9, R.drawable.lb10_9);
		stoneButton72.setOnClickListener(this.modeClickListener1109);

		AbsoluteLayout.LayoutParams layoutParams326 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout25.addView(stoneButton72, layoutParams326);
				
		AbsoluteLayout absoluteLayout26 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout26);

		StoneButton stoneButton73 = new StoneButton(context);
		stoneButton73.setImages(R.drawable.lb10_10, R.drawable.lb10_10);
		stoneButton73.setOnClickListener(this.modeClickListener1110);

		AbsoluteLayout.LayoutParams layoutParams327 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout26.addView(stoneButton73, layoutParams327);

		StoneButton stoneButton74 = new StoneButton(context);
		stoneButton74.setImages(R.drawable.lb10_11, R.drawable.lb10_11);
		stoneButton74.setOnClickListener(this.modeClickListener1111);

		AbsoluteLayout.LayoutParams layoutParams328 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout26.addView(stoneButton74, layoutParams328);
				
		StoneButton stoneButton75 = new StoneButton(context);
		stoneButton75.setImages(R.drawable.lb10_12, R.drawable.lb10_12);
		stoneButton75.setOnClickListener(this.modeClickListener1112);

		AbsoluteLayout.LayoutParams layoutParams329 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout26.addView(stoneButton75, layoutParams329);
				
		LinearLayout linearLayout04 = new LinearLayout(context);
		linearLayout04.setGravity(Gravity.CENTER);
		
		linearLayout02.addView(linearLayout04);

		StoneButton stoneButton76 = new StoneButton(context);
		// Second heading, placed the same way as the first, starting the 2000-range rows.
		stoneButton76.setImages(R.drawable.lb_header2, R.drawable.lb_header2);

		LinearLayout.LayoutParams layoutParams330 = new LinearLayout.LayoutParams((int) (250.0 * scale), (int) (90.0 * scale));
		linearLayout04.addView(stoneButton76, layoutParams330);

		AbsoluteLayout absoluteLayout27 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout27);
				
		StoneButton stoneButton77 = new StoneButton(context);
		stoneButton77.setImages(R.drawable.lb31, R.drawable.lb31);
		// Eight rows of three follow for the listeners numbered 2001 through 2024.
		stoneButton77.setOnClickListener(this.modeClickListener2001);
	
		AbsoluteLayout.LayoutParams layoutParams331 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout27.addView(stoneButton77, layoutParams331);
		
		StoneButton stoneButton78 = new StoneButton(context);
		stoneButton78.setImages(R.drawable.lb32, R.drawable.lb32);
		stoneButton78.setOnClickListener(this.modeClickListener2002);
	
		AbsoluteLayout.LayoutParams layoutParams332 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout27.addView(stoneButton78, layoutParams332);
		
		StoneButton stoneButton79 = new StoneButton(context);
		stoneButton79.setImages(R.drawable.lb33, R.drawable.lb33);
		stoneButton79.setOnClickListener(this.modeClickListener2003);
	
		AbsoluteLayout.LayoutParams layoutParams333 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout27.addView(stoneButton79, layoutParams333);
		
		AbsoluteLayout absoluteLayout28 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout28);
		
		StoneButton stoneButton80 = new StoneButton(context);
		stoneButton80.setImages(R.drawable.lb34, R.drawable.lb34);
		stoneButton80.setOnClickListener(this.modeClickListener2004);
	
		AbsoluteLayout.LayoutParams layoutParams334 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout28.addView(stoneButton80, layoutParams334);
		
		StoneButton stoneButton81 = new StoneButton(context);
		stoneButton81.setImages(R.drawable.lb35, R.drawable.lb35);
		stoneButton81.setOnClickListener(this.modeClickListener2005);
	
		AbsoluteLayout.LayoutParams layoutParams335 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout28.addView(stoneButton81, layoutParams335);
		
		StoneButton stoneButton82 = new StoneButton(context);
		stoneButton82.setImages(R.drawable.lb36, R.drawable.lb36);
		stoneButton82.setOnClickListener(this.modeClickListener2006);
	
		AbsoluteLayout.LayoutParams layoutParams336 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout28.addView(stoneButton82, layoutParams336);
		
		AbsoluteLayout absoluteLayout29 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout29);
		
		StoneButton stoneButton83 = new StoneButton(context);
		stoneButton83.setImages(R.drawable.lb37, R.drawable.lb37);
		stoneButton83.setOnClickListener(this.modeClickListener2007);
	
		AbsoluteLayout.LayoutParams layoutParams337 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout29.addView(stoneButton83, layoutParams337);
		
		StoneButton stoneButton84 = new StoneButton(context);
		stoneButton84.setImages(R.drawable.lb38, R.drawable.lb38);
		stoneButton84.setOnClickListener(this.modeClickListener2008);
	
		AbsoluteLayout.LayoutParams layoutParams338 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout29.addView(stoneButton84, layoutParams338);
		
		StoneButton stoneButton85 = new StoneButton(context);
		stoneButton85.setImages(R.drawable.lb39, R.drawable.lb39);
		stoneButton85.setOnClickListener(this.modeClickListener2009);
	
		AbsoluteLayout.LayoutParams layoutParams339 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout29.addView(stoneButton85, layoutParams339);
		
		AbsoluteLayout absoluteLayout30 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout30);
		
		StoneButton stoneButton86 = new StoneButton(context);
		stoneButton86.setImages(R.drawable.lb40, R.drawable.lb40);
		stoneButton86.setOnClickListener(this.modeClickListener2010);
	
		AbsoluteLayout.LayoutParams layoutParams340 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout30.addView(stoneButton86, layoutParams340);
		
		StoneButton stoneButton87 = new StoneButton(context);
		stoneButton87.setImages(R.drawable.lb41, R.drawable.lb41);
		stoneButton87.setOnClickListener(this.modeClickListener2011);
	
		AbsoluteLayout.LayoutParams layoutParams341 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout30.addView(stoneButton87, layoutParams341);
		
		StoneButton stoneButton88 = new StoneButton(context);
		stoneButton88.setImages(R.drawable.lb42, R.drawable.lb42);
		stoneButton88.setOnClickListener(this.modeClickListener2012);
	
		AbsoluteLayout.LayoutParams layoutParams342 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout30.addView(stoneButton88, layoutParams342);
		
		AbsoluteLayout absoluteLayout31 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout31);
		
		StoneButton stoneButton89 = new StoneButton(context);
		stoneButton89.setImages(R.drawable.lb43, R.drawable.lb43);
		stoneButton89.setOnClickListener(this.modeClickListener2013);
	
		AbsoluteLayout.LayoutParams layoutParams343 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout31.addView(stoneButton89, layoutParams343);
		
		StoneButton stoneButton90 = new StoneButton(context);
		stoneButton90.setImages(R.drawable.lb44, R.drawable.lb44);
		stoneButton90.setOnClickListener(this.modeClickListener2014);
	
		AbsoluteLayout.LayoutParams layoutParams344 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout31.addView(stoneButton90, layoutParams344);
		
		StoneButton stoneButton91 = new StoneButton(context);
		stoneButton91.setImages(R.drawable.lb45, R.drawable.lb45);
		stoneButton91.setOnClickListener(this.modeClickListener2015);
	
		AbsoluteLayout.LayoutParams layoutParams345 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout31.addView(stoneButton91, layoutParams345);
		
		AbsoluteLayout absoluteLayout32 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout32);
		
		StoneButton stoneButton92 = new StoneButton(context);
		stoneButton92.setImages(R.drawable.lb46, R.drawable.lb46);
		stoneButton92.setOnClickListener(this.modeClickListener2016);
	
		AbsoluteLayout.LayoutParams layoutParams346 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout32.addView(stoneButton92, layoutParams346);
		
		StoneButton stoneButton93 = new StoneButton(context);
		stoneButton93.setImages(R.drawable.lb47, R.drawable.lb47);
		stoneButton93.setOnClickListener(this.modeClickListener2017);
	
		AbsoluteLayout.LayoutParams layoutParams347 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout32.addView(stoneButton93, layoutParams347);
		
		StoneButton stoneButton94 = new StoneButton(context);
		stoneButton94.setImages(R.drawable.lb48, R.drawable.lb48);
		stoneButton94.setOnClickListener(this.modeClickListener2018);
	
		AbsoluteLayout.LayoutParams layoutParams348 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout32.addView(stoneButton94, layoutParams348);
		
		AbsoluteLayout absoluteLayout33 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout33);
		
		StoneButton stoneButton95 = new StoneButton(context);
		stoneButton95.setImages(R.drawable.lb49, R.drawable.lb49);
		stoneButton95.setOnClickListener(this.modeClickListener2019);
	
		AbsoluteLayout.LayoutParams layoutParams349 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout33.addView(stoneButton95, layoutParams349);
		
		StoneButton stoneButton96 = new StoneButton(context);
		stoneButton96.setImages(R.drawable.lb50, R.drawable.lb50);
		stoneButton96.setOnClickListener(this.modeClickListener2020);
	
		AbsoluteLayout.LayoutParams layoutParams350 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout33.addView(stoneButton96, layoutParams350);
		
		StoneButton stoneButton97 = new StoneButton(context);
		stoneButton97.setImages(R.drawable.lb51, R.drawable.lb51);
		stoneButton97.setOnClickListener(this.modeClickListener2021);
	
		AbsoluteLayout.LayoutParams layoutParams351 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout33.addView(stoneButton97, layoutParams351);
		
		AbsoluteLayout absoluteLayout34 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout34);
		
		StoneButton stoneButton98 = new StoneButton(context);
		stoneButton98.setImages(R.drawable.lb52, R.drawable.lb52);
		stoneButton98.setOnClickListener(this.modeClickListener2022);
	
		AbsoluteLayout.LayoutParams layoutParams352 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout34.addView(stoneButton98, layoutParams352);
		
		StoneButton stoneButton99 = new StoneButton(context);
		stoneButton99.setImages(R.drawable.lb53, R.drawable.lb53);
		stoneButton99.setOnClickListener(this.modeClickListener2023);
	
		AbsoluteLayout.LayoutParams layoutParams353 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout34.addView(stoneButton99, layoutParams353);
		
		StoneButton stoneButton100 = new StoneButton(context);
		stoneButton100.setImages(R.drawable.lb54, R.drawable.lb54);
		stoneButton100.setOnClickListener(this.modeClickListener2024);
	
		AbsoluteLayout.LayoutParams layoutParams354 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout34.addView(stoneButton100, layoutParams354);
		
		AbsoluteLayout absoluteLayout35 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout35);
		
		StoneButton stoneButton101 = new StoneButton(context);
		stoneButton101.setImages(R.drawable.lb56, R.drawable.lb56);
		// The 2101-2105 listeners fill one row of three and then a row whose right slot stays
		// empty.
		stoneButton101.setOnClickListener(this.modeClickListener2101);
	
		AbsoluteLayout.LayoutParams layoutParams355 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout35.addView(stoneButton101, layoutParams355);
		
		StoneButton stoneButton102 = new StoneButton(context);
		stoneButton102.setImages(R.drawable.lb57, R.drawable.lb57);
		stoneButton102.setOnClickListener(this.modeClickListener2102);
	
		AbsoluteLayout.LayoutParams layoutParams356 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout35.addView(stoneButton102, layoutParams356);
		
		StoneButton stoneButton103 = new StoneButton(context);
		stoneButton103.setImages(R.drawable.lb58, R.drawable.lb58);
		stoneButton103.setOnClickListener(this.modeClickListener2103);
	
		AbsoluteLayout.LayoutParams layoutParams357 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout35.addView(stoneButton103, layoutParams357);

		AbsoluteLayout absoluteLayout36 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout36);
		
		StoneButton stoneButton104 = new StoneButton(context);
		stoneButton104.setImages(R.drawable.lb59, R.drawable.lb59);
		stoneButton104.setOnClickListener(this.setMode2104Listener);
	
		AbsoluteLayout.LayoutParams layoutParams358 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout36.addView(stoneButton104, layoutParams358);
		
		StoneButton stoneButton105 = new StoneButton(context);
		stoneButton105.setImages(R.drawable.lb96, R.drawable.lb96);
		stoneButton105.setOnClickListener(this.setMode2105Listener);
	
		AbsoluteLayout.LayoutParams layoutParams359 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout36.addView(stoneButton105, layoutParams359);
		
		LinearLayout linearLayout05 = new LinearLayout(context);
		linearLayout05.setGravity(Gravity.CENTER);
		
		linearLayout02.addView(linearLayout05);
		
		StoneButton stoneButton106 = new StoneButton(context);
		// Third heading; every row after it belongs to the 3000 and 4000 ranges.
		stoneButton106.setImages(R.drawable.lb_header3, R.drawable.lb_header3);
		LinearLayout.LayoutParams layoutParams360 = new LinearLayout.LayoutParams((int) (250.0 * scale), (int) (90.0 * scale));
		linearLayout05.addView(stoneButton106, layoutParams360);

		AbsoluteLayout absoluteLayout37 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout37);
		
		StoneButton stoneButton107 = new StoneButton(context);
		stoneButton107.setImages(R.drawable.lb60, R.drawable.lb60);
		stoneButton107.setOnClickListener(this.setMode3001Listener);
	
		AbsoluteLayout.LayoutParams layoutParams361 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout37.addView(stoneButton107, layoutParams361);
		
		StoneButton stoneButton108 = new StoneButton(context);
		stoneButton108.setImages(R.drawable.lb61, R.drawable.lb61);
		stoneButton108.setOnClickListener(this.setMode3002Listener);
	
		AbsoluteLayout.LayoutParams layoutParams362 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout37.addView(stoneButton108, layoutParams362);
		
		StoneButton stoneButton109 = new StoneButton(context);
		stoneButton109.setImages(R.drawable.lb62, R.drawable.lb62);
		stoneButton109.setOnClickListener(this.setMode3003Listener);
	
		AbsoluteLayout.LayoutParams layoutParams363 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout37.addView(stoneButton109, layoutParams363);
		
		AbsoluteLayout absoluteLayout38 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout38);
		
		StoneButton stoneButton110 = new StoneButton(context);
		stoneButton110.setImages(R.drawable.lb63, R.drawable.lb63);
		stoneButton110.setOnClickListener(this.setMode3004Listener);
	
		AbsoluteLayout.LayoutParams layoutParams364 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout38.addView(stoneButton110, layoutParams364);
		
		StoneButton stoneButton111 = new StoneButton(context);
		stoneButton111.setImages(R.drawable.lb64, R.drawable.lb64);
		stoneButton111.setOnClickListener(this.setMode3005Listener);
	
		AbsoluteLayout.LayoutParams layoutParams365 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout38.addView(stoneButton111, layoutParams365);
		
		StoneButton stoneButton112 = new StoneButton(context);
		stoneButton112.setImages(R.drawable.lb65, R.drawable.lb65);
		stoneButton112.setOnClickListener(this.setMode3006Listener);
	
		AbsoluteLayout.LayoutParams layoutParams366 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout38.addView(stoneButton112, layoutParams366);
		
		AbsoluteLayout absoluteLayout39 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout39);
		
		StoneButton stoneButton113 = new StoneButton(context);
		stoneButton113.setImages(R.drawable.lb66, R.drawable.lb66);
		stoneButton113.setOnClickListener(this.setMode3007Listener);
	
		AbsoluteLayout.LayoutParams layoutParams367 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout39.addView(stoneButton113, layoutParams367);
		
		StoneButton stoneButton114 = new StoneButton(context);
		stoneButton114.setImages(R.drawable.lb67, R.drawable.lb67);
		stoneButton114.setOnClickListener(this.setMode3008Listener);
	
		AbsoluteLayout.LayoutParams layoutParams368 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout39.addView(stoneButton114, layoutParams368);
		
		StoneButton stoneButton115 = new StoneButton(context);
		stoneButton115.setImages(R.drawable.lb68, R.drawable.lb68);
		stoneButton115.setOnClickListener(this.option3009Listener);
	
		AbsoluteLayout.LayoutParams layoutParams369 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout39.addView(stoneButton115, layoutParams369);
		
		AbsoluteLayout absoluteLayout40 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout40);
		
		StoneButton stoneButton116 = new StoneButton(context);
		stoneButton116.setImages(R.drawable.lb69, R.drawable.lb69);
		stoneButton116.setOnClickListener(this.option3010Listener);
	
		AbsoluteLayout.LayoutParams layoutParams370 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout40.addView(stoneButton116, layoutParams370);
		
		StoneButton stoneButton117 = new StoneButton(context);
		stoneButton117.setImages(R.drawable.lb70, R.drawable.lb70);
		stoneButton117.setOnClickListener(this.option3011Listener);
	
		AbsoluteLayout.LayoutParams layoutParams371 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout40.addView(stoneButton117, layoutParams371);
		
		StoneButton stoneButton118 = new StoneButton(context);
		stoneButton118.setImages(R.drawable.lb71, R.drawable.lb71);
		stoneButton118.setOnClickListener(this.option3012Listener);
	
		AbsoluteLayout.LayoutParams layoutParams372 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout40.addView(stoneButton118, layoutParams372);
		
		AbsoluteLayout absoluteLayout41 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout41);
		
		StoneButton stoneButton119 = new StoneButton(context);
		stoneButton119.setImages(R.drawable.lb72, R.drawable.lb72);
		stoneButton119.setOnClickListener(this.option3101Listener);
	
		AbsoluteLayout.LayoutParams layoutParams373 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout41.addView(stoneButton119, layoutParams373);
		
		StoneButton stoneButton120 = new StoneButton(context);
		stoneButton120.setImages(R.drawable.lb73, R.drawable.lb73);
		stoneButton120.setOnClickListener(this.option3102Listener);
	
		AbsoluteLayout.LayoutParams layoutParams374 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout41.addView(stoneButton120, layoutParams374);
		
		StoneButton stoneButton121 = new StoneButton(context);
		stoneButton121.setImages(R.drawable.lb74, R.drawable.lb74);
		stoneButton121.setOnClickListener(this.option3103Listener);
	
		AbsoluteLayout.LayoutParams layoutParams375 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout41.addView(stoneButton121, layoutParams375);
		
		AbsoluteLayout absoluteLayout42 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout42);
		
		StoneButton stoneButton122 = new StoneButton(context);
		stoneButton122.setImages(R.drawable.lb75, R.drawable.lb75);
		// The 3104 button sits alone in the left slot of its row; the slots at 170 and 310 stay
		// empty.
		stoneButton122.setOnClickListener(this.option3104Listener);
		
		AbsoluteLayout.LayoutParams layoutParams376 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout42.addView(stoneButton122, layoutParams376);
		
		AbsoluteLayout absoluteLayout43 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout43);
		
		StoneButton stoneButton123 = new StoneButton(context);
		stoneButton123.setImages(R.drawable.lb76, R.drawable.lb76);
		// The last two rows hold the 4001-4002 pair and the 4101-4103 trio, ending the scrolling
		// list.
		stoneButton123.setOnClickListener(this.option4001Listener);
		
		AbsoluteLayout.LayoutParams layoutParams377 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout43.addView(stoneButton123, layoutParams377);
	
		StoneButton stoneButton124 = new StoneButton(context);
		stoneButton124.setImages(R.drawable.lb77, R.drawable.lb77);
		stoneButton124.setOnClickListener(this.option4002Listener);
		
		AbsoluteLayout.LayoutParams layoutParams378 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout43.addView(stoneButton124, layoutParams378);
		
		AbsoluteLayout absoluteLayout44 = new AbsoluteLayout(context);
		linearLayout02.addView(absoluteLayout44);
		
		StoneButton stoneButton125 = new StoneButton(context);
		stoneButton125.setImages(R.drawable.lb78, R.drawable.lb78);
		stoneButton125.setOnClickListener(this.option4101Listener);
		
		AbsoluteLayout.LayoutParams layoutParams379 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (30.0 * scale), (int) (0.0 * scale));
		absoluteLayout44.addView(stoneButton125, layoutParams379);
	
		StoneButton stoneButton126 = new StoneButton(context);
		stoneButton126.setImages(R.drawable.lb79, R.drawable.lb79);
		stoneButton126.setOnClickListener(this.option4102Listener);
		
		AbsoluteLayout.LayoutParams layoutParams380 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (170.0 * scale), (int) (0.0 * scale));
		absoluteLayout44.addView(stoneButton126, layoutParams380);
		
		StoneButton stoneButton127 = new StoneButton(context);
		stoneButton127.setImages(R.drawable.lb80, R.drawable.lb80);
		stoneButton127.setOnClickListener(this.option4103Listener);
		
		AbsoluteLayout.LayoutParams layoutParams381 = new AbsoluteLayout.LayoutParams((int) (140.0 * scale), (int) (90.0 * scale), (int) (310.0 * scale), (int) (0.0 * scale));
		absoluteLayout44.addView(stoneButton127, layoutParams381);

		// Created last, after every row exists; it has the same size, focus and animation as
		// popup1.
		popup2 = new PopupWindow(popupLayout2, Config.pageWidth, Config.pageHeight, true);
		popup2.setAnimationStyle(android.R.style.Animation_Translucent);
	}
	
	// Centers the fixed-size page inside this view.
	private void updateOffsets()
	{
		viewWidth = getWidth();
		viewHeight = getHeight();
		
		// A view of 800 by 1280 around a 720 by 1200 page gives offsets (40, 40); an odd
		// difference such as 41 truncates to 20. getWidth and getHeight are 0 until this view has
		// been laid out, so calling earlier gives minus half the page size, and a view smaller
		// than the page also gives negative offsets.
		offsetX = ((viewWidth - Config.pageWidth) / 2);
		offsetY = ((viewHeight - Config.pageHeight) / 2);
	}
	
	
	/**
	 * Without a Wi-Fi or mobile connection it only shows the alert and returns, leaving popup2
	 * open and the current rows untouched. Otherwise it unchecks the selected row, empties the
	 * list, closes popup2, plays the click sound and starts a new LoadListTask.
	 */
	public final void reloadFromPopup2()
	{
		if (!isNetworkAvailable())
		{
			showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			return;
		}
		
		// The checked row is cleared before the rows are removed, so the single-choice state does
		// not still mark that position once the new rows arrive.
		listView.setItemChecked(selectedIndex, false);
		// Clearing the backing list and notifying the adapter shows an empty list while the next
		// download runs.
		items.clear();
		listAdapter.notifyDataSetChanged();
		
		// The popup closes only after the network check has passed; on failure the user stays in
		// the popup.
		popup2.dismiss();
		
		GameMenuLayout.gameHelper.playSound(SoundPlayer.clickSound);
		// A fresh LoadListTask is created on every reload and given this view and an empty string
		// argument.
		new LoadListTask(this).execute("");
	}
	
	/**
	 * Same steps as reloadFromPopup2 except that it closes popup1; the two bodies differ only in
	 * that line, so a change to one usually needs the same change in the other.
	 */
	public final void reloadFromPopup1()
	{
		if (!isNetworkAvailable())
		{
			showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			return;
		}
		
		listView.setItemChecked(selectedIndex, false);
		items.clear();
		listAdapter.notifyDataSetChanged();
		
		popup1.dismiss();
		
		GameMenuLayout.gameHelper.playSound(SoundPlayer.clickSound);
		new LoadListTask(this).execute("");
	}
	
	/**
	 * Recomputes the offsets from the current size on every call, so a size change between calls
	 * is picked up. With Gravity.NO_GRAVITY the x and y count from the window's top-left, so the
	 * page-sized popup lines up with the centred page only while this view starts at the window's
	 * origin.
	 */
	public final void showPopup2()
	{
		updateOffsets();
		popup2.showAtLocation(CounterDialog.this, Gravity.NO_GRAVITY, offsetX + 0, offsetY + 0);
		// update applies the popup's current settings again right after it has been shown.
		popup2.update();
	}
	
	/**
	 * Same placement steps as showPopup2, applied to popup1.
	 */
	public final void showPopup1()
	{
		updateOffsets();
		popup1.showAtLocation(CounterDialog.this, Gravity.NO_GRAVITY, offsetX + 0, offsetY + 0);
		popup1.update();
	}
	
	public final void startAnimation()
	{
		// Any queued message 0 is removed first, so a repeated call does not leave an earlier one
		// queued alongside the new schedule.
		animationHandler.removeMessages(0);
		animationHandler.scheduleAnimation(1000);
	}
	
	public final void stopAnimation()
	{
		// Detaching the animation from the banner stops it being drawn; the queued message is
		// removed afterwards so the handler cannot start it again.
		bannerView.setAnimation(null);
		animationHandler.removeMessages(0);
	}
	
	/**
	 * Returns true when either the Wi-Fi or the mobile network reports connected. Only these two
	 * types are asked, so a device on some other network type reports false and the reload methods
	 * show the error alert. getNetworkInfo returns null for a type the device lacks, such as
	 * mobile on a Wi-Fi-only tablet, and that counts as not connected.
	 */
	public final boolean isNetworkAvailable()
	{
        // Reading network state needs the ACCESS_NETWORK_STATE permission in the app manifest;
        // without it these calls throw a SecurityException.
        ConnectivityManager manager = (ConnectivityManager)activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean boolWiFi = false;

        if (mobile != null)
        {
                boolWiFi = mobile.isConnected();
        }

        NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean boolMobile = false;
        if (wifi != null)
        {
                boolMobile = wifi.isConnected();
        }

        // true when either check passed; both false means no usable connection.
        return ((boolWiFi == true) || (boolMobile == true));
	}
	
	/**
	 * Each listener is its own object holding this view, created by a field initializer. These run
	 * right after super(context) and before the constructor body, which is why buildViews can pass
	 * them to setOnClickListener; if they were assigned in the constructor after buildViews, the
	 * buttons would receive null listeners.
	 */
	public OnClickListener closeDialogListener = new CloseDialogListener(this);
	public OnClickListener dismissAndPlayListener = new DismissAndPlayListener(this);
	public OnClickListener option920152Listener = new Option920152Listener(this);
	public OnClickListener actionButton920151Listener = new ActionButton920151Listener(this);
	public OnClickListener actionButton920142Listener = new ActionButton920142Listener(this);
	public OnClickListener actionButton920141Listener = new ActionButton920141Listener(this);
	public OnClickListener modeClickListener920131 = new ModeClickListener920131(this);
	public OnClickListener modeClickListener920132 = new ModeClickListener920132(this);
	public OnClickListener modeClickListener920121 = new ModeClickListener920121(this);
	public OnClickListener setModeBigListener = new SetModeBigListener(this);
	public OnClickListener option920111Listener = new Option920111Listener(this);
	public OnClickListener option920112Listener = new Option920112Listener(this);
	public OnClickListener option920101Listener = new Option920101Listener(this);
	public OnClickListener option920102Listener = new Option920102Listener(this);
	public OnClickListener option920091Listener = new Option920091Listener(this);
	public OnClickListener option920092Listener = new Option920092Listener(this);
	public OnClickListener option920081Listener = new Option920081Listener(this);
	public OnClickListener option920082Listener = new Option920082Listener(this);
	public OnClickListener option920071Listener = new Option920071Listener(this);
	public OnClickListener option920072Listener = new Option920072Listener(this);
	public OnClickListener option920061Listener = new Option920061Listener(this);
	public OnClickListener option920062Listener = new Option920062Listener(this);
	public OnClickListener option920051Listener = new Option920051Listener(this);
	public OnClickListener option920052Listener = new Option920052Listener(this);
	public OnClickListener option920041Listener = new Option920041Listener(this);
	public OnClickListener option920042Listener = new Option920042Listener(this);
	public OnClickListener option920031Listener = new Option920031Listener(this);
	public OnClickListener option920032Listener = new Option920032Listener(this);
	public OnClickListener option920021Listener = new Option920021Listener(this);
	public OnClickListener option920022Listener = new Option920022Listener(this);
	public OnClickListener option1001Listener = new Option1001Listener(this);
	public OnClickListener option1002Listener = new Option1002Listener(this);
	public OnClickListener option1003Listener = new Option1003Listener(this);
	public OnClickListener modeButton1004Listener = new ModeButton1004Listener(this);
	public OnClickListener modeButton1005Listener = new ModeButton1005Listener(this);
	public OnClickListener modeButton1006Listener = new ModeButton1006Listener(this);
	public OnClickListener modeButton1007Listener = new ModeButton1007Listener(this);
	public OnClickListener modeButton1008Listener = new ModeButton1008Listener(this);
	public OnClickListener modeButton1009Listener = new ModeButton1009Listener(this);
	public OnClickListener modeButton1010Listener = new ModeButton1010Listener(this);
	public OnClickListener modeButton1011Listener = new ModeButton1011Listener(this);
	public OnClickListener modeButton1012Listener = new ModeButton1012Listener(this);
	public OnClickListener modeButton1013Listener = new ModeButton1013Listener(this);
	public OnClickListener modeButton1014Listener = new ModeButton1014Listener(this);
	public OnClickListener modeButton1015Listener = new ModeButton1015Listener(this);
	public OnClickListener modeButton1016Listener = new ModeButton1016Listener(this);
	public OnClickListener modeButton1017Listener = new ModeButton1017Listener(this);
	public OnClickListener modeButton1018Listener = new ModeButton1018Listener(this);
	public OnClickListener modeButton1019Listener = new ModeButton1019Listener(this);
	public OnClickListener modeButton1020Listener = new ModeButton1020Listener(this);
	public OnClickListener modeButton1021Listener = new ModeButton1021Listener(this);
	public OnClickListener modeButton1022Listener = new ModeButton1022Listener(this);
	public OnClickListener modeButton1023Listener = new ModeButton1023Listener(this);
	public OnClickListener modeButton1024Listener = new ModeButton1024Listener(this);
	public OnClickListener modeButton1025Listener = new ModeButton1025Listener(this);
	public OnClickListener modeButton1026Listener = new ModeButton1026Listener(this);
	public OnClickListener modeButton1027Listener = new ModeButton1027Listener(this);
	public OnClickListener modeButton1028Listener = new ModeButton1028Listener(this);
	public OnClickListener modeButton1029Listener = new ModeButton1029Listener(this);
	public OnClickListener modeButton1030Listener = new ModeButton1030Listener(this);
	public OnClickListener modeSelectListener1101 = new ModeSelectListener1101(this);
	public OnClickListener modeSelectListener1102 = new ModeSelectListener1102(this);
	public OnClickListener modeSelectListener1103 = new ModeSelectListener1103(this);
	public OnClickListener modeSelectListener1104 = new ModeSelectListener1104(this);
	public OnClickListener modeSelectListener1105 = new ModeSelectListener1105(this);
	public OnClickListener modeSelectListener1106 = new ModeSelectListener1106(this);
	public OnClickListener modeClickListener1107 = new ModeClickListener1107(this);
	public OnClickListener modeClickListener1108 = new ModeClickListener1108(this);
	public OnClickListener modeClickListener1109 = new ModeClickListener1109(this);
	public OnClickListener modeClickListener1110 = new ModeClickListener1110(this);
	public OnClickListener modeClickListener1111 = new ModeClickListener1111(this);
	public OnClickListener modeClickListener1112 = new ModeClickListener1112(this);
	public OnClickListener modeClickListener2001 = new ModeClickListener2001(this);
	public OnClickListener modeClickListener2002 = new ModeClickListener2002(this);
	public OnClickListener modeClickListener2003 = new ModeClickListener2003(this);
	public OnClickListener modeClickListener2004 = new ModeClickListener2004(this);
	public OnClickListener modeClickListener2005 = new ModeClickListener2005(this);
	public OnClickListener modeClickListener2006 = new ModeClickListener2006(this);
	public OnClickListener modeClickListener2007 = new ModeClickListener2007(this);
	public OnClickListener modeClickListener2008 = new ModeClickListener2008(this);
	public OnClickListener modeClickListener2009 = new ModeClickListener2009(this);
	public OnClickListener modeClickListener2010 = new ModeClickListener2010(this);
	public OnClickListener modeClickListener2011 = new ModeClickListener2011(this);
	public OnClickListener modeClickListener2012 = new ModeClickListener2012(this);
	public OnClickListener modeClickListener2013 = new ModeClickListener2013(this);
	public OnClickListener modeClickListener2014 = new ModeClickListener2014(this);
	public OnClickListener modeClickListener2015 = new ModeClickListener2015(this);
	public OnClickListener modeClickListener2016 = new ModeClickListener2016(this);
	public OnClickListener modeClickListener2017 = new ModeClickListener2017(this);
	public OnClickListener modeClickListener2018 = new ModeClickListener2018(this);
	public OnClickListener modeClickListener2019 = new ModeClickListener2019(this);
	public OnClickListener modeClickListener2020 = new ModeClickListener2020(this);
	public OnClickListener modeClickListener2021 = new ModeClickListener2021(this);
	public OnClickListener modeClickListener2022 = new ModeClickListener2022(this);
	public OnClickListener modeClickListener2023 = new ModeClickListener2023(this);
	public OnClickListener modeClickListener2024 = new ModeClickListener2024(this);
	public OnClickListener modeClickListener2101 = new ModeClickListener2101(this);
	public OnClickListener modeClickListener2102 = new ModeClickListener2102(this);
	public OnClickListener modeClickListener2103 = new ModeClickListener2103(this);
	public OnClickListener setMode2104Listener = new SetMode2104Listener(this);
	public OnClickListener setMode2105Listener = new SetMode2105Listener(this);
	public OnClickListener setMode3001Listener = new SetMode3001Listener(this);
	public OnClickListener setMode3002Listener = new SetMode3002Listener(this);
	public OnClickListener setMode3003Listener = new SetMode3003Listener(this);
	public OnClickListener setMode3004Listener = new SetMode3004Listener(this);
	public OnClickListener setMode3005Listener = new SetMode3005Listener(this);
	public OnClickListener setMode3006Listener = new SetMode3006Listener(this);
	public OnClickListener setMode3007Listener = new SetMode3007Listener(this);
	public OnClickListener setMode3008Listener = new SetMode3008Listener(this);
	public OnClickListener option3009Listener = new Option3009Listener(this);
	public OnClickListener option3010Listener = new Option3010Listener(this);
	public OnClickListener option3011Listener = new Option3011Listener(this);
	public OnClickListener option3012Listener = new Option3012Listener(this);
	public OnClickListener option3101Listener = new Option3101Listener(this);
	public OnClickListener option3102Listener = new Option3102Listener(this);
	public OnClickListener option3103Listener = new Option3103Listener(this);
	public OnClickListener option3104Listener = new Option3104Listener(this);
	public OnClickListener option3105Listener = new Option3105Listener(this);
	public OnClickListener option4001Listener = new Option4001Listener(this);
	public OnClickListener option4002Listener = new Option4002Listener(this);
	public OnClickListener option4101Listener = new Option4101Listener(this);
	public OnClickListener option4102Listener = new Option4102Listener(this);
	public OnClickListener option4103Listener = new Option4103Listener(this);
	public OnClickListener reloadListListener = new ReloadListListener(this);
	/**
	 * The main page's five round buttons use loadCategory0, loadCategory1 and loadCategory2, then
	 * connectedCListener, a RefreshListListener, and connectedDListener, a RefreshListAltListener.
	 */
	public OnClickListener loadCategory0Listener = new LoadCategory0Listener(this);
	public OnClickListener loadCategory1Listener = new LoadCategory1Listener(this);
	public OnClickListener loadCategory2Listener = new LoadCategory2Listener(this);
	public OnClickListener connectedCListener = new RefreshListListener(this);
	public OnClickListener connectedDListener = new RefreshListAltListener(this);
	public OnClickListener activityActionListener = new ActivityActionListener(this);
	
	/**
	 * Multiplier applied to every design coordinate in buildViews and to the flip animation
	 * values. It is copied from Config.version once, when the field is initialized, so a later
	 * change to Config.version does not move views already built.
	 */
	public double scale = Config.version;
	/**
	 * Top-left of the page inside this view, written by updateOffsets and read by showPopup1 and
	 * showPopup2; negative when the view is smaller than the page.
	 */
	int offsetX;
	int offsetY;
	/**
	 * Size of this view as last read by updateOffsets; both stay 0 until that method first runs.
	 */
	public int viewWidth;
	public int viewHeight;
	
	/**
	 * Each popup and its layout are built once in buildViews and reused; showing and dismissing
	 * never rebuilds their views.
	 */
	PopupWindow popup1;
	public AbsoluteLayout popupLayout1;
	PopupWindow popup2;
	public AbsoluteLayout popupLayout2;
	/**
	 * Created in the constructor with a 1500 ms duration and fill-after set; the constructor does
	 * not start it.
	 */
	Animation flipAnimation;
	
	/**
	 * Created during field initialization, before the constructor body; startAnimation and
	 * stopAnimation remove its queued message 0.
	 */
	AnimationHandler animationHandler = new AnimationHandler(this);
	
	/**
	 * The fixed-size page added to this view in the constructor; buildViews places the logo,
	 * banner, list and page buttons in it.
	 */
	AbsoluteLayout mainLayout;
	
	/**
	 * Both page counters start at 0 and are public, so other objects can read and set them.
	 */
	public int currentPage = 0;
	public int lastPage = 0;
	ListView listView;
	ArrayAdapter listAdapter;
	/**
	 * items backs listAdapter and is emptied by the reload methods; pageNames is a second list
	 * created alongside it in buildViews.
	 */
	ArrayList items;
	ArrayList pageNames;
	ImageView bannerView;
	
	boolean loading=false;
	
	/**
	 * Created during field initialization with this view, like animationHandler, so it exists
	 * before the constructor body runs.
	 */
	RecordsListRefreshHandler refreshHandler = new RecordsListRefreshHandler(this);
	/**
	 * Row unchecked by the reload methods before they clear the list; starts at 0.
	 */
	public int selectedIndex=0;
	
	/**
	 * Set once by the constructor's cast of its context; used for the connectivity service and as
	 * the alert dialog's context.
	 */
	ProgiboActivity activity;
	
	/**
	 * Created and shown in the constructor before the first download is requested.
	 */
	DownloadDialog downloadDialog;
}
