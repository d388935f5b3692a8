/*
 * On any message, opens powerbadukhd's MainActivity from the Splash activity with a slide-in and
 * fade-out transition, then finishes the splash; the Splash is reached through the layout held in
 * the field named activity.
 */
package com.weltedor.progiboxd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashLayout720Handler extends Handler {

	final SplashLayout720x1200 activity;

	SplashLayout720Handler(SplashLayout720x1200 activity) {
		
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		Intent intent = new Intent(activity.activity, com.weltedor.powerbadukhd.MainActivity.class);
		activity.activity.startActivity(intent);
		activity.activity.overridePendingTransition(R.anim.splash_slidein_right2left, 
				R.anim.splash_fade_out);
		activity.activity.finish();
	}
}
