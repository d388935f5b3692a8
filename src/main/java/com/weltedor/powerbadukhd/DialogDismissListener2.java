/*
 * A dialog button handler that closes the dialog it was pressed on, whatever button was pressed.
 * It keeps a reference to the owning PowerBadukView.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DialogDismissListener2
    implements android.content.DialogInterface.OnClickListener
{
    DialogDismissListener2(PowerBadukView owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }
    final PowerBadukView owner;
}
