/*
 * A click first checks Wi-Fi and mobile connectivity and shows the network error dialog if neither
 * is connected. Otherwise it plays the click sound and opens the in-app WebEActivity with an
 * explicit intent and the custom transition.
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;

final class WebPageClickListener implements View.OnClickListener {
	final GameMenuLayout owner;

	WebPageClickListener(GameMenuLayout menuLayout) {
		owner = menuLayout;
	}

	public final void onClick(View v) {
		// 네트워크 확인
		if (!owner.isNetworkConnected()) {
			GameMenuLayout.showNetworkErrorDialog(owner, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		}
		else {
			SoundPlayer.playSound(SoundPlayer.clickSound);
			Intent intent = new Intent(owner.getContext(), WebEActivity.class);
			owner.mainActivity.startActivity(intent);
			owner.mainActivity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
		}
	}

}
