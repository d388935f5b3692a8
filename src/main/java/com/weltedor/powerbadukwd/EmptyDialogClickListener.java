/*
 * Dialog button handler whose onClick does nothing, so any dialog button wired to it runs no code
 * of its own.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    EmptyDialogClickListener(CounterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
    }

    final CounterActivity activity;
}
