/*
 * Click listener that calls stepBack(true) on the owner board and then refreshes its move counter.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class NextMoveClickListener implements View.OnClickListener {

	final ProblemBoardView owner;

	NextMoveClickListener( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void onClick( View view )
	{
		owner.stepBack( true );		
		owner.refreshCounter();			
	}	
}
