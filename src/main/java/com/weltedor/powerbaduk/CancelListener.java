/*
 * Handles a dialog button press by returning at once; it changes no state and leaves any dismissal
 * to the dialog itself.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    final CounterActivity activity;

    CancelListener(CounterActivity activity)
    {
        this.activity = activity;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        return;
    }
}
