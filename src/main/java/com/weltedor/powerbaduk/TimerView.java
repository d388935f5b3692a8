/*
 * Runs a two-player byo-yomi game clock as an Android view. Black's side uses the hours, minutes,
 * seconds, stones and periodSeconds digit views, and white's side uses the matching "other" set.
 * The constructor restores saved spinner positions from shared preferences and builds the board
 * and an options popup holding those spinners. It then calls applySettings, which turns the
 * spinner positions into main time, period length and period count for both sides. Touches drive
 * play: the first touch starts the clock, each later touch hands it to the opponent, and tick
 * counts down one second of the active side until its last period runs out and finished is set.
 */
package com.weltedor.powerbaduk;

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
import com.weltedor.board.AppConstants;
import com.weltedor.powerbaduk_util.DigitView;

public final class TimerView extends LinearLayout
{
	
	/**
	 * Top-left offset that centres the options popup in this view, computed by showPanel from
	 * width and height.
	 */
	int offsetX;
	int offsetY;
	public int width;
	public int height;
	
	
	/**
	 * These are spinner positions, not time values. They are restored from preferences and
	 * overwritten by applySettings with the current selections.
	 */
	public int hours = 0;
	public int minutes = 5;
	public int seconds = 2;
	public int count = 1;
	/**
	 * Index 0 to 5 of the stone colour set used by updateBackground.
	 */
	public int colorIndex = 5;
	
	/**
	 * Listeners wired in the constructor to the options button, the two panel action buttons, the
	 * six preset buttons and the three side buttons.
	 */
	public OnClickListener bottomButtonListener = new ShowOptionsClickListener(this);
	
	public OnClickListener panelTopButtonListener = new ResetListener(this);
	public OnClickListener panelBottomButtonListener = new HidePanelListener(this);
	
	public OnClickListener presetListener1 = new Level1Listener(this);
	public OnClickListener presetListener2 = new Level2Listener(this);
	public OnClickListener presetListener3 = new Level3Listener(this);
	public OnClickListener presetListener4 = new Level4Listener(this);
	public OnClickListener presetListener5 = new Level5Listener(this);
	public OnClickListener presetListener6 = new Level6Listener(this);
	
    public OnClickListener sideButtonOneListener = new SplashContinueClickListener(this);
	public OnClickListener sideButtonTwoListener = new BoardClickListener(this);
	public OnClickListener sideButtonThreeListener = new ModeSwitchListener(this);
	
	public AbsoluteLayout panelLayout; 
	AbsoluteLayout boardLayout;
	public CounterActivity activity;
	ImageView stoneImage;
	
	Spinner hourSpinner;
	Spinner minuteSpinner;
	Spinner secondSpinner;
	Spinner countSpinner;
	
	PopupWindow popup;
	
	DigitView hoursView;
	DigitView minutesView;
	DigitView secondsView;
	DigitView stonesView;
	DigitView periodSecondsView;
	DigitView otherHoursView;
	DigitView otherMinutesView;
	DigitView otherSecondsView;
	DigitView otherStonesView;
	DigitView otherPeriodSecondsView;
	
	
	/**
	 * Every stop of this handler is paired with removeMessages(0), so any queued message with what
	 * 0 is dropped as well.
	 */
	public TimerHandler tickHandler = new TimerHandler(this);
	
    /**
     * started becomes true on the first touch, finished once a side spends its last period, and
     * paused while the clock is held.
     */
    boolean started = false;
    boolean finished = false;
    boolean paused = false;

    /**
     * The side whose clock runs: tick counts down only this side, and each accepted touch flips
     * it.
     */
    int activePlayer = AppConstants.BLACK;
    /**
     * Set for a side when its main time reaches zero. From then on, tick spends periods for that
     * side and the countdown sounds are enabled.
     */
    boolean mainTimeOver = false;
    boolean otherMainTimeOver = false;
    
	int currentColor = 5;
	/**
	 * Period count chosen in the count spinner (1, 3, 5, 7 or 9). applySettings copies it to both
	 * sides' counters.
	 */
	int stonesPerTurn = 3;
	/**
	 * Length of one period in seconds. Both sides refill to this value on expiry and on every side
	 * switch in byo-yomi.
	 */
	int periodSeconds = 30;
	int extraPeriods = 0;
	int mainSeconds = 600;

