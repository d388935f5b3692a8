/*
 * Click handler that shows the connection error when the network check fails, and otherwise plays
 * the click sound and opens the page popup.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class StartOnlineListener implements android.view.View.OnClickListener {
	final PlayerPickerView screen;
	
	StartOnlineListener(PlayerPickerView screen) {
		this.screen = screen;
	}
		
	public void onClick(View v) {
		if(!screen.isNetworkAvailable()) {
			screen.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		} else {	
			SoundPlayer.playSound(SoundPlayer.clickSound);				
			screen.showPagePopup();
		}	
	}
}
