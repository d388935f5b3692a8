/*
 * Runs a self-repeating timer that starts the main panel's slide-out animation on its logo every
 * five seconds.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler2 extends Handler
{
    final MainPanel owner;

    public final void scheduleNext(int i)
    {
        sendEmptyMessageDelayed(0, i);
    }

    @Override
    public final void handleMessage(Message message)
    {
        // Dropping queued messages first keeps only a single pending timer.
        removeMessages(0);
        owner.logoView.startAnimation(owner.slideOutAnimation);
        scheduleNext(5000);
    }

    AnimationHandler2(MainPanel panel)
    {
        super();
        owner = panel;
    }
}
