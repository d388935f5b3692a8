/*
 * A transparent button that swaps background resources on touch. While ACTIVE it shows
 * pressedBackground during a press and normalBackground otherwise. While inactive it shows
 * selectedBackground if one is set, else normalBackground. activate sets the two images and makes
 * the button active.
 */
package com.weltedor.ui3;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class PressableButton extends Button
{
	public PressableButton(Context context)
	{
		super(context);

		setBackgroundColor(Color.TRANSPARENT);
		setClickable(true);
		setFocusable(false);
		setSoundEffectsEnabled(false);
	}

	private void updateBackground()
	{
		if (state == ACTIVE)
		{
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
			// A resource id above 0 counts as set; 0 is the unset default.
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

	public final void activate(int normal, int pressed)
	{
		normalBackground = normal;
		pressedBackground = pressed;

		state = ACTIVE;
		
		updateBackground();
	}

	public final boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getAction();

		if (action == MotionEvent.ACTION_DOWN)
		{
			// An inactive button consumes down and up events without passing them to Button, so no
			// click is delivered and its background stays unchanged.
			if (state != ACTIVE)
			{
				return true;
			}

			setBackgroundResource(pressedBackground);
		}

		if (action == MotionEvent.ACTION_UP)
		{
			if (state != ACTIVE)
			{
				return true;
			}

			setBackgroundResource(normalBackground);
		}

		if (action == MotionEvent.ACTION_MOVE)
		{
			// Uses isPressed to choose between the pressed and normal images while the finger
			// moves.
			this.updateBackground();
		}

		if (action == MotionEvent.ACTION_CANCEL)
		{
			setBackgroundResource(normalBackground);
		}

		return (super.onTouchEvent(event));
	}

	public AbsoluteLayout.LayoutParams layoutParams = null;
	public int normalBackground = 0;
	public int pressedBackground = 0;
	public int selectedBackground = 0;
	public int state = PressableButton.ACTIVE;

	public static int ACTIVE = 1;
	public static int INACTIVE = 0;
}
