/*
 * Restores moveHistory from owner.history before the replay. It then closes the dialog, returns to
 * mode 0 without the limit, clears the turn level and replays everything. Finally it redraws,
 * shows the normal panel and move count, hides the edit and score panels, and scrolls the toolbar
 * back to its start.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class NewGameClickListener implements View.OnClickListener {
	final GameView owner;

	NewGameClickListener(GameView act) {
		owner = act;
	}

	public final void onClick(View v) {
		owner.game.moveHistory.copyFrom(owner.history);
		owner.dialogPopup.dismiss();
		owner.game.setMode(0);
		owner.game.setLimited(false);
		owner.boardView.setLevel(BoardView.TURN_NONE);
		owner.replayAll();
		owner.boardView.invalidate();
		owner.refreshView();
		owner.normalPanel.setVisibility(View.VISIBLE);
		owner.moveCountView.setVisibility(View.VISIBLE);
		owner.editPanel.setVisibility(View.INVISIBLE);
		owner.scorePanel.setVisibility(View.INVISIBLE);
		owner.toolbarScroll.scrollTo(0, 0);
	}

}
