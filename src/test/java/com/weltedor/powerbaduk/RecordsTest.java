/*
 * Tests the latest-records list screen against a RecordServer that serves list pages and one
 * record from a temporary folder. Both AppConstants.listServer and recordServer point at that
 * server. Buttons are found by walking the view tree for the listener the screen attached. Each is
 * clicked, then the test waits for the progress dialog to close. The class also holds waitFor,
 * which ProblemsTest and ViewerTest import to let real network threads finish while the main
 * looper is idled in small steps.
 */
package com.weltedor.powerbaduk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import android.view.ViewGroup;

import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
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
import java.util.function.BooleanSupplier;

/**
 * The latest pro records screen (ProgiboActivity / GameActivity2) against the local stand-in of
 * the list and record servers, serving a folder this test fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h534dp-port-hdpi")
public class RecordsTest {
	/**
	 * Four moves. B[pd] is column p = 15, row d = 3, so the loaded viewer shows 1/4 with black at
	 * stones[15][3].
	 */
	static final String SGF = "(;GM[1]SZ[19]PB[Kim]PW[Lee]RE[B+R];B[pd];W[dp];B[pp];W[dd])";
	/**
	 * The message of the connectivity dialog, compared whole.
	 */
	static final String NETWORK_OFF = "데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	RecordServer server;
	String savedList;
	String savedRecord;

	@Before
	public void startServer() throws Exception {
		// page1 is empty on purpose, because an empty list must give the error toast; page2 has
		// one entry. The two name folders back the player and year popups. Only the first page0
		// record exists as a file, under records/file.
		write("pbaduk/list/page0.txt", "2024 리그 1국.sgf\nClub Night 07.sgf\n");
		write("pbaduk/list/page1.txt", "");
		write("pbaduk/list/page2.txt", "Autumn Cup Final.sgf\n");
		write("pbaduk/name/choicheolhan/page0.txt", "최철한 대 이세돌.sgf\n");
		write("pbaduk/name/year2014/page0.txt", "2014 Final.sgf\n2014 Semi.sgf\n");
		write("records/file/2024 리그 1국.sgf", SGF);
		server = new RecordServer(folder.getRoot(), 0);
		server.start();
		savedList = AppConstants.listServer;
		savedRecord = AppConstants.recordServer;
		// Both addresses are static, so they are saved above and put back in stopServer.
		AppConstants.listServer = server.baseUrl();
		AppConstants.recordServer = server.baseUrl();
	}

	@After
	public void stopServer() {
		AppConstants.listServer = savedList;
		AppConstants.recordServer = savedRecord;
		SgfGame.enabled = false;
		server.stop();
	}

	/**
	 * Creates parent folders first; the text goes out as UTF-8.
	 */
	void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Real HTTP runs on AsyncTask threads: idle the main looper until the screen gets there. */
	static void waitFor(BooleanSupplier condition) {
		// A wall-clock deadline of ten seconds, because the work runs on real threads that idling
		// does not advance. The condition is tested before each 10 ms idle. A condition that is
		// already true returns at once; one that never comes true fails with "timed out".
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	static GameActivity2 open() {
		// The list downloads on start. It is ready when rows exist and the progress dialog is
		// gone.
		GameActivity2 view = Robolectric.buildActivity(ProgiboActivity.class).setup().get().view;
		waitFor(() -> !view.items.isEmpty() && !view.progressDialog.isShowing());
		return view;
	}

	/** Clicks the button the screen built with this listener, then waits for the list to load. */
	static void click(GameActivity2 view, View root, View.OnClickListener listener) {
		View button = find(root, listener);
		assertNotNull(button);
		button.performClick();
		// After the dialog closes, a further 100 ms of looper time lets posted work, such as list
		// refreshes, run.
		waitFor(() -> !view.progressDialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	/**
	 * Searches depth-first, parent before children, and matches the listener by identity. Returns
	 * the first view found, or null when none matches.
	 */
	static View find(View view, View.OnClickListener listener) {
		if (shadowOf(view).getOnClickListener() == listener) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), listener);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Reads the adapter rather than on-screen rows, so entries count even when they are not laid
	 * out.
	 */
	static List<String> rows(GameActivity2 view) {
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < view.listView.getAdapter().getCount(); i++) {
			rows.add((String) view.listView.getAdapter().getItem(i));
		}
		return rows;
	}

	@Test
	public void opensOnPage0AndTheFirstRowOfButtonsLoadsThePages() {
		GameActivity2 view = open();
		// Names show without the .sgf ending, in the order of the page file.
		assertEquals(Arrays.asList("2024 리그 1국", "Club Night 07"), rows(view));

		// The third button of the bottom row, the one drawn for the third page.
		View third = find(view.topLayout, view.loadSortListener2);
		// The left edge of 200 px ties this listener to the third button's place in the row.
		assertEquals(200, third.getLeft());
		click(view, view.topLayout, view.loadSortListener2);
		assertEquals(Arrays.asList("Autumn Cup Final"), rows(view));
		// view.page follows the page that was loaded.
		assertEquals(2, view.page);
	}

	@Test
	public void playerAndYearFromThePopupsListTheirRecords() {
		GameActivity2 view = open();
		View players = find(view.topLayout, view.resetBoardClickListener);
		// The button 290 px from the left opens the second popup.
		assertEquals(290, players.getLeft());
		click(view, view.topLayout, view.resetBoardClickListener);
		assertTrue(view.popupSecond.isShowing());
		click(view, view.secondaryPanel, view.group1Row1RightListener); // code 1003
		assertFalse(view.popupSecond.isShowing());
		// Picking an entry from a popup closes the popup and lists that folder's records.
		assertEquals(Arrays.asList("최철한 대 이세돌"), rows(view));

		click(view, view.topLayout, view.showBoardClickListener);
		assertTrue(view.popupFirst.isShowing());
		click(view, view.firstPanel, view.yearRow1LeftListener); // code 920141
		assertFalse(view.popupFirst.isShowing());
		assertEquals(Arrays.asList("2014 Final", "2014 Semi"), rows(view));
	}

	@Test
	public void tappedRowOpensTheViewerWithThatRecordsMoves() {
		GameActivity2 view = open();
		view.listView.performItemClick(null, 0, 0);
		Intent intent = shadowOf(view.activity).getNextStartedActivityForResult().intent;
		// The row starts the viewer for a result and passes the record URL as DATA. The name is
		// percent-encoded as UTF-8, with spaces as %20. The path is /pbaduk/file/, though the file
		// sits in records/file.
		assertEquals(GiboActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(server.baseUrl() + "/pbaduk/file/2024%20%EB%A6%AC%EA%B7%B8%201%EA%B5%AD.sgf",
				intent.getStringExtra("DATA"));
		// Starting the viewer with that intent downloads the record and shows its first move.
		BoardView2 board = Robolectric.buildActivity(GiboActivity.class, intent).setup().get().boardView;
		waitFor(() -> board.infoLabel.getText().length() > 0);
		assertEquals("1/4", board.infoLabel.getText().toString());
		assertEquals(AppConstants.BLACK, board.game.boardState.stones[15][3]);

		// A player's row comes from that player's folder.
		click(view, view.topLayout, view.resetBoardClickListener);
		click(view, view.secondaryPanel, view.group1Row1RightListener);
		view.listView.performItemClick(null, 0, 0);
		assertEquals(server.baseUrl() + "/pbaduk/name/choicheolhan/"
				+ "%EC%B5%9C%EC%B2%A0%ED%95%9C%20%EB%8C%80%20%EC%9D%B4%EC%84%B8%EB%8F%8C.sgf",
				shadowOf(view.activity).getNextStartedActivityForResult().intent.getStringExtra("DATA"));
	}

	@Test
	public void emptyListAndNetworkOffShowTheirMessages() {
		GameActivity2 view = open();
		// Page 1 is empty, so the list clears and an error toast follows.
		click(view, view.topLayout, view.loadSortListener1);
		// The download thread posts the toast after it closes the dialog.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", ShadowToast.getTextOfLatestToast());
		assertTrue(rows(view).isEmpty());

		// Back on page 0 while the network is still up, so the rows checked below are page 0's.
		click(view, view.topLayout, view.loadSortListener0);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
		// Offline, the page button shows the dialog and leaves the old rows in place.
		click(view, view.topLayout, view.loadSortListener2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(NETWORK_OFF, shadowOf(dialog).getMessage().toString());
		assertEquals(Arrays.asList("2024 리그 1국", "Club Night 07"), rows(view));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// A row tapped offline also gets a dialog and starts no viewer.
		view.listView.performItemClick(null, 0, 0);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
		assertNull(shadowOf(view.activity).getNextStartedActivityForResult());
	}

	@Test
	public void closeButtonAsksBeforeLeaving() {
		// The controller is kept so the activity can be paused later.
		ActivityController<ProgiboActivity> controller = Robolectric.buildActivity(ProgiboActivity.class).setup();
		GameActivity2 view = controller.get().view;
		waitFor(() -> !view.items.isEmpty());
		// After a second the spinner runs postAnimation; pausing must clear it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(view.spinnerImage.getAnimation() == view.postAnimation);
		controller.pause();
		assertNull(view.spinnerImage.getAnimation());

		// The close button asks before leaving; the negative button confirms.
		find(view.topLayout, view.startBoardClickListener).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view.activity.isFinishing());
	}
}
