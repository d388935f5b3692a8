/*
 * Moves a FileActivity's folder list up one level, reading the path from its text field and
 * listing the parent.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

import java.io.File;

final class ParentDirClickListener implements View.OnClickListener {
	
	final FileActivity activity;
	
	ParentDirClickListener(FileActivity activity) {
		
		this.activity = activity;
	}
	
	public void onClick(View v) {
		
		activity.currentPath = activity.pathText.getText().toString();
		
		// Paths under two characters, such as "/" or an empty field, are left as they are.
		if(activity.currentPath.length() >= 2) {
		
			activity.currentPath = new File(activity.currentPath).getParentFile().toString();
			
			// Example: "/sdcard/music/" has parent "/sdcard", stored as "/sdcard/"; "/a" has
			// parent "/", which stays as is.
			if(!activity.currentPath.equalsIgnoreCase("/")) {
				
				activity.currentPath = activity.currentPath + "/";
			}
			
			activity.currentPath = activity.currentPath.replace("//", "/");
			
			activity.listFolder(activity.currentPath);
		}
	}
}
