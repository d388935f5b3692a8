/*
 * Pairs a Snapshot with an origin row and column; each frame gets its own new Snapshot.
 */
package com.weltedor.board2;

public final class Frame {
	public int originRow;
	public int originCol;
	public Snapshot board;

	public Frame() {
		this.board = new Snapshot();
	}
}
