/*
 * Runs a two-player game clock: each player has main time and then a number of byoyomi periods,
 * all drawn as number views on an absolute-positioned board inside this LinearLayout. The
 * constructor builds the board and a settings popup, restores spinner positions from shared
 * preferences, and then calls readSpinners to turn those positions into seconds, periods and
 * period length. Each call to tick() counts down the player whose turn it is, moves that player
 * into byoyomi when main time runs out, and ends the game when their last period expires. A touch
 * on the view either starts the clock or passes the turn, and the listener fields route board and
 * popup button presses back to this view. The started, paused and finished flags, together with
 * turn, are shared by every method and decide what a tick or a touch does.
 */
package com.weltedor.powerbadukbd;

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
import com.weltedor.config.AppConstants;
import com.weltedor.ui.NumberView;

public final class TimerView extends LinearLayout{

	CounterActivity activity;
	public AbsoluteLayout popupLayout;
	AbsoluteLayout boardLayout;
	ImageView background;
	PopupWindow popup;
	/**
	 * Every position and size below is a design coordinate multiplied by this factor and truncated
	 * to int. For example, 712 at a factor of 1.5 becomes 1068.
	 */
	double scale = AppConstants.version;
	/**
	 * Set by show() so the popup can be centred over this view.
	 */
	int offsetX,offsetY;
	public int viewWidth,viewHeight;

	Spinner hourSpinner,minuteSpinner,secondSpinner,countSpinner;
	/**
	 * These hold spinner positions, not times. The constructor overwrites these defaults from
	 * preferences, and readSpinners maps the positions to seconds and counts.
	 */
	public int hour=0,minute=5,second=2,countIndex=1;
	
	NumberView blackHourView,blackMinuteView,blackSecondView,blackPeriodsView,blackByoyomiView;
	NumberView whiteHourView,whiteMinuteView,whiteSecondView,whitePeriodsView,whiteByoyomiView;
	
	/**
	 * color is kept equal to stoneStyle; the constructor and setStoneStyle write both.
	 */
	public int color=5,gravity=Gravity.CENTER; 
	/**
	 * Each listener is handed this view. The board buttons and popup buttons built in the
	 * constructor are wired to these instances.
	 */
	public OnClickListener resetDefaultListener = new ResetDefaultClick(this);
	public OnClickListener resetListener = new ResetClickListener2(this); 
	public OnClickListener backListener = new BackClickListener2(this);
	public OnClickListener modeOneListener = new ModeOneClickListener(this);
	public OnClickListener modeTwoListener = new ModeTwoClickListener(this);
	public OnClickListener modeThreeListener = new ModeThreeClickListener(this);
	public OnClickListener modeFourListener = new ModeFourClickListener(this);
	public OnClickListener modeFiveListener = new ModeFiveClickListener(this);
	public OnClickListener modeSixListener = new ModeSixClickListener(this);
	public OnClickListener forwardListener = new ForwardClick(this);
	public OnClickListener modeListener = new ModeClickListener(this);
    public OnClickListener playListener = new PlayClickListener(this);
    
    /**
     * Wherever the clock must halt (pause, reset, time-up, turn change), stop() is paired with
     * removeMessages(0).
     */
    public TickHandler tickHandler = new TickHandler(this);
	/**
	 * started turns true on the first start(). finished is set only when a player's last byoyomi
	 * period runs out, after which touches only play a sound. paused makes touches ignored until
	 * start() runs again.
	 */
	boolean started=false, finished=false, paused=false;

	/**
	 * Only stateBlack and stateWhite are compared. onTouchEvent flips between them and reset()
	 * restores Black.
	 */
	int turn=AppConstants.stateBlack;
	/**
	 * Once true, the player's main time is spent, and ticks consume byoyomi seconds and periods
	 * instead. Only reset() clears it.
	 */
	boolean blackInByoyomi=false;
	boolean whiteInByoyomi=false;
	
	int stoneStyle=5;
	/**
	 * periodCount is how many byoyomi periods each player gets and byoyomiSeconds is the length of
	 * one period. readSpinners sets both, and reset() restores 3 and 30.
	 */
	int periodCount=3, byoyomiSeconds=30;
	
	int blackSavedPeriods=0, blackSavedTime=600, blackSavedByoyomi=0;
	/**
	 * Black's live counters: main time left in seconds, byoyomi periods remaining, and seconds
	 * left in the current period.
	 */
	int blackPeriodsLeft=3, blackByoyomiLeft=30, blackTime=600;
	int whiteSavedPeriods=0, whiteSavedTime=600, whiteSavedByoyomi=0;

