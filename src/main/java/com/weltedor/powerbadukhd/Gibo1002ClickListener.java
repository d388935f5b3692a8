/*
 * Same flow as the other numbered menu listeners, with DB_ID 1002: Gibo2Activity opens only while
 * Wi-Fi or mobile data is connected, and otherwise a dismissible alert appears.
 */
package com.weltedor.powerbadukhd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class Gibo1002ClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	Gibo1002ClickListener(MainMenuLayout player) {
		this.owner = player;
	}

	@Override
	public final void onClick(View v) {
		if (!owner.isNetworkConnected()) {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(
					owner.activity);
			alertDialog.setTitle("네트워크 연결 오류");
			alertDialog
					.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			// Dismissing leaves the user on the menu with nothing started.
			alertDialog.setPositiveButton("닫기", new DismissClickListener(owner));
			alertDialog.show();
		} else {
			Intent gibo2 = new Intent(owner.getContext(), Gibo2Activity.class);
			gibo2.putExtra("DB_ID", 1002);
			owner.activity.startActivity(gibo2);
			// Must follow startActivity directly for the custom transition to apply.
			owner.activity.overridePendingTransition(AnimIds.activity_enter, AnimIds.activity_exit);
		}
	}
}
