/*
 * Runs loadSgfFile on a background thread with the first string argument, then queues a
 * scrollHandler message after 10 ms, not the 1 ms the other board tasks use; execute needs one
 * argument.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;

final class StoreBoardTask extends AsyncTask<String, String, Void> {
   final GameScreen2 host;

   StoreBoardTask(GameScreen2 host) {
      this.host = host;
   }

   @Override
   protected void onPreExecute() {

   }

   @Override
   protected Void doInBackground(String... rawSgfStrings) {
      host.loadSgfFile(rawSgfStrings[0]);
      host.scrollHandler.sendEmptyMessageDelayed(0, 10L);
      return null;
   }

   @Override
   protected void onPostExecute(Void unused) {

   }
}
