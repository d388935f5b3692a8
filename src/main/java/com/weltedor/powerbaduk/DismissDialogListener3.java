/*
 * Dialog click listener that closes its dialog on any button press, keeping the GameActivity2
 * passed at construction.
 */
package com.weltedor.powerbaduk;

import android.content.DialogInterface;

final class DismissDialogListener3 implements DialogInterface.OnClickListener {
	/**
	 * Final, so it is assigned once in the constructor.
	 */
	final GameActivity2 owner;

    DismissDialogListener3(GameActivity2 owner)
    {
        this.owner = owner;
        return;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Closes the dialog whichever button was pressed.
        dialog.dismiss();
        return;
    }
}
