/*
 * Exercises the record maker with Robolectric. launch builds MakegiboActivity and returns its
 * GameScreen2, tap turns board coordinates into a touch at the centre of that point, chooseMode
 * picks a row of the handicap list, and save fills the info popup and presses save. Before each
 * test, Config.sdcardFileDir points at a temporary folder and external storage reports mounted.
 * tearDown restores the folder and clears GoGame.limited, since both are static and would
 * otherwise carry into later tests. Assertions read the board array, the move history's three
 * parallel value arrays and the counter text.
 */
package com.weltedor.powerbadukld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The record maker (MakegiboActivity / GameScreen2) at 1056x1760, driven through its own buttons
 * and board.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w704dp-h1174dp-port-hdpi")
public class MakerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	String savedDir;
	String dir;

	@Before
	public void setUp() {
		// Config.sdcardFileDir is static, so its old value is kept for tearDown to put back.
		savedDir = Config.sdcardFileDir;
		// The trailing slash matters because file paths are built by appending the name, as in dir
		// + "대국1.xgf".
		dir = tmp.getRoot().getAbsolutePath() + "/";
		Config.sdcardFileDir = dir;
		// Saving checks the storage state, so it must report mounted for a write to reach the
		// temporary folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void tearDown() {
		Config.sdcardFileDir = savedDir;
		// GoGame.limited is static; clearing it keeps a mode flag from carrying into later tests.
		GoGame.limited = false;
	}

	static GameScreen2 launch() {
		return Robolectric.buildActivity(MakegiboActivity.class).setup().get().editView;
	}

	static void idle() {
		// 20 ms of looper time lets the work posted by a click or a save run before the next step.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Taps the centre of point (x, y) on the board. */
	static void tap(GameScreen2 v, int x, int y) {
		// x and y are columns and rows from 0; point (1, 1), for example, lands at MARGIN_X + 1.5
		// × CELL_SIZE, the middle of its cell, so rounding cannot tip it onto a neighbour.
		float px = BoardView.MARGIN_X + BoardView.CELL_SIZE * x + BoardView.CELL_SIZE / 2f;
		float py = BoardView.MARGIN_Y + BoardView.CELL_SIZE * y + BoardView.CELL_SIZE / 2f;
		long now = SystemClock.uptimeMillis();
		// Only the down event is sent; the board places the stone on it.
		v.boardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
	}

	static String counter(GameScreen2 v) {
		// The counter reads current/total, e.g. "0/12" after stepping back to the start of a
		// 12-move record.
		return v.moveCounter.getText().toString();
	}

	static void chooseMode(GameScreen2 v, int row) {
		v.boardSettingButton.performClick();
		assertTrue(v.settingsPopup.isShowing());
		// The row is passed as both position and id, and the popup must close once a row is
		// picked.
		v.handicapList.performItemClick(null, row, row);
		assertFalse(v.settingsPopup.isShowing());
	}

	/** Opens the info popup, fills the file name and black player, and presses save. */
	static void save(GameScreen2 v, String name, String black) {
		v.showSaveButton.performClick();
		v.inputField1.setText(name);
		v.inputField2.setText(black);
		v.saveButton.performClick();
		idle();
	}

	@Test
	public void tapsPlayAlternateColoursCaptureAndRefuseKoAndSuicide() {
		GameScreen2 v = launch();
		// Colours alternate from black: black plays (0,1), (2,1), (1,0), (10,10), (1,2) and white
		// plays (0,2), (2,2), (1,3), (1,1). Black's last move surrounds white (1,1) on all four
		// sides and takes it, leaving the ko shape.
		int[][] moves = {{0, 1}, {0, 2}, {2, 1}, {2, 2}, {1, 0}, {1, 3}, {10, 10}, {1, 1}, {1, 2}};
		for (int[] m : moves)
			tap(v, m[0], m[1]);
		GoGame g = v.game;
		assertEquals("9/9", counter(v));
		// thirdValues holds each move's colour: entry 0 is black's first move and entry 7 is
		// white's fourth.
		assertEquals(Config.BLACK, g.moveHistory.thirdValues[0]);
		assertEquals(Config.WHITE, g.moveHistory.thirdValues[7]);
		// Black's ninth move took the white stone at (1,1).
		assertEquals(Config.BLACK, g.boardState.stones[1][2]);
		assertEquals(Config.EMPTY, g.boardState.stones[1][1]);
		assertEquals("1", v.infoPanel.whiteValue.getText().toString());

		// White retaking at once is ko.
		tap(v, 1, 1);
		// The refused move leaves the point empty and the turn still with white.
		assertEquals("팻감을 사용할 차례입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(Config.EMPTY, g.boardState.stones[1][1]);
		// White into black's corner is suicide.
		tap(v, 0, 0);
		assertEquals("착수할 수 없는 곳입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(Config.EMPTY, g.boardState.stones[0][0]);
		assertEquals("9/9", counter(v));
		// Still white's turn: a legal move elsewhere is white.
		tap(v, 15, 15);
		assertEquals(Config.WHITE, g.boardState.stones[15][15]);
		assertEquals("10/10", counter(v));
	}

	@Test
	public void handicapPlacesStonesAndOneStoneGameStartsEmptyWithBlack() {
		GameScreen2 v = launch();
		GoGame g = v.game;
		chooseMode(v, 6); // 접바둑 4점
		for (int[] p : new int[][] {{15, 3}, {3, 15}, {3, 3}, {15, 15}})
			assertEquals(Config.BLACK, g.boardState.stones[p[0]][p[1]]);
		// Setup stones count as history entries: four stones make currentIndex 4 and the counter
		// 4/4, with komi 0.
		assertEquals(4, g.moveHistory.currentIndex);
		assertEquals(0.0, g.moveHistory.komi, 0.0);
		assertEquals("접바둑 4점", g.moveHistory.condition);
		assertEquals("4/4", counter(v));
		tap(v, 9, 9);
		// With handicap stones on the board, the first tap is white's.
		assertEquals(Config.WHITE, g.boardState.stones[9][9]);

		// 정선: one stone is no setup stone; the board is cleared and black moves first.
		chooseMode(v, 3);
		assertEquals(0, g.moveHistory.currentIndex);
		// Choosing the one-stone row clears the handicap stones from before, and the history
		// restarts at 0.
		assertEquals(Config.EMPTY, g.boardState.stones[3][3]);
		assertEquals("0/0", counter(v));
		tap(v, 4, 4);
		assertEquals(Config.BLACK, g.boardState.stones[4][4]);
	}

	@Test
	public void toolbarStepsBackAndForthAndMirrors() {
		GameScreen2 v = launch();
		GoGame g = v.game;
		// Twelve moves at (i, 5) for even i and (i, 7) for odd i, so black holds (0,5), (2,5), …
		// and white holds (1,7), (3,7), ….
		for (int i = 0; i < 12; i++)
			tap(v, i, i % 2 == 0 ? 5 : 7);
		assertEquals("12/12", counter(v));
		v.stepBackButton.performClick(); // start
		assertEquals("0/12", counter(v));
		assertEquals(Config.EMPTY, g.boardState.stones[0][5]);
		v.passButton.performClick(); // +1
		assertEquals("1/12", counter(v));
		assertEquals(Config.BLACK, g.boardState.stones[0][5]);
		// Ten forward from 1 reaches 11 of 12.
		v.passTenButton.performClick(); // +10
		assertEquals("11/12", counter(v));
		v.playOneButton.performClick(); // -1
		assertEquals("10/12", counter(v));
		// Going back from 11 to 10 removes the eleventh move, black's stone at (10,5).
		assertEquals(Config.EMPTY, g.boardState.stones[10][5]);
		v.nextMoveButton.performClick(); // end
		assertEquals("12/12", counter(v));
		v.playTenButton.performClick(); // -10
		// Ten back from 12 leaves two moves: black (0,5) and white (1,7).
		assertEquals("2/12", counter(v));
		assertEquals(Config.WHITE, g.boardState.stones[1][7]);
		// The tenth button turns the board: (x, y) goes to (18 - y, x).
		v.undoButton.performClick();
		// Black (0,5) maps to (18 - 5, 0) = (13, 0); the counter is unchanged because turning adds
		// no move.
		assertEquals(Config.BLACK, g.boardState.stones[13][0]);
		assertEquals(Config.EMPTY, g.boardState.stones[0][5]);
		assertEquals("2/12", counter(v));
	}

	@Test
	public void saveWritesXgfInMs949ThatReadsBackIntoTheSameFields() throws Exception {
		GameScreen2 v = launch();
		// Row 4 places two handicap stones and sets the condition text the info popup shows in
		// field 4.
		chooseMode(v, 4); // 접바둑 2점
		for (int[] m : new int[][] {{9, 9}, {10, 10}, {2, 16}})
			tap(v, m[0], m[1]);
		v.showSaveButton.performClick();
		assertTrue(v.inputPopup.isShowing());
		assertEquals("접바둑 2점", v.inputField4.getText().toString());
		v.inputField1.setText("대국1");
		v.inputField2.setText("흑돌");
		v.inputField3.setText("백돌");
		v.inputField5.setText("백 불계승");
		v.inputField6.setText("2024-05-01");
		v.inputField7.setText("연습");
		v.saveButton.performClick();
		assertFalse(v.inputPopup.isShowing());
		assertEquals("저장되었습니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals("흑 : 흑돌", v.infoPanel.blackLabel.getText().toString());

		// The saved name gets the .xgf extension in the chosen folder; decoding as MS949 brings
		// the Korean fields back intact only if the writer used that charset.
		String text = new String(Files.readAllBytes(new File(dir + "대국1.xgf").toPath()), Charset.forName("MS949"));
		assertFalse(text.contains("\0"));
		GoGame r = new GoGame();
		// loadSgf parses the saved text into a fresh GoGame, so every field typed in the popup is
		// compared against what was read.
		r.loadSgf(text);
		assertEquals("흑돌", r.moveHistory.blackPlayer);
		assertEquals("백돌", r.moveHistory.whitePlayer);
		assertEquals("접바둑 2점", r.moveHistory.condition);
		assertEquals("백 불계승", r.moveHistory.result);
		assertEquals("2024-05-01", r.moveHistory.date);
		assertEquals("연습", r.moveHistory.tournament);
		assertEquals(0.0, r.moveHistory.komi, 0.0);
		// Two setup stones plus three moves give size 5; currentIndex 2 means the reloaded record
		// stands just after the setup stones.
		assertEquals(2, r.moveHistory.currentIndex);
		assertEquals(5, r.moveHistory.size);
		// The three parallel arrays must match entry by entry for all five entries.
		for (int i = 0; i < 5; i++) {
			assertEquals(v.game.moveHistory.firstValues[i], r.moveHistory.firstValues[i]);
			assertEquals(v.game.moveHistory.secondValues[i], r.moveHistory.secondValues[i]);
			assertEquals(v.game.moveHistory.thirdValues[i], r.moveHistory.thirdValues[i]);
		}
	}

	@Test
	public void aSavedFileReopensThroughTheBrowserAndPlayGoesOn() {
		MakegiboActivity a = Robolectric.buildActivity(MakegiboActivity.class).setup().get();
		GameScreen2 v = a.editView;
		chooseMode(v, 0); // 호선 (덤 6.5): a text holding parentheses
		for (int[] m : new int[][] {{3, 3}, {15, 15}, {3, 15}})
			tap(v, m[0], m[1]);
		save(v, "cont", "흑돌");
		chooseMode(v, 0); // a new even game clears board and record
		assertEquals(0, v.game.moveHistory.size);

		v.openFileButton.performClick();
		// The file browser is started for a result with request code 1.
		ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		// FileActivity lists the folder stored under FILEFOLDER, so pointing it at the temporary
		// folder puts the saved file in its list.
		a.getSharedPreferences(Config.optionKey, Context.MODE_PRIVATE).edit().putString("FILEFOLDER", dir).commit();
		FileActivity f = Robolectric.buildActivity(FileActivity.class, started.intent).setup().get();
		int row = ViewerTest.names(f).indexOf("cont.xgf");
		f.fileList.performItemClick(null, row, row);
		// The browser's result code and intent go back to MakegiboActivity the way
		// onActivityResult would receive them.
		shadowOf(a).receiveResult(started.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());

		// The file is read on a worker thread, then the main thread shows its first move.
		long end = System.currentTimeMillis() + 5000;
		while (!counter(v).equals("1/3") && System.currentTimeMillis() < end)
			idle();
		// The record reopens at its first move out of three.
		assertEquals("1/3", counter(v));
		assertEquals(row, a.listPos);
		assertEquals("호선 (덤 6.5)", v.game.moveHistory.condition);
		v.nextMoveButton.performClick();
		// This button jumps to the end, as in the toolbar test, so black's third move at (3,15) is
		// on the board.
		assertEquals(Config.BLACK, v.game.boardState.stones[3][15]);
		v.showSaveButton.performClick();
		// The info popup is filled from the reopened file: its name without extension and the
		// black player.
		assertEquals("cont", v.inputField1.getText().toString());
		assertEquals("흑돌", v.inputField2.getText().toString());
		v.cancelButton.performClick();
		assertFalse(v.inputPopup.isShowing());
		// Play continues with white after black's last move.
		tap(v, 9, 9);
		assertEquals(Config.WHITE, v.game.boardState.stones[9][9]);
		assertEquals("4/4", counter(v));
	}

	@Test
	public void aFailedWriteShowsTheCardErrorAndNoSavedToast() {
		GameScreen2 v = launch();
		tap(v, 3, 3);
		// A directory with the target file's name makes the write fail while storage still reports
		// mounted.
		new File(dir + "x.xgf").mkdir(); // a folder stands where the file would go
		save(v, "x", "흑돌");
		// A failed write shows no toast at all, only the storage error dialog.
		assertNull(ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void emptyNameOrMissingCardSaveNothingAndTheMenuButtonLeaves() {
		GameScreen2 v = launch();
		tap(v, 3, 3);
		// An empty file name is refused with a toast, and the popup stays open for another try.
		save(v, "", "흑돌");
		assertEquals("파일이름을 입력하세요 !", ShadowToast.getTextOfLatestToast());
		assertTrue(v.inputPopup.isShowing());

		// With storage unmounted, the save stops at the storage check and no file is written.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		v.inputField1.setText("x");
		v.saveButton.performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !", shadowOf(dialog).getMessage().toString());
		assertEquals(0, tmp.getRoot().list().length);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());

		// The menu button asks before leaving; its negative button confirms and finishes the
		// activity.
		v.actionButton.performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(v.activity.isFinishing());
	}
}
