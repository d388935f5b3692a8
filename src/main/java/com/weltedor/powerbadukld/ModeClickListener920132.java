/*
 * On any click, stores 920132 in the dialog's lastPage and only then calls reloadFromPopup1; the
 * clicked view is ignored.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener920132
    implements android.view.View.OnClickListener
{
    final CounterDialog owner;

    ModeClickListener920132(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void onClick(View view)
    {
        owner.lastPage = 920132;
        owner.reloadFromPopup1();
    }
}
