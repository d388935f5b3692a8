/*
 * Builds each file-list row from a FileEntry. Directories get a folder icon, and files get a
 * checked or unchecked icon that follows their selected flag. The name is drawn in white. The
 * entries list is shared with the ArrayAdapter base that owns the row count.
 */
package com.weltedor.powerbadukhd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

final class FileListAdapter extends ArrayAdapter {
	final FileActivity activity;
	Context context;
	ArrayList items;

	public FileListAdapter(FileActivity fileActivity, Context ctx, int resource,
			ArrayList entries) {
		super(ctx, resource, entries);
		activity = fileActivity;
		context = ctx;
		items = entries;
	}

	@Override
	public final View getView(int position, View convertView,
			ViewGroup parent) {
		// The context must be an Activity or this cast throws ClassCastException; a fresh row is
		// inflated on every call.
		LayoutInflater inflater = ((Activity) context)
				.getLayoutInflater();
		View row = inflater.inflate(LayoutIds.file_row, null);

		FileEntry entry = (FileEntry) items.get(position);

		// A null entry yields the newly inflated row with no icon or text set.
		if (entry != null) {
			ImageView iconView = (ImageView) row.findViewById(ViewIds.file_icon);
			TextView textView = (TextView) row.findViewById(ViewIds.file_name);

			// A row layout without these views leaves the row as inflated instead of failing.
			if (iconView != null) {
				if (entry.directory) {
					iconView.setImageResource(DrawableIds.folder_icon);
				} else {
					if (entry.selected == true) {
						iconView.setImageResource(DrawableIds.file_checked);
					} else {
						iconView.setImageResource(DrawableIds.file_unchecked);
					}
				}
			}

			if (textView != null) {
				textView.setText(entry.name);
				textView.setTextColor(Color.WHITE);
			}
		}

		return row;
	}
}