	int periodsLeftBlack = 0;
	/**
	 * Black's remaining period count. tick treats the value 1 as the last period.
	 */
	int stonesLeft = 3;
	int periodSecondsLeft = 30;
	int mainSecondsLeft = 600;
	
	int otherExtraPeriods = 0;
	int otherMainSeconds = 600;
	int otherPeriodsUsed = 0;
	/**
	 * White's remaining period count, the counterpart of stonesLeft.
	 */
	int otherPeriodsLeft = 3;
	int otherPeriodSecondsLeft = 30;
	int otherMainSecondsLeft = 600;
    
    private void updateStoneCount(int stoneCount)
    {
		stonesView.setValue(stoneCount);
    }
    
    private void updateOtherStoneCount(int stoneCount)
    {
    	otherStonesView.setValue(stoneCount);
    }
    
    // Shows the remaining period seconds and, once main time is over, plays the countdown for the last nine seconds
    private void updatePeriodDisplay(int remainingSeconds)
    {
    	periodSecondsView.setValue(remainingSeconds);
		if(mainTimeOver)
		{
			// Only the values 9 down to 1 have a sound. A value of 0 or above 9 plays nothing, so
			// a refilled period of at least 10 seconds is silent.
			switch(remainingSeconds)
			{
			case 9:
				SoundPlayer.play(SoundPlayer.countSound9);
				break;
			case 8:
				SoundPlayer.play(SoundPlayer.countSound8);
				break;
			case 7:
				SoundPlayer.play(SoundPlayer.countSound7);
				break;
			case 6:
				SoundPlayer.play(SoundPlayer.countSound6);
				break;
			case 5:
				SoundPlayer.play(SoundPlayer.countSound5);
				break;
			case 4:
				SoundPlayer.play(SoundPlayer.countSound4);
				break;
			case 3:
				SoundPlayer.play(SoundPlayer.countSound3);
				break;
			case 2:
				SoundPlayer.play(SoundPlayer.countSound2);
				break;
			case 1:
				SoundPlayer.play(SoundPlayer.countSound1);
				break;
			}
		}
    }

    /**
     * White's counterpart of updatePeriodDisplay, gated by otherMainTimeOver instead of
     * mainTimeOver.
     */
    private void updateOtherPeriodDisplay(int remainingSeconds)
    {
		otherPeriodSecondsView.setValue(remainingSeconds);
		if(otherMainTimeOver)
		{
			switch(remainingSeconds)
			{
			case 9:
				SoundPlayer.play(SoundPlayer.countSound9);
				break;
			case 8:
				SoundPlayer.play(SoundPlayer.countSound8);
				break;
			case 7:
				SoundPlayer.play(SoundPlayer.countSound7);
				break;
			case 6:
				SoundPlayer.play(SoundPlayer.countSound6);
				break;
			case 5:
				SoundPlayer.play(SoundPlayer.countSound5);
				break;
			case 4:
				SoundPlayer.play(SoundPlayer.countSound4);
				break;
			case 3:
				SoundPlayer.play(SoundPlayer.countSound3);
				break;
			case 2:
				SoundPlayer.play(SoundPlayer.countSound2);
				break;
			case 1:
				SoundPlayer.play(SoundPlayer.countSound1);
				break;
			}
		}
    }

