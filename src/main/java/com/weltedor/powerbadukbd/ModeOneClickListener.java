/*
 * Click handler that passes stone style 1 to the shared TimerView whenever its view is tapped.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeOneClickListener implements View.OnClickListener
{
    final TimerView board;

    ModeOneClickListener(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        board.setStoneStyle(1);
    }
}
