/*
 * Hides the soft keyboard for the touched view's window when a touch goes down. Every touch
 * action, not just down, also moves focus to settingsLayout. It returns false, so the view still
 * handles the event.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

	// /////////////////////////////////////////////////////////
	// 키보드 숨기기
	// /////////////////////////////////////////////////////////
	
final class HideKeyboardTouchListener implements View.OnTouchListener {
	/** owner */
	final GameScreen2 owner;

	HideKeyboardTouchListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			InputMethodManager imm = (InputMethodManager) owner.getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
		owner.settingsLayout.requestFocus();
		return false;
	}
}
