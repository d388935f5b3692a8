/*
 * List item click listener that, when the list is not empty and the network is available, records
 * the tapped position, saves progress, selects the row, hides the list and starts a DownloadTask
 * for that entry. Without a network it shows an error message instead.
 */
package com.weltedor.powerbadukbd;

import android.view.View;
import android.widget.AdapterView;

final class FileListItemClickListener implements AdapterView.OnItemClickListener {
	final BoardView2 activity;

	FileListItemClickListener(BoardView2 boardView2) {
		activity = boardView2;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int position, long id) {
		if (activity.listItems.size() > 0) {
			if (!activity.isNetworkAvailable()) {
				BoardView2.showNetworkError(activity, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			} else {
				activity.selectedIndex = position;
				activity.saveProgress();
				activity.listView.setSelection(activity.selectedIndex);
				activity.listAdapter.notifyDataSetChanged();
				activity.hideList();
				new DownloadTask(activity).execute(new String[] {""});
			}
		}
	}
}
