package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

/**
 * Dialog button handler that does nothing, so pressing its button leaves MakegiboActivity running.
 */
final class NoOpDialogListener implements DialogInterface.OnClickListener
{
  final MakegiboActivity activity;

	NoOpDialogListener(MakegiboActivity activity) {
		super();
		this.activity = activity;
	}

public final void onClick(final DialogInterface dialog, final int which)
  {
  }
}
