/*
 * Leaves editing: it copies editBuffer into the move list, closes the popup, clears result mode,
 * autoplay and marking, replays all moves, shows the board and info views, hides the edit and
 * branch panels, and scrolls to the start.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class NewGameListener implements View.OnClickListener {
	final BoardView2 game;
	
	NewGameListener(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(View v) {
		game.game.moveList.copyFrom(game.editBuffer);
		game.editPopup.dismiss();
		game.game.setResultMode(0);
		game.game.setAutoPlay(false);
		game.boardCanvas.setMarkLevel(BoardView.toolNone);
		game.replayAll();
		game.boardCanvas.invalidate();
		game.boardPanel.setVisibility(View.VISIBLE);
		game.infoLabel.setVisibility(View.VISIBLE);
		game.editPanel.setVisibility(View.INVISIBLE);
		game.branchPanel.setVisibility(View.INVISIBLE);
		game.scrollBar.scrollTo(0, 0);
	}
}
