/*
 * Portrait-locked activity with no title bar that keeps the screen on and uses a DownloadWebView
 * as its whole content.
 */
package com.weltedor.powerbaduk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebSActivity extends Activity {
	 /** Called when the activity is first created. */
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Window features must be requested before setContentView, which is why the content is set
	  // last.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// 세로고정
	  getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//화면 안꺼짐
	  getWindow().requestFeature(Window.FEATURE_PROGRESS);//진행바표시
	  
	  setContentView(new DownloadWebView(this));
	 }
}
