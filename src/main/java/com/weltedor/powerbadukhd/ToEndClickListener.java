/*
 * Jumps to the last recorded move. It plays the move sound once if any move remains, replays moves
 * until moveCount reaches stoneCount, then redraws and updates the counter.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ToEndClickListener implements View.OnClickListener {
    final ProblemView owner;

    ToEndClickListener(ProblemView problemView) {
        owner = problemView;
    }

    @Override
    public final void onClick(View arg1) {
        if (owner.game.board.moveCount < owner.game.record.stoneCount)
            MainPanel.soundPlayer.play(SoundPlayer.moveSound);
        // For example, moveCount 3 and stoneCount 7 replay four moves.
        for (int i = owner.game.board.moveCount; i < owner.game.record.stoneCount; i++)
            owner.game.replayNextMove();
        owner.boardView.invalidate();
        owner.updateStatus();
    }
}
