/*
 * Runs a repeating timer on the creating thread's looper that spins the owner's banner; each
 * message starts one spin and queues the next one 5000 ms later.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler extends Handler
{
	final MainMenuLayout owner;
	
	AnimationHandler(MainMenuLayout owner)
	{
		super();
		this.owner = owner;
	}

	public final void scheduleNext(int delay)
	{
		sendEmptyMessageDelayed(0, delay);
	}

	public final void handleMessage(Message msg)
	{

		removeMessages(0);
		owner.bannerImage.startAnimation(owner.spinAnimation);
		scheduleNext(5000);
	}
}
