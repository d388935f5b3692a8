/*
 * A transparent on/off button whose background follows state: selectedBackground when ON,
 * normalBackground when OFF, and pressedBackground while touched. setImages sets all three and
 * resets the button to OFF. Touches never change state, so callers switch it with setOn.
 */
package com.weltedor.ui3;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class SelectableButton extends Button
{
	public SelectableButton(Context context)
	{
		super(context);

		setBackgroundColor(Color.TRANSPARENT);
		setClickable(true);
		setFocusable(false);
		setSoundEffectsEnabled(false);
	}

	private void updateBackground()
	{
		if (state == ON)
		{
			setBackgroundResource(selectedBackground);
		}
		else
		{
			setBackgroundResource(normalBackground);
		}
	}

	public final void setImages(int normal, int pressed, int selected)
	{
		normalBackground = normal;
		pressedBackground = pressed;
		selectedBackground = selected;

		setOn(false);
	}

	public final void setOn(boolean isOn)
	{
		if (isOn == true)
		{
			state = ON;
		}
		else
		{
			state = OFF;
		}

		updateBackground();
	}

	public final boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getAction();

		if (action == MotionEvent.ACTION_DOWN)
		{
			setBackgroundResource(pressedBackground);
		}

		if (action == MotionEvent.ACTION_UP)
		{
			if (state == ON)
			{
				setBackgroundResource(selectedBackground);
			}
			else
			{
				setBackgroundResource(normalBackground);
			}
		}

		if (action == MotionEvent.ACTION_MOVE)
		{
			// While the finger moves, the pressed image stays as long as the button still counts
			// as pressed; otherwise the image for the current state returns.
			if (isPressed())
			{
				setBackgroundResource(pressedBackground);
			}
			else
			{
				this.updateBackground();
			}
		}

		if (action == MotionEvent.ACTION_CANCEL)
		{
			// A cancelled gesture falls back to the image for the current state.
			this.updateBackground();
		}

		// Every event reaches Button, so clicks are delivered in either state.
		return (super.onTouchEvent(event));
	}

	AbsoluteLayout.LayoutParams layoutParams = null;
	public int normalBackground = 0;
	public int pressedBackground = 0;
	public int selectedBackground = 0;
	public int state = SelectableButton.OFF;

	public static int ON = 1;
	public static int OFF = 0;
}
