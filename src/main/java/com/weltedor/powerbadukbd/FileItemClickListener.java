/*
 * Handles a tap on a file browser row. ".." moves currentPath up to its parent and reloads the
 * list. A directory appends its name and reloads. A file returns its full path and list position
 * through the activity's own intent with RESULT_OK and then closes the activity. File names are
 * joined directly to currentPath.
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class FileItemClickListener implements AdapterView.OnItemClickListener {
  final FileActivity activity;

  FileItemClickListener(FileActivity activity) { this.activity = activity; }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    FileEntry entry = (FileEntry) activity.fileList.getItemAtPosition(position);
    // 파일명 선택 처리
    if (! entry.directory) {
      // Selection flips only for files, and the tap then goes on to return that file.
      entry.selected = ! entry.selected;
    }
    // 상위경로 선택 처리
    String s0 = entry.name; 
    if (s0 == "..") { // 상위경로 선택시
      File file = new File(activity.currentPath);
      // The parent path has no trailing slash. For example, "/sdcard/gibo/" becomes "/sdcard", and
      // then "/sdcard/" below. The root "/" has length 1 and is left as it is.
      String s1 = file.getParentFile().toString();
      activity.currentPath = s1;
      // 루트가 아니면 파일경로 맨 끝에 슬래쉬를 붙인다.
      if (activity.currentPath.length() > 1) {
        activity.currentPath = activity.currentPath + "/";
      }
      activity.loadFolder(activity.currentPath);
    } else { // 상위경로가 아닌 디렉토리 및 파일명 선택시
      File file = new File(activity.currentPath + s0);
      if (file.isDirectory()) { // 하위 디렉토리 선택시 
        activity.currentPath = activity.currentPath + s0;
        activity.loadFolder(activity.currentPath);
      } else { // 기보파일명 선택시
        // The intent that started this activity is reused to carry the result back to the caller.
        Intent intent = activity.getIntent(); // 선택결과를 반환값으로 보낸다.
        intent.putExtra("listpos", position);
        intent.putExtra("path", activity.currentPath + s0);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
      }
    }
  }
}
