/*
 * In normal start mode, opens FileActivity for a result with request code 1 and passes the
 * activity's list position. In any other mode, it closes through the activity. Result modes above
 * 1 block it with limitSound.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;

final class FileOpenClickListener implements android.view.View.OnClickListener
{
	final BoardView2 board;

	FileOpenClickListener(BoardView2 boardview2)
	{
		board = boardview2;
	}

	public final void onClick(View view)
	{
		if ( board.game.resultMode > 1 ) {
			SoundPlayer.play(SoundPlayer.limitSound);
			return;
		}

		if ( board.mode == BoardView2.MODE_NORMAL ) {
			Intent intent = new Intent(board.activity.getApplicationContext(), FileActivity.class);
			intent.putExtra("listpos",board.activity.listPos);
			board.activity.startActivityForResult(intent, 1);
			board.activity.overridePendingTransition(AnimIds.exitAnim, AnimIds.enterAnim);
		}
		else
			board.activity.releaseAndClose();
	}
}
