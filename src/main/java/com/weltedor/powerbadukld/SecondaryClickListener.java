package com.weltedor.powerbadukld;

import android.view.View;

/**
 * Click listener that forwards every click to advanceIfBehind on the owner board view.
 */
final class SecondaryClickListener implements View.OnClickListener {

	final ProblemBoardView owner;

	SecondaryClickListener( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void onClick( View view )
	{
		owner.advanceIfBehind();
	}	
}
