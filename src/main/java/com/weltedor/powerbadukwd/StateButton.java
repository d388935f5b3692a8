/*
 * Button that swaps its background between a normal and a pressed drawable as it is touched. In
 * idle mode it swallows down and up events without passing them on, so no click fires, and it
 * shows the disabled image if one is set. It never takes focus and plays no click sound.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StateButton extends Button {
	public AbsoluteLayout.LayoutParams layoutParams = null;
	public int normalBackground = 0;
	public int pressedBackground = 0;
	public int disabledBackground = 0;
	public int mode;
	public static int modeIdle;
	
	static {
		modeIdle = 0;
		modeActive = 1;
	}
	
	/**
	 * Having no initializer, this declaration keeps the 1 stored by the static block above, so
	 * modeActive is 1 and modeIdle is 0.
	 */
	public static int modeActive;

	public StateButton(Context context) {
		super(context);
		mode = modeActive;
		setBackgroundColor(0);
		setClickable(true);
		setFocusable(false);
		setSoundEffectsEnabled(false);
	}

	private void updateBackground() {
		if (mode == modeActive) {
			if (isPressed()) {
				setBackgroundResource(pressedBackground);
			} else {
				setBackgroundResource(normalBackground);
			}
		} else {
			// A disabled resource of 0 means none, so the normal image is shown instead.
			if (disabledBackground > 0) {
				setBackgroundResource(disabledBackground);
			} else {
				setBackgroundResource(normalBackground);
			}
		}
	}

	public final void setImages(int background, int pressed) {
		normalBackground = background;
		pressedBackground = pressed;
		mode = modeActive;
		updateBackground();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			// Returning before super keeps an idle button from becoming pressed or clicked.
			if (mode != modeActive)
				return true;
			this.setBackgroundResource(pressedBackground);
		}
		if (action == MotionEvent.ACTION_UP) {
			if (mode != modeActive)
				return true;
			this.setBackgroundResource(normalBackground);
		}
		if (action == MotionEvent.ACTION_MOVE) {
			// A move re-reads the pressed state through updateBackground to choose the image.
			updateBackground();
		}
		if (action == MotionEvent.ACTION_CANCEL) {
			this.setBackgroundResource(normalBackground);
		}
		return super.onTouchEvent(event);
	}
}
