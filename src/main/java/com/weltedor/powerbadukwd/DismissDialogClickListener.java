/*
 * Dialog button handler that dismisses the dialog it is attached to, whichever button index was
 * pressed, without touching the owning list view.
 */
package com.weltedor.powerbadukwd;

import android.content.DialogInterface;

final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    DismissDialogClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int button) {
        dialog.dismiss();
    }

    final ProblemListView owner;
}
