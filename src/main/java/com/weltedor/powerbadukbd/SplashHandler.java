/*
 * Handler that ends the splash screen on any message it receives: it launches MainActivity with
 * the enter and exit animations, then finishes the splash activity so Back cannot return to it.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class SplashHandler extends Handler
{
    final SplashView splashView;

    SplashHandler(SplashView view)
    {
        splashView = view;
    }

    public final void handleMessage(Message message)
    {
        Intent intent = new Intent(splashView.activity, MainActivity.class);
        splashView.activity.startActivity(intent);
        splashView.activity.overridePendingTransition(AnimRes.enterAnimation, AnimRes.exitAnimation);
        splashView.activity.finish();
    }
}
