/*
 * Continue button of the game-mode warning dialog; it reaches the game screen through the owning
 * click listener's host and opens the game-mode list.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

final class GameModeConfirmListener implements OnClickListener {
   final GameModeClickListener owner;

   GameModeConfirmListener(GameModeClickListener owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      owner.host.showListPopup();
   }
}
