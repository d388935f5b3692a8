/*
 * Moves the file browser up one folder, taking the current path from pathView, and relists the
 * parent.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

import java.io.File;

final class ParentFolderClickListener implements View.OnClickListener {
	final FileActivity activity;
	
	ParentFolderClickListener(FileActivity a) {
		activity = a;
	}
	
	public void onClick(View v) {
		// 상위폴더
		activity.currentFolder = activity.pathView.getText().toString();
		// A path of 0 or 1 characters, such as "/", has no parent to go to.
		if (activity.currentFolder.length() < 2) return;
		File f = new File(activity.currentFolder);
		activity.currentFolder = f.getParentFile().toString();
		// For example, "/sdcard/games/" becomes "/sdcard/", while "/sdcard/" becomes "/" with no
		// slash added.
		if (!activity.currentFolder.equalsIgnoreCase("/")) {
			activity.currentFolder = activity.currentFolder + "/";
		}
		activity.currentFolder = activity.currentFolder.replace("//", "/");
		activity.listFolder(activity.currentFolder);
	}
}
