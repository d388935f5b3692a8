/*
 * Enters scoring: it shows a prompt, switches to result mode 2 with autoplay off, puts the canvas
 * in mark mode with the erase tool, redraws, and shows the built result on the edit panel.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class ScoringConfirmListener implements View.OnClickListener {
	final BoardView2 game;
	
	ScoringConfirmListener(BoardView2 game) {
		this.game = game;
	}
	
	@Override
	public final void onClick(View v) {
		game.statusText.setText("사석과 공배를 지정후,\n계가종료를 누르세요");
		// dead-stone marking mode
		game.game.setResultMode(2);
		game.game.setAutoPlay(false);
		game.boardCanvas.setMode(BoardView.modeMark);
		game.boardCanvas.setMarkLevel(BoardView.toolErase);
		game.boardCanvas.invalidate();
		game.editPanel.setMessage(game.game.buildResult());
	}
}
