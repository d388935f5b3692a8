/*
 * Click handler that starts the shared TimerView when it is paused or not yet started; once the
 * board has finished, a tap only plays the limit sound from the MenuPanel sound player instead.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ModeClickListener implements View.OnClickListener
{
    final TimerView board;

    ModeClickListener(TimerView timerView)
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
            if (board.paused)
            {
                board.start();
            }

            if (!board.started)
            {
                board.start();
            }
        }
    }
}
