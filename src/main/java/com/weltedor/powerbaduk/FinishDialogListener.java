/*
 * Dialog button listener that finishes the given activity whichever button index it receives,
 * closing that screen.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener  {
    final MakegiboActivity activity;

    FinishDialogListener( MakegiboActivity activity ) { this.activity = activity;  }

    public final void onClick( DialogInterface dialog, int which ) {
        // finish the activity.
        activity.finish();
    }
}
