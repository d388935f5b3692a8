/*
 * Hands the click to the activity, which shows its exit dialog.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ReturnClickListener implements View.OnClickListener {

	final GoBoardView	board;

	ReturnClickListener(GoBoardView boardView) {
		board = boardView;
	}
	
	@Override
	public final void onClick(View arg0) {
		
		board.activity.showExitDialog();
	}

}
