/*
 * Opens the in-app web screen from the menu panel when the network is available, with the click
 * sound and the alternate exit transition. Offline, it shows a fixed error message.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class WebLinkClickListener
implements View.OnClickListener {
    final MenuPanel owner;

    WebLinkClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    public final void onClick(View view) {
        // Checked before the sound, so an offline tap plays no click sound here.
        if (!this.owner.isNetworkAvailable()) {
            MenuPanel.showNetworkError(this.owner, "\uD1B5\uC2E0\uB9DD\uC774 \uC5F0\uACB0\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC6D0\uD65C\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n3G,4G \uB610\uB294 WiFi \uC5F0\uACB0 \uD655\uC778\uD6C4 \uB2E4\uC2DC \uC811\uC18D\uD574 \uC8FC\uC138\uC694 !");
            return;
        }
        SoundPlayer.playSound(SoundPlayer.clickSound);
        Intent intent = new Intent(this.owner.getContext(), WebGActivity.class);
        // A plain start with no result expected, unlike the GDB and Progibo launchers, which pass
        // request code 0.
        this.owner.activity.startActivity(intent);
        this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAltAnim);
    }
}
