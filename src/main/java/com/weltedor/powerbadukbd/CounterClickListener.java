/*
 * Opens the counter screen from the menu panel with the click sound and the shared enter and exit
 * transition, without a network check.
 */
package com.weltedor.powerbadukbd;

import android.content.Intent;
import android.view.View;

final class CounterClickListener
implements View.OnClickListener {
    final MenuPanel owner;

    CounterClickListener(MenuPanel menuPanel) {
        this.owner = menuPanel;
    }

    public final void onClick(View view) {
        SoundPlayer soundPlayer = MenuPanel.soundPlayer;
        SoundPlayer.playSound(SoundPlayer.clickSound);
        Intent intent = new Intent(this.owner.getContext(), CounterActivity.class);
        this.owner.activity.startActivity(intent);
        // Must come right after startActivity so the given animations replace the default
        // transition for this launch.
        this.owner.activity.overridePendingTransition(AnimIds.enterAnim, AnimIds.exitAnim);
    }
}
