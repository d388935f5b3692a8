/*
 * Click handler that plays the click sound from MainMenuView's shared sound player, then calls
 * show on the owning CountdownView.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class DifficultyClickListener implements View.OnClickListener {
    final CountdownView owner;

    DifficultyClickListener(CountdownView p_owner) {
        super();
        owner = p_owner;
    }

    @Override
    public final void onClick(View view) {
		MainMenuView.soundPlayer.playSound(MainMenuView.soundPlayer.clickSound);
		owner.show();
    }
}
