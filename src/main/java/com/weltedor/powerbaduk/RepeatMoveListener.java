/*
 * Steps the game back ten moves on one click, playing the move sound once if any move had been
 * played.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class RepeatMoveListener implements OnClickListener {
   final GameScreen2 host;

   RepeatMoveListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View v) {
      // The sound check reads moveIndex before rewinding; the loop still makes all ten rewind
      // calls, so from move 3 rewind is also called at index 0.
      if (host.gameController.boardState.moveIndex > 0)
         AppConfig.sound.play(SoundPlayer.moveSound);
      // Takes back ten moves; redraw and status update happen once afterwards.
      for (int q = 0; q < 10; q++)
         host.gameController.rewind();
      host.boardCanvas.invalidate();
      host.refreshStatus();
   }
}
