package com.weltedor.powerbadukwd;

import android.view.View;

final class RewindClickListener implements View.OnClickListener {

    final ProblemView activity;

    RewindClickListener(ProblemView activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Sound is chosen once, before any step: moveSound if moveNumber is above resultCode,
        // limitSound if already at it.
        if (this.activity.gameState.board.moveNumber > this.activity.gameState.moves.resultCode) {
            SoundManager.playSound(SoundManager.moveSound);
        } else {
            SoundManager.playSound(SoundManager.limitSound);
        }

        // Moves up to 10 steps, stopping at the first move
        for (int i = 0; i < 10; i++) {
            if (this.activity.gameState.board.moveNumber > this.activity.gameState.moves.resultCode) {
                this.activity.undoStep(false);
            } else {
                break;
            }
        }
        // Redraw and counter update run once after the whole batch, not per step.
        this.activity.boardRenderer.invalidate();
        this.activity.updateCounter();
    }

}
