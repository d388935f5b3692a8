/*
 * Writes moves into a game's move list. It shares that list's marks and keeps its own count of
 * moves written.
 */
package com.weltedor.board;

import java.util.ArrayList;

public final class GameWriter {
	int moveIndex;
	int markCount;
	int nodeCount;
	String fileName;
	int stoneCount;
	String filePath;
	SgfGame game;
	BoardState2 board;
	ArrayList marks = new ArrayList();
	boolean active = true;
	boolean dirty = false;

	public GameWriter(SgfGame mainGame) {
		game = mainGame;
		board = game.moveList;
		marks = board.marks;
	}
	
	public final void addMove(int x, int y) {
		// Stores a stone of type 1 in slot moveIndex. Past maxPoints, setPoint drops the stone,
		// but both counters still go up.
		board.setPoint(x, y, 1, moveIndex);
		moveIndex++;
		board.count++;
	}
}
