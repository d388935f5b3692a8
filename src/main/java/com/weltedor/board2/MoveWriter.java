/*
 * Appends move entries to a GoGame's move history. The constructor binds to the game's moveHistory
 * snapshot and its variations list. addEntry then writes each pair at a running index, and
 * letterValue turns a coordinate letter into a number.
 */
package com.weltedor.board2;

import java.util.ArrayList;

public final class MoveWriter {
	GoGame owner;
	Snapshot board;
	/**
	 * The constructor replaces this list with the snapshot's own variations, so both refer to one
	 * list.
	 */
	ArrayList variations=new ArrayList();
	int index;
	String title;
	String comment;
	public MoveWriter(GoGame g) {
		this.owner = g;
		this.board = this.owner.moveHistory;
		this.variations = this.board.variations;
	}


	/**
	 * Maps c–t, in either case, to 1–18 in alphabet order; e.g. 'E' gives 3. Every other
	 * character, 'a' and 'b' included, gives 0.
	 */
	public static int letterValue(char code) {
		switch (code) {
		case 'c':
		case 'C':
			return 1;

		case 'd':
		case 'D':
			return 2;

		case 'e':
		case 'E':
			return 3;

		case 'f':
		case 'F':
			return 4;

		case 'g':
		case 'G':
			return 5;

		case 'h':
		case 'H':
			return 6;

		case 'i':
		case 'I':
			return 7;

		case 'j':
		case 'J':
			return 8;

		case 'k':
		case 'K':
			return 9;

		case 'l':
		case 'L':
			return 10;

		case 'm':
		case 'M':
			return 11;

		case 'n':
		case 'N':
			return 12;

		case 'o':
		case 'O':
			return 13;

		case 'p':
		case 'P':
			return 14;

		case 'q':
		case 'Q':
			return 15;

		case 'r':
		case 'R':
			return 16;

		case 's':
		case 'S':
			return 17;

		case 't':
		case 'T':
			return 18;
		default:
			break;
		}
		return 0;
	}
	/**
	 * Stores the pair with a third value of 1 at slot index. index and board.size
	 * each advance by one on every call.
	 */
	public final void addEntry(int a, int b) {
		this.board.store(a, b, 1, index);
		this.index++;
		this.board.size++;
	}

}
