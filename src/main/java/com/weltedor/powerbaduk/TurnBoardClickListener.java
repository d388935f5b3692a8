package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

// Turn button click listener
final class TurnBoardClickListener implements OnClickListener {
   final GameScreen2 host;

   TurnBoardClickListener(GameScreen2 host) {
      this.host = host;
   }

   /**
    * Turns the board and redraws; the sound plays only when moves have been played.
    */
   @Override
   public final void onClick(View view) {
      host.gameController.rotateClockwise();

      host.boardCanvas.invalidate();
      if (host.gameController.boardState.moveIndex > 0)
         AppConfig.sound.play(SoundPlayer.moveSound);
      host.refreshStatus();
   }
}
