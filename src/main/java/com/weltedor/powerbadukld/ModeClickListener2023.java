package com.weltedor.powerbadukld;

import android.view.View;

final class ModeClickListener2023
    implements android.view.View.OnClickListener
{
    final CounterDialog owner;

    ModeClickListener2023(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    @Override
    public final void onClick(View view)
    {
        owner.buttonId = 2023;
        owner.updateDisplay();
    }
}
