/*
 * Click handler that, while moves remain in the loaded record, plays the stone sound and replays
 * one move on the shared model, then always refreshes the move counter.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * 1수 앞으로 가기 리스너 클래스
 */
final class NextMoveClickListener implements View.OnClickListener{
	final GameScreen2 owner;
	NextMoveClickListener(GameScreen2 owner){this.owner = owner;}
	@Override
	public final void onClick(View v){
		// moveNumber equal to size means the end was reached; the counter below is refreshed even
		// then.
		if(owner.gameModel.board.moveNumber < owner.gameModel.moves.size){
			SoundPlayer soundPlayer = MenuPanel.soundPlayer;
			soundPlayer.playSound(soundPlayer.stoneSound);			
			owner.gameModel.replayNext();
			owner.boardView.invalidate();
		}
		owner.refreshStatus();
	}
}
