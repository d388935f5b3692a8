/*
 * Dialog button listener with an empty body, so pressing its button just lets the dialog close as
 * it does by default.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class GiboNoOpListener implements DialogInterface.OnClickListener
{
	final Gibo2Activity activity;

	GiboNoOpListener(Gibo2Activity act)
	{
		activity = act;
	}

	public final void onClick(DialogInterface arg0, int arg1)
	{
	}
}
