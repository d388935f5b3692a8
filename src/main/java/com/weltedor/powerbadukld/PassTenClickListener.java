/*
 * Click handler that calls replayNextMove ten times without checking the record's end, plays
 * moveSound once if moves remained beforehand, then redraws the board and refreshes the info
 * panel.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class PassTenClickListener implements View.OnClickListener
{
	final GameScreen2 view;

	PassTenClickListener (GameScreen2 view)
	{
		this.view = view;
	}

	@Override
	public final void onClick (View button)
	{
		if(view.game.boardState.moveNumber<view.game.moveHistory.size){
			GameMenuLayout.gameHelper.playSound(SoundPlayer.moveSound);
		}
		for(int i=0; i<10; i++){
			view.game.replayNextMove();
		}
		view.boardView.invalidate ();
		view.updateInfo();
	}
}