	/**
	 * Picks the stone image: the paused stone while paused, otherwise the black or white variant
	 * of colour set colorIndex. An index outside 0 to 5 matches no branch and leaves the previous
	 * background in place.
	 */
	private void updateBackground()
	{
        if(paused)
        {
			stoneImage.setBackgroundResource(DrawableIds.pausedStone);
        }
        else
        {
            // currentColor is resynced from colorIndex on every unpaused redraw.
            currentColor = colorIndex;
	
	        if(currentColor == 0)
	        {
	            if(activePlayer == AppConstants.BLACK)
	            {
		            stoneImage.setBackgroundResource(DrawableIds.color0Black);
	            }
	            else
	            {
		            stoneImage.setBackgroundResource(DrawableIds.color0White);
	            }
	        }
	
	        if(currentColor == 1)
	        {
	            if(activePlayer == AppConstants.BLACK)
	            {
		            stoneImage.setBackgroundResource(DrawableIds.color1Black);
	            }
	            else
	            {
		            stoneImage.setBackgroundResource(DrawableIds.color1White);
	            }
	        }
	
	        if(currentColor == 2)
	        {
	            if(activePlayer == AppConstants.BLACK)
	            {
					stoneImage.setBackgroundResource(DrawableIds.color2Black);
	            }
	            else
	            {
					stoneImage.setBackgroundResource(DrawableIds.color2White);
	            }
	        }
	
	        if(currentColor == 3)
	        {
	            if(activePlayer == AppConstants.BLACK)
	            {
					stoneImage.setBackgroundResource(DrawableIds.color3Black);
	            }
	            else
	            {
					stoneImage.setBackgroundResource(DrawableIds.color3White);
	            }
	        }
	
	        if(currentColor == 4)
	        {
	            if(activePlayer == AppConstants.BLACK)
	            {
					stoneImage.setBackgroundResource(DrawableIds.color4Black);
	            }
	            else
	            {
					stoneImage.setBackgroundResource(DrawableIds.color4White);
	            }
	        }
	
	        if(currentColor == 5)
	        {
	            if(activePlayer == AppConstants.BLACK)
	            {
					stoneImage.setBackgroundResource(DrawableIds.color5Black);
	            }
	            else
	            {
					stoneImage.setBackgroundResource(DrawableIds.color5White);
	            }
	        }
        }
    }
	
