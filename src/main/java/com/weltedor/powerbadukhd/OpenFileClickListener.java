package com.weltedor.powerbadukhd;

import android.content.Intent;
import android.view.View;

/**
 * Process a click on the open button
 */
final class OpenFileClickListener implements View.OnClickListener {

	final GameBoardView board;

	OpenFileClickListener(GameBoardView view) {

		this.board = view;

	}

	@Override
	public final void onClick(View view) {

		// While resultType is above 1, opening a file is refused and only a sound plays.
		if (this.board.gameEngine.resultType > 1) {

			MainPanel.soundPlayer.play(SoundPlayer.limitSound);

		} else {

			Intent intent = new Intent(this.board.activity.getApplicationContext(), FileActivity.class);

			// Passes the current list position so the file screen can restore it.
			intent.putExtra("listpos", this.board.activity.listPos);

			// Request code 1 identifies this result in the activity's onActivityResult.
			this.board.activity.startActivityForResult(intent, 1);

			this.board.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);

		}

	}

}
