/*
 * Loads category 0 from scratch: after the network check it unchecks the selected row, empties
 * items, refreshes the adapter, plays a click, sets loading and both page fields to 0, then runs
 * ParseListTask.
 */
package com.weltedor.powerbadukld;

import android.view.View;
import android.view.View.OnClickListener;

final class LoadCategory0Listener implements OnClickListener {
	final CounterDialog owner;

	LoadCategory0Listener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onClick(View v) {
        if (!owner.isNetworkAvailable()) {
    		owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
            return;
        }
        
		owner.listView.setItemChecked(owner.selectedIndex, false);
		owner.items.clear();
		owner.listAdapter.notifyDataSetChanged();
		SoundPlayer.playSound(SoundPlayer.clickSound);
		owner.loading = true;
		// lastPage 0 makes later item taps build /pbaduk/file/ URLs.
		owner.lastPage = 0;
		owner.currentPage = 0;
		// reload list...
		new ParseListTask(owner).execute(new String[] { "" });
	}
}
