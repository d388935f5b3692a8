/*
 * Drives the pro-record list screen end to end against a RecordServer that serves files written
 * into a temporary folder. Each test builds ProgiboActivity and waits for the first page to load.
 * It then presses listeners found by identity in the view tree or the popup layouts, and reads the
 * list adapter's rows. Config.listServer and Config.recordServer are static, so setup points both
 * at the server and teardown puts the old values back before stopping it. Expected rows and
 * download URLs come straight from the page files and folders written in startServer.
 */
package com.weltedor.powerbadukld;

import static com.weltedor.powerbadukld.ProblemsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.weltedor.board2.Config;
import com.weltedor.stubs.RecordServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The latest pro records screen (ProgiboActivity / CounterDialog) at 1056x1760, against the local
 * stand-in of the list and record servers serving a folder this test fills.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w704dp-h1174dp-port-hdpi")
public class RecordsTest {
	/**
	 * Four-move record served for the first row of page 0; the viewer opened from that row must
	 * show 1/4.
	 */
	static final String SGF = "(;GM[1]SZ[19]PB[Kim]PW[Lee]RE[B+R];B[pd];W[dp];B[pp];W[dd])";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	RecordServer server;
	String savedList;
	String savedRecord;

	@Before
	public void startServer() throws Exception {
		// Page files hold one file name per line, and the rows show each name without its .sgf
		// suffix. page1 is written empty for the empty-page case in the third test.
		write("pbaduk/list/page0.txt", "2024 리그 1국.sgf\nClub Night 07.sgf\n");
		write("pbaduk/list/page1.txt", "");
		write("pbaduk/list/page2.txt", "Autumn Cup Final.sgf\n");
		write("pbaduk/name/wonseongjin/page0.txt", "원성진 대 이세돌.sgf\n");
		write("pbaduk/name/year2014/page0.txt", "2014 Final.sgf\n2014 Semi.sgf\n");
		// Only the first row of page 0 has a record file behind it, so it is the only row the
		// viewer test can open.
		write("records/file/2024 리그 1국.sgf", SGF);
		server = new RecordServer(folder.getRoot(), 0);
		server.start();
		// The previous static values are kept so stopServer can restore them; otherwise later
		// tests would still point at a stopped server.
		savedList = Config.listServer;
		savedRecord = Config.recordServer;
		Config.listServer = server.baseUrl();
		Config.recordServer = server.baseUrl();
	}

	@After
	public void stopServer() {
		// Restores Config before stopping the server, the reverse of the order used in
		// startServer.
		Config.listServer = savedList;
		Config.recordServer = savedRecord;
		server.stop();
	}

	/**
	 * Creates any missing parent folders, then writes the text as UTF-8, so Korean names and
	 * contents reach the server unchanged.
	 */
	void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Blocks until the first page has filled items and the download dialog has closed; rows read
	 * before that would be empty.
	 */
	static CounterDialog open() {
		CounterDialog view = Robolectric.buildActivity(ProgiboActivity.class).setup().get().progiView;
		waitFor(() -> !view.items.isEmpty() && !view.downloadDialog.isShowing());
		return view;
	}

