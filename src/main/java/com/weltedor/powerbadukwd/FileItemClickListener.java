/*
 * Handles taps in the file browser list. A tap on a file flips its selection flag, and the "..",
 * entry climbs to the parent directory. A tap on a directory descends into it and relists it. A
 * tap on a plain file puts its full path and list position into the launching intent, sets
 * RESULT_OK and finishes the activity.
 */
package com.weltedor.powerbadukwd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileItemClickListener implements AdapterView.OnItemClickListener
{
	final FileActivity activity;

	FileItemClickListener(FileActivity act)
	{
		activity = act;
	}

	@Override
	public final void onItemClick(AdapterView<?> arg0, View v, int position,
			long arg3)
	{
		String selected;

		// Add for multi-selection...
		FileEntry entry = (FileEntry) activity.fileList
				.getItemAtPosition(position);
		if (!entry.directory)
		{
			entry.selected = (!entry.selected);
		}

		selected = entry.name;

		// prepare the result in case user selects a file...
		if (selected == "..")
		{
			File parentFile = new File(activity.currentPath).getParentFile();
			activity.currentPath = parentFile.toString();
			// A root parent such as "/" already ends in a slash, so only longer paths get one
			// appended before relisting.
			if (activity.currentPath.length() > 1)
				activity.currentPath += "/";
			activity.listFolder(activity.currentPath);
		} else
		{
			String name, fullpath;

			name = selected;
			fullpath = activity.currentPath + name;

			File child = new File(fullpath);
			if (child.isDirectory())
			{
				activity.currentPath += name;
				activity.listFolder(activity.currentPath);
			} else
			{

				Intent data = activity.getIntent();
				data.putExtra("listpos", position);
				data.putExtra("path", activity.currentPath + name);
				activity.setResult(Activity.RESULT_OK, data);
				activity.finish();
			}
		}
	}
}
