/*
 * Button drawn from resource backgrounds, with its own pressed feedback. In STATE_SELECTED, the
 * default, a touch shows pressedBackground while down and normalBackground on release, then goes
 * on to normal click handling. In any other state, down and up events are consumed before Button
 * sees them, so no click fires, and the button shows selectedBackground if one is set.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StoneButton extends Button {
	public static int STATE_NORMAL = 0;
	public static int STATE_SELECTED = 1;	
	public AbsoluteLayout.LayoutParams layoutParams = null;
    public int normalBackground = 0;
    public int pressedBackground = 0;
    public int selectedBackground = 0;
    public int state = StoneButton.STATE_SELECTED;
    
    public StoneButton(Context context) {
		super(context);
		// Starts transparent; setStyle supplies the drawables.
		setBackgroundColor(0);
		setClickable(true);
		setFocusable(false);
		setSoundEffectsEnabled(false);
	}

    private void updateBackground() {
        if (state == STATE_SELECTED) {
            if (isPressed()) {
                setBackgroundResource(pressedBackground);
            } else {
                setBackgroundResource(normalBackground);
            }
        } else {
            // Zero means no selected drawable was given, so the normal one is reused.
            if (selectedBackground > 0) {
                setBackgroundResource(selectedBackground);
            } else {
                setBackgroundResource(normalBackground);
            }
        }
    }

    public final void setStyle( int normalid, int pressedid ) {
    	this.normalBackground = normalid;
    	this.pressedBackground = pressedid;
        this.state = StoneButton.STATE_SELECTED;
    	updateBackground();
    }

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			if (this.state != StoneButton.STATE_SELECTED) return true; 
			this.setBackgroundResource(this.pressedBackground);
		}
		if (action == MotionEvent.ACTION_UP) {
			if (this.state != StoneButton.STATE_SELECTED) return true;
			this.setBackgroundResource(this.normalBackground);	
		}
		if (action == MotionEvent.ACTION_MOVE) {
			updateBackground(); 
		}
		if (action == MotionEvent.ACTION_CANCEL) {
			// Cancel restores the normal drawable whatever the state.
			this.setBackgroundResource(this.normalBackground);	
		}
		return super.onTouchEvent(event);
	}
}
