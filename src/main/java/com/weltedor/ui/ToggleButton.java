/*
 * Button that shows one of three background images: pressed while touched, selected while its
 * state is stateSelected, and normal otherwise. applyState sets the state and redraws.
 * setBackgrounds passes false to it, so new backgrounds start idle. onTouchEvent swaps images for
 * each action but never changes the state, and it always passes the event on to the Button handler
 * so clicks still fire.
 */
package com.weltedor.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

/** Image button that keeps a selected background while toggled on */
public final class ToggleButton extends Button
{
	public ToggleButton(Context context)
	{
		super(context);
		setBackgroundColor(Color.TRANSPARENT);
		setClickable(true);
		setFocusable(false);
		setSoundEffectsEnabled(false);
	}
	
	private void updateBackground()
	{
		// update the background of the object
		if (state == stateSelected)
		{
			setBackgroundResource(selectedBackground);
		}
		else
		{
			setBackgroundResource(normalBackground);
		}
	}
	
	public final void setBackgrounds(int normal, int pressed, int selected)
	{
		normalBackground = normal;
		pressedBackground = pressed;
		selectedBackground = selected;
		applyState(false);
	}
	
	public final void applyState(boolean allow)
	{
		if (allow)
		{
			state = stateSelected;
		}
		else
		{
			state = stateIdle;
		}
		updateBackground();
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) 
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
	        setBackgroundResource(pressedBackground);
			
	    }
	    if (event.getAction() == MotionEvent.ACTION_UP)
	    {
			// Release restores the image for the current state and leaves the state unchanged.
			if (state == stateSelected)
			{
				setBackgroundResource(selectedBackground);
			}
			else
			{
				setBackgroundResource(normalBackground);
			}
	    }
	    if (event.getAction() == MotionEvent.ACTION_MOVE) 
	    {
	        // isPressed reflects the Button's handling of earlier events, since the Button handler
	        // runs after this check.
	        if (isPressed())
	            setBackgroundResource(pressedBackground);
	        else
	            updateBackground();
	    }
		if (event.getAction() == MotionEvent.ACTION_CANCEL) 
	    {
	        updateBackground();
	    }
	    return (super.onTouchEvent(event)); 
	}
	
	AbsoluteLayout.LayoutParams layoutParams = null;	
	/**
	 * Static and not final, so changing either value affects every instance.
	 */
	public static int stateIdle = 0, stateSelected = 1;
	public int normalBackground = 0, pressedBackground = 0, 
		selectedBackground = 0, state = stateIdle;
}
