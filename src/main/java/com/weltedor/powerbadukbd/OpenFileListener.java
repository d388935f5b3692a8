/*
 * Click handler that opens FileActivity for a result and passes the activity's current list
 * position, unless the game model blocks it.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class OpenFileListener implements View.OnClickListener {

	final GameScreen2 owner;

	OpenFileListener(GameScreen2 boardView3) {
		super();
		owner = boardView3;
	}

	@Override
	public final void onClick(View v) {
		// A resultType above 1 plays the limit sound and opens nothing.
		if (owner.gameModel.resultType > 1) {
			MenuPanel.soundPlayer.playSound(SoundPlayer.limitSound);
		}
		else {
			Intent intent = new Intent(owner.activity.getApplicationContext(), FileActivity.class);
			intent.putExtra("listpos", owner.activity.listPosition);
            // Request code 1 tags this launch so its result can be told apart when it returns.
            owner.activity.startActivityForResult(intent, 1);
            owner.activity.overridePendingTransition(AnimRes.enter, AnimRes.exit);
		}
	}

}
