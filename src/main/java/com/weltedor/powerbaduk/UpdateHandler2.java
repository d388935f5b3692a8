/*
 * Calls the host's showAdPopup when a message arrives, after removing other pending what-0
 * messages so queued requests collapse into one call.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class UpdateHandler2 extends Handler {
   final GameScreen2 host;

   public UpdateHandler2(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void handleMessage(Message msg) {
      removeMessages(0);
      host.showAdPopup();
   }
}
