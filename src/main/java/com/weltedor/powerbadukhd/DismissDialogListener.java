/*
 * Positive-button handler for the network error dialog. It only dismisses the dialog and never
 * uses its owner view.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    final ProblemView owner;

    DismissDialogListener (ProblemView parent) {
        owner = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
