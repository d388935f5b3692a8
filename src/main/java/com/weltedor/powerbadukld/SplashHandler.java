/*
 * Handles the splash view's message by starting MainActivity with the custom enter and exit
 * transitions, then finishing the splash activity so Back does not return to it.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler 
{	
	final SplashView splash;

	SplashHandler(final SplashView splash) {
		super();
		this.splash = splash;
	}
	
	public final void handleMessage(Message msg) {
		Intent intent= new Intent(splash.activity, MainActivity.class);
		splash.activity.startActivity(intent);
		splash.activity.overridePendingTransition(AnimIds.activityEnter, AnimIds.activityExit);
		splash.activity.finish();
	}
}
