package com.weltedor.powerbaduk;

import android.view.View;

final class UndoListener3 implements android.view.View.OnClickListener
{
    final TimerView owner;

    UndoListener3(TimerView timerview)
    {
        owner = timerview;
    }

    @Override
    public final void onClick(View view)
    {
        // Only hides the panel; no sound plays and nothing else is called.
        owner.hidePanel();
    }
}
