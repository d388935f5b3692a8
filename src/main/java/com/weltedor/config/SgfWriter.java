/*
 * Records moves into the GoGame's moves data and converts coordinate letters to board indices. The
 * constructor keeps the game, its moves data and that data's history list. addMove writes each
 * move through setEntry and grows the data's size by one per call.
 */
package com.weltedor.config;

import java.util.ArrayList;

public final class SgfWriter
{
	public SgfWriter(GoGame game)
	{
		entries = new ArrayList();
		this.game = game; board = this.game.moves;
		entries = board.history;
	}

	public final void addMove(int col, int row)
	{
		// moveCount is passed before it is incremented, so the first move gets number 0, the next
		// 1, and so on.
		board.setEntry(col, row, 1, moveCount ++);
		board.size ++;
	}

	/** Maps a coordinate letter to a board index; unknown letters give 0. */
	public static int letterToIndex(char letter)
	{
		// Upper and lower case map alike; for example 'c' or 'C' gives 1 and 't' gives 18.
		switch (letter) 
		{
			case 'a': case 'A': return 0;
			case 'b': case 'B': return 0;
			case 'c': case 'C': return 1;
			case 'd': case 'D': return 2;
			case 'e': case 'E': return 3;
			case 'f': case 'F': return 4;
			case 'g': case 'G': return 5;
			case 'h': case 'H': return 6;
			case 'i': case 'I': return 7;
			case 'j': case 'J': return 8;
			case 'k': case 'K': return 9;
			case 'l': case 'L': return 10;
			case 'm': case 'M': return 11;
			case 'n': case 'N': return 12;
			case 'o': case 'O': return 13;
			case 'p': case 'P': return 14;
			case 'q': case 'Q': return 15;
			case 'r': case 'R': return 16;
			case 's': case 'S': return 17;
			case 't': case 'T': return 18;
			default: return 0;
		}
	}

	int moveCount;
	String info, gameName;
	ArrayList entries;
	GameData board;
	GoGame game;
}
