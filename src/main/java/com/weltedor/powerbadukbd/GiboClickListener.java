/*
 * Opens the Gibo screen from the menu panel with the shared transition, with no click sound and no
 * network check.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class GiboClickListener
implements View.OnClickListener {
    final MenuPanel owner;

    GiboClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.getContext(), GiboActivity.class);
        // A plain start with no result expected, unlike the launchers that pass request code 0.
        this.owner.activity.startActivity(intent);
        this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
    }
}