	/**
	 * Builds the board and the options popup, then derives the clock from the spinners.
	 */
	public TimerView(Context context)
	{
		super(context);
		
		setGravity(Gravity.CENTER);
		
		boardLayout = new AbsoluteLayout(context);
		AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(AppConstants.screenHeight, AppConstants.screenWidth, 0, 0);
		addView(boardLayout, params);
		
		// The context must be a CounterActivity; any other context fails this cast.
		activity = (CounterActivity) context;
		
        // Restores the spinner positions saved under HOUR, MIN, SEC, COUNT and COLOR. The defaults
        // match the field initialisers.
        SharedPreferences settings = activity.getSharedPreferences(AppConstants.PREFS_NAME, 0);

        hours = settings.getInt("HOUR", 0);
        minutes = settings.getInt("MIN", 5);
        seconds = settings.getInt("SEC", 2);
        count = settings.getInt("COUNT", 1);
        colorIndex = settings.getInt("COLOR", 5);
        currentColor = colorIndex;
        
        boardLayout.setBackgroundResource(DrawableIds.timerBackground);
		
		stoneImage = new ImageView(context);
		// stoneImage must exist before this call, which sets its background for black's turn.
		updateBackground();
		
		// All positions are absolute pixels inside boardLayout, which is screenHeight by
		// screenWidth.
		boardLayout.addView(stoneImage, new AbsoluteLayout.LayoutParams(96, 94, 309, 84));

        // The three side buttons and the options button stack down the right edge at x 712, 130
        // pixels apart.
        StoneButton sideButton1 = new StoneButton(context);
        sideButton1.setStyle(DrawableIds.sideButton1Normal, DrawableIds.sideButton1Pressed);
        sideButton1.setOnClickListener(sideButtonOneListener);
        
		boardLayout.addView(sideButton1, new AbsoluteLayout.LayoutParams(75, 75, 712, 10));

        StoneButton sideButton2 = new StoneButton(context);
        sideButton2.setStyle(DrawableIds.sideButton2Normal, DrawableIds.sideButton2Pressed);
        sideButton2.setOnClickListener(sideButtonTwoListener);

        boardLayout.addView(sideButton2, new AbsoluteLayout.LayoutParams(75, 75, 712, 140));

        StoneButton sideButton3 = new StoneButton(context);
        sideButton3.setStyle(DrawableIds.sideButton3Normal, DrawableIds.sideButton3Pressed);
        sideButton3.setOnClickListener(sideButtonThreeListener);

        boardLayout.addView(sideButton3, new AbsoluteLayout.LayoutParams(75, 75, 712, 270));

        StoneButton bottomButton = new StoneButton(context);
        bottomButton.setStyle(DrawableIds.optionsButtonNormal, DrawableIds.optionsButtonPressed);
        bottomButton.setOnClickListener(bottomButtonListener);

        boardLayout.addView(bottomButton, new AbsoluteLayout.LayoutParams(75, 75, 712, 400));

    	
        // panelLayout is the content of the popup built below. It holds six preset buttons in a
        // two-by-three grid, two action buttons and the four setting spinners.
        panelLayout = new AbsoluteLayout(context);
        
    	panelLayout.setBackgroundResource(DrawableIds.optionsPanelBackground);
        
        StoneButton presetButton1 = new StoneButton(context);
        presetButton1.setOnClickListener(presetListener1);
        panelLayout.addView(presetButton1, new AbsoluteLayout.LayoutParams(96, 94, 290, 250));

        StoneButton presetButton2 = new StoneButton(context);
        presetButton2.setOnClickListener(presetListener2);
        panelLayout.addView(presetButton2, new AbsoluteLayout.LayoutParams(96, 94, 400, 250));

        StoneButton presetButton3 = new StoneButton(context);
        presetButton3.setOnClickListener(presetListener3);
        panelLayout.addView(presetButton3, new AbsoluteLayout.LayoutParams(96, 94, 510, 250));

        StoneButton presetButton4 = new StoneButton(context);
        presetButton4.setOnClickListener(presetListener4);
        panelLayout.addView(presetButton4, new AbsoluteLayout.LayoutParams(96, 94, 290, 360));

        StoneButton presetButton5 = new StoneButton(context);
        presetButton5.setOnClickListener(presetListener5);
        panelLayout.addView(presetButton5, new AbsoluteLayout.LayoutParams(96, 94, 400, 360));

        StoneButton presetButton6 = new StoneButton(context);
        presetButton6.setOnClickListener(presetListener6);
        panelLayout.addView(presetButton6, new AbsoluteLayout.LayoutParams(96, 94, 510, 360));


        StoneButton panelTopButton = new StoneButton(context);
        panelTopButton.setStyle(DrawableIds.panelTopButtonNormal, DrawableIds.panelTopButtonPressed);
        panelTopButton.setOnClickListener(panelTopButtonListener);
        panelLayout.addView(panelTopButton, new AbsoluteLayout.LayoutParams(110, 66, 660, 275));

        StoneButton panelBottomButton = new StoneButton(context);
        panelBottomButton.setStyle(DrawableIds.panelBottomButtonNormal, DrawableIds.panelBottomButtonPressed);
        panelBottomButton.setOnClickListener(panelBottomButtonListener);
        panelLayout.addView(panelBottomButton, new AbsoluteLayout.LayoutParams(110, 66, 660, 365));        

        
        hourSpinner = new Spinner(context, Spinner.MODE_DIALOG);
        panelLayout.addView(hourSpinner, new AbsoluteLayout.LayoutParams(170, 80, 286, 35));
    
        // The selection is the stored position, which applySettings maps through its own table.
        // The order of entries in this array and that table must therefore agree.
        ArrayAdapter<CharSequence> hourAdapter = ArrayAdapter.createFromResource(context, ButtonResourceIds.secondButtonId, LayoutIds.spinnerItem);

        hourAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        hourSpinner.setAdapter(hourAdapter);
        hourSpinner.setSelection(hours);

        
        minuteSpinner = new Spinner(context, Spinner.MODE_DIALOG);
        panelLayout.addView(minuteSpinner, new AbsoluteLayout.LayoutParams(170, 80, 466, 35));
    
        ArrayAdapter<CharSequence> minuteAdapter = ArrayAdapter.createFromResource(context, ButtonResourceIds.thirdButtonId, LayoutIds.spinnerItem);

        minuteAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        minuteSpinner.setAdapter(minuteAdapter);
        minuteSpinner.setSelection(minutes);

        
        secondSpinner = new Spinner(context, Spinner.MODE_DIALOG);
        panelLayout.addView(secondSpinner, new AbsoluteLayout.LayoutParams(170, 80, 286, 146));
    
        ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(context, ButtonResourceIds.fourthButtonId, LayoutIds.spinnerItem);

        secondAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        secondSpinner.setAdapter(secondAdapter);
        secondSpinner.setSelection(seconds);

        
        countSpinner = new Spinner(context, Spinner.MODE_DIALOG);
        panelLayout.addView(countSpinner, new AbsoluteLayout.LayoutParams(170, 80, 466, 146));
    
        ArrayAdapter<CharSequence> countAdapter = ArrayAdapter.createFromResource(context, ButtonResourceIds.firstButtonId, LayoutIds.spinnerItem);

        countAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        countSpinner.setAdapter(countAdapter);
        countSpinner.setSelection(count);

        
        // A focusable popup the same size as boardLayout, shown by showPanel and closed by
        // hidePanel.
        popup = new PopupWindow(panelLayout, AppConstants.screenHeight, AppConstants.screenWidth, true);
        popup.setAnimationStyle(android.R.style.Animation_Translucent);
        
        
        // Black's digits sit on the left half (x 62 to 236) and white's matching set on the right
        // (x 396 to 570), with the period counters on the lower row at y 344.
        hoursView = new DigitView(context);
        hoursView.digitCount = 2;
        boardLayout.addView(hoursView, new AbsoluteLayout.LayoutParams(80, 60, 62, 211));
        
        minutesView = new DigitView(context);
        minutesView.digitCount = 2;
        boardLayout.addView(minutesView, new AbsoluteLayout.LayoutParams(80, 60, 149, 211));
        
        secondsView = new DigitView(context);
        secondsView.digitCount = 2;
        boardLayout.addView(secondsView, new AbsoluteLayout.LayoutParams(80, 60, 236, 211));

        stonesView = new DigitView(context);
        stonesView.digitCount = 1;
        boardLayout.addView(stonesView, new AbsoluteLayout.LayoutParams(40, 60, 97, 344));
        
        periodSecondsView = new DigitView(context);
        periodSecondsView.digitCount = 2;
        boardLayout.addView(periodSecondsView, new AbsoluteLayout.LayoutParams(80, 60, 223, 344));
        
        otherHoursView = new DigitView(context);
        otherHoursView.digitCount = 2;
        boardLayout.addView(otherHoursView, new AbsoluteLayout.LayoutParams(80, 60, 396, 211));
        
        otherMinutesView = new DigitView(context);
        otherMinutesView.digitCount = 2;
        boardLayout.addView(otherMinutesView, new AbsoluteLayout.LayoutParams(80, 60, 483, 211));
        
        otherSecondsView = new DigitView(context);
        otherSecondsView.digitCount = 2;
        boardLayout.addView(otherSecondsView, new AbsoluteLayout.LayoutParams(80, 60, 570, 211));

        otherStonesView = new DigitView(context);
        otherStonesView.digitCount = 1;
        boardLayout.addView(otherStonesView, new AbsoluteLayout.LayoutParams(40, 60, 433, 344));
        
        otherPeriodSecondsView = new DigitView(context);
        otherPeriodSecondsView.digitCount = 2;
        boardLayout.addView(otherPeriodSecondsView, new AbsoluteLayout.LayoutParams(80, 60, 558, 344));
        
        // Must run last, because it reads all four spinners and writes every digit view created
        // above.
        applySettings();

	}
	
