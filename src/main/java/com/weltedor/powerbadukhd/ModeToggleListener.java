/*
 * Switches between answer-viewing and play-along modes, using the static GameRecord.active flag as
 * the current mode. Leaving play mode resets the game and reloads pendingText. Entering it picks
 * the color the user plays and freezes the record length at the current move.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

import com.weltedor.ui4.ToastUtil;
import com.weltedor.go.GameConfig;
import com.weltedor.go.GameRecord;

final class ModeToggleListener implements View.OnClickListener {
    final ProblemView owner;

    ModeToggleListener (ProblemView parent) {
        owner = parent;
    }

    @Override
    public final void onClick(View arg0) {
        boolean tempMode = GameRecord.active;
        if (tempMode) {
            owner.game.setActive(false);
            owner.hintButton.setChecked(false);
            owner.game.resetGame();
            owner.loadAnswer(owner.pendingText);
            owner.game.mirrorVertical();
            ToastUtil.showToast(owner.context, "정답보기 모드입니다.");
        }
        else {
            owner.game.setActive(true);
            owner.hintButton.setChecked(true);
            // At the setup position (no moves played past currentIndex), the side to play depends
            // on whether the first comment contains 흑선. Otherwise the user plays the color
            // opposite to currentColor().
            if (owner.game.board.moveCount - owner.game.record.currentIndex == 0) {
                if (!owner.game.record.comments[0].contains("흑선"))
                    owner.boardView.playerColor = GameConfig.whiteStone;
                else
                    owner.boardView.playerColor = GameConfig.blackStone;
            }
            else {
                if (owner.game.currentColor() == GameConfig.blackStone)
                    owner.boardView.playerColor = GameConfig.whiteStone;
                else
                    owner.boardView.playerColor = GameConfig.blackStone;
            }
            ToastUtil.showToast(owner.context, "놓아보기 모드입니다.");
            // Capping stoneCount at the current move count means stepForward and
            // ToEndClickListener can no longer replay answer moves past this point.
            owner.game.record.stoneCount = owner.game.board.moveCount;
            owner.game.updateDisplays();
        }
    }
}
