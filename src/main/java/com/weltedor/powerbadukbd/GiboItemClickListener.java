/*
 * Opens a game record when a row of the picker list is tapped. After the network check, it stores
 * the tapped position as the selection and builds an SGF URL on the record server from that row's
 * text. It then starts GiboActivity with the URL in the DATA extra. The screen's nameCount, set
 * earlier by other listeners, picks the folder.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltedor.config.AppConstants;

final class GiboItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final PlayerPickerView screen;
	
	GiboItemClickListener(PlayerPickerView screen) {
		this.screen = screen;
	}

	public void onItemClick(AdapterView parent, View v, int position, long id) {
		if (screen.listItems.size() > 0) {
			if(!screen.isNetworkAvailable()) {
				screen.showNetworkError("데이터 통신망이 연결되지 않았거나 원활하지 않습니다.\n3G,4G 또는 WiFi 연결 확인후 다시 접속해 주세요 !");
			} else {				
				screen.listView.setSelection(position);
				screen.adapter.notifyDataSetChanged();   
				screen.selectedIndex = position;                
				final String text = (String)screen.listItems.get(screen.selectedIndex);
				if(!text.isEmpty()) {
					// nameCount 0 selects the file folder; any other code selects a player folder
					// from playerFolder.
					if (screen.nameCount == 0) {
						String urlOnline = AppConstants.recordServer + "/pbaduk/file/" + PlayerPickerView.urlEncode(text) + ".sgf";
						// Every '+' in the whole URL becomes %20, so text encoded as "a+b" ends as
						// "a%20b.sgf".
						urlOnline = urlOnline.replaceAll("\\+", "%20");
						Intent intent = new Intent(screen.getContext(), GiboActivity.class);
						intent.putExtra("DATA", urlOnline);
						// Request code 0 routes any result back to the activity's
						// onActivityResult.
						screen.activity.startActivityForResult(intent, 0);
						screen.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);
					} else {
						// The folder name goes into the URL as returned, without urlEncode.
						String name = PlayerPickerView.playerFolder(screen.nameCount);
						String urlLocal = AppConstants.recordServer + "/pbaduk/name/" + name + "/" + PlayerPickerView.urlEncode(text) + ".sgf";
						urlLocal = urlLocal.replaceAll("\\+", "%20");
						Intent intent = new Intent(screen.getContext(), GiboActivity.class);
						intent.putExtra("DATA", urlLocal);
						screen.activity.startActivityForResult(intent, 0);
						screen.activity.overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim);					
					}
				}
			}
		}
	}
}
