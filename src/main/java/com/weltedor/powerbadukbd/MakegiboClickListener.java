/*
 * Opens the Makegibo screen from the menu panel for a result with request code 0, so the menu
 * activity hears back when it closes. It plays no sound and needs no network.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class MakegiboClickListener
implements View.OnClickListener {
    final MenuPanel owner;

    MakegiboClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.owner.getContext(), MakegiboActivity.class);
        this.owner.activity.startActivityForResult(intent, 0);
        this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
    }
}
