/*
 * Moves the owning file browser up one folder: reads the shown path, takes its parent, normalizes
 * the slashes and relists it.
 */
package com.weltedor.powerbadukld;

import android.view.View;

import java.io.File;

final class ParentDirClickListener implements View.OnClickListener {
	final FileActivity owner;
	
	ParentDirClickListener(final FileActivity owner) {
		this.owner = owner;
	}

	public final void onClick(View arg0) {
		owner.currentPath = owner.pathText.getText().toString();
		// A path shorter than two characters, such as "/", has no parent, so the click does
		// nothing.
		if (owner.currentPath.length() >= 2)
		{
			owner.currentPath = new File(owner.currentPath).getParentFile().toString();
			// Example: "/sdcard/go/" has parent "/sdcard", which becomes "/sdcard/"; a parent of
			// "/" stays "/".
			if ( owner.currentPath.equalsIgnoreCase("/")==false ) owner.currentPath += "/";
			owner.currentPath = owner.currentPath.replace("//", "/");
			owner.listFolder(owner.currentPath);
		}
	}
}
