/*
 * Stores points in three parallel arrays whose length is AppConstants.maxSteps, with size counting
 * the filled slots from index 0. Both add methods scan the filled slots for a matching x and y
 * before calling append, and return whether the point was added.
 */
package com.weltedor.config;

/** Records points, refusing ones that are already listed. */
public final class PointList
{	
	public PointList()
	{
		xs = new int[AppConstants.maxSteps];
		ys = new int[AppConstants.maxSteps];
		kinds = new int[AppConstants.maxSteps];
	}
	
	/**
	 * Writes at index size without a bound check, so appending more than maxSteps points throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void append(int x, int y, int kind)
	{
		xs[size] = x; ys[size] = y; kinds[size] = kind;
		size ++;
	}
		
	public final boolean addIfNotListed(int x, int y, int kind)
	{
		boolean isSame = false;
		int index = 0;
		for (index = 0; index < size; index ++)
		{
			if ((this.xs[index] == x) && (this.ys[index] == y))
			{
				isSame = true; break;
			}
		}
		if (!isSame)
		{
			append(x, y, kind);
			return true;
		}
		return false;
	}
	
	public final boolean addIfNotMarked(int x, int y, int kind)
	{
		boolean isSame = false;
		// An empty kind is never recorded, and listed entries of empty kind never block a match,
		// so a point listed as empty can be added again.
		if (kind != AppConstants.stateEmpty)
		{
			for (int index = 0; index < size; index ++)
			{
				if (this.kinds[index] != AppConstants.stateEmpty)
				{
					if ((this.xs[index] == x) && (this.ys[index] == y))
					{
						isSame = true; 
						break;
					}
				}
			}
			if (!isSame)
			{
				this.append(x, y, kind);
				return true;
			}
		}
		return false;
	}	
	
	public int size;	
	public int[] xs, ys, kinds;
}
