/*
 * Handler that, on any message, tells the owning view's adapter its data changed so the list
 * redraws.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class GameListRefresher extends Handler {
	final PowerBadukView owner; 
	GameListRefresher (PowerBadukView parent) {
		owner = parent;
	}
	
	@Override
	public void handleMessage(Message msg) {
		owner.adapter.notifyDataSetChanged();
	}
}
