/*
 * Dialog button listener that, on click, sets the activity's result to RESULT_OK and then has the
 * activity release its resources.
 */
package com.weltedor.powerbadukld;

import android.app.Activity;
import android.content.DialogInterface;

final class DialogConfirmListener implements DialogInterface.OnClickListener {

	final GiboActivity activity;

	DialogConfirmListener( GiboActivity aTarget )
	{
		activity = aTarget;
	}
	public final void onClick( DialogInterface dialog, int which )
	{		
		activity.setResult( Activity.RESULT_OK );
		activity.releaseResources();		
	}


}
