/*
 * Dialog button listener that takes no action on click, so choosing it leaves the activity running
 * as it was.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener  {
    final MakegiboActivity activity;

    DismissDialogListener2( MakegiboActivity activity ) { this.activity = activity;  }

    public final void onClick( DialogInterface dialog, int which ) {
        // ignore event
    }
}
