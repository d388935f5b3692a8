/*
 * Opens the level popup for choosing the game setup, but past move 10 it first shows a warning
 * dialog: the positive button goes to CancelDialogListener, which does nothing, and the negative
 * to ContinueDialogListener, which opens the popup.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class BoardTypeClickListener implements android.view.View.OnClickListener {

	BoardTypeClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// At move 10 or below, the warning is skipped and the popup opens directly.
		if(owner.game.board.moveNumber > 10)
		{
			MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.clickSound);
			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(owner.context);
			builder.setTitle("대국방식 설정");
			builder.setIcon(DrawableIds.dialogIcon);
			builder.setMessage("대국방식을 설정하면 기보가 초기화됩니다.\n제작중인 기보를 저장한 후, 대국방식을 설정하세요 !");
			builder.setPositiveButton("취 소", new CancelDialogListener(this));
			builder.setNegativeButton("계 속", new ContinueDialogListener(this));
			builder.show();
		}
		else
			owner.showLevelPopup();
	}

	/**
	 * Left package-visible so ContinueDialogListener can reach owner.showLevelPopup.
	 */
	final GameScreen2 owner;
}
