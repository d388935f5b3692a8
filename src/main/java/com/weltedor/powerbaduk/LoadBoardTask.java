/*
 * Runs openSgfAsync on a background thread with the first string argument, then queues a 1 ms
 * delayed scrollHandler message; execute needs at least one string, and the pre and post hooks do
 * nothing.
 */
package com.weltedor.powerbaduk;

import android.os.AsyncTask;

final class LoadBoardTask extends AsyncTask<String, String, Void> {
   final GameScreen2 host;

   LoadBoardTask(GameScreen2 host) {
      this.host = host;
   }

   @Override
   protected void onPreExecute() {

   }

   @Override
   protected Void doInBackground(String... extSgfStrings) {
      host.openSgfAsync(extSgfStrings[0]);
      host.scrollHandler.sendEmptyMessageDelayed(0, 1L);
      return null;
   }

   @Override
   protected void onPostExecute(Void unused) {

   }
}
