/*
 * Turns a finger-down on the message scroll area into one forward step while recorded moves
 * remain, and still lets the ScrollView handle the touch.
 */
package com.weltedor.powerbadukwd;

import android.view.MotionEvent;
import android.view.View;

final class BoardTouchListener implements View.OnTouchListener{
    final ProblemView outer;
    BoardTouchListener(ProblemView owner) { this.outer = owner; }
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (outer.gameState.board.moveNumber < outer.gameState.moves.moveCount) {
				outer.stepForward();
			}
			break;
		default:
			break;
		}
		// Returning false leaves the event unconsumed, so the ScrollView still scrolls the message
		// text.
		return false;
	}
}
