/*
 * Sets up, at construction, a spinner progress dialog with no progress value and a fixed message.
 */
package com.weltedor.ui;

import android.app.ProgressDialog;
import android.content.Context;

/** Spinner dialog shown while downloading */
public final class DownloadDialog extends ProgressDialog
{
	public DownloadDialog(Context context)
	{
		super(context);
		setProgressStyle(ProgressDialog.STYLE_SPINNER);
		setIndeterminate(true);
		setMessage(" Downloading ... \n\n Please wait !!!");
		// The back key cannot cancel it, so it stays up until code dismisses it.
		setCancelable(false);
	}
}
