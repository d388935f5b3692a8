/*
 * Closes the owner's level popup and then plays the shared click sound; playSound returns quietly
 * when the sound pool is not loaded.
 */
package com.weltedor.powerbadukwd;

import android.view.View;

final class DismissDialogSoundClickListener implements View.OnClickListener {

    DismissDialogSoundClickListener(ProblemListView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.levelPopup.dismiss();
        SoundManager soundPlayer = MainMenuView.soundPlayer;
        SoundManager.playSound(SoundManager.clickSound);
    }

    final ProblemListView owner;
}
