/*
 * A two-player game clock drawn on a fixed design grid, where every position and size is
 * multiplied by scale. The constructor reads spinner positions and a color index from preferences,
 * builds the clock face and a settings popup, and then calls readSpinners. readSpinners turns the
 * spinner positions into main time, period count and period length for both sides. Touches and
 * button listeners drive start, pause and reset through timerHandler. Each tick runs down the
 * moving side's main time first, then its periods, and the game ends when that side's last period
 * runs out.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import com.weltedor.board2.Config;
import com.weltedor.ui2.DigitView;

/**
 * Two-sided game clock. Black uses blackMainSeconds, blackRoundsLeft, blackRoundSecondsLeft and
 * blackInRounds. White uses the matching white fields. Each tick decrements only the side named
 * by mode.
 */
public final class CounterView extends LinearLayout {
	/**
	 * The context cast to CounterActivity in the constructor; any other context type fails there
	 * with a ClassCastException. It is also the source of the preferences.
	 */
	CounterActivity activity;
	public PopupWindow popup;
	int offsetX, offsetY;
	public int viewWidth, viewHeight;
	public AbsoluteLayout popupLayout;
	/**
	 * Multiplier for every hard-coded position and size below; with scale 1.5, for example, the
	 * 75-unit side buttons become (int) 112.5 = 112 pixels wide.
	 */
	public double scale = Config.version;
	/**
	 * hour, minute, second and count hold spinner positions, not amounts: minute 5 is the sixth
	 * list entry, which readSpinners maps to 10 minutes.
	 */
	public int hour = 0;
	public int minute = 5;
	public int second = 2;
	public int count = 1;
	/**
	 * Color index seeded from preferences together with selectedColor; setColor writes both.
	 */
	public int color = 5;
	/**
	 * Density buckets ranked 1 to 4 from low to extra high, chosen from densityDpi in the
	 * constructor.
	 */
	public static int densityLevelLow = 1;
	public static int densityLevelMedium = 2;
	public static int densityLevelHigh = 3;
	public static int densityLevelXHigh = 4;
	public int hoursPerDay = 24;
	public int densityLevel = 3;
	/**
	 * Field initializers run before the constructor body, so every listener already holds this
	 * view when the buttons built there are wired to it.
	 */
	public OnClickListener settingsListener = new DefaultActionClickListener(this);
	public OnClickListener applyListener = new ResetClickListener(this);
	public OnClickListener closeSettingsListener = new CloseClockSettingsListener(this);
	public OnClickListener color1Listener = new Option1ClickListener(this);
	public OnClickListener color2Listener = new Option2ClickListener(this);
	public OnClickListener color3Listener = new Option3ClickListener(this);
	public OnClickListener color4Listener = new Option4ClickListener(this);
	public OnClickListener color5Listener = new Option5ClickListener(this);
	public OnClickListener color6Listener = new Option6ClickListener(this);
	public OnClickListener exitListener = new SecondaryActionClickListener(this);
	public OnClickListener startListener = new ToolbarClickListener(this);
	public OnClickListener pauseListener = new ModeClickListener(this);
	/**
	 * start, pause, reset and onTouchEvent call startTimer and stopTimer on this handler.
	 */
	public RepeatTimerHandler timerHandler = new RepeatTimerHandler(this);
	AbsoluteLayout baseLayout;
	Spinner hourSpinner;
	Spinner minuteSpinner;
	Spinner secondSpinner;
	Spinner countSpinner;
	ImageView backgroundView;
	DigitView blackHourDisplay;
	DigitView blackMinuteDisplay;
	DigitView blackSecondDisplay;
	DigitView blackRoundsDisplay;
	DigitView blackRoundSecondsDisplay;
	DigitView whiteRoundsDisplay;
	DigitView whiteRoundSecondsDisplay;
	DigitView whiteHourDisplay;
	DigitView whiteMinuteDisplay;
	DigitView whiteSecondDisplay;
	/**
	 * running turns true on the first start, and only reset clears it. finished is set when a
	 * side's last period runs out. paused is set by pause and cleared by start. onTouchEvent tests
	 * them in the order finished, running, paused.
	 */
	boolean running = false;
	boolean finished = false;
	boolean paused = false;
	/**
	 * The side whose clock is running; each accepted touch flips it.
	 */
	int mode = Config.BLACK;
	/**
	 * Set once a side's main time reaches zero; from then on that side's ticks take from its
	 * period seconds.
	 */
	boolean blackInRounds = false;
	boolean whiteInRounds = false;
	/**
	 * Theme index 0 to 5 read by updateBackground; any other value matches no branch and leaves
	 * the indicator image unchanged.
	 */
	int selectedColor = 5;
	/**
	 * readSpinners stores the chosen number of periods here (1, 3, 5, 7 or 9) and copies it into
	 * both rounds-left counters.
	 */
	int roundMinutes = 3;
	/**
	 * Length of one period in seconds; every refill of a side's period counter copies this value,
	 * whether it comes from a new period or a turn change.
	 */
	int roundSeconds = 30;
	int roundElapsed = 0;
	int roundTotalSeconds = 600;
	int resetCounter = 0;
	int blackRoundsLeft = 3;
	int blackRoundSecondsLeft = 30;
	/**
	 * Remaining main time in seconds; 600 lasts only until the constructor's readSpinners call
	 * overwrites it.
	 */
	int blackMainSeconds = 600;
	int savedRoundElapsed = 0;
	int savedRoundTotal = 600;
	int savedResetCounter = 0;
	int whiteRoundsLeft = 3;
	int whiteRoundSecondsLeft = 30;
	int whiteMainSeconds = 600;

