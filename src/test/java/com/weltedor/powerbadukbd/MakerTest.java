/*
 * Drives the record maker through the GameScreen2 held by MakegiboActivity. The tests use taps on
 * board points, the toolbar's step and rotate buttons, the mode list popup, the info popup that
 * saves a game, and the file picker that reloads one. Board state is read from GoGame's cells and
 * move arrays, and progress from the status text, which reads moves shown over moves recorded.
 * setUp points the static AppConstants.fileDir at a fresh temporary folder and marks external
 * storage mounted. tearDown restores the folder and clears GoGame.timeLimited, both of which are
 * static and outlive a single test. Saved files are read back with GoGame.loadSgf and through the
 * viewer helpers of ViewerTest and ProblemsTest.
 */
package com.weltedor.powerbadukbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The record maker (MakegiboActivity / GameScreen2) driven through its own buttons and board. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w352dp-h587dp-port-hdpi")
public class MakerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The folder in use before this test, put back in tearDown.
	 */
	private String savedFileDir;
	private String dir;

	@Before
	public void setUp() {
		savedFileDir = AppConstants.fileDir;
		// The trailing slash matters because file paths are built by appending the name to this
		// string, as in the file checks below.
		dir = tmp.getRoot().getAbsolutePath() + "/";
		AppConstants.fileDir = dir;
		// Saving checks the storage state; mounted is the normal case, and one test switches it
		// off.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void tearDown() {
		AppConstants.fileDir = savedFileDir;
		GoGame.timeLimited = false;
	}

	private static GameScreen2 launch() {
		return Robolectric.buildActivity(MakegiboActivity.class).setup().get().editorView;
	}

	private static void idle() {
		// Advances the looper 20 ms, running every task due in that span before the asserts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Taps the centre of point (x, y) on the board. */
	private static void tap(GameScreen2 v, int x, int y) {
		// The centre of a point is the margin plus whole cells plus half a cell, so x = 3 lands at
		// marginX + 3.5 x cellSize; x is the horizontal index and also the first index of
		// board.cells.
		float px = BoardView.marginX + BoardView.cellSize * x + BoardView.cellSize / 2f;
		float py = BoardView.marginY + BoardView.cellSize * y + BoardView.cellSize / 2f;
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN places the stone.
		v.boardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
	}

	private static String counter(GameScreen2 v) {
		return v.statusText.getText().toString();
	}

	private static void chooseMode(GameScreen2 v, int row) {
		// The mode button opens the list popup; the row is the position in its list.
		v.blackButton.performClick();
		assertTrue(v.listPopup.isShowing());
		v.listView.performItemClick(null, row, row);
		assertFalse(v.listPopup.isShowing());
	}

	/** Opens the info popup, fills name and black player, and presses save. */
	private static void save(GameScreen2 v, String name, String black) {
		// The pass button opens the info popup; field2 is the black player's name.
		v.passButton.performClick();
		v.nameField.setText(name);
		v.field2.setText(black);
		v.saveButton.performClick();
		idle();
	}

	@Test
	public void tapsPlayAlternateColoursCaptureAndRefuseKoAndSuicide() {
		GameScreen2 v = launch();
		// Black's (0,1), (2,1) and (1,0) surround (1,1), so white's eighth move there is taken by
		// black's ninth at (1,2); (10,10) is a move elsewhere. Black's new stone at (1,2) has
		// white on three sides and only (1,1) open, which sets up the ko below.
		int[][] moves = {{0, 1}, {0, 2}, {2, 1}, {2, 2}, {1, 0}, {1, 3}, {10, 10}, {1, 1}, {1, 2}};
		for (int[] m : moves) {
			tap(v, m[0], m[1]);
		}
		GoGame g = v.gameModel;
		assertEquals("9/9", counter(v));
		// Even indexes are black and odd ones white, so move 0 is black and move 7 is white.
		assertEquals(AppConstants.stateBlack, g.moves.valuesOf[0]);
		assertEquals(AppConstants.stateWhite, g.moves.valuesOf[7]);
		// Black's ninth move took the white stone at (1,1).
		assertEquals(AppConstants.stateBlack, g.board.cells[1][2]);
		assertEquals(AppConstants.stateEmpty, g.board.cells[1][1]);
		assertEquals(1, g.board.history.size);

		// White retaking at once is ko.
		tap(v, 1, 1);
		assertEquals("팻감을 사용할 차례입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(AppConstants.stateEmpty, g.board.cells[1][1]);
		// White into black's corner is suicide.
		tap(v, 0, 0);
		// (0,0) touches only black's (0,1) and (1,0), leaving a white stone there no liberty.
		assertEquals("착수할 수 없는 곳입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(AppConstants.stateEmpty, g.board.cells[0][0]);
		// Refused moves add nothing to the record.
		assertEquals("9/9", counter(v));
		// Still white's turn: a legal move elsewhere is white.
		tap(v, 15, 15);
		assertEquals(AppConstants.stateWhite, g.board.cells[15][15]);
		assertEquals("10/10", counter(v));
	}

	@Test
	public void handicapPlacesStonesAndOneStoneGameStartsEmptyWithBlack() {
		GameScreen2 v = launch();
		GoGame g = v.gameModel;
		chooseMode(v, 6); // 접바둑 4점
		for (int[] p : new int[][] {{15, 3}, {3, 15}, {3, 3}, {15, 15}}) {
			assertEquals(AppConstants.stateBlack, g.board.cells[p[0]][p[1]]);
		}
		// The handicap stones count as the first four moves of the record, moves.rowsCount equals
		// their number, and moves.path keeps the mode's label.
		assertEquals(4, g.moves.rowsCount);
		assertEquals(0.0, g.moves.scale, 0.0);
		assertEquals("접바둑 4점", g.moves.path);
		assertEquals("4/4", counter(v));
		// After a handicap setup, white plays first.
		tap(v, 9, 9);
		assertEquals(AppConstants.stateWhite, g.board.cells[9][9]);
		tap(v, 10, 10);

		// 정선: one stone is no setup stone; the board is cleared and black moves first.
		chooseMode(v, 3);
		// No setup stones and an emptied board give 0/0, with black to play.
		assertEquals(0, g.moves.rowsCount);
		assertEquals(AppConstants.stateEmpty, g.board.cells[3][3]);
		assertEquals(0.0, g.moves.scale, 0.0);
		assertEquals("0/0", counter(v));
		tap(v, 4, 4);
		assertEquals(AppConstants.stateBlack, g.board.cells[4][4]);
	}

	@Test
	public void toolbarStepsBackAndForthAndRotates() {
		GameScreen2 v = launch();
		GoGame g = v.gameModel;
		// Even i plays black at (i, 5) and odd i plays white at (i, 7), so move 1 is black (0,5),
		// move 2 is white (1,7) and move 11 is black (10,5).
		for (int i = 0; i < 12; i++) {
			tap(v, i, i % 2 == 0 ? 5 : 7);
		}
		assertEquals("12/12", counter(v));
		v.stoneButton1.performClick(); // start
		assertEquals("0/12", counter(v));
		assertEquals(AppConstants.stateEmpty, g.board.cells[0][5]);
		v.stoneButton4.performClick(); // +1
		assertEquals("1/12", counter(v));
		assertEquals(AppConstants.stateBlack, g.board.cells[0][5]);
		v.stoneButton5.performClick(); // +10
		assertEquals("11/12", counter(v));
		v.stoneButton3.performClick(); // -1
		assertEquals("10/12", counter(v));
		// At 10/12 the eleventh move, black's (10,5), is not shown.
		assertEquals(AppConstants.stateEmpty, g.board.cells[10][5]);
		v.stoneButton6.performClick(); // end
		assertEquals("12/12", counter(v));
		v.stoneButton2.performClick(); // -10
		assertEquals("2/12", counter(v));
		// From 12, -10 gives 2: white's (1,7) is shown, but black's third move at (2,5) is not.
		assertEquals(AppConstants.stateWhite, g.board.cells[1][7]);
		assertEquals(AppConstants.stateEmpty, g.board.cells[2][5]);
		// The seventh button turns the board: (r, c) goes to (18 - c, r).
		v.stoneButton7.performClick();
		// Black's (0,5) goes to (18 - 5, 0) = (13, 0), and the shown position, 2/12, is kept.
		assertEquals(AppConstants.stateBlack, g.board.cells[13][0]);
		assertEquals(AppConstants.stateEmpty, g.board.cells[0][5]);
		assertEquals("2/12", counter(v));
	}

	@Test
	public void saveWritesXgfInMs949ThatReadsBack() throws Exception {
		GameScreen2 v = launch();
		// Two handicap stones plus three taps give a record of 5 moves with rowsCount 2.
		chooseMode(v, 4); // 접바둑 2점
		for (int[] m : new int[][] {{9, 9}, {10, 10}, {2, 16}}) {
			tap(v, m[0], m[1]);
		}
		v.passButton.performClick();
		assertTrue(v.actionPopup.isShowing());
		// The info popup fills the rule field from the chosen mode.
		assertEquals("접바둑 2점", v.field4.getText().toString());
		v.nameField.setText("대국1");
		v.field2.setText("흑돌");
		v.field3.setText("백돌");
		v.field5.setText("백 불계승");
		v.field6.setText("2024-05-01");
		v.field7.setText("연습");
		v.saveButton.performClick();
		assertFalse(v.actionPopup.isShowing());
		assertEquals("저장되었습니다 !", ShadowToast.getTextOfLatestToast());

		// The file takes the typed name plus ".xgf" inside the temporary folder.
		File file = new File(dir + "대국1.xgf");
		assertTrue(file.exists());
		// The file is decoded as MS949, the encoding it is written in, and no NUL character may
		// appear in the text.
		String text = new String(Files.readAllBytes(file.toPath()), Charset.forName("MS949"));
		assertFalse(text.contains("\0"));
		GoGame r = new GoGame();
		// A fresh GoGame parses the saved text; every info field and each of the five moves must
		// come back unchanged.
		r.loadSgf(text);
		assertEquals("흑돌", r.moves.title);
		assertEquals("백돌", r.moves.author);
		assertEquals("접바둑 2점", r.moves.path);
		assertEquals("백 불계승", r.moves.format);
		assertEquals("2024-05-01", r.moves.language);
		assertEquals("연습", r.moves.url);
		assertEquals(0.0, r.moves.scale, 0.0);
		assertEquals(2, r.moves.rowsCount);
		assertEquals(5, r.moves.size);
		for (int i = 0; i < 5; i++) {
			assertEquals(v.gameModel.moves.rowsOf[i], r.moves.rowsOf[i]);
			assertEquals(v.gameModel.moves.colsOf[i], r.moves.colsOf[i]);
			assertEquals(v.gameModel.moves.valuesOf[i], r.moves.valuesOf[i]);
		}
	}

	@Test
	public void continuingASavedFileThroughFileActivityRestoresIt() {
		MakegiboActivity a = Robolectric.buildActivity(MakegiboActivity.class).setup().get();
		GameScreen2 v = a.editorView;
		chooseMode(v, 0); // 호선 (덤 6.5): a rule holding parentheses
		for (int[] m : new int[][] {{3, 3}, {15, 15}, {3, 15}}) {
			tap(v, m[0], m[1]);
		}
		save(v, "cont", "흑돌");
		// Row 0 again starts a new even game, shown by an empty record.
		chooseMode(v, 0); // a new even game clears board, record and info
		assertEquals(0, v.gameModel.moves.size);

		// The white button opens the file picker for a result with request code 1.
		v.whiteButton.performClick();
		ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(FileActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);
		// The picker lists the folder named in the FILEFOLDER preference, so it is pointed at the
		// temporary folder before it is built.
		a.getSharedPreferences(AppConstants.optionKey, Context.MODE_PRIVATE).edit().putString("FILEFOLDER", dir).commit();
		FileActivity f = Robolectric.buildActivity(FileActivity.class, started.intent).setup().get();
		// ViewerTest.names lists the picker's entries; the saved file's row is the click position.
		int row = ViewerTest.names(f).indexOf("cont.xgf");
		f.fileList.performItemClick(null, row, row);
		assertTrue(f.isFinishing());
		// The picker's result code and intent are handed to the maker by hand, which runs its
		// result handling.
		shadowOf(a).receiveResult(started.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());

		// The file is read on a worker thread, then the main thread shows its first move.
		ProblemsTest.waitFor(() -> counter(v).equals("1/3"));
		// The maker keeps the list row it was given.
		assertEquals(row, a.listPosition);
		assertEquals("흑돌", v.gameModel.moves.title);
		// Jumping to the last move checks that all three stones came back.
		v.stoneButton6.performClick();
		assertEquals(AppConstants.stateWhite, v.gameModel.board.cells[15][15]);
		assertEquals(AppConstants.stateBlack, v.gameModel.board.cells[3][15]);
		v.passButton.performClick();
		assertEquals("cont", v.nameField.getText().toString());
		assertEquals("흑돌", v.field2.getText().toString());
		assertEquals("호선 (덤 6.5)", v.gameModel.moves.path);
		v.cancelButton.performClick();
		// Play continues with white after black's last move.
		tap(v, 9, 9);
		assertEquals(AppConstants.stateWhite, v.gameModel.board.cells[9][9]);
		assertEquals("4/4", counter(v));

		// Saved again, the game opens in the viewer whole, its rule as chosen.
		save(v, "cont", "흑돌");
		// ViewerTest.open loads the file in the viewer, which starts at the first of four moves.
		GoBoardView viewer = ViewerTest.open(new File(dir + "cont.xgf")).board;
		assertEquals("1/4", ViewerTest.counter(viewer));
		assertEquals("호선 (덤 6.5)", viewer.game.moves.path);
	}

	@Test
	public void infoPopupShowsKeyboardAndRefusesEmptyNameOrMissingCard() {
		GameScreen2 v = launch();
		InputMethodManager imm = (InputMethodManager) v.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		// One move gives the test a game to save.
		tap(v, 3, 3);

		v.passButton.performClick();
		// Lets the popup's keyboard request run before checking it.
		idle();
		assertTrue(shadowOf(imm).isSoftInputVisible());
		v.cancelButton.performClick();
		idle();
		assertFalse(v.actionPopup.isShowing());
		assertFalse(shadowOf(imm).isSoftInputVisible());

		// An empty name is refused: the popup stays open and the folder stays empty.
		save(v, "", "흑돌");
		assertEquals("파일이름을 입력하세요 !", ShadowToast.getTextOfLatestToast());
		assertTrue(v.actionPopup.isShowing());
		assertEquals(0, tmp.getRoot().list().length);

		// A name with a folder that does not exist cannot be written, and is not called saved.
		save(v, "Kim/Lee", "흑돌");
		// The latest toast is still the empty-name one, so no success toast was shown for this
		// save.
		assertEquals("파일이름을 입력하세요 !", ShadowToast.getTextOfLatestToast());
		// The write failure is reported in a dialog instead.
		assertEquals("sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(0, tmp.getRoot().list().length);

		// With storage unmounted, saving closes the popup and reports the problem in a dialog
		// without writing anything.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		v.nameField.setText("x");
		v.saveButton.performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !", shadowOf(dialog).getMessage().toString());
		assertFalse(v.actionPopup.isShowing());
		assertEquals(0, tmp.getRoot().list().length);
		// The positive button closes the notice.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void modeButtonAsksOnceTheGameIsLongAndMenuButtonLeaves() {
		GameScreen2 v = launch();
		// With eleven moves on the board, the mode button asks before opening the list.
		for (int i = 0; i < 11; i++) {
			tap(v, i, 9);
		}
		v.blackButton.performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("대국방식 설정", shadowOf(ask).getTitle().toString());
		assertFalse(v.listPopup.isShowing());
		// The negative button goes on to the list.
		ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // continue
		idle();
		assertTrue(v.listPopup.isShowing());
		v.listPanel.getChildAt(0).performClick(); // the list's close button
		assertFalse(v.listPopup.isShowing());

		Activity a = v.activity;
		// The eighth toolbar button asks to quit; the negative button confirms and finishes the
		// activity.
		v.stoneButton8.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(a.isFinishing());
	}
}
