/*
 * Hides the soft keyboard when a message arrives, first dropping other pending what-0 messages so
 * a burst of delayed requests collapses into one hide.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class HideKeyboardHandler extends Handler {
   final GameScreen2 host;

   public HideKeyboardHandler(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void handleMessage(Message msg) {
      removeMessages(0);
      host.activity.inputManager.hideSoftInputFromWindow(host.activity.editorView.inputLayout.getWindowToken(), 0);
   }
}