	/**
	 * White's live counters, matching Black's above.
	 */
	int whitePeriodsLeft=3, whiteByoyomiLeft=30, whiteTime=600;

	public TimerView(Context context) {
		super(context);
		this.setGravity(this.gravity);
		
		boardLayout = new AbsoluteLayout(context);
		// The board box takes its width from AppConstants.screenHeight and its height from
		// screenWidth, and is placed at 0,0.
		AbsoluteLayout.LayoutParams fullLayoutParams = new AbsoluteLayout.LayoutParams(AppConstants.screenHeight,AppConstants.screenWidth,0,0);
		this.addView(boardLayout,fullLayoutParams);
		
		// The context must be a CounterActivity; any other context makes this cast throw
		// ClassCastException.
		this.activity = (CounterActivity) context;
		// The stored values are spinner positions and a style index, and their defaults match the
		// field initialisers.
		SharedPreferences sp6 = activity.getSharedPreferences(AppConstants.optionKey,0);
		this.hour = sp6.getInt("HOUR", 0);
		this.minute = sp6.getInt("MIN", 5);
		this.second = sp6.getInt("SEC", 2);
		this.countIndex = sp6.getInt("COUNT", 1);
		this.color = sp6.getInt("COLOR", 5);
		// stoneStyle has to be set before updateBackground() below, because that method picks the
		// image from it.
		this.stoneStyle = this.color;
		
		this.boardLayout.setBackgroundResource(DrawableIds.boardBackground);
		
		// shows whose turn it is, or the paused state
		this.background = new ImageView(context);
		// At this point paused is false and turn is Black, so this shows Black's stone image in
		// the restored style.
		updateBackground();
		// The turn image is a 96 by 94 box at 309,84 before scaling.
		AbsoluteLayout.LayoutParams playButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(96*scale),(int)(94*scale),(int)(309*scale),(int)(84*scale));
		boardLayout.addView(this.background,playButtonParams);
		
