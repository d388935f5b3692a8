/*
 * Fetches the file list for the owner dialog's currentPage off the UI thread and appends each
 * line, without ".sgf", to owner.items; LoadTriggerHandler starts it. onPreExecute opens
 * downloadDialog, doInBackground fetches and posts results or error toasts to the main looper, and
 * onPostExecute closes the dialog.
 */
package com.weltedor.powerbadukld;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

final class ParseListTask extends AsyncTask {

    final CounterDialog owner;

    ParseListTask(final CounterDialog aFlatDialog) {
        owner = aFlatDialog;
    }

    private final Void parseFileList() {
        String folderStr = CounterDialog.loadListPage(owner.currentPage);
        // An empty response never reaches the split and ends in the same dismiss-and-toast path as
        // a thrown exception.
        if (! folderStr.isEmpty()) {
            try {
                // The backslash escapes the carriage return, so the pattern matches CRLF only:
                // "x.sgf\r\ny.sgf" yields two items, and a bare line feed does not split.
                final String[] folders = folderStr.split("\\\r\n");
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        for (int i = 0; i < folders.length; i++) {
                            // Plain replace with no regex: every literal ".sgf" is cut and then
                            // spaces are trimmed, so "x.sgf " becomes "x".
                            owner.items.add(folders[i].replace(".sgf", "").trim());
                        }
                        // Message 0 goes out 10 ms after the last item is added, once per batch.
                        owner.refreshHandler.sendEmptyMessageDelayed(0, 10);
                    }
                });
                return null;
            }
            catch (Exception e) {
                if (owner.downloadDialog.isShowing()) {
                    owner.downloadDialog.dismiss();
                }
                String message = "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !";
                // A toast needs the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        Toast toast = Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                });
            }
        } else {
            if (owner.downloadDialog.isShowing()) {
                owner.downloadDialog.dismiss();
            }
            String message = "통신에러입니다.\n통신상태를 확인후, 다시 시도해 주세요 !";
            // A toast needs the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    Toast toast = Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
         // The string passed by LoadTriggerHandler is never read.
         return parseFileList();
    }

    @Override
    protected final void onPostExecute(Object result) {
        if (owner.downloadDialog.isShowing()) owner.downloadDialog.dismiss();
    }

    @Override
    protected final void onPreExecute() {
        // If the dialog is already up, neither its message nor its visibility is touched.
        if (! owner.downloadDialog.isShowing()) {
            owner.downloadDialog.setMessage("목록을 다운로드중입니다.\n잠시 기다려 주세요...");
            owner.downloadDialog.show();
        }
    }

}
