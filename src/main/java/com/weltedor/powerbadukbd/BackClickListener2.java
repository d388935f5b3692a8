/*
 * Click handler that calls hide on the shared TimerView whenever its view is tapped.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener
{
    final TimerView board;

    BackClickListener2(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        board.hide();
    }
}
