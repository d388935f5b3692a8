/*
 * Drives the record maker screen under Robolectric through its own views: board taps are touch
 * events placed at computed cell centres, and the numbered option buttons open the mode list, the
 * info popup, the file picker and the record navigation. Results are read from the SgfGame
 * controller's moveList and boardState, the "shown/total" counter text, toasts and dialogs. Saves
 * land in a temporary folder because setUp points the static AppConstants.storagePath there and
 * marks external storage mounted. tearDown puts the path back and clears the static
 * SgfGame.enabled, because static fields outlive each activity. One test follows a saved file
 * through FileActivity back into the maker and on into the viewer.
 */
package com.weltedor.powerbaduk;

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

import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;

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
@Config(qualifiers = "w320dp-h534dp-port-hdpi")
public class MakerTest {

	/**
	 * A new empty folder for each test, removed afterwards; the empty-name and no-card cases check
	 * that it stays empty.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String savedPath;
	private String dir;

	@Before
	public void setUp() {
		// Kept so tearDown can restore the static path for the tests that follow.
		savedPath = AppConstants.storagePath;
		// Ends with a separator because file paths here are built by appending the name to it.
		dir = tmp.getRoot().getAbsolutePath() + "/";
		AppConstants.storagePath = dir;
		// Saving checks the storage state: mounted lets saves go through, and one test switches it
		// to unmounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void tearDown() {
		AppConstants.storagePath = savedPath;
		SgfGame.enabled = false;
	}

	private static GameScreen2 launch() {
		// Full setup lays out the board, so the touch coordinates below land on cells.
		return Robolectric.buildActivity(MakegiboActivity.class).setup().get().editorView;
	}

	private static void idle() {
		// Moves fake time on by 20 ms so work posted with short delays runs; single taps and
		// clicks are checked without it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	/** Taps the centre of point (x, y) on the board. */
	private static void tap(GameScreen2 v, int x, int y) {
		// x runs across from offsetX and y down from offsetY, half a cell in from the cell's
		// corner, so x = 3 gives offsetX + 3.5 × cellSize; the board arrays are indexed [x][y], so
		// tap(v, 15, 15) fills stones[15][15].
		float px = BoardView.offsetX + BoardView.cellSize * x + BoardView.cellSize / 2f;
		float py = BoardView.offsetY + BoardView.cellSize * y + BoardView.cellSize / 2f;
		long now = SystemClock.uptimeMillis();
		// Only ACTION_DOWN is sent; the board acts on that event alone.
		v.boardCanvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
	}

	private static String counter(GameScreen2 v) {
		// The counter reads shown over total moves, for example "9/9" after nine moves or "0/12"
		// at the start of a twelve-move record.
		return v.infoText.getText().toString();
	}

	private static void chooseMode(GameScreen2 v, int row) {
		// optionButton1 opens the mode list; the row number picks a mode, and the popup must close
		// on the pick.
		v.optionButton1.performClick();
		assertTrue(v.listPopup.isShowing());
		v.listView.performItemClick(null, row, row);
		assertFalse(v.listPopup.isShowing());
	}

	/** Opens the info popup, fills name and black player, and presses save. */
	private static void save(GameScreen2 v, String name, String black) {
		// optionButton3 opens the info popup; the second argument goes into commentField, which
		// the saved file reads back as the title.
		v.optionButton3.performClick();
		v.nameField.setText(name);
		v.commentField.setText(black);
		v.saveButton.performClick();
		idle();
	}

