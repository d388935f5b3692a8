/*
 * Toggles the activity's sortByName flag, saves it, then relists the folder shown in pathView so
 * the new order takes effect.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class FileSortClickListener implements View.OnClickListener {
	final FileActivity activity;
	
	FileSortClickListener(FileActivity a) {
		activity = a;
	}
	
	public void onClick(View v) {
		activity.sortByName = !activity.sortByName;
		activity.saveSortOrder();
		activity.listFolder(activity.pathView.getText().toString());
	}
}