		// The four board buttons form one column at x 712, with tops at 10, 140, 270 and 400
		// before scaling, each 75 square.
		StoneButton forwardButton = new StoneButton(context);
		forwardButton.setBackgrounds(DrawableIds.forwardButton, DrawableIds.forwardButtonPressed);
		forwardButton.setOnClickListener(forwardListener);
		AbsoluteLayout.LayoutParams forwardButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(75*scale),(int)(75*scale),(int)(712*scale),(int)(10*scale));
		boardLayout.addView(forwardButton,forwardButtonParams);
		
		StoneButton modeButton = new StoneButton(context);
		modeButton.setBackgrounds(DrawableIds.modeButton, DrawableIds.modeButtonPressed);
		modeButton.setOnClickListener(modeListener);
		AbsoluteLayout.LayoutParams modeButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(75*scale),(int)(75*scale),(int)(712*scale),(int)(140*scale));
		boardLayout.addView(modeButton,modeButtonParams);
		
		StoneButton playButton = new StoneButton(context);
		playButton.setBackgrounds(DrawableIds.playButton, DrawableIds.playButtonPressed);
		playButton.setOnClickListener(playListener);
		AbsoluteLayout.LayoutParams startButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(75*scale),(int)(75*scale),(int)(712*scale),(int)(270*scale));
		boardLayout.addView(playButton,startButtonParams);
		
		StoneButton resetDefaultButton = new StoneButton(context);
		resetDefaultButton.setBackgrounds(DrawableIds.resetDefaultButton, DrawableIds.resetDefaultButtonPressed);
		resetDefaultButton.setOnClickListener(resetDefaultListener);
		AbsoluteLayout.LayoutParams startButtonParams2 = new AbsoluteLayout.LayoutParams(
				(int)(75*scale),(int)(75*scale),(int)(712*scale),(int)(400*scale));
		boardLayout.addView(resetDefaultButton,startButtonParams2);

		// settings popup
		this.popupLayout = new AbsoluteLayout(context);
		this.popupLayout.setBackgroundResource(DrawableIds.popupBackground);
		//pop one
		StoneButton modeOneButton = new StoneButton(context);
		// The six mode buttons form two rows of three, at x 290, 400 and 510 and y 250 and 360
		// before scaling. No background drawables are set on them here.
		modeOneButton.setOnClickListener(this.modeOneListener);
		AbsoluteLayout.LayoutParams modeOneButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(96*this.scale),(int)(94*this.scale),(int)(290*this.scale),(int)(250*this.scale));
		this.popupLayout.addView(modeOneButton,modeOneButtonParams);
		//pop two
		StoneButton modeTwoButton = new StoneButton(context);
		modeTwoButton.setOnClickListener(this.modeTwoListener);
		AbsoluteLayout.LayoutParams modeTwoButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(96*this.scale),(int)(94*this.scale),(int)(400*this.scale),(int)(250*this.scale));
		this.popupLayout.addView(modeTwoButton,modeTwoButtonParams);
		//pop three
		StoneButton modeThreeButton = new StoneButton(context);
		modeThreeButton.setOnClickListener(this.modeThreeListener);
		AbsoluteLayout.LayoutParams modeThreeButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(96*this.scale),(int)(94*this.scale),(int)(510*this.scale),(int)(250*this.scale));
		this.popupLayout.addView(modeThreeButton,modeThreeButtonParams);
		//pop four
		StoneButton modeFourButton = new StoneButton(context);
		modeFourButton.setOnClickListener(this.modeFourListener);
		AbsoluteLayout.LayoutParams modeFourButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(96*this.scale),(int)(94*this.scale),(int)(290*this.scale),(int)(360*this.scale));
		this.popupLayout.addView(modeFourButton,modeFourButtonParams);
		//pop five
		StoneButton modeFiveButton = new StoneButton(context);
		modeFiveButton.setOnClickListener(this.modeFiveListener);
		AbsoluteLayout.LayoutParams modeFiveButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(96*this.scale),(int)(94*this.scale),(int)(400*this.scale),(int)(360*this.scale));
		this.popupLayout.addView(modeFiveButton,modeFiveButtonParams);
		//pop six
		StoneButton modeSixButton = new StoneButton(context);
		modeSixButton.setOnClickListener(this.modeSixListener);
		AbsoluteLayout.LayoutParams modeSixButtonParams = new AbsoluteLayout.LayoutParams(
				(int)(96*this.scale),(int)(94*this.scale),(int)(510*this.scale),(int)(360*this.scale));
		this.popupLayout.addView(modeSixButton,modeSixButtonParams);

		// Reset and back sit to the right of the mode grid at x 660, 90 apart vertically, each 110
		// by 66.
		StoneButton resetButton = new StoneButton(context);
		resetButton.setBackgrounds(DrawableIds.resetButton, DrawableIds.resetButtonPressed);
		resetButton.setOnClickListener(this.resetListener);
        AbsoluteLayout.LayoutParams resetButtonParams = new AbsoluteLayout.LayoutParams(
        		(int)(110*this.scale),(int)(66*this.scale),(int)(660*this.scale),(int)(275*this.scale));
        this.popupLayout.addView(resetButton,resetButtonParams);
        //back
        StoneButton backButton = new StoneButton(context);
        backButton.setBackgrounds(DrawableIds.backButton, DrawableIds.backButtonPressed);
        backButton.setOnClickListener(this.backListener);
        AbsoluteLayout.LayoutParams backButtonParams = new AbsoluteLayout.LayoutParams(
        		(int)(110*this.scale),(int)(66*this.scale),(int)(660*this.scale),(int)(365*this.scale));
        this.popupLayout.addView(backButton,backButtonParams);
        
        // Spinner mode 0 is the dialog mode, so each spinner opens its choices as a dialog rather
        // than a dropdown.
        this.hourSpinner = new Spinner(context,0);
        AbsoluteLayout.LayoutParams hourSpinnerParams = new AbsoluteLayout.LayoutParams(
        		(int)(170*this.scale),(int)(80*this.scale),(int)(286*this.scale),(int)(33*this.scale));
        this.popupLayout.addView(this.hourSpinner,hourSpinnerParams);
        // Hour entries come from the array resource ButtonIds.secondaryButton. readSpinners maps
        // positions 0 to 14 of this list to hours, so the array's order must match that table.
        ArrayAdapter<CharSequence> hourAdapter = ArrayAdapter.createFromResource(
        		context,ButtonIds.secondaryButton,LayoutIds.spinnerItem);
        hourAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        this.hourSpinner.setAdapter(hourAdapter);
        // Selecting the restored position here lets readSpinners at the end of the constructor
        // compute the times from the saved settings.
        this.hourSpinner.setSelection(this.hour);
        
        this.minuteSpinner = new Spinner(context,0);
        AbsoluteLayout.LayoutParams minuteSpinnerParams = new AbsoluteLayout.LayoutParams(
        		(int)(170*this.scale),(int)(80*this.scale),(int)(466*this.scale),(int)(33*this.scale));
        this.popupLayout.addView(this.minuteSpinner,minuteSpinnerParams);
        // Minute entries come from ButtonIds.tertiaryButton, and readSpinners maps positions 0 to
        // 10.
        ArrayAdapter<CharSequence> minuteAdapter = ArrayAdapter.createFromResource(
        		context,ButtonIds.tertiaryButton,LayoutIds.spinnerItem);
        minuteAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        this.minuteSpinner.setAdapter(minuteAdapter);
        this.minuteSpinner.setSelection(this.minute);
        
        this.secondSpinner = new Spinner(context,0);
        AbsoluteLayout.LayoutParams secondSpinnerParams = new AbsoluteLayout.LayoutParams(
        		(int)(170*this.scale),(int)(80*this.scale),(int)(286*this.scale),(int)(144*this.scale));
        this.popupLayout.addView(this.secondSpinner,secondSpinnerParams);
        // This spinner selects the byoyomi length, and readSpinners maps positions 0 to 6 to
        // seconds.
        ArrayAdapter<CharSequence> secondAdapter = ArrayAdapter.createFromResource(
        		context,ButtonIds.quaternaryButton,LayoutIds.spinnerItem);
        secondAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        this.secondSpinner.setAdapter(secondAdapter);
        this.secondSpinner.setSelection(this.second);
        
        this.countSpinner = new Spinner(context,0);
        AbsoluteLayout.LayoutParams countSpinnerParams = new AbsoluteLayout.LayoutParams(
        		(int)(170*this.scale),(int)(80*this.scale),(int)(466*this.scale),(int)(144*this.scale));
        this.popupLayout.addView(this.countSpinner,countSpinnerParams);
        // This spinner selects the period count, and readSpinners maps positions 0 to 4.
        ArrayAdapter<CharSequence> countAdapter = ArrayAdapter.createFromResource(
        		context,ButtonIds.primaryButton,LayoutIds.spinnerItem);
        countAdapter.setDropDownViewResource(LayoutIds.spinnerDropdownItem);
        this.countSpinner.setAdapter(countAdapter);
        this.countSpinner.setSelection(this.countIndex);
        
        // The popup has the same swapped screen dimensions as the board and is not focusable (last
        // argument false). show() places it and hide() dismisses it.
        this.popup = new PopupWindow(this.popupLayout,AppConstants.screenHeight,
        		AppConstants.screenWidth,false);
        this.popup.setAnimationStyle(android.R.style.Animation_Translucent);
	
        // Black's hours, minutes and seconds sit at x 62, 149 and 236, and White's at 396, 483 and
        // 570, all at y 211. The period and byoyomi views sit lower, at y 344.
        this.blackHourView = new NumberView(context);
        this.blackHourView.digitCount=2;
        AbsoluteLayout.LayoutParams blackHourViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(62*this.scale),(int)(211*this.scale));
        boardLayout.addView(this.blackHourView,blackHourViewParams);
        
        this.blackMinuteView = new NumberView(context);
        this.blackMinuteView.digitCount=2;
        AbsoluteLayout.LayoutParams blackMinuteViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(149*this.scale),(int)(211*this.scale));
        boardLayout.addView(this.blackMinuteView,blackMinuteViewParams);
        
        this.blackSecondView = new NumberView(context);
        this.blackSecondView.digitCount=2;
        AbsoluteLayout.LayoutParams blackSecondViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(236*this.scale),(int)(211*this.scale));
        boardLayout.addView(this.blackSecondView,blackSecondViewParams);
        
        this.blackPeriodsView = new NumberView(context);
        // One digit is enough because readSpinners never sets more than 9 periods.
        this.blackPeriodsView.digitCount=1;
        AbsoluteLayout.LayoutParams blackPeriodsViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(40*this.scale),(int)(60*this.scale),(int)(97*this.scale),(int)(344*this.scale));
        boardLayout.addView(this.blackPeriodsView,blackPeriodsViewParams);
        
        this.blackByoyomiView = new NumberView(context);
        // Two digits cover the longest byoyomi choice, 90 seconds.
        this.blackByoyomiView.digitCount=2;
        AbsoluteLayout.LayoutParams blackByoyomiViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(223*this.scale),(int)(344*this.scale));
        boardLayout.addView(this.blackByoyomiView,blackByoyomiViewParams);
        
        this.whiteHourView = new NumberView(context);
        this.whiteHourView.digitCount=2;
        AbsoluteLayout.LayoutParams whiteHourViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(396*this.scale),(int)(211*this.scale));
        boardLayout.addView(this.whiteHourView,whiteHourViewParams);
        
        this.whiteMinuteView = new NumberView(context);
        this.whiteMinuteView.digitCount=2;
        AbsoluteLayout.LayoutParams whiteMinuteViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(483*this.scale),(int)(211*this.scale));
        boardLayout.addView(this.whiteMinuteView,whiteMinuteViewParams);
        
        this.whiteSecondView = new NumberView(context);
        this.whiteSecondView.digitCount=2;
        AbsoluteLayout.LayoutParams whiteSecondViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(570*this.scale),(int)(211*this.scale));
        boardLayout.addView(this.whiteSecondView,whiteSecondViewParams);
        
        this.whitePeriodsView = new NumberView(context);
        this.whitePeriodsView.digitCount=1;
        AbsoluteLayout.LayoutParams whitePeriodsViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(40*this.scale),(int)(60*this.scale),(int)(433*this.scale),(int)(344*this.scale));
        boardLayout.addView(this.whitePeriodsView,whitePeriodsViewParams);
        
        this.whiteByoyomiView = new NumberView(context);
        this.whiteByoyomiView.digitCount=2;
        AbsoluteLayout.LayoutParams whiteByoyomiViewParams = new AbsoluteLayout.LayoutParams(
        		(int)(80*this.scale),(int)(60*this.scale),(int)(558*this.scale),(int)(344*this.scale));
        boardLayout.addView(this.whiteByoyomiView,whiteByoyomiViewParams);
        
        // This must run last. It writes to every NumberView, which would still be null earlier,
        // and it turns the restored spinner positions into times.
        this.readSpinners();
 
	}
	
	/**
	 * Writes the given count to Black's periods view. tick() passes the periods remaining after
	 * one is used, or 0 at time-up.
	 */
	private final void updateBlackMinutes(int minutes) {
		this.blackPeriodsView.setValue(minutes);
	}
	private final void updateWhiteMinutes(int minutes) {
		this.whitePeriodsView.setValue(minutes);
	}
	// during byoyomi the last nine seconds are counted out with a sound each
	private final void updateBlackByoyomi(int byoyomi) {
		// The view is updated on every call. Count sounds play only while Black is in byoyomi and
		// only for 1 to 9, so 0 at time-up and larger values stay silent.
		this.blackByoyomiView.setValue(byoyomi);
		if(this.blackInByoyomi) {
			switch(byoyomi) {
			case 1:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound1);
				break;
			case 2:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound2);
				break;
			case 3:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound3);
				break;
			case 4:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound4);
				break;
			case 5:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound5);
				break;
			case 6:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound6);
				break;
			case 7:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound7);
				break;
			case 8:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound8);
				break;
			case 9:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound9);
				break;	
			}
		}	
	}	
	
	private final void updateWhiteByoyomi(int byoyomi) {
		// Same rule as for Black: the view is always updated, and a count sound plays only in
		// byoyomi for values 1 to 9.
		this.whiteByoyomiView.setValue(byoyomi);
		if(this.whiteInByoyomi) {
			switch(byoyomi) {
			case 1:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound1);
				break;
			case 2:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound2);
				break;
			case 3:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound3);
				break;
			case 4:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound4);
				break;
			case 5:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound5);
				break;
			case 6:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound6);
				break;
			case 7:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound7);
				break;
			case 8:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound8);
				break;
			case 9:
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.countSound9);
				break;	
			}
		}	
	}				
	
	/**
	 * paused takes priority over the turn image. Otherwise stoneStyle 0 to 5 picks a pair of
	 * images and turn picks Black's or White's. A stoneStyle outside 0 to 5 matches no branch and
	 * leaves the previous image in place.
	 */
	private final void updateBackground() {
		if(this.paused) {
			this.background.setBackgroundResource(DrawableIds.pausedStatus);
		}else{
			if(this.stoneStyle == 0) {
				if(this.turn == AppConstants.stateBlack) {
	                this.background.setBackgroundResource(DrawableIds.style0Black);
				}else {
					this.background.setBackgroundResource(DrawableIds.style0White);
				}
			}
			if(this.stoneStyle == 1) {
				if(this.turn == AppConstants.stateBlack) {
	                this.background.setBackgroundResource(DrawableIds.style1Black);
				}else {
					this.background.setBackgroundResource(DrawableIds.style1White);
				}
			}
			if(this.stoneStyle == 2) {
				if(this.turn == AppConstants.stateBlack) {
	                this.background.setBackgroundResource(DrawableIds.style2Black);
				}else {
					this.background.setBackgroundResource(DrawableIds.style2White);
				}
			}
			if(this.stoneStyle == 3) {
				if(this.turn == AppConstants.stateBlack) {
	                this.background.setBackgroundResource(DrawableIds.style3Black);
				}else {
					this.background.setBackgroundResource(DrawableIds.style3White);
				}
			}
			if(this.stoneStyle == 4) {
				if(this.turn == AppConstants.stateBlack) {
	                this.background.setBackgroundResource(DrawableIds.style4Black);
				}else {
					this.background.setBackgroundResource(DrawableIds.style4White);
				}
			}
			if(this.stoneStyle == 5) {
				if(this.turn == AppConstants.stateBlack) {
	                this.background.setBackgroundResource(DrawableIds.style5Black);
				}else {
					this.background.setBackgroundResource(DrawableIds.style5White);
				}
			}
		}
	}

	/**
	 * Centres the popup by offsetting it half the difference between the view size and the popup
	 * size. For example, a 1000-wide view with screenHeight 800 gives offsetX 100. The view must
	 * already be laid out, since getWidth() and getHeight() return 0 before that.
	 */
	public final void show() {
		this.viewWidth = this.getWidth();
		this.viewHeight = this.getHeight();
		this.offsetX=(this.viewWidth-AppConstants.screenHeight)/2;
		this.offsetY=(this.viewHeight-AppConstants.screenWidth)/2;
		this.popup.showAtLocation(this,0,this.offsetX+0,
				this.offsetY+0);
		this.popup.update();
	}

	/**
	 * index is one-based: 1 gives stoneStyle 0 and 6 gives 5, which is the range updateBackground
	 * handles. A click sound plays first.
	 */
	public final void setStoneStyle(int index) {
		MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.clickSound);
		this.stoneStyle=index-1;
		this.color=this.stoneStyle;
		updateBackground();
	}
	public final void hide() {
		this.popup.dismiss();
	}
	
	/**
	 * Halts the clock, clears every state flag and gives the turn to Black. It restores fixed
	 * counters (600 seconds, 3 periods of 30 seconds) rather than the spinner choices. Only the
	 * background is redrawn, so the number views keep their previous values until something such
	 * as readSpinners sets them.
	 */
	public final void reset() {
		this.tickHandler.stop();
		this.tickHandler.removeMessages(0);
		this.started=false;
		this.finished=false;
		this.paused=false;
		this.turn=AppConstants.stateBlack;
		this.blackInByoyomi=false;
		this.whiteInByoyomi=false;
		this.periodCount=3;
		this.byoyomiSeconds=30;
		this.blackSavedPeriods=0;
		this.blackSavedTime=600;
		this.blackSavedByoyomi=0;
		this.blackPeriodsLeft=3;
		this.blackByoyomiLeft=30;
		this.blackTime=600;
		this.whiteSavedPeriods=0;
		this.whiteSavedTime=600;
		this.whiteSavedByoyomi=0;
		this.whitePeriodsLeft=3;
		this.whiteByoyomiLeft=30;
		this.whiteTime=600;
		this.updateBackground();
	}
	
	/**
	 * Reads all four spinners and rebuilds the starting clock from them. Both players get full
	 * periods and full byoyomi seconds, and the same hour-plus-minute main time. started, paused,
	 * finished and the byoyomi flags are left unchanged.
	 */
	public final void readSpinners() {
		this.countIndex = this.countSpinner.getSelectedItemPosition();
		// Positions 0 to 4 give 1, 3, 5, 7 and 9 periods; any other position falls back to 1.
		switch(this.countIndex) {
		case 0:
			this.periodCount = 1;
			break;
		case 1:
			this.periodCount = 3;
			break;
		case 2:
			this.periodCount = 5;
			break;
		case 3:
			this.periodCount = 7;
			break;
		case 4:
			this.periodCount = 9;
			break;	
		 default:
			 this.periodCount = 1;
			 break;
		}
		this.blackPeriodsLeft=this.periodCount;
		this.whitePeriodsLeft=this.periodCount;
		this.blackPeriodsView.setValue(this.periodCount);
		this.whitePeriodsView.setValue(this.periodCount);
		
		this.second = this.secondSpinner.getSelectedItemPosition();
		// Positions 0 to 6 give 10, 20, 30, 40, 50, 60 and 90 seconds; any other position falls
		// back to 30.
		switch(this.second) {
		case 0:
			this.byoyomiSeconds = 10;
			break;
		case 1:
			this.byoyomiSeconds = 20;
			break;
		case 2:
			this.byoyomiSeconds = 30;
			break;
		case 3:
			this.byoyomiSeconds = 40;
			break;
		case 4:
			this.byoyomiSeconds = 50;
			break;	
		case 5:
			this.byoyomiSeconds = 60;
			break;
		case 6:
			this.byoyomiSeconds = 90;
			break;	
		default:
			this.byoyomiSeconds = 30;
			break;	
		}
		this.blackByoyomiLeft = this.byoyomiSeconds;
		this.whiteByoyomiLeft = this.byoyomiSeconds;
		this.blackByoyomiView.setValue(this.byoyomiSeconds);
		this.whiteByoyomiView.setValue(this.byoyomiSeconds);
        int hourSetting = 0;
        // positions without a case (including 1) mean one minute
        int minuteSetting = 1;
        int minuteSeconds = 0;
        
		this.hour = this.hourSpinner.getSelectedItemPosition();
        // Positions 0 to 10 give that many hours, and positions 11 to 14 give 12, 15, 18 and 24.
        // Any other position gives 0.
        switch(this.hour) {
        case 0:
        	hourSetting=0;
        	break;
        case 1:
        	hourSetting=1;
        	break;
        case 2:
        	hourSetting=2;
        	break;
        case 3:
        	hourSetting=3;
        	break;
        case 4:
        	hourSetting=4;
        	break;
        case 5:
        	hourSetting=5;
        	break;
        case 6:
        	hourSetting=6;
        	break;
        case 7:
        	hourSetting=7;
        	break;
        case 8:
        	hourSetting=8;
        	break;
        case 9:
        	hourSetting=9;
        	break;
        case 10:
        	hourSetting=10;
        	break;
        case 11:
        	hourSetting=12;
        	break;
        case 12:
        	hourSetting=15;
        	break;
        case 13:
        	hourSetting=18;
        	break;
        case 14:
        	hourSetting=24;
        	break;
        default:
        	hourSetting=0; 
        	break;
        }
     
        
        this.minute = this.minuteSpinner.getSelectedItemPosition();
        // Position 0 gives 0 minutes, and positions 2 to 10 give 2, 3, 5, 10, 15, 20, 30, 40 and
        // 50.
        switch(this.minute) {
           case 0:
        	minuteSetting=0;
        	break;
        case 2:
        	minuteSetting=2;
        	break;
        case 3:
        	minuteSetting=3;
        	break;
        case 4:
        	minuteSetting=5;
        	break;
        case 5:
        	minuteSetting=10;
        	break;
        case 6:
        	minuteSetting=15;
        	break;
        case 7:
        	minuteSetting=20;
        	break;
        case 8:
        	minuteSetting=30;
        	break;
        case 9:
        	minuteSetting=40;
        	break;
        case 10:
        	minuteSetting=50;
        	break;
        	
        default:
        	break;
        }
        
        minuteSeconds = (60 * minuteSetting);
        // Example: hour position 1 and minute position 4 give 3600 + 300 = 3900 seconds for each
        // player, shown as 1, 5 and 0.
        this.blackTime = (3600 * hourSetting) + minuteSeconds;
        this.whiteTime = (3600 * hourSetting) + minuteSeconds;
        
        // Hours are not wrapped here as they are in tick(). The 24-hour setting shows 24 now, and
        // after one tick 86399 / 3600 % 24 shows 23.
        int hours = this.blackTime / 3600;
        int minutes = this.blackTime / 60 % 60;
        int seconds = this.blackTime % 60;
        
        this.blackHourView.setValue(hours);
        this.blackMinuteView.setValue(minutes);
		this.blackSecondView.setValue(seconds);
		this.whiteHourView.setValue(hours);
		this.whiteMinuteView.setValue(minutes);
		this.whiteSecondView.setValue(seconds);
	}
	
	/**
	 * Begins or resumes the countdown for the current turn, which is left unchanged. It redraws
	 * the background so the paused image gives way to the player's stone.
	 */
	public final void start() {
		MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.clickSound);
		this.started=true;
		this.paused=false;
		this.tickHandler.start();
		this.updateBackground();
	}
	/**
	 * While paused, onTouchEvent ignores touches, so only a later start() resumes the clock. The
	 * paused image replaces the turn image.
	 */
	public final void pause() {
		this.paused=true;
		this.tickHandler.stop();
		this.tickHandler.removeMessages(0);
		this.updateBackground();
	}	
	
	// counts down one second for the player on turn
	public final void tick() {
		// turn is not changed inside tick(), so at most one of the two player blocks runs per
		// call.
		if(this.turn == AppConstants.stateBlack) {
			if(this.blackInByoyomi) {
				// Example with 3 periods of 30 seconds: after 30 ticks the count reaches 0, a
				// period is used leaving 2, and the count refills to 30. When it reaches 0 with
				// one period left, the game ends.
				this.blackByoyomiLeft--;
				if(this.blackByoyomiLeft <= 0) {
					if(this.blackPeriodsLeft <= 1) {
						// Running out in the last period stops the clock, and finished makes later
						// touches only play a sound. Both of Black's byoyomi views then show 0.
						this.finished=true;
						this.tickHandler.stop();
						this.tickHandler.removeMessages(0);
						MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.timeUpSound);
						this.updateBlackMinutes(0);
						this.updateBlackByoyomi(0);
						return;
					}
					MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.clickSound);
					this.blackPeriodsLeft--;
					this.blackByoyomiLeft = this.byoyomiSeconds;
					this.updateBlackMinutes(this.blackPeriodsLeft);
					this.updateBlackByoyomi(this.byoyomiSeconds);
				}
				this.updateBlackByoyomi(this.blackByoyomiLeft);
			}else {
				// The tick that brings main time to 0 clamps it there and moves Black into byoyomi
				// with a full period, so byoyomi seconds start falling on the next tick. A main
				// time of 0 from the spinners drops to -1 and is clamped the same way.
				this.blackTime--;	
				if(this.blackTime <= 0) {
					MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.mainTimeUpSound);
					this.blackTime=0;
					this.blackByoyomiLeft=this.byoyomiSeconds;
					this.blackInByoyomi=true;
				}
		        // The % 24 keeps the hour view within 0 to 23 while counting down.
		        int hours = this.blackTime / 3600 % 24;
		        int minutes = this.blackTime / 60 % 60;
		        int seconds = this.blackTime % 60;
		        this.blackHourView.setValue(hours);
		        this.blackMinuteView.setValue(minutes);
				this.blackSecondView.setValue(seconds);
			}
		}
		// White's block mirrors Black's above, using White's counters, views and flags.
		if(this.turn == AppConstants.stateWhite) {
			if(this.whiteInByoyomi) {
				this.whiteByoyomiLeft--;
				if(this.whiteByoyomiLeft <= 0) {
					if(this.whitePeriodsLeft <= 1) {
						this.finished=true;
						this.tickHandler.stop();
						this.tickHandler.removeMessages(0);
						MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.timeUpSound);
						this.updateWhiteMinutes(0);
						this.updateWhiteByoyomi(0);
						return;
					}
					MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.clickSound);
					this.whitePeriodsLeft--;
					this.whiteByoyomiLeft = this.byoyomiSeconds;
					this.updateWhiteMinutes(this.whitePeriodsLeft);
					this.updateWhiteByoyomi(this.byoyomiSeconds);
				}
				this.updateWhiteByoyomi(this.whiteByoyomiLeft);
			}else {
				this.whiteTime--;	
				if(this.whiteTime <= 0) {
					MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.mainTimeUpSound);
					this.whiteTime=0;
					this.whiteByoyomiLeft=this.byoyomiSeconds;
					this.whiteInByoyomi=true;
				}
		        int hours = this.whiteTime / 3600 % 24;
		        int minutes = this.whiteTime / 60 % 60;
		        int seconds = this.whiteTime % 60;
		        this.whiteHourView.setValue(hours);
		        this.whiteMinuteView.setValue(minutes);
		        this.whiteSecondView.setValue(seconds);
			}
		}
	}	

	
	// a touch starts the clock, then hands the turn to the other player
	@Override public final boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is handled and consumed; every other action goes to LinearLayout's
		// default handling.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			if(this.finished) {
				MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.limitSound);
				return true;
			}
			// The first touch only starts the clock. turn stays Black, so Black's time runs first.
			if(!this.started) {
				this.start();
				return true;
			}
			// While paused, the touch is consumed without passing the turn.
			if(this.paused || this.finished)return true;
			MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.clickSound);
			// The tick source is stopped and pending messages with code 0 are dropped before the
			// turn switches. start() below then begins fresh for the new player.
			this.tickHandler.stop();
			this.tickHandler.removeMessages(0);
			
			// Any player in byoyomi gets a full period back on every turn change, both the one who
			// just moved and the one about to move. Players still in main time keep their
			// remaining seconds.
			if(this.turn == AppConstants.stateBlack) {
				this.turn=AppConstants.stateWhite;
				if(this.whiteInByoyomi) {
					this.whiteByoyomiLeft=this.byoyomiSeconds;
					this.whiteByoyomiView.setValue(this.byoyomiSeconds);
				}
				if(this.blackInByoyomi) {
					this.blackByoyomiLeft=this.byoyomiSeconds;
					this.blackByoyomiView.setValue(this.byoyomiSeconds);
				}
			}else {
				this.turn=AppConstants.stateBlack;
				if(this.blackInByoyomi) {
					this.blackByoyomiLeft=this.byoyomiSeconds;
					this.blackByoyomiView.setValue(this.byoyomiSeconds);
				}
				if(this.whiteInByoyomi) {
					this.whiteByoyomiLeft=this.byoyomiSeconds;
					this.whiteByoyomiView.setValue(this.byoyomiSeconds);
				}
			}
			this.updateBackground();
			this.tickHandler.start();
			return true;
		}else {
			return super.onTouchEvent(event);
		}
	}

	
	
}
