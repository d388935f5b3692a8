/*
 * Any message it receives starts a new FetchRecordTask for the board; the message code and
 * contents are ignored.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class FetchHandler extends Handler {
	final GoBoardView board;

	FetchHandler(GoBoardView board) {
		this.board = board;
	}

    @Override
    public final void handleMessage(Message msg) {
		new FetchRecordTask(board).execute("");
    }
}
