package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that, on any message, rebuilds the owner's problem list, shows it, and restores the
 * selection, in that order.
 */
final class RefreshHandler extends Handler {

	final ProblemBoardView owner;

	RefreshHandler( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void handleMessage( Message msg )
	{
		owner.refreshProblemList();
		owner.showProblemList();
		owner.restoreSelection();
	};
}
