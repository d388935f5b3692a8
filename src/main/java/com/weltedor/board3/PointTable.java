/*
 * Collects up to Constants.maxMoves points in parallel arrays, with count as the next free slot,
 * so appending past that capacity throws. addUnique skips any point already stored at the same x,y
 * whatever its color. addIfAbsent refuses empty-cell colors and compares only against stored
 * entries that are not empty.
 */
package com.weltedor.board3;

public final class PointTable
{
	public PointTable()
	{
		count = 0;
		xs = new int[Constants.maxMoves];
		ys = new int[Constants.maxMoves];
		colors = new int[Constants.maxMoves];
	}

	private void append(int x, int y, int color)
	{
		xs[count] = x;
		ys[count] = y;
		colors[count] = color;

		count++;
	}

	public final boolean addUnique(int x, int y, int color)
	{
		for (int i = 0; i < count; ++i)
		{
			if ((xs[i] == x) && (ys[i] == y))
			{
				return false;
			}
		}

		append(x, y, color);
		return true;
	}

	public final boolean addIfAbsent(int x, int y, int color)
	{
		if (color == Constants.emptyCell)
		{
			return false;
		}

		for (int i = 0; i < count; i++)
		{
			if ((colors[i] != Constants.emptyCell) && (xs[i] == x) && (ys[i] == y))
			{
				return false;
			}
		}

		append(x, y, color);
		return true;
	}

	public int count;
	public int xs[];
	public int ys[];
	public int colors[];
}
