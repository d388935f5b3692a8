/*
 * Runs a two-player game clock. The A fields and views are black and the B ones are white, and
 * each side has main time followed by byoyomi periods. The constructor builds the board, restores
 * the four spinner positions from shared preferences and ends with applySettings, which turns
 * those positions into seconds and period counts for both sides. Each call to tick takes one
 * second from the side named by mode, and a touch hands the turn to the other side. The started,
 * paused and finished flags decide whether a touch starts, switches or only plays a sound, and
 * reset restores fixed defaults.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import com.weltedor.board3.Constants;
import com.weltedor.ui3.CounterView;

public final class CountdownView extends LinearLayout 
{
	/* UI */
	double scale = Constants.defaultScale;
	CounterActivity host;
	AbsoluteLayout board;
	public AbsoluteLayout settingsLayout;
	ImageView stateImage;
	
	/* Spinner */
	public int hour = 0;
	/**
	 * hour, minute, second and count hold spinner positions, not amounts. In applySettings the
	 * defaults give 0 hours, 10 minutes, 30-second periods and 3 periods, which match the starting
	 * values of the timing fields below.
	 */
	public int minute = 5;
	public int second = 2;
	public int count = 1;
	/**
	 * color and styleIndex choose one of six state-image styles, 0 to 5. Any other value leaves
	 * the state image as it was.
	 */
	public int color = 5;
	Spinner hourSpinner;
	Spinner minuteSpinner;
	Spinner secondSpinner;
	Spinner countSpinner;
	
	public int maxHour = 24;
	PopupWindow settingsPopup;
	
	/* Box init : Black */
	int mode = Constants.blackStone;
	/**
	 * Each flag turns on once that side's main time reaches zero and stays on until reset.
	 */
	boolean byoyomiActiveA = false;
	boolean byoyomiActiveB = false;
	int styleIndex = 5;
	/**
	 * Set by show() to center the popup over this view.
	 */
	public int viewWidth,viewHeight;  
	int offsetX,offsetY;
	
	/**
	 * Each listener is built with this view. The constructor attaches each field to its button, so
	 * the field, not the listener's class name, decides which button it serves.
	 */
	public View.OnClickListener switchModeListener = new DifficultyClickListener(this);	
	public View.OnClickListener toggleSettingsListener = new ResetClickListener(this);
	public View.OnClickListener confirmSettingsListener = new StartClickListener(this);
	public View.OnClickListener slot5Listener = new OptionOneClickListener2(this);
	public View.OnClickListener slot6Listener = new OptionTwoClickListener2(this);
	public View.OnClickListener slot7Listener = new OptionThreeClickListener2(this);
	public View.OnClickListener slot8Listener = new OptionFourClickListener2(this);
	public View.OnClickListener slot9Listener = new OptionFiveClickListener2(this);
	public View.OnClickListener slot10Listener = new OptionSixClickListener2(this);
	public View.OnClickListener startButtonListener = new OptionsClickListener(this);
	public View.OnClickListener pauseButtonListener = new PlayClickListener(this);
	public View.OnClickListener resetButtonListener = new ModeClickListener(this);
	/**
	 * Every path that halts ticking calls stop() and removeMessages(0) together, and startTimer
	 * and the turn handoff call start().
	 */
	public TimerHandler tickHandler = new TimerHandler(this);
	/**
	 * started turns true at the first touch and stays true until reset. finished is set when a
	 * side runs out in its last period, after which touches only play a sound.
	 */
	boolean started=false;
	boolean finished=false;
	boolean paused=false;
	/**
	 * Holds the number of byoyomi periods each side gets. applySettings maps count positions 0 to
	 * 4 to 1, 3, 5, 7 and 9 and copies the result into periodsLeftA and periodsLeftB.
	 */
	int stepSize=3;
	/* Cycle-dependant */
	int byoyomiSeconds=30;
	int mainSeconds=0;
	int mainTotalA=600;
	int elapsedA=0;
	int periodsLeftA=3;
	int byoSecondsLeftA=30;
	/**
	 * Main seconds left for black. tick shows it as hours, minutes and seconds, so 3661 shows as
	 * 1, 1, 1.
	 */
	int mainSecondsLeftA=600;
	int mainSecondsB=0;
	int mainTotalB=600;
	int elapsedB=0;
	int periodsLeftB=3;
	int byoSecondsLeftB=30;
	int mainSecondsLeftB=600; 
	CounterView mainHourViewA;
	CounterView mainMinuteViewA;
	CounterView mainSecondViewA;
	CounterView periodCountViewA;
	CounterView byoSecondsViewA;
	CounterView mainHourViewB;
	CounterView mainMinuteViewB;
	CounterView mainSecondViewB;
	CounterView periodCountViewB;
	CounterView byoSecondsViewB;

	/* Construct counter layout and initial state.
	 */
	public CountdownView(Context context) 
	{
		super(context);
		  // Main pane.
		 
		setGravity(17);
		board = new AbsoluteLayout(context);
		// The board is display height wide and display width tall because the clock is laid out in
		// landscape. The popup below uses the same swap.
		android.widget.AbsoluteLayout.LayoutParams mainLayout = new AbsoluteLayout.LayoutParams(Constants.displayHeight, Constants.displayWidth, 0,0);
		addView(board,mainLayout);
		// The context must be a CounterActivity, or this cast throws.
		host = (CounterActivity)context;
		// The stored values are spinner positions. A missing key falls back to the same defaults
		// as the field initializers.
		SharedPreferences settings = host.getSharedPreferences(Constants.optionKey, 0);
		hour = settings.getInt("HOUR", 0);
		minute = settings.getInt("MIN", 5);
		second = settings.getInt("SEC", 2);
		count = settings.getInt("COUNT", 1);
		color = settings.getInt("COLOR", 5);
		styleIndex = color;
		
		board.setBackgroundResource(R.drawable.counter_bg);
		stateImage = new ImageView(context);
		// stateImage must exist before updateBackground sets its picture. It is added to the board
		// just after.
		updateBackground();
		
		/* Add state image as child to main pane. */
		AbsoluteLayout.LayoutParams countdownP = 
			new AbsoluteLayout.LayoutParams((int)(96*scale),(int)(94*scale),(int)(309*scale),(int)(84*scale));
		board.addView(stateImage,countdownP);
		/* Add Button Listener */
		StateButton pop_up = new StateButton(context);
		pop_up.setImages(R.drawable.btn_popup, R.drawable.btn_popup_pressed);
		pop_up.setOnClickListener(startButtonListener);
		AbsoluteLayout.LayoutParams pop_upP = 
			new AbsoluteLayout.LayoutParams((int)(75 * scale),(int)(75 * scale),(int)(712 * scale),(int)(10 * scale));
		// Sizes and positions are design units times scale, truncated to int. With a scale of 0.5,
		// this 75-unit button at x 712 would be 37 pixels wide at x 356.
		board.addView(pop_up,pop_upP);
		
		StateButton pause = new StateButton(context);
		pause.setImages(R.drawable.btn_pause, R.drawable.btn_pause_pressed);
		pause.setOnClickListener(pauseButtonListener);
		AbsoluteLayout.LayoutParams pauseP = 
			new AbsoluteLayout.LayoutParams((int)(75 * scale),(int)(75 * scale),(int)(712 * scale),(int)(140 * scale));
		board.addView(pause,pauseP);
		
		StateButton reset = new StateButton(context);
		reset.setImages(R.drawable.btn_reset, R.drawable.btn_reset_pressed);
		reset.setOnClickListener(resetButtonListener);
		AbsoluteLayout.LayoutParams resetP = 
			new AbsoluteLayout.LayoutParams((int)(75 * scale),(int)(75 * scale),(int)(712 * scale),(int)(270 * scale));
		board.addView(reset,resetP);
		
		StateButton switchModeButton = new StateButton(context);
		switchModeButton.setImages(R.drawable.btn_switch_mode,R.drawable.btn_switch_mode_pressed);
		switchModeButton.setOnClickListener(switchModeListener);
		AbsoluteLayout.LayoutParams switchModeP =
			new AbsoluteLayout.LayoutParams((int)(75*scale),(int)(75*scale),(int)(712 * scale),(int)(400 * scale));
		board.addView(switchModeButton,switchModeP);
		/* Setting  */
		settingsLayout = new AbsoluteLayout(context);
		settingsLayout.setBackgroundResource(R.drawable.counter_settings_bg);
		
		// Six slot buttons sit in two rows of three, at x 290, 400 and 510 and y 250 and 360, and
		// each has its own listener field.
		StateButton slot5Button = new StateButton(context);
		slot5Button.setOnClickListener(slot5Listener);
		AbsoluteLayout.LayoutParams slot5P =
			new AbsoluteLayout.LayoutParams((int)(96 * scale),(int)(94 * scale),(int)(290 * scale),(int)(250 * scale));
		settingsLayout.addView(slot5Button,slot5P);
		
		StateButton slot6Button = new StateButton(context);
		slot6Button.setOnClickListener(slot6Listener);
		AbsoluteLayout.LayoutParams slot6P =
			new AbsoluteLayout.LayoutParams((int)(96 * scale),(int)(94 * scale),(int)(400 * scale),(int)(250 * scale));
		settingsLayout.addView(slot6Button,slot6P);
		
		StateButton slot7Button = new StateButton(context);
		slot7Button.setOnClickListener(slot7Listener);
		AbsoluteLayout.LayoutParams slot7P =
			new AbsoluteLayout.LayoutParams((int)(96 * scale),(int)(94 * scale),(int)(510 * scale),(int)(250 * scale));
		settingsLayout.addView(slot7Button,slot7P);
		
		StateButton slot8Button = new StateButton(context);
		slot8Button.setOnClickListener(slot8Listener);
		AbsoluteLayout.LayoutParams slot8P =
			new AbsoluteLayout.LayoutParams((int)(96 * scale),(int)(94 * scale),(int)(290 * scale),(int)(360 * scale));
		settingsLayout.addView(slot8Button,slot8P);
		
		StateButton slot9Button = new StateButton(context);
		slot9Button.setOnClickListener(slot9Listener);
		AbsoluteLayout.LayoutParams slot9P =
			new AbsoluteLayout.LayoutParams((int)(96 * scale),(int)(94 * scale),(int)(400 * scale),(int)(360 * scale));
		settingsLayout.addView(slot9Button,slot9P);
		
		StateButton slot10Button = new StateButton(context);
		slot10Button.setOnClickListener(slot10Listener);
		AbsoluteLayout.LayoutParams slot10P =
			new AbsoluteLayout.LayoutParams((int)(96 * scale),(int)(94 * scale),(int)(510 * scale),(int)(360 * scale));
		settingsLayout.addView(slot10Button,slot10P);
		 /* Settings buttons */
		StateButton toggleSettingsButton = new StateButton(context);
		toggleSettingsButton.setImages(R.drawable.btn_toggle_settings,R.drawable.btn_toggle_settings_pressed);
		toggleSettingsButton.setOnClickListener(toggleSettingsListener);
		AbsoluteLayout.LayoutParams toggleSettingsP =
		new AbsoluteLayout.LayoutParams((int)(110 * scale),(int)(66 * scale),(int)(660 * scale),(int)(275 * scale));
		settingsLayout.addView(toggleSettingsButton,toggleSettingsP);
		
		StateButton confirmSettingsButton = new StateButton(context);
		confirmSettingsButton.setImages(R.drawable.btn_confirm_settings, R.drawable.btn_confirm_settings_pressed);
		confirmSettingsButton.setOnClickListener(confirmSettingsListener);
		AbsoluteLayout.LayoutParams confirmSettingsP =
		new AbsoluteLayout.LayoutParams((int)(110 * scale),(int)(66 * scale),(int)(660 * scale),(int)(365 * scale));
		settingsLayout.addView(confirmSettingsButton,confirmSettingsP);
		/* Settings input fields */
		hourSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		AbsoluteLayout.LayoutParams hourP =
		new AbsoluteLayout.LayoutParams((int)(170 * scale),(int)(80 * scale),(int)(286 * scale),(int)(33 * scale));
		settingsLayout.addView(hourSpinner,hourP);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context,
	                R.array.SecondStage, R.layout.spinner_item);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		hourSpinner.setAdapter(adapter);
		hourSpinner.setSelection(hour);
		
		minuteSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		AbsoluteLayout.LayoutParams minuteP =
		new AbsoluteLayout.LayoutParams((int)(170 * scale),(int)(80 * scale),(int)(466 * scale),(int)(33 * scale));
		settingsLayout.addView(minuteSpinner,minuteP);
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(context,
				R.array.ThirdStage, R.layout.spinner_item);
		adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
		minuteSpinner.setAdapter(adapter1);
		minuteSpinner.setSelection(minute);
		
		secondSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		AbsoluteLayout.LayoutParams secondP =
		new AbsoluteLayout.LayoutParams((int)(170 * scale),(int)(80 * scale),(int)(286 * scale),(int)(144 * scale));
		settingsLayout.addView(secondSpinner,secondP);
		ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(context,
				R.array.FourthStage, R.layout.spinner_item);
		adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item);
		secondSpinner.setAdapter(adapter2);
		secondSpinner.setSelection(second);
		
		countSpinner = new Spinner(context, Spinner.MODE_DIALOG);
		AbsoluteLayout.LayoutParams countP =
		new AbsoluteLayout.LayoutParams((int)(170 * scale),(int)(80 * scale),(int)(466 * scale),(int)(144 * scale));
		settingsLayout.addView(countSpinner,countP);
		ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(context,
				R.array.FirstStage, R.layout.spinner_item);
		adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item);
		countSpinner.setAdapter(adapter3);
		countSpinner.setSelection(count);
		
		// The popup is display-sized with width and height swapped like the board, and it is
		// created not focusable.
		settingsPopup = new PopupWindow(settingsLayout, Constants.displayHeight, Constants.displayWidth, false);
		settingsPopup.setAnimationStyle(android.R.style.Animation_Translucent);
		/* 
		 * Initialize black timelimit elements 
		 */
		/* Main remaining time. */
		mainHourViewA = new CounterView(context);
		mainHourViewA.digitCount=2;
		AbsoluteLayout.LayoutParams mainHourAP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale),(int)(60 * scale),(int)(62 * scale),(int)(211 * scale));
		board.addView(mainHourViewA,mainHourAP);
		mainMinuteViewA = new CounterView(context);
		mainMinuteViewA.digitCount=2;
		AbsoluteLayout.LayoutParams mainMinuteAP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale),(int)(60 * scale),(int)(149 * scale),(int)(211 * scale));
		board.addView(mainMinuteViewA,mainMinuteAP);
		mainSecondViewA = new CounterView(context);
		mainSecondViewA.digitCount=2;
		AbsoluteLayout.LayoutParams mainSecondAP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale) ,(int)(60 * scale) ,(int)(236 * scale),(int)(211 * scale));
		board.addView(mainSecondViewA,mainSecondAP);
		

		/* Byoyomi time left. */
		periodCountViewA = new CounterView(context);
		periodCountViewA.digitCount=1;
		AbsoluteLayout.LayoutParams periodCountAP = 
			new AbsoluteLayout.LayoutParams((int)(40 * scale) ,(int)(60 * scale) ,(int)(97 * scale),(int)(344 * scale));
		board.addView(periodCountViewA,periodCountAP);
		byoSecondsViewA = new CounterView(context);
		byoSecondsViewA.digitCount=2;
		AbsoluteLayout.LayoutParams byoSecondsAP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale) ,(int)(60 * scale) ,(int)(223 * scale),(int)(344 * scale));
		board.addView(byoSecondsViewA,byoSecondsAP);
		/* 
		 * Initialize white timelimit elements 
		 */
		/* Main time left. */
		mainHourViewB = new CounterView(context);
		mainHourViewB.digitCount=2;
		AbsoluteLayout.LayoutParams mainHourBP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale),(int)(60 * scale),(int)(396 * scale),(int)(211 * scale));
		board.addView(mainHourViewB,mainHourBP);
		mainMinuteViewB = new CounterView(context);
		mainMinuteViewB.digitCount=2;
		AbsoluteLayout.LayoutParams mainMinuteBP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale),(int)(60 * scale),(int)(483 * scale),(int)(211 * scale));
		board.addView(mainMinuteViewB,mainMinuteBP);
		mainSecondViewB = new CounterView(context);
		mainSecondViewB.digitCount=2;
		AbsoluteLayout.LayoutParams mainSecondBP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale),(int)(60 * scale),(int)(570 * scale),(int)(211 * scale));
		board.addView(mainSecondViewB,mainSecondBP);

		periodCountViewB = new CounterView(context);
		periodCountViewB.digitCount=1;
		AbsoluteLayout.LayoutParams periodCountBP = 
			new AbsoluteLayout.LayoutParams((int)(40 * scale),(int)(60 * scale),(int)(433 * scale),(int)(344 * scale));
		board.addView(periodCountViewB,periodCountBP);
		byoSecondsViewB = new CounterView(context);
		byoSecondsViewB.digitCount=2;
		AbsoluteLayout.LayoutParams byoSecondsBP = 
			new AbsoluteLayout.LayoutParams((int)(80 * scale),(int)(60 * scale),(int)(558 * scale),(int)(344 * scale));
		board.addView(byoSecondsViewB,byoSecondsBP);
		// This call must come last because it reads all four spinners and calls setValue on every
		// CounterView created above.
		applySettings();
	}
	   
	
	
	private void setPeriodsA(int periods)
	{
		periodCountViewA.setValue(periods);
	}
	private void setPeriodsB(int periods)
	{
		periodCountViewB.setValue(periods);
	}
	/**
	 * Always shows the seconds on black's byoyomi counter. The voice count plays only while black
	 * is in byoyomi and only for 1 to 9, so 0 and values of 10 or more stay silent.
	 */
	private void playCountdownA(int seconds)
	{
		
		byoSecondsViewA.setValue(seconds);
		if(byoyomiActiveA)
		{
			switch(seconds)
			{
			case 1:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound1);
				break;
			case 2:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound2);
				break;
			case 3:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound3);
				break;
			case 4:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound4);
				break;
			case 5:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound5);
				break;
			case 6:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound6);
				break;
			case 7:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound7);
				break;
			case 8:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound8);
				break;
			case 9:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound9);
				break;
			default:
				break;
			}
		}
	}
	/**
	 * Same as playCountdownA, but for white's counter and byoyomi flag.
	 */
	private void playCountdownB(int seconds)
	{
		
		byoSecondsViewB.setValue(seconds);
		if(byoyomiActiveB)
		{
			switch(seconds)
			{
			case 1:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound1);
				break;
			case 2:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound2);
				break;
			case 3:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound3);
				break;
			case 4:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound4);
				break;
			case 5:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound5);
				break;
			case 6:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound6);
				break;
			case 7:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound7);
				break;
			case 8:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound8);
				break;
			case 9:
				MainMenuView.soundPlayer.playSound(SoundManager.countSound9);
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Set background based on timer mode. */
	private void updateBackground()
	{
		
		// Paused overrides style and mode. Otherwise styleIndex picks an image pair and mode picks
		// the black or white image, so style 2 on white's turn shows state_style2_white.
		if(paused)
		{
			stateImage.setBackgroundResource(R.drawable.state_paused);
		}
		else
		{
			if(styleIndex==0)
			{
				if(mode==Constants.blackStone)
				{
					stateImage.setBackgroundResource(R.drawable.state_style0_black);
				}
				else
				{
					stateImage.setBackgroundResource(R.drawable.state_style0_white);
				}
			}
			if(styleIndex==1)
			{
				if(mode==Constants.blackStone)
				{
					stateImage.setBackgroundResource(R.drawable.state_style1_black);
				}
				else
				{
					stateImage.setBackgroundResource(R.drawable.state_style1_white);
				}
			}
			if(styleIndex==2)
			{
				if(mode==Constants.blackStone)
				{
					stateImage.setBackgroundResource(R.drawable.state_style2_black);
				}
				else
				{
					stateImage.setBackgroundResource(R.drawable.state_style2_white);
				}
			}
			if(styleIndex==3)
			{
				if(mode==Constants.blackStone)
				{
					stateImage.setBackgroundResource(R.drawable.state_style3_black);
				}
				else
				{
					stateImage.setBackgroundResource(R.drawable.state_style3_white);
				}
			}
			if(styleIndex==4)
			{
				if(mode==Constants.blackStone)
				{
					stateImage.setBackgroundResource(R.drawable.state_style4_black);
				}
				else
				{
					stateImage.setBackgroundResource(R.drawable.state_style4_white);
				}
			}
			if(styleIndex==5)
			{
				if(mode==Constants.blackStone)
				{
					stateImage.setBackgroundResource(R.drawable.state_style5_black);
				}
				else
				{
					stateImage.setBackgroundResource(R.drawable.state_style5_white);
				}
			}
		}
	}
	public final void show()
	{
		// The offsets center the display-sized popup over this view and go negative when the view
		// is smaller. The clock is landscape, so the display's height is the popup's width.
		// Before layout, both sizes are 0.
		viewWidth = getWidth();
		viewHeight = getHeight();
		/**
		 * Center window
		 */
		offsetX = (viewWidth - Constants.displayHeight)/2;
		offsetY = (viewHeight - Constants.displayWidth)/2;
		settingsPopup.showAtLocation(this, 0, 0+offsetX, 0+offsetY);
		settingsPopup.update();
	 }
	/**
	 * Takes a 1-based style number. setColor(3) stores style 2 in both styleIndex and color and
	 * then redraws the state image.
	 */
	public final void setColor(int i)
	{
		MainMenuView.soundPlayer.playSound(SoundManager.clickSound);
		styleIndex=i-1;
		color = styleIndex;
		updateBackground();
	}
	public final void hide()
	{
		settingsPopup.dismiss();
	}
	/**
	 * Restores fixed defaults instead of the spinner settings and redraws only the state image.
	 * The counter views keep their old digits until applySettings or tick sets them.
	 */
	public final void reset()
	{
		tickHandler.stop();
		tickHandler.removeMessages(0);
		started=false;
		finished=false;
		paused=false;
		
		mode = Constants.blackStone;
		byoyomiActiveA=false;
		byoyomiActiveB=false;
		stepSize=3;
		byoyomiSeconds=30;
		mainSeconds=0;
		mainTotalA=600;
		elapsedA=0;
		periodsLeftA=3;
		byoSecondsLeftA=30;
		mainSecondsLeftA=600;
		mainSecondsB=0;
		mainTotalB=600;
		elapsedB=0;
		periodsLeftB=3;
		byoSecondsLeftB=30;
		mainSecondsLeftB=600; 
		updateBackground();
	}
	public final void applySettings()
	{
		// Each spinner position is read back into its field and converted through a table. Both
		// sides get the same periods, byoyomi seconds and main time, and all ten counters are
		// refreshed.
		count = countSpinner.getSelectedItemPosition();
		switch(count)
		{
			case 0:
				stepSize=1;
				break;
			case 1:
				stepSize=3;
				break;
			case 2:
				stepSize=5;
				break;
			case 3:
				stepSize=7;
				break;
			case 4:
				stepSize=9;
				break;
			default:
				stepSize=1;
				break;
		}
		periodsLeftA=stepSize;
		periodsLeftB=stepSize;
		periodCountViewA.setValue(periodsLeftA);
		periodCountViewB.setValue(periodsLeftB);
		second = secondSpinner.getSelectedItemPosition();
		// Positions 0 to 6 give 10, 20, 30, 40, 50, 60 and 90 seconds, and any other position
		// gives 30.
		switch(second)
		{
			case 0:
				byoyomiSeconds=10;
				break;
			case 1:
				byoyomiSeconds=20;
				break;
			case 2:
				byoyomiSeconds=30;
				break;
			case 3:
				byoyomiSeconds=40;
				break;
			case 4:
				byoyomiSeconds=50;
				break;
			case 5:
				byoyomiSeconds=60;
				break;
			case 6:
				byoyomiSeconds=90;
				break;
			default:
				byoyomiSeconds=30;
				break;
		}
		byoSecondsLeftA=byoyomiSeconds;
		byoSecondsLeftB=byoyomiSeconds;
		byoSecondsViewA.setValue(byoSecondsLeftA);
		byoSecondsViewB.setValue(byoSecondsLeftB);
		hour = hourSpinner.getSelectedItemPosition();
		int hours;
		// Positions 0 to 10 give that many hours, and 11 to 14 give 12, 15, 18 and 24. 24*5/8 is
		// 15 and 24*3/4 is 18 in integer arithmetic.
		switch(hour)
		{
		case 0:
			hours=0;
			break;
		case 1:
			hours=1;
			break;
		case 2:
			hours=2;
			break;
		case 3:
			hours=3;
			break;
		case 4:
			hours=4;
			break;
		case 5:
			hours=5;
			break;
		case 6:
			hours=6;
			break;
		case 7:
			hours=7;
			break;
		case 8:
			hours=8;
			break;
		case 9:
			hours=9;
			break;
		case 10:
			hours=10;
			break;
		case 11:
			hours=24/2;
			break;
		case 12:
			hours=24*5/8;
			break;
		case 13:
			hours=24*3/4;
			break;
		case 14:
			hours=24;
			break;
		default:
			hours=0;
			break;
		}
	
		minute = minuteSpinner.getSelectedItemPosition();
		// Position 1 and unknown positions keep one minute.
		int minutes=1;
		// Positions 0 and 2 to 10 give 0, 2, 3, 5, 10, 15, 20, 30, 40 and 50 minutes.
		switch(minute)
		{
		case 0:
			minutes=0;
			break;
		case 2:
			minutes=2;
			break;
		case 3:
			minutes=3;
			break;
		case 4:
			minutes=5;
			break;
		case 5:
			minutes=10;
			break;
		case 6:
			minutes=15;
			break;
		case 7:
			minutes=20;
			break;
		case 8:
			minutes=30;
			break;
		case 9:
			minutes=40;
			break;
		case 10:
			minutes=50;
			break;
		default:
			break;
		}
		// For example, hour position 12 and minute position 5 give 15*3600+10*60 = 54600 seconds.
		// That splits into hourPart 15, minutePart 910%60 = 10 and secondPart 0.
		mainSecondsLeftA = hours*3600+minutes*60;
		mainSecondsLeftB = mainSecondsLeftA;
		 // Main remaining time.
		int hourPart = mainSecondsLeftA/3600;
		int minutePart = (mainSecondsLeftA/60)%60;
		int secondPart = mainSecondsLeftA%60; 
		mainHourViewA.setValue(hourPart);
		mainMinuteViewA.setValue(minutePart);
		mainSecondViewA.setValue(secondPart);
		// Main remaining time.
		mainHourViewB.setValue(hourPart);
		mainMinuteViewB.setValue(minutePart);
		mainSecondViewB.setValue(secondPart);
	}
	
	/**
	 * Start timer at first touch.
	 */
	public final void startTimer()
	{
		MainMenuView.soundPlayer.playSound(SoundManager.clickSound);
		// Clears paused as well as setting started, so this one call serves both the first start
		// and a resume after pauseTimer.
		started=true;
		paused=false;
		tickHandler.start();
		updateBackground();
	}
	public final void pauseTimer()
	{
		// started stays true, so onTouchEvent ignores touches until startTimer runs again. The
		// state image switches to the paused picture.
		paused=true;
		tickHandler.stop();
		tickHandler.removeMessages(0);
		updateBackground();
	}
	/**
	 * Only the side named by mode loses a second. tick never changes mode, so at most one of the
	 * two blocks runs per call.
	 */
	public final void tick()
	{
		/* Black decrement. */
		if(mode==Constants.blackStone)
		{
			if(byoyomiActiveA)
			{
				byoSecondsLeftA--;
				// Running out with 1 or fewer periods left ends the game: the clock stops,
				// finished is set and both of black's byoyomi counters show 0. With more periods
				// left, one period is used up and the seconds refill.
				if(byoSecondsLeftA<=0)
				{
					//last period end, we need to stop
					if(periodsLeftA<=1)
					{
						finished=true;
						tickHandler.stop();
						tickHandler.removeMessages(0);
						MainMenuView.soundPlayer.playSound(SoundManager.timeUpSound);
						setPeriodsA(0);
						playCountdownA(0);				
						return;
					}
					else{
						MainMenuView.soundPlayer.playSound(SoundManager.clickSound);
						// For example, with 30-second periods and 3 periods left, the tick that
						// reaches 0 leaves 2 periods and 30 seconds, and the voice count starts
						// again at 9.
						periodsLeftA--;
						byoSecondsLeftA = byoyomiSeconds;
						setPeriodsA(periodsLeftA);
						playCountdownA(byoyomiSeconds);
					}
				}
				// Also runs after a refill, so the display shows the full period length again.
				playCountdownA(byoSecondsLeftA);
				
			}
			else{
				/*
				 * Main time decrement. 
				 */
			mainSecondsLeftA--;
			
			/*
			 * Session - period transition,
			 * set byoyomi mode and get static seconds.
			 */
			if(mainSecondsLeftA<=0)
			{
				// Main time at or below zero is clamped to 0 and byoyomi starts, and the first
				// byoyomi second is taken on the next tick. With main time set to 0, the first
				// tick lands here.
				MainMenuView.soundPlayer.playSound(SoundManager.mainTimeUpSound);
				mainSecondsLeftA = 0;
				byoSecondsLeftA = byoyomiSeconds;
				byoyomiActiveA = true;
			}
	
			// For example, 3661 seconds shows as 1, 1, 1. The %24 keeps the hour part under 24.
			int hourPart = (mainSecondsLeftA/3600)%24;
			int minutePart = (mainSecondsLeftA/60)%60;
			int secondPart = mainSecondsLeftA%60; 
			mainHourViewA.setValue(hourPart);
			mainMinuteViewA.setValue(minutePart);
			mainSecondViewA.setValue(secondPart);
			}
		}
		// White's block mirrors black's, using the B fields and views.
		if(mode==Constants.whiteStone){
			/*
			 * White decrement.
			 */
			if(byoyomiActiveB)
			{
				byoSecondsLeftB--;
				if(byoSecondsLeftB<=0)
				{
					//last period end, we need to stop
					if(periodsLeftB<=1)
					{
						finished=true;
						tickHandler.stop();
						tickHandler.removeMessages(0);
						MainMenuView.soundPlayer.playSound(SoundManager.timeUpSound);
						setPeriodsB(0);
						playCountdownB(0);				
						return;
					}
					else{
						MainMenuView.soundPlayer.playSound(SoundManager.clickSound);
						periodsLeftB--;
						byoSecondsLeftB = byoyomiSeconds;
						setPeriodsB(periodsLeftB);
						playCountdownB(byoyomiSeconds);
					}
				}
				playCountdownB(byoSecondsLeftB);
				
			}
			else{
				/*
				 * Main time decrement. 
				 */
			mainSecondsLeftB--;
			
			/*
			 * Session - period transition,
			 * set byoyomi mode and get static seconds.
			 */
			if(mainSecondsLeftB<=0)
			{
				MainMenuView.soundPlayer.playSound(SoundManager.mainTimeUpSound);
				mainSecondsLeftB = 0;
				byoSecondsLeftB = byoyomiSeconds;
				byoyomiActiveB = true;
			}
	
			int hourPart = (mainSecondsLeftB/3600)%24;
			int minutePart = (mainSecondsLeftB/60)%60;
			int secondPart = mainSecondsLeftB%60;  
			mainHourViewB.setValue(hourPart);
			mainMinuteViewB.setValue(minutePart);
			mainSecondViewB.setValue(secondPart);
			}
		}
	}
	
	/**
	 * Mode switch at touches
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) 
	{
		// Only ACTION_DOWN is handled here, and it is always consumed. Every other action goes to
		// the default View handling.
		boolean result = true;
		if(event.getAction()==MotionEvent.ACTION_DOWN)
		{
			// If finished, a touch only plays a sound, and the first touch starts black's clock. A
			// touch while running hands over the turn, and a touch while paused falls through and
			// does nothing.
			if(finished)
			{
				MainMenuView.soundPlayer.playSound(SoundManager.limitSound);
			}
			else if(!started)
			{
				startTimer();
			}
			else if(!paused && !finished)
			{
				//Ok, so we switch players
				MainMenuView.soundPlayer.playSound(SoundManager.clickSound);
				// The handler is stopped and its queued message 0 removed before mode flips, then
				// started again after the state image changes.
				tickHandler.stop();
				tickHandler.removeMessages(0);
				
				if(mode == Constants.blackStone)
				{
					mode = Constants.whiteStone;
					
					//switching stones
					if(byoyomiActiveB)
					{
						byoSecondsLeftB = byoyomiSeconds;
						byoSecondsViewB.setValue(byoyomiSeconds);
					}
					
					if(byoyomiActiveA)
					{
						byoSecondsLeftA = byoyomiSeconds;
						byoSecondsViewA.setValue(byoyomiSeconds);
					}
				}
				else{
					mode = Constants.blackStone;
					if(byoyomiActiveA)
					{
						byoSecondsLeftA = byoyomiSeconds;
						byoSecondsViewA.setValue(byoyomiSeconds);
					}
					
					if(byoyomiActiveB)
					{
						byoSecondsLeftB = byoyomiSeconds;
						byoSecondsViewB.setValue(byoyomiSeconds);
					}
				}
				updateBackground();
				tickHandler.start();
			}
		}
		else
		{
		  result = super.onTouchEvent(event);
		}
		return result;
	}
}
