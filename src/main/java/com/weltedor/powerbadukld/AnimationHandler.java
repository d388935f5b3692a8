/*
 * After scheduleAnimation's delay, starts the owner's flipAnimation on bannerView, then repeats it
 * every 5000 ms.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler extends Handler
{
    final CounterDialog owner;

    AnimationHandler(CounterDialog counterdialog)
    {
        owner = counterdialog;
    }

    public final void scheduleAnimation(int delayMillis)
    {
        sendEmptyMessageDelayed(0, delayMillis);
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Clears queued loop messages, so repeated scheduleAnimation calls do not run parallel
        // loops.
        removeMessages(0);
        owner.bannerView.startAnimation(owner.flipAnimation);
        scheduleAnimation(5000);
    }
}
