/*
 * Reacts to any message by starting MainActivity from the layout's activity and closing the
 * splash; the message's fields are never read.
 */
package com.weltedor.progiboxd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.weltedor.powerbadukwd.MainActivity;

final class SplashHandler extends Handler {
	private final SplashLayoutScaled layout;
	
	SplashHandler(SplashLayoutScaled layout){
		this.layout = layout;
	}
	
	// Leaves the splash screen for the main activity.
	@Override
	public final void handleMessage(Message msg){
		Intent mainIntent = new Intent(layout.activity, MainActivity.class);
		layout.activity.startActivity(mainIntent);
		// This must come right after startActivity to replace the default transition with these
		// slide and fade animations.
		layout.activity.overridePendingTransition(R.anim.splash_slidein_right2left, R.anim.splash_fade_out);
		// Finishing takes the splash off the back stack, so Back does not return to it.
		layout.activity.finish();
	}
}
