/*
 * Downloads text from the activity's dataPath on a background thread, Base64-decodes it and hands
 * it to the GoBoardView to rebuild the board. An empty response counts as a communication failure:
 * the progress dialog is closed if it is showing, and a centered Korean error toast is posted.
 */
package com.weltedor.powerbadukwd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.weltedor.board3.Base64Decoder;
import com.weltedor.ui3.ToastHelper;

final class FetchResultTask extends AsyncTask<Object, Object, Object>
{
    final GoBoardView owner;
    /**
     * Replaced by the download result. readTextFromUrl must not return null, because isEmpty is
     * called on its result.
     */
    String response = "";

    FetchResultTask(final GoBoardView owner)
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

        this.response = owner.readTextFromUrl(owner.activity.dataPath);
        if(response.isEmpty())
        {
            if (owner.progressDialog.isShowing())
            {
                owner.progressDialog.dismiss();
            }
            // doInBackground runs off the main thread, so the toast is posted through a Handler
            // bound to the main Looper.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    ToastHelper.showCenteredToast(owner.getContext(), "통신 오류입니다!\n통신상태를 확인 후, 다시 시도해 주세요!");
                }
            });
        }
        else
        {
            // Non-empty responses are Base64-decoded before being handed to updateBoardInBackground.
            String content = Base64Decoder.decode(response);
            owner.updateBoardInBackground(content);
        }

        return null;
    }

    @Override
    protected final void onPostExecute(final Object obj)
    {

    }
}
