/*
 * Opens a news list page in a browser when the device is online, and plays the click sound first.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class News11ClickListener implements View.OnClickListener {
	
	final MainMenuView owner;
	
	News11ClickListener( final MainMenuView owner )
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(final View view )
	{
		// With no connection, a message is shown and no sound plays.
		if(!owner.isNetworkConnected())
    	{
    		owner.showNetworkMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
    		return;
    	}
		
		SoundManager.playSound(SoundManager.clickSound);
		
		// ACTION_VIEW with a web address passes the page to whatever app handles links.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.cyberoro.com/news/news_list.oro?div_no=11"));
		owner.activity.startActivity(intent);
		owner.activity.overridePendingTransition(AnimResources.b, AnimResources.a);
	}
}
