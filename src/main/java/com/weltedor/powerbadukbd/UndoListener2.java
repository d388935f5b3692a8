/*
 * Click handler that resets the whole board through resetBoard. The move sound plays only if moves
 * had been made, and it plays before the reset.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class UndoListener2 implements View.OnClickListener {

	final GameScreen2 owner;

	UndoListener2(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		if (owner.gameModel.board.moveNumber > 0)
			MenuPanel.soundPlayer.playSound(SoundPlayer.moveSound);

		owner.gameModel.resetBoard();
		owner.boardView.invalidate();
		owner.refreshStatus();
	}

}
