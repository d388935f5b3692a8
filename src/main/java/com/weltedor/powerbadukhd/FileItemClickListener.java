/*
 * Handles taps in FileActivity's file list. A tap on ".." moves up to the parent folder, a tap on
 * a subfolder opens it, and a tap on a file returns that file to the caller. The activity's
 * currentFolder is the shared state: it is rewritten before listFolder redraws the list.
 */
package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
	final FileActivity fileActivity;

	FileItemClickListener(FileActivity fileActivity) {
		this.fileActivity = fileActivity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View rowView,
			int position, long id) {
		final FileEntry fileEntry = (FileEntry) this.fileActivity.fileList.getItemAtPosition(position);

		if (!fileEntry.directory) {
			// Only files toggle their check state; a tap on a directory navigates instead.
			fileEntry.selected = !fileEntry.selected;
		}

		String currentName = fileEntry.name;
		if (currentName == "..") {

			this.fileActivity.currentFolder = new File(this.fileActivity.currentFolder).getParentFile()
					.toString();
			// Puts back the trailing slash that File strips, except at root: "/sdcard/games/"
			// becomes "/sdcard/", while "/sdcard/" gives "/", whose length of 1 leaves it
			// unchanged.
			if (this.fileActivity.currentFolder.length() > 1) {
				this.fileActivity.currentFolder = (this.fileActivity.currentFolder + "/");
			}
			this.fileActivity.listFolder(this.fileActivity.currentFolder);
		} else {

			if (new File(this.fileActivity.currentFolder + currentName).isDirectory()) {

				this.fileActivity.currentFolder = (this.fileActivity.currentFolder + currentName);
				this.fileActivity.listFolder(this.fileActivity.currentFolder);
			} else {
				// The launching intent is reused as the result, so extras from the caller travel
				// back with it.
				Intent intent = this.fileActivity.getIntent();
				intent.putExtra("listpos", position);
				intent.putExtra("path", this.fileActivity.currentFolder + currentName);
				// "listpos" is the tapped row and "path" is the full file path.
				this.fileActivity.setResult(Activity.RESULT_OK, intent);

				this.fileActivity.finish();
			}
		}
	}
}
