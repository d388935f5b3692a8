/*
 * Drives a CountdownView once per second: start queues message 0 a second ahead, each delivery
 * calls tick and queues the next while running is true, and stop clears both.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class TimerHandler extends Handler {

	final CountdownView owner;

	public boolean running = false;
	
	public TimerHandler(CountdownView owner) {
	
		this.owner = owner;
	}
	
	public void stop() {

		removeMessages(0);
		running = false;
	}

	public void start() {

		running = true;
		removeMessages(0);
		sendEmptyMessageDelayed(0, 1000);
	}
	
	@Override
	public void handleMessage(Message msg) {
		
		removeMessages(0);
		
		owner.tick();
		
		if(running) {
			
			start();
		}
	}
}
