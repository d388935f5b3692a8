/*
 * Portrait activity with no title bar that keeps the screen on and shows a DownloadWebView as its
 * whole content. Both window features are requested before setContentView, which Android requires.
 */
package com.weltedor.powerbadukbd;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebSActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    getWindow().requestFeature(Window.FEATURE_PROGRESS);
    setContentView(new DownloadWebView(this));
  }
}
