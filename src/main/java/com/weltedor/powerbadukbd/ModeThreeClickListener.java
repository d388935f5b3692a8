/*
 * Click handler that passes stone style 3 to the shared TimerView whenever its view is tapped.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeThreeClickListener implements View.OnClickListener
{
    final TimerView board;

    ModeThreeClickListener(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        board.setStoneStyle(3);
    }
}
