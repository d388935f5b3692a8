/*
 * Tests the record viewer and its file browser through their own buttons, taps and list rows in
 * Robolectric. To open a file, the test stores the file's folder under FILEFOLDER in the option
 * preferences and presses the file button. It then builds FileActivity from the intent the viewer
 * asked to start, taps the file's row, and hands the browser's result back through receiveResult.
 * Loading finishes on another thread, so each open waits until the move counter has text. Checks
 * read the counter as position over move count, stones by [index][index], and the player, result,
 * comment and score texts. Only the download test starts a RecordServer.
 */
package com.weltedor.powerbadukwd;

import static com.weltedor.powerbadukwd.RecordsTest.waitFor;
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

import com.weltedor.board3.Constants;
import com.weltedor.board3.GameRecord;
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
 * The record viewer (GiboActivity / GoBoardView) and its file browser (FileActivity), driven
 * through their own buttons, at 1440x2400.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-xxhdpi")
public class ViewerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * CRLF line ends; the third move carries a C[] comment, and four moves give a count of 4.
	 */
	static final String SGF = "(;GM[1]SZ[19]PB[Kim]PW[Lee]RE[B+R]DT[2024-01-01]EV[Club]KM[6.5]\r\n"
			+ ";B[pd];W[dp];B[pp]C[third move];W[dd])\r\n";

	// NGF: line 2 white, 3 black, 5 handicap code, 8 date, 10 result; PM lines carry the moves
	// (colour at index 4, then two letters C..T for 1..18).
	static final String NGF = "Oro game\r\n19\r\nLee 3D\r\nKim 2D\r\nwww.example\r\n0\r\n0\r\n6\r\n"
			+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n3\r\n"
			+ "PMABBQEQE\r\nPMACWEQEQ\r\nPMADBQQQQ\r\n";
	/**
	 * Two STO lines, so the viewer opens at "1/2", and the test expects the first placed stone to
	 * be white at [3][15].
	 */
	static final String GIB = "\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\]\r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
			+ "\\[GAMERESULT=White wins\\]\r\n\\[GAMEDUM=6\\]\r\n\\[GAMEGONGJE=5\\]\r\n\\HE\r\n"
			+ "\\GS\r\n2 1 0\r\nINI 0 1 0 &4\r\nSTO 0 2 2 3 15\r\nSTO 0 3 1 15 15\r\n\\GE\r\n";

	@After
	public void leaveTrialPlay() {
		// GameRecord.counting is static.
		GameRecord.counting = false;
	}

	/**
	 * Writes with the MS949 charset, so the viewer's reading of that encoding is what gets
	 * exercised; returns the file for open.
	 */
	File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("MS949"));
		return file;
	}

	/**
	 * Entries as the browser lists them: ".." first, then folders with a trailing "/", then files.
	 */
	static List<String> names(FileActivity browser) {
		List<String> names = new ArrayList<String>();
		for (Object entry : browser.entries) {
			names.add(((FileEntry) entry).name);
		}
		return names;
	}

	static FileActivity startBrowser(ShadowActivity.IntentForResult request) {
		return Robolectric.buildActivity(FileActivity.class, request.intent).setup().get();
	}

	/** Opens the viewer, picks the file in the browser and hands the browser's result back. */
	static GiboActivity open(File file) {
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		gibo.getSharedPreferences(Constants.optionKey, 0).edit()
				.putString("FILEFOLDER", file.getParent() + "/").commit();
		gibo.board.fileButton.performClick();
		ShadowActivity.IntentForResult request = shadowOf(gibo).getNextStartedActivityForResult();
		FileActivity browser = startBrowser(request);
		// The row is looked up by name, because ".." and any folders come before the files.
		int position = names(browser).indexOf(file.getName());
		browser.fileList.performItemClick(null, position, position);
		// Finishing confirms that the tap chose the file and set a result.
		assertTrue(browser.isFinishing());
		// Feeds the original request, with the browser's result code and intent, into the viewer's
		// result handling.
		shadowOf(gibo).receiveResult(request.intent, shadowOf(browser).getResultCode(),
				shadowOf(browser).getResultIntent());
		final GoBoardView view = gibo.board;
		waitFor(() -> view.moveCounter.getText().length() > 0);
		return gibo;
	}

	static void tap(View view, int row, int col) {
		// Aims at the cell's centre: with a cellSize of 40, index 9 lands 360 + 20 = 380 px past
		// originX. The first index drives x and the second drives y.
		int x = BoardView.originX + BoardView.cellSize * row + BoardView.cellSize / 2;
		int y = BoardView.originY + BoardView.cellSize * col + BoardView.cellSize / 2;
		// Down and up share one timestamp and go straight to the view, making an instant tap with
		// no gesture delay.
		long now = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		view.dispatchTouchEvent(down);
		MotionEvent up = MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0);
		view.dispatchTouchEvent(up);
	}

	static String counter(GoBoardView view) {
		return view.moveCounter.getText().toString();
	}

	@Test
	public void sgfNgfAndGibOpenFromTheBrowserWithMovesAndPlayers() throws Exception {
		GoBoardView sgf = open(write("game.sgf", SGF)).board;
		assertEquals("1/4", counter(sgf));
		assertEquals(Constants.blackStone, sgf.game.board.stones[15][3]);
		assertEquals("흑 : Kim", sgf.blackPanel.blackPlayerLabel.getText().toString());
		assertEquals("백 : Lee", sgf.blackPanel.whitePlayerLabel.getText().toString());
		assertEquals("결과 : B+R", sgf.blackPanel.resultLabel.getText().toString());

		GoBoardView oro = open(write("game.ngf", NGF)).board;
		assertEquals("1/3", counter(oro));
		assertEquals(Constants.blackStone, oro.game.board.stones[15][3]);
		assertEquals("흑 : Kim 2D", oro.blackPanel.blackPlayerLabel.getText().toString());
		assertEquals("백 : Lee 3D", oro.blackPanel.whitePlayerLabel.getText().toString());
		assertEquals("결과 : White wins", oro.blackPanel.resultLabel.getText().toString());

		// The upper-case extension is still recognised as GIB.
		GoBoardView tygem = open(write("game.GIB", GIB)).board;
		assertEquals("1/2", counter(tygem));
		assertEquals(Constants.whiteStone, tygem.game.board.stones[3][15]);
		assertEquals("흑 : Kim (2D)", tygem.blackPanel.blackPlayerLabel.getText().toString());
		assertEquals("백 : Lee (3D)", tygem.blackPanel.whitePlayerLabel.getText().toString());
	}

	@Test
	public void toolbarStepsTapsRotatesAndLeaves() throws Exception {
		GiboActivity gibo = open(write("game.sgf", SGF));
		GoBoardView view = gibo.board;
		// Each lastButton click moves one step forward: from 1/4 to 2/4, then to move 3 with its
		// comment.
		view.lastButton.performClick();
		assertEquals("2/4", counter(view));
		view.lastButton.performClick();
		// Move 3 carries a comment: the comment panel replaces the players.
		assertEquals(View.VISIBLE, view.scorePanel.getVisibility());
		assertEquals("third move", view.scorePanel.messageText.getText().toString());
		// Back to 2/4: B[pp] at [15][15] comes off the board.
		view.firstButton.performClick();
		assertEquals("2/4", counter(view));
		assertEquals(Constants.emptyCell, view.game.board.stones[15][15]);
		// showButton jumps to 4/4, nextButton to 0/4, replayButton to 4/4 and prevButton to 0/4;
		// the assertions pin down these effects whatever the buttons are called.
		view.showButton.performClick();
		assertEquals("4/4", counter(view));
		view.nextButton.performClick();
		assertEquals("0/4", counter(view));
		view.replayButton.performClick();
		assertEquals("4/4", counter(view));
		view.prevButton.performClick();
		assertEquals("0/4", counter(view));
		assertEquals(Constants.emptyCell, view.game.board.stones[15][3]);

		// A tap on the board or on the info area steps one move forward.
		tap(view.boardView, 0, 0);
		assertEquals("1/4", counter(view));
		// The grandparent of blackPanel is the info area; an ACTION_DOWN alone is enough there to
		// step forward.
		View info = (View) view.blackPanel.getParent().getParent();
		info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals("2/4", counter(view));
		assertEquals(Constants.whiteStone, view.game.board.stones[3][15]);

		// Rotate: (r, c) goes to (18 - c, r).
		view.undoButton.performClick();
		assertEquals(Constants.blackStone, view.game.board.stones[15][15]);
		assertEquals(Constants.whiteStone, view.game.board.stones[3][3]);
		assertEquals(Constants.emptyCell, view.game.board.stones[15][3]);
		assertEquals("2/4", counter(view));

		// Leaving asks first; its "OK" is the negative button.
		view.exitButton.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog())
				.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(gibo.isFinishing());
	}

	@Test
	public void trialPlayAddsAMoveAndLeavingRestoresTheRecord() throws Exception {
		GoBoardView view = open(write("game.sgf", SGF)).board;
		// From 2/4 the toggle turns trial play on; a tapped stone becomes move 3 and the total
		// drops to 3, dropping the record's later moves from the count.
		view.lastButton.performClick();
		view.viewToggleButton.performClick();
		assertTrue(GameRecord.counting);
		// White played last, so black tries the next move.
		tap(view.boardView, 9, 9);
		assertEquals(Constants.blackStone, view.game.board.stones[9][9]);
		assertEquals("3/3", counter(view));
		tap(view.boardView, 10, 10);
		assertEquals(Constants.whiteStone, view.game.board.stones[10][10]);

		// Turning trial play off removes both trial stones and returns to 2/4, with the full
		// record back, so replay reaches 4/4 with B[pp] in place.
		view.viewToggleButton.performClick();
		assertFalse(GameRecord.counting);
		assertEquals("2/4", counter(view));
		assertEquals(Constants.emptyCell, view.game.board.stones[9][9]);
		assertEquals(Constants.emptyCell, view.game.board.stones[10][10]);
		view.replayButton.performClick();
		assertEquals("4/4", counter(view));
		assertEquals(Constants.blackStone, view.game.board.stones[15][15]);
	}

	@Test
	public void scoringMarksADeadStoneAndShowsTheResult() throws Exception {
		// Black walls off rows 0-8 (171 points), white rows 11-18 (152); a white stone lies dead
		// in black's area.
		StringBuilder sgf = new StringBuilder("(;PB[Kim]PW[Lee]KM[6.5]");
		// Columns a to s give 19 pairs, or 38 moves; W[cc] makes 39, the moveNumber checked after
		// scoring starts.
		for (char col = 'a'; col <= 's'; col++) {
			sgf.append(";B[j").append(col).append("];W[k").append(col).append("]");
		}
		sgf.append(";W[cc])");
		GoBoardView view = open(write("finished.sgf", sgf.toString())).board;

		view.editButton.performClick();
		assertTrue(view.editPopup.isShowing());
		ViewGroup popup = (ViewGroup) view.editPopup.getContentView();
		// Popup child 1 starts scoring at the last move; child 2 closes the popup, sets resultType
		// to 0, brings back the players panel and shows "1/39".
		popup.getChildAt(1).performClick();
		assertEquals(39, view.game.board.moveNumber);
		assertTrue(view.editPanel.textView.getText().toString().endsWith("* 백 [158.5]집 승"));

		// Tapping [2][2], where W[cc] lies, marks that stone dead: it leaves the board and the
		// winner flips.
		tap(view.boardView, 2, 2);
		assertEquals(Constants.emptyCell, view.game.board.stones[2][2]);
		assertTrue(view.editPanel.textView.getText().toString().endsWith("* 흑 [13.5]집 승"));

		popup.getChildAt(2).performClick();
		assertFalse(view.editPopup.isShowing());
		assertEquals(0, view.game.resultType);
		assertEquals(View.VISIBLE, view.blackPanel.getVisibility());
		assertEquals("1/39", counter(view));
	}

	@Test
	public void browserListsRecordsAndFoldersGoesUpAndSorts() throws Exception {
		File folder = tmp.newFolder("records");
		new File(folder, "sub").mkdir();
		for (String name : new String[] {"b.sgf", "a.NGF", "c.gib", "notes.txt", "d.Sgf"}) {
			new File(folder, name).createNewFile();
		}
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		gibo.getSharedPreferences(Constants.optionKey, 0).edit()
				.putString("FILEFOLDER", folder.getPath() + "/").putBoolean("SORT", false).commit();
		gibo.board.fileButton.performClick();
		FileActivity browser = startBrowser(shadowOf(gibo).getNextStartedActivityForResult());
		assertEquals(Arrays.asList("..", "sub/", "a.NGF", "b.sgf", "c.gib"), names(browser));
		assertEquals(folder.getPath() + "/", browser.pathText.getText().toString());

		// The button bar is listLayout's last child; children 0, 1 and 2 act as sort, parent
		// folder and close in the steps below.
		ViewGroup bar = (ViewGroup) browser.listLayout.getChildAt(browser.listLayout.getChildCount() - 1);
		bar.getChildAt(0).performClick();
		// The sort button reverses the file order, and the folder stays second.
		assertEquals(Arrays.asList("..", "sub/", "c.gib", "b.sgf", "a.NGF"), names(browser));

		// Into the folder, up with "..", then up with the parent button.
		browser.fileList.performItemClick(null, 1, 1);
		assertEquals(Arrays.asList(".."), names(browser));
		browser.fileList.performItemClick(null, 0, 0);
		assertEquals(folder.getPath() + "/", browser.pathText.getText().toString());
		bar.getChildAt(1).performClick();
		assertEquals(tmp.getRoot().getPath() + "/", browser.pathText.getText().toString());
		assertEquals(Arrays.asList("..", "records/"), names(browser));

		// The folder and the order are kept for the next time.
		FileActivity again = Robolectric.buildActivity(FileActivity.class,
				new Intent(gibo, FileActivity.class)).setup().get();
		assertEquals(Arrays.asList("..", "records/"), names(again));
		assertTrue(again.sortByName);

		bar.getChildAt(2).performClick();
		assertTrue(browser.isFinishing());
	}

	@Test
	public void downloadedRecordOpensAndAFailedDownloadSaysSo() throws Exception {
		// Written as UTF-8 under records/file, where the server answers /pbaduk/file/ requests,
		// unlike write's MS949.
		File records = new File(tmp.getRoot(), "records/file");
		records.mkdirs();
		Files.write(new File(records, "game.sgf").toPath(), SGF.getBytes("UTF-8"));
		RecordServer server = new RecordServer(tmp.getRoot(), 0);
		server.start();
		try {
			final GoBoardView view = download(server.baseUrl() + "/pbaduk/file/game.sgf");
			waitFor(() -> view.moveCounter.getText().length() > 0);
			assertEquals("1/4", counter(view));
			assertEquals("흑 : Kim", view.blackPanel.blackPlayerLabel.getText().toString());
			assertFalse(view.progressDialog.isShowing());

			// The error toast is made on the main thread, not in the download thread.
			GoBoardView failed = download(server.baseUrl() + "/pbaduk/file/missing.sgf");
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("통신 오류입니다!"));
			assertFalse(failed.progressDialog.isShowing());
		} finally {
			server.stop();
		}
	}

	/**
	 * Starts the viewer with a DATA URL, the same extra the records list sends, so the viewer
	 * downloads the record instead of asking for a file.
	 */
	static GoBoardView download(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiboActivity.class);
		intent.putExtra("DATA", url);
		return Robolectric.buildActivity(GiboActivity.class, intent).setup().get().board;
	}
}
