/*
 * Runs the owner's loadRecordText on a background thread, then tells the GoBoardView that loading
 * is done by messaging its loadedHandler.
 */
package com.weltedor.powerbadukwd;

import android.os.AsyncTask;

final class BoardUpdateTask extends AsyncTask<Object, Object, Object>
{
    final GoBoardView owner;
    BoardUpdateTask(final GoBoardView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    protected final void onPreExecute()
    {
    };

    @Override
    protected final Object doInBackground(final Object... objs)
    {
        // The caller must pass a String[] whose first element is the record text. Any other
        // runtime array type fails this cast.
        String[] params = (String[]) objs;
        owner.loadRecordText(params[0]);
        // The what=0 message goes to loadedHandler 10 ms after loading has finished.
        owner.loadedHandler.sendEmptyMessageDelayed(0, 10);

        return null;
    }

    @Override
    protected final void onPostExecute(final Object obj)
    {

    }
}