	public CounterView(Context ctx) {
		super(ctx);
		setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		baseLayout = new AbsoluteLayout(ctx);
		AbsoluteLayout.LayoutParams rootParams = new AbsoluteLayout.LayoutParams(Config.pageHeight, Config.pageWidth, 0, 0);
		addView(baseLayout, rootParams);
		activity = (CounterActivity) ctx;
		// Mode 0 opens preferences private to the app; the second arguments apply when a key is
		// absent.
		SharedPreferences prefs = activity.getSharedPreferences(Config.optionKey, 0);
		hour = prefs.getInt("HOUR", 0);
		minute = prefs.getInt("MIN", 5);
		second = prefs.getInt("SEC", 2);
		count = prefs.getInt("COUNT", 1);
		color = prefs.getInt("COLOR", 5);
		// The stored index picks the theme before updateBackground first runs below.
		selectedColor = color;
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int dpi = metrics.densityDpi;
		// Strict comparisons put boundary values in the lower bucket: 320 dpi counts as high (3),
		// 240 as medium (2) and 160 as low (1).
		if (dpi > 320) {
			densityLevel = densityLevelXHigh;
		} else if (dpi > 240) {
			densityLevel = densityLevelHigh;
		} else if (dpi > 160) {
			densityLevel = densityLevelMedium;
		} else {
			densityLevel = densityLevelLow;
		}
		baseLayout.setBackgroundResource(DrawableIds.counterBackground);
		backgroundView = new ImageView(ctx);
		// mode is still BLACK and paused is false here, so the black image of the stored theme is
		// shown.
		updateBackground();
		baseLayout.addView(backgroundView, new AbsoluteLayout.LayoutParams((int) (96.0 * scale), (int) (94.0 * scale), (int) (309.0 * scale), (int) (84.0 * scale)));
		// Four side buttons stack in one column at x 712, 130 units apart. They are wired to
		// exitListener, startListener, pauseListener and settingsListener in turn.
		StoneButton exitButton = new StoneButton(ctx);
		exitButton.setImages(DrawableIds.sideButton1, DrawableIds.sideButton1Pressed);
		exitButton.setOnClickListener(exitListener);
		baseLayout.addView(exitButton, new AbsoluteLayout.LayoutParams((int) (75.0 * scale), (int) (75.0 * scale), (int) (712.0 * scale), (int) (10.0 * scale)));
		StoneButton startButton = new StoneButton(ctx);
		startButton.setImages(DrawableIds.sideButton2, DrawableIds.sideButton2Pressed);
		startButton.setOnClickListener(startListener);
		baseLayout.addView(startButton, new AbsoluteLayout.LayoutParams((int) (75.0 * scale), (int) (75.0 * scale), (int) (712.0 * scale), (int) (140.0 * scale)));
		StoneButton pauseButton = new StoneButton(ctx);
		pauseButton.setImages(DrawableIds.sideButton3, DrawableIds.sideButton3Pressed);
		pauseButton.setOnClickListener(pauseListener);
		baseLayout.addView(pauseButton, new AbsoluteLayout.LayoutParams((int) (75.0 * scale), (int) (75.0 * scale), (int) (712.0 * scale), (int) (270.0 * scale)));
		StoneButton settingsButton = new StoneButton(ctx);
		settingsButton.setImages(DrawableIds.sideButton4, DrawableIds.sideButton4Pressed);
		settingsButton.setOnClickListener(settingsListener);
		baseLayout.addView(settingsButton, new AbsoluteLayout.LayoutParams((int) (75.0 * scale), (int) (75.0 * scale), (int) (712.0 * scale), (int) (400.0 * scale)));
		// The settings content is built now but appears only when showAtCenter opens the popup.
		popupLayout = new AbsoluteLayout(ctx);
		popupLayout.setBackgroundResource(DrawableIds.settingsBackground);
		// Six color buttons sit on a 3x2 grid, in columns at x 290, 400 and 510 and rows at y 250
		// and 360. Each one is wired to its own color listener.
		StoneButton colorButton1 = new StoneButton(ctx);
		colorButton1.setOnClickListener(color1Listener);
		popupLayout.addView(colorButton1, new AbsoluteLayout.LayoutParams((int) (96.0 * scale), (int) (94.0 * scale), (int) (290.0 * scale), (int) (250.0 * scale)));
		StoneButton colorButton2 = new StoneButton(ctx);
		colorButton2.setOnClickListener(color2Listener);
		popupLayout.addView(colorButton2, new AbsoluteLayout.LayoutParams((int) (96.0 * scale), (int) (94.0 * scale), (int) (400.0 * scale), (int) (250.0 * scale)));
		StoneButton colorButton3 = new StoneButton(ctx);
		colorButton3.setOnClickListener(color3Listener);
		popupLayout.addView(colorButton3, new AbsoluteLayout.LayoutParams((int) (96.0 * scale), (int) (94.0 * scale), (int) (510.0 * scale), (int) (250.0 * scale)));
		StoneButton colorButton4 = new StoneButton(ctx);
		colorButton4.setOnClickListener(color4Listener);
		popupLayout.addView(colorButton4, new AbsoluteLayout.LayoutParams((int) (96.0 * scale), (int) (94.0 * scale), (int) (290.0 * scale), (int) (360.0 * scale)));
		StoneButton colorButton5 = new StoneButton(ctx);
		colorButton5.setOnClickListener(color5Listener);
		popupLayout.addView(colorButton5, new AbsoluteLayout.LayoutParams((int) (96.0 * scale), (int) (94.0 * scale), (int) (400.0 * scale), (int) (360.0 * scale)));
		StoneButton colorButton6 = new StoneButton(ctx);
		colorButton6.setOnClickListener(color6Listener);
		popupLayout.addView(colorButton6, new AbsoluteLayout.LayoutParams((int) (96.0 * scale), (int) (94.0 * scale), (int) (510.0 * scale), (int) (360.0 * scale)));
		StoneButton resetButton = new StoneButton(ctx);
		resetButton.setImages(DrawableIds.settingsButton1, DrawableIds.settingsButton1Pressed);
		resetButton.setOnClickListener(applyListener);
		// The apply and close buttons share column x 660, 90 units apart.
		popupLayout.addView(resetButton, new AbsoluteLayout.LayoutParams((int) (110.0 * scale), (int) (66.0 * scale), (int) (660.0 * scale), (int) (275.0 * scale)));
		StoneButton closeButton = new StoneButton(ctx);
		closeButton.setImages(DrawableIds.settingsButton2, DrawableIds.settingsButton2Pressed);
		closeButton.setOnClickListener(closeSettingsListener);
		popupLayout.addView(closeButton, new AbsoluteLayout.LayoutParams((int) (110.0 * scale), (int) (66.0 * scale), (int) (660.0 * scale), (int) (365.0 * scale)));
		// Four spinners sit on a 2x2 grid: hour and minute on the top row, period seconds and
		// period count below. Mode 0 is Spinner.MODE_DIALOG.
		hourSpinner = new Spinner(ctx, 0);
		popupLayout.addView(hourSpinner, new AbsoluteLayout.LayoutParams((int) (170.0 * scale), (int) (80.0 * scale), (int) (286.0 * scale), (int) (33.0 * scale)));
		// The entries come from array resources, but readSpinners reads only positions, so its
		// switch tables depend on the order of these arrays.
		ArrayAdapter<CharSequence> hourAdapter = ArrayAdapter.createFromResource(ctx, ButtonIds.secondId, LayoutIds.spinnerItem);
		hourAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		hourSpinner.setAdapter(hourAdapter);
		// Restores the saved position so that the readSpinners call at the end of the constructor
		// reads it.
		hourSpinner.setSelection(hour);
		minuteSpinner = new Spinner(ctx, 0);
		popupLayout.addView(minuteSpinner, new AbsoluteLayout.LayoutParams((int) (170.0 * scale), (int) (80.0 * scale), (int) (466.0 * scale), (int) (33.0 * scale)));
		ArrayAdapter<CharSequence> minuteAdapter = ArrayAdapter.createFromResource(ctx, ButtonIds.thirdId, LayoutIds.spinnerItem);
		minuteAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		minuteSpinner.setAdapter(minuteAdapter);
		minuteSpinner.setSelection(minute);
		secondSpinner = new Spinner(ctx, 0);
		popupLayout.addView(secondSpinner, new AbsoluteLayout.LayoutParams((int) (170.0 * scale), (int) (80.0 * scale), (int) (286.0 * scale), (int) (144.0 * scale)));
		ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(ctx, ButtonIds.fourthId, LayoutIds.spinnerItem);
		secondAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		secondSpinner.setAdapter(secondAdapter);
		secondSpinner.setSelection(second);
		countSpinner = new Spinner(ctx, 0);
		popupLayout.addView(countSpinner, new AbsoluteLayout.LayoutParams((int) (170.0 * scale), (int) (80.0 * scale), (int) (466.0 * scale), (int) (144.0 * scale)));
		ArrayAdapter<CharSequence> countAdapter = ArrayAdapter.createFromResource(ctx, ButtonIds.firstId, LayoutIds.spinnerItem);
		countAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		countSpinner.setAdapter(countAdapter);
		countSpinner.setSelection(count);
		// The popup is sized like the base layout and created with focusable false.
		popup = new PopupWindow(popupLayout, Config.pageHeight, Config.pageWidth, false);
		popup.setAnimationStyle(android.R.style.Animation_Translucent);
		blackHourDisplay = new DigitView(ctx);
		// digitCount is 2 for hours, minutes, seconds and period seconds, and 1 for the two
		// period-count displays.
		blackHourDisplay.digitCount = 2;
		baseLayout.addView(blackHourDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (62.0 * scale), (int) (211.0 * scale)));
		blackMinuteDisplay = new DigitView(ctx);
		blackMinuteDisplay.digitCount = 2;
		baseLayout.addView(blackMinuteDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (149.0 * scale), (int) (211.0 * scale)));
		blackSecondDisplay = new DigitView(ctx);
		blackSecondDisplay.digitCount = 2;
		baseLayout.addView(blackSecondDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (236.0 * scale), (int) (211.0 * scale)));
		blackRoundsDisplay = new DigitView(ctx);
		blackRoundsDisplay.digitCount = 1;
		baseLayout.addView(blackRoundsDisplay, new AbsoluteLayout.LayoutParams((int) (40.0 * scale), (int) (60.0 * scale), (int) (97.0 * scale), (int) (344.0 * scale)));
		blackRoundSecondsDisplay = new DigitView(ctx);
		blackRoundSecondsDisplay.digitCount = 2;
		baseLayout.addView(blackRoundSecondsDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (223.0 * scale), (int) (344.0 * scale)));
		// White's displays sit on the same rows as black's, about 334 units further right.
		whiteHourDisplay = new DigitView(ctx);
		whiteHourDisplay.digitCount = 2;
		baseLayout.addView(whiteHourDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (396.0 * scale), (int) (211.0 * scale)));
		whiteMinuteDisplay = new DigitView(ctx);
		whiteMinuteDisplay.digitCount = 2;
		baseLayout.addView(whiteMinuteDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (483.0 * scale), (int) (211.0 * scale)));
		whiteSecondDisplay = new DigitView(ctx);
		whiteSecondDisplay.digitCount = 2;
		baseLayout.addView(whiteSecondDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (570.0 * scale), (int) (211.0 * scale)));
		whiteRoundsDisplay = new DigitView(ctx);
		whiteRoundsDisplay.digitCount = 1;
		baseLayout.addView(whiteRoundsDisplay, new AbsoluteLayout.LayoutParams((int) (40.0 * scale), (int) (60.0 * scale), (int) (433.0 * scale), (int) (344.0 * scale)));
		whiteRoundSecondsDisplay = new DigitView(ctx);
		whiteRoundSecondsDisplay.digitCount = 2;
		baseLayout.addView(whiteRoundSecondsDisplay, new AbsoluteLayout.LayoutParams((int) (80.0 * scale), (int) (60.0 * scale), (int) (558.0 * scale), (int) (344.0 * scale)));
		// Must run last: it writes into every DigitView created above, and those would still be
		// null if it ran earlier.
		readSpinners();
	}

	private void updateBlackRoundsDisplay(int rounds) {
		blackRoundsDisplay.setValue(rounds);
	}

	private void updateWhiteRoundsDisplay(int rounds) {
		whiteRoundsDisplay.setValue(rounds);
	}

	// plays a countdown sound for the last nine seconds of a period
	private void onBlackSecondsChanged(int seconds) {
		// Seconds 0 and anything above 9 fall to the silent default, so a freshly refilled
		// 30-second period makes no sound.
		blackRoundSecondsDisplay.setValue(seconds);
		if (blackInRounds) {
			switch (seconds) {
				case 0:
				default:
					break;
				case 1:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound1); break;
				case 2:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound2); break;
				case 3:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound3); break;
				case 4:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound4); break;
				case 5:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound5); break;
				case 6:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound6); break;
				case 7:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound7); break;
				case 8:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound8); break;
				case 9:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound9); break;
			}
		}
	}

	/**
	 * White's counterpart of onBlackSecondsChanged, gated by whiteInRounds instead.
	 */
	private void onWhiteSecondsChanged(int seconds) {
		// The same mapping as black's: seconds 1 to 9 pick countSound1 to countSound9.
		whiteRoundSecondsDisplay.setValue(seconds);
		if (whiteInRounds) {
			switch (seconds) {
				case 0:
				default:
					break;
				case 1:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound1); break;
				case 2:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound2); break;
				case 3:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound3); break;
				case 4:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound4); break;
				case 5:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound5); break;
				case 6:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound6); break;
				case 7:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound7); break;
				case 8:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound8); break;
				case 9:
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.countSound9); break;
			}
		}
	}

	/**
	 * The paused image overrides everything. Otherwise one of twelve images is chosen by theme
	 * index and moving side; for example, selectedColor 2 with WHITE shows turnColor2White.
	 */
	private void updateBackground() {
		// The early return stops the theme checks below from replacing the paused image.
		if (paused) {
			backgroundView.setBackgroundResource(DrawableIds.pausedTurn);
			return;
		}
		if (selectedColor == 0) {
			if (mode == Config.BLACK) {
				backgroundView.setBackgroundResource(DrawableIds.turnColor0Black);
			} else {
				backgroundView.setBackgroundResource(DrawableIds.turnColor0White);
			}
		}
		if (selectedColor == 1) {
			if (mode == Config.BLACK) {
				backgroundView.setBackgroundResource(DrawableIds.turnColor1Black);
			} else {
				backgroundView.setBackgroundResource(DrawableIds.turnColor1White);
			}
		}
		if (selectedColor == 2) {
			if (mode == Config.BLACK) {
				backgroundView.setBackgroundResource(DrawableIds.turnColor2Black);
			} else {
				backgroundView.setBackgroundResource(DrawableIds.turnColor2White);
			}
		}
		if (selectedColor == 3) {
			if (mode == Config.BLACK) {
				backgroundView.setBackgroundResource(DrawableIds.turnColor3Black);
			} else {
				backgroundView.setBackgroundResource(DrawableIds.turnColor3White);
			}
		}
		if (selectedColor == 4) {
			if (mode == Config.BLACK) {
				backgroundView.setBackgroundResource(DrawableIds.turnColor4Black);
			} else {
				backgroundView.setBackgroundResource(DrawableIds.turnColor4White);
			}
		}
		if (selectedColor == 5) {
			if (mode == Config.BLACK) {
				backgroundView.setBackgroundResource(DrawableIds.turnColor5Black);
			} else {
				backgroundView.setBackgroundResource(DrawableIds.turnColor5White);
			}
		}
	}

	public final void showAtCenter() {
		viewWidth = getWidth();
		viewHeight = getHeight();
		// Centering offsets: a view 1000 wide with a popup 800 wide gives offsetX (1000 - 800) / 2
		// = 100. A view smaller than the popup gives a negative offset. Before layout, getWidth
		// and getHeight return 0.
		offsetX = (viewWidth - Config.pageHeight) / 2;
		offsetY = (viewHeight - Config.pageWidth) / 2;
		// Gravity 0 is Gravity.NO_GRAVITY, so the offsets are measured from the window's top left.
		popup.showAtLocation(this, 0, offsetX + 0, offsetY + 0);
		popup.update();
	}

	/**
	 * Color buttons pass a 1-based index. Index 3 becomes selectedColor 2, so indexes 1 to 6 cover
	 * updateBackground's range 0 to 5.
	 */
	public final void setColor(int colorIndex) {
		GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);
		selectedColor = colorIndex - 1;
		color = selectedColor;
		updateBackground();
	}

	public final void dismissPopup() {
		popup.dismiss();
	}

	public final void reset() {
		// Ticking stops first, so no further tick changes the counters while they are being
		// restored.
		timerHandler.stopTimer();
		timerHandler.removeMessages(0);
		running = false;
		finished = false;
		paused = false;
		// Black moves, neither side is in periods and all three flags are cleared, so the next
		// touch goes through start again.
		mode = Config.BLACK;
		blackInRounds = false;
		whiteInRounds = false;
		roundMinutes = 3;
		roundSeconds = 30;
		roundElapsed = 0;
		roundTotalSeconds = 600;
		resetCounter = 0;
		blackRoundsLeft = 3;
		blackRoundSecondsLeft = 30;
		blackMainSeconds = 600;
		savedRoundElapsed = 0;
		savedRoundTotal = 600;
		savedResetCounter = 0;
		whiteRoundsLeft = 3;
		whiteRoundSecondsLeft = 30;
		whiteMainSeconds = 600;
		// paused is now false, so this draws the BLACK image of the current theme.
		updateBackground();
	}

	/**
	 * Turns spinner positions into settings for both sides and writes them to the displays,
	 * keeping the positions in count, second, hour and minute.
	 */
	public final void readSpinners() {
		count = countSpinner.getSelectedItemPosition();
		// Position to period count: 0 gives 1, 1 gives 3, 2 gives 5, 3 gives 7 and 4 gives 9; any
		// other position gives 1.
		switch (count) {
			case 0: roundMinutes = 1; break;
			case 1: roundMinutes = 3; break;
			case 2: roundMinutes = 5; break;
			case 3: roundMinutes = 7; break;
			case 4: roundMinutes = 9; break;
			default: roundMinutes = 1; break;
		}
		// Both sides start with the same number of periods, and the period-count displays show it
		// at once.
		blackRoundsLeft = roundMinutes;
		whiteRoundsLeft = roundMinutes;
		updateBlackRoundsDisplay(roundMinutes);
		updateWhiteRoundsDisplay(roundMinutes);
		second = secondSpinner.getSelectedItemPosition();
		// Position to period length: positions 0 to 5 step by 10 s from 10 to 60, position 6 gives
		// 90 and anything else 30. The default position 2 gives 30 s.
		switch (second) {
			case 0: roundSeconds = 10; break;
			case 1: roundSeconds = 20; break;
			case 2: roundSeconds = 30; break;
			case 3: roundSeconds = 40; break;
			case 4: roundSeconds = 50; break;
			case 5: roundSeconds = 60; break;
			case 6: roundSeconds = 90; break;
			default: roundSeconds = 30; break;
		}
		blackRoundSecondsLeft = roundSeconds;
		whiteRoundSecondsLeft = roundSeconds;
		blackRoundSecondsDisplay.setValue(roundSeconds);
		whiteRoundSecondsDisplay.setValue(roundSeconds);
		hour = hourSpinner.getSelectedItemPosition();
		int hours;
		// Position to hours: positions 0 to 10 map to themselves, then 11 gives 12, 12 gives 15,
		// 13 gives 18 and 14 gives 24; any other position gives 0.
		switch (hour) {
			case 0: hours = 0; break;
			case 1: hours = 1; break;
			case 2: hours = 2; break;
			case 3: hours = 3; break;
			case 4: hours = 4; break;
			case 5: hours = 5; break;
			case 6: hours = 6; break;
			case 7: hours = 7; break;
			case 8: hours = 8; break;
			case 9: hours = 9; break;
			case 10: hours = 10; break;
			case 11: hours = 12; break;
			case 12: hours = 15; break;
			case 13: hours = 18; break;
			case 14: hours = 24; break;
			default: hours = 0; break;
		}
		minute = minuteSpinner.getSelectedItemPosition();
		int minutes;
		// Position to minutes: 0 to 3 map to themselves, then 4 gives 5, 5 gives 10, and so on up
		// to 10, which gives 50. A position outside the table gives 1 minute.
		switch (minute) {
			case 0: minutes = 0; break;
			case 1: minutes = 1; break;
			case 2: minutes = 2; break;
			case 3: minutes = 3; break;
			case 4: minutes = 5; break;
			case 5: minutes = 10; break;
			case 6: minutes = 15; break;
			case 7: minutes = 20; break;
			case 8: minutes = 30; break;
			case 9: minutes = 40; break;
			case 10: minutes = 50; break;
			default: minutes = 1; break;
		}
		// For example, 1 h and 30 min give 3600 + 1800 = 5400 seconds, which both sides receive.
		int mainSeconds = (hours * 3600) + (minutes * 60);
		this.blackMainSeconds = mainSeconds;
		this.whiteMainSeconds = mainSeconds;
		// Whole hours are shown, so 24 h (86400 s) shows as 24:00:00.
		int displayHour = mainSeconds / 3600;
		// Minutes and seconds wrap within the hour: 5400 s gives 1 h, 90 % 60 = 30 min and 0 s.
		int displayMinute = (mainSeconds / 60) % 60;
		int displaySecond = mainSeconds % 60;
		blackHourDisplay.setValue(displayHour);
		blackMinuteDisplay.setValue(displayMinute);
		blackSecondDisplay.setValue(displaySecond);
		whiteHourDisplay.setValue(displayHour);
		whiteMinuteDisplay.setValue(displayMinute);
		whiteSecondDisplay.setValue(displaySecond);
	}

	/**
	 * Also resumes after a pause: running stays true and paused is cleared, so the indicator drops
	 * the paused image.
	 */
	public final void start() {
		GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);
		running = true;
		paused = false;
		timerHandler.startTimer();
		updateBackground();
	}

	public final void pause() {
		// paused is set before the redraw so updateBackground shows the paused image. running
		// stays true, so a touch while paused does nothing until start runs.
		paused = true;
		timerHandler.stopTimer();
		timerHandler.removeMessages(0);
		updateBackground();
	}

	// main time runs down first, then the periods of the side to move
	public final void tick() {
		if (mode == Config.BLACK) {
			// Period branch. With 3 periods of 30 s, the 30th tick brings the counter to 0, moves
			// rounds from 3 to 2 and refills the seconds to 30.
			if (blackInRounds) {
				blackRoundSecondsLeft--;
				if (blackRoundSecondsLeft <= 0) {
					// When the last period runs out, the timer stops, finished is set and both
					// displays show 0. The return skips the display update below.
					if (blackRoundsLeft <= 1) {
						finished = true;
						timerHandler.stopTimer();
						timerHandler.removeMessages(0);
						GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.timeUpSound);
						updateBlackRoundsDisplay(0);
						onBlackSecondsChanged(0);
						return;
					}
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);
					blackRoundsLeft--;
					blackRoundSecondsLeft = roundSeconds;
					updateBlackRoundsDisplay(blackRoundsLeft);
					onBlackSecondsChanged(roundSeconds);
				}
				// Shows the remaining period seconds, which plays the countdown sound from 9 down
				// to 1; right after a refill it repeats the value set just above.
				onBlackSecondsChanged(blackRoundSecondsLeft);
			} else {
				// Main-time branch. At 0 the count is clamped, the period counter is filled and
				// the side switches to periods. With 1 s left, this tick shows 00:00:00 and the
				// next tick shows roundSeconds - 1.
				blackMainSeconds--;
				if (blackMainSeconds <= 0) {
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.mainTimeUpSound);
					blackMainSeconds = 0;
					blackRoundSecondsLeft = roundSeconds;
					blackInRounds = true;
				}
				int elapsed = blackMainSeconds;
				// Split into hours, minutes and seconds; for example, 3661 s gives 1:01:01.
				int displayHour = (elapsed / 3600) % 24;
				int displayMinute = (elapsed / 60) % 60;
				int displaySecond = elapsed % 60;
				blackHourDisplay.setValue(displayHour);
				blackMinuteDisplay.setValue(displayMinute);
				blackSecondDisplay.setValue(displaySecond);
			}
		}
		// White's branch repeats black's steps on the white fields and displays.
		if (mode == Config.WHITE) {
			if (whiteInRounds) {
				whiteRoundSecondsLeft--;
				if (whiteRoundSecondsLeft <= 0) {
					if (whiteRoundsLeft <= 1) {
						finished = true;
						timerHandler.stopTimer();
						timerHandler.removeMessages(0);
						GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.timeUpSound);
						updateWhiteRoundsDisplay(0);
						onWhiteSecondsChanged(0);
						return;
					}
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);
					whiteRoundsLeft--;
					whiteRoundSecondsLeft = roundSeconds;
					updateWhiteRoundsDisplay(whiteRoundsLeft);
					onWhiteSecondsChanged(roundSeconds);
				}
				onWhiteSecondsChanged(whiteRoundSecondsLeft);
			} else {
				whiteMainSeconds--;
				if (whiteMainSeconds <= 0) {
					GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.mainTimeUpSound);
					whiteMainSeconds = 0;
					whiteRoundSecondsLeft = roundSeconds;
					whiteInRounds = true;
				}
				int elapsed = whiteMainSeconds;
				int displayHour = (elapsed / 3600) % 24;
				int displayMinute = (elapsed / 60) % 60;
				int displaySecond = elapsed % 60;
				whiteHourDisplay.setValue(displayHour);
				whiteMinuteDisplay.setValue(displayMinute);
				whiteSecondDisplay.setValue(displaySecond);
			}
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Action 0 is MotionEvent.ACTION_DOWN, so a tap acts on the press; every other action goes
		// to the default handler.
		if (event.getAction() == 0) {
			// A finished game only plays the limit sound; in the shown code, only reset clears
			// finished.
			if (finished) {
				GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.limitSound);
			} else if (!running) {
				start();
				return true;
			} else if (!paused && !finished) {
				GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);
				timerHandler.stopTimer();
				timerHandler.removeMessages(0);
				if (mode == Config.BLACK) {
					mode = Config.WHITE;
					// Any side already in periods gets a full period back on every turn change,
					// whichever side moved. For example, black touches with 4 s left and black's
					// period returns to roundSeconds.
					if (whiteInRounds) {
						whiteRoundSecondsLeft = roundSeconds;
						whiteRoundSecondsDisplay.setValue(roundSeconds);
					}
					if (blackInRounds) {
						blackRoundSecondsLeft = roundSeconds;
						blackRoundSecondsDisplay.setValue(roundSeconds);
					}
				} else {
					mode = Config.BLACK;
					if (blackInRounds) {
						blackRoundSecondsLeft = roundSeconds;
						blackRoundSecondsDisplay.setValue(roundSeconds);
					}
					if (whiteInRounds) {
						whiteRoundSecondsLeft = roundSeconds;
						whiteRoundSecondsDisplay.setValue(roundSeconds);
					}
				}
				// Redraws the indicator for the new side before ticking resumes.
				updateBackground();
				timerHandler.startTimer();
				return true;
			}
		} else {
			return super.onTouchEvent(event);
		}
		// Presses that change nothing, such as a touch while paused, are still consumed here.
		return true;
	}
}
