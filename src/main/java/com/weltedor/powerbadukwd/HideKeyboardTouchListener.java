/*
 * Hides the soft keyboard on touch-down and, on every touch action, moves focus back to the
 * owner's input layout. It never consumes the event.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTouchListener implements
		android.view.View.OnTouchListener {

	HideKeyboardTouchListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
        case MotionEvent.ACTION_DOWN: {
            InputMethodManager imm = (InputMethodManager) owner.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        }
        // This runs for every action, not just down, so focus also returns on moves and lifts.
        owner.inputLayout.requestFocus();
        return false;
    }

	private final GameScreen2 owner;
}
