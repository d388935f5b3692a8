/*
 * Dialog button handler that closes the dialog whichever button index is passed, without touching
 * the main panel it holds.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DismissDialogListener2 implements android.content.DialogInterface.OnClickListener
{
    final MainPanel owner;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }

    DismissDialogListener2(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
