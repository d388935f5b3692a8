/*
 * Click handler that advances the shown game by one recorded move, with the stone sound and a
 * redraw, only while moves remain; the info panel refreshes on every click.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class PassClickListener2 implements View.OnClickListener
{
	final GameScreen2 view;

	PassClickListener2 (GameScreen2 view)
	{
		this.view = view;
	}

	@Override
	public final void onClick (View button)
	{
		if(view.game.boardState.moveNumber<view.game.moveHistory.size){
			GameMenuLayout.gameHelper.playSound(SoundPlayer.stoneSound);
			view.game.replayNextMove();
			view.boardView.invalidate ();
		}
		view.updateInfo();
	}
}
