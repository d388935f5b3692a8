/*
 * Click handler for the third menu button. When no Wi-Fi or mobile network is connected it shows a
 * dialog. Otherwise it launches Gibo2Activity with extra DB_ID 1003 and applies the enter and exit
 * animations.
 */
package com.weltedor.powerbaduk;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class GiboButtonListener3 implements View.OnClickListener {
	final MenuView menu;

	GiboButtonListener3(MenuView menu) {
		this.menu = menu;
	}

	@Override
	public final void onClick(View view) {
	
		if (!menu.isOnline()) {
			AlertDialog.Builder dbox = new AlertDialog.Builder(menu.activity);
			dbox.setTitle("네트워크 연결 오류");
			dbox.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			dbox.setPositiveButton("닫기", new DismissListener(menu));
			dbox.show();
	
		} else {
		  Intent intent = new Intent(menu.getContext(), Gibo2Activity.class);
		  intent.putExtra("DB_ID", 1003);
		  menu.activity.startActivity(intent);
		  menu.activity.overridePendingTransition(AnimIds.enter, AnimIds.exit);
		}
	}
}
