/*
 * Replays a stored move list one move per finger press on the board, redrawing the canvas,
 * refreshing the status and playing the stone sound after each step.
 */
package com.weltedor.powerbaduk;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

final class BoardTouchListener3 implements OnTouchListener {
   final GameScreen2 host;

   BoardTouchListener3(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // Each touch-down advances one move until moveList.count; ACTION_DOWN falls through to the
      // shared break.
      switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         if (host.gameController.boardState.moveIndex < host.gameController.moveList.count) {
            host.gameController.playNext();
            host.boardCanvas.invalidate();
            host.refreshStatus();
            AppConfig.sound.play(SoundPlayer.stoneSound);
         }
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      default:
         break;
      }
      // Returning false leaves every event unconsumed, so the view's own touch handling still runs
      // after this listener.
      return false;
   }
}
