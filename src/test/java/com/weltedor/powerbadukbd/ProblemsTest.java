/*
 * Drives the problem-set screens end to end over real HTTP. startServer fills a temporary folder
 * with two problem sets and points the static AppConstants.problemServer at a RecordServer that
 * serves it, and stopServer restores the old value. The tests expect DB_ID 1002 to list prob2 and
 * 1003 to list prob3, while 1004 has no list at all. Each test opens a set and waits on the main
 * looper with waitFor until downloads finish. It then works the board through its buttons and taps
 * and reads the stones, the counter and the comment back.
 */
package com.weltedor.powerbadukbd;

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

import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;
import com.weltedor.stubs.RecordServer;
import com.weltedor.ui.ToggleButton;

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
import java.util.function.BooleanSupplier;

/**
 * The problems menu and solver (GDBActivity, Gibo2Activity, BoardView2) against the local
 * stand-in of the problem server, serving a folder this test fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w352dp-h587dp-port-hdpi")
public class ProblemsTest {
	// Black to play (흑선): four setup stones, three answer moves, a comment for each.
	private static final String KO_FIGHT = String.join("\r\n", ";VJF 1.0", ";[INF]",
			";[C(0)=흑선 : 흑이 살리세요]", ";[MAI]", ";[1,2,2]", ";[2,2,3]", ";[1,3,3]",
			";[2,10,10]", ";[ANS]", ";[1,5,5]", ";[2,6,6]", ";[1,7,7]", ";[INF]", ";[C(1)=좋은 수]",
			";[C(2)=백의 응수]", ";[C(3)=정답]", ";[QUI]", "");
	/**
	 * Uses the same format as KO_FIGHT. [MAI] holds setup stones as [colour,x,y], with 1 for black
	 * and 2 for white, and [ANS] holds the answer moves in order. C(n) is the comment shown after
	 * n answer moves. Here there is one black setup stone at (4,4) and one white answer at (4,5),
	 * so the counter reads 0/1. Every line, the last included, ends in CRLF.
	 */
	private static final String SECOND = String.join("\r\n", ";VJF 1.0", ";[INF]", ";[C(0)=백선]",
			";[MAI]", ";[1,4,4]", ";[ANS]", ";[2,4,5]", ";[QUI]", "");

	/**
	 * Holds the files RecordServer serves; JUnit deletes it after each test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private RecordServer server;
	/**
	 * Keeps the value of the static AppConstants.problemServer so that stopServer can put it back
	 * for later tests.
	 */
	private String savedServer;

	@Before
	public void startServer() throws Exception {
		// A page0.txt lists a set's problem file names, one per line. The screen shows them in
		// this order without ".vdf", and list index n loads the n-th name.
		write("pbaduk/prob/prob2/page0.txt", "Ko fight.vdf\n문제 둘.vdf\n");
		write("pbaduk/prob/prob2/Ko fight.vdf", KO_FIGHT);
		write("pbaduk/prob/prob2/문제 둘.vdf", SECOND);
		// prob3 lists a name whose file is never written; the tests only open its list.
		write("pbaduk/prob/prob3/page0.txt", "Other.vdf\n");
		server = new RecordServer(folder.getRoot(), 0);
		server.start();
		savedServer = AppConstants.problemServer;
		// Must run before any activity is built, so that every download the screens make goes to
		// this folder.
		AppConstants.problemServer = server.baseUrl();
	}

	@After
	public void stopServer() {
		AppConstants.problemServer = savedServer;
		// The free-play toggle sets this static, so it is cleared here for the next test.
		GoGame.timeLimited = false;
		server.stop();
	}

	private void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		// Missing parent folders are created first, and the text is written as UTF-8, so Korean
		// names and comments keep their characters.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Real HTTP runs on AsyncTask threads: idle the main looper until the screen gets there. */
	static void waitFor(BooleanSupplier condition) {
		// Ten-second deadline. The loop idles the paused main looper 10 ms at a time so that
		// results posted back by download threads get to run, and it fails with "timed out" if the
		// condition never holds.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	private static Intent problemSet(int dbId) {
		// DB_ID picks the problem set; the menu sends values from 1001 to 1006.
		return new Intent(RuntimeEnvironment.getApplication(), Gibo2Activity.class).putExtra("DB_ID", dbId);
	}

	private static BoardView2 start(Intent intent) {
		// setup() takes the activity through create, start and resume; the list download may still
		// be running when this returns.
		return Robolectric.buildActivity(Gibo2Activity.class, intent).setup().get().board;
	}

	private static BoardView2 open(Intent intent) {
		BoardView2 view = start(intent);
		// The screen is ready once the problem list popup is showing and the loading dialog has
		// closed.
		waitFor(() -> view.listPopup.isShowing() && !view.loadingDialog.isShowing());
		return view;
	}

	private static BoardView2 open(int dbId) {
		return open(problemSet(dbId));
	}

	private static void choose(BoardView2 view, int index) {
		// A null item view is enough here; the position and the id are both the list index.
		view.listView.performItemClick(null, index, index);
		// Both problem files carry a C(0), so a non-empty commentText marks the end of the
		// download.
		waitFor(() -> !view.commentText.isEmpty() && !view.loadingDialog.isShowing());
	}

	/** A finger down and up on the view, as the user taps it. */
	private static void tap(View view, float x, float y) {
		// ACTION_UP follows ACTION_DOWN 10 ms later at the same point, and idling afterwards runs
		// whatever the touch posted.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tapPoint(BoardView2 view, int x, int y) {
		// Aims at the centre of point (x, y). For x = 15 that is marginX + 15 × cellSize +
		// cellSize / 2, where the half cell uses integer division before being widened to float.
		tap(view.boardCanvas, BoardView.marginX + BoardView.cellSize * x + BoardView.cellSize / 2,
				BoardView.marginY + BoardView.cellSize * y + BoardView.cellSize / 2);
	}

	private static int stone(BoardView2 view, int x, int y) {
		// cells is indexed [x][y], in the same order as the [colour,x,y] entries of the files.
		return view.gameState.board.cells[x][y];
	}

	private static String counter(BoardView2 view) {
		return view.counterText.getText().toString();
	}

	private static String comment(BoardView2 view) {
		return view.commentBox.textView.getText().toString();
	}

	private static String title(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getTitle());
	}

	@Test
	public void menuSetOpensAndListsItsTitles() {
		// Clicking each menu set button only records the intent it starts. The one from the second
		// button (DB_ID 1002) is kept and opened once the loop ends.
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		MainMenuView m = menu.gameView;
		View[] sets = {m.buttonOne, m.buttonTwo, m.buttonThree, m.buttonFour, m.buttonFive, m.buttonSix};
		Intent second = null;
		for (int i = 0; i < sets.length; i++) {
			sets[i].performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(Gibo2Activity.class.getName(), started.getComponent().getClassName());
			assertEquals(1001 + i, started.getIntExtra("DB_ID", 0));
			second = i == 1 ? started : second;
		}
		m.buttonSeven.performClick(); // the menu's exit
		assertTrue(menu.isFinishing());

		BoardView2 view = open(second);
		// The titles keep the page0 order and drop ".vdf".
		assertEquals(Arrays.asList("Ko fight", "문제 둘"), view.listItems);
		assertEquals(2, view.listView.getAdapter().getCount());
		// Nothing has been chosen for this set yet, so the first item is selected.
		assertEquals(0, view.selectedIndex);
	}

	@Test
	public void choosingShowsStartPositionCommentAndCounter() {
		BoardView2 view = open(1002);
		choose(view, 0);
		assertFalse(view.listPopup.isShowing());
		// These are the [MAI] setup stones. The first answer point (5,5) is still empty, and the
		// counter counts answer moves, so it reads 0 of 3.
		assertEquals(AppConstants.stateBlack, stone(view, 2, 2));
		assertEquals(AppConstants.stateWhite, stone(view, 2, 3));
		assertEquals(AppConstants.stateWhite, stone(view, 10, 10));
		assertEquals(AppConstants.stateEmpty, stone(view, 5, 5));
		assertEquals("0/3", counter(view));
		assertEquals("흑선 : 흑이 살리세요", comment(view));

		// The list button opens the list again.
		view.firstButton.performClick();
		assertTrue(view.listPopup.isShowing());
	}

	@Test
	public void answerStepsForwardBackTenBackToStartAndFlips() {
		BoardView2 view = open(1002);
		choose(view, 0);
		view.sixthButton.performClick(); // one forward
		assertEquals(AppConstants.stateBlack, stone(view, 5, 5));
		assertEquals("1/3", counter(view));
		// After n answer moves the screen shows C(n), so move 1 shows C(1).
		assertEquals("좋은 수", comment(view));
		tapPoint(view, 15, 15); // a tap on the board in answer view: one forward
		assertEquals(AppConstants.stateWhite, stone(view, 6, 6));
		assertEquals(AppConstants.stateEmpty, stone(view, 15, 15));
		assertEquals("2/3", counter(view));
		assertEquals("백의 응수", comment(view));
		view.fifthButton.performClick(); // one back
		assertEquals(AppConstants.stateEmpty, stone(view, 6, 6));
		assertEquals("1/3", counter(view));
		assertEquals("좋은 수", comment(view));
		view.sixthButton.performClick();
		view.sixthButton.performClick();
		view.sixthButton.performClick(); // past the end: stays at the last move
		assertEquals(AppConstants.stateBlack, stone(view, 7, 7));
		assertEquals("3/3", counter(view));
		view.fourthButton.performClick(); // ten back stops at the start position
		// From 3, ten back would give -7; the count clamps at 0. All three answer stones are
		// removed, while setup stone (3,3) stays.
		assertEquals("0/3", counter(view));
		assertEquals(AppConstants.stateEmpty, stone(view, 5, 5));
		assertEquals(AppConstants.stateBlack, stone(view, 3, 3));
		view.sixthButton.performClick();
		view.sixthButton.performClick();
		view.thirdButton.performClick(); // to the start
		assertEquals("0/3", counter(view));
		assertEquals(AppConstants.stateEmpty, stone(view, 5, 5));
		assertEquals(AppConstants.stateEmpty, stone(view, 6, 6));

		// Flip: (x, y) goes to (18 - y, x), on the board and in the answer still to come.
		view.tenthButton.performClick();
		// Setup stone (2,2) goes to (18 - 2, 2) = (16, 2), white (10,10) goes to (8, 10), and
		// (2,2) itself is left empty.
		assertEquals(AppConstants.stateBlack, stone(view, 16, 2));
		assertEquals(AppConstants.stateWhite, stone(view, 8, 10));
		assertEquals(AppConstants.stateEmpty, stone(view, 2, 2));
		view.sixthButton.performClick();
		// The first answer move (5,5) was flipped as well, so it lands at (18 - 5, 5) = (13, 5).
		assertEquals(AppConstants.stateBlack, stone(view, 13, 5));
	}

	@Test
	public void freePlayTakesStonesOfTheSideToPlay() {
		BoardView2 view = open(1002);
		choose(view, 0);
		// The toggle is driven by a touch at its own (10, 10), not by performClick. Entering free
		// play sets the static GoGame.timeLimited and shows a toast.
		tap(view.secondButton, 10, 10);
		assertTrue(GoGame.timeLimited);
		assertEquals(ToggleButton.stateSelected, view.secondButton.state);
		assertEquals("놓아보기 모드입니다.", ShadowToast.getTextOfLatestToast());
		tapPoint(view, 15, 15); // 흑선: black first
		assertEquals(AppConstants.stateBlack, stone(view, 15, 15));
		tapPoint(view, 15, 3); // then white
		assertEquals(AppConstants.stateWhite, stone(view, 15, 3));
		tapPoint(view, 15, 15); // an occupied point takes nothing
		assertEquals(AppConstants.stateBlack, stone(view, 15, 15));

		// Back to the answer view: the user's stones are gone and the answer starts again.
		tap(view.secondButton, 10, 10);
		assertFalse(GoGame.timeLimited);
		assertEquals(ToggleButton.stateIdle, view.secondButton.state);
		assertEquals("정답보기 모드입니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(AppConstants.stateEmpty, stone(view, 15, 15));
		assertEquals(AppConstants.stateEmpty, stone(view, 15, 3));
		assertEquals("0/3", counter(view));
		// and the start position comes back turned: (x, y) goes to (y, 18 - x)
		assertEquals(AppConstants.stateBlack, stone(view, 2, 16));
		// Traced: (2,2) goes to (2, 16) and (2,3) goes to (3, 16).
		assertEquals(AppConstants.stateWhite, stone(view, 3, 16));
	}

	@Test
	public void chosenIndexIsRestoredOnReopeningItsSet() {
		// Choosing index 1 loads SECOND, which shows counter 0/1 and black at (4,4).
		BoardView2 first = open(1002);
		choose(first, 1);
		assertEquals("0/1", counter(first));
		assertEquals(AppConstants.stateBlack, stone(first, 4, 4));

		// Each open builds a new activity, so the restored index comes from stored state, not from
		// the earlier view.
		assertEquals(1, open(1002).selectedIndex);
		assertEquals(0, open(1003).selectedIndex); // each set keeps its own
	}

	@Test
	public void networkOffShowsItsDialog() {
		// The set is opened while still online. Only then is the mobile network reported as
		// disconnected, so both the menu and the already loaded list run into it.
		BoardView2 view = open(1002);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		menu.gameView.buttonOne.performClick();
		// While offline, the menu button starts nothing and shows the connection dialog instead.
		assertNull(shadowOf(menu).getNextStartedActivity());
		AlertDialog menuDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("네트워크 연결 오류", title(menuDialog));

		// Choosing a problem offline: the dialog, and the choice is neither made nor stored.
		view.listView.performItemClick(null, 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// This shows the list click raised a dialog of its own, rather than finding the menu's
		// dialog still latest.
		assertNotSame(menuDialog, dialog);
		assertEquals("네트워크 연결 오류", title(dialog));
		assertTrue(dialog.isShowing());
		assertEquals(0, view.selectedIndex);
		// The preference key "1002" is the set's DB_ID.
		assertFalse(view.activity.getSharedPreferences(AppConstants.bookmarkKey, 0).contains("1002"));
	}

	@Test
	public void downloadFailuresShowAToast() {
		// A set the server has no list for: the error toast and no list.
		BoardView2 view = start(problemSet(1004));
		waitFor(() -> ShadowToast.shownToastCount() > 0 && !view.loadingDialog.isShowing());
		assertEquals("통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", ShadowToast.getTextOfLatestToast());
		assertFalse(view.listPopup.isShowing());

		// A listed problem the server no longer has: the other toast, and nothing loads.
		BoardView2 listed = open(1002);
		// The file is deleted after the list has loaded, so only the problem download fails.
		assertTrue(new File(folder.getRoot(), "pbaduk/prob/prob2/Ko fight.vdf").delete());
		listed.listView.performItemClick(null, 0, 0);
		String failed = "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!";
		waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()) && !listed.loadingDialog.isShowing());
		assertEquals("", listed.commentText);
		// No setup stone is placed either.
		assertEquals(AppConstants.stateEmpty, stone(listed, 2, 2));
	}

	@Test
	public void closingTheListTheExitButtonOrBackAsksBeforeLeaving() {
		BoardView2 view = open(1002);
		// Closing the list asks whether to leave the screen; child 0 of listLayer is the list's
		// close button.
		view.listLayer.getChildAt(0).performClick(); // the list's close button
		assertFalse(view.listPopup.isShowing());
		// Idling 50 ms runs tasks posted with a short delay, so the dialog exists before it is
		// fetched.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("묘수 풀이", title(dialog));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Cancel
		shadowOf(Looper.getMainLooper()).idle();
		// The positive button cancelled, so the screen stays open.
		assertFalse(view.activity.isFinishing());

		// eleventhButton asks the same question, and it is cancelled the same way.
		view.eleventhButton.performClick();
		AlertDialog button = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, button);
		assertEquals("묘수 풀이", title(button));
		button.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		// onKeyDown returns true: the back key is consumed and turned into the same question.
		assertTrue(view.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(button, back);
		assertEquals("묘수 풀이", title(back));
		back.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // OK
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view.activity.isFinishing());
	}
}
