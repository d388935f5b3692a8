/*
 * Drives a once-per-second tick on the owning CounterView: startTimer posts a delayed message,
 * handleMessage calls tick and reposts while running is true, and stopTimer clears both.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class RepeatTimerHandler extends Handler 
{
	public boolean running = false;
	final CounterView owner;
	
	public RepeatTimerHandler(final CounterView owner) {
	    super();
	    this.owner = owner;
	}
	
	public final void stopTimer() {
		removeMessages(0); 
		running = false; 
	}
	
	public final void startTimer() { 
		running = true;
	    // Clearing first keeps at most one tick pending, so repeated starts don't speed the clock
	    // up.
	    removeMessages(0); 
	    sendEmptyMessageDelayed(0, 1000);
	}
	
    public final void handleMessage(Message msg) {
        removeMessages(0);
    	owner.tick();
        if ( running == true ) {
            startTimer();
        }
    }
}
