/*
 * Opens WebGActivity from the main menu when the device is online, playing the click sound before
 * it launches.
 */
package com.weltedor.powerbadukwd;

import android.content.Intent;
import android.view.View;

final class WebGButtonListener implements View.OnClickListener {
	
	final MainMenuView owner;
	
	WebGButtonListener( MainMenuView owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onClick(View view)
	{
		// When offline, only the network message appears; neither the sound nor the launch
		// happens.
		if(!owner.isNetworkConnected())
    	{
    		owner.showNetworkMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
    		return;
    	}
		
		SoundManager.playSound(SoundManager.clickSound);
		
		final Intent it1 =  new Intent(owner.getContext(), WebGActivity.class);
		owner.activity.startActivity(it1);
		owner.activity.overridePendingTransition(AnimResources.b, AnimResources.a);
	}
}