    /**
     * Centres the popup over this view. For example, a view 854 wide with screenHeight 800 gives
     * offsetX = (854 - 800) / 2 = 27. getWidth and getHeight return 0 before layout, so centring
     * only works once the view is laid out.
     */
    public final void showPanel()
	{
		width = getWidth();
		height = getHeight();
		
		offsetX = (width - AppConstants.screenHeight) / 2;
		offsetY = (height - AppConstants.screenWidth) / 2;
		
	    popup.showAtLocation(TimerView.this, Gravity.NO_GRAVITY, offsetX + 0, offsetY + 0);

	    popup.update();
	}
    
    
    /**
     * index is one-based: index 1 selects colour set 0 and index 6 selects set 5. The choice is
     * stored in colorIndex before the activity's saveColor runs, and then the stone is redrawn.
     */
    public final  void  onColorSelected(int index)
    {
        SoundPlayer.play(SoundPlayer.clickSound);
    	currentColor = index-1;
        colorIndex = currentColor;
        this.activity.saveColor();
        updateBackground();
    }

    public final  void  hidePanel()
    {
    	popup.dismiss();
    }
    
    /**
     * Stops the clock and returns both sides to fixed defaults: three periods of 30 seconds after
     * 600 seconds of main time. These come from constants, not from the spinners, and only the
     * stone image is redrawn here.
     */
    public final void reset()
    {
        tickHandler.stop();
        tickHandler.removeMessages(0);
        
        started = false;
        finished = false;
        paused = false;

        activePlayer = AppConstants.BLACK;
        mainTimeOver = false;
        otherMainTimeOver = false;
        
    	stonesPerTurn = 3;
    	periodSeconds = 30;
    	extraPeriods = 0;
    	mainSeconds = 600;

    	periodsLeftBlack = 0;
    	stonesLeft = 3;
    	periodSecondsLeft = 30;
    	mainSecondsLeft = 600;
    	
    	otherExtraPeriods = 0;
    	otherMainSeconds = 600;
    	otherPeriodsUsed = 0;
    	otherPeriodsLeft = 3;
    	otherPeriodSecondsLeft = 30;
    	otherMainSecondsLeft = 600;

    	updateBackground();
    }
    
