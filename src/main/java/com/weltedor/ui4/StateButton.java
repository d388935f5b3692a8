/*
 * Button whose background follows touch while state is STATE_ON and stays fixed otherwise.
 * setBackgrounds stores the normal and pressed images and switches the button on. onTouchEvent
 * swaps images on down, up, move and cancel, then passes the event to Button. The exception is
 * down and up while off, which are consumed without reaching Button.
 */
package com.weltedor.ui4;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StateButton extends Button
{
	public static int STATE_ON = 1;
	public static int STATE_OFF = 0;
	
	public int offBackground = 0;	
	public int onBackground = 0;	
	public int pressedBackground = 0;
	/**
	 * state is only compared with STATE_ON, so any other value acts as off.
	 */
	public int state = STATE_ON;
		
	public AbsoluteLayout.LayoutParams layoutParams = null;	
	
	public StateButton(Context context)
	{
		super(context);		
		
		setBackgroundColor(Color.TRANSPARENT);
		setClickable(true);
		setFocusable(false);
		setSoundEffectsEnabled(false);
	}
	
	public final void setBackgrounds(int _background, int _pressedBackground)
	{
		offBackground = _background;
		// onBackground receives the pressed image, the one shown while the button is touched.
		onBackground = _pressedBackground;
		state = STATE_ON;
		
		updateBackground();
	}
		
	private void updateBackground()
	{		
		if (state == STATE_ON)
		{
			if (isPressed())
			{
				setBackgroundResource(onBackground);
			}
			else
			{
				setBackgroundResource(offBackground);
			}
		}
		else
		{
			// While off, pressedBackground is shown if it is above zero, otherwise the normal
			// image. setBackgrounds never sets pressedBackground.
			if (pressedBackground > 0)
			{
				setBackgroundResource(pressedBackground);
			}
			else
			{
				setBackgroundResource(offBackground);
			}
		}
	}	
	
	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent)
	{
		int action = motionEvent.getAction();
		
		if (action == MotionEvent.ACTION_DOWN)
		{
			if (state != STATE_ON)
			{
				// Returning here skips super.onTouchEvent, so Button's own press and click
				// handling never sees this event.
				return true;
			}
			
			setBackgroundResource(onBackground);
		}
		
		if (action == MotionEvent.ACTION_UP)
		{
			if (state != STATE_ON)
			{
				return true;
			}
			
			setBackgroundResource(offBackground);
		}
		
		if(action == MotionEvent.ACTION_MOVE)
		{
			// isPressed is read before super.onTouchEvent handles this move, so the image reflects
			// the pressed state from earlier events.
			updateBackground();
		}
		
	    if(action == MotionEvent.ACTION_CANCEL)
	    {
	       // Cancel restores the normal image whether the button is on or off.
	       setBackgroundResource(offBackground);
	       return super.onTouchEvent(motionEvent);
	    }
	    
		return super.onTouchEvent(motionEvent);
	}	
	
}
