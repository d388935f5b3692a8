/*
 * Opens the tapped game record: after a network check it marks the row and starts GiboActivity
 * with the URL of that row's .sgf file on Config.recordServer. The URL path depends on the owner's
 * lastPage: 0 selects /pbaduk/file/, and any other value selects /pbaduk/name/ followed by
 * folderName(lastPage).
 */
package com.weltedor.powerbadukld;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.weltedor.board2.Config;

final class GameListItemClickListener implements OnItemClickListener {
	final CounterDialog owner;

	GameListItemClickListener(CounterDialog cd) {
		this.owner = cd;
	}

	@Override
	public final void onItemClick(AdapterView parent, View v, final int position, long id) {
		// An empty items list makes the tap do nothing, not even the network check.
		if (this.owner.items.size() > 0) {
	        if (!this.owner.isNetworkAvailable()) {
	    		this.owner.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
	            return;
	        }
	        
	        this.owner.listView.setSelection(position);
	        this.owner.listAdapter.notifyDataSetChanged();
	        // The name is read through selectedIndex, so it must be set before the lookup.
	        this.owner.selectedIndex = position;
			String baseUrl;
	        String gameName = (String) this.owner.items.get(this.owner.selectedIndex);
			// An empty name starts nothing.
			if (!gameName.isEmpty()) {
				// Category 0 uses the file folder; other categories add a folderName folder
				// before the name.
				if (this.owner.lastPage == 0) {
					baseUrl = Config.recordServer + "/pbaduk/file/";
					baseUrl = baseUrl + CounterDialog.encodeUrl(gameName) + ".sgf";
					// Every '+' in the whole URL becomes %20; for example, a name part 'a+b' ends
					// as 'a%20b.sgf'.
					baseUrl = baseUrl.replaceAll("\\+", "%20");
				} else {
					baseUrl = Config.recordServer + "/pbaduk/name/";
					baseUrl = baseUrl + CounterDialog.folderName(this.owner.lastPage) + "/" + CounterDialog.encodeUrl(gameName) + ".sgf";
					baseUrl = baseUrl.replaceAll("\\+", "%20");
				}
				Intent orientationActivity = new Intent(this.owner.getContext(), GiboActivity.class);
				orientationActivity.putExtra("DATA", baseUrl);
				this.owner.activity.startActivityForResult(orientationActivity, 0);
				// The launch uses request code 0, and the AnimIds pair replaces the default screen
				// transition.
				this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
			}
		}
	}
}
