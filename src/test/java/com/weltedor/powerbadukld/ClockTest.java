/*
 * Drives CounterActivity through Robolectric on a paused main looper. launch builds a fresh
 * activity and keeps its CounterView, click and clickPopup press children of the clock layout and
 * the settings popup by index, tap sends a touch to the board, and seconds moves looper time
 * forward so the timer's posted ticks run. Settings go through the shared preferences under
 * Config.optionKey, so a later launch in the same test starts from what an earlier apply stored.
 * answer presses a button on the latest AlertDialog, so it must follow the click that opened it.
 */
package com.weltedor.powerbadukld;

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

import com.weltedor.board2.Config;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The game clock through CounterActivity on the 1760x1056 landscape screen the activity asks for.
 * Defaults: 10 min, 3 x 30 s.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1174dp-h704dp-land-hdpi")
public class ClockTest {
	// Children of the clock's own layout (0 is the turn ring) and of the settings popup (0..5 are
	// the colours).
	static final int EXIT = 1, START = 2, PAUSE = 3, SETUP = 4, APPLY = 6, CLOSE = 7;

	/**
	 * Set by launch and replaced on each relaunch, so assertions after a second launch read the
	 * new activity and its board.
	 */
	CounterActivity activity;
	CounterView board;

	void launch() {
		activity = Robolectric.buildActivity(CounterActivity.class).setup().get();
		board = activity.board;
	}

