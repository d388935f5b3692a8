/*
 * Click handler that mirrors the board horizontally, redraws it and refreshes the progress text.
 * It plays the move sound only when at least one move is on the board.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class FlipClickListener implements View.OnClickListener {
    final ProblemView owner;

    FlipClickListener(ProblemView problemView) {
        owner = problemView;
    }

    @Override
    public final void onClick(View arg1) {
        owner.game.mirrorHorizontal();
        owner.boardView.invalidate();
        if (owner.game.board.moveCount > 0)
            MainPanel.soundPlayer.play(SoundPlayer.moveSound);
        owner.updateStatus();
    }
}
