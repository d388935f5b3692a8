/*
 * A click first checks Wi-Fi and mobile connectivity. If neither is connected, it shows the
 * network error dialog. Otherwise it plays the click sound, opens the help page with an
 * ACTION_VIEW intent for the URL, and applies the custom enter and exit transition.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {
	final GameMenuLayout owner;

	HelpClickListener(GameMenuLayout menuLayout) {
		owner = menuLayout;
	}

	public final void onClick(View v) {
		// 네트워크 확인
		if (!owner.isNetworkConnected()) {
			GameMenuLayout.showNetworkErrorDialog(owner, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		}
		else {
			SoundPlayer.playSound(SoundPlayer.clickSound);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example/help/help.htm"));
			owner.mainActivity.startActivity(intent);
			owner.mainActivity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
		}
	}
}
