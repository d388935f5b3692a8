/*
 * Cancel button of the game-mode warning dialog; its empty body means a press just closes the
 * dialog, as AlertDialog buttons do.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class GameModeCancelListener implements OnClickListener {
   final GameModeClickListener owner;

   GameModeCancelListener(GameModeClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {

   }
}
