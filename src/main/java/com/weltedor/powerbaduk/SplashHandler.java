/*
 * On any message, starts MainActivity from the splash activity with the screen enter and exit
 * transitions. It then finishes the splash, so Back does not return to it.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler {

	final SplashLayout layout;
	
	SplashHandler(SplashLayout layout) {
		super();
		this.layout = layout;
	}	

	@Override
	public final void handleMessage(Message msg) {
		
		Intent i = new Intent(layout.splash, MainActivity.class);
        
		layout.splash.startActivity(i);
		
		layout.splash.overridePendingTransition(AnimIds.screenEnter, AnimIds.screenExit);
		
		layout.splash.finish();
		
	}
}
