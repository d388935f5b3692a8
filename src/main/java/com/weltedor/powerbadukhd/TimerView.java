/*
 * Runs a two-sided countdown clock on a fixed-position layout: one set of digit counters per side,
 * a ring image whose picture follows the active side, the paused state and a chosen colour, and a
 * settings popup with four spinners. Spinner positions come from saved preferences, and
 * applySpinnerValues turns them into main-time seconds, interval length and round counts for both
 * sides. A touch first starts the clock, then switches the active side and restarts timerHandler.
 * Each tick call counts down only the side picked by mode: first its main time, then its interval
 * periods, until the rounds run out and finished is set. The constructor must create every
 * CounterView before it calls applySpinnerValues, which writes to all ten.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import com.weltedor.ui4.CounterView;
import com.weltedor.go.GameConfig;

public final class TimerView extends LinearLayout {

	/**
	 * Multiplies every design coordinate and size below, so a design value such as 712 becomes
	 * (int)(712 * scale) device pixels. It is read once, when the view is created.
	 */
	double scale = GameConfig.scale;

	/**
	 * Set only in showPopup, from getWidth and getHeight, to centre the popup.
	 */
	public int viewWidth, viewHeight;
	/**
	 * These hold spinner positions, not times: hour 3 means the fourth hour entry. They start from
	 * preferences and applySpinnerValues overwrites them with the current selections. second is
	 * the interval spinner's position and color is the ring choice 0 to 5.
	 */
	public int hour = 0;
	public int minute = 5;
	public int second = 2;
	public int count = 1;
	public int color = 5;
	public int hourLimit = 24;

	/**
	 * All listeners are built at field initialisation, so they already exist when the constructor
	 * body attaches them to buttons. Each one receives this view.
	 */
	public OnClickListener upperButtonListener = new SaveSettingsClickListener(
			this);
	public OnClickListener lowerButtonListener = new ResumeClickListener2(this);
	public OnClickListener topButtonListener = new ClickInvokeMenuListener(this);
	public OnClickListener secondButtonListener = new StatusClickListener(this);
	public OnClickListener thirdButtonListener = new ResetClickListener(this);
	public OnClickListener fourthButtonListener = new ClickSelectDefaultListener(
			this);
	public OnClickListener gridListener1 = new Level1ClickListener(this);
	public OnClickListener gridListener2 = new Level2ClickListener(this);
	public OnClickListener gridListener3 = new Level3ClickListener(this);
	public OnClickListener gridListener4 = new Level4ClickListener(this);
	public OnClickListener gridListener5 = new Level5ClickListener(this);
	public OnClickListener gridListener6 = new Level6ClickListener(this);

	public TimerHandler timerHandler = new TimerHandler(this);
	/**
	 * These flags steer onTouchEvent. Before started, a touch starts the clock. While paused, a
	 * touch does nothing. Once finished, a touch only plays the limit sound.
	 */
	boolean started = false;
	boolean finished = false;
	boolean paused = false;
	/**
	 * Chooses which side tick counts down and which ring variant updateBackground shows. Any value
	 * other than blackStone gets the white ring.
	 */
	int mode = GameConfig.blackStone;
	/**
	 * Becomes true when side one's main time reaches zero. From then on tick counts
	 * intervalRemaining instead of remainingTime. secondIntervalPhase does the same for side two.
	 */
	boolean intervalPhase = false;
	boolean secondIntervalPhase = false;
	/**
	 * Picks the ring drawable from 0 to 5. Any other value leaves the ring's previous background
	 * in place.
	 */
	int colorIndex = 5;
	/**
	 * Rounds each side gets once its main time is spent, taken from the count spinner.
	 */
	int countStart = 3;
	int intervalSeconds = 30;
	int extraTime = 0;
	int extraTimeLimit = 10 * 60;
	int elapsed = 0;
	/**
	 * Side one's remaining rounds, the seconds left in its current interval, and its main time in
	 * seconds.
	 */
	int remainingRounds = 3;
	int intervalRemaining = 30;
	int remainingTime = 10 * 60;
	int altZero = 0;
	int altDefault = 10 * 60;
	int altElapsed = 0;
	/**
	 * Side two's copies of the three counters above, used when mode is whiteStone.
	 */
	int remainingRounds2 = 3;
	int intervalRemaining2 = 30;
	int remainingTime2 = 10 * 60;

	/**
	 * Its width is GameConfig.screenHeight and its height GameConfig.screenWidth, the same order
	 * the popup and showPopup use.
	 */
	AbsoluteLayout mainLayout;
	CounterActivity activity;
	ImageView ringImage;
	public AbsoluteLayout popupLayout;
	Spinner hourSpinner, minuteSpinner, intervalSpinner, countSpinner;
	PopupWindow popup;
	CounterView hourDisplay, minuteDisplay, secondDisplay, countDisplay,
			intervalDisplay;
	CounterView hourDisplay2, minuteDisplay2, secondDisplay2, countDisplay2,
			intervalDisplay2;
	int popupX, popupY;

	public TimerView(Context context) {

		super(context);

		setGravity(Gravity.CENTER);

		mainLayout = new AbsoluteLayout(context);

		AbsoluteLayout.LayoutParams layoutParams = new AbsoluteLayout.LayoutParams(
				GameConfig.screenHeight, GameConfig.screenWidth, 0, 0);
		addView(mainLayout, layoutParams);

		// The context must be a CounterActivity, or this cast throws ClassCastException.
		activity = (CounterActivity) context;

		SharedPreferences preferences = activity.getSharedPreferences(
				GameConfig.optionKey, Context.MODE_PRIVATE);
		// Stored values are spinner positions. The defaults give 0 hours, the sixth minute entry,
		// the third interval entry, the second count entry and ring 5.
		hour = preferences.getInt("HOUR", 0);
		minute = preferences.getInt("MIN", 5);
		second = preferences.getInt("SEC", 2);
		count = preferences.getInt("COUNT", 1);
		color = preferences.getInt("COLOR", 5);
		// Copies color into colorIndex so the first updateBackground call shows the saved ring.
		colorIndex = color;

		mainLayout.setBackgroundResource(DrawableIds.timerBackground);

		ringImage = new ImageView(context);
		// At this point paused is false and mode is blackStone, so the ring starts as the black
		// variant of the saved colour.
		updateBackground();

		layoutParams = new AbsoluteLayout.LayoutParams((int) (96 * scale),
				(int) (94 * scale), (int) (309 * scale), (int) (84 * scale));
		mainLayout.addView(ringImage, layoutParams);

		// Four side buttons share x 712 and are stacked 130 design units apart, at y 10, 140, 270
		// and 400.
		StateButton buttonImage1 = new StateButton(context);
		buttonImage1.setImages(DrawableIds.topButton, DrawableIds.topButtonPressed);
		buttonImage1.setOnClickListener(topButtonListener);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale), (int) (712 * scale), (int) (10 * scale));
		mainLayout.addView(buttonImage1, layoutParams);

		StateButton buttonImage2 = new StateButton(context);
		buttonImage2.setImages(DrawableIds.secondButton, DrawableIds.secondButtonPressed);
		buttonImage2.setOnClickListener(secondButtonListener);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale), (int) (712 * scale), (int) (140 * scale));
		mainLayout.addView(buttonImage2, layoutParams);

		StateButton buttonImage3 = new StateButton(context);
		buttonImage3.setImages(DrawableIds.thirdButton, DrawableIds.thirdButtonPressed);
		buttonImage3.setOnClickListener(thirdButtonListener);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale), (int) (712 * scale), (int) (270 * scale));
		mainLayout.addView(buttonImage3, layoutParams);

		StateButton buttonImage4 = new StateButton(context);
		buttonImage4.setImages(DrawableIds.fourthButton, DrawableIds.fourthButtonPressed);
		buttonImage4.setOnClickListener(fourthButtonListener);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (75 * scale),
				(int) (75 * scale), (int) (712 * scale), (int) (400 * scale));
		mainLayout.addView(buttonImage4, layoutParams);

		// Built here but only shown when showPopup attaches the popup window.
		popupLayout = new AbsoluteLayout(context);
		popupLayout.setBackgroundResource(DrawableIds.settingsBackground);

		// Six buttons form a two-row grid of three, at x 290, 400 and 510 and y 250 and 360. No
		// images are set on them here, and each has its own listener.
		StateButton gridImage1 = new StateButton(context);
		gridImage1.setOnClickListener(gridListener1);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (96 * scale),
				(int) (94 * scale), (int) (290 * scale), (int) (250 * scale));
		popupLayout.addView(gridImage1, layoutParams);

		StateButton gridImage2 = new StateButton(context);
		gridImage2.setOnClickListener(gridListener2);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (96 * scale),
				(int) (94 * scale), (int) (400 * scale), (int) (250 * scale));
		popupLayout.addView(gridImage2, layoutParams);

		StateButton gridImage3 = new StateButton(context);
		gridImage3.setOnClickListener(gridListener3);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (96 * scale),
				(int) (94 * scale), (int) (510 * scale), (int) (250 * scale));
		popupLayout.addView(gridImage3, layoutParams);

		StateButton gridImage4 = new StateButton(context);
		gridImage4.setOnClickListener(gridListener4);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (96 * scale),
				(int) (94 * scale), (int) (290 * scale), (int) (360 * scale));
		popupLayout.addView(gridImage4, layoutParams);

		StateButton gridImage5 = new StateButton(context);
		gridImage5.setOnClickListener(gridListener5);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (96 * scale),
				(int) (94 * scale), (int) (400 * scale), (int) (360 * scale));
		popupLayout.addView(gridImage5, layoutParams);

		StateButton gridImage6 = new StateButton(context);
		gridImage6.setOnClickListener(gridListener6);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (96 * scale),
				(int) (94 * scale), (int) (510 * scale), (int) (360 * scale));
		popupLayout.addView(gridImage6, layoutParams);

		StateButton saveButton = new StateButton(context);
		saveButton.setImages(DrawableIds.upperButton, DrawableIds.upperButtonPressed);
		saveButton.setOnClickListener(upperButtonListener);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (110 * scale),
				(int) (66 * scale), (int) (660 * scale), (int) (275 * scale));
		popupLayout.addView(saveButton, layoutParams);

		StateButton resumeButton = new StateButton(context);
		resumeButton.setImages(DrawableIds.lowerButton, DrawableIds.lowerButtonPressed);
		resumeButton.setOnClickListener(lowerButtonListener);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (110 * scale),
				(int) (66 * scale), (int) (660 * scale), (int) (365 * scale));
		popupLayout.addView(resumeButton, layoutParams);

		// Each spinner gets its entries from an array resource and restores its saved position.
		// The positions must be set before applySpinnerValues reads them back.
		hourSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (170 * scale),
				(int) (80 * scale), (int) (286 * scale), (int) (33 * scale));
		popupLayout.addView(hourSpinner, layoutParams);
		ArrayAdapter<CharSequence> hourAdapter = ArrayAdapter
				.createFromResource(context, ButtonResourceIds.idSecond,
						LayoutIds.spinnerItem);
		hourAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		hourSpinner.setAdapter(hourAdapter);
		hourSpinner.setSelection(hour);

		minuteSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (170 * scale),
				(int) (80 * scale), (int) (466 * scale), (int) (33 * scale));
		popupLayout.addView(minuteSpinner, layoutParams);
		ArrayAdapter<CharSequence> minuteAdapter = ArrayAdapter
				.createFromResource(context, ButtonResourceIds.idThird,
						LayoutIds.spinnerItem);
		minuteAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		minuteSpinner.setAdapter(minuteAdapter);
		minuteSpinner.setSelection(minute);

		intervalSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (170 * scale),
				(int) (80 * scale), (int) (286 * scale), (int) (144 * scale));
		popupLayout.addView(intervalSpinner, layoutParams);
		ArrayAdapter<CharSequence> intervalAdapter = ArrayAdapter
				.createFromResource(context, ButtonResourceIds.idFourth,
						LayoutIds.spinnerItem);
		intervalAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		intervalSpinner.setAdapter(intervalAdapter);
		intervalSpinner.setSelection(second);

		countSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		layoutParams = new AbsoluteLayout.LayoutParams((int) (170 * scale),
				(int) (80 * scale), (int) (466 * scale), (int) (144 * scale));
		popupLayout.addView(countSpinner, layoutParams);
		ArrayAdapter<CharSequence> countAdapter = ArrayAdapter
				.createFromResource(context, ButtonResourceIds.idFirst,
						LayoutIds.spinnerItem);
		countAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
		countSpinner.setAdapter(countAdapter);
		countSpinner.setSelection(count);

		// Same size as mainLayout. The false argument makes the popup non-focusable.
		popup = new PopupWindow(popupLayout, GameConfig.screenHeight,
				GameConfig.screenWidth, false);
		popup.setAnimationStyle(android.R.style.Animation_Translucent);

		hourDisplay = new CounterView(context);
		hourDisplay.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (62 * scale), (int) (211 * scale));
		mainLayout.addView(hourDisplay, layoutParams);

		minuteDisplay = new CounterView(context);
		minuteDisplay.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (149 * scale), (int) (211 * scale));
		mainLayout.addView(minuteDisplay, layoutParams);

		secondDisplay = new CounterView(context);
		secondDisplay.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (236 * scale), (int) (211 * scale));
		mainLayout.addView(secondDisplay, layoutParams);

		countDisplay = new CounterView(context);
		countDisplay.digitCount = 1;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (40 * scale),
				(int) (60 * scale), (int) (97 * scale), (int) (344 * scale));
		mainLayout.addView(countDisplay, layoutParams);

		intervalDisplay = new CounterView(context);
		intervalDisplay.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (223 * scale), (int) (344 * scale));
		mainLayout.addView(intervalDisplay, layoutParams);

		hourDisplay2 = new CounterView(context);
		hourDisplay2.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (396 * scale), (int) (211 * scale));
		mainLayout.addView(hourDisplay2, layoutParams);

		minuteDisplay2 = new CounterView(context);
		minuteDisplay2.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (483 * scale), (int) (211 * scale));
		mainLayout.addView(minuteDisplay2, layoutParams);

		secondDisplay2 = new CounterView(context);
		secondDisplay2.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (570 * scale), (int) (211 * scale));
		mainLayout.addView(secondDisplay2, layoutParams);

		countDisplay2 = new CounterView(context);
		countDisplay2.digitCount = 1;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (40 * scale),
				(int) (60 * scale), (int) (433 * scale), (int) (344 * scale));
		mainLayout.addView(countDisplay2, layoutParams);

		intervalDisplay2 = new CounterView(context);
		intervalDisplay2.digitCount = 2;
		layoutParams = new AbsoluteLayout.LayoutParams((int) (80 * scale),
				(int) (60 * scale), (int) (558 * scale), (int) (344 * scale));
		mainLayout.addView(intervalDisplay2, layoutParams);

		// Runs last because it writes to all ten CounterViews created above.
		applySpinnerValues();

	}

	private void updateCountDisplay(int value) {
		countDisplay.setValue(value);
	}

	private void updateCountDisplay2(int value) {
		countDisplay2.setValue(value);
	}

	/**
	 * Always updates side one's interval digits. A sound plays only during intervalPhase and only
	 * for values 1 to 9, so 0 and any value of 10 or more stay silent. For example, 3 plays
	 * countSound3.
	 */
	private void playIntervalSound(int value) {
		intervalDisplay.setValue(value);
		if (intervalPhase) {
			switch (value) {
			case 1:
				MainPanel.soundPlayer.play(SoundPlayer.countSound1);
				break;
			case 2:
				MainPanel.soundPlayer.play(SoundPlayer.countSound2);
				break;
			case 3:
				MainPanel.soundPlayer.play(SoundPlayer.countSound3);
				break;
			case 4:
				MainPanel.soundPlayer.play(SoundPlayer.countSound4);
				break;
			case 5:
				MainPanel.soundPlayer.play(SoundPlayer.countSound5);
				break;
			case 6:
				MainPanel.soundPlayer.play(SoundPlayer.countSound6);
				break;
			case 7:
				MainPanel.soundPlayer.play(SoundPlayer.countSound7);
				break;
			case 8:
				MainPanel.soundPlayer.play(SoundPlayer.countSound8);
				break;
			case 9:
				MainPanel.soundPlayer.play(SoundPlayer.countSound9);
				break;
			}
		}
	}

	/**
	 * Side two's version, gated by secondIntervalPhase instead of intervalPhase.
	 */
	private void playIntervalSound2(int value) {
		intervalDisplay2.setValue(value);
		if (secondIntervalPhase) {
			switch (value) {
			case 1:
				MainPanel.soundPlayer.play(SoundPlayer.countSound1);
				break;
			case 2:
				MainPanel.soundPlayer.play(SoundPlayer.countSound2);
				break;
			case 3:
				MainPanel.soundPlayer.play(SoundPlayer.countSound3);
				break;
			case 4:
				MainPanel.soundPlayer.play(SoundPlayer.countSound4);
				break;
			case 5:
				MainPanel.soundPlayer.play(SoundPlayer.countSound5);
				break;
			case 6:
				MainPanel.soundPlayer.play(SoundPlayer.countSound6);
				break;
			case 7:
				MainPanel.soundPlayer.play(SoundPlayer.countSound7);
				break;
			case 8:
				MainPanel.soundPlayer.play(SoundPlayer.countSound8);
				break;
			case 9:
				MainPanel.soundPlayer.play(SoundPlayer.countSound9);
				break;
			}
		}
	}

	/**
	 * The paused image takes precedence over every colour. Otherwise colorIndex and mode together
	 * pick one of twelve ring drawables.
	 */
	private void updateBackground() {
		if (paused) {
			ringImage.setBackgroundResource(DrawableIds.ringPaused);
		} else {
			if (colorIndex == 0) {
				if (mode == GameConfig.blackStone) {
					ringImage.setBackgroundResource(DrawableIds.ring0Black);
				} else {
					ringImage.setBackgroundResource(DrawableIds.ring0White);
				}
			}
			if (colorIndex == 1) {
				if (mode == GameConfig.blackStone) {
					ringImage.setBackgroundResource(DrawableIds.ring1Black);
				} else {
					ringImage.setBackgroundResource(DrawableIds.ring1White);
				}
			}
			if (colorIndex == 2) {
				if (mode == GameConfig.blackStone) {
					ringImage.setBackgroundResource(DrawableIds.ring2Black);
				} else {
					ringImage.setBackgroundResource(DrawableIds.ring2White);
				}
			}
			if (colorIndex == 3) {
				if (mode == GameConfig.blackStone) {
					ringImage.setBackgroundResource(DrawableIds.ring3Black);
				} else {
					ringImage.setBackgroundResource(DrawableIds.ring3White);
				}
			}
			if (colorIndex == 4) {
				if (mode == GameConfig.blackStone) {
					ringImage.setBackgroundResource(DrawableIds.ring4Black);
				} else {
					ringImage.setBackgroundResource(DrawableIds.ring4White);
				}
			}
			if (colorIndex == 5) {
				if (mode == GameConfig.blackStone) {
					ringImage.setBackgroundResource(DrawableIds.ring5Black);
				} else {
					ringImage.setBackgroundResource(DrawableIds.ring5White);
				}
			}
		}
	}

	/**
	 * Centers the screen-sized popup over this view. A 1280-wide view with screenHeight 800 gives
	 * popupX = 240; a smaller view gives a negative offset.
	 */
	public final void showPopup() {
		viewWidth = getWidth();
		viewHeight = getHeight();
		popupX = (viewWidth - GameConfig.screenHeight) / 2;
		popupY = (viewHeight - GameConfig.screenWidth) / 2;
		popup.showAtLocation(this, Gravity.NO_GRAVITY, 0 + popupX, 0 + popupY);
		popup.update();
	}

	/**
	 * level counts from 1, so level 1 gives colorIndex 0 and level 6 gives 5. color mirrors the
	 * choice but is not saved to preferences here.
	 */
	public final void setColorIndex(int level) {
		MainPanel.soundPlayer.play(SoundPlayer.clickSound);
		colorIndex = level - 1;
		color = colorIndex;
		updateBackground();
	}

	public final void hidePopup() {
		popup.dismiss();
	}

	/**
	 * Counters go back to fixed values (600 s main time, 3 rounds, 30 s intervals), not to what
	 * applySpinnerValues derived from the spinners. No CounterView is rewritten here.
	 */
	public final void reset() {
		timerHandler.stop();
		// Removes any queued handler message with what 0, so none is still pending after the
		// reset.
		timerHandler.removeMessages(0);
		started = false;
		finished = false;
		paused = false;
		mode = GameConfig.blackStone;
		intervalPhase = false;
		secondIntervalPhase = false;
		countStart = 3;
		intervalSeconds = 30;
		extraTime = 0;
		extraTimeLimit = 10 * 60;
		elapsed = 0;
		remainingRounds = 3;
		intervalRemaining = 30;
		remainingTime = 10 * 60;
		altZero = 0;
		altDefault = 10 * 60;
		altElapsed = 0;
		remainingRounds2 = 3;
		intervalRemaining2 = 30;
		remainingTime2 = 10 * 60;
		updateBackground();
	}

	/**
	 * Turns the four spinner positions into times for both sides and shows them. minutes starts at
	 * 1 because the minute switch has no case for position 1.
	 */
	public final void applySpinnerValues() {

		int minutes = 1;

		int selection = countSpinner.getSelectedItemPosition();
		count = selection;
		// Positions 0 to 4 map to 1, 3, 5, 7 and 9 rounds, and any other position gives 1. For
		// example, position 1 gives 3 rounds for each side.
		switch (count) {
		case 0:
			countStart = 1;
			break;
		case 1:
			countStart = 3;
			break;
		case 2:
			countStart = 5;
			break;
		case 3:
			countStart = 7;
			break;
		case 4:
			countStart = 9;
			break;
		default:
			countStart = 1;
			break;
		}

		remainingRounds = countStart;
		remainingRounds2 = countStart;

		countDisplay.setValue(countStart);
		countDisplay2.setValue(countStart);

		selection = intervalSpinner.getSelectedItemPosition();

		second = selection;
		// Positions 0 to 6 give 10, 20, 30, 40, 50, 60 and 90 seconds, and any other position
		// gives 30.
		switch (second) {
		case 0:
			intervalSeconds = 10;
			break;
		case 1:
			intervalSeconds = 20;
			break;
		case 2:
			intervalSeconds = 30;
			break;
		case 3:
			intervalSeconds = 40;
			break;
		case 4:
			intervalSeconds = 50;
			break;
		case 5:
			intervalSeconds = 60;
			break;
		case 6:
			intervalSeconds = 90;
			break;
		default:
			intervalSeconds = 30;
			break;
		}

		intervalRemaining = intervalSeconds;
		intervalRemaining2 = intervalSeconds;

		intervalDisplay.setValue(intervalSeconds);
		intervalDisplay2.setValue(intervalSeconds);

		int hours;

		selection = hourSpinner.getSelectedItemPosition();

		hour = selection;
		// Positions 0 to 10 equal their hour count. After that the steps widen: 11 gives 12, 12
		// gives 15, 13 gives 18, 14 gives 24, and unknown positions give 0.
		switch (hour) {
		case 0:
			hours = 0;
			break;
		case 1:
			hours = 1;
			break;
		case 2:
			hours = 2;
			break;
		case 3:
			hours = 3;
			break;
		case 4:
			hours = 4;
			break;
		case 5:
			hours = 5;
			break;
		case 6:
			hours = 6;
			break;
		case 7:
			hours = 7;
			break;
		case 8:
			hours = 8;
			break;
		case 9:
			hours = 9;
			break;
		case 10:
			hours = 10;
			break;
		case 11:
			hours = 12;
			break;
		case 12:
			hours = 15;
			break;
		case 13:
			hours = 18;
			break;
		case 14:
			hours = 24;
			break;
		default:
			hours = 0;
			break;
		}

		selection = minuteSpinner.getSelectedItemPosition();

		minute = selection;

		// position 1 and unknown positions keep the initial one minute
		switch (minute) {
		case 0:
			minutes = 0;
			break;
		case 2:
			minutes = 2;
			break;
		case 3:
			minutes = 3;
			break;
		case 4:
			minutes = 5;
			break;
		case 5:
			minutes = 10;
			break;
		case 6:
			minutes = 15;
			break;
		case 7:
			minutes = 20;
			break;
		case 8:
			minutes = 30;
			break;
		case 9:
			minutes = 40;
			break;
		case 10:
			minutes = 50;
			break;
		default:
			break;
		}

		// For example, hour position 1 and minute position 4 give 1*3600 + 5*60 = 3900 s, shown as
		// 1, 05, 00 on both sides.
		int totalSeconds = hours * 3600 + minutes * 60;
		remainingTime = totalSeconds;
		remainingTime2 = totalSeconds;

		// Whole hours are shown, so the 24-hour choice (86400 s) shows 24 in the hour digits.
		int hourPart = totalSeconds / 3600;
		int minutePart = (totalSeconds / 60) % 60;
		int secondPart = totalSeconds % 60;

		hourDisplay.setValue(hourPart);
		minuteDisplay.setValue(minutePart);
		secondDisplay.setValue(secondPart);
		hourDisplay2.setValue(hourPart);
		minuteDisplay2.setValue(minutePart);
		secondDisplay2.setValue(secondPart);
	}

	/**
	 * Clears paused and starts timerHandler. The ring is redrawn so any paused image goes away.
	 */
	public final void start() {
		MainPanel.soundPlayer.play(SoundPlayer.clickSound);
		started = true;
		paused = false;
		timerHandler.start();
		updateBackground();
	}

	/**
	 * Stops the handler and drops queued what 0 messages, so tick is not reached until the handler
	 * is started again.
	 */
	public final void pause() {
		paused = true;
		timerHandler.stop();
		timerHandler.removeMessages(0);
		updateBackground();
	}

	/**
	 * Each call takes one second off the active side only. The two mode checks cannot both match
	 * in one call, because nothing inside the first branch changes mode.
	 */
	public final void tick() {

		if (mode == GameConfig.blackStone) {
			if (intervalPhase) {
				// Interval phase. When an interval reaches zero with more than one round left, a
				// round is used and the interval refills. With 3 rounds of 30 s, the round count
				// reads 2 after the thirtieth interval tick.
				intervalRemaining--;
				if (intervalRemaining <= 0) {
					// Last round used up: the clock stops, finished is set, and both displays show
					// 0. Value 0 plays no count sound.
					if (remainingRounds <= 1) {
						finished = true;
						timerHandler.stop();
						timerHandler.removeMessages(0);
						MainPanel.soundPlayer.play(SoundPlayer.timeUpSound);
						updateCountDisplay(0);
						playIntervalSound(0);
						return;
					}
					MainPanel.soundPlayer.play(SoundPlayer.clickSound);
					remainingRounds--;
					intervalRemaining = intervalSeconds;
					updateCountDisplay(remainingRounds);
					playIntervalSound(intervalSeconds);
				}
				// Also runs straight after a refill, so the display shows the full
				// intervalSeconds. That value is silent unless it is below 10.
				playIntervalSound(intervalRemaining);
			} else {
				// Main phase. On reaching zero the value is clamped to 0 and the interval is
				// loaded. The interval digits then first change on the next tick, from
				// intervalSeconds - 1.
				remainingTime--;
				if (remainingTime <= 0) {
					MainPanel.soundPlayer.play(SoundPlayer.mainTimeUpSound);
					remainingTime = 0;
					intervalRemaining = intervalSeconds;
					intervalPhase = true;
				}
				// The hour digit wraps at 24 here, unlike in applySpinnerValues. A 24-hour setting
				// (86400 s) shows 23:59:59 after its first tick.
				int hourPart = (remainingTime / 3600) % 24;
				int minutePart = (remainingTime / 60) % 60;
				int secondPart = remainingTime % 60;
				hourDisplay.setValue(hourPart);
				minuteDisplay.setValue(minutePart);
				secondDisplay.setValue(secondPart);
			}
		}
		// Side two mirrors the block above, using its own counters, its own displays and
		// secondIntervalPhase.
		if (mode == GameConfig.whiteStone) {
			if (secondIntervalPhase) {
				intervalRemaining2--;
				if (intervalRemaining2 <= 0) {
					if (remainingRounds2 <= 1) {
						finished = true;
						timerHandler.stop();
						timerHandler.removeMessages(0);
						MainPanel.soundPlayer.play(SoundPlayer.timeUpSound);
						updateCountDisplay2(0);
						playIntervalSound2(0);
						return;
					}
					MainPanel.soundPlayer.play(SoundPlayer.clickSound);
					remainingRounds2--;
					intervalRemaining2 = intervalSeconds;
					updateCountDisplay2(remainingRounds2);
					playIntervalSound2(intervalSeconds);
				}
				playIntervalSound2(intervalRemaining2);
			} else {
				remainingTime2--;
				if (remainingTime2 <= 0) {
					MainPanel.soundPlayer.play(SoundPlayer.mainTimeUpSound);
					remainingTime2 = 0;
					intervalRemaining2 = intervalSeconds;
					secondIntervalPhase = true;
				}
				int hourPart2 = (remainingTime2 / 3600) % 24;
				int minutePart2 = (remainingTime2 / 60) % 60;
				int secondPart2 = remainingTime2 % 60;
				hourDisplay2.setValue(hourPart2);
				minuteDisplay2.setValue(minutePart2);
				secondDisplay2.setValue(secondPart2);
			}
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is handled, and it is always consumed by returning true. Every other
		// action goes to the superclass.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (finished) {
				MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			} else {
				if (started) {
					if (!paused) {
						if (!finished) {
							MainPanel.soundPlayer.play(SoundPlayer.clickSound);
							// The handler is stopped and what 0 messages are cleared before the
							// side switch, so the new side's countdown begins from a fresh
							// timerHandler.start.
							timerHandler.stop();
							timerHandler.removeMessages(0);
							// Switching sides refills the interval of every side already in its
							// interval phase, not only the side whose turn ended. For example, a
							// side left with 4 s goes back to 30 s.
							if (mode == GameConfig.blackStone) {
								mode = GameConfig.whiteStone;
								if (secondIntervalPhase) {
									intervalRemaining2 = intervalSeconds;
									intervalDisplay2.setValue(intervalSeconds);
								}
								if (intervalPhase) {
									intervalRemaining = intervalSeconds;
									intervalDisplay.setValue(intervalSeconds);
								}
							} else {
								mode = GameConfig.blackStone;
								if (intervalPhase) {
									intervalRemaining = intervalSeconds;
									intervalDisplay.setValue(intervalSeconds);
								}
								if (secondIntervalPhase) {
									intervalRemaining2 = intervalSeconds;
									intervalDisplay2.setValue(intervalSeconds);
								}
							}
							updateBackground();
							timerHandler.start();
						}
					}
				} else {
					// The first touch before any start begins the countdown for the current mode,
					// which is blackStone after construction or reset.
					start();
				}
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

}
