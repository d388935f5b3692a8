/*
 * Exercises the game clock screen under Robolectric by launching CounterActivity, pressing buttons
 * on the clock face or its settings popup, tapping the face to end a move, and moving the main
 * looper's fake time forward so the one-second ticks run. Assertions read the clock view's
 * remaining-time fields and the digit views it shows. Settings are stored in the app's shared
 * preferences as spinner positions, so a test that writes them must do so before launch(). A
 * second launch() builds a new activity that reads whatever the popup saved.
 */
package com.weltedor.powerbaduk;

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
import com.weltedor.board.AppConstants;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The game clock through CounterActivity, on a landscape 800x480 screen. Defaults: 10 min, 3 x 30 s. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w534dp-h320dp-land-hdpi")
public class ClockTest {
	// Children of the clock's own layout (0 is the stone) and of the settings popup (0..5 are the colours).
	static final int EXIT = 1, START = 2, PAUSE = 3, SETUP = 4, APPLY = 6, CLOSE = 7;

	/**
	 * Set by launch(); every helper below reads them, so each test calls launch() first.
	 */
	CounterActivity activity;
	TimerView clock;

	void launch() {
		// setup() takes the activity through create, start, resume and visible, so the layout is
		// measured, which the screen-fit test relies on.
		activity = Robolectric.buildActivity(CounterActivity.class).setup().get();
		clock = activity.gameView;
	}

