package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Button handler; all behaviour lives in rewindToStart on the board.
 */
final class ExecuteClickListener implements View.OnClickListener {

	final ProblemBoardView owner;

	ExecuteClickListener( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void onClick( View view )
	{
		owner.rewindToStart();
	}
}
