/*
 * Handles the file button. In free mode it opens FileActivity for a result and passes the
 * activity's list position; in any other mode it finishes the activity.
 */
package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

final class FileOpenClickListener implements View.OnClickListener {

	final GoBoardView	board;

	FileOpenClickListener(GoBoardView boardView) {
		board = boardView;
	}
	
	@Override
	public final void onClick(View view) {
		
		// Result types above 1 lock this button, so only limitSound plays.
		if (board.game.resultType > 1) {
			MainPanel.soundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		if (board.mode == GoBoardView.modeFree) {
			final Intent intent = new Intent(board.activity.getApplicationContext(),
					FileActivity.class);

			// Request code 1 identifies this launch when the activity receives the result.
			intent.putExtra("listpos", board.activity.listPos);

			board.activity.startActivityForResult(intent, 1);
			// activity 전환
			board.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
		} else {
			board.activity.releaseAndFinish();
		}
	}
}
