/*
 * Opens the in-app WebEActivity with a click sound and a slide transition. When MainPanel finds
 * neither Wi-Fi nor mobile connected, it shows a closable network-error dialog instead and returns
 * before starting anything.
 */
package com.weltedor.powerbadukhd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class ManualClickListener implements View.OnClickListener {
	final MainPanel panel;
	
	ManualClickListener(MainPanel panel) {
		this.panel = panel;
	}
	
	@Override
	public final void onClick(View v) {
		if(!panel.isNetworkAvailable()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(panel.activity);
			builder.setTitle("네트워크 연결 오류");
			builder.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			builder.setPositiveButton("닫기", new DismissDialogListener2(panel));
			builder.show();
			return;
		}
		SoundPlayer.play(SoundPlayer.clickSound);
		// An explicit intent to this app's own activity, unlike the help button's ACTION_VIEW
		// intent.
		Intent intent = new Intent(panel.getContext(), WebEActivity.class);
		panel.activity.startActivity(intent);
		panel.activity.overridePendingTransition(AnimRes.slideIn, AnimRes.slideOut);
	}
}
