/*
 * Dialog button handler that only closes the dialog it belongs to.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class DismissClickListener
implements DialogInterface.OnClickListener {
    final MenuPanel owner;

    DismissClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    /**
     * The which argument is ignored, so any button wired here just dismisses.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
