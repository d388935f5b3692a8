/*
 * A transparent, silent, non-focusable button that swaps background resources to show touch state.
 * setImages sets the normal and pressed images and puts the button in selectedState. In any other
 * state, down and up events are swallowed, so no click is delivered. While disabled, it shows
 * altBackground when that is a positive resource id, and the normal image otherwise.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public final class StateButton extends Button {

	public static int selectedState = 1;
	public static int normalState = 0;

	public AbsoluteLayout.LayoutParams layoutParams = null;
	public int normalBackground = 0;
	public int pressedBackground = 0;
	public int altBackground = 0;
	/**
	 * Compared with selectedState to decide whether the button reacts. setImages also resets it to
	 * selectedState.
	 */
	public int state = selectedState;

	public StateButton (Context context) {
		
		super(context);
		this.setBackgroundColor(Color.TRANSPARENT);
		this.setClickable(true);
		this.setFocusable(false);
		this.setSoundEffectsEnabled(false);		
		
	}
	
    /**
     * Chooses the image from state and the current pressed flag. This is used after setImages and
     * during moves, where the press may have changed.
     */
    private final void updateBackground() {
      if (state == selectedState) {
        if (this.isPressed()) {
          setBackgroundResource(pressedBackground);
        }
        else
          setBackgroundResource(normalBackground);
      }
      else if (altBackground > 0)
        setBackgroundResource(altBackground);
      else
        setBackgroundResource(normalBackground);
    }

    public final void setImages (int normal, int pressed) {
      normalBackground = normal;
      pressedBackground = pressed;
      state = selectedState;
      updateBackground ();
    }

    @Override
    public final boolean onTouchEvent (MotionEvent event) {
    	
    	int eventAction = event.getAction();
    	
    	// Down and up set the image directly. Returning true before super runs on a non-selected
    	// button stops the click from firing.
    	if (eventAction == MotionEvent.ACTION_DOWN) {
    		if (state == selectedState)
    			setBackgroundResource(pressedBackground);
    		else
    			return true;
    	}
    	if (eventAction == MotionEvent.ACTION_UP) {
    		if (state == selectedState)
    			setBackgroundResource(normalBackground);
    		else
    			return true;
    	}
    	// On move, the image is recomputed from the pressed flag and the state.
    	if (eventAction == MotionEvent.ACTION_MOVE)
    		updateBackground ();
    	
    	// A cancelled gesture never reaches ACTION_UP, so the normal image is restored here.
    	if (eventAction == MotionEvent.ACTION_CANCEL)
    		setBackgroundResource(normalBackground);
    	
    	return super.onTouchEvent (event);
    }
    
}
