/*
 * Handler that, on any message, clears every queued what-0 message and asks the owner panel to
 * show its popup.
 */
package com.weltedor.powerbadukbd;

import android.os.Handler;
import android.os.Message;

public final class RefreshHandler2
extends Handler {
    final MenuPanel owner;

    public RefreshHandler2(MenuPanel menuPanel) {
        super();
        this.owner = menuPanel;
    }

    public final void handleMessage(Message message) {
        // Removing pending messages first means several delayed sends still trigger just one
        // popup.
        this.removeMessages(0);
        this.owner.showPopup();
    }
}
