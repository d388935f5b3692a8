/*
 * Shows a GoogleDownloadWebView in portrait with no title bar and the screen kept on. Unlike most
 * screens, it does not set the fullscreen flag.
 */
package com.weltedor.powerbaduk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class WebGActivity extends Activity {

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Requested before setContentView, because Android rejects window features requested after
        // content is set.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);

        setContentView(new GoogleDownloadWebView(this));
        
    }
    
}
