/*
 * Shows the activity's exit dialog on click, whatever the game state.
 */
package com.weltedor.powerbaduk;

import android.view.View;

final class MenuClickListener implements android.view.View.OnClickListener
{
	final BoardView2 board;

	MenuClickListener(BoardView2 boardview2)
	{
		board = boardview2;
	}

	public final void onClick(View view)
	{
		board.activity.showExitDialog();
	}
}
