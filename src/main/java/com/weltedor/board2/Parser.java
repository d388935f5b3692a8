package com.weltedor.board2;

import java.util.ArrayList;

public final class Parser {
	GoGame game;
	Snapshot snapshot;
	String name;
	String filePath;
	ArrayList variations;
	int moveNumber;
    String schools;
	String allMovesToParse[];
	int count;
	/**
	 * Shares the game's move history and that history's variations list. It does not copy them.
	 */
	public Parser(GoGame g) {
		this.game = g;
		this.snapshot = this.game.moveHistory;
		this.variations = this.snapshot.variations;
	}
}
