/*
 * Help button handler: without a Wi-Fi or mobile connection it shows a network-error dialog with a
 * close button; with one it plays the click sound, hands the help page address to another app
 * through an ACTION_VIEW intent, and then sets the page transition.
 */
package com.weltedor.powerbaduk;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {
	final AppConfig owner;
	
	HelpClickListener(AppConfig owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View v) {
		if (!owner.isNetworkAvailable()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);
			builder.setTitle("네트워크 연결 오류");
			builder.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			builder.setPositiveButton("닫기",new DialogOkListener(owner));
			builder.show();
		} else {
			AppConfig.sound.play(SoundPlayer.clickSound);
			Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.publisher.example/pbaduk/help/help.htm"));
			owner.activity.startActivity(myIntent);
			// Called right after startActivity so the enter and exit animations apply to this
			// launch.
			owner.activity.overridePendingTransition(AnimIds.pageEnter,AnimIds.pageExit);
		}
	}

}
