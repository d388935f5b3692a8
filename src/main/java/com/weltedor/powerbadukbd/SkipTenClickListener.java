/*
 * Click handler that plays the move sound when moves remain, calls replayNext ten times in a row,
 * then redraws the board once and refreshes the counter from the model.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

/**
 * 10수 앞으로 가기 리스너 클래스
 */
final class SkipTenClickListener implements View.OnClickListener{
	
	final GameScreen2 owner;
	SkipTenClickListener(GameScreen2 owner){
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v){
		
		if(owner.gameModel.board.moveNumber < owner.gameModel.moves.size){
			SoundPlayer soundPlayer = MenuPanel.soundPlayer;
			soundPlayer.playSound(soundPlayer.moveSound);
		}
		
		// The sound check ran once before this loop, so a click with three moves left still makes
		// ten replayNext calls.
		for(int i = 0; i < 10; i++)
			owner.gameModel.replayNext();
		
		owner.boardView.invalidate();
		owner.refreshStatus();
	}
}
