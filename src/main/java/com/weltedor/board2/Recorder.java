/*
 * Appends moves to the game's moveHistory store, advancing its own moveIndex and the store's size
 * together.
 */
package com.weltedor.board2;

import java.util.ArrayList;

public final class Recorder
{
	GoGame game;
	Snapshot state;
	ArrayList moves = new ArrayList();
	String commentBuffer;
	String label;
	int sequence;
	int index;
	int moveCount;
	int moveIndex;
	boolean active = true;
	boolean modified = false;
	
	public Recorder(GoGame g)
	{
		game = g;
		state = game.moveHistory;
		// moves now points to the snapshot's variations list, so both names refer to one list;
		// game.moveHistory must be non-null at this point.
		moves = state.variations;
	}

	public final void addMove(int x, int y)
	{
		state.store(x, y, 1, moveIndex);
		moveIndex++;
		state.size += 1;
	}
}
