/*
 * Runs openSgfFile on a background thread with the first string argument, then queues a 1 ms
 * delayed scrollHandler message; execute needs at least one string or index 0 throws.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;

final class OpenBoardTask extends AsyncTask<String, String, Void> {
   final GameScreen2 host;

   OpenBoardTask(GameScreen2 host) {
      this.host = host;
   }

   @Override
   protected void onPreExecute() {

   }

   @Override
   protected Void doInBackground(String... loadFile) {
      host.openSgfFile(loadFile[0]);
      host.scrollHandler.sendEmptyMessageDelayed(0, 1L);
      return null;
   }

   @Override
   protected void onPostExecute(Void unused) {

   }
}
