/*
 * Records moves into a GameRecord's moves record and converts coordinate letters to indexes.
 */
package com.weltedor.board3;

import java.util.ArrayList;

public final class SgfParser
{
	/**
	 * board and moves come from game, so moves replaces the empty list its initializer made.
	 */
	public SgfParser(GameRecord game)
	{
		this.game = game;

		board = this.game.moves;
		moves = board.markers;
	}

	// Converts a SGF coordinate letter to its corresponding index position.
	public static int letterToIndex(char letter)
	{
		// Characters not listed keep 0; upper and lower case give the same value, so 'd' or 'D'
		// gives 2 and 't' gives 18.
		int index = 0;

		switch (letter)
		{
		case 'a':
		case 'A':
			index = 0;
			break;

		case 'b':
		case 'B':
			index = 0;
			break;

		case 'c':
		case 'C':
			index = 1;
			break;

		case 'd':
		case 'D':
			index = 2;
			break;

		case 'e':
		case 'E':
			index = 3;
			break;

		case 'f':
		case 'F':
			index = 4;
			break;

		case 'g':
		case 'G':
			index = 5;
			break;

		case 'h':
		case 'H':
			index = 6;
			break;

		case 'i':
		case 'I':
			index = 7;
			break;

		case 'j':
		case 'J':
			index = 8;
			break;

		case 'k':
		case 'K':
			index = 9;
			break;

		case 'l':
		case 'L':
			index = 10;
			break;

		case 'm':
		case 'M':
			index = 11;
			break;

		case 'n':
		case 'N':
			index = 12;
			break;

		case 'o':
		case 'O':
			index = 13;
			break;

		case 'p':
		case 'P':
			index = 14;
			break;

		case 'q':
		case 'Q':
			index = 15;
			break;

		case 'r':
		case 'R':
			index = 16;
			break;

		case 's':
		case 'S':
			index = 17;
			break;

		case 't':
		case 'T':
			index = 18;
			break;
		}

		return (index);
	}

	/**
	 * Each call stores the move at the current index with color 1, then advances index and
	 * board.moveCount together, so repeated calls fill consecutive slots from 0.
	 */
	public final void recordMove(int row, int column)
	{
		board.setMove(row, column, 1, index);

		index++;
		board.moveCount++;
	}

	// SGF parsing data.

	GameRecord2 board;
	String name;
	int index;
	String sgfText;
	ArrayList moves = new ArrayList();

	GameRecord game;
}
