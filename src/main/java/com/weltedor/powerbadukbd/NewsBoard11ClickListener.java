/*
 * Opens a fixed news web page in an outside viewer, playing the click sound first, when the menu
 * panel reports a network connection. Offline, it shows a fixed error message instead.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class NewsBoard11ClickListener
implements View.OnClickListener {
    final MenuPanel owner;

    NewsBoard11ClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    public final void onClick(View view) {
        // Both the sound and the launch are skipped while offline because of the early return.
        if (!this.owner.isNetworkAvailable()) {
            MenuPanel.showNetworkError(this.owner, "\uD1B5\uC2E0\uB9DD\uC774 \uC5F0\uACB0\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC6D0\uD65C\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n3G,4G \uB610\uB294 WiFi \uC5F0\uACB0 \uD655\uC778\uD6C4 \uB2E4\uC2DC \uC811\uC18D\uD574 \uC8FC\uC138\uC694 !");
            return;
        }
        SoundPlayer.playSound(SoundPlayer.clickSound);
        // A VIEW intent with a web address lets the system pick an app, such as a browser, to show
        // the page. The transition that follows uses the alternate exit animation.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.cyberoro.com/news/news_list.oro?div_no=11"));
        this.owner.activity.startActivity(intent);
        this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAltAnim);
    }
}
