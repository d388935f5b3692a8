package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class GiboRetryListener implements DialogInterface.OnClickListener
{
	final Gibo2Activity activity;

	GiboRetryListener(Gibo2Activity act)
	{
		activity = act;
	}

	/**
	 * Only calls releaseAndFinish. The dialog closes on its own after the press.
	 */
	public final void onClick(DialogInterface arg0, int arg1)
	{
		activity.releaseAndFinish();
	}
}
