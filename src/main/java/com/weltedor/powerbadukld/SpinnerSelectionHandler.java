package com.weltedor.powerbadukld;

import android.os.Handler;
import android.os.Message;

/**
 * Handler that, on any message, moves the owner's list view to selectedIndex and then notifies the
 * adapter that its data changed.
 */
final class SpinnerSelectionHandler extends Handler {

	final ProblemBoardView owner;

	SpinnerSelectionHandler( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void handleMessage( Message msg )
	{
		owner.listView.setSelection( owner.selectedIndex );
		owner.adapter.notifyDataSetChanged();
	};
}
