package com.weltedor.powerbadukbd;

import android.view.View;

final class StartGiboListener implements android.view.View.OnClickListener {
	final PlayerPickerView screen;
	
	StartGiboListener(PlayerPickerView screen) {
		this.screen = screen;
	}
	
	public void onClick(View v) {
		if(!screen.isNetworkAvailable()) {
			screen.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		} else {	
			// This empties the list before loading. Unlike the other start listeners, it keeps the
			// current nameCount and pageCount.
			screen.listView.setItemChecked(screen.selectedIndex, false); 					
			screen.listItems.clear();
			screen.adapter.notifyDataSetChanged();		
			SoundPlayer.playSound(SoundPlayer.clickSound);						
			new SgfListLoadTask(screen).execute("");
		} 
	}
}
