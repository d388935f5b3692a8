/*
 * Opens the game-method settings, with a warning first once the record is past move 10. In that
 * case it plays the click sound and shows a dialog saying the record will be reset. Only its
 * continue button, through BoardSettingConfirmListener, reaches showSettings; cancel does nothing.
 */
package com.weltedor.powerbadukld;

import android.app.AlertDialog;
import android.view.View;

	// /////////////////////////////////////////////////////////
	// 대국방식 설정 버튼
	// /////////////////////////////////////////////////////////
	
final class BoardSettingListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	BoardSettingListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Example: at move 11 the dialog appears, while at move 10 the settings open directly.
		if (owner.game.boardState.moveNumber > 10) {
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.clickSound);

			AlertDialog.Builder ab;
			ab = new AlertDialog.Builder(owner.context);
			ab.setTitle("대국방식 설정");
			ab.setIcon(DrawableIds.appIcon);
			ab.setMessage("대국방식을 설정하면 기보가 초기화됩니다.\n제작중인 기보를 저장한 후, 대국방식을 설정하세요 !");
			ab.setPositiveButton("취 소", new BoardSettingCancelListener(this));
			ab.setNegativeButton("계 속", new BoardSettingConfirmListener(this));
			ab.show();

		} else {
			owner.showSettings();
		}
	}
}
