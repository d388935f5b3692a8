/*
 * Builds the rows of the file picker list from the FileItem objects it was given, inflating the
 * fileitem layout for each position. The icon shows the item's flags and the name is drawn in
 * white.
 */
package com.weltedor.powerbadukld;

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

	public FileListAdapter(FileActivity activity, Context context,
			int resourceId, ArrayList objects) {
		super(context, resourceId, objects);
		this.activity = activity;
		this.context = context;
		items = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = ((Activity) context).getLayoutInflater();
		View v = vi.inflate(R.layout.fileitem, null);
		FileItem file = (FileItem) items.get(position);
		// A null entry still yields an inflated row, left empty, rather than an exception.
		if (file != null) {
			ImageView icon = (ImageView) v.findViewById(R.id.file_icon);
			TextView filename = (TextView) v.findViewById(R.id.file_name);

			// Icon and name views are looked up by id, and each step is skipped if the layout
			// lacks that view.
			if (icon != null) {
				// Directory wins over selection: a directory always shows the folder icon, a
				// selected file shows the check icon, and any other file shows the document icon.
				if (file.directory)
					icon.setImageResource(R.drawable.folder);
				else if (file.selected)
					icon.setImageResource(R.drawable.check);
				else
					icon.setImageResource(R.drawable.doc);

			}

			if (filename != null) {
				filename.setText(file.name);
				filename.setTextColor(Color.WHITE);
			}
		}
		return v;
	}
}
