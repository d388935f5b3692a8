/*
 * Button whose background image follows both its press state and its state field. In
 * STATE_SELECTED, it swaps between the normal and pressed images as touches go down, up or move.
 * In any other state, it ignores presses and shows alternateBackground if one is set, otherwise
 * the normal image. setBackgrounds stores the two images, selects the button and redraws it.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

/**
 *
 * A Button that switches its background resource according to its press state
 *
 */
public final class StoneButton extends Button {

	public AbsoluteLayout.LayoutParams layoutParams = null;

	/**
	 * These are drawable resource ids, and 0 means none has been set; alternateBackground is used
	 * only when it is above 0.
	 */
	public int normalBackground = 0;
	public int pressedBackground = 0;
	public int alternateBackground = 0;

	public static int STATE_NONE = 0;
	public static int STATE_SELECTED = 1;
	
	public int state = STATE_SELECTED;


	public StoneButton(Context context) {
		super(context);
		// The background stays transparent until setBackgrounds supplies images, and the button
		// takes no focus and plays no click sound.
		this.setBackgroundColor(0);
		this.setClickable(true);
		this.setFocusable(false);
		this.setSoundEffectsEnabled(false);
	}



	/**
	 *
	 * Use the state variable, normal background & pressed background to figure
	 * out what we should display
	 *
	 */
	private void updateBackground()
	{
		if (state == STATE_SELECTED)
		{
			if (this.isPressed())
			{
				this.setBackgroundResource(pressedBackground);
			}
			else
			{
				this.setBackgroundResource(normalBackground);
			}
		}
		else
		{
			if (alternateBackground > 0)
			{
				this.setBackgroundResource(alternateBackground);
			}
			else
			{
				this.setBackgroundResource(normalBackground);
			}
		}
	}



	public void setBackgrounds(int normalBack, int pressedBack)
	{
		normalBackground = normalBack;
		pressedBackground = pressedBack;
		state = STATE_SELECTED;
		updateBackground();
	}
	
	

	@Override
	public boolean onTouchEvent (MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			// Returning true consumes the press without passing it to Button, so a button that is
			// not selected never reports a click.
			if (state != STATE_SELECTED) return true;

			this.setBackgroundResource(pressedBackground);
		}

		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			if (state != STATE_SELECTED) return true;

			this.setBackgroundResource(normalBackground);
		}

		// isPressed still reflects Button's state from earlier events, because the superclass
		// handles this move only afterwards.
		if (event.getAction() == MotionEvent.ACTION_MOVE)
		{
			updateBackground();
		}

		if (event.getAction() == MotionEvent.ACTION_CANCEL)
		{
			// A cancel restores the normal image whatever the state.
			this.setBackgroundResource(normalBackground);
		}


		// The superclass still handles pressed state and click delivery for events that were not
		// consumed above.
		return super.onTouchEvent(event);
	}
}
