/*
 * Opens the save popup filled with the host's current file name and game info at popupX and
 * popupY, then focuses the input layout and queues a 10 ms dragHandler message.
 */
package com.weltedor.powerbaduk;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

// Save file button click listener
final class ShowPopupListener implements OnClickListener {
   final GameScreen2 host;

   ShowPopupListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      host.nameField.setText(host.sgfFileName);
      host.commentField.setText(host.gameInfoOne);
      host.dateField.setText(host.gameInfoTwo);
      host.placeField.setText(host.selectedRank);
      host.resultField.setText(host.gameInfoThree);
      host.rulesField.setText(host.gameInfoFour);
      host.handicapField.setText(host.gameInfoFive);

      // popupX and popupY are read only after updateLayoutMetrics returns.
      host.updateLayoutMetrics();

      host.inputPopup.showAtLocation(host, Gravity.NO_GRAVITY, host.popupX + 0, host.popupY + 0);
      host.inputPopup.update();

      host.inputLayout.requestFocus();
      host.dragHandler.sendEmptyMessageDelayed(0, 10L);

   }
}
