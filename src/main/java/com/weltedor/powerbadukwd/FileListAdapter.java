/*
 * Builds each row of the file list from a FileEntry, inflating a new row layout on every call and
 * ignoring convertView. The icon is a folder for directories, a checked file for selected files
 * and a plain file otherwise, and the name is drawn in white.
 */
package com.weltedor.powerbadukwd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

final class FileListAdapter extends ArrayAdapter
{
	final FileActivity activity;

	Context context;
	ArrayList items;

	public FileListAdapter(FileActivity act, Context context,
			int textViewResourceId, ArrayList objects)
	{
		super(context, textViewResourceId, objects);
		activity = act;
		this.context = context;
		this.items = objects;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View view;
		view = ((Activity) context).getLayoutInflater().inflate(LayoutIds.fileRow,
				null);

		FileEntry item = (FileEntry) items.get(position);
		// A null entry, or a row missing either view, is returned with the inflated layout left as
		// it is.
		if (item != null)
		{
			ImageView imageView = (ImageView) view
					.findViewById(MenuIds.firstId);
			TextView nameView = (TextView) view.findViewById(MenuIds.thirdId);

			if (imageView != null)
			{
				// Directory takes precedence over selection, so a directory's flag never changes
				// its icon.
				if (item.directory)
					imageView.setImageResource(DrawableIds.folderIcon);
				else if (item.selected)
					imageView.setImageResource(DrawableIds.checkedFileIcon);
				else
					imageView.setImageResource(DrawableIds.fileIcon);
			}
			if (nameView != null)
			{
				nameView.setText(item.name);
				nameView.setTextColor(Color.WHITE);
			}
		}
		return view;
	}

}