	SharedPreferences prefs() {
		// Mode 0 is the private mode, and this is the file the clock reads at launch; Robolectric
		// gives each test a fresh application, so values do not carry over between tests.
		return RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.PREFS_NAME, 0);
	}

	/**
	 * Child 0 of the clock is its face layout and the button constants index into it; idle() runs
	 * the click's posted work without advancing time.
	 */
	void click(int button) {
		((ViewGroup) clock.getChildAt(0)).getChildAt(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void clickPopup(int button) {
		// Unlike click(), this indexes panelLayout itself, so 0 to 5 choose a colour and APPLY and
		// CLOSE follow them.
		clock.panelLayout.getChildAt(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tap() {
		// Only an ACTION_DOWN is sent, at (300, 400) inside the 800x480 face; the side switches on
		// that event alone.
		clock.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
	}

	void seconds(int n) {
		// idleFor moves the fake clock and runs each delayed tick that falls due, so after START,
		// seconds(3) takes 600 down to 597.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(n));
	}

	/**
	 * In these dialogs the positive button cancels and the negative one confirms, as the callers
	 * show.
	 */
	void answer(int which) {
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startCountsDownTheSideToMoveAndATapSwitchesSides() {
		launch();
		// Two idle seconds before START leave 600 s, the 10-minute default, so the clock does not
		// count until started.
		seconds(2);
		assertEquals(600, clock.mainSecondsLeft);
		click(START);
		seconds(3);
		assertEquals(597, clock.mainSecondsLeft);
		assertEquals(600, clock.otherMainSecondsLeft);
		// 597 s shows as 9 minutes and 57 seconds.
		assertEquals(9, clock.minutesView.value);
		assertEquals(57, clock.secondsView.value);
		// The tap ends black's move, so the next two seconds come off white, 600 to 598, while
		// black stays at 597.
		tap();
		seconds(2);
		assertEquals(597, clock.mainSecondsLeft);
		assertEquals(598, clock.otherMainSecondsLeft);
		assertEquals(58, clock.otherSecondsView.value);
		// A second tap hands the count back to black, 597 to 596.
		tap();
		seconds(1);
		assertEquals(596, clock.mainSecondsLeft);
		assertEquals(598, clock.otherMainSecondsLeft);
	}

	@Test
	public void mainTimeRunsIntoByoYomiAndPeriodsAreUsedUntilTimeIsUp() {
		// Positions: 0 minutes, 10 s periods, 3 periods.
		prefs().edit().putInt("MIN", 0).putInt("SEC", 0).putInt("COUNT", 1).commit();
		launch();
		click(START);
		// With no main time, six seconds after START leave black 5 s of the 10 s period.
		seconds(6);
		assertEquals(0, clock.mainSecondsLeft);
		assertEquals(5, clock.periodSecondsLeft);
		assertEquals(5, clock.periodSecondsView.value);
		tap(); // a move in time gives black a full period again
		assertEquals(10, clock.periodSecondsLeft);
		assertEquals(3, clock.stonesLeft);
		seconds(1);
		tap();
		// After one second on white's clock the tap returns to black, whose ten unanswered seconds
		// use up a whole period: stonesLeft falls from 3 to 2 and the period restarts at 10.
		seconds(10);
		assertEquals(2, clock.stonesLeft);
		assertEquals(2, clock.stonesView.value);
		assertEquals(10, clock.periodSecondsLeft);
		// Twenty more seconds use the last two periods, so the clock finishes, its tick handler
		// stops and the period count shows 0.
		seconds(20);
		assertTrue(clock.finished);
		assertFalse(clock.tickHandler.running);
		assertEquals(0, clock.stonesView.value);
		tap(); // no side switch once time is up
		assertEquals(AppConstants.BLACK, clock.activePlayer);
	}

	@Test
	public void pauseStopsTheCountAndStartResumesIt() {
		launch();
		click(START);
		seconds(2);
		// Pausing at 598 holds that value through the next five seconds.
		click(PAUSE);
		seconds(5);
		assertEquals(598, clock.mainSecondsLeft);
		tap(); // ignored while paused
		assertEquals(AppConstants.BLACK, clock.activePlayer);
		// START resumes from the held value, so one second later it is 597.
		click(START);
		seconds(1);
		assertEquals(597, clock.mainSecondsLeft);
	}

	@Test
	public void settingsChosenInThePopupAreAppliedAndKeptForTheNextStart() {
		launch();
		click(SETUP);
		assertTrue(clock.popup.isShowing());
		clock.hourSpinner.setSelection(1);   // 1 h
		clock.minuteSpinner.setSelection(4); // 5 min
		clock.secondSpinner.setSelection(5); // 60 s
		clock.countSpinner.setSelection(2);  // 5 periods
		clickPopup(1);                       // second colour
		// Close discards the choices for now: black still has the 600 s default.
		clickPopup(CLOSE);
		assertFalse(clock.popup.isShowing());
		assertEquals(600, clock.mainSecondsLeft);
		click(SETUP);
		// Apply without new selections uses what the spinners kept from before Close: 1 h plus 5
		// min is 3600 + 300 = 3900 s.
		clickPopup(APPLY);
		assertFalse(clock.popup.isShowing());
		assertEquals(3900, clock.otherMainSecondsLeft);
		assertEquals(1, clock.hoursView.value);
		assertEquals(5, clock.minutesView.value);
		assertEquals(60, clock.periodSecondsView.value);
		assertEquals(5, clock.otherStonesView.value);
		// The preferences hold spinner positions, not values: minute position 4 is 5 minutes.
		assertEquals(4, prefs().getInt("MIN", -1));
		assertEquals(1, prefs().getInt("COLOR", -1));

		// A new launch reads the saved time, period, period count and colour back.
		launch();
		assertEquals(3900, clock.mainSecondsLeft);
		assertEquals(60, clock.periodSeconds);
		assertEquals(5, clock.stonesLeft);
		assertEquals(1, clock.colorIndex);
	}

	@Test
	public void twentyFourHoursOfMainTimeShowAs24() {
		// Hour position 14 gives 24 hours, 24 × 3600 = 86400 s, and both hour displays show 24
		// rather than wrapping to 0.
		prefs().edit().putInt("HOUR", 14).putInt("MIN", 0).commit();
		launch();
		assertEquals(86400, clock.mainSecondsLeft);
		assertEquals(24, clock.hoursView.value);
		assertEquals(24, clock.otherHoursView.value);
		assertEquals(0, clock.minutesView.value);
	}

	@Test
	public void applyWhileRunningAsksFirstThenResetsWithTheNewSettingsAndKeepsThem() {
		launch();
		click(START);
		seconds(2);
		click(SETUP);
		clock.minuteSpinner.setSelection(2); // 2 min
		clickPopup(APPLY);
		answer(DialogInterface.BUTTON_POSITIVE); // cancel
		seconds(1);
		// The question does not pause the clock: 2 s before it and 1 s after cancelling leave 597.
		assertEquals(597, clock.mainSecondsLeft);
		clickPopup(APPLY);
		answer(DialogInterface.BUTTON_NEGATIVE); // confirm
		// Confirming resets both sides to the new main time without starting, so two more seconds
		// leave 120 s, and position 2 is saved.
		assertFalse(clock.started);
		assertFalse(clock.popup.isShowing());
		seconds(2);
		assertEquals(120, clock.mainSecondsLeft);
		assertEquals(2, prefs().getInt("MIN", -1));
	}

	@Test
	public void leavingStopsTheTimer() {
		launch();
		click(START);
		seconds(1);
		click(EXIT);
		answer(DialogInterface.BUTTON_POSITIVE); // cancel: the clock goes on
		assertFalse(activity.isFinishing());
		seconds(1);
		// After cancelling the clock keeps counting, 599 to 598.
		assertEquals(598, clock.mainSecondsLeft);
		click(EXIT);
		answer(DialogInterface.BUTTON_NEGATIVE); // OK
		assertTrue(activity.isFinishing());
		// Once OK finishes the activity the ticks stop, so five more seconds leave 598.
		seconds(5);
		assertEquals(598, clock.mainSecondsLeft);
	}

	@Test
	public void theClockAndItsPopupFitTheLandscapeScreen() {
		launch();
		ViewGroup face = (ViewGroup) clock.getChildAt(0);
		// The face spans the full 800 px width, and each button from EXIT to SETUP has a visible
		// part on screen.
		assertEquals(800, face.getWidth());
		for (int i = EXIT; i <= SETUP; i++) {
			assertTrue(face.getChildAt(i).getGlobalVisibleRect(new Rect()));
		}
		click(SETUP);
		// The popup window's layout parameters cover exactly the 800x480 screen.
		WindowManager.LayoutParams at = (WindowManager.LayoutParams) clock.panelLayout.getRootView().getLayoutParams();
		assertEquals(new Rect(0, 0, 800, 480), new Rect(at.x, at.y, at.x + at.width, at.y + at.height));
	}
}
