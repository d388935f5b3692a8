/*
 * Builds each row of the file list from a FileEntry: a folder icon for directories, a checked or
 * unchecked icon for files according to selected, and the name in white. Each call inflates a new
 * row from LayoutIds.fileRow.
 */
package com.weltedor.powerbaduk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
final class FileListAdapter extends ArrayAdapter {
	final FileActivity owner;

	Context context;

	ArrayList entries;

	@SuppressWarnings("unchecked")
	public FileListAdapter(FileActivity activity, Context context, int resource, ArrayList items) {
		 super(context, resource, items);
		 owner = activity;
		 this.context = context;
		 entries = items;
	}

	@SuppressLint("InflateParams")
	@Override
	public final View getView(int position, View recycledView, ViewGroup parent) {
		// The context must be an Activity for this cast, and with no parent given the row root's
		// layout attributes are not applied.
		View convertView = ((Activity) context).getLayoutInflater().inflate(LayoutIds.fileRow, null);

		FileEntry entry = (FileEntry) entries.get(position);
		// A null entry yields the inflated row with nothing filled in.
		if (entry != null) {
			ImageView iconView = (ImageView) convertView.findViewById(ViewIds.fileIcon);
			TextView nameView = (TextView) convertView.findViewById(ViewIds.fileName);

			// These null checks let the row layout omit either view without failing.
			if (iconView != null) {
				if (entry.directory) {
					iconView.setImageResource(DrawableIds.folderIcon);
				} else if (entry.selected) {
						   iconView.setImageResource(DrawableIds.fileChecked);
					} else {
					  iconView.setImageResource(DrawableIds.fileUnchecked);
				}
			}
			
			if (nameView != null) {
				nameView.setText(entry.name);
				nameView.setTextColor(Color.WHITE);
			}
		}

		return convertView;
	}

}
