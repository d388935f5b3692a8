/*
 * File button handler. In normal mode it opens the file list activity with request code 1, passing
 * the saved list position and a slide animation. In the other mode it closes the activity instead.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;

final class FileListener implements View.OnClickListener {
	final GoBoardView board;

	FileListener(GoBoardView parent) {
		board = parent;
	}

	@Override
	public final void onClick(View v) {
		// Refused with the limit sound once result type is above 1, the value the scoring button
		// sets.
		if (board.game.resultType > 1) {
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.limitSound);
			return;
		}
		if (board.mode == GoBoardView.MODE_NORMAL) {
			Intent intent = new Intent(board.activity.getApplicationContext(),
					FileActivity.class);
			intent.putExtra("listpos", board.activity.listPos);
			board.activity.startActivityForResult(intent, 1);
			board.activity.overridePendingTransition(AnimResources.slideIn,
					AnimResources.slideOut);
		} else {
			board.activity.closeAndFinish();
		}
	}
}
