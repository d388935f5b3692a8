/*
 * If the owner reports a network connection, it plays the click sound and opens a fixed news-list
 * web address with the platform VIEW action. Otherwise it shows the owner's network error dialog
 * and opens nothing.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class NewsList12ClickListener implements android.view.View.OnClickListener
{

	final GameMenuLayout owner;
	
	NewsList12ClickListener(GameMenuLayout name) {
		owner = name;
	}
	
	@Override
    public final void onClick(View view)
    {
        
        if(!owner.isNetworkConnected())
        {
        	GameMenuLayout.showNetworkErrorDialog(owner, "\uD1B5\uC2E0\uB9DD\uC774 \uC5F0\uACB0\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC6D0\uD65C\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n3G,4G \uB610\uB294 WiFi \uC5F0\uACB0 \uD655\uC778\uD6C4 \uB2E4\uC2DC \uC811\uC18D\uD574 \uC8FC\uC138\uC694 !");
        } else
        {
        	SoundPlayer.playSound(SoundPlayer.clickSound);
			
			// The system chooses the app that handles this address. The div_no value 12 is the
			// only thing that differs from the listener for list 11.
			Intent intent =	new Intent("android.intent.action.VIEW", Uri.parse("http://www.cyberoro.com/news/news_list.oro?div_no=12"));
			owner.mainActivity.startActivity(intent);
			// EXIT_ANIM is used here, whereas the in-app screens launched from the menu use
			// EXIT_ANIM_ALT.
			owner.mainActivity.overridePendingTransition(AnimIds.ENTER_ANIM, AnimIds.EXIT_ANIM);
        }      
    }

}
