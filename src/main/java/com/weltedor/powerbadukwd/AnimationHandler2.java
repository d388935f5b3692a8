/*
 * Repeats a logo animation on the main menu: each delivered message clears queued message 0,
 * starts the owner's slide-out animation on its logo, and posts the next message, so one
 * scheduleRepeat call starts a loop that runs every 5000 ms.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

final class AnimationHandler2 extends Handler {
	
	final MainMenuView owner;
	
	AnimationHandler2( MainMenuView owner)
	{
		super();
		this.owner = owner;
	}

	public final void scheduleRepeat( int delay )
	{
		sendEmptyMessageDelayed(0, delay);
	}
	
	@Override
	public final void handleMessage( final Message msg )
	{
		// Clearing queued messages first keeps a single pending message, so an extra
		// scheduleRepeat call cannot stack a second, faster loop.
		removeMessages(0);
		owner.logo.startAnimation( owner.slideOutAnimation );
		scheduleRepeat(5000);
	}
}
