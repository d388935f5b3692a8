package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class MoveListener implements OnClickListener {
   final GameScreen2 host;

   MoveListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      // At move 0 nothing is taken back and no sound plays, but the status still refreshes.
      if (host.gameController.boardState.moveIndex > 0) {
         host.gameController.rewind();

         host.boardCanvas.invalidate();
         AppConfig.sound.play(SoundPlayer.moveSound);

      }
      host.refreshStatus();
   }
}
