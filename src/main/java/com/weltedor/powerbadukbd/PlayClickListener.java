/*
 * Click handler that plays a click sound and pauses the shared TimerView, or plays only the limit
 * sound once the board has finished.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class PlayClickListener implements View.OnClickListener
{
    final TimerView board;

    PlayClickListener(TimerView timerView)
    {
        board = timerView;
    }

    public final void onClick(View view)
    {
        if (board.finished)
        {
            MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.limitSound);
        }
        else
        {
            MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.clickSound);
            board.pause();
        }
    }
}
