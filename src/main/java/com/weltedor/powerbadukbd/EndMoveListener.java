package com.weltedor.powerbadukbd;

import android.view.View;

final class EndMoveListener implements View.OnClickListener {
	final BoardView2 owner;
	EndMoveListener(BoardView2 owner){this.owner=owner;}
	public final void onClick(View v){
		// Sound plays only if moves remain; the loop then replays every remaining move up to
		// totalMoves.
		if(owner.gameState.board.currentMove < owner.gameState.moves.totalMoves){AppConfig.soundPlayer.playSound(AppConfig.soundPlayer.soundIndex2);}
		for(int i=owner.gameState.board.currentMove;i<owner.gameState.moves.totalMoves;i++){
			owner.gameState.replayNext();
		}
		owner.boardCanvas.invalidate(); owner.updateCounter();
	}
}//EndMoveListener
