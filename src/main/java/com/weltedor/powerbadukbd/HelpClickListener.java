/*
 * On click, shows a network-error dialog when neither Wi-Fi nor mobile data reports connected.
 * Otherwise it plays the click sound and opens the help page through an ACTION_VIEW intent, with
 * the panel's enter and exit transition.
 */
package com.weltedor.powerbadukbd;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {

	final MenuPanel panel;

	HelpClickListener(MenuPanel panel) {

		this.panel = panel;
	}

	public final void onClick(View view) {

		if (!panel.isNetworkAvailable()) {
			 AlertDialog.Builder dialog = new AlertDialog.Builder(panel.activity);
			 dialog.setTitle("네트워크 연결 오류");
			 dialog.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			 dialog.setPositiveButton("닫기", new DismissClickListener(panel));
			 dialog.show();
		 	// Returning here skips the sound and the intent, so nothing is opened while offline.
		 	return;
		}		
		 
		SoundPlayer.playSound(SoundPlayer.clickSound);

		Intent i = new Intent("android.intent.action.VIEW", Uri
			.parse("http://www.app.example/pbaduk/help/help.htm"));
		panel.activity.startActivity(i);
		// overridePendingTransition must follow startActivity for it to apply to this transition.
		panel.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);	
			
	}
}
