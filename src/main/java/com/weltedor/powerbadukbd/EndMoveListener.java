/*
 * Jumps to the final recorded move: plays the move sound once if any moves remain, replays each
 * remaining move silently, then redraws the board and refreshes the counter.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class EndMoveListener implements View.OnClickListener {
	final BoardView2 owner;
	EndMoveListener(BoardView2 owner){this.owner=owner;}
	public final void onClick(View v){
		if(owner.gameState.board.moveNumber < owner.gameState.moves.size){MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.moveSound);}
		for(int i=owner.gameState.board.moveNumber;i<owner.gameState.moves.size;i++){
			owner.gameState.replayNext();
		}
		owner.boardCanvas.invalidate(); owner.updateCounter();
	}
}//EndMoveListener
