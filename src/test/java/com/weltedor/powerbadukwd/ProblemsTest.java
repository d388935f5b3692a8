/*
 * Tests the problem sets end to end against a RecordServer that serves a temporary folder filled
 * with page lists and problem files. The static Constants.problemServer is pointed at that server
 * before each test and restored afterwards. Each problem screen is a Gibo2Activity whose
 * ProblemView is driven through its buttons, list and board taps. Downloads finish off the main
 * thread, so helpers wait with RecordsTest.waitFor until the list or solution is present and the
 * frameCache popup has closed. Assertions read stones, the counter text and the comment text; the
 * static GameRecord.counting flag, which free play switches on, is cleared after every test.
 */
package com.weltedor.powerbadukwd;

import static com.weltedor.powerbadukwd.RecordsTest.waitFor;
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

import com.weltedor.board3.Constants;
import com.weltedor.board3.GameRecord;
import com.weltedor.stubs.RecordServer;
import com.weltedor.ui3.SelectableButton;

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
 * The problems menu and solver (GDBActivity, Gibo2Activity, ProblemView) against the local
 * stand-in of the problem server, at 1440x2400, serving a folder this test fills.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-port-xxhdpi")
public class ProblemsTest {
	// Black to play (흑선): four setup stones, three answer moves, a comment for each.
	private static final String KO_FIGHT = String.join("\r\n", ";VJF 1.0", ";[INF]",
			";[C(0)=흑선 : 흑이 살리세요]", ";[MAI]", ";[1,2,2]", ";[2,2,3]", ";[1,3,3]",
			";[2,10,10]", ";[ANS]", ";[1,5,5]", ";[2,6,6]", ";[1,7,7]", ";[INF]", ";[C(1)=좋은 수]",
			";[C(2)=백의 응수]", ";[C(3)=정답]", ";[QUI]", "");
	/**
	 * Each line reads as colour, x, y: one black setup stone at (4,4) and one white answer move at
	 * (4,5).
	 */
	private static final String SECOND = String.join("\r\n", ";VJF 1.0", ";[INF]", ";[C(0)=백선]",
			";[MAI]", ";[1,4,4]", ";[ANS]", ";[2,4,5]", ";[QUI]", "");

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private RecordServer server;
	private String savedServer;

	@Before
	public void startServer() throws Exception {
		// Each set folder holds a page0.txt listing file names one per line; the list shows them
		// without the .vdf extension. Set 1002 reads prob2 and 1003 reads prob3, while 1004 has no
		// folder, so its list cannot be fetched.
		write("pbaduk/prob/prob2/page0.txt", "Ko fight.vdf\n문제 둘.vdf\n");
		write("pbaduk/prob/prob2/Ko fight.vdf", KO_FIGHT);
		write("pbaduk/prob/prob2/문제 둘.vdf", SECOND);
		write("pbaduk/prob/prob3/page0.txt", "Other.vdf\n");
		server = new RecordServer(folder.getRoot(), 0);
		server.start();
		// problemServer is static, so its old value is kept for stopServer to put back.
		savedServer = Constants.problemServer;
		Constants.problemServer = server.baseUrl();
	}

	@After
	public void stopServer() {
		Constants.problemServer = savedServer;
		// Free play sets this static flag; clearing it stops one test's mode from leaking into the
		// next.
		GameRecord.counting = false;
		server.stop();
	}

