/*
 * Click listener that steps the board back up to ten moves through stepBack, then redraws the
 * board view and refreshes the counter once.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class PreviousBatchClickListener implements View.OnClickListener {

	final ProblemBoardView owner;

	PreviousBatchClickListener( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void onClick( View view )
	{
		// At the record's starting move the limit sound plays instead, and the loop below makes no
		// steps.
		if ( owner.game.boardState.moveNumber > owner.game.moveHistory.totalMoves )
		{
			SoundPlayer.playSound( SoundPlayer.moveSound );
		}
		else
		{
			SoundPlayer.playSound( SoundPlayer.limitSound );
		}
		// steps back up to 10 moves, stopping at the first move of the record
		for ( int i = 0; i < 10 && owner.game.boardState.moveNumber > owner.game.moveHistory.totalMoves; i++)
		{
			owner.stepBack( false );
		}		
		owner.gameBoardView.invalidate();		
		owner.refreshCounter();		
	}	
}
