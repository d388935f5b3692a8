/*
 * Button that shows one of three images: the off or on image for its checked state, and a pressed
 * image during touch. setBackgrounds and setChecked set the state and redraw the background.
 * onTouchEvent changes images per touch phase and always passes the event on to Button. Touch
 * never changes state; only setChecked writes it after construction.
 */
package com.weltedor.ui4;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class ToggleButton extends Button
{	
	public static int STATE_ON = 1;
	public static int STATE_OFF = 0;
	
	AbsoluteLayout.LayoutParams layoutParams = null;
	
	public int offBackground = 0;
	public int pressedBackground = 0;
	public int onBackground = 0;
	public int state = STATE_OFF;
	
	public ToggleButton(Context context)
	{
		super(context);		
		
		setBackgroundColor(Color.TRANSPARENT);
		setClickable(true);
		setFocusable(false);		
		setSoundEffectsEnabled(false);
	}
	
	public final void setBackgrounds(int _background, int _pressedBackground, int _state1Background)
	{
		offBackground = _background;
		pressedBackground = _pressedBackground;
		onBackground = _state1Background;
		
		// Resets to unchecked, so changing the images also clears any checked state.
		setChecked(false);
	}
	
	public final void setChecked(boolean _val)
	{
		if(_val)
		{
			state = STATE_ON;			
		}
		else
		{
			state = STATE_OFF;			
		}
		
		updateBackground();		
	}
	
	private void updateBackground()
	{
		if (state == STATE_ON)
		{
			setBackgroundResource(onBackground);			
		}
		else
		{			
			setBackgroundResource(offBackground);			
		}
	}	
	
	@Override
	public final boolean onTouchEvent(MotionEvent motionEvent)
	{
		int action = motionEvent.getAction();
		
		if (action == MotionEvent.ACTION_DOWN)
		{
			// The pressed image shows on down whatever the checked state is.
			setBackgroundResource(pressedBackground);
		}
		
		if (action == MotionEvent.ACTION_UP)
		{
			// Releasing restores the image for the current state, since touch has not changed it.
			if (state == STATE_ON)
			{
				setBackgroundResource(onBackground);
			}
			else
			{
				setBackgroundResource(offBackground);
			}
		}
		
		if(action == MotionEvent.ACTION_MOVE)
		{
			// Movement keeps the pressed image while the button is pressed.
			if (isPressed())
			{
				// isPressed is read before super.onTouchEvent handles this move, so it reflects
				// the pressed state from earlier events.
				setBackgroundResource(pressedBackground);
			}
			else
			{
				updateBackground();
			}
		}
		
	    if(action == MotionEvent.ACTION_CANCEL)
	    {
	       // Cancel restores the checked-state image so the pressed image does not linger.
	       updateBackground();
	    }
	    
		return super.onTouchEvent(motionEvent);
	}	
}
