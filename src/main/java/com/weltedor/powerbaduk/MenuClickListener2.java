/*
 * Forwards a menu button click to the activity behind the game screen, which then shows its exit
 * dialog.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

// Menu button click listener
final class MenuClickListener2 implements OnClickListener {
   final GameScreen2 host;

   MenuClickListener2(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      host.activity.showExitDialog();
   }
}
