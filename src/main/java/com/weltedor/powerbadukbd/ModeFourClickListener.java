/*
 * Click handler that passes stone style 4 to the shared TimerView whenever its view is tapped.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeFourClickListener implements View.OnClickListener
{
    final TimerView board;

    ModeFourClickListener(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        board.setStoneStyle(4);
    }
}
