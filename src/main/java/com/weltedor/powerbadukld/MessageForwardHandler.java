package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that, on any message, clears queued what-0 messages and has the owner's activity show
 * its exit dialog.
 */
public final class MessageForwardHandler extends Handler {

	final ProblemBoardView owner;

	public MessageForwardHandler( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void handleMessage( Message msg )
	{
		removeMessages( 0 );
		owner.activity.showExitDialog();
	};
}
