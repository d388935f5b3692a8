/*
 * Opens the GDB screen from the menu panel, but only when the panel reports a network connection.
 * Otherwise it shows a fixed error message and stays on the menu.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class GdbClickListener
implements View.OnClickListener {
    final MenuPanel owner;

    GdbClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    public final void onClick(View view) {
        // The early return means no intent is built and no screen starts while offline.
        if (!this.owner.isNetworkAvailable()) {
            MenuPanel.showNetworkError(this.owner, "\uD1B5\uC2E0\uB9DD\uC774 \uC5F0\uACB0\uB418\uC9C0 \uC54A\uC558\uAC70\uB098 \uC6D0\uD65C\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4.\n3G,4G \uB610\uB294 WiFi \uC5F0\uACB0 \uD655\uC778\uD6C4 \uB2E4\uC2DC \uC811\uC18D\uD574 \uC8FC\uC138\uC694 !");
            return;
        }
        Intent intent = new Intent(this.owner.getContext(), GDBActivity.class);
        // Started for a result with request code 0, so the menu activity's onActivityResult runs
        // when that screen finishes.
        this.owner.activity.startActivityForResult(intent, 0);
        this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
    }
}
