/*
 * Click handler that opens the rule list popup, first asking for confirmation once the game is
 * past move 10.
 */
package com.weltedor.powerbadukbd;

import android.app.AlertDialog;
import android.view.View;

final class StyleSettingListener implements View.OnClickListener {

	final GameScreen2 owner;

	StyleSettingListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// At moveNumber 10 or below the popup opens at once; at 11 or more a dialog asks first.
		if (owner.gameModel.board.moveNumber > 10) {
			MenuPanel.soundPlayer.playSound(SoundPlayer.clickSound);
			AlertDialog.Builder aBuilder = new AlertDialog.Builder(owner.context);
			aBuilder.setTitle("대국방식 설정");
			aBuilder.setIcon(DrawableIds.appIcon);
			aBuilder.setMessage("대국방식을 설정하면 기보가 초기화됩니다.\n" +
								"제작중인 기보를 저장한 후, 대국방식을 설정하세요 !");
			// The positive button is wired to the no-op listener, and the negative button
			// continues to the list popup.
			aBuilder.setPositiveButton("취 소", new StyleCancelListener(this));
			aBuilder.setNegativeButton("계 속", new StyleContinueListener(this));
			aBuilder.show();
		}
		else
			owner.showListPopup();
	}

}
