/*
 * On any click, stores 920121 in the dialog's lastPage and only then calls reloadFromPopup1; the
 * clicked view is ignored.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener920121
    implements android.view.View.OnClickListener
{
    final CounterDialog owner;

    ModeClickListener920121(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void onClick(View view)
    {
        owner.lastPage = 920121;
        owner.reloadFromPopup1();
    }
}
