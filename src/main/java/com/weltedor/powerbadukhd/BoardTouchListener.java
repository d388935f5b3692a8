/*
 * Touch handler for the scrolling comment area under the board. Each finger-down advances the
 * record one move while moveCount is below stoneCount.
 */
package com.weltedor.powerbadukhd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener implements View.OnTouchListener {
    final ProblemView owner;

    BoardTouchListener(ProblemView problemView) {
        owner = problemView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (owner.game.board.moveCount < owner.game.record.stoneCount)
                    owner.stepForward();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls the
        // comment text.
        return false;
    }
}
