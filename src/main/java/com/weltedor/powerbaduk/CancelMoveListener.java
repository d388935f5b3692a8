/*
 * Resets the game controller's board state on a click, then redraws and refreshes the status; the
 * move sound plays only if moveIndex was above zero before resetState ran.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class CancelMoveListener implements OnClickListener {
   final GameScreen2 host;

   CancelMoveListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      if (host.gameController.boardState.moveIndex > 0)
         AppConfig.sound.play(SoundPlayer.moveSound);
      host.gameController.resetState();
      host.boardCanvas.invalidate();
      host.refreshStatus();
   }
}
