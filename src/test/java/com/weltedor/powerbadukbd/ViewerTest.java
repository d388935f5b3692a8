/*
 * Exercises the record viewer with local files and with downloads. open sets the FILEFOLDER
 * preference and lets the viewer's first button start FileActivity for a result. It then picks the
 * file in that browser, feeds the browser's result back with receiveResult, and waits for the move
 * counter. Tests go on to drive the toolbar, board taps, trial play, scoring, and the browser's
 * sorting and folder moves. They read the board cells, the labels and the browser entries back.
 */
package com.weltedor.powerbadukbd;

import static com.weltedor.powerbadukbd.ProblemsTest.waitFor;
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

import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;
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
 * through their own buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w352dp-h587dp-port-hdpi")
public class ViewerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The header gives players, result, date, event and komi. There are four moves, the third with
	 * the comment "third move", and lines end in CRLF.
	 */
	static final String SGF = "(;GM[1]SZ[19]PB[Kim]PW[Lee]RE[B+R]DT[2024-01-01]EV[Club]KM[6.5]\r\n"
			+ ";B[pd];W[dp];B[pp]C[third move];W[dd])\r\n";

	@After
	public void leaveTrialPlay() {
		// GoGame.timeLimited is static.
		GoGame.timeLimited = false;
	}

	File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		// The text is encoded as MS949; for the plain ASCII records in this class that gives the
		// same bytes as ASCII.
		Files.write(file.toPath(), text.getBytes("MS949"));
		return file;
	}

	static List<String> names(FileActivity browser) {
		List<String> names = new ArrayList<String>();
		for (Object entry : browser.entries) {
			// entries holds FileEntry objects behind a raw type; only their names are compared.
			names.add(((FileEntry) entry).name);
		}
		return names;
	}

	static FileActivity startBrowser(ShadowActivity.IntentForResult request) {
		// Builds the browser from the very intent the viewer asked to start, much as the system
		// would.
		return Robolectric.buildActivity(FileActivity.class, request.intent).setup().get();
	}

	/** Opens the viewer, picks the file in the browser and hands the browser's result back. */
	static GiboActivity open(File file) {
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		// The browser opens in this folder. The path carries a trailing "/" as the browser shows
		// paths, and commit() writes the setting before the button is pressed.
		gibo.getSharedPreferences(AppConstants.optionKey, 0).edit()
				.putString("FILEFOLDER", file.getParent() + "/").commit();
		gibo.board.firstButton.performClick();
		ShadowActivity.IntentForResult request = shadowOf(gibo).getNextStartedActivityForResult();
		FileActivity browser = startBrowser(request);
		// indexOf gives -1 if the browser does not list the file.
		int position = names(browser).indexOf(file.getName());
		browser.fileList.performItemClick(null, position, position);
		// Picking a record file ends the browser with its result.
		assertTrue(browser.isFinishing());
		// receiveResult passes the browser's result code and data back to the viewer against the
		// original request.
		shadowOf(gibo).receiveResult(request.intent, shadowOf(browser).getResultCode(),
				shadowOf(browser).getResultIntent());
		final GoBoardView view = gibo.board;
		// Loading counts as done once the counter shows any text.
		waitFor(() -> view.moveCounter.getText().length() > 0);
		return gibo;
	}

	/**
	 * row is the x index and col the y index. Both events carry one timestamp, and nothing idles
	 * afterwards, so callers check the board right away.
	 */
	static void tap(View view, int row, int col) {
		int x = BoardView.marginX + BoardView.cellSize * row + BoardView.cellSize / 2;
		int y = BoardView.marginY + BoardView.cellSize * col + BoardView.cellSize / 2;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
	}

	static String counter(GoBoardView view) {
		return view.moveCounter.getText().toString();
	}

	@Test
	public void sgfNgfAndGibOpenFromTheBrowserWithMovesAndPlayers() throws Exception {
		GoBoardView sgf = open(write("game.sgf", SGF)).board;
		// The first move is already on the board, so the counter reads 1/4 with B[pd] at (15,3).
		assertEquals("1/4", counter(sgf));
		assertEquals(AppConstants.stateBlack, sgf.game.board.cells[15][3]);
		assertEquals("흑 : Kim", sgf.recordView.blackLabel.getText().toString());
		assertEquals("백 : Lee", sgf.recordView.whiteLabel.getText().toString());
		assertEquals("결과 : B+R", sgf.recordView.resultLabel.getText().toString());

		// NGF: line 2 white, 3 black, 5 handicap code, 8 date, 10 result; PM lines carry the moves
		// (colour at index 4, then two letters C..T for 1..18).
		String ngf = "Oro game\r\n19\r\nLee 3D\r\nKim 2D\r\nwww.example\r\n0\r\n0\r\n6\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n3\r\n"
				+ "PMABBQEQE\r\nPMACWEQEQ\r\nPMADBQQQQ\r\n";
		// Tracing the first PM line: index 4 is B, and Q and E give 15 and 3, counting C as 1, so
		// black lands at (15,3). Three PM lines give 1/3, and the shown result drops the "!".
		GoBoardView oro = open(write("game.ngf", ngf)).board;
		assertEquals("1/3", counter(oro));
		assertEquals(AppConstants.stateBlack, oro.game.board.cells[15][3]);
		assertEquals("흑 : Kim 2D", oro.recordView.blackLabel.getText().toString());
		assertEquals("백 : Lee 3D", oro.recordView.whiteLabel.getText().toString());
		assertEquals("결과 : White wins", oro.recordView.resultLabel.getText().toString());

		String gib = "\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\]\r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMERESULT=White wins\\]\r\n\\[GAMEDUM=6\\]\r\n\\[GAMEGONGJE=5\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 0 &4\r\nSTO 0 2 2 3 15\r\nSTO 0 3 1 15 15\r\n\\GE\r\n";
		// Names come from GAMEBLACKNAME and GAMEWHITENAME. The first STO line ends with colour 2
		// at 3 15, so move 1 is a white stone at (3,15), and there are two moves in all.
		GoBoardView tygem = open(write("game.GIB", gib)).board;
		assertEquals("1/2", counter(tygem));
		assertEquals(AppConstants.stateWhite, tygem.game.board.cells[3][15]);
		assertEquals("흑 : Kim (2D)", tygem.recordView.blackLabel.getText().toString());
		assertEquals("백 : Lee (3D)", tygem.recordView.whiteLabel.getText().toString());
	}

	@Test
	public void toolbarStepsTapsRotatesAndLeaves() throws Exception {
		GiboActivity gibo = open(write("game.sgf", SGF));
		GoBoardView view = gibo.board;
		// fifthButton steps forward one move from 1/4.
		view.fifthButton.performClick();
		assertEquals("2/4", counter(view));
		view.fifthButton.performClick();
		// Move 3 carries a comment: the comment panel replaces the players.
		assertEquals(View.VISIBLE, view.problemView.getVisibility());
		assertEquals("third move", view.problemView.textView.getText().toString());
		// fourthButton steps back from 3 to 2, removing B[pp] at (15,15).
		view.fourthButton.performClick();
		assertEquals("2/4", counter(view));
		assertEquals(AppConstants.stateEmpty, view.game.board.cells[15][15]);
		// sixthButton reaches 4/4 from 2/4, and thirdButton then goes to 0/4.
		view.sixthButton.performClick();
		assertEquals("4/4", counter(view));
		view.thirdButton.performClick();
		assertEquals("0/4", counter(view));
		// seventhButton goes to 4/4, and secondButton returns to 0/4 with the first stone removed.
		view.seventhButton.performClick();
		assertEquals("4/4", counter(view));
		view.secondButton.performClick();
		assertEquals("0/4", counter(view));
		assertEquals(AppConstants.stateEmpty, view.game.board.cells[15][3]);
		// Back to the start keeps the record: it still plays through.
		view.seventhButton.performClick();
		assertEquals("4/4", counter(view));
		view.secondButton.performClick();

		// A tap on the board or on the info area steps one move forward.
		tap(view.boardCanvas, 0, 0);
		assertEquals("1/4", counter(view));
		// info is recordView's grandparent. A bare ACTION_DOWN there also steps forward, placing
		// W[dp] at (3,15).
		View info = (View) view.recordView.getParent().getParent();
		info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals("2/4", counter(view));
		assertEquals(AppConstants.stateWhite, view.game.board.cells[3][15]);

		// Rotate: (r, c) goes to (18 - c, r).
		view.eighthButton.performClick();
		// Black (15,3) goes to (18 - 3, 15) = (15,15), and white (3,15) goes to (3,3). The counter
		// is unchanged.
		assertEquals(AppConstants.stateBlack, view.game.board.cells[15][15]);
		assertEquals(AppConstants.stateWhite, view.game.board.cells[3][3]);
		assertEquals(AppConstants.stateEmpty, view.game.board.cells[15][3]);
		assertEquals("2/4", counter(view));

		// Leaving asks first; its "OK" is the negative button.
		view.ninthButton.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog())
				.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(gibo.isFinishing());
	}

	@Test
	public void trialPlayAddsAMoveAndLeavingRestoresTheRecord() throws Exception {
		GoBoardView view = open(write("game.sgf", SGF)).board;
		// At 2/4 white has just played.
		view.fifthButton.performClick();
		view.hintToggle.performClick();
		assertTrue(GoGame.timeLimited);
		// White played last, so black tries the next move.
		tap(view.boardCanvas, 9, 9);
		assertEquals(AppConstants.stateBlack, view.game.board.cells[9][9]);
		// In trial play the counter counts the new move as 3 of 3, so the record's remaining moves
		// are not counted.
		assertEquals("3/3", counter(view));
		tap(view.boardCanvas, 10, 10);
		assertEquals(AppConstants.stateWhite, view.game.board.cells[10][10]);

		view.hintToggle.performClick();
		assertFalse(GoGame.timeLimited);
		// Leaving trial play removes both trial stones and returns to 2/4 with the record whole.
		assertEquals("2/4", counter(view));
		assertEquals(AppConstants.stateEmpty, view.game.board.cells[9][9]);
		assertEquals(AppConstants.stateEmpty, view.game.board.cells[10][10]);
		view.seventhButton.performClick();
		assertEquals("4/4", counter(view));
		assertEquals(AppConstants.stateBlack, view.game.board.cells[15][15]);
	}

	@Test
	public void scoringMarksADeadStoneAndShowsTheResult() throws Exception {
		// Black walls off rows 0-8 (171 points), white rows 11-18 (152); a white stone lies dead
		// in black's area.
		StringBuilder sgf = new StringBuilder("(;PB[Kim]PW[Lee]KM[6.5]");
		// Nineteen pairs put black on x = 9 (column j) and white on x = 10 (column k) for y = 0 to
		// 18. With W[cc] at (2,2) that makes 39 moves.
		for (char col = 'a'; col <= 's'; col++) {
			sgf.append(";B[j").append(col).append("];W[k").append(col).append("]");
		}
		sgf.append(";W[cc])");
		GoBoardView view = open(write("finished.sgf", sgf.toString())).board;

		view.editButton.performClick();
		assertTrue(view.scorePopup.isShowing());
		ViewGroup popup = (ViewGroup) view.scorePopup.getContentView();
		// Child 1 starts counting at the last move, number 39.
		popup.getChildAt(1).performClick();
		assertEquals(39, view.game.board.moveNumber);
		// The 158.5 matches white's 152 points plus 6.5 komi, with black's side scoring nothing
		// while the white stone sits in it.
		assertTrue(view.editView.textView.getText().toString().endsWith("* 백 [158.5]집 승"));

		tap(view.boardCanvas, 2, 2);
		assertEquals(AppConstants.stateEmpty, view.game.board.cells[2][2]);
		// Tapping (2,2) marks the stone dead and removes it, giving 171 + 1 - 158.5 = 13.5 for
		// black.
		assertTrue(view.editView.textView.getText().toString().endsWith("* 흑 [13.5]집 승"));

		// Child 2 ends scoring and returns to move 1 with the players panel showing.
		popup.getChildAt(2).performClick();
		assertFalse(view.scorePopup.isShowing());
		assertEquals(0, view.game.resultType);
		assertEquals(View.VISIBLE, view.recordView.getVisibility());
		assertEquals("1/39", counter(view));
	}

	@Test
	public void browserListsRecordsAndFoldersGoesUpAndSorts() throws Exception {
		File folder = tmp.newFolder("records");
		new File(folder, "sub").mkdir();
		// One sub-folder and six files; notes.txt is not listed.
		for (String name : new String[] {"b.sgf", "a.NGF", "c.gib", "notes.txt", "d.Sgf", "e.xgf"}) {
			new File(folder, name).createNewFile();
		}
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		gibo.getSharedPreferences(AppConstants.optionKey, 0).edit()
				.putString("FILEFOLDER", folder.getPath() + "/").putBoolean("SORT", false).commit();
		gibo.board.firstButton.performClick();
		FileActivity browser = startBrowser(shadowOf(gibo).getNextStartedActivityForResult());
		assertEquals(Arrays.asList("..", "sub/", "a.NGF", "b.sgf", "c.gib", "e.xgf"), names(browser));
		assertEquals(folder.getPath() + "/", browser.pathView.getText().toString());

		// The button bar is rootLayout's last child: child 0 sorts, 1 goes to the parent folder
		// and 2 closes.
		ViewGroup bar = (ViewGroup) browser.rootLayout.getChildAt(browser.rootLayout.getChildCount() - 1);
		bar.getChildAt(0).performClick();
		// Sorting reverses only the record files; ".." and the folders stay first.
		assertEquals(Arrays.asList("..", "sub/", "e.xgf", "c.gib", "b.sgf", "a.NGF"), names(browser));

		// Into the folder, up with "..", then up with the parent button.
		browser.fileList.performItemClick(null, 1, 1);
		assertEquals(Arrays.asList(".."), names(browser));
		browser.fileList.performItemClick(null, 0, 0);
		assertEquals(folder.getPath() + "/", browser.pathView.getText().toString());
		// The parent button moves above records to the temporary root, which holds only that
		// folder.
		bar.getChildAt(1).performClick();
		assertEquals(tmp.getRoot().getPath() + "/", browser.pathView.getText().toString());
		assertEquals(Arrays.asList("..", "records/"), names(browser));

		// The folder and the order are kept for the next time.
		FileActivity again = Robolectric.buildActivity(FileActivity.class,
				new Intent(gibo, FileActivity.class)).setup().get();
		assertEquals(Arrays.asList("..", "records/"), names(again));
		assertTrue(again.sortByName);

		// Child 2 closes the browser.
		bar.getChildAt(2).performClick();
		assertTrue(browser.isFinishing());
	}

	@Test
	public void downloadedRecordOpensAndAFailedDownloadSaysSo() throws Exception {
		File records = new File(tmp.getRoot(), "records/file");
		// Files under records/file answer requests for /pbaduk/file/, as in RecordsTest.
		records.mkdirs();
		Files.write(new File(records, "game.sgf").toPath(), SGF.getBytes("UTF-8"));
		RecordServer server = new RecordServer(tmp.getRoot(), 0);
		server.start();
		try {
			final GoBoardView view = download(server.baseUrl() + "/pbaduk/file/game.sgf");
			waitFor(() -> view.moveCounter.getText().length() > 0);
			assertEquals("1/4", counter(view));
			assertEquals("흑 : Kim", view.recordView.blackLabel.getText().toString());
			assertFalse(view.loadingDialog.isShowing());
			// Opened from the records screen, the file button leaves instead.
			view.firstButton.performClick();
			assertTrue(view.activity.isFinishing());

			// The error toast is made on the main thread, not in the download thread.
			GoBoardView failed = download(server.baseUrl() + "/pbaduk/file/missing.sgf");
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("통신 오류입니다!"));
			// The loading dialog is closed on failure too.
			assertFalse(failed.loadingDialog.isShowing());
		} finally {
			server.stop();
		}
	}

	static GoBoardView download(String url) {
		// A viewer built with a DATA URL starts loading it during setup; the caller waits for the
		// outcome.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiboActivity.class);
		intent.putExtra("DATA", url);
		return Robolectric.buildActivity(GiboActivity.class, intent).setup().get().board;
	}
}
