/*
 * Drives the two-sided game clock through its own buttons, its settings popup and touch events,
 * and moves time on by idling the main looper. Each test launches CounterActivity fresh, sometimes
 * after first writing preferences under Constants.optionKey. The clock reads those preferences at
 * launch and APPLY writes them back. Side A runs first after START, and each tap hands the count
 * to the other side. Buttons are reached by child index, so the constants must follow the clock
 * layout and the popup's child order.
 */
package com.weltedor.powerbadukwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import com.weltedor.board3.Constants;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game clock through CounterActivity, landscape at 2400x1440 as the activity asks. Defaults: 10 min, 3 x 30 s. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-xxhdpi")
public class ClockTest {
	// Children of the clock's own layout (0 is the ring) and of the settings popup (0..5 are the colours).
	static final int EXIT = 1, START = 2, PAUSE = 3, SETUP = 4, APPLY = 6, CLOSE = 7;

	CounterActivity activity;
	CountdownView board;

	/**
	 * Builds a new activity on each call. The settings test launches twice and relies on the
	 * preferences saved by the first activity.
	 */
	void launch() {
		activity = Robolectric.buildActivity(CounterActivity.class).setup().get();
		board = activity.gameView;
	}

	/**
	 * The same preferences the clock reads at launch, so tests can preset or check them.
	 */
	SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.optionKey, 0);
	}

	/**
	 * Clock buttons are children of the view's first child, at the indexes given by the constants.
	 * Idling runs the posted work before the assertions.
	 */
	void click(int button) {
		((ViewGroup) board.getChildAt(0)).getChildAt(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Popup buttons are direct children of settingsLayout: 0 to 5 are colours, then APPLY and
	 * CLOSE.
	 */
	void clickPopup(int button) {
		board.settingsLayout.getChildAt(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A single ACTION_DOWN at (300, 650) counts as a move; no up event is sent.
	 */
	void tap() {
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 650, 0));
	}

	/**
	 * Moves the looper's clock on by n seconds, running every tick posted in that time.
	 */
	void seconds(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
	}

	/**
	 * In these dialogs the positive button cancels and the negative one confirms.
	 */
	void answer(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Main time defaults to 600 s, and nothing counts before START. Three seconds later A is at
	 * 597, shown as 9 min 57 s. A tap hands the count to B, so A stays at 597 while B reaches 598,
	 * and a second tap returns it to A.
	 */
	@Test
	public void startCountsDownTheSideToMoveAndATapSwitchesSides() {
		launch();
		seconds(2);
		assertEquals(600, board.mainSecondsLeftA);
		click(START);
		seconds(3);
		assertEquals(597, board.mainSecondsLeftA);
		assertEquals(600, board.mainSecondsLeftB);
		assertEquals(9, board.mainMinuteViewA.value);
		assertEquals(57, board.mainSecondViewA.value);
		tap();
		seconds(2);
		assertEquals(597, board.mainSecondsLeftA);
		assertEquals(598, board.mainSecondsLeftB);
		assertEquals(58, board.mainSecondViewB.value);
		tap();
		seconds(1);
		assertEquals(596, board.mainSecondsLeftA);
		assertEquals(598, board.mainSecondsLeftB);
	}

	/**
	 * Runs a side with no main time into byo-yomi. After 10 s without a move a period is used, 3
	 * to 2, and the period restarts at 10 s. Twenty seconds more uses the last two periods, which
	 * ends the game and stops the tick handler.
	 */
	@Test
	public void mainTimeRunsIntoByoYomiAndPeriodsAreUsedUntilTimeIsUp() {
		// Positions: 0 minutes, 10 s periods, 3 periods.
		prefs().edit().putInt("MIN", 0).putInt("SEC", 0).putInt("COUNT", 1).commit();
		launch();
		click(START);
		seconds(6);
		assertEquals(0, board.mainSecondsLeftA);
		assertEquals(5, board.byoSecondsLeftA);
		assertEquals(5, board.byoSecondsViewA.value);
		tap(); // a move in time gives black a full period again
		assertEquals(10, board.byoSecondsLeftA);
		assertEquals(3, board.periodsLeftA);
		seconds(1);
		tap();
		seconds(10);
		assertEquals(2, board.periodsLeftA);
		assertEquals(2, board.periodCountViewA.value);
		assertEquals(10, board.byoSecondsLeftA);
		seconds(20);
		assertTrue(board.finished);
		assertFalse(board.tickHandler.running);
		assertEquals(0, board.periodCountViewA.value);
		tap(); // no side switch once time is up
		assertEquals(Constants.blackStone, board.mode);
	}

	/**
	 * Pausing at 598 holds that value through 5 idle seconds, and START resumes from it, reaching
	 * 597 a second later.
	 */
	@Test
	public void pauseStopsTheCountAndStartResumesIt() {
		launch();
		click(START);
		seconds(2);
		click(PAUSE);
		seconds(5);
		assertEquals(598, board.mainSecondsLeftA);
		tap(); // ignored while paused
		assertEquals(Constants.blackStone, board.mode);
		click(START);
		seconds(1);
		assertEquals(597, board.mainSecondsLeftA);
	}

	/**
	 * CLOSE leaves the running clock unchanged, with A still at 600, but the spinners keep their
	 * choices. Reopening the popup and pressing APPLY therefore uses them: 1 h + 5 min = 3900 s.
	 * MIN is stored as the spinner position 4, not as 5 minutes.
	 */
	@Test
	public void settingsChosenInThePopupAreAppliedAndKeptForTheNextStart() {
		launch();
		click(SETUP);
		assertTrue(board.settingsPopup.isShowing());
		board.hourSpinner.setSelection(1);   // 1 h
		board.minuteSpinner.setSelection(4); // 5 min
		board.secondSpinner.setSelection(5); // 60 s
		board.countSpinner.setSelection(2);  // 5 periods
		clickPopup(1);                       // second colour
		clickPopup(CLOSE);
		assertFalse(board.settingsPopup.isShowing());
		assertEquals(600, board.mainSecondsLeftA);
		click(SETUP);
		clickPopup(APPLY);
		assertFalse(board.settingsPopup.isShowing());
		assertEquals(3900, board.mainSecondsLeftB);
		assertEquals(1, board.mainHourViewA.value);
		assertEquals(5, board.mainMinuteViewA.value);
		assertEquals(60, board.byoSecondsViewA.value);
		assertEquals(5, board.periodCountViewB.value);
		assertEquals(4, prefs().getInt("MIN", -1));
		assertEquals(1, prefs().getInt("COLOR", -1));

		// A second launch reads the saved choices back: 3900 s, 60 s periods, 5 periods and colour
		// 1.
		launch();
		assertEquals(3900, board.mainSecondsLeftA);
		assertEquals(60, board.byoyomiSeconds);
		assertEquals(5, board.periodsLeftA);
		assertEquals(1, board.color);
	}

	@Test
	public void twentyFourHoursOfMainTimeShowAs24() {
		// HOUR is also a spinner position, and position 14 gives 24 h, that is 24 * 3600 = 86400 s
		// on both sides.
		prefs().edit().putInt("HOUR", 14).putInt("MIN", 0).commit(); // 24 h, 0 min
		launch();
		assertEquals(24 * 3600, board.mainSecondsLeftA);
		assertEquals(24, board.mainHourViewA.value);
		assertEquals(24, board.mainHourViewB.value);
	}

	/**
	 * While the clock runs, APPLY asks first. Cancelling keeps the count going, 597 one second
	 * later. Confirming stops the clock, closes the popup and resets both sides to the new 2 min.
	 * Those 120 s then do not count down, and MIN stores position 2.
	 */
	@Test
	public void applyWhileRunningAsksFirstThenResetsWithTheNewSettingsAndKeepsThem() {
		launch();
		click(START);
		seconds(2);
		click(SETUP);
		board.minuteSpinner.setSelection(2); // 2 min
		clickPopup(APPLY);
		answer(DialogInterface.BUTTON_POSITIVE); // cancel
		seconds(1);
		assertEquals(597, board.mainSecondsLeftA);
		clickPopup(APPLY);
		answer(DialogInterface.BUTTON_NEGATIVE); // confirm
		assertFalse(board.started);
		assertFalse(board.settingsPopup.isShowing());
		seconds(2);
		assertEquals(120, board.mainSecondsLeftA);
		assertEquals(2, prefs().getInt("MIN", -1));
	}

	/**
	 * Cancelling the exit question lets the count go on, to 598. Confirming finishes the activity,
	 * and A stays at 598 through 5 more seconds, so the tick stops along with it.
	 */
	@Test
	public void leavingStopsTheTimer() {
		launch();
		click(START);
		seconds(1);
		click(EXIT);
		answer(DialogInterface.BUTTON_POSITIVE); // cancel: the clock goes on
		assertFalse(activity.isFinishing());
		seconds(1);
		assertEquals(598, board.mainSecondsLeftA);
		click(EXIT);
		answer(DialogInterface.BUTTON_NEGATIVE); // OK
		assertTrue(activity.isFinishing());
		seconds(5);
		assertEquals(598, board.mainSecondsLeftA);
	}

	/**
	 * Each clock button from EXIT to SETUP must have a visible rectangle on screen. The settings
	 * popup window must sit at 0,0 with exactly the clock view's width and height.
	 */
	@Test
	public void theClockAndItsPopupFitTheLandscapeScreen() {
		launch();
		ViewGroup clock = (ViewGroup) board.getChildAt(0);
		for (int i = EXIT; i <= SETUP; i++) {
			assertTrue(clock.getChildAt(i).getGlobalVisibleRect(new Rect()));
		}
		click(SETUP);
		WindowManager.LayoutParams at = (WindowManager.LayoutParams) board.settingsLayout.getRootView().getLayoutParams();
		assertEquals(new Rect(0, 0, board.getWidth(), board.getHeight()),
				new Rect(at.x, at.y, at.x + at.width, at.y + at.height));
	}
}