	@Test
	public void tapsPlayAlternateColoursCaptureAndRefuseKoAndSuicide() {
		GameScreen2 v = launch();
		// Moves alternate from black: black takes (0, 1), (2, 1), (1, 0) and, as the ninth move,
		// (1, 2), which removes the last liberty of white's eighth move at (1, 1).
		int[][] moves = {{0, 1}, {0, 2}, {2, 1}, {2, 2}, {1, 0}, {1, 3}, {10, 10}, {1, 1}, {1, 2}};
		for (int[] m : moves) {
			tap(v, m[0], m[1]);
		}
		SgfGame g = v.gameController;
		assertEquals("9/9", counter(v));
		assertEquals(AppConstants.BLACK, g.moveList.colors[0]);
		assertEquals(AppConstants.WHITE, g.moveList.colors[7]);
		// Black's ninth move took the white stone at (1,1).
		assertEquals(AppConstants.BLACK, g.boardState.stones[1][2]);
		assertEquals(AppConstants.EMPTY, g.boardState.stones[1][1]);
		// The single capture appears in the capture record and in the info panel's white figure.
		assertEquals(1, g.boardState.captures.markCount);
		assertEquals("1", v.infoPanel.whiteValue.getText().toString());

		// White retaking at once is ko.
		tap(v, 1, 1);
		// Retaking at (1, 1) would capture only the black stone on (1, 2), whose other neighbours
		// (0, 2), (2, 2) and (1, 3) are white, so it is refused as ko.
		assertEquals("팻감을 사용할 차례입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(AppConstants.EMPTY, g.boardState.stones[1][1]);
		// White into black's corner is suicide.
		tap(v, 0, 0);
		// (0, 0) touches only black stones at (0, 1) and (1, 0), and (0, 1) keeps the liberty (1,
		// 1), so a white stone there would have no liberty and capture nothing.
		assertEquals("착수할 수 없는 곳입니다 !", ShadowToast.getTextOfLatestToast());
		assertEquals(AppConstants.EMPTY, g.boardState.stones[0][0]);
		// Refused moves leave the counter at 9/9.
		assertEquals("9/9", counter(v));
		// Still white's turn: a legal move elsewhere is white.
		tap(v, 15, 15);
		assertEquals(AppConstants.WHITE, g.boardState.stones[15][15]);
		assertEquals("10/10", counter(v));
	}

	@Test
	public void handicapPlacesStonesAndOneStoneGameStartsEmptyWithBlack() {
		GameScreen2 v = launch();
		SgfGame g = v.gameController;
		chooseMode(v, 6); // 접바둑 4점
		// Row 6 puts black stones on the four 4-4 points, sets handicap 4 and komi 0, and counts
		// the setup stones in the counter, so white moves next.
		for (int[] p : new int[][] {{15, 3}, {3, 15}, {3, 3}, {15, 15}}) {
			assertEquals(AppConstants.BLACK, g.boardState.stones[p[0]][p[1]]);
		}
		assertEquals(4, g.moveList.handicap);
		assertEquals(0.0, g.moveList.komi, 0.0);
		assertEquals("접바둑 4점", g.moveList.rules);
		assertEquals("방식 : 접바둑 4점", v.infoPanel.methodLabel.getText().toString());
		assertEquals("4/4", counter(v));
		tap(v, 9, 9);
		assertEquals(AppConstants.WHITE, g.boardState.stones[9][9]);
		tap(v, 10, 10);

		// 정선: one stone is no setup stone; the board is cleared and black moves first.
		chooseMode(v, 3);
		assertEquals(0, g.moveList.handicap);
		assertEquals(AppConstants.EMPTY, g.boardState.stones[3][3]);
		assertEquals(0.0, g.moveList.komi, 0.0);
		assertEquals("0/0", counter(v));
		// After the reset black plays first again.
		tap(v, 4, 4);
		assertEquals(AppConstants.BLACK, g.boardState.stones[4][4]);
	}

	@Test
	public void toolbarStepsBackAndForthAndTurns() {
		GameScreen2 v = launch();
		SgfGame g = v.gameController;
		// Even i gives black on y = 5 and odd i white on y = 7, so the k-th move, counting from 1,
		// sits at x = k - 1.
		for (int i = 0; i < 12; i++) {
			tap(v, i, i % 2 == 0 ? 5 : 7);
		}
		assertEquals("12/12", counter(v));
		// optionButton4 goes to the start, 7 and 8 forward by 1 and 10, 6 and 5 back by 1 and 10,
		// and 9 to the end; the total stays 12 throughout.
		v.optionButton4.performClick(); // start
		assertEquals("0/12", counter(v));
		assertEquals(AppConstants.EMPTY, g.boardState.stones[0][5]);
		v.optionButton7.performClick(); // +1
		assertEquals("1/12", counter(v));
		assertEquals(AppConstants.BLACK, g.boardState.stones[0][5]);
		v.optionButton8.performClick(); // +10
		assertEquals("11/12", counter(v));
		v.optionButton6.performClick(); // -1
		assertEquals("10/12", counter(v));
		// Going back from 11 to 10 removes the eleventh move, black at (10, 5).
		assertEquals(AppConstants.EMPTY, g.boardState.stones[10][5]);
		v.optionButton9.performClick(); // end
		assertEquals("12/12", counter(v));
		v.optionButton5.performClick(); // -10
		// From 12, ten back leaves the first two moves, black (0, 5) and white (1, 7); (2, 5) was
		// the third and is gone.
		assertEquals("2/12", counter(v));
		assertEquals(AppConstants.WHITE, g.boardState.stones[1][7]);
		assertEquals(AppConstants.EMPTY, g.boardState.stones[2][5]);
		// The tenth button turns the board: (x, y) goes to (18 - y, x).
		v.optionButton10.performClick();
		// Black (0, 5) goes to (18 - 5, 0) = (13, 0), and the shown position in the record is
		// unchanged.
		assertEquals(AppConstants.BLACK, g.boardState.stones[13][0]);
		assertEquals(AppConstants.EMPTY, g.boardState.stones[0][5]);
		assertEquals("2/12", counter(v));
	}

	@Test
	public void saveWritesXgfInMs949ThatReadsBack() throws Exception {
		GameScreen2 v = launch();
		// Row 4 gives two handicap stones, so three taps make a record of 5 moves.
		chooseMode(v, 4); // 접바둑 2점
		for (int[] m : new int[][] {{9, 9}, {10, 10}, {2, 16}}) {
			tap(v, m[0], m[1]);
		}
		// The info popup opens with the chosen mode already in placeField.
		v.optionButton3.performClick();
		assertTrue(v.inputPopup.isShowing());
		assertEquals("접바둑 2점", v.placeField.getText().toString());
		// The file is named from nameField with ".xgf" added; the other fields come back as title,
		// black player, comment, annotator and event, in that order.
		v.nameField.setText("대국1");
		v.commentField.setText("흑돌");
		v.dateField.setText("백돌");
		v.resultField.setText("백 불계승");
		v.rulesField.setText("2024-05-01");
		v.handicapField.setText("연습 (1)");
		v.saveButton.performClick();
		assertFalse(v.inputPopup.isShowing());
		assertEquals("저장되었습니다 !", ShadowToast.getTextOfLatestToast());

		File file = new File(dir + "대국1.xgf");
		assertTrue(file.exists());
		// The file is decoded as MS949 and then parsed with loadTreeFormat.
		String text = new String(Files.readAllBytes(file.toPath()), Charset.forName("MS949"));
		SgfGame r = new SgfGame();
		r.loadTreeFormat(text);
		assertEquals("흑돌", r.moveList.title);
		assertEquals("백돌", r.moveList.blackPlayer);
		assertEquals("접바둑 2점", r.moveList.rules);
		assertEquals("백 불계승", r.moveList.comment);
		assertEquals("2024-05-01", r.moveList.annotator);
		assertEquals("연습 (1)", r.moveList.event);
		// Komi 0 and handicap 2 follow the chosen mode; count 5 includes the two setup stones, and
		// each move's x, y and colour must match the maker's.
		assertEquals(0.0, r.moveList.komi, 0.0);
		assertEquals(2, r.moveList.handicap);
		assertEquals(5, r.moveList.count);
		for (int i = 0; i < 5; i++) {
			assertEquals(v.gameController.moveList.xs[i], r.moveList.xs[i]);
			assertEquals(v.gameController.moveList.ys[i], r.moveList.ys[i]);
			assertEquals(v.gameController.moveList.colors[i], r.moveList.colors[i]);
		}
	}

	@Test
	public void aFailedWriteShowsTheCardErrorAndNotSaved() {
		GameScreen2 v = launch();
		tap(v, 3, 3);
		// A directory already named x.xgf makes the write fail.
		assertTrue(new File(dir + "x.xgf").mkdir()); // a folder of that name: the file cannot be written
		save(v, "x", "흑돌");
		// No saved toast appears; the storage error dialog shows instead.
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void continuingASavedFileThroughFileActivityRestoresIt() {
		MakegiboActivity a = Robolectric.buildActivity(MakegiboActivity.class).setup().get();
		GameScreen2 v = a.editorView;
		chooseMode(v, 0); // 호선 (덤 6.5): a rule holding parentheses
		for (int[] m : new int[][] {{3, 3}, {15, 15}, {3, 15}}) {
			tap(v, m[0], m[1]);
		}
		// Written as cont.xgf in the temporary folder.
		save(v, "cont", "흑돌");
		chooseMode(v, 0); // a new even game clears board, record and info
		assertEquals(0, v.gameController.moveList.count);

		// optionButton2 starts FileActivity for a result with request code 1.
		v.optionButton2.performClick();
		ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(FileActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(1, started.requestCode);
		// FILEFOLDER points the file list at the temporary folder before FileActivity is built, so
		// its entries include cont.xgf.
		a.getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("FILEFOLDER", dir).commit();
		FileActivity f = Robolectric.buildActivity(FileActivity.class, started.intent).setup().get();
		int row = -1;
		// row stays -1 if no entry is named cont.xgf.
		for (int i = 0; i < f.entries.size(); i++) {
			if (((FileEntry) f.entries.get(i)).name.equals("cont.xgf")) {
				row = i;
			}
		}
		f.fileList.performItemClick(null, row, row);
		// Picking an entry finishes FileActivity; its result code and intent are handed to the
		// maker by hand through receiveResult.
		assertTrue(f.isFinishing());
		shadowOf(a).receiveResult(started.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());

		// The file is read on a worker thread, then the main thread shows its first move.
		long end = System.currentTimeMillis() + 5000;
		// Real time caps the wait at 5 s, and each idle() gives the main thread its chance to show
		// the loaded game.
		while (!counter(v).equals("1/3") && System.currentTimeMillis() < end) {
			idle();
		}
		assertEquals("1/3", counter(v));
		// The maker keeps the picked row in selectedPos.
		assertEquals(row, a.selectedPos);
		assertEquals("흑돌", v.gameController.moveList.title);
		// optionButton9 jumps to the end, where the second and third moves stand.
		v.optionButton9.performClick();
		assertEquals(AppConstants.WHITE, v.gameController.boardState.stones[15][15]);
		assertEquals(AppConstants.BLACK, v.gameController.boardState.stones[3][15]);
		v.optionButton3.performClick();
		// The info popup refills name and title from the file, and the rule keeps its parentheses.
		assertEquals("cont", v.nameField.getText().toString());
		assertEquals("흑돌", v.commentField.getText().toString());
		assertEquals("호선 (덤 6.5)", v.gameController.moveList.rules);
		v.cancelButton.performClick();
		// Play continues with white after black's last move.
		tap(v, 9, 9);
		// The record's last move was black's third, so this tap is white and the total grows to 4.
		assertEquals(AppConstants.WHITE, v.gameController.boardState.stones[9][9]);
		assertEquals("4/4", counter(v));

		// Saved again, the game opens in the viewer whole, its rule as chosen.
		save(v, "cont", "흑돌");
		// The viewer opens at the first of four moves and shows the same rule.
		BoardView2 viewer = ViewerTest.open(new File(dir + "cont.xgf")).boardView;
		assertEquals("1/4", ViewerTest.counter(viewer));
		assertEquals("방식 : 호선 (덤 6.5)", viewer.boardPanel.methodLabel.getText().toString());
	}

	@Test
	public void infoPopupShowsKeyboardAndRefusesEmptyNameOrMissingCard() {
		GameScreen2 v = launch();
		InputMethodManager imm = (InputMethodManager) v.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		tap(v, 3, 3);

		v.optionButton3.performClick();
		idle();
		// The soft keyboard is up once the popup's posted work runs; cancelling closes the popup
		// and hides it.
		assertTrue(shadowOf(imm).isSoftInputVisible());
		v.cancelButton.performClick();
		idle();
		assertFalse(v.inputPopup.isShowing());
		assertFalse(shadowOf(imm).isSoftInputVisible());

		// An empty name shows a toast, keeps the popup open and writes nothing.
		save(v, "", "흑돌");
		assertEquals("파일이름을 입력하세요 !", ShadowToast.getTextOfLatestToast());
		assertTrue(v.inputPopup.isShowing());
		assertEquals(0, tmp.getRoot().list().length);

		// With storage unmounted the save shows the missing-card dialog instead, closes the popup
		// and still writes nothing; the dialog's positive button dismisses it.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		v.nameField.setText("x");
		v.saveButton.performClick();
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !", shadowOf(dialog).getMessage().toString());
		assertFalse(v.inputPopup.isShowing());
		assertEquals(0, tmp.getRoot().list().length);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void menuButtonAsksAndLeaves() {
		GameScreen2 v = launch();
		Activity a = v.activity;
		// optionButton11 asks first, and its negative button confirms and finishes the activity.
		v.optionButton11.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("종료하겠습니까 ?", shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(a.isFinishing());
	}
}
