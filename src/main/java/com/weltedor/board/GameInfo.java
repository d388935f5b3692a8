package com.weltedor.board;

import java.util.ArrayList;

public final class GameInfo {
	int size;
	String title;
	String source;
	String author;
	int version;
	String[] tags;
	SgfGame game;
	BoardState2 board;
	ArrayList nodeList;

	public GameInfo(SgfGame mainGame) {
		game = mainGame;
		board = game.moveList;
		// This holds board.marks itself, not board.nodes.
		nodeList = board.marks;
	}
}
