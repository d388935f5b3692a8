package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

// Load file button click listener
final class OpenFileListener implements OnClickListener {
   final GameScreen2 host;

   OpenFileListener(GameScreen2 host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      // When resultMode is above one, only a sound plays and no file screen opens.
      if (host.gameController.resultMode > 1) {
         AppConfig.sound.play(SoundPlayer.limitSound);
      } else {
         Intent intent = new Intent(host.activity.getApplicationContext(), FileActivity.class);
         intent.putExtra("listpos", host.activity.selectedPos);
         // Request code 1 lets the activity tell this result apart from others.
         host.activity.startActivityForResult(intent, 1);
         host.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
      }
   }
}