    // Reads the spinner positions and converts them into period count, period length and main time
    public final void applySettings()
    {
        // Assigning inside the switch also stores the position in count, so the position fields
        // mirror the spinners afterwards. An unexpected position falls back to one period.
        switch(count = countSpinner.getSelectedItemPosition())
        {
         case 0:
        	 stonesPerTurn = 1;
             break;
         case 1:
        	 stonesPerTurn = 3;
             break;
         case 2:
        	 stonesPerTurn = 5;
             break;
         case 3:
        	 stonesPerTurn = 7;
             break;
         case 4:
        	 stonesPerTurn = 9;
             break;
         default:
        	 stonesPerTurn = 1;
             break;
        }
        
    	// Both sides start with the full period count: stonesLeft is black's counter and
    	// otherPeriodsLeft is white's.
    	stonesLeft = stonesPerTurn;
    	
    	otherPeriodsLeft = stonesPerTurn;

    	stonesView.setValue(stonesLeft);
    	otherStonesView.setValue(stonesPerTurn);
    	
        // Position 2, the default, gives 30 seconds, and so does any out-of-range position.
        switch(seconds = secondSpinner.getSelectedItemPosition())
        {
         case 0:
        	 periodSeconds = 10;
             break;
         case 1:
        	 periodSeconds = 20;
             break;
         case 2:
        	 periodSeconds = 30;
             break;
         case 3:
        	 periodSeconds = 40;
             break;
         case 4:
        	 periodSeconds = 50;
             break;
         case 5:
        	 periodSeconds = 60;
             break;
         case 6:
        	 periodSeconds = 90;
             break;
         default:
        	 periodSeconds = 30;
             break;
        }
    	periodSecondsLeft = periodSeconds;
    	otherPeriodSecondsLeft = periodSeconds;

    	periodSecondsView.setValue(periodSeconds);
    	otherPeriodSecondsView.setValue(periodSeconds);
    	
        // Hour positions 0 to 10 map one-to-one, while positions 11 to 14 jump to 12, 15, 18 and
        // 24 hours.
        int realHours;
        int realMinutes;
        
    	switch(hours = hourSpinner.getSelectedItemPosition())
        {
         case 0:
        	 realHours = 0;
             break;
         case 1:
        	 realHours = 1;
             break;
         case 2:
        	 realHours = 2;
             break;
         case 3:
        	 realHours = 3;
             break;
         case 4:
        	 realHours = 4;
             break;
         case 5:
        	 realHours = 5;
             break;
         case 6:
        	 realHours = 6;
             break;
        case 7:
        	realHours = 7;
             break;
        case 8:
        	realHours = 8;
             break;
        case 9:
        	realHours = 9;
             break;
        case 10:
        	realHours = 10;
             break;
        case 11:
        	realHours = 12;
             break;
        case 12:
        	realHours = 15;
             break;
        case 13:
        	realHours = 18;
             break;
        case 14:
        	realHours = 24;
            break;
         default:
        	 realHours = 0;
             break;
        }

    	// Minute positions use a stepped table in which position 4 is 5 minutes. An unknown
    	// position falls back to 1 minute, not 0.
    	switch(minutes = minuteSpinner.getSelectedItemPosition())
        {
         case 0:
        	 realMinutes = 0;
             break;
         case 1:
        	 realMinutes = 1;
             break;
         case 2:
        	 realMinutes = 2;
             break;
         case 3:
        	 realMinutes = 3;
             break;
         case 4:
        	 realMinutes = 5;
             break;
         case 5:
        	 realMinutes = 10;
             break;
         case 6:
        	 realMinutes = 15;
             break;
         case 7:
        	 realMinutes = 20;
             break;
         case 8:
        	 realMinutes = 30;
             break;
         case 9:
        	 realMinutes = 40;
             break;
         case 10:
        	 realMinutes = 50;
             break;
         default:
        	 realMinutes = 1;
             break;
        }

    	// Example: hour position 1 and minute position 4 give 1 * 3600 + 5 * 60 = 3900 seconds,
    	// shown as 01:05:00 on both sides.
    	mainSecondsLeft = realHours * 3600 + realMinutes * 60;
    	
    	otherMainSecondsLeft = mainSecondsLeft;

        // There is no % 24 here, unlike in tick, so the 24-hour setting shows 24 hours before the
        // first tick.
        int hoursDisplay = mainSecondsLeft / 3600;
        int minutesDisplay = (mainSecondsLeft / 60) % 60;
        int secondsDisplay = mainSecondsLeft % 60;

        hoursView.setValue(hoursDisplay);
        minutesView.setValue(minutesDisplay);
        secondsView.setValue(secondsDisplay);
    	
        otherHoursView.setValue(hoursDisplay);
        otherMinutesView.setValue(minutesDisplay);
        otherSecondsView.setValue(secondsDisplay);
        
    }
    
