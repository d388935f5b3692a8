/*
 * Click handler that only finishes the file browser activity it holds.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class FileFinishClickListener implements View.OnClickListener {
  final FileActivity activity;

  FileFinishClickListener(FileActivity activity) { this.activity = activity; }

  @Override
  public final void onClick(View view) { activity.finish(); }
}
