/*
 * Item-click handler on the problem list that checks the network, records the chosen position and
 * starts a FileDownloadTask for it.
 */
package com.weltedor.powerbaduk;

import android.view.View;
import android.widget.AdapterView;

final class GameListItemClickListener implements AdapterView.OnItemClickListener {
	final ProblemPanel owner;
	GameListItemClickListener(ProblemPanel owner) {this.owner = owner;}
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// Clicks are ignored while the list is empty.
		if (this.owner.listItems.size() > 0) {
			if (!this.owner.isNetworkAvailable()) {
				ProblemPanel.showNetworkError(this.owner, "통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			} else {				
				// savedIndex must be set before the task starts, since doInBackground reads
				// listItems at savedIndex.
				this.owner.savedIndex = position;
				this.owner.saveState();
				this.owner.problemList.setSelection(this.owner.savedIndex);
				this.owner.listAdapter.notifyDataSetChanged();
				this.owner.hideList();
				(new FileDownloadTask(this.owner)).execute("");
			}
		}
	}
}
