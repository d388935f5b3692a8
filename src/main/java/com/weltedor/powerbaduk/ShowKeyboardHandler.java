/*
 * Shows the soft keyboard for the editor's input layout on each message, clearing other pending
 * what-0 messages first so repeated requests collapse into one.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class ShowKeyboardHandler extends Handler {
   final GameScreen2 host;

   public ShowKeyboardHandler(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void handleMessage(Message msg) {
      removeMessages(0);
      host.activity.inputManager.showSoftInput(host.activity.editorView.inputLayout, 0);
   }
}
