package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

// Undo button click listener
final class UndoClickListener2 implements OnClickListener {
   final GameScreen2 host;

   UndoClickListener2(GameScreen2 host) {
      this.host = host;
   }

   /**
    * Undoes a move and redraws; the sound plays only while moves remain after the undo.
    */
   @Override
   public final void onClick(View view) {
      host.gameController.flipVertical();

      host.boardCanvas.invalidate();
      if (host.gameController.boardState.moveIndex > 0)
         AppConfig.sound.play(SoundPlayer.soundSlot2);
      host.refreshStatus();
   }
}
