/*
 * Click listener that finishes the FileActivity it was given, closing that screen on any click.
 */
package com.weltedor.powerbadukld;

import android.view.View;

final class FileCloseListener implements View.OnClickListener {

  final FileActivity activity;

  FileCloseListener(FileActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    
	  activity.finish();
  }
}
