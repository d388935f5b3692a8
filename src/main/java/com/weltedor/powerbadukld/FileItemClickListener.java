/*
 * Handles taps in the file picker list. The entry named ".." moves currentPath up one directory, a
 * directory entry descends into it, and any other entry returns its full path to the caller.
 * Moving up or down relists through activity.listFolder. A file pick puts the listpos and path
 * extras on the activity's own intent, sets RESULT_OK and finishes.
 */
package com.weltedor.powerbadukld;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileItemClickListener implements AdapterView.OnItemClickListener {

	final FileActivity activity;

	FileItemClickListener(FileActivity activity){
		super();
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) {

		FileItem file = (FileItem) activity.fileList.getItemAtPosition(position);

		// Taps on non-directory entries flip the selected flag, which the adapter draws as the
		// check icon.
		if (!file.directory) {
			file.selected = !file.selected;
		}

		String name = file.name;

		if (name == "..") {

			// 상위 디렉토리로 이동.
			File current = new File(activity.currentPath);
			File parentDir = current.getParentFile();
			activity.currentPath = parentDir.toString();

			// Adds a trailing slash unless the parent is the root. For example, from
			// /sdcard/games/ the parent /sdcard becomes /sdcard/, while / stays as is.
			if (activity.currentPath.length() > 1) {
				activity.currentPath += "/";
			}

			activity.listFolder(activity.currentPath);

		} else {
			// The name is appended to currentPath directly, with no separator added here.
			File item = new File(activity.currentPath + name);
			if (item.isDirectory()) {
				// 폴더 리스팅.
				activity.currentPath = activity.currentPath + name;
				activity.listFolder(activity.currentPath);
			} else {
				// 콜백.
				Intent intent = activity.getIntent();
				intent.putExtra("listpos", position);
				intent.putExtra("path", activity.currentPath + name);
				activity.setResult(Activity.RESULT_OK, intent);
				activity.finish();
			}
		}
	}
}