	/**
	 * This is the same preferences file the clock reads at launch: writing it before launch picks
	 * the starting settings, and reading it after apply shows what was stored.
	 */
	SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(Config.optionKey, 0);
	}

	void click(int button) {
		((ViewGroup) board.getChildAt(0)).getChildAt(button).performClick();
		// Idling runs whatever the click posted before the caller asserts; it does not move looper
		// time forward, so no clock seconds pass.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void clickPopup(int button) {
		board.popupLayout.getChildAt(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap() {
		// Only an ACTION_DOWN at a fixed point of the board is sent; that alone is what switches
		// the side to move in these tests.
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 900, 0));
	}

	void seconds(int n) {
		// Moves the looper's clock forward by n seconds and runs every tick due in that span; for
		// example, seconds(3) after START takes black from 600 to 597.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
	}

	void answer(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startCountsDownTheSideToMoveAndATapSwitchesSides() {
		launch();
		// Two seconds pass before START to show that the clock does not count on its own.
		seconds(2);
		assertEquals(600, board.blackMainSeconds);
		click(START);
		seconds(3);
		assertEquals(597, board.blackMainSeconds);
		assertEquals(600, board.whiteMainSeconds);
		// 597 seconds show as 9 minutes and 57 seconds.
		assertEquals(9, board.blackMinuteDisplay.value);
		assertEquals(57, board.blackSecondDisplay.value);
		tap();
		seconds(2);
		// After the tap, black's time is frozen at 597 and only white counts down, 600 - 2 = 598.
		assertEquals(597, board.blackMainSeconds);
		assertEquals(598, board.whiteMainSeconds);
		assertEquals(58, board.whiteSecondDisplay.value);
	}

	@Test
	public void mainTimeRunsIntoByoYomiAndPeriodsAreUsedUntilTimeIsUp() {
		// Positions: 0 minutes, 10 s periods, 1 period.
		prefs().edit().putInt("MIN", 0).putInt("SEC", 0).putInt("COUNT", 0).commit();
		launch();
		click(START);
		// With no main time, black is in byo-yomi from the first tick, so main seconds stay at 0
		// while the period counts down.
		seconds(4);
		assertEquals(0, board.blackMainSeconds);
		assertEquals(7, board.blackRoundSecondsLeft);
		assertEquals(7, board.blackRoundSecondsDisplay.value);
		tap(); // white: no main time either
		tap(); // a move in time gives black a full period again
		assertEquals(10, board.blackRoundSecondsLeft);
		// Black now has a full 10-second period and only one period, so ten seconds without a move
		// use it up: finished is set, the timer handler stops and the period display reaches 0.
		seconds(10);
		assertTrue(board.finished);
		assertFalse(board.timerHandler.running);
		assertEquals(0, board.blackRoundsDisplay.value);
		tap(); // no side switch once time is up
		assertEquals(Config.BLACK, board.mode);
	}

	@Test
	public void pauseStopsTheCountAndStartResumesIt() {
		launch();
		click(START);
		seconds(2);
		// Black has used 2 seconds and stands at 598; the five paused seconds must leave that
		// unchanged.
		click(PAUSE);
		seconds(5);
		assertEquals(598, board.blackMainSeconds);
		tap(); // ignored while paused
		assertEquals(Config.BLACK, board.mode);
		click(START);
		seconds(1);
		// Resuming counts on from 598, not from where the looper clock now is.
		assertEquals(597, board.blackMainSeconds);
	}

	@Test
	public void settingsAppliedInThePopupAreKeptForTheNextStart() {
		launch();
		click(SETUP);
		assertTrue(board.popup.isShowing());
		board.hourSpinner.setSelection(1);   // 1 h
		board.minuteSpinner.setSelection(4); // 5 min
		board.secondSpinner.setSelection(5); // 60 s
		board.countSpinner.setSelection(2);  // 5 periods
		clickPopup(1);                       // second colour
		// Closing without apply discards the spinner choices, so the running clock keeps the
		// default 600 seconds.
		clickPopup(CLOSE);
		assertFalse(board.popup.isShowing());
		assertEquals(600, board.blackMainSeconds);
		click(SETUP);
		clickPopup(APPLY);
		assertFalse(board.popup.isShowing());
		// 1 hour and 5 minutes give 3600 + 300 = 3900 seconds.
		assertEquals(3900, board.whiteMainSeconds);
		assertEquals(1, board.whiteHourDisplay.value);
		assertEquals(60, board.whiteRoundSecondsDisplay.value);
		assertEquals(5, board.whiteRoundsDisplay.value);
		// The minute spinner's position, 4, is what is stored, not the 5 minutes shown.
		assertEquals(4, prefs().getInt("MIN", -1));
		assertEquals(1, prefs().getInt("COLOR", -1));

		// A relaunch reads the stored settings, so both the main time and the colour carry over.
		launch();
		assertEquals(3900, board.blackMainSeconds);
		assertEquals(60, board.roundSeconds);
		assertEquals(5, board.blackRoundsLeft);
		assertEquals(1, board.selectedColor);

		click(SETUP);
		// Position 14 is the last hour choice; both sides' hour displays must show 24 after apply.
		board.hourSpinner.setSelection(14); // 24 h
		clickPopup(APPLY);
		assertEquals(24, board.blackHourDisplay.value);
		assertEquals(24, board.whiteHourDisplay.value);
	}

	@Test
	public void applyWhileRunningAsksFirstThenResetsAndKeepsTheNewSettings() {
		launch();
		click(START);
		seconds(2);
		click(SETUP);
		board.minuteSpinner.setSelection(2); // 2 min
		clickPopup(APPLY);
		answer(DialogInterface.BUTTON_POSITIVE); // cancel
		seconds(1);
		// Cancelling left the clock running: 600 - 2 - 1 = 597, and the new 2 minutes are not
		// applied.
		assertEquals(597, board.blackMainSeconds);
		clickPopup(APPLY);
		// Confirming stops the clock, closes the popup, resets both sides to 2 minutes (120
		// seconds) and stores minute position 2.
		answer(DialogInterface.BUTTON_NEGATIVE); // confirm
		assertFalse(board.running);
		assertFalse(board.popup.isShowing());
		assertEquals(120, board.blackMainSeconds);
		assertEquals(2, prefs().getInt("MIN", -1));
	}

	@Test
	public void leavingAsksAndStopsTheTimer() {
		launch();
		click(START);
		seconds(1);
		click(EXIT);
		answer(DialogInterface.BUTTON_POSITIVE); // cancel: the clock goes on
		assertFalse(activity.isFinishing());
		seconds(1);
		// Cancelling the exit dialog leaves the count running: two seconds in total give 598.
		assertEquals(598, board.blackMainSeconds);
		click(EXIT);
		answer(DialogInterface.BUTTON_NEGATIVE); // OK
		assertTrue(activity.isFinishing());
		// Five more seconds after the activity finishes do not move black, which shows the timer
		// was stopped with it.
		seconds(5);
		assertEquals(598, board.blackMainSeconds);
	}

	@Test
	public void theClockAndItsPopupFitTheLandscapeScreen() {
		launch();
		ViewGroup clock = (ViewGroup) board.getChildAt(0);
		// The clock layout must be Config.pageHeight pixels wide on this landscape screen, and
		// each button from EXIT to SETUP must have a visible area.
		assertEquals(Config.pageHeight, clock.getWidth());
		for (int i = EXIT; i <= SETUP; i++)
			assertTrue(clock.getChildAt(i).getGlobalVisibleRect(new Rect()));
		click(SETUP);
		// The popup window's position and size must cover exactly Config.pageHeight by
		// Config.pageWidth from the top-left corner.
		WindowManager.LayoutParams at = (WindowManager.LayoutParams) board.popupLayout.getRootView().getLayoutParams();
		assertEquals(new Rect(0, 0, Config.pageHeight, Config.pageWidth),
				new Rect(at.x, at.y, at.x + at.width, at.y + at.height));
	}
}
