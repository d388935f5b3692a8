/*
 * Opens FileActivity for a result with request code 1. It passes the activity's listPos as the
 * listpos extra and applies the enter and exit animations. When game.mode is above 1, it only
 * plays limitSound and opens nothing.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;

	// /////////////////////////////////////////////////////////
	// 기보 불러오기
	// /////////////////////////////////////////////////////////
	
final class OpenFileListener implements View.OnClickListener {
	/** owner */
	final GameScreen2 owner;

	OpenFileListener(GameScreen2 owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {

		if (owner.game.mode > 1) { // 버튼을 눌러도 소용 없다.
			GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.limitSound);
			return;
		}

		Intent fileList = new Intent(owner.activity.getApplicationContext(),
				FileActivity.class);
		fileList.putExtra("listpos", owner.activity.listPos);
		owner.activity.startActivityForResult(fileList, 1);
		owner.activity.overridePendingTransition(AnimIds.enterAnim,
				AnimIds.exitAnim);
	}
}
