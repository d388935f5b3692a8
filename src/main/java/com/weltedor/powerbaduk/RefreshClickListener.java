/*
 * Closes the host's list popup on click, the same dismissListPopup call OptionItemClickListener
 * makes after applying a choice.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class RefreshClickListener implements OnClickListener {
   final GameScreen2 host;

   RefreshClickListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      host.dismissListPopup();
   }
}
