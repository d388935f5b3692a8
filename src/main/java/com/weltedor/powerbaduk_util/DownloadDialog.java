/*
 * Progress dialog preset for downloads: spinner style, indeterminate progress and a fixed waiting
 * message. The back key cannot dismiss it.
 */
package com.weltedor.powerbaduk_util;

import android.app.ProgressDialog;
import android.content.Context;

public final class DownloadDialog extends ProgressDialog
{
    public DownloadDialog(Context context)
    {
        super(context);
        setProgressStyle(0);
        setIndeterminate(true);
        setMessage(" Downloading ... \n\n Please wait !!!");
        setCancelable(false);
    }
}
