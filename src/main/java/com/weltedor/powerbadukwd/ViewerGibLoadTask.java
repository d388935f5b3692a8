/*
 * Runs the owner's loadGibFile on a background thread, then posts what=0 to loadedHandler 10 ms
 * later so the GoBoardView knows loading has finished.
 */
package com.weltedor.powerbadukwd;

import android.os.AsyncTask;

final class ViewerGibLoadTask extends AsyncTask<Object, Object, Object>
{
    final GoBoardView owner;
    ViewerGibLoadTask(final GoBoardView owner)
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
        // The caller must pass a String[] whose first element is the argument for loadGibFile. Any
        // other runtime array type fails this cast.
        String[] params = (String[]) objs;
        owner.loadGibFile(params[0]);
        // Posted only after loadGibFile returns, with a 10 ms delay.
        owner.loadedHandler.sendEmptyMessageDelayed(0, 10);

        return null;
    }

    @Override
    protected final void onPostExecute(final Object obj)
    {

    }
}
