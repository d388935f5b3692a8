/*
 * Opens the game-mode choice list, but once more than ten moves exist it first shows a dialog
 * warning that the record will be reset; only that dialog's continue button goes on to
 * showListPopup.
 */
package com.weltedor.powerbaduk;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

// Gamemode button click listener
final class GameModeClickListener implements OnClickListener {
   final GameScreen2 host;

   GameModeClickListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      // At ten moves or fewer the list opens directly with no sound or warning; moveIndex 11 is
      // the first value that brings up the dialog.
      if (host.gameController.boardState.moveIndex > 10) {
         AppConfig.sound.play(SoundPlayer.clickSound);
         AlertDialog.Builder ad = new AlertDialog.Builder(host.context);
         ad.setTitle("대국방식 설정");
         ad.setIcon(DrawableIds.dialogIcon);
         ad.setMessage("대국방식을 설정하면 기보가 초기화됩니다.\n제작중인 기보를 저장한 후, 대국방식을 설정하세요 !");
         ad.setPositiveButton("취 소", new GameModeCancelListener(this));
         ad.setNegativeButton("계 속", new GameModeConfirmListener(this));
         ad.show();
      } else {
         host.showListPopup();
      }

   }
}
