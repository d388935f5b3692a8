/*
 * Click handler that passes the fixed value 4 to the TimerView's onColorSelected and ignores the
 * clicked view.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class Level4Listener implements android.view.View.OnClickListener
{
    final TimerView owner;

    Level4Listener(TimerView timerview)
    {
        owner = timerview;
    }

    @Override
    public final void onClick(View view)
    {
        owner.onColorSelected(4);
    }
}
