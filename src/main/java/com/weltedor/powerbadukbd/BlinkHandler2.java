/*
 * Each message restarts the picker's spinner animation and queues the next message 5000 ms later,
 * so one call to scheduleNextBlink starts an endless repeating cycle.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class BlinkHandler2 extends Handler
{

	BlinkHandler2(PlayerPickerView listview)
    {
        super();
        screen = listview;
    }

    public final void scheduleNextBlink(int i)
    {
        sendEmptyMessageDelayed(0, i);
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Dropping pending messages first keeps at most one blink queued, even if
        // scheduleNextBlink was called more than once.
        removeMessages(0);
        screen.spinner.startAnimation(screen.spinAnimation);
        scheduleNextBlink(5000);
    }

    final PlayerPickerView screen;
}
