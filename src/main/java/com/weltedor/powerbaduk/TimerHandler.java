/*
 * Drives the TimerView's once-a-second tick with delayed messages of what 0. start queues one
 * message a second ahead. Each delivery ticks the view and queues the next one while running is
 * set. stop removes any pending message.
 */
package com.weltedor.powerbaduk;

import android.os.Handler;
import android.os.Message;

public final class TimerHandler extends Handler {
    public boolean running;
    final TimerView owner;

    public TimerHandler(TimerView timerview) {
        running = false;
        owner = timerview;
    }

    // Ticks the owner once per second while running
    @Override
    public final void handleMessage(Message message) {
        removeMessages(0);
        owner.tick();
        if (running)
            start();
    }

    public final void start() {
        running = true;
        removeMessages(0);
        sendEmptyMessageDelayed(0, 1000L);
    }

    public final void stop() {
        removeMessages(0);
        running = false;
    }
}
