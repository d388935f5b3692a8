/*
 * Runs the problems menu and solver with Robolectric against a RecordServer that serves a
 * temporary folder. startServer writes a page list naming two problems but only the first
 * problem's file. It then sets Config.problemServer to the server's base URL; stopServer restores
 * it, clears GoGame.limited and stops the server. open and choose start the solver or pick a list
 * row, then poll the main looper until the download has finished. The tests read stones, the
 * counter and the comment text from the ProblemBoardView.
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
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;
import com.weltedor.stubs.RecordServer;
import com.weltedor.ui2.CheckableButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
 * The problems menu and solver (GDBActivity / MainMenuView, Gibo2Activity / ProblemBoardView) at
 * 1056x1760, against the local stand-in of the problem server serving a folder this test fills.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w704dp-h1174dp-port-hdpi")
public class ProblemsTest {
	// Black to play (흑선): four setup stones, three answer moves, a comment for each.
	static final String KO_FIGHT = String.join("\r\n", ";VJF 1.0", ";[INF]",
			";[C(0)=흑선 : 흑이 살리세요]", ";[MAI]", ";[1,2,2]", ";[2,2,3]", ";[1,3,3]",
			";[2,10,10]", ";[ANS]", ";[1,5,5]", ";[2,6,6]", ";[1,7,7]", ";[INF]", ";[C(1)=좋은 수]",
			";[C(2)=백의 응수]", ";[C(3)=정답]", ";[QUI]", "");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	RecordServer server;
	String savedServer;

	@Before
	public void startServer() throws Exception {
		// page0.txt lists the names the solver shows for the second set; no file is written for
		// the second name, which the failure test relies on.
		write("pbaduk/prob/prob2/page0.txt", "Ko fight.vdf\n문제 둘.vdf\n");
		write("pbaduk/prob/prob2/Ko fight.vdf", KO_FIGHT);
		// The server serves the temporary folder's files, and baseUrl gives the address the solver
		// is pointed at.
		server = new RecordServer(folder.getRoot(), 0);
		server.start();
		savedServer = Config.problemServer;
		Config.problemServer = server.baseUrl();
	}

	@After
	public void stopServer() {
		Config.problemServer = savedServer;
		GoGame.limited = false;
		server.stop();
	}

	void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		// Files are written as UTF-8, so the Korean names and comments reach the solver in that
		// encoding.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Real HTTP runs on AsyncTask threads: idle the main looper until the screen gets there. */
	static void waitFor(BooleanSupplier condition) {
		// Waits at most ten seconds of wall time and fails with "timed out" after that.
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// Each round gives 10 ms of looper time, so results that background threads post back
			// to the main thread get run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	static ProblemBoardView open(Intent intent) {
		ProblemBoardView view = Robolectric.buildActivity(Gibo2Activity.class, intent).setup().get().view;
		// The screen is ready once the list popup is up and the download dialog has closed.
		waitFor(() -> view.listPopup.isShowing() && !view.downloadDialog.isShowing());
		return view;
	}

	static void choose(ProblemBoardView view, int index) {
		view.listView.performItemClick(null, index, index);
		// A non-empty boardText means the problem text arrived; the closed dialog means the
		// download has ended.
		waitFor(() -> !view.boardText.isEmpty() && !view.downloadDialog.isShowing());
	}

	static void tapPoint(ProblemBoardView view, int x, int y) {
		float px = BoardView.MARGIN_X + BoardView.CELL_SIZE * x + BoardView.CELL_SIZE / 2;
		float py = BoardView.MARGIN_Y + BoardView.CELL_SIZE * y + BoardView.CELL_SIZE / 2;
		long now = SystemClock.uptimeMillis();
		view.gameBoardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		// Both down and up are sent, then the looper is idled so everything the touch posts has
		// run before the caller asserts.
		view.gameBoardView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, px, py, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static int stone(ProblemBoardView view, int x, int y) {
		// The board array is indexed [x][y], matching the tap coordinates.
		return view.game.boardState.stones[x][y];
	}

	static String counter(ProblemBoardView view) {
		return view.counterText.getText().toString();
	}

	static String comment(ProblemBoardView view) {
		return view.commentView.textView.getText().toString();
	}

	@Test
	public void eachOfTheSixSetsOpensItsProblemsAndTheListShowsTheSecondSet() {
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		View[] sets = {menu.view.gibo1Button, menu.view.gibo2Button, menu.view.gibo3Button,
				menu.view.gibo4Button, menu.view.gibo5Button, menu.view.gibo6Button};
		Intent second = null;
		for (int i = 0; i < sets.length; i++) {
			sets[i].performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(Gibo2Activity.class.getName(), started.getComponent().getClassName());
			// Set i carries DB_ID 1001 + i, so the second set is 1002, the set whose list
			// startServer wrote.
			assertEquals(1001 + i, started.getIntExtra("DB_ID", 0));
			if (i == 1)
				second = started;
		}
		ProblemBoardView view = open(second);
		// The list shows the file names without their .vdf extension, and the first item starts
		// selected.
		assertEquals(Arrays.asList("Ko fight", "문제 둘"), view.visibleItems);
		assertEquals(0, view.selectedIndex);
	}

	@Test
	public void aProblemFromTheServerIsSetUpAndItsAnswerStepped() {
		ProblemBoardView view = open(new Intent().putExtra("DB_ID", 1002));
		choose(view, 0);
		assertFalse(view.listPopup.isShowing());
		// KO_FIGHT's setup entries read colour, x, y with 1 for black and 2 for white, so [1,2,2]
		// is black at (2,2). Setup stones are not counted, so the counter starts at 0/3 and
		// comment C(0) is shown.
		assertEquals(Config.BLACK, stone(view, 2, 2));
		assertEquals(Config.WHITE, stone(view, 10, 10));
		assertEquals("0/3", counter(view));
		assertEquals("흑선 : 흑이 살리세요", comment(view));

		// One step forward plays the first answer move, black at (5,5), and shows C(1).
		view.toolButton5.performClick(); // one forward
		assertEquals(Config.BLACK, stone(view, 5, 5));
		assertEquals("1/3", counter(view));
		assertEquals("좋은 수", comment(view));
		// A tap does not place a stone where it lands; it plays the next answer move, white at
		// (6,6).
		tapPoint(view, 15, 15); // a tap on the board: one forward
		assertEquals(Config.WHITE, stone(view, 6, 6));
		assertEquals(Config.EMPTY, stone(view, 15, 15));
		assertEquals("백의 응수", comment(view));
		view.toolButton4.performClick(); // one back
		assertEquals(Config.EMPTY, stone(view, 6, 6));
		assertEquals("1/3", counter(view));
		view.toolButton5.performClick();
		view.toolButton5.performClick();
		// From 1/3, the first two presses reach 3/3 and the third one changes nothing.
		view.toolButton5.performClick(); // past the end it stays at the last move
		assertEquals("3/3", counter(view));
		// Ten back from 3 stops at 0, and the setup stone at (3,3) stays on the board.
		view.toolButton3.performClick(); // ten back stops at the start position
		assertEquals("0/3", counter(view));
		assertEquals(Config.BLACK, stone(view, 3, 3));
		view.toolButton5.performClick();
		// From 1/3 this returns to the start, removing black's answer stone at (5,5).
		view.toolButton2.performClick(); // back to the start
		assertEquals(Config.EMPTY, stone(view, 5, 5));
		assertEquals("0/3", counter(view));
	}

	@Test
	public void freePlayTakesStonesOfTheSideToPlayAndLeavingItRestoresTheAnswer() {
		ProblemBoardView view = open(new Intent().putExtra("DB_ID", 1002));
		choose(view, 0);
		// The toggle enters free play, which sets the static GoGame.limited, marks the button
		// active and shows a toast.
		view.modeToggle.performClick();
		assertTrue(GoGame.limited);
		assertEquals(CheckableButton.ACTIVE, view.modeToggle.state);
		assertEquals("놓아보기 모드입니다.", ShadowToast.getTextOfLatestToast());
		// Free play begins with black because the problem is black to play, then alternates
		// colours.
		tapPoint(view, 15, 15); // 흑선: black first
		assertEquals(Config.BLACK, stone(view, 15, 15));
		tapPoint(view, 15, 3);
		assertEquals(Config.WHITE, stone(view, 15, 3));

		// A second press leaves free play: the tried stones are removed and the counter is back at
		// 0/3.
		view.modeToggle.performClick();
		assertFalse(GoGame.limited);
		assertEquals(CheckableButton.INACTIVE, view.modeToggle.state);
		assertEquals(Config.EMPTY, stone(view, 15, 15));
		assertEquals("0/3", counter(view));
	}

	@Test
	public void failuresShowTheirMessagesAndCloseAsksBeforeLeaving() {
		// A listed problem the server does not have: the toast, and nothing loads.
		ProblemBoardView view = open(new Intent().putExtra("DB_ID", 1002));
		// Row 1's file was never written, so its download fails.
		view.listView.performItemClick(null, 1, 1);
		String failed = "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!";
		waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()) && !view.downloadDialog.isShowing());
		// Nothing loads, so even the setup stone at (2,2) is absent.
		assertEquals(Config.EMPTY, stone(view, 2, 2));
		// The choice is remembered for the set all the same.
		assertEquals(1, open(new Intent().putExtra("DB_ID", 1002)).selectedIndex);

		// Offline, a set opens no screen.
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the mobile type is set to disconnected here; that is enough for the menu's network
		// check to fail.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		menu.view.gibo1Button.performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("네트워크 연결 오류", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

		// The list's close button asks to leave; OK finishes.
		view.showProblemList();
		// Child 0 of the list popup is its close button; the 50 ms idle gives the close question
		// time to appear.
		view.popupLayout.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("묘수 풀이", String.valueOf(shadowOf(dialog).getTitle()));
		// The negative button is the confirming answer here, and it finishes the solver activity.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view.activity.isFinishing());
	}
}
