package com.weltedor.board3;

/**
 * Parallel arrays indexed by move number. Entry i of colors, rows, columns and comments describes
 * the same move.
 */
public class MoveList
{
	public MoveList()
	{
		colors = new int[Constants.maxMoves];
		rows = new int[Constants.maxMoves];
		columns = new int[Constants.maxMoves];
		comments = new String[Constants.maxMoves];
		moveCount = 0;

		// Comments start as empty strings rather than null.
		for (int mi = 0; mi < Constants.maxMoves; mi++)
		{
			comments[mi] = "";
		}
	}

	public final void setMove(int color, int row, int column, int index)
	{
		// Indexes outside 0 to maxMoves-1 are ignored without error, and moveCount is not changed
		// here.
		if ((index >= 0) && (index < Constants.maxMoves))
		{
			colors[index] = color;
			rows[index] = row;
			columns[index] = column;
		}
	}

	public int moveCount;
	public int colors[];
	public int rows[];
	public int columns[];
	public String comments[];
}
