/*
 * A stack of captured stones kept as parallel arrays of row, column, colour and move number. size
 * is the next free slot, and blackCount and whiteCount hold running capture counts;
 * Board.removeCaptured pushes onto it and clear empties it.
 */
package com.weltedor.board3;

public final class History {
	public Board board;
	public int[] rows;
	public int[] cols;
	public int[] colors;
	public int[] moveNumbers;
	public int size;
	public int blackCount;
	public int whiteCount;

	public History(Board board) {
		this.rows = new int[Constants.maxMoves];
		this.cols = new int[Constants.maxMoves];
		this.colors = new int[Constants.maxMoves];
		this.moveNumbers = new int[Constants.maxMoves];
		this.board = board;
		this.clear();
	}

	public final void clear() {
		int i = 0;
		for (i = 0; i < Constants.maxMoves; i++) {
			this.rows[i] = 0;
			this.cols[i] = 0;
			this.colors[i] = Constants.emptyCell;
		}
		this.size = 0;
		this.blackCount = 0;
		this.whiteCount = 0;
	}
}
