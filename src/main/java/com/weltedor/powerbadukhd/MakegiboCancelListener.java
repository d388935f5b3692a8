/*
 * Dialog button handler for MakegiboActivity whose click does nothing, leaving the activity open.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class MakegiboCancelListener
    implements android.content.DialogInterface.OnClickListener
{

    final MakegiboActivity activity;

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }

    MakegiboCancelListener(MakegiboActivity activity1)
    {
        super();
        activity = activity1;
    }
}
