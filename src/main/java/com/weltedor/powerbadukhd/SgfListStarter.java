/*
 * Handler that, on any message, starts a fresh SgfListDownloader, since an AsyncTask instance can
 * be executed only once.
 */
package com.weltedor.powerbadukhd;

import android.os.Handler;
import android.os.Message;

final class SgfListStarter extends Handler {
	final PowerBadukView owner; 
	SgfListStarter (PowerBadukView parent) {
		owner = parent;
	}
	
	@Override
	public void handleMessage(Message msg) {
		new SgfListDownloader(owner).execute("");
	}
}
