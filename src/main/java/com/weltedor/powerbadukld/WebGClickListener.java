/*
 * If the owner reports a network connection, it plays the click sound and opens WebGActivity from
 * the main activity with the EXIT_ANIM transition. Otherwise it shows the network error dialog.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;

final class WebGClickListener implements View.OnClickListener
{
    final GameMenuLayout owner;
    
    WebGClickListener(GameMenuLayout name) {
		owner = name;
	}

	@Override
	public final void onClick(View view)
    {
		// The local variable refers to the same object as owner. The launch branch below uses
		// owner directly.
		GameMenuLayout gamemenulayout = owner;		
		if(!gamemenulayout.isNetworkConnected())
		{
			GameMenuLayout.showNetworkErrorDialog(gamemenulayout, "\uD1B5\uC2E0\uB9DD\uC774 \uC5F0\uACB0\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC6D0\uD65C\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n3G,4G \uB610\uB294 WiFi \uC5F0\uACB0 \uD655\uC778\uD6C4 \uB2E4\uC2DC \uC811\uC18D\uD574 \uC8FC\uC138\uC694 !");
		} else
		{
			// The sound plays only after the connectivity check passes, so a failed check makes no
			// click sound.
			SoundPlayer.playSound(SoundPlayer.clickSound);
			Intent intent = new Intent(owner.getContext(), WebGActivity.class);
			owner.mainActivity.startActivity(intent);
			owner.mainActivity.overridePendingTransition(AnimIds.ENTER_ANIM, AnimIds.EXIT_ANIM);
		}
        
    }
    
}
