/*
 * On any click, stores 2021 in the dialog's lastPage and only then calls reloadFromPopup2; the
 * clicked view is ignored.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener2021
    implements android.view.View.OnClickListener
{
    final CounterDialog owner;

    ModeClickListener2021(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void onClick(View view)
    {
        owner.lastPage = 2021;
        owner.reloadFromPopup2();
    }
}
