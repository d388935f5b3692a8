package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;

final class FileMenuListener implements View.OnClickListener{

	final GameView activity;
	FileMenuListener(GameView view){
		activity = view;
	}

	public void onClick(View v) {

		if(activity.game.mode > 1)
			GameMenuLayout.gameHelper.playSound(SoundPlayer.limitSound);
		else{
			// In normal mode this opens FileActivity with request code 1 and passes the list
			// position. In any other mode it releases the activity's resources instead. Above game
			// mode 1, only limitSound plays.
			if(activity.mode == GameView.MODE_NORMAL) {
				Intent myIntent = new Intent(activity.activity.getApplicationContext(), FileActivity.class);
				myIntent.putExtra("listpos", activity.activity.listPos);					
				activity.activity.startActivityForResult(myIntent, 1);
				activity.activity.overridePendingTransition(AnimIds.enter, AnimIds.exit);
			}
			else{
				activity.activity.releaseResources();
			}
		}
	}

}
