/*
 * On any message, opens the imported powerbaduk MainActivity from the Splash activity with a
 * slide-in and fade-out transition, then finishes the splash; the Splash is reached through the
 * layout held in the field named activity.
 */
package com.weltedor.progiboxd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.weltedor.powerbaduk.MainActivity;

final class SplashLayout480Handler extends Handler {

	final SplashLayout480x800 activity;

	SplashLayout480Handler(SplashLayout480x800 activity) {
		
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		Intent intent = new Intent(activity.activity, MainActivity.class);
		activity.activity.startActivity(intent);
		activity.activity.overridePendingTransition(R.anim.splash_slidein_right2left, 
				R.anim.splash_fade_out);
		activity.activity.finish();
	}
}
