package com.weltedor.board;

public final class MoveNode {
	public int startIndex;
	public int column;
	public BoardState2 board;

	/**
	 * Each node owns its own BoardState2, so snapshots never share arrays.
	 */
	public MoveNode() {
		board = new BoardState2();
	}
}
