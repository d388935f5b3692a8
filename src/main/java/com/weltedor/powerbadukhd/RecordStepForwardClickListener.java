/*
 * Passes each click to the board's advanceMove; unlike the back buttons, this listener checks no
 * resultType itself.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class RecordStepForwardClickListener implements View.OnClickListener {
	final GoBoardView board;
	
	RecordStepForwardClickListener(GoBoardView board) {
		this.board = board;
	}
	
	@Override
	public final void onClick(View v) {
		board.advanceMove();
	}
}
