/*
 * Drives the record maker, MakegiboActivity and its GameBoardView, by tapping board points and
 * pressing toolbar and popup buttons, then checks the GameRecord engine behind it. setUp points
 * the static GameConfig.filePath at a fresh temporary folder and marks external storage mounted;
 * tearDown puts the static back so later tests see the old value. Saved files are read back three
 * ways: by GameRecord.parseSgfText, through FileActivity into the maker, and in the viewer via
 * ViewerTest helpers. Loads that run off the main thread are awaited by idling the main looper in
 * small steps or by making AsyncTask work run inline.
 */
package com.weltedor.powerbadukhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.weltedor.go.GameConfig;
import com.weltedor.go.GameRecord;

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
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The record maker (MakegiboActivity / GameBoardView) driven through its own buttons and board. */
@RunWith(RobolectricTestRunner.class)
public class MakerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * GameConfig.filePath as it was before the test, restored in tearDown.
	 */
	private String savedFilePath;
	private String dir;

	@Before
	public void setUp() {
		savedFilePath = GameConfig.filePath;
		// The trailing slash matters because saved file paths here are built as dir + name.
		dir = tmp.getRoot().getAbsolutePath() + "/";
		GameConfig.filePath = dir;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void tearDown() {
		GameConfig.filePath = savedFilePath;
	}

	private static GameBoardView launch() {
		// Only the board view is kept; its activity is reachable as v.activity.
		return Robolectric.buildActivity(MakegiboActivity.class).setup().get().makeView;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Taps the centre of point (x, y) on the board. */
	private static void tap(GameBoardView v, int x, int y) {
		// Centre of column x in screen pixels: origin plus x cells plus half a cell, so x = 0
		// lands at originX + cellSize / 2; y works the same way downward.
		float px = BoardView.originX + BoardView.cellSize * x + BoardView.cellSize / 2f;
		float py = BoardView.originY + BoardView.cellSize * y + BoardView.cellSize / 2f;
		long now = SystemClock.uptimeMillis();
		// One ACTION_DOWN is enough to place a stone; no up event is sent.
		v.boardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
	}

	private static String counter(GameBoardView v) {
		// Counter text reads shown moves over total moves, for example 9/9.
		return v.moveCounter.getText().toString();
	}

	private static void chooseMode(GameBoardView v, int row) {
		v.toolButton1.performClick();
		assertTrue(v.listPopup.isShowing());
		// The row stands in for both position and id; picking a row closes the list.
		v.itemListView.performItemClick(null, row, row);
		assertFalse(v.listPopup.isShowing());
	}

	/** Opens the info popup, fills name and black player, and presses save. */
	private static void save(GameBoardView v, String name, String black) {
		v.toolButton3.performClick();
		v.inputField1.setText(name);
		v.inputField2.setText(black);
		v.saveButton.performClick();
		idle();
	}

	@Test
	public void tapsPlayAlternateColoursCaptureAndRefuseKoAndSuicide() {
		GameBoardView v = launch();
		// Moves alternate black and white. (10,10) is a black move away from the fight, so white's
		// eighth move lands on (1,1). Black's ninth at (1,2) then takes its last liberty, since
		// (0,1), (2,1) and (1,0) are already black.
		int[][] moves = {{0, 1}, {0, 2}, {2, 1}, {2, 2}, {1, 0}, {1, 3}, {10, 10}, {1, 1}, {1, 2}};
		for (int[] m : moves) {
			tap(v, m[0], m[1]);
		}
		GameRecord g = v.gameEngine;
		assertEquals("9/9", counter(v));
		assertEquals(GameConfig.blackStone, g.record.colors[0]);
		assertEquals(GameConfig.whiteStone, g.record.colors[7]);
		// Black's ninth move took the white stone at (1,1).
		assertEquals(GameConfig.blackStone, g.board.stones[1][2]);
		assertEquals(GameConfig.emptyStone, g.board.stones[1][1]);
		assertEquals(1, g.board.captureLog.size);

		// White retaking at once is ko.
		tap(v, 1, 1);
		assertEquals("팻감을 사용할 차례입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(GameConfig.emptyStone, g.board.stones[1][1]);
		// White into black's corner is suicide.
		tap(v, 0, 0);
		assertEquals("착수할 수 없는 곳입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(GameConfig.emptyStone, g.board.stones[0][0]);
		assertEquals("9/9", counter(v));
		// Still white's turn: a legal move elsewhere is white.
		tap(v, 15, 15);
		// Refused moves do not pass the turn, so this stone is white and both counts rise to 10.
		assertEquals(GameConfig.whiteStone, g.board.stones[15][15]);
		assertEquals("10/10", counter(v));
	}

	@Test
	public void handicapPlacesStonesAndOneStoneGameStartsEmptyWithBlack() {
		GameBoardView v = launch();
		GameRecord g = v.gameEngine;
		chooseMode(v, 6); // 접바둑 4점
		// The four setup stones sit on the (3,3), (3,15), (15,3) and (15,15) points and count as
		// moves in the counter.
		for (int[] p : new int[][] {{15, 3}, {3, 15}, {3, 3}, {15, 15}}) {
			assertEquals(GameConfig.blackStone, g.board.stones[p[0]][p[1]]);
		}
		assertEquals(4, g.record.blackCount);
		assertEquals(0.0, g.record.komi, 0.0);
		assertEquals("접바둑 4점", g.record.opening);
		assertEquals("4/4", counter(v));
		// With black's stones already placed, the first tap is white's.
		tap(v, 9, 9);
		assertEquals(GameConfig.whiteStone, g.board.stones[9][9]);
		// One more black stone, so the reset below clears a board that has played moves on it.
		tap(v, 10, 10);

		// 정선: one stone is no setup stone; the board is cleared and black moves first.
		chooseMode(v, 3);
		assertEquals(0, g.record.blackCount);
		assertEquals(GameConfig.emptyStone, g.board.stones[3][3]);
		assertEquals(0.0, g.record.komi, 0.0);
		assertEquals("0/0", counter(v));
		tap(v, 4, 4);
		assertEquals(GameConfig.blackStone, g.board.stones[4][4]);
	}

	@Test
	public void toolbarStepsBackAndForthAndMirrors() {
		GameBoardView v = launch();
		GameRecord g = v.gameEngine;
		for (int i = 0; i < 12; i++) {
			// Even moves i are black at (i, 5) and odd ones white at (i, 7), so each step below
			// shows which stones appear.
			tap(v, i, i % 2 == 0 ? 5 : 7);
		}
		assertEquals("12/12", counter(v));
		v.toolButton4.performClick(); // start
		assertEquals("0/12", counter(v));
		assertEquals(GameConfig.emptyStone, g.board.stones[0][5]);
		v.toolButton7.performClick(); // +1
		assertEquals("1/12", counter(v));
		assertEquals(GameConfig.blackStone, g.board.stones[0][5]);
		v.toolButton8.performClick(); // +10
		assertEquals("11/12", counter(v));
		v.toolButton6.performClick(); // -1
		assertEquals("10/12", counter(v));
		// Ten moves shown are indexes 0 to 9, so the stone of move 10 at (10, 5) is gone.
		assertEquals(GameConfig.emptyStone, g.board.stones[10][5]);
		v.toolButton9.performClick(); // end
		assertEquals("12/12", counter(v));
		v.toolButton5.performClick(); // -10
		assertEquals("2/12", counter(v));
		// At 2 of 12 only black's (0, 5) and white's (1, 7) stand; the third move at (2, 5) is not
		// shown.
		assertEquals(GameConfig.whiteStone, g.board.stones[1][7]);
		assertEquals(GameConfig.emptyStone, g.board.stones[2][5]);
		// The tenth button turns the board: (r, c) goes to (18 - c, r).
		v.toolButton10.performClick();
		// Black's (0, 5) goes to (18 - 5, 0) = (13, 0) and its old point is empty, while the
		// record position stays 2/12.
		assertEquals(GameConfig.blackStone, g.board.stones[13][0]);
		assertEquals(GameConfig.emptyStone, g.board.stones[0][5]);
		assertEquals("2/12", counter(v));
	}

	@Test
	public void saveWritesXgfInMs949ThatTheViewerReadsBack() throws Exception {
		GameBoardView v = launch();
		// Two setup stones and three taps make the five stones checked after loading.
		chooseMode(v, 4); // 접바둑 2점
		for (int[] m : new int[][] {{9, 9}, {10, 10}, {2, 16}}) {
			tap(v, m[0], m[1]);
		}
		v.toolButton3.performClick();
		assertTrue(v.editPopup.isShowing());
		// The rule field is pre-filled from the chosen mode.
		assertEquals("접바둑 2점", v.inputField4.getText().toString());
		v.inputField1.setText("대국1");
		v.inputField2.setText("흑돌");
		v.inputField3.setText("백돌");
		v.inputField5.setText("백 불계승");
		v.inputField6.setText("2024-05-01");
		v.inputField7.setText("연습");
		v.saveButton.performClick();
		assertFalse(v.editPopup.isShowing());
		assertEquals("저장되었습니다 !", ShadowToast.getTextOfLatestToast());

		// The file is named after field 1 with the .xgf extension, in the folder set up above.
		File file = new File(dir + "대국1.xgf");
		assertTrue(file.exists());
		// Read with the MS949 charset, the file must decode to the same Korean text that was
		// typed.
		String text = new String(Files.readAllBytes(file.toPath()), Charset.forName("MS949"));
		GameRecord r = new GameRecord();
		r.parseSgfText(text);
		// The asserts pin how fields map to record entries: field 2 to title, field 3 to
		// blackName, then opening, comment, annotation and place from fields 4 to 7.
		assertEquals("흑돌", r.record.title);
		assertEquals("백돌", r.record.blackName);
		assertEquals("접바둑 2점", r.record.opening);
		assertEquals("백 불계승", r.record.comment);
		assertEquals("2024-05-01", r.record.annotation);
		assertEquals("연습", r.record.place);
		assertEquals(0.0, r.record.komi, 0.0);
		assertEquals(2, r.record.blackCount);
		// stoneCount includes the two setup stones, and each entry's row, column and colour must
		// match what the maker held.
		assertEquals(5, r.record.stoneCount);
		for (int i = 0; i < 5; i++) {
			assertEquals(v.gameEngine.record.rows[i], r.record.rows[i]);
			assertEquals(v.gameEngine.record.cols[i], r.record.cols[i]);
			assertEquals(v.gameEngine.record.colors[i], r.record.colors[i]);
		}
	}

	@Test
	public void continuingASavedFileThroughFileActivityRestoresIt() {
		MakegiboActivity a = Robolectric.buildActivity(MakegiboActivity.class).setup().get();
		GameBoardView v = a.makeView;
		// A rule text with parentheses checks that such text survives the save and load round
		// trip.
		chooseMode(v, 0); // 호선 (덤 6.5): a rule holding parentheses
		for (int[] m : new int[][] {{3, 3}, {15, 15}, {3, 15}}) {
			tap(v, m[0], m[1]);
		}
		save(v, "cont", "흑돌");
		chooseMode(v, 0); // a new even game clears board, record and info
		assertEquals(0, v.gameEngine.record.stoneCount);

		v.toolButton2.performClick();
		ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(FileActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);
		// FileActivity lists the folder named by FILEFOLDER, so it must be stored before that
		// activity is built.
		a.getSharedPreferences(GameConfig.optionKey, Context.MODE_PRIVATE).edit().putString("FILEFOLDER", dir).commit();
		FileActivity f = Robolectric.buildActivity(FileActivity.class, started.intent).setup().get();
		int row = -1;
		// Finds the row of cont.xgf in the list; row stays -1 if the file is missing.
		for (int i = 0; i < f.entries.size(); i++) {
			if (((FileEntry) f.entries.get(i)).name.equals("cont.xgf")) {
				row = i;
			}
		}
		f.fileList.performItemClick(null, row, row);
		assertTrue(f.isFinishing());
		// Passes FileActivity's result code and intent back to the maker as its activity result.
		shadowOf(a).receiveResult(started.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());

		// The file is read on a worker thread, then the main thread shows its first move.
		long end = System.currentTimeMillis() + 5000;
		while (!counter(v).equals("1/3") && System.currentTimeMillis() < end) {
			idle();
		}
		assertEquals("1/3", counter(v));
		// The maker keeps the list position that was picked.
		assertEquals(row, a.listPos);
		assertEquals("흑돌", v.gameEngine.record.title);
		v.toolButton9.performClick();
		// Stepping to the end replays all three moves.
		assertEquals(GameConfig.whiteStone, v.gameEngine.board.stones[15][15]);
		assertEquals(GameConfig.blackStone, v.gameEngine.board.stones[3][15]);
		v.toolButton3.performClick();
		assertEquals("cont", v.inputField1.getText().toString());
		assertEquals("흑돌", v.inputField2.getText().toString());
		assertEquals("호선 (덤 6.5)", v.gameEngine.record.opening);
		v.cancelButton.performClick();
		// Play continues with white after black's last move.
		tap(v, 9, 9);
		// Black's (3,15) was the last move, so this tap is white and the record grows to 4.
		assertEquals(GameConfig.whiteStone, v.gameEngine.board.stones[9][9]);
		assertEquals("4/4", counter(v));

		// Saved again, the game opens in the viewer whole, its rule as chosen.
		save(v, "cont", "흑돌");
		GoBoardView viewer = ViewerTest.open(new File(dir + "cont.xgf")).gameView;
		// The viewer opens at the first of the four moves.
		assertEquals("1/4", ViewerTest.counter(viewer));
		assertEquals("호선 (덤 6.5)", viewer.game.record.opening);
	}

	@Test
	public void infoPopupShowsKeyboardAndRefusesEmptyNameOrMissingCard() {
		GameBoardView v = launch();
		InputMethodManager imm = (InputMethodManager) v.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		tap(v, 3, 3);

		v.toolButton3.performClick();
		idle();
		// Opening the info popup brings up the soft keyboard once the looper has run, and cancel
		// hides it again.
		assertTrue(shadowOf(imm).isSoftInputVisible());
		v.cancelButton.performClick();
		idle();
		assertFalse(v.editPopup.isShowing());
		assertFalse(shadowOf(imm).isSoftInputVisible());

		save(v, "", "흑돌");
		// An empty file name is refused with a toast; the popup stays open and nothing is written.
		assertEquals("파일이름을 입력하세요 !", ShadowToast.getTextOfLatestToast());
		assertTrue(v.editPopup.isShowing());
		assertEquals(0, tmp.getRoot().list().length);

		// With storage reported unmounted, save shows the card error dialog instead, closes the
		// popup and writes nothing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		v.inputField1.setText("x");
		v.saveButton.performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !", shadowOf(dialog).getMessage().toString());
		assertFalse(v.editPopup.isShowing());
		assertEquals(0, tmp.getRoot().list().length);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aFailedWriteShowsTheCardErrorAndNoSavedToast() {
		GameBoardView v = launch();
		// The slash makes the name a path into a sub-folder that does not exist, so opening the
		// file fails.
		save(v, "기보/1", "흑돌"); // no such folder, so the file cannot be opened
		assertFalse(ShadowToast.showedToast("저장되었습니다 !"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !", shadowOf(dialog).getMessage().toString());
		assertEquals(0, tmp.getRoot().list().length);
	}

	@Test
	public void aRecordThatCannotBeReadLeavesTheGameAsItWas() {
		MakegiboActivity a = Robolectric.buildActivity(MakegiboActivity.class).setup().get();
		GameBoardView v = a.makeView;
		tap(v, 3, 3);
		tap(v, 15, 15);
		// AsyncTask work now runs inline on the calling thread, so each load has finished by the
		// next idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		for (String name : new String[] {"gone.sgf", "gone.ngf", "gone.gib"}) {
			v.toolButton2.performClick();
			ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
			// Each result names a missing file in a different format; every attempt must leave the
			// two moves and the white stone as they were.
			shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("path", dir + name));
			idle();
			assertEquals(name, "2/2", counter(v));
			assertEquals(name, GameConfig.whiteStone, v.gameEngine.board.stones[15][15]);
		}
	}

	@Test
	public void menuButtonAsksAndLeaves() {
		GameBoardView v = launch();
		Activity a = v.activity;
		v.toolButton11.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		// The negative button confirms leaving.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(a.isFinishing());
	}
}
