package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener2022
    implements android.view.View.OnClickListener
{
    final CounterDialog owner;

    ModeClickListener2022(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void onClick(View view)
    {
        owner.buttonId = 2022;
        owner.updateDisplay();
    }
}
