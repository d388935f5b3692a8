/*
 * Dialog button handler that finishes the Makegibo activity, closing that screen and returning to
 * whichever screen started it.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class MakegiboOkListener
implements DialogInterface.OnClickListener {
    final MakegiboActivity activity;

    MakegiboOkListener(MakegiboActivity makegiboActivity) {
        this.activity = makegiboActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.finish();
    }
}
