/*
 * Touch handler that hides the soft keyboard when a touch starts and moves focus to the action
 * panel on every touch event.
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class KeyboardHideTouchListener implements View.OnTouchListener {

	final GameScreen2 owner;

	KeyboardHideTouchListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		// Only ACTION_DOWN hides the keyboard; move and up events skip that step.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			InputMethodManager imm = (InputMethodManager) owner.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		// Focus moves for every action, not just the press.
		owner.actionPanel.requestFocus();
		// Returning false lets the touched view still handle the event.
		return false;
	}

}
