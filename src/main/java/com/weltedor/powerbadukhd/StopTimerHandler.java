/*
 * Any message it handles resets the board through resetBoard; the message code and contents are
 * ignored.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class StopTimerHandler extends Handler {
	final GoBoardView board;

	StopTimerHandler(GoBoardView board) {
		this.board = board;
	}

	@Override
	public final void handleMessage(Message msg) {
		board.resetBoard();
	}
}
