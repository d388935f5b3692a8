/*
 * Dismisses the owning activity's second popup when its view is clicked, then plays the click
 * sound.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.view.View.OnClickListener;

final class CloseDialogListener implements OnClickListener {
   final GameActivity2 owner;

   CloseDialogListener(GameActivity2 owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      owner.popupSecond.dismiss();
      AppConfig.sound.play(SoundPlayer.clickSound);

   }
}
