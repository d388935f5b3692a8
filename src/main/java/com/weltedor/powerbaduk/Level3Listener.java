/*
 * Click handler that passes the fixed value 3 to the TimerView's onColorSelected and ignores the
 * clicked view.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class Level3Listener implements android.view.View.OnClickListener
{
    final TimerView owner;

    Level3Listener(TimerView timerview)
    {
        owner = timerview;
    }

    @Override
    public final void onClick(View view)
    {
        owner.onColorSelected(3);
    }
}
