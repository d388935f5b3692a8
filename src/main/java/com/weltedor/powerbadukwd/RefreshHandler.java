/*
 * Main-thread handler that, for each delivered message, clears any other queued message 0 and then
 * asks the main menu to show its popup.
 */
package com.weltedor.powerbadukwd;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler extends Handler {
	
	final MainMenuView owner;
	
	public RefreshHandler( MainMenuView owner)
	{
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage( Message msg )
	{
		removeMessages(0); 
		owner.showPopup();
	}
}
