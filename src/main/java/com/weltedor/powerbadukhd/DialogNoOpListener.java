/*
 * A dialog button handler, built for a CounterActivity, whose onClick body is empty, so pressing
 * the button runs no code of its own.
 */
package com.weltedor.powerbadukhd;

import android.content.DialogInterface;

final class DialogNoOpListener
    implements android.content.DialogInterface.OnClickListener
{
    final CounterActivity activity;
    
    DialogNoOpListener(CounterActivity activity)
    {
       this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
    }
}
