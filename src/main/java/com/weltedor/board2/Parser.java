/*
 * Holds parse state for a GoGame; the constructor binds it to the game's moveHistory and that
 * snapshot's variations list.
 */
package com.weltedor.board2;

import java.util.ArrayList;

public final class Parser {
	GoGame game;
	Snapshot history;
	String line;
	String value;
	ArrayList lines;
	int moveIndex;
    String number;
	String parts[];
	int section;
	public Parser(GoGame g) {
		this.game = g;
		this.history = this.game.moveHistory;
		this.lines = this.history.variations;
	}
}
