/*
 * Runs the problem sets end to end under Robolectric. Each test fills a temporary folder with list
 * pages and problem files, serves it over real HTTP through a RecordServer, and points the static
 * AppConstants.problemServer at it. Screens are built from intents carrying a DB_ID. The helpers
 * wait with RecordsTest.waitFor until a download ends, then act through the panel's own buttons,
 * list and touch events. They read back the board model, the move counter and the comment label.
 * The server address is restored and SgfGame.enabled is cleared after every test, so no test sees
 * another's state.
 */
package com.weltedor.powerbaduk;

import static com.weltedor.powerbaduk.RecordsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;
import com.weltedor.powerbaduk_util.ToggleButton;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/**
 * The problems menu and solver (GDBActivity / MenuView, Gibo2Activity / ProblemPanel) against the
 * local stand-in of the problem server, serving a folder this test fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h534dp-port-hdpi")
public class ProblemsTest {
	// Black to play (흑선): four setup stones, three answer moves, a comment for each.
	private static final String KO_FIGHT = String.join("\r\n", ";VJF 1.0", ";[INF]",
			";[C(0)=흑선 : 흑이 살리세요]", ";[MAI]", ";[1,2,2]", ";[2,2,3]", ";[1,3,3]",
			";[2,10,10]", ";[ANS]", ";[1,5,5]", ";[2,6,6]", ";[1,7,7]", ";[INF]", ";[C(1)=좋은 수]",
			";[C(2)=백의 응수]", ";[C(3)=정답]", ";[QUI]", "");
	/**
	 * A second problem in the same set, with one setup stone and one answer move, so choosing it
	 * shows 0/1.
	 */
	private static final String SECOND = String.join("\r\n", ";VJF 1.0", ";[INF]", ";[C(0)=백선]",
			";[MAI]", ";[1,4,4]", ";[ANS]", ";[2,4,5]", ";[QUI]", "");

	/**
	 * A new folder for each test. Its root is the folder the RecordServer serves, so each file
	 * written below can be fetched over HTTP.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private RecordServer server;
	/**
	 * The problemServer value from before this test. The field is static and shared by the whole
	 * run, so stopServer puts it back.
	 */
	private String savedServer;

	@Before
	public void startServer() throws Exception {
		// The tests expect set 1002 to read prob2, whose page0 lists two problems in order. prob3
		// has a single entry, so set 1003 keeps its own saved index. No prob4 folder exists, so
		// set 1004 fails to download.
		write("pbaduk/prob/prob2/page0.txt", "Ko fight.vdf\n문제 둘.vdf\n");
		write("pbaduk/prob/prob2/Ko fight.vdf", KO_FIGHT);
		write("pbaduk/prob/prob2/문제 둘.vdf", SECOND);
		write("pbaduk/prob/prob3/page0.txt", "Other.vdf\n");
		server = new RecordServer(folder.getRoot(), 0);
		server.start();
		savedServer = AppConstants.problemServer;
		// Must be set before any activity starts, since the screens read the address when they
		// begin downloading.
		AppConstants.problemServer = server.baseUrl();
	}

	@After
	public void stopServer() {
		AppConstants.problemServer = savedServer;
		// SgfGame.enabled is static. Free play switches it on, and without this it would carry
		// into the next test.
		SgfGame.enabled = false;
		server.stop();
	}

	/**
	 * Creates any missing parent folders, then writes UTF-8 bytes, so Korean file names and texts
	 * reach the server unchanged.
	 */
	private void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The same intent the menu builds for a set; DB_ID selects which set the solver downloads.
	 */
	private static Intent problemSet(int dbId) {
		return new Intent(RuntimeEnvironment.getApplication(), Gibo2Activity.class).putExtra("DB_ID", dbId);
	}

	/**
	 * setup() runs create, start and resume, so the list download has begun when this returns.
	 * Callers still have to wait for it to finish.
	 */
	private static ProblemPanel start(Intent intent) {
		return Robolectric.buildActivity(Gibo2Activity.class, intent).setup().get().boardView;
	}

	private static ProblemPanel open(int dbId) {
		ProblemPanel view = start(problemSet(dbId));
		// Ready once the list popup shows and the loader has closed, so listItems and savedIndex
		// hold the downloaded list.
		waitFor(() -> view.listPopup.isShowing() && !view.loader.isShowing());
		return view;
	}

	private static void choose(ProblemPanel view, int index) {
		view.problemList.performItemClick(null, index, index);
		// A non-empty lastText marks the problem text as loaded. Waiting for the loader as well
		// ensures the board and counter were drawn from it.
		waitFor(() -> !view.lastText.isEmpty() && !view.loader.isShowing());
	}

	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The UP comes 10 ms after the DOWN so the pair reads as a tap. Idling the main looper
		// afterwards runs any click work the view posted.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tapPoint(ProblemPanel view, int x, int y) {
		// Aims at the centre of cell (x, y): the static offset, plus x whole cells, plus half a
		// cell.
		tap(view.boardView, BoardView.offsetX + BoardView.cellSize * x + BoardView.cellSize / 2,
				BoardView.offsetY + BoardView.cellSize * y + BoardView.cellSize / 2);
	}

	private static int stone(ProblemPanel view, int x, int y) {
		// Reads the game model, not pixels. The value is compared with AppConstants.BLACK, WHITE
		// or EMPTY.
		return view.game.boardState.stones[x][y];
	}

	private static String counter(ProblemPanel view) {
		return view.counterText.getText().toString();
	}

	private static String comment(ProblemPanel view) {
		return view.titleView.textView.getText().toString();
	}

	private static String title(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getTitle());
	}

	@Test
	public void menuSetsOpenAndASetListsItsTitles() {
		// Buttons one to six start the solver with DB_ID 1001 to 1006 in order. The intent for i
		// == 1 (set 1002) is kept and then started for real. That checks that the list shows the
		// names with .vdf cut off and that savedIndex starts at 0.
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		MenuView m = menu.gdbView;
		View[] sets = {m.menuButton1, m.menuButton2, m.menuButton3, m.menuButton4, m.menuButton5, m.menuButton6};
		Intent started = null;
		for (int i = 0; i < sets.length; i++) {
			sets[i].performClick();
			Intent next = shadowOf(menu).getNextStartedActivity();
			assertEquals(Gibo2Activity.class.getName(), next.getComponent().getClassName());
			assertEquals(1001 + i, next.getIntExtra("DB_ID", 0));
			if (i == 1) {
				started = next;
			}
		}
		// The seventh button closes the menu instead of starting a set.
		m.menuButton7.performClick();
		assertTrue(menu.isFinishing());

		ProblemPanel view = start(started);
		waitFor(() -> view.listPopup.isShowing() && !view.loader.isShowing());
		assertEquals(Arrays.asList("Ko fight", "문제 둘"), view.listItems);
		assertEquals(0, view.savedIndex);
	}

	@Test
	public void choosingShowsTheStartPositionCommentAndCounter() {
		ProblemPanel view = open(1002);
		choose(view, 0);
		assertFalse(view.listPopup.isShowing());
		// A setup line [1,x,y] places a black stone and [2,x,y] a white one. The counter is steps
		// taken over answer moves, so it reads 0/3 before any step.
		assertEquals(AppConstants.BLACK, stone(view, 2, 2));
		assertEquals(AppConstants.WHITE, stone(view, 2, 3));
		assertEquals(AppConstants.WHITE, stone(view, 10, 10));
		assertEquals(AppConstants.EMPTY, stone(view, 2, 16));
		assertEquals("0/3", counter(view));
		assertEquals("흑선 : 흑이 살리세요", comment(view));

		// The list button opens the list again.
		view.firstButton.performClick();
		assertTrue(view.listPopup.isShowing());
	}

	@Test
	public void answerStepsForwardBackTenBackToStartAndTurns() {
		ProblemPanel view = open(1002);
		choose(view, 0);
		view.buttonD.performClick(); // one forward
		assertEquals(AppConstants.BLACK, stone(view, 5, 5));
		assertEquals("1/3", counter(view));
		assertEquals("좋은 수", comment(view));
		tapPoint(view, 15, 15); // a tap on the board in answer view: one forward
		assertEquals(AppConstants.WHITE, stone(view, 6, 6));
		assertEquals(AppConstants.EMPTY, stone(view, 15, 15));
		assertEquals("2/3", counter(view));
		assertEquals("백의 응수", comment(view));
		view.buttonC.performClick(); // one back
		assertEquals(AppConstants.EMPTY, stone(view, 6, 6));
		assertEquals("1/3", counter(view));
		assertEquals("좋은 수", comment(view));
		view.buttonD.performClick();
		view.buttonD.performClick();
		view.buttonD.performClick(); // past the end: stays at the last move
		assertEquals(AppConstants.BLACK, stone(view, 7, 7));
		assertEquals("3/3", counter(view));
		view.buttonB.performClick(); // ten back stops at the start position
		assertEquals("0/3", counter(view));
		assertEquals(AppConstants.EMPTY, stone(view, 5, 5));
		// (3,3) is a setup stone, so it stays through every backward step.
		assertEquals(AppConstants.BLACK, stone(view, 3, 3));
		view.buttonD.performClick();
		view.buttonD.performClick();
		view.buttonA.performClick(); // to the start
		assertEquals("0/3", counter(view));
		assertEquals(AppConstants.EMPTY, stone(view, 5, 5));
		assertEquals(AppConstants.EMPTY, stone(view, 6, 6));
		assertEquals("흑선 : 흑이 살리세요", comment(view));

		// Turn: (x, y) goes to (18 - y, x), on the board and in the answer still to come.
		view.buttonG.performClick();
		// Black (2,2) turns to (18 - 2, 2) = (16, 2), and white (10,10) turns to (18 - 10, 10) =
		// (8, 10).
		assertEquals(AppConstants.BLACK, stone(view, 16, 2));
		assertEquals(AppConstants.WHITE, stone(view, 8, 10));
		assertEquals(AppConstants.EMPTY, stone(view, 2, 2));
		view.buttonD.performClick();
		// The answer turns too: its first move (5,5) lands on (18 - 5, 5) = (13, 5).
		assertEquals(AppConstants.BLACK, stone(view, 13, 5));
	}

	@Test
	public void freePlayTakesStonesOfTheSideToPlay() {
		ProblemPanel view = open(1002);
		choose(view, 0);
		// Entering free play sets the static SgfGame.enabled, marks the toggle active and shows a
		// toast.
		tap(view.secondButton, 10, 10);
		assertTrue(SgfGame.enabled);
		assertEquals(ToggleButton.STATE_ACTIVE, view.secondButton.state);
		assertEquals("놓아보기 모드입니다.", ShadowToast.getTextOfLatestToast());
		tapPoint(view, 15, 15); // 흑선: black first
		assertEquals(AppConstants.BLACK, stone(view, 15, 15));
		tapPoint(view, 15, 3); // then white
		assertEquals(AppConstants.WHITE, stone(view, 15, 3));
		tapPoint(view, 15, 15); // an occupied point takes nothing
		assertEquals(AppConstants.BLACK, stone(view, 15, 15));

		// Back to the answer view: the user's stones are gone and the answer starts again.
		tap(view.secondButton, 10, 10);
		assertFalse(SgfGame.enabled);
		assertEquals(ToggleButton.STATE_IDLE, view.secondButton.state);
		assertEquals(AppConstants.EMPTY, stone(view, 15, 15));
		assertEquals(AppConstants.EMPTY, stone(view, 15, 3));
		assertEquals(AppConstants.BLACK, stone(view, 2, 16));
		assertEquals("0/3", counter(view));
	}

	@Test
	public void chosenIndexIsRestoredOnReopeningItsSet() {
		ProblemPanel first = open(1002);
		choose(first, 1);
		assertEquals("0/1", counter(first));
		assertEquals(AppConstants.BLACK, stone(first, 4, 4));

		// Each open builds a new activity, so the 1 comes from what was stored when the second
		// problem was chosen, not from the first panel.
		assertEquals(1, open(1002).savedIndex);
		assertEquals(0, open(1003).savedIndex); // each set keeps its own
	}

	@Test
	public void networkOffShowsItsDialog() {
		// The list loads before the network goes off, so only the later choice meets the
		// connectivity check.
		ProblemPanel view = open(1002);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Marks the mobile network disconnected, so the app's connectivity check fails for both
		// the menu and the solver.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		// Buttons one and four each stop before starting the solver and show the error dialog. Its
		// positive button closes it.
		for (View set : new View[] {menu.gdbView.menuButton1, menu.gdbView.menuButton4}) {
			set.performClick();
			assertNull(shadowOf(menu).getNextStartedActivity());
			AlertDialog menuDialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("네트워크 연결 오류", title(menuDialog));
			menuDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(menuDialog.isShowing());
		}
		// Kept so the solver's dialog below can be told apart from the menu's.
		AlertDialog menuDialog = ShadowAlertDialog.getLatestAlertDialog();

		// Choosing a problem offline: the dialog, and the choice is neither made nor stored.
		view.problemList.performItemClick(null, 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(menuDialog, dialog);
		assertEquals("네트워크 연결 오류", title(dialog));
		assertTrue(dialog.isShowing());
		// Neither savedIndex nor the preference under the set's key "1002" changes, so a later
		// visit still opens at the first problem.
		assertEquals(0, view.savedIndex);
		assertFalse(view.activity.getSharedPreferences(AppConstants.bookmarkKey, 0).contains("1002"));
	}

	@Test
	public void downloadFailuresShowAToast() {
		// A set the server has no list for: the error toast and no list.
		ProblemPanel view = start(problemSet(1004));
		// No list ever shows for 1004, so the wait is on the toast instead.
		waitFor(() -> ShadowToast.shownToastCount() > 0 && !view.loader.isShowing());
		assertEquals("통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", ShadowToast.getTextOfLatestToast());
		assertFalse(view.listPopup.isShowing());

		// A listed problem the server no longer has: the other toast, and nothing loads.
		ProblemPanel listed = open(1002);
		// Deleting the file after the list has loaded makes only the problem download fail.
		assertTrue(new File(folder.getRoot(), "pbaduk/prob/prob2/Ko fight.vdf").delete());
		listed.problemList.performItemClick(null, 0, 0);
		String failed = "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!";
		waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()) && !listed.loader.isShowing());
		// lastText stays empty and the setup stone at (2,2) is never placed.
		assertEquals("", listed.lastText);
		assertEquals(AppConstants.EMPTY, stone(listed, 2, 2));
	}

	@Test
	public void closingTheListOrBackAsksBeforeLeaving() {
		ProblemPanel view = open(1002);
		view.listLayout.getChildAt(0).performClick(); // the list's close button
		assertFalse(view.listPopup.isShowing());
		// The confirmation appears only after the looper has run, so 50 ms pass before the dialog
		// is looked up.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("묘수 풀이", title(dialog));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Cancel
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(view.activity.isFinishing());

		// onKeyDown returns true for BACK: the key is consumed, and the activity waits on the
		// dialog instead of closing.
		assertTrue(view.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
		// A new dialog each time, not the one cancelled above.
		assertNotSame(dialog, back);
		assertEquals("묘수 풀이", title(back));
		back.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // OK
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view.activity.isFinishing());
	}
}
