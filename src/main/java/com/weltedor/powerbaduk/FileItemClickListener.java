/*
 * Handles a tap on a file-list row. A file row flips its selected flag first. ".." moves
 * currentPath to its parent and lists it, and a directory name is appended to currentPath and
 * listed. Any other file ends the activity with result -1 (RESULT_OK) and its own launching
 * intent, which carries the row position as listpos and the full path as path.
 */
package com.weltedor.powerbaduk;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
	final FileActivity activity;

	FileItemClickListener(FileActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		FileEntry fileEntry = (FileEntry) activity.fileList.getItemAtPosition(position);
		if (!fileEntry.directory) {
			fileEntry.selected = !fileEntry.selected;
		}

		String name = fileEntry.name;
		if (name == "..") {
			File file = new File(activity.currentPath);
			File parentFile = file.getParentFile();
			activity.currentPath = parentFile.toString();
			// This keeps currentPath ending in "/", which currentPath + name relies on, while the
			// root "/" already has one; for example "/sdcard/sgf/" becomes "/sdcard/".
			if (activity.currentPath.length() > 1) {
				activity.currentPath += "/";
			}
			activity.listFolder(activity.currentPath);
		} else {
			File file = new File(activity.currentPath + name);
			if (file.isDirectory()) {
				activity.currentPath += name;
				activity.listFolder(activity.currentPath);
			} else {
				Intent intent = activity.getIntent();

				intent.putExtra("listpos", position);
				intent.putExtra("path", activity.currentPath + name);
				activity.setResult(-1, intent);
				activity.finish();
			}
		}
	}
}
