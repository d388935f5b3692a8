/*
 * Drives a repeating logo animation on the owner panel. Once scheduleTick has been called, each
 * message starts the flip-out animation and queues the next tick.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler
extends Handler {
    final MenuPanel owner;

    AnimationHandler(MenuPanel menuPanel) {
        super();
        this.owner = menuPanel;
    }

    public final void scheduleTick(int delayMillis) {
        this.sendEmptyMessageDelayed(0, delayMillis);
    }

    public final void handleMessage(Message message) {
        // Clears any other queued tick first so repeated scheduling never stacks. Then it
        // re-queues itself 5000 ms later, so the cycle repeats every five seconds.
        this.removeMessages(0);
        this.owner.logoView.startAnimation(this.owner.flipOutAnimation);
        this.scheduleTick(5000);
    }
}
