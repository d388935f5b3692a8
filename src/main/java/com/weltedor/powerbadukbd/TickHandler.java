/*
 * Drives the timer's one-second tick: start schedules a message after 1000 ms, and each message
 * calls tick on the board, then reschedules while running stays true.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class TickHandler extends Handler
{
    final TimerView board;
    public boolean running = false;

    public TickHandler(TimerView timerView)
    {
        board = timerView;
    }

    public final void stop()
    {
        removeMessages(0);
        running = false;
    }

    public final void start()
    {
        running = true;
        // Clearing any pending message first keeps at most one tick queued when start is called
        // repeatedly.
        removeMessages(0);
        sendEmptyMessageDelayed(0, 1000L);
    }

    public final void handleMessage(Message message)
    {
        removeMessages(0);
        board.tick();

        // Reschedule the next one-second tick while running
        if (running)
        {
            start();
        }
    }
}
