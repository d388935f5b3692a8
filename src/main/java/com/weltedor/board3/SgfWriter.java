/*
 * Holds a GameRecord, its moves record and that record's markers list, all taken in the
 * constructor.
 */
package com.weltedor.board3;

import java.util.ArrayList;

public final class SgfWriter
{
	public SgfWriter(GameRecord game)
	{
		this.context = game;

		board = this.context.moves;
		moves = board.markers;
	}

	String sgfText;
	GameRecord2 board;
	ArrayList moves;
	int count;
	int index;
	String name;
	String path;

	String lines[];
	GameRecord context;
}
