/*
 * Opens FileActivity for a result with request code 1, passing the activity's list position as
 * "listpos"; when the game's resultType is above 1, only the limit sound plays.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;

final class FileOpenClickListener implements android.view.View.OnClickListener {

	FileOpenClickListener(GameScreen2 owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		if(owner.game.resultType > 1)
		{
        	MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.limitSound);
		}
		else{
	    	Intent intent = new Intent(owner.activity.getApplicationContext(),FileActivity.class);
	    	intent.putExtra("listpos", owner.activity.listPos);
			owner.activity.startActivityForResult(intent, 1);
            // Replaces the default transition with the app's enter and exit animations.
            owner.activity.overridePendingTransition(
                    AnimResources.enter,
                    AnimResources.exit);
		}
	}

	private final GameScreen2 owner;
}
