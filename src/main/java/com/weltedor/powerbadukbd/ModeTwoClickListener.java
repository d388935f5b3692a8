/*
 * Click handler that passes stone style 2 to the shared TimerView whenever its view is tapped.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeTwoClickListener implements View.OnClickListener
{
    final TimerView board;

    ModeTwoClickListener(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        board.setStoneStyle(2);
    }
}
