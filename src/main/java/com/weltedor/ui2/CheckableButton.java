/*
 * Image button with an ACTIVE or INACTIVE state. When idle it shows selectedResId if active and
 * normalResId if not, and it shows pressedResId while touched. setImages sets the three ids and
 * resets to inactive, so call it before display. Touch handling swaps images first, then leaves
 * click handling to Button.
 */
package com.weltedor.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class CheckableButton extends Button {
	public static int ACTIVE = 1;
	public static int INACTIVE = 0;
	/**
	 * Resource ids stay 0 until setImages runs.
	 */
	public int normalResId = 0;
	public int pressedResId = 0;
	public int selectedResId = 0;
	public int state = CheckableButton.INACTIVE;
	AbsoluteLayout.LayoutParams layoutParams = null;

	public CheckableButton(Context context) {
		super(context);
		setSoundEffectsEnabled(false);
		setBackgroundColor(Color.TRANSPARENT);
		setClickable(true);
		setFocusable(false);
	}

	private void updateBackground() {
		if (state == ACTIVE) {
			setBackgroundResource(selectedResId);
		} else {
			setBackgroundResource(normalResId);
		}
	}

	public final void setImages(int n, int p, int s) {
		this.normalResId = n;
		this.pressedResId = p;
		this.selectedResId = s;
		this.setActive(false);
	}

	/**
	 * Sets the state and repaints at once, so the image never lags the state.
	 */
	public final void setActive(boolean active) {
		if (active) {
			this.state = ACTIVE;
		} else {
			this.state = INACTIVE;
		}
		updateBackground();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		// Shows the pressed image whatever the state, also while the finger moves. Up or cancel
		// then restores the image for the current state.
		if (action == MotionEvent.ACTION_DOWN) {
			setBackgroundResource(pressedResId);
		}
		if (action == MotionEvent.ACTION_UP) {
			if (this.state == ACTIVE) {
				setBackgroundResource(selectedResId);
			} else {
				setBackgroundResource(normalResId);
			}
		}
		// super.onTouchEvent runs after this, so isPressed reflects the pressed state left by
		// earlier events.
		if (action == MotionEvent.ACTION_MOVE) {
			if (isPressed()) {
				setBackgroundResource(pressedResId);
			} else {
				updateBackground();
			}
		}
		if (action == MotionEvent.ACTION_CANCEL) {
			updateBackground();
		}
		// The base Button tracks the pressed state and fires the click; its result tells the
		// framework whether the event was consumed.
		return super.onTouchEvent(ev);
	}

}
