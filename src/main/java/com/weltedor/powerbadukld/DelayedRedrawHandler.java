/*
 * Handler that, on any message, clears queued what-0 messages and then has the owner board view
 * show its ad popup.
 */
package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

public final class DelayedRedrawHandler extends Handler {

	final ProblemBoardView owner;

	public DelayedRedrawHandler( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void handleMessage( Message msg )
	{
		removeMessages( 0 );
		owner.showAdPopup();
	};
}
