/*
 * Holds the working fields for reading a game, and is bound at construction to the game's move
 * list.
 */
package com.weltedor.board;

import java.util.ArrayList;

public final class GameInfo {
	int section;
	String line;
	String numberText;
	String token;
	int moveIndex;
	String[] parts;
	SgfGame game;
	BoardState2 board;
	ArrayList lines;

	public GameInfo(SgfGame mainGame) {
		game = mainGame;
		board = game.moveList;
		// This holds board.marks itself, not board.nodeList.
		lines = board.marks;
	}
}
