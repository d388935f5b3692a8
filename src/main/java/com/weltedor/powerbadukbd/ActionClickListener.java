package com.weltedor.powerbadukbd;

import android.view.View;

final class ActionClickListener
implements View.OnClickListener {
    final MenuPanel owner;

    ActionClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    /**
     * Opens the quit dialog, with no sound and no network check.
     */
    public final void onClick(View view) {
        this.owner.activity.showBannerPopup();
    }
}
