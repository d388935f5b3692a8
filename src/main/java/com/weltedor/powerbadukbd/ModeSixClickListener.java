/*
 * Click handler that passes stone style 6 to the shared TimerView whenever its view is tapped.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeSixClickListener implements View.OnClickListener
{
    final TimerView board;

    ModeSixClickListener(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        board.setStoneStyle(6);
    }
}