	private void write(String path, String text) throws Exception {
		File file = new File(folder.getRoot(), path);
		file.getParentFile().mkdirs();
		// Problem files are stored as UTF-8 bytes, unlike the MS949 files in the maker tests.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** Real HTTP runs on AsyncTask threads: idle the main looper until the screen gets there. */
	private static Intent problemSet(int dbId) {
		// DB_ID selects the set; 1002 is the one GDBActivity's second button starts.
		return new Intent(RuntimeEnvironment.getApplication(), Gibo2Activity.class).putExtra("DB_ID", dbId);
	}

	private static ProblemView start(Intent intent) {
		return Robolectric.buildActivity(Gibo2Activity.class, intent).setup().get().gameView;
	}

	private static ProblemView open(Intent intent) {
		ProblemView view = start(intent);
		// The screen counts as ready once the list popup is showing and frameCache has closed.
		waitFor(() -> view.listPopup.isShowing() && !view.frameCache.isShowing());
		return view;
	}

	private static ProblemView open(int dbId) {
		return open(problemSet(dbId));
	}

	private static void choose(ProblemView view, int index) {
		view.listView.performItemClick(null, index, index);
		// A choice counts as loaded once lastSolution holds text and frameCache has closed.
		waitFor(() -> !view.lastSolution.isEmpty() && !view.frameCache.isShowing());
	}

	/** A finger down and up on the view, as the user taps it. */
	private static void tap(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// The up event comes 10 ms after the down, so the view sees a complete tap; the idle then
		// runs whatever the tap posts.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void tapPoint(ProblemView view, int x, int y) {
		tap(view.boardRenderer, BoardView.originX + BoardView.cellSize * x + BoardView.cellSize / 2,
				BoardView.originY + BoardView.cellSize * y + BoardView.cellSize / 2);
	}

	private static int stone(ProblemView view, int x, int y) {
		// stones is indexed [x][y], in the same order as the problem files' coordinates.
		return view.gameState.board.stones[x][y];
	}

	private static String counter(ProblemView view) {
		return view.counterText.getText().toString();
	}

	private static String comment(ProblemView view) {
		return view.boardView.messageText.getText().toString();
	}

	private static void networkOff() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only the mobile network is marked disconnected here.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, false));
	}

	private static String title(AlertDialog dialog) {
		return String.valueOf(shadowOf(dialog).getTitle());
	}

	@Test
	public void menuSetOpensAndListsItsTitles() {
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		menu.boardView.button2.performClick();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(Gibo2Activity.class.getName(), started.getComponent().getClassName());
		assertEquals(1002, started.getIntExtra("DB_ID", 0));

		ProblemView view = open(started);
		assertEquals(Arrays.asList("Ko fight", "문제 둘"), view.listItems);
		assertEquals(2, view.listView.getAdapter().getCount());
		// With nothing stored yet for this set, the selection starts at 0.
		assertEquals(0, view.selectedIndex);
	}

	@Test
	public void choosingShowsStartPositionCommentAndCounter() {
		ProblemView view = open(1002);
		choose(view, 0);
		assertFalse(view.listPopup.isShowing());
		assertEquals(Constants.blackStone, stone(view, 2, 2));
		assertEquals(Constants.whiteStone, stone(view, 2, 3));
		assertEquals(Constants.whiteStone, stone(view, 10, 10));
		assertEquals(Constants.emptyCell, stone(view, 5, 5));
		// 0/3 means the start position, with none of the three answer moves shown.
		assertEquals("0/3", counter(view));
		assertEquals("흑선 : 흑이 살리세요", comment(view));

		// The list button opens the list again.
		view.btnFirst.performClick();
		assertTrue(view.listPopup.isShowing());
	}

	@Test
	public void answerStepsForwardBackTenBackToStartAndFlips() {
		ProblemView view = open(1002);
		choose(view, 0);
		view.btnFifth.performClick(); // one forward
		assertEquals(Constants.blackStone, stone(view, 5, 5));
		assertEquals("1/3", counter(view));
		assertEquals("좋은 수", comment(view));
		// In answer view, a board tap steps forward and places no stone at the tapped point, so
		// (15,15) stays empty.
		tapPoint(view, 15, 15); // a tap on the board in answer view: one forward
		assertEquals(Constants.whiteStone, stone(view, 6, 6));
		assertEquals(Constants.emptyCell, stone(view, 15, 15));
		assertEquals("2/3", counter(view));
		assertEquals("백의 응수", comment(view));
		view.btnFourth.performClick(); // one back
		assertEquals(Constants.emptyCell, stone(view, 6, 6));
		assertEquals("1/3", counter(view));
		assertEquals("좋은 수", comment(view));
		view.btnFifth.performClick();
		view.btnFifth.performClick();
		view.btnFifth.performClick(); // past the end: stays at the last move
		assertEquals(Constants.blackStone, stone(view, 7, 7));
		assertEquals("3/3", counter(view));
		// Ten back from 3 would reach −7; it stops at 0, and the setup stone at (3,3) remains.
		view.btnThird.performClick(); // ten back stops at the start position
		assertEquals("0/3", counter(view));
		assertEquals(Constants.emptyCell, stone(view, 5, 5));
		assertEquals(Constants.blackStone, stone(view, 3, 3));
		view.btnFifth.performClick();
		view.btnFifth.performClick();
		view.btnSecond.performClick(); // to the start
		assertEquals("0/3", counter(view));
		assertEquals(Constants.emptyCell, stone(view, 5, 5));
		assertEquals(Constants.emptyCell, stone(view, 6, 6));
		assertEquals("흑선 : 흑이 살리세요", comment(view));

		// Flip: (x, y) goes to (18 - y, x), on the board and in the answer still to come.
		view.btnNinth.performClick();
		assertEquals(Constants.blackStone, stone(view, 16, 2));
		assertEquals(Constants.whiteStone, stone(view, 8, 10));
		assertEquals(Constants.emptyCell, stone(view, 2, 2));
		view.btnFifth.performClick();
		assertEquals(Constants.blackStone, stone(view, 13, 5));
	}

	@Test
	public void freePlayTakesStonesOfTheSideToPlay() {
		ProblemView view = open(1002);
		choose(view, 0);
		// Tapping the mode icon switches it ON, starts free play and sets the static counting
		// flag.
		tap(view.modeIcon, 10, 10);
		assertTrue(GameRecord.counting);
		assertEquals(SelectableButton.ON, view.modeIcon.state);
		assertEquals("놓아보기 모드입니다.", ShadowToast.getTextOfLatestToast());
		tapPoint(view, 15, 15); // 흑선: black first
		assertEquals(Constants.blackStone, stone(view, 15, 15));
		tapPoint(view, 15, 3); // then white
		assertEquals(Constants.whiteStone, stone(view, 15, 3));
		tapPoint(view, 15, 15); // an occupied point takes nothing
		assertEquals(Constants.blackStone, stone(view, 15, 15));

		// Back to the answer view: the user's stones are gone and the answer starts again.
		tap(view.modeIcon, 10, 10);
		assertFalse(GameRecord.counting);
		assertEquals(SelectableButton.OFF, view.modeIcon.state);
		assertEquals(Constants.emptyCell, stone(view, 15, 15));
		assertEquals(Constants.emptyCell, stone(view, 15, 3));
		assertEquals("0/3", counter(view));
	}

	@Test
	public void chosenIndexIsRestoredOnReopeningItsSet() {
		ProblemView first = open(1002);
		choose(first, 1);
		assertEquals("0/1", counter(first));
		assertEquals(Constants.blackStone, stone(first, 4, 4));

		// A fresh screen for set 1002 reads back the index chosen above, while set 1003 keeps its
		// own.
		assertEquals(1, open(1002).selectedIndex);
		assertEquals(0, open(1003).selectedIndex); // each set keeps its own
	}

	@Test
	public void networkOffShowsItsDialog() {
		ProblemView view = open(1002);
		// The network goes off only after the list has loaded, so only later actions meet the
		// check.
		networkOff();
		GDBActivity menu = Robolectric.buildActivity(GDBActivity.class).setup().get();
		menu.boardView.button1.performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		AlertDialog menuDialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("네트워크 연결 오류", title(menuDialog));

		// Choosing a problem offline: the dialog, and the choice is neither made nor stored.
		view.listView.performItemClick(null, 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(menuDialog, dialog);
		assertEquals("네트워크 연결 오류", title(dialog));
		assertTrue(dialog.isShowing());
		assertEquals(0, view.selectedIndex);
		// The bookmark preferences hold no entry for 1002, so the offline choice was not stored.
		assertFalse(view.activity.getSharedPreferences(Constants.bookmarkKey, 0).contains("1002"));
	}

	@Test
	public void downloadFailuresShowAToast() {
		// A set the server has no list for: the error toast and no list.
		ProblemView view = start(problemSet(1004));
		waitFor(() -> ShadowToast.shownToastCount() > 0 && !view.frameCache.isShowing());
		assertEquals("통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !", ShadowToast.getTextOfLatestToast());
		assertFalse(view.listPopup.isShowing());

		// A listed problem the server no longer has: the other toast, and nothing loads.
		ProblemView listed = open(1002);
		// The file is deleted after the list has loaded, so the list still names it but its
		// download fails.
		assertTrue(new File(folder.getRoot(), "pbaduk/prob/prob2/Ko fight.vdf").delete());
		listed.listView.performItemClick(null, 0, 0);
		String failed = "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!";
		waitFor(() -> failed.equals(ShadowToast.getTextOfLatestToast()) && !listed.frameCache.isShowing());
		// lastSolution stays empty and (2,2) gets no stone, so nothing was loaded.
		assertEquals("", listed.lastSolution);
		assertEquals(Constants.emptyCell, stone(listed, 2, 2));
	}

	@Test
	public void closingTheListOrBackAsksBeforeLeaving() {
		ProblemView view = open(1002);
		// Child 0 of popupLayout is the list's close button; the leave dialog appears only after
		// the looper has run for 50 ms.
		view.popupLayout.getChildAt(0).performClick(); // the list's close button
		assertFalse(view.listPopup.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("묘수 풀이", title(dialog));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // Cancel
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(view.activity.isFinishing());

		// onKeyDown returns true, so the back key is consumed and the same question is asked again
		// in a new dialog instead of the activity finishing at once.
		assertTrue(view.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN,
				KeyEvent.KEYCODE_BACK)));
		AlertDialog back = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame(dialog, back);
		assertEquals("묘수 풀이", title(back));
		back.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // OK
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(view.activity.isFinishing());
	}
}
