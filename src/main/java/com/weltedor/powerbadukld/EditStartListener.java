/*
 * Switches the viewer from reading a record to editing it, starting at the current move. It backs
 * up the move list into GameView.history and swaps the info panels for the edit panel. It then
 * puts the game into mode 1 with limited play and shows the floating dialog near the bottom of the
 * page.
 */
package com.weltedor.powerbadukld;

import android.view.Gravity;
import android.view.View;
import com.weltedor.board2.Config;

final class EditStartListener implements View.OnClickListener{

	final GameView activity;
	EditStartListener(GameView view){
		activity = view;
	}

	public void onClick(View v) {
		// Editing starts only from game mode 0. In any other mode, only limitSound plays.
		if(activity.game.mode > 0)
			GameMenuLayout.gameHelper.playSound(SoundPlayer.limitSound);
		else{

			// savedMove marks where editing began, so GameView.replayAll can later rebuild the
			// board up to exactly this move.
			activity.game.boardState.savedMove = activity.game.boardState.moveNumber;
			activity.game.moveHistory.copyTo(activity.history);			

			activity.dialogMessage.setText("기보 편집후,\n사석지정을 누르세요");
			activity.moveCountView.setVisibility(View.INVISIBLE);
			activity.normalPanel.setVisibility(View.INVISIBLE);
			activity.scorePanel.setVisibility(View.INVISIBLE);
			activity.editPanel.setVisibility(View.VISIBLE);
			activity.editPanel.setMessage("");

			activity.game.setMode(1);
			activity.game.setLimited(true);
			// The board's placing color is set opposite to getTurnColor, the same rule refreshView
			// applies while play is limited.
			if(activity.game.getTurnColor() == Config.BLACK){
				activity.boardView.currentColor = Config.WHITE;
			}
			else{
				activity.boardView.currentColor = Config.BLACK;
			}
			
			activity.boardView.setMode(BoardView.TURN_FIRST);

			activity.updatePopupPosition();
			activity.dialogPopup.showAtLocation(
					activity, Gravity.NO_GRAVITY
					, (int)(230*activity.scale) + activity.offsetX
					, (int)(560*activity.scale) + activity.offsetY);
			activity.dialogPopup.update();

			// Scrolls the toolbar 68 scaled units to the right.
			activity.toolbarScroll.scrollTo((int)(68*activity.scale), 0);
		}	
	}
}
