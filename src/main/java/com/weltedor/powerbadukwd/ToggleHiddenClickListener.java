/*
 * On click, flips the activity's sortByName flag, saves it, and relists the folder shown in the
 * path field so the new setting applies at once.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class ToggleHiddenClickListener implements View.OnClickListener {
	
	final FileActivity activity;
	
	ToggleHiddenClickListener(FileActivity activity) {
		
		this.activity = activity;
	}
	
	public void onClick(View v) {

		activity.sortByName = !activity.sortByName;
		activity.saveSortSetting();
		activity.listFolder(activity.pathText.getText().toString());
	}
}
