package com.weltedor.powerbadukwd;

import android.view.View;

final class ForwardClickListener implements View.OnClickListener {

    final ProblemView activity;

    ForwardClickListener(ProblemView activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // resultCode is subtracted on both sides, so this is moveNumber < moveCount; at the end no
        // sound plays.
        if (this.activity.gameState.board.moveNumber - this.activity.gameState.moves.resultCode < this.activity.gameState.moves.moveCount - this.activity.gameState.moves.resultCode) {
            SoundManager.playSound(SoundManager.moveSound);
        }
        // Moves up to 10 steps, stopping at the last move
        for (int i = 0; i < 10; i++) {
            if (this.activity.gameState.board.moveNumber - this.activity.gameState.moves.resultCode < this.activity.gameState.moves.moveCount - this.activity.gameState.moves.resultCode) {
                // Each pass rechecks the bound, so at most 10 playNextMove(false) calls, fewer near
                // moveCount.
                this.activity.playNextMove(false);
            } else {
                break;
            }
        }
        // One redraw and counter update after the batch.
        this.activity.boardRenderer.invalidate();
        this.activity.updateCounter();
    }

}
