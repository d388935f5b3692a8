/*
 * Dialog button handler for the Makegibo screen whose click does nothing, so pressing the button
 * only closes the dialog as its buttons normally do.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class MakegiboCancelListener
implements DialogInterface.OnClickListener {
    final MakegiboActivity activity;

    MakegiboCancelListener(MakegiboActivity makegiboActivity) {
        this.activity = makegiboActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
