/*
 * On any message, opens powerbadukld's MainActivity from the Splash activity with a slide-in and
 * fade-out transition, then finishes the splash; the Splash is reached through the layout held in
 * the field named activity.
 */
package com.weltedor.progiboxd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashLayout1056Handler extends Handler {

	final SplashLayout1056x1760 activity;

	SplashLayout1056Handler(SplashLayout1056x1760 activity) {
		
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		Intent intent = new Intent(activity.activity, com.weltedor.powerbadukld.MainActivity.class);
		activity.activity.startActivity(intent);
		activity.activity.overridePendingTransition(R.anim.splash_slidein_right2left, 
				R.anim.splash_fade_out);
		activity.activity.finish();
	}
}
