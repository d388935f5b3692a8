/*
 * Fetches a text list for the picker's current nameCount on a background thread and appends its
 * lines to the picker's list on the main thread. onPreExecute opens the shared progress dialog,
 * doInBackground fetches and splits the text, and onPostExecute closes the dialog. List changes
 * and toasts are posted through a main-looper Handler, since only the main thread may touch views.
 * An empty result shows a toast instead of adding items.
 */
package com.weltedor.powerbadukbd;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

final class SecondSgfListLoadTask extends AsyncTask
{

    SecondSgfListLoadTask(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    private Void loadSecondSgfList()
    {
        // nameCount is read when the task runs, so a later click that changes it does not affect
        // this load.
        String s = PlayerPickerView.loadPlayerPages(screen.nameCount);
        if(!s.isEmpty())
            try
            {
                // The pattern is an escaped carriage return followed by a newline, so the text
                // splits on CRLF; "a.sgf", CRLF, "b.sgf" gives two lines.
                final String as[] = s.split("\\\r\n");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        // Each ".sgf" in a line is removed, not only a trailing one, then the line
                        // is trimmed; items are appended, and nothing here clears an earlier load.
                        for(int i = 0; i < as.length; i++)
                            screen.listItems.add(as[i].replace(".sgf", "").trim());

                        // Queued only after the loop, so the refresh sees every new item.
                        screen.refreshHandler.sendEmptyMessageDelayed(0, 10L);
                    }
                });
                return null;
            }
            catch(Exception exception)
            {
                if(screen.progressDialog.isShowing())
                    screen.progressDialog.dismiss();
                // A toast needs the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        Toast toast1 = Toast.makeText(screen.getContext(), "\ud1b5\uc2e0\uc5d0\ub7ec\uc785\ub2c8\ub2e4.\n\ud1b5\uc2e0\uc0c1\ud0dc\ub97c \ud655\uc778\ud6c4, \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694 !", 1);
                        toast1.setGravity(17, 0, 0);
                        toast1.show();
                    }
                });
            }
        else
        {
            if(screen.progressDialog.isShowing())
                screen.progressDialog.dismiss();
            // A toast needs the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    Toast toast = Toast.makeText(screen.getContext(), "\ud1b5\uc2e0\uc5d0\ub7ec\uc785\ub2c8\ub2e4.\n\ud1b5\uc2e0\uc0c1\ud0dc\ub97c \ud655\uc778\ud6c4, \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \uc8fc\uc138\uc694 !", 1);
                    toast.setGravity(17, 0, 0);
                    toast.show();
                }
            });
        }
        return null;
    }

    @Override
	protected final Object doInBackground(Object... aobj)
    {
        return loadSecondSgfList();
    }

    @Override
	protected final void onPostExecute(Object obj)
    {
        if(screen.progressDialog.isShowing())
            screen.progressDialog.dismiss();
    }

    @Override
	protected final void onPreExecute()
    {
        if(!screen.progressDialog.isShowing())
        {
            screen.progressDialog.setMessage("\ubaa9\ub85d\uc744 \ub2e4\uc6b4\ub85c\ub4dc\uc911\uc785\ub2c8\ub2e4.\n\uc7a0\uc2dc \uae30\ub2e4\ub824 \uc8fc\uc138\uc694...");
            screen.progressDialog.show();
        }
    }

    final PlayerPickerView screen;
}
