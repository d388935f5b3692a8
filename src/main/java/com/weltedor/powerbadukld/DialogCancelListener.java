/*
 * Dialog button listener that keeps the activity but performs no action when clicked.
 */
package com.weltedor.powerbadukld;

import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {

	final GiboActivity activity;

	DialogCancelListener( GiboActivity aTarget )
	{
		activity = aTarget;
	}
	public final void onClick( DialogInterface dialog, int which )
	{		
	}


}
