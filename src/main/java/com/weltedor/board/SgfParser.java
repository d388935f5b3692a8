/*
 * Reads game data into a game's move list, sharing that list's marks. Each point it reads is
 * stored in slot tokenCount.
 */
package com.weltedor.board;

import java.util.ArrayList;

public final class SgfParser {
	String coords;
	String text;
	int tokenCount;
	SgfGame game;
	BoardState2 board;
	ArrayList marks = new ArrayList();

	public SgfParser(SgfGame mainGame) {
		game = mainGame;
		board = game.moveList;
		marks = board.marks;
	}

	/**
	 * Either case of a letter gives the same result. 'a' and 'b' both give 0, and from 'c' to 't'
	 * the value goes up one per letter, so 'c' gives 1 and 't' gives 18. Any other character gives
	 * 0.
	 */
	public static int letterToIndex(char c)
	{
		int result = 0;
		switch (c)
		{
		case 'a':
		case 'A':
			result = 0;
			break;
		case 'b':
		case 'B':
			result = 0;
			break;
		case 'c':
		case 'C':
			result = 1;
			break;
		case 'd':
		case 'D':
			result = 2;
			break;
		case 'e':
		case 'E':
			result = 3;
			break;
		case 'f':
		case 'F':
			result = 4;
			break;
		case 'g':
		case 'G':
			result = 5;
			break;
		case 'h':
		case 'H':
			result = 6;
			break;
		case 'i':
		case 'I':
			result = 7;
			break;
		case 'j':
		case 'J':
			result = 8;
			break;
		case 'k':
		case 'K':
			result = 9;
			break;
		case 'l':
		case 'L':
			result = 10;
			break;
		case 'm':
		case 'M':
			result = 11;
			break;
		case 'n':
		case 'N':
			result = 12;
			break;
		case 'o':
		case 'O':
			result = 13;
			break;
		case 'p':
		case 'P':
			result = 14;
			break;
		case 'q':
		case 'Q':
			result = 15;
			break;
		case 'r':
		case 'R':
			result = 16;
			break;
		case 's':
		case 'S':
			result = 17;
			break;
		case 't':
		case 'T':
			result = 18;
			break;
		default:
			result = 0;
			break;
		}
		return result;
	}

	public final void addPoint(int x, int y) {
		// Stores a stone of type 1, then advances both the slot index and board.count. Past
		// maxPoints the stone is dropped, but both still go up.
		board.setPoint(x, y, 1, tokenCount);
		tokenCount++;
		board.count++;
	}
}
