/*
 * Builds the file browser rows from FileEntry items. Each call inflates the row layout, picks a
 * folder, checked or file icon, and shows the name in white.
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/// 파일 브라우저용 리스트 어댑터 객체
final class FileListAdapter extends ArrayAdapter {
  final FileActivity activity;
  Context context;
  ArrayList items;

  public FileListAdapter(FileActivity activity, Context context, int textViewResourceId, ArrayList objects) {
    super(context, textViewResourceId, objects);
    this.activity = activity;
    this.context = context;
    this.items = objects;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // The context must be an Activity, because it is cast to reach the layout inflater.
    View v = ((Activity) context).getLayoutInflater().inflate(LayoutIds.fileItem, null);
    FileEntry entry = (FileEntry) items.get(position);
    // A null entry yields the inflated row with no icon or text set.
    if (entry != null) {
      ImageView imageView = (ImageView) v.findViewById(ViewIds.icon);
      TextView label = (TextView) v.findViewById(ViewIds.label);
      // 디렉토리이면 폴더아이콘, 파일이면 파일아이콘, 선택된 상태면 체크표시 붙여준다.
      if (imageView != null) {
        // The directory test comes first, so a directory shows the folder icon whatever its
        // selected flag holds.
        if (entry.directory) {
          imageView.setImageResource(DrawableIds.folderIcon);
        } else if (entry.selected) {
          imageView.setImageResource(DrawableIds.checkedIcon);
        } else {
          imageView.setImageResource(DrawableIds.fileIcon);
        }
      }
      if (label != null) {
        label.setText(entry.name);
        label.setTextColor(Color.WHITE);
      }
    }
    return v;
  }
}
