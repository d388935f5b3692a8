package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

/**
 * Dialog button handler that ends the MakegiboActivity it was built with, whichever button is
 * pressed.
 */
final class FinishDialogListener implements DialogInterface.OnClickListener
{
  final MakegiboActivity activity;
  
	FinishDialogListener(MakegiboActivity activity) {
		super();
		this.activity = activity;
	}

public final void onClick(final DialogInterface dialog, final int which)
  {
		activity.finish();
  }
}