    /**
     * Setting started makes later touches switch sides instead of starting again. Clearing paused
     * lets touches switch sides once more.
     */
    public final void start()
    {
        SoundPlayer.play(SoundPlayer.clickSound);
        
        started = true;
        paused = false;
        tickHandler.start();
    	updateBackground();
    }
    
    
    /**
     * While paused, touches are ignored and the stone shows the paused image. The handler is
     * stopped and its pending messages with what 0 are removed.
     */
    public final void pause()
    {
        paused = true;
        tickHandler.stop();
        tickHandler.removeMessages(0);
        updateBackground();
    }
    

    // Counts down one second for the player to move: main time first, then the byo-yomi periods
    public final void tick()
    {
        // Only one branch runs per call, because tick never changes activePlayer.
        if(activePlayer == AppConstants.BLACK)
        {
            if(mainTimeOver)
            {
                // In byo-yomi, when the period runs out the side loses one period, or loses the
                // game if it was on its last.
                --periodSecondsLeft;
                
                if(periodSecondsLeft <= 0)
                {
                    // Example with three 30-second periods: the first two expiries take stonesLeft
                    // from 3 to 2 and then to 1. The third expiry, seen with stonesLeft at 1, ends
                    // the game, so black has 90 seconds in total if never moving.
                    if(stonesLeft <= 1)
                    {
                        // finished stops the clock, and afterwards touches only play limitSound.
                        // The return skips the normal display update below.
                        finished = true;
                        tickHandler.stop();
                        tickHandler.removeMessages(0);
                        SoundPlayer.play(SoundPlayer.timeUpSound);
                        updateStoneCount(0);
                        updatePeriodDisplay(0);
                        return;
                    }

                    SoundPlayer.play(SoundPlayer.clickSound);
                    --stonesLeft;
                    periodSecondsLeft = periodSeconds;
                    updateStoneCount(stonesLeft);
                    updatePeriodDisplay(periodSeconds);
                }
                
                // Runs on every byo-yomi tick; for values 9 down to 1 it also plays the countdown
                // sound.
                updatePeriodDisplay(periodSecondsLeft);
            }
            else
            {
                --mainSecondsLeft;
                
                // Crossing zero clamps the display at 0:00:00 and loads a full period, which
                // starts counting on the next tick.
                if(mainSecondsLeft <= 0)
                {
                    SoundPlayer.play(SoundPlayer.mainTimeUpSound);
                    mainSecondsLeft = 0;
                    periodSecondsLeft = periodSeconds;
                    mainTimeOver = true;
                }

                int timeRemaining = mainSecondsLeft;

                // These locals shadow the fields hours, minutes and seconds, which keep spinner
                // positions. The % 24 wraps at a day, but with at most 24 hours of main time the
                // first tick already shows 23.
                int hours = (timeRemaining / 3600) % 24;
                int minutes = (timeRemaining / 60) % 60;
                int seconds =  timeRemaining % 60;
                
                hoursView.setValue(hours);
                minutesView.setValue(minutes);
                secondsView.setValue(seconds);
            }
        }
        

        // White mirrors black, using the other-prefixed counters and views.
        if(activePlayer == AppConstants.WHITE)
        {
            if(otherMainTimeOver)
            {
                --otherPeriodSecondsLeft;
                
                if(otherPeriodSecondsLeft <= 0)
                {
                    // otherPeriodsLeft plays the role of stonesLeft for white: a value of 1 means
                    // this expiry ends the game.
                    if(otherPeriodsLeft <= 1)
                    {
                        finished = true;
                        tickHandler.stop();
                        tickHandler.removeMessages(0);
                        SoundPlayer.play(SoundPlayer.timeUpSound);
                        updateOtherStoneCount(0);
                        updateOtherPeriodDisplay(0);
                        return;
                    }

                    SoundPlayer.play(SoundPlayer.clickSound);
                    --otherPeriodsLeft;
                    otherPeriodSecondsLeft = periodSeconds;
                    updateOtherStoneCount(otherPeriodsLeft);
                    updateOtherPeriodDisplay(periodSeconds);
                }
                
                updateOtherPeriodDisplay(otherPeriodSecondsLeft);
            }
            else
            {
                --otherMainSecondsLeft;
                
                if(otherMainSecondsLeft <= 0)
                {
                    SoundPlayer.play(SoundPlayer.mainTimeUpSound);
                    otherMainSecondsLeft = 0;
                    otherPeriodSecondsLeft = periodSeconds;
                    otherMainTimeOver = true;
                }

                int timeRemaining = otherMainSecondsLeft;

                int hours = (timeRemaining / 3600) % 24;
                int minutes = (timeRemaining / 60) % 60;
                int seconds =  timeRemaining % 60;
                
                otherHoursView.setValue(hours);
                otherMinutesView.setValue(minutes);
                otherSecondsView.setValue(seconds);
            }
        }
    	
    }
    
