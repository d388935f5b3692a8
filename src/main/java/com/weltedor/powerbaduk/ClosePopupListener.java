/*
 * Closes the input popup, first queuing an empty what-0 message on the host's pressHandler with a
 * 10 ms delay, so it is handled after this click returns.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class ClosePopupListener implements OnClickListener {
   final GameScreen2 host;

   ClosePopupListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      host.pressHandler.sendEmptyMessageDelayed(0, 10L);
      host.inputPopup.dismiss();
   }
}
