/*
 * Spinner-style progress dialog with no measured progress and a fixed download message.
 * setCancelable(false) keeps the back key from closing it.
 */
package com.weltedor.ui4;

import android.app.ProgressDialog;
import android.content.Context;

public final class DownloadDialog extends ProgressDialog
{
	public DownloadDialog(Context context)
	{
		super(context);

		setProgressStyle(ProgressDialog.STYLE_SPINNER);
		setIndeterminate(true);
		setMessage(" Downloading ... \n\n Please wait !!!");
		setCancelable(false);
	}
}
