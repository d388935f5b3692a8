/*
 * Drives the record viewer the way a user does. A record file is written to a temporary folder,
 * and the viewer's open button starts the file browser for a result. A row is picked there, and
 * the browser's result is handed back through Robolectric before the viewer parses the file. Tests
 * then step, rotate, try moves, score and leave through the toolbar. They read the move counter,
 * the player labels and the board model. Other tests check the browser's listing, sorting and
 * folder moves, and loading a record over HTTP from a RecordServer. SgfGame.enabled is static, so
 * it is reset after each test.
 */
package com.weltedor.powerbaduk;

import static com.weltedor.powerbaduk.RecordsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;
import com.weltedor.stubs.RecordServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The record viewer (GiboActivity / BoardView2) and its file browser (FileActivity), driven
 * through their own buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h534dp-port-hdpi")
public class ViewerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The EV value holds round brackets yet must show whole as the event label. C gives move 3 a
	 * comment.
	 */
	static final String SGF = "(;GM[1]SZ[19]PB[Kim]PW[Lee]RE[B+R]DT[2024-01-01]EV[Club (final)]KM[6.5]\r\n"
			+ ";B[pd];W[dp];B[pp]C[third move];W[dd])\r\n";

	@After
	public void leaveTrialPlay() {
		// SgfGame.enabled is static.
		SgfGame.enabled = false;
	}

	/**
	 * Written in MS949, so the viewer must read files in that encoding. The file is returned so
	 * callers can open or delete it.
	 */
	File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("MS949"));
		return file;
	}

	/**
	 * Entries are FileEntry objects; only their names are compared.
	 */
	static List<String> names(FileActivity browser) {
		List<String> names = new ArrayList<String>();
		for (Object entry : browser.entries) {
			names.add(((FileEntry) entry).name);
		}
		return names;
	}

	/**
	 * Starts the browser with the exact intent the viewer asked for, so its result code and data
	 * go back as a real pick would.
	 */
	static FileActivity startBrowser(ShadowActivity.IntentForResult request) {
		return Robolectric.buildActivity(FileActivity.class, request.intent).setup().get();
	}

	/** Opens the viewer, picks the file in the browser and hands the browser's result back. */
	static GiboActivity open(File file) {
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		// FILEFOLDER, with its trailing slash, is the folder the browser opens in, so the written
		// file is listed.
		gibo.getSharedPreferences(AppConstants.PREFS_NAME, 0).edit()
				.putString("FILEFOLDER", file.getParent() + "/").commit();
		gibo.boardView.nextButton.performClick();
		ShadowActivity.IntentForResult request = shadowOf(gibo).getNextStartedActivityForResult();
		FileActivity browser = startBrowser(request);
		// The row index within the listing, which also holds ".." and folders, is the row to
		// click.
		int position = names(browser).indexOf(file.getName());
		browser.fileList.performItemClick(null, position, position);
		assertTrue(browser.isFinishing());
		// Robolectric does not pass results between activities by itself, so the browser's result
		// is fed to the viewer by hand.
		shadowOf(gibo).receiveResult(request.intent, shadowOf(browser).getResultCode(),
				shadowOf(browser).getResultIntent());
		final BoardView2 view = gibo.boardView;
		// Loading runs off the main thread; a non-empty counter means the record is on screen.
		waitFor(() -> view.infoLabel.getText().length() > 0);
		return gibo;
	}

	/**
	 * Aims at cell centres as in ProblemsTest, but the main looper is not idled. Only work done
	 * directly in the touch handlers takes effect.
	 */
	static void tap(View view, int x, int y) {
		int px = BoardView.offsetX + BoardView.cellSize * x + BoardView.cellSize / 2;
		int py = BoardView.offsetY + BoardView.cellSize * y + BoardView.cellSize / 2;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
	}

	static String counter(BoardView2 view) {
		return view.infoLabel.getText().toString();
	}

	@Test
	public void sgfNgfAndGibOpenFromTheBrowserWithMovesAndPlayers() throws Exception {
		BoardView2 sgf = open(write("game.sgf", SGF)).boardView;
		assertEquals("1/4", counter(sgf));
		assertEquals(AppConstants.BLACK, sgf.game.boardState.stones[15][3]);
		assertEquals("흑 : Kim", sgf.boardPanel.blackLabel.getText().toString());
		assertEquals("백 : Lee", sgf.boardPanel.whiteLabel.getText().toString());
		assertEquals("결과 : B+R", sgf.boardPanel.resultLabel.getText().toString());
		assertEquals("기전 : Club (final)", sgf.boardPanel.gameTypeLabel.getText().toString());

		// NGF: line 2 white, 3 black, 5 handicap code, 8 date, 10 result; PM lines carry the moves
		// (colour at index 4, then two letters C..T for 1..18).
		String ngf = "Oro game\r\n19\r\nLee 3D\r\nKim 2D\r\nwww.example\r\n0\r\n0\r\n6\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n3\r\n"
				+ "PMABBQEQE\r\nPMACWEQEQ\r\nPMADBQQQQ\r\n";
		// PMABBQEQE has colour B at index 4, then Q and E. With C standing for 1, Q is 15 and E is
		// 3, so the first move is black at (15,3).
		BoardView2 oro = open(write("game.ngf", ngf)).boardView;
		assertEquals("1/3", counter(oro));
		assertEquals(AppConstants.BLACK, oro.game.boardState.stones[15][3]);
		assertEquals("흑 : Kim 2D", oro.boardPanel.blackLabel.getText().toString());
		assertEquals("백 : Lee 3D", oro.boardPanel.whiteLabel.getText().toString());
		// The trailing "!" of the result line is dropped in the label.
		assertEquals("결과 : White wins", oro.boardPanel.resultLabel.getText().toString());

		String gib = "\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\]\r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMERESULT=White wins\\]\r\n\\[GAMEDUM=6\\]\r\n\\[GAMEGONGJE=5\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 0 &4\r\nSTO 0 2 2 3 15\r\nSTO 0 3 1 15 15\r\n\\GE\r\n";
		// The first STO line ends in 3 15, the white stone at (3,15) shown at 1/2.
		BoardView2 tygem = open(write("game.GIB", gib)).boardView;
		assertEquals("1/2", counter(tygem));
		assertEquals(AppConstants.WHITE, tygem.game.boardState.stones[3][15]);
		assertEquals("흑 : Kim (2D)", tygem.boardPanel.blackLabel.getText().toString());
		assertEquals("백 : Lee (3D)", tygem.boardPanel.whiteLabel.getText().toString());
		assertEquals(6.5, tygem.game.moveList.komi, 0.0);
	}

	@Test
	public void aFileGoneBeforeItIsReadLeavesTheShownGame() throws Exception {
		// A browser pick whose file has vanished must leave the loaded game in place: four moves
		// and the same players.
		GiboActivity gibo = open(write("game.sgf", SGF));
		File gone = write("gone.sgf", SGF.replace("Kim", "Park"));
		gibo.boardView.nextButton.performClick();
		ShadowActivity.IntentForResult request = shadowOf(gibo).getNextStartedActivityForResult();
		FileActivity browser = startBrowser(request);
		int position = names(browser).indexOf(gone.getName());
		assertTrue(gone.delete()); // removed after the browser listed it
		browser.fileList.performItemClick(null, position, position);
		shadowOf(gibo).receiveResult(request.intent, shadowOf(browser).getResultCode(),
				shadowOf(browser).getResultIntent());
		final BoardView2 view = gibo.boardView;
		// The wait ends once the viewer has reacted to the returned pick. The game model is then
		// checked to be unchanged.
		waitFor(() -> !counter(view).equals("1/4"));
		assertEquals(4, view.game.moveList.count);
		assertEquals("흑 : Kim", view.boardPanel.blackLabel.getText().toString());
	}

	@Test
	public void toolbarStepsTapsRotatesAndLeaves() throws Exception {
		GiboActivity gibo = open(write("game.sgf", SGF));
		BoardView2 view = gibo.boardView;
		// toolButtonB steps one move forward.
		view.toolButtonB.performClick();
		assertEquals("2/4", counter(view));
		view.toolButtonB.performClick();
		// Move 3 carries a comment: the comment panel replaces the players.
		assertEquals(View.VISIBLE, view.branchPanel.getVisibility());
		assertEquals("third move", view.branchPanel.textView.getText().toString());
		// toolButtonA steps back one, so move 3, B[pp] at (15,15), leaves the board.
		view.toolButtonA.performClick();
		assertEquals("2/4", counter(view));
		assertEquals(AppConstants.EMPTY, view.game.boardState.stones[15][15]);
		// toolButtonC goes from 2/4 to the last move.
		view.toolButtonC.performClick();
		assertEquals("4/4", counter(view));
		// redoButton returns to the start, 0/4, and toolButtonD then goes to 4/4.
		view.redoButton.performClick();
		assertEquals("0/4", counter(view));
		view.toolButtonD.performClick();
		assertEquals("4/4", counter(view));
		// undoButton also goes to the start, where move 1's stone at (15,3) is gone.
		view.undoButton.performClick();
		assertEquals("0/4", counter(view));
		assertEquals(AppConstants.EMPTY, view.game.boardState.stones[15][3]);

		// A tap on the board or on the info area steps one move forward.
		tap(view.boardCanvas, 0, 0);
		assertEquals("1/4", counter(view));
		View info = (View) view.boardPanel.getParent().getParent();
		// A DOWN alone on the info area is enough to step.
		info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals("2/4", counter(view));
		// Move 2, W[dp], is white at (3,15).
		assertEquals(AppConstants.WHITE, view.game.boardState.stones[3][15]);

		// Rotate: (x, y) goes to (18 - y, x).
		view.toolButtonE.performClick();
		// Black (15,3) turns to (18 - 3, 15) = (15,15), and white (3,15) turns to (3,3). (15,3) is
		// left empty because nothing stood on (3,3). The counter keeps its place.
		assertEquals(AppConstants.BLACK, view.game.boardState.stones[15][15]);
		assertEquals(AppConstants.WHITE, view.game.boardState.stones[3][3]);
		assertEquals(AppConstants.EMPTY, view.game.boardState.stones[15][3]);
		assertEquals("2/4", counter(view));

		// Leaving asks first; its "OK" is the negative button.
		view.toolButtonF.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog())
				.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(gibo.isFinishing());
	}

	@Test
	public void trialPlayAddsAMoveAndLeavingRestoresTheRecord() throws Exception {
		BoardView2 view = open(write("game.sgf", SGF)).boardView;
		view.toolButtonB.performClick();
		// At 2/4, modeButton enters trial play and sets the static SgfGame.enabled.
		view.modeButton.performClick();
		assertTrue(SgfGame.enabled);
		// White played last, so black tries the next move.
		tap(view.boardCanvas, 9, 9);
		assertEquals(AppConstants.BLACK, view.game.boardState.stones[9][9]);
		// The counter reads 3/3: the tried move is move 3 and the last one shown.
		assertEquals("3/3", counter(view));
		tap(view.boardCanvas, 10, 10);
		assertEquals(AppConstants.WHITE, view.game.boardState.stones[10][10]);

		// Leaving trial play drops the tried stones and returns to 2/4 with the full four-move
		// record.
		view.modeButton.performClick();
		assertFalse(SgfGame.enabled);
		assertEquals("2/4", counter(view));
		assertEquals(AppConstants.EMPTY, view.game.boardState.stones[9][9]);
		assertEquals(AppConstants.EMPTY, view.game.boardState.stones[10][10]);
		view.toolButtonD.performClick();
		assertEquals("4/4", counter(view));
		assertEquals(AppConstants.BLACK, view.game.boardState.stones[15][15]);
	}

	@Test
	public void scoringRemovesATappedDeadStoneAndShowsTheResult() throws Exception {
		// Black walls off rows 0-8 (171 points), white rows 11-18 (152); a white stone lies dead
		// in black's area, beside a second white stone across an empty point.
		StringBuilder sgf = new StringBuilder("(;PB[Kim]PW[Lee]KM[6.5]");
		for (char col = 'a'; col <= 's'; col++) {
			sgf.append(";B[j").append(col).append("];W[k").append(col).append("]");
		}
		// W[cc] is (2,2), B[aa] is (0,0) and W[ce] is (2,4), with (2,3) empty between the two
		// white stones.
		sgf.append(";W[cc];B[aa];W[ce])");
		BoardView2 view = open(write("finished.sgf", sgf.toString())).boardView;

		// toolButtonH opens the edit popup; its second child starts scoring at the last move, 41.
		view.toolButtonH.performClick();
		assertTrue(view.editPopup.isShowing());
		ViewGroup popup = (ViewGroup) view.editPopup.getContentView();
		popup.getChildAt(1).performClick();
		assertEquals(41, view.game.boardState.moveIndex);
		// The margin 158.5 equals white's 152 plus 6.5 komi, so black's area counts for nothing
		// while the white stones sit in it.
		assertTrue(view.editPanel.textView.getText().toString().endsWith("* 백 [158.5]집 승"));

		// Only the tapped stone goes: the other white stone two points away stays.
		tap(view.boardCanvas, 2, 2);
		assertEquals(AppConstants.EMPTY, view.game.boardState.stones[2][2]);
		assertEquals(AppConstants.WHITE, view.game.boardState.stones[2][4]);
		// The removed stone adds one to the capture count.
		assertEquals(1, view.game.boardState.captures.white);
		// Removing the second dead stone frees black's area: 170 + 2 = 172 against 158.5 gives
		// 13.5.
		tap(view.boardCanvas, 2, 4);
		// Black: 170 points (its stone at (0,0) aside) and 2 prisoners; white 152 and komi.
		assertTrue(view.editPanel.textView.getText().toString().endsWith("* 흑 [13.5]집 승"));

		// The popup's third child leaves scoring. resultMode goes back to 0, the player panel
		// shows again, and the counter reads 1/41.
		popup.getChildAt(2).performClick();
		assertFalse(view.editPopup.isShowing());
		assertEquals(0, view.game.resultMode);
		assertEquals(View.VISIBLE, view.boardPanel.getVisibility());
		assertEquals("1/41", counter(view));
	}

	@Test
	public void browserListsRecordsAndFoldersGoesUpAndSorts() throws Exception {
		File folder = tmp.newFolder("records");
		new File(folder, "sub").mkdir();
		// Of these, notes.txt and d.Sgf are left out of the listing below, while a.NGF, c.gib and
		// e.xgf show.
		for (String name : new String[] {"b.sgf", "a.NGF", "c.gib", "notes.txt", "d.Sgf", "e.xgf"}) {
			new File(folder, name).createNewFile();
		}
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		gibo.getSharedPreferences(AppConstants.PREFS_NAME, 0).edit()
				.putString("FILEFOLDER", folder.getPath() + "/").putBoolean("SORT", false).commit();
		gibo.boardView.nextButton.performClick();
		FileActivity browser = startBrowser(shadowOf(gibo).getNextStartedActivityForResult());
		// ".." comes first, then folders marked with "/", then files, here from a up to e.
		assertEquals(Arrays.asList("..", "sub/", "a.NGF", "b.sgf", "c.gib", "e.xgf"), names(browser));
		assertEquals(folder.getPath() + "/", browser.pathView.getText().toString());

		// The button bar is the root layout's last child: sort toggle, parent folder, close.
		ViewGroup bar = (ViewGroup) browser.rootLayout.getChildAt(browser.rootLayout.getChildCount() - 1);
		// The toggle reverses the files while the folders stay on top.
		bar.getChildAt(0).performClick();
		assertEquals(Arrays.asList("..", "sub/", "e.xgf", "c.gib", "b.sgf", "a.NGF"), names(browser));

		// Into the folder, up with "..", then up with the parent button.
		browser.fileList.performItemClick(null, 1, 1);
		assertEquals(Arrays.asList(".."), names(browser));
		browser.fileList.performItemClick(null, 0, 0);
		assertEquals(folder.getPath() + "/", browser.pathView.getText().toString());
		bar.getChildAt(1).performClick();
		assertEquals(tmp.getRoot().getPath() + "/", browser.pathView.getText().toString());
		assertEquals(Arrays.asList("..", "records/"), names(browser));

		// The folder and the order are kept for the next time.
		FileActivity again = Robolectric.buildActivity(FileActivity.class,
				new Intent(gibo, FileActivity.class)).setup().get();
		assertEquals(Arrays.asList("..", "records/"), names(again));
		assertTrue(again.sortByName);

		// The third bar button closes the browser.
		bar.getChildAt(2).performClick();
		assertTrue(browser.isFinishing());
	}

	@Test
	public void downloadedRecordOpensAndAFailedDownloadSaysSo() throws Exception {
		File records = new File(tmp.getRoot(), "records/file");
		records.mkdirs();
		// Written under records/file; the server gives it out at /pbaduk/file/game.sgf.
		Files.write(new File(records, "game.sgf").toPath(), SGF.getBytes("UTF-8"));
		RecordServer server = new RecordServer(tmp.getRoot(), 0);
		server.start();
		try {
			final BoardView2 view = download(server.baseUrl() + "/pbaduk/file/game.sgf");
			waitFor(() -> view.infoLabel.getText().length() > 0);
			assertEquals("1/4", counter(view));
			assertEquals("흑 : Kim", view.boardPanel.blackLabel.getText().toString());
			// The loading dialog is closed once the record shows.
			assertFalse(view.loadingDialog.isShowing());

			// The error toast is made on the main thread, not in the download thread.
			BoardView2 failed = download(server.baseUrl() + "/pbaduk/file/missing.sgf");
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("통신 오류입니다!"));
			assertFalse(failed.loadingDialog.isShowing());
		} finally {
			// Stopped in finally, so a failed assertion does not leave the server running into
			// later tests.
			server.stop();
		}
	}

	/**
	 * A DATA extra holding a URL makes the viewer download that record when it starts.
	 */
	static BoardView2 download(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiboActivity.class);
		intent.putExtra("DATA", url);
		return Robolectric.buildActivity(GiboActivity.class, intent).setup().get().boardView;
	}
}
