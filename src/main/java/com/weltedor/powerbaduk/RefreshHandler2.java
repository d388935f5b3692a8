/*
 * Calls the host's resetGame for each message it handles, whatever its what value, without
 * removing queued duplicates.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

final class RefreshHandler2 extends Handler {
   final GameScreen2 host;

   RefreshHandler2(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void handleMessage(Message msg) {
      host.resetGame();
   }
}
