/*
 * Toggles try-out play. Switching it on backs up the record into GameView.history, cuts
 * moveHistory.size to the current move and calls releaseSources. Switching it off copies the
 * backup back and replays up to savedMove. Each switch also updates the button state and shows a
 * toast.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;
import com.weltedor.ui2.ToastUtil;

final class ViewModeListener implements View.OnClickListener{

	final GameView activity;
	ViewModeListener(GameView view){
		activity = view;
	}

	public void onClick(View v) {
		
		if(GoGame.limited){
			activity.game.setLimited(false);
            activity.viewModeButton.setActive(false);
            activity.game.moveHistory.copyFrom(activity.history);
            activity.replayAll();
            
			activity.boardView.invalidate();
			ToastUtil.show(activity.context, "기보감상 모드입니다.");
		}
		else{
			activity.game.setLimited(true);
            activity.viewModeButton.setActive(true);
			// At move 0 the placing color is always BLACK. At any other move it is the opposite of
			// getTurnColor.
			if(activity.game.boardState.moveNumber != 0 
			&& activity.game.getTurnColor() == Config.BLACK){
				activity.boardView.currentColor = Config.WHITE;
			}
			else{
				activity.boardView.currentColor = Config.BLACK;
			}
			ToastUtil.show(activity.context, "놓아보기 모드입니다.");

			/* 현재 수순까지만 남기고 원래 기보는 history에 백업한다. */
			activity.game.boardState.savedMove = activity.game.boardState.moveNumber;
			activity.game.moveHistory.copyTo(activity.history);
			// Setting size to moveNumber drops the later moves from the live record, so stepping
			// forward stops at the current move until the backup is restored.
			activity.game.moveHistory.size = activity.game.boardState.moveNumber;
			activity.game.releaseSources();
		}
		
	}

}
