/*
 * A spinner progress dialog with a fixed downloading message that the user cannot cancel, so the
 * caller must dismiss it.
 */
package com.weltedor.ui3;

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
