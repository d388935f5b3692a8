/*
 * Button that shows its normal and pressed images while ACTIVE, which is its starting state, and
 * swallows presses while it is not. While not active it shows selectedResId if that id is set,
 * else the normal image.
 */
package com.weltedor.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class ToggleButton extends Button {
	public static int ACTIVE = 1;
	public static int INACTIVE = 0;
	public int normalResId = 0;
	public int pressedResId = 0;
	public int selectedResId = 0;
	public int state = ToggleButton.ACTIVE;
	public AbsoluteLayout.LayoutParams layoutParams = null;

	public ToggleButton(Context context) {
		super(context);
		setSoundEffectsEnabled(false);
		setBackgroundColor(Color.TRANSPARENT);
		setClickable(true);
		setFocusable(false);
	}

	private void updateBackground() {
		if (state == ACTIVE) {
			if (isPressed()) {
				setBackgroundResource(pressedResId);
			} else {
				setBackgroundResource(normalResId);
			}
		} else {
			// Only an id above 0 counts as set, so the default 0 falls back to the normal image.
			if (selectedResId > 0) {
				setBackgroundResource(selectedResId);
			} else {
				setBackgroundResource(normalResId);
			}
		}
	}

	/**
	 * Loading images also resets the button to ACTIVE and redraws it.
	 */
	public final void setImages(int n, int p) {
		normalResId = n;
		pressedResId = p;
		state = ACTIVE;
		updateBackground();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			// While inactive, down and up return true without reaching the base Button, so the
			// press is consumed and no click fires.
			if (state != ACTIVE) {
				return true;
			}
			setBackgroundResource(pressedResId);
		}
		if (action == MotionEvent.ACTION_UP) {
			if (state != ACTIVE) {
				return true;
			}
			setBackgroundResource(normalResId);
		}
		if (action == MotionEvent.ACTION_MOVE) {
			updateBackground();
		}
		if (action == MotionEvent.ACTION_CANCEL) {
			setBackgroundResource(normalResId);
		}
		return super.onTouchEvent(ev);
	}
}
