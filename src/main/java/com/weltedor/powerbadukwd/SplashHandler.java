/*
 * On any message, whatever its content, opens MainActivity from the splash activity with a
 * slide-in and fade-out transition, then finishes the splash activity so Back does not return to
 * it.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler {

	final SplashLayout splashLayout;

	SplashHandler(SplashLayout splashLayout) {

		this.splashLayout = splashLayout;
	}

	@Override
	public void handleMessage(Message msg) {

		Intent intent = new Intent(splashLayout.activity, MainActivity.class);
		splashLayout.activity.startActivity(intent);
		splashLayout.activity.overridePendingTransition(AnimIds.slideInRight, AnimIds.fadeOut);
		splashLayout.activity.finish();
	}
}
