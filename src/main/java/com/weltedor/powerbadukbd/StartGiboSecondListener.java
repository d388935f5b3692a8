package com.weltedor.powerbadukbd;

import android.view.View;

final class StartGiboSecondListener implements android.view.View.OnClickListener {
	final PlayerPickerView screen;
	
	StartGiboSecondListener(PlayerPickerView screen) {
		this.screen = screen;
	}
		
	public void onClick(View v) {
		if(!screen.isNetworkAvailable()) {
			screen.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
		} else {	
			screen.listView.setItemChecked(screen.selectedIndex, false); 					
			screen.listItems.clear();
			screen.adapter.notifyDataSetChanged();  
			SoundPlayer.playSound(SoundPlayer.clickSound);				
			screen.loading = true;
			screen.nameCount = 0;
			// Same as reset but with pageCount 2. nameCount 0 routes item clicks to the file path.
			// Both are set before the task starts.
			screen.pageCount = 2;
			new SgfListLoadTask(screen).execute("");
		} 
	}
}
