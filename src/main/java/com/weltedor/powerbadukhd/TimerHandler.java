/*
 * Drives the board's once-a-second tick. start() leaves at most one pending tick message, due in
 * 1000 ms, and each delivery calls tick() and re-arms while running is true.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

public final class TimerHandler extends Handler {
	final TimerView board;
	public boolean running = false;
	
	public TimerHandler(TimerView a) {
		board = a;
	}
	
	public final void stop() {
		removeMessages(0);
		running = false;
	}
	
	public final void start() {
		running = true;
		removeMessages(0);
		sendEmptyMessageDelayed(0, 1000);
	}
	
	@Override
	public void handleMessage(Message msg) {
		removeMessages(0);
		board.tick();
		// running is read after tick(), so a stop() made during the tick ends the chain.
		if (running) start();
	}
}
