/*
 * On a finger press, hides the soft keyboard using the touched view's window token; on every touch
 * event it then moves focus to the host's input layout and returns false, so the view still
 * handles the touch itself.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.inputmethod.InputMethodManager;

final class HideKeyboardTouchListener implements OnTouchListener {
   final GameScreen2 host;

   HideKeyboardTouchListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
         InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
      host.inputLayout.requestFocus();
      return false;
   }
}