	/**
	 * Looks in the activity's view tree first, then in whichever popup layout is showing, popup1
	 * before popup2, because popup buttons sit outside the root view. After the click it waits for
	 * any download to end and advances the main looper by 100 ms so posted list updates land
	 * before the assertions.
	 */
	static void click(CounterDialog view, View.OnClickListener listener) {
		View button = RecordsTest.find(view.getRootView(), listener);
		if (button == null)
			button = find(view.popup1.isShowing() ? view.popupLayout1 : view.popupLayout2, listener);
		button.performClick();
		waitFor(() -> !view.downloadDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Depth-first search for the first view whose registered click listener is the very object
	 * given, compared by identity; returns null when no view matches.
	 */
	static View find(View view, View.OnClickListener listener) {
		if (shadowOf(view).getOnClickListener() == listener)
			return view;
		for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
			View found = find(((android.view.ViewGroup) view).getChildAt(i), listener);
			if (found != null)
				return found;
		}
		return null;
	}

	/**
	 * Reads the adapter rather than the list's child views, so rows that are not laid out are
	 * still counted.
	 */
	static List<String> rows(CounterDialog view) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < view.listView.getAdapter().getCount(); i++)
			rows.add((String) view.listView.getAdapter().getItem(i));
		return rows;
	}

	/**
	 * Page 0 lists two rows and page 2 one. The player popup (popup2) and the year popup (popup1)
	 * each close once an entry is chosen, and the list then shows that entry's folder.
	 */
	@Test
	public void pagesPlayersAndYearsListTheirRecords() {
		CounterDialog view = open();
		assertEquals(Arrays.asList("2024 리그 1국", "Club Night 07"), rows(view));
		click(view, view.loadCategory2Listener);
		assertEquals(Arrays.asList("Autumn Cup Final"), rows(view));

		click(view, view.connectedCListener);
		assertTrue(view.popup2.isShowing());
		click(view, view.modeButton1004Listener);
		assertFalse(view.popup2.isShowing());
		assertEquals(Arrays.asList("원성진 대 이세돌"), rows(view));

		click(view, view.connectedDListener);
		assertTrue(view.popup1.isShowing());
		click(view, view.actionButton920141Listener);
		assertFalse(view.popup1.isShowing());
		assertEquals(Arrays.asList("2014 Final", "2014 Semi"), rows(view));
	}

	/**
	 * Tapping the first row starts GiboActivity for a result, passing the record URL under DATA
	 * with the file name percent-encoded as UTF-8 and spaces as %20. Building a viewer from that
	 * intent loads the record and shows move 1 of 4.
	 */
	@Test
	public void aTappedRowOpensInTheViewer() {
		CounterDialog view = open();
		view.listView.performItemClick(null, 0, 0);
		Intent intent = shadowOf(view.activity).getNextStartedActivityForResult().intent;
		assertEquals(GiboActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(server.baseUrl() + "/pbaduk/file/2024%20%EB%A6%AC%EA%B7%B8%201%EA%B5%AD.sgf",
				intent.getStringExtra("DATA"));
		GameView board = Robolectric.buildActivity(GiboActivity.class, intent).setup().get().gameView;
		waitFor(() -> board.moveCountView.getText().length() > 0);
		assertEquals("1/4", board.moveCountView.getText().toString());
		assertEquals(Config.BLACK, board.game.boardState.stones[15][3]);

		// A player's row comes from that player's folder.
		click(view, view.connectedCListener);
		click(view, view.modeButton1004Listener);
		view.listView.performItemClick(null, 0, 0);
		assertEquals(server.baseUrl() + "/pbaduk/name/wonseongjin/"
				+ "%EC%9B%90%EC%84%B1%EC%A7%84%20%EB%8C%80%20%EC%9D%B4%EC%84%B8%EB%8F%8C.sgf",
				shadowOf(view.activity).getNextStartedActivityForResult().intent.getStringExtra("DATA"));
	}

	/**
	 * The empty page ends in the communication-error toast. With mobile data reported as
	 * disconnected, loading page 2 shows the network-error dialog and leaves the earlier rows in
	 * place. The activity action then asks before quitting, and its negative button finishes the
	 * activity.
	 */
	@Test
	public void anEmptyPageOrNoNetworkShowTheirMessagesAndCloseAsks() {
		CounterDialog view = open();
		click(view, view.loadCategory1Listener);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", ShadowToast.getTextOfLatestToast());

		// Goes back to page 0 so that, after the failed load, the list can be checked against page
		// 0's two rows.
		click(view, view.loadCategory0Listener);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Reports mobile data as disconnected and not connected before the next load.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
		click(view, view.loadCategory2Listener);
		assertEquals("네트워크 연결 오류", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
		assertEquals(Arrays.asList("2024 리그 1국", "Club Night 07"), rows(view));

		find(view, view.activityActionListener).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view.activity.isFinishing());
	}
}
