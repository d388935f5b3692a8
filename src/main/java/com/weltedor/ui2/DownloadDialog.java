/*
 * Spinner progress dialog with a fixed downloading message and no progress figure, which the user
 * cannot dismiss.
 */
package com.weltedor.ui2;

import android.app.ProgressDialog;
import android.content.Context;

public final class DownloadDialog extends ProgressDialog{
	public DownloadDialog(Context context){
		super(context);
        setProgressStyle(ProgressDialog.STYLE_SPINNER);
        setIndeterminate(true);
        setMessage(" Downloading ... \n\n Please wait !!!");
        setCancelable(false);
	}
}
