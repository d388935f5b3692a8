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
		// Subtracting startMove on both sides leaves moveNumber < totalMoves. At the end no sound
		// plays, unlike the limit sound when stepping back.
		if ( ( owner.game.cursor.moveNumber - owner.game.record.startMove ) < ( owner.game.record.totalMoves - owner.game.record.startMove ) )
		{
			SoundPlayer.playSound( SoundPlayer.moveSound );
		}
		// advances up to 10 moves, stopping at the last move of the record
		for ( int i = 0; i < 10 && (owner.game.cursor.moveNumber - owner.game.record.startMove ) < ( owner.game.record.totalMoves - owner.game.record.startMove ); i++)
		{
			owner.playNextMove( false );
		}		
		owner.boardView.invalidate();		
		owner.refreshCounter();			
	}	
}
