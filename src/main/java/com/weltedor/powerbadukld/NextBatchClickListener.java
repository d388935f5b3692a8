/*
 * Click listener that moves the board forward up to ten moves through playNextMove, then redraws
 * the board view and refreshes the counter once.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class NextBatchClickListener implements View.OnClickListener {

	final ProblemBoardView owner;

	NextBatchClickListener( ProblemBoardView aTarget )
	{
		owner = aTarget;
	}

	public final void onClick( View view )
	{
		// Both sides subtract totalMoves, so this reduces to moveNumber < size. For example,
		// moveNumber 12, totalMoves 10 and size 15 give 2 < 5, so the sound plays and the loop
		// runs three times.
		if ( ( owner.game.boardState.moveNumber - owner.game.moveHistory.totalMoves ) < ( owner.game.moveHistory.size - owner.game.moveHistory.totalMoves ) )
		{
			SoundPlayer.playSound( SoundPlayer.moveSound );
		}
		// advances up to 10 moves, stopping at the last move of the record
		for ( int i = 0; i < 10 && (owner.game.boardState.moveNumber - owner.game.moveHistory.totalMoves ) < ( owner.game.moveHistory.size - owner.game.moveHistory.totalMoves ); i++)
		{
			owner.playNextMove( false );
		}		
		owner.gameBoardView.invalidate();		
		owner.refreshCounter();			
	}	
}
