/*
 * Transparent, non-focusable button that swaps background resources as it is touched.
 * setBackgrounds stores the normal and pressed images and puts the button in stateSelected, the
 * only state where presses show the pressed image. In any other state, down and up events return
 * true before the Button's own handler runs, so no click fires. Move and cancel events always
 * reach the Button handler.
 */
package com.weltedor.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class ImageButton extends Button
{
	public ImageButton(Context context)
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
			// handle pressed state
			if (isPressed()) 
			{
				setBackgroundResource(pressedBackground);
			}
			else
			{
				setBackgroundResource(normalBackground);
			}
		}
		else
		{
			// Outside the selected state the selected image is shown if one was set, otherwise the
			// normal one.
			if (selectedBackground > 0)
			{
				setBackgroundResource(selectedBackground);
			}
			else
			{
				setBackgroundResource(normalBackground);
			}
		}
	}
	
	public final void setBackgrounds(int normal, int pressed)
	{
		normalBackground = normal;
		pressedBackground = pressed;
		state = stateSelected;
		updateBackground();
	}
	
	@Override
	public final boolean onTouchEvent(MotionEvent event) 
	{
		// Down shows the pressed image only in the selected state.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			if (state != stateSelected)
			{
				return true;
			}
			setBackgroundResource(pressedBackground);
	    }
	    if (event.getAction() == MotionEvent.ACTION_UP)
	    {
			if (state != stateSelected)
			{
				return true;
			}
			setBackgroundResource(normalBackground);
	    }
	    // On a move, updateBackground picks pressed or normal from isPressed, which the Button
	    // handler keeps current.
	    if (event.getAction() == MotionEvent.ACTION_MOVE) 
	    {
	        updateBackground();
	    }
		if (event.getAction() == MotionEvent.ACTION_CANCEL) 
	    {
	        setBackgroundResource(normalBackground);
	    }
	    return (super.onTouchEvent(event));
	}
	
	public AbsoluteLayout.LayoutParams layoutParams = null;	
	/**
	 * Static and not final, so assigning either value changes it for every instance.
	 */
	public static int stateIdle = 0, stateSelected = 1;
	public int normalBackground = 0, pressedBackground = 0, 
		selectedBackground = 0, state = stateSelected;
}
