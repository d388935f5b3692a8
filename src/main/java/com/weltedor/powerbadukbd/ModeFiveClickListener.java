/*
 * Click handler that passes stone style 5 to the shared TimerView whenever its view is tapped.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeFiveClickListener implements View.OnClickListener
{
    final TimerView board;

    ModeFiveClickListener(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        board.setStoneStyle(5);
    }
}
