package com.weltedor.board3;

/**
 * Parallel arrays indexed by move number. Entry i of xs, ys, colors and comments describes
 * the same move.
 */
public class MoveList
{
	public MoveList()
	{
		xs = new int[Constants.maxMoves];
		ys = new int[Constants.maxMoves];
		colors = new int[Constants.maxMoves];
		comments = new String[Constants.maxMoves];
		moveCount = 0;

		// Comments start as empty strings rather than null.
		for (int mi = 0; mi < Constants.maxMoves; mi++)
		{
			comments[mi] = "";
		}
	}

	public final void setMove(int x, int y, int color, int index)
	{
		// Indexes outside 0 to maxMoves-1 are ignored without error, and moveCount is not changed
		// here.
		if ((index >= 0) && (index < Constants.maxMoves))
		{
			xs[index] = x;
			ys[index] = y;
			colors[index] = color;
		}
	}

	public int moveCount;
	public int xs[];
	public int ys[];
	public int colors[];
	public String comments[];
}
