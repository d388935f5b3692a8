/*
 * Exercises the record viewer and its file browser through their own buttons and touch events,
 * using record files written into a temporary folder. open() stores that folder in the FILEFOLDER
 * preference and starts the browser from the viewer's file button. It then picks the file and
 * hands the browser's result back to the viewer. Tests step through moves, tap the board, enter
 * trial play and scoring, browse folders, and download records from a RecordServer. GoGame.limited
 * is static and is cleared after each test, so trial play from one test cannot carry into the
 * next.
 */
package com.weltedor.powerbadukld;

import static com.weltedor.powerbadukld.ProblemsTest.waitFor;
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

import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The record viewer (GiboActivity / GameView) and its file browser (FileActivity) at 1056x1760,
 * driven through their own buttons.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w704dp-h1174dp-port-hdpi")
public class ViewerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * CRLF line ends are part of the record, and move 3 (pp) carries a comment that the toolbar
	 * test expects in the comment panel.
	 */
	static final String SGF = "(;GM[1]SZ[19]PB[Kim]PW[Lee]RE[B+R]DT[2024-01-01]EV[Club]KM[6.5]\r\n"
			+ ";B[pd];W[dp];B[pp]C[third move];W[dd])\r\n";

	@After
	public void leaveTrialPlay() {
		// GoGame.limited is static.
		GoGame.limited = false;
	}

	/**
	 * Encodes the text in the Korean code page MS949 rather than UTF-8, so the viewer's file
	 * reading is tested against that encoding. The file is written straight into the temporary
	 * root.
	 */
	File write(String name, String text) throws Exception {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), text.getBytes("MS949"));
		return file;
	}

	/**
	 * Reads the browser's entries list directly; the cast assumes each entry is a FileItem.
	 */
	static List<String> names(FileActivity browser) {
		List<String> names = new ArrayList<String>();
		for (Object entry : browser.entries)
			names.add(((FileItem) entry).name);
		return names;
	}

	/** Opens the viewer, picks the file in the browser and hands the browser's result back. */
	static GiboActivity open(File file) {
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		// Must be written before fileButton is clicked so the browser opens in the file's folder;
		// commit() writes it at once.
		gibo.getSharedPreferences(Config.optionKey, 0).edit()
				.putString("FILEFOLDER", file.getParent() + "/").commit();
		gibo.gameView.fileButton.performClick();
		ShadowActivity.IntentForResult request = shadowOf(gibo).getNextStartedActivityForResult();
		FileActivity browser = Robolectric.buildActivity(FileActivity.class, request.intent).setup().get();
		// Index of the file among the browser's entries, where '..' and folders come first;
		// performItemClick takes it as both position and id.
		int position = names(browser).indexOf(file.getName());
		browser.fileList.performItemClick(null, position, position);
		assertTrue(browser.isFinishing());
		// Robolectric does not carry the result back by itself, so the browser's result code and
		// intent are delivered to the viewer here.
		shadowOf(gibo).receiveResult(request.intent, shadowOf(browser).getResultCode(),
				shadowOf(browser).getResultIntent());
		GameView view = gibo.gameView;
		// The record loads asynchronously; a non-empty move counter marks it as shown.
		waitFor(() -> view.moveCountView.getText().length() > 0);
		return gibo;
	}

	/**
	 * Turns board coordinates into the pixel at the centre of that cell from BoardView's margin
	 * and cell size. For example, x = 0 gives MARGIN_X + CELL_SIZE / 2. It then sends a down and
	 * an up event with the same time stamp.
	 */
	static void tap(View view, int x, int y) {
		float px = BoardView.MARGIN_X + BoardView.CELL_SIZE * x + BoardView.CELL_SIZE / 2;
		float py = BoardView.MARGIN_Y + BoardView.CELL_SIZE * y + BoardView.CELL_SIZE / 2;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
	}

	static String counter(GameView view) {
		return view.moveCountView.getText().toString();
	}

	static String black(GameView view) {
		return view.normalPanel.blackLabel.getText().toString();
	}

	/**
	 * One file per format: SGF, XGF with header lines before the game tree, NGF with fixed line
	 * positions, and GIB with a header block and STO move lines. Each must open at move 1 with its
	 * players shown.
	 */
	@Test
	public void sgfXgfNgfAndGibOpenFromTheBrowserWithMovesAndPlayers() throws Exception {
		GameView sgf = open(write("game.sgf", SGF)).gameView;
		assertEquals("1/4", counter(sgf));
		assertEquals(Config.BLACK, sgf.game.boardState.stones[15][3]);
		assertEquals("흑 : Kim", black(sgf));
		assertEquals("백 : Lee", sgf.normalPanel.whiteLabel.getText().toString());
		assertEquals("결과 : B+R", sgf.normalPanel.resultLabel.getText().toString());
		assertEquals("날짜 : 2024-01-01", sgf.normalPanel.dateLabel.getText().toString());
		assertEquals("기전 : Club", sgf.normalPanel.timeLabel.getText().toString());

		// As the record maker saves it: handicap stones as AB, each comment before its move.
		String xgf = "PowerBaduk \r\nXGF v1.0 \r\n(;\r\nEV[]\r\nPB[Kim]\r\nPW[Lee]\r\nDT[]\r\nRE[]\r\n"
				+ "KM[0.0]\r\nPM[접바둑 2점]\r\nTM[]\r\nMG[]\r\nHA[2]\r\n;AB[pd];AB[dp]"
				+ "C[first reply];W[dd])\r\n";
		GameView saved = open(write("saved.xgf", xgf)).gameView;
		// Each AB node is counted as a move, so two handicap stones plus one white move give 1/3.
		// One step on places white at dd and shows the comment written before that move.
		assertEquals("1/3", counter(saved));
		assertEquals("방식 : 접바둑 2점", saved.normalPanel.methodLabel.getText().toString());
		saved.nextButton.performClick();
		assertEquals(Config.WHITE, saved.game.boardState.stones[3][3]);
		assertEquals("first reply", saved.scorePanel.textView.getText().toString());

		// NGF: line 2 white, 3 black, 5 handicap code, 8 date, 10 result; PM lines carry the moves
		// (colour at index 4, then two letters C..T for 1..18).
		String ngf = "Oro game\r\n19\r\nLee 3D\r\nKim 2D\r\nwww.example\r\n0\r\n0\r\n6\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n3\r\n"
				+ "PMABBQEQE\r\nPMACWEQEQ\r\nPMADBQQQQ\r\n";
		// Three PM lines give 1/3, and the result label shows the result line without its trailing
		// '!'.
		GameView oro = open(write("game.ngf", ngf)).gameView;
		assertEquals("1/3", counter(oro));
		assertEquals(Config.BLACK, oro.game.boardState.stones[15][3]);
		assertEquals("흑 : Kim 2D", black(oro));
		assertEquals("결과 : White wins", oro.normalPanel.resultLabel.getText().toString());

		// The two STO lines give 1/2, and the black name from GAMEBLACKNAME is shown as given,
		// parentheses included.
		String gib = "\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\]\r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMERESULT=White wins\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 0 &4\r\nSTO 0 2 2 3 15\r\nSTO 0 3 1 15 15\r\n\\GE\r\n";
		GameView tygem = open(write("game.GIB", gib)).gameView;
		assertEquals("1/2", counter(tygem));
		assertEquals(Config.WHITE, tygem.game.boardState.stones[3][15]);
		assertEquals("흑 : Kim (2D)", black(tygem));
	}

	/**
	 * Steps the record with each toolbar button, advances it by tapping the board and the info
	 * area, rotates the position, and finally leaves through the confirm dialog.
	 */
	@Test
	public void toolbarStepsTapsRotatesAndLeaves() throws Exception {
		GiboActivity gibo = open(write("game.sgf", SGF));
		GameView view = gibo.gameView;
		view.playButton.performClick(); // forward 1
		assertEquals("2/4", counter(view));
		view.playButton.performClick();
		// Move 3 carries a comment: the comment panel replaces the players.
		assertEquals(View.VISIBLE, view.scorePanel.getVisibility());
		assertEquals("third move", view.scorePanel.textView.getText().toString());
		view.turnButton.performClick(); // back 1
		assertEquals("2/4", counter(view));
		assertEquals(Config.EMPTY, view.game.boardState.stones[15][15]);
		// Steps are clamped to the record: forward 10 from move 2 stops at 4/4, and back 10 from
		// there stops at 0/4.
		view.nextButton.performClick(); // forward 10
		assertEquals("4/4", counter(view));
		view.forwardButton.performClick(); // back 10
		assertEquals("0/4", counter(view));
		view.prevButton.performClick(); // to the end
		assertEquals("4/4", counter(view));
		view.backButton.performClick(); // to the start
		assertEquals("0/4", counter(view));

		// A tap on the board or on the info area steps one move forward.
		tap(view.boardView, 0, 0);
		assertEquals("1/4", counter(view));
		// The info area is the players panel's grandparent, and a single ACTION_DOWN on it is
		// enough to step.
		View info = (View) view.normalPanel.getParent().getParent();
		info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals("2/4", counter(view));
		assertEquals(Config.WHITE, view.game.boardState.stones[3][15]);

		// Rotate: (x, y) goes to (18 - y, x), and the moves still to come with it.
		view.rewindButton.performClick();
		// Worked through at move 2: black's pd at (15,3) goes to (18-3, 15) = (15,15), and white's
		// dp at (3,15) goes to (3,3). The next move, pp at (15,15), comes out at (3,15).
		assertEquals(Config.BLACK, view.game.boardState.stones[15][15]);
		assertEquals(Config.WHITE, view.game.boardState.stones[3][3]);
		assertEquals(Config.EMPTY, view.game.boardState.stones[15][3]);
		assertEquals("2/4", counter(view));
		view.playButton.performClick();
		assertEquals(Config.BLACK, view.game.boardState.stones[3][15]);

		// Leaving asks first; its "OK" is the negative button.
		view.closeButton.performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(gibo.isFinishing());
	}

	/**
	 * Trial play starts at move 2, and the tries alternate colour from the last shown move. The
	 * counter counts the tries from there, showing 3/3 after one. Leaving trial play drops the
	 * tries and returns to 2/4, with the full record still reachable.
	 */
	@Test
	public void trialPlayAddsMovesAndLeavingRestoresTheRecord() throws Exception {
		GameView view = open(write("game.sgf", SGF)).gameView;
		view.playButton.performClick();
		view.viewModeButton.performClick();
		assertTrue(GoGame.limited);
		// White played last, so black tries the next move.
		tap(view.boardView, 9, 9);
		assertEquals(Config.BLACK, view.game.boardState.stones[9][9]);
		assertEquals("3/3", counter(view));
		tap(view.boardView, 10, 10);
		assertEquals(Config.WHITE, view.game.boardState.stones[10][10]);

		view.viewModeButton.performClick();
		assertFalse(GoGame.limited);
		assertEquals("2/4", counter(view));
		assertEquals(Config.EMPTY, view.game.boardState.stones[9][9]);
		view.prevButton.performClick();
		assertEquals("4/4", counter(view));
		assertEquals(Config.BLACK, view.game.boardState.stones[15][15]);
	}

	/**
	 * The expected scores work out as follows. Before marking, white has 152 + 6.5 = 158.5. Once
	 * cc is dead, black has its 171 points plus the captured stone, and 172 - 152 - 6.5 = 13.5.
	 */
	@Test
	public void scoringMarksADeadStoneAndShowsTheResult() throws Exception {
		// Black walls off rows 0-8 (171 points), white rows 11-18 (152); a white stone lies dead
		// in black's area.
		StringBuilder sgf = new StringBuilder("(;PB[Kim]PW[Lee]KM[6.5]");
		// Columns a to s are all 19 columns. Each pass plays black on j and white on k, 38 moves
		// in all, and W[cc] makes 39.
		for (char col = 'a'; col <= 's'; col++)
			sgf.append(";B[j").append(col).append("];W[k").append(col).append("]");
		sgf.append(";W[cc])");
		GameView view = open(write("finished.sgf", sgf.toString())).gameView;

		view.editButton.performClick();
		assertTrue(view.dialogPopup.isShowing());
		ViewGroup popup = (ViewGroup) view.dialogPopup.getContentView();
		popup.getChildAt(1).performClick(); // 사석지정: mark the dead stones
		// Scoring starts at the last move, 39, with the 158.5 result shown before any stone is
		// marked.
		assertEquals(39, view.game.boardState.moveNumber);
		assertTrue(view.editPanel.textView.getText().toString().endsWith("* 백 [158.5]집 승"));

		// In scoring mode a tap on a stone marks it dead and clears its point.
		tap(view.boardView, 2, 2);
		assertEquals(Config.EMPTY, view.game.boardState.stones[2][2]);
		assertTrue(view.editPanel.textView.getText().toString().endsWith("* 흑 [13.5]집 승"));

		popup.getChildAt(2).performClick(); // 계가종료: end the count
		assertFalse(view.dialogPopup.isShowing());
		assertEquals(0, view.game.mode);
		assertEquals(View.VISIBLE, view.normalPanel.getVisibility());
		// Ending the count returns to mode 0, with the players panel and the counter shown at
		// 1/39.
		assertEquals("1/39", counter(view));
	}

	/**
	 * Of the six files, notes.txt and d.Sgf are not listed. '..' and folders come before files,
	 * and files sort by name in the order set by SORT.
	 */
	@Test
	public void browserListsRecordsAndFoldersGoesUpAndSorts() throws Exception {
		File folder = tmp.newFolder("records");
		new File(folder, "sub").mkdir();
		for (String name : new String[] {"b.sgf", "a.NGF", "c.gib", "e.xgf", "notes.txt", "d.Sgf"})
			new File(folder, name).createNewFile();
		GiboActivity gibo = Robolectric.buildActivity(GiboActivity.class).setup().get();
		// SORT false starts the list ascending; the first bar button flips it to descending.
		gibo.getSharedPreferences(Config.optionKey, 0).edit()
				.putString("FILEFOLDER", folder.getPath() + "/").putBoolean("SORT", false).commit();
		gibo.gameView.fileButton.performClick();
		FileActivity browser = Robolectric.buildActivity(FileActivity.class,
				shadowOf(gibo).getNextStartedActivityForResult().intent).setup().get();
		assertEquals(Arrays.asList("..", "sub/", "a.NGF", "b.sgf", "c.gib", "e.xgf"), names(browser));
		assertEquals(folder.getPath() + "/", browser.pathText.getText().toString());

		// The button bar is rootLayout's last child. As the steps below show, its children 0, 1
		// and 2 sort, go to the parent folder and close.
		ViewGroup bar = (ViewGroup) browser.rootLayout.getChildAt(browser.rootLayout.getChildCount() - 1);
		bar.getChildAt(0).performClick();
		assertEquals(Arrays.asList("..", "sub/", "e.xgf", "c.gib", "b.sgf", "a.NGF"), names(browser));

		// Into the folder, up with "..", then up with the parent button.
		browser.fileList.performItemClick(null, 1, 1);
		// Position 1 is sub/, which is empty, so only '..' is left.
		assertEquals(Arrays.asList(".."), names(browser));
		browser.fileList.performItemClick(null, 0, 0);
		assertEquals(folder.getPath() + "/", browser.pathText.getText().toString());
		bar.getChildAt(1).performClick();
		assertEquals(tmp.getRoot().getPath() + "/", browser.pathText.getText().toString());
		assertEquals(Arrays.asList("..", "records/"), names(browser));

		// The folder and the order are kept for the next time.
		FileActivity again = Robolectric.buildActivity(FileActivity.class, new Intent(gibo, FileActivity.class)).setup().get();
		// A new browser opened with a plain intent reads the folder and the sort order stored by
		// the first one.
		assertEquals(Arrays.asList("..", "records/"), names(again));
		assertTrue(again.sortEnabled);

		bar.getChildAt(2).performClick();
		assertTrue(browser.isFinishing());
	}

	/**
	 * The server answers /pbaduk/file/ requests from records/file under its root, as the URL and
	 * file layout here show. A missing file ends in the error toast, with the loading dialog
	 * closed in both cases.
	 */
	@Test
	public void aDownloadedRecordOpensAndAFailedDownloadSaysSo() throws Exception {
		File records = new File(tmp.getRoot(), "records/file");
		records.mkdirs();
		Files.write(new File(records, "game.sgf").toPath(), SGF.getBytes("UTF-8"));
		RecordServer server = new RecordServer(tmp.getRoot(), 0);
		server.start();
		try {
			GameView view = download(server.baseUrl() + "/pbaduk/file/game.sgf");
			waitFor(() -> view.moveCountView.getText().length() > 0);
			assertEquals("1/4", counter(view));
			assertEquals("흑 : Kim", black(view));
			assertFalse(view.loadingDialog.isShowing());

			GameView failed = download(server.baseUrl() + "/pbaduk/file/missing.sgf");
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertTrue(ShadowToast.getTextOfLatestToast().startsWith("통신 오류입니다!"));
			assertFalse(failed.loadingDialog.isShowing());
		} finally {
			server.stop();
		}
	}

	/**
	 * Starts the viewer with the URL in the DATA extra, the same extra the records screen passes.
	 */
	static GameView download(String url) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiboActivity.class);
		intent.putExtra("DATA", url);
		return Robolectric.buildActivity(GiboActivity.class, intent).setup().get().gameView;
	}
}