	/**
	 * Only ACTION_DOWN is handled and consumed; every other action goes to the default view
	 * handling.
	 */
	@Override
    public final boolean onTouchEvent(MotionEvent event)
    {
        if(event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // A finished game takes no more moves; touches only play limitSound.
            if(finished)
            {
                SoundPlayer.play(SoundPlayer.limitSound);
                return true;
            }
            
            // The first touch starts black's clock without switching sides.
            if(!started)
            {
            	start();
            	return true;
            }

            // Touches while paused are swallowed without a sound.
            if(paused || finished)
            	return true;
            
            SoundPlayer.play(SoundPlayer.clickSound);
            
            // The clock stops before the switch, so no pending tick is charged to the wrong side.
            tickHandler.stop();
            tickHandler.removeMessages(0);
            
            // Hand the clock to the other player and refill the byo-yomi period of both sides
            if(activePlayer == AppConstants.BLACK)
            {
            	activePlayer = AppConstants.WHITE;
            	
            	if(otherMainTimeOver)
            	{
            		otherPeriodSecondsLeft = periodSeconds;
            		otherPeriodSecondsView.setValue(periodSeconds);
            	}
            	
                if(mainTimeOver)
                {
                    periodSecondsLeft = periodSeconds;
                    periodSecondsView.setValue(periodSeconds);
                }
            }
            else
            {
            	activePlayer = AppConstants.BLACK;

                if(mainTimeOver)
                {
                    periodSecondsLeft = periodSeconds;
                    periodSecondsView.setValue(periodSeconds);
                }
                
            	if(otherMainTimeOver)
            	{
            		otherPeriodSecondsLeft = periodSeconds;
            		otherPeriodSecondsView.setValue(periodSeconds);
            	}

            }
            
	    	// Redraws the stone for the new side before the clock restarts.
	    	updateBackground();
            
            tickHandler.start();
            
            return true;
        }
        
        return super.onTouchEvent(event);
	}
	
	
}
