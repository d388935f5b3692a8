/*
 * Starts dead-stone marking from the current move. It saves the move position and the record,
 * shows an empty edit panel, sets result type 1, activates play, and opens the dead-stone popup
 * beside the board.
 */
package com.weltedor.powerbadukhd;

import android.view.Gravity;
import android.view.View;

import com.weltedor.go.GameConfig;

final class ScoreClickListener implements View.OnClickListener {

	final GoBoardView	board;

	ScoreClickListener(GoBoardView boardView) {
		board = boardView;
	}
	
	@Override
	public final void onClick(View view) {

		// Any non-zero result type blocks this, so marking cannot start again while type 1 or
		// higher is set.
		if (board.game.resultType > 0) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		// Snapshot that ViewModeClickListener and replayToEnd later use to restore this position.
		board.game.board.targetMove = board.game.board.moveCount;
		board.game.record.copyTo(board.moveRecord);

		board.messageView.setText("기보 편집후,\n사석지정을 누르세요");
		board.moveCounter.setVisibility(View.INVISIBLE);
		board.blackPanel.setVisibility(View.INVISIBLE);
		board.reviewPanel.setVisibility(View.INVISIBLE);

		board.editPanel.setVisibility(View.VISIBLE);
		board.editPanel.setMessage("");

		board.game.applyResult(1);
		board.game.setActive(true);

		if (board.game.currentColor() == GameConfig.blackStone) {
			board.boardView.playerColor = GameConfig.whiteStone;
		} else {
			board.boardView.playerColor = GameConfig.blackStone;
		}

		board.boardView.setMode(BoardView.HINT_LOW);

		board.updateLayoutOffsets();

		// Example: with scale 1 and offsets of 0, the popup opens at (230, 560); the offsets shift
		// it by the layout's margin inside the window.
		board.deadStonePopup.showAtLocation(board, Gravity.NO_GRAVITY,
				(int) (230 * board.scale) + board.offsetX,
				(int) (560 * board.scale) + board.offsetY);
		
		board.deadStonePopup.update();

		// Scrolls the button bar 68 units to the right, bringing later buttons into view.
		board.scrollView.scrollTo((int) (68 * board.scale), 0);
	}

}
