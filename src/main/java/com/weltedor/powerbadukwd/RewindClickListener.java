package com.weltedor.powerbadukwd;

import android.view.View;

final class RewindClickListener implements View.OnClickListener {

    final ProblemView activity;

    RewindClickListener(ProblemView activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Sound is chosen once, before any step: soundIndex2 if moveIndex is above firstIndex,
        // soundIndex0 if already at it.
        if (this.activity.gameState.frame.moveIndex > this.activity.gameState.info.firstIndex) {
            SoundPlayer.playSound(SoundPlayer.soundIndex2);
        } else {
            SoundPlayer.playSound(SoundPlayer.soundIndex0);
        }

        // Moves up to 10 steps, stopping at the first move
        for (int i = 0; i < 10; i++) {
            if (this.activity.gameState.frame.moveIndex > this.activity.gameState.info.firstIndex) {
                this.activity.advanceStep(false);
            } else {
                break;
            }
        }
        // Redraw and counter update run once after the whole batch, not per step.
        this.activity.boardRenderer.invalidate();
        this.activity.updateCounter();
    }

}
