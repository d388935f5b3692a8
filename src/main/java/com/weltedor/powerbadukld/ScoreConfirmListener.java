/*
 * Enters counting: it sets game mode 2 without the limit, board mode second and turn level third.
 * The dialog tells the user to mark dead stones and neutral points, and the edit panel shows the
 * current result text.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class ScoreConfirmListener implements View.OnClickListener {
	final GameView owner;

	ScoreConfirmListener(GameView act) {
		owner = act;
	}

	public final void onClick(View v) {
		owner.dialogMessage.setText("사석과 공배를 지정후,\n계가종료를 누르세요");
		owner.game.setMode(2);
		owner.game.setLimited(false);
		owner.boardView.setMode(BoardView.MODE_SECOND);
		owner.boardView.setLevel(BoardView.TURN_THIRD);
		owner.boardView.invalidate();
		owner.editPanel.setMessage(owner.game.getResultText());
	}
}
