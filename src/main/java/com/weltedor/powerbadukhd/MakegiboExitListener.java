/*
 * Dialog button handler that finishes the MakegiboActivity it holds, whichever button index is
 * passed.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class MakegiboExitListener
    implements android.content.DialogInterface.OnClickListener
{

    final MakegiboActivity activity;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // This closes the whole screen, not only the dialog.
        activity.finish();
    }

    MakegiboExitListener(MakegiboActivity activity1)
    {
        super();
        activity = activity1;
    }
}
