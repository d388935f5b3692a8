/*
 * Opens ProgiboActivity from the main menu for a result with request code 0, but only when the
 * device is online.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;

final class ProgiboClickListener implements View.OnClickListener {
	
	final MainMenuView owner;
	
	ProgiboClickListener( MainMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view)
	{
		// With no connection, a message is shown and the method returns before building the
		// intent.
		if(!owner.isNetworkConnected())
    	{
    		owner.showNetworkMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
    		return;
    	}
		
		final Intent it1 =  new Intent(owner.getContext(), ProgiboActivity.class);
		owner.activity.startActivityForResult(it1, 0);
		owner.activity.overridePendingTransition(AnimResources.b,AnimResources.c);
	}
}
