/*
 * After confirming the network is available, plays the click sound and opens the owner's popup1;
 * with no network it shows the connection message and returns silently.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class RefreshListAltListener implements OnClickListener {
	final CounterDialog owner;

	RefreshListAltListener(CounterDialog cd) {
		this.owner = cd;
	}

    @Override
	public final void onClick(View v) {
        if (!owner.isNetworkAvailable()) {
    		owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        }
        
        SoundPlayer.playSound(SoundPlayer.clickSound);
        owner.showPopup1();
	}
}
