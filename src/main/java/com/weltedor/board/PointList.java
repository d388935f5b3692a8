/*
 * Collects points in parallel arrays and rejects a point whose position is already present.
 */
package com.weltedor.board;

public final class PointList {
	public int count;
	public int xs[] = new int[AppConstants.maxPoints];
	public int ys[] = new int[AppConstants.maxPoints];
	public int colors[] = new int[AppConstants.maxPoints];

	/**
	 * Has no bound check, so adding more than maxPoints points throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void append(int x, int y, int type) {
		xs[count] = x;
		ys[count] = y;
		colors[count] = type;
		count++;
	}

	/**
	 * An EMPTY type is never added. Only entries that are not EMPTY count as duplicates, and the
	 * method returns true only when it appends a point.
	 */
	public final boolean addIfAbsent(int x, int y, int type) {
		boolean ret = false;
		int i;
		if(type != AppConstants.EMPTY) {
			for(i = 0; i < count; i++) {
				if((colors[i] != AppConstants.EMPTY) && (xs[i] == x) && (ys[i] == y))
					return ret;
			}
			append(x, y, type);
			ret = true;
		}
		return ret;
	}

	/**
	 * Any entry at the same x and y blocks the point, whatever its color.
	 */
	public final boolean addUniquePoint(int x, int y, int type) {
		boolean ret = false;
		int i;
		for(i = 0; i < count; i++) {
			if((xs[i] == x) && (ys[i] == y))
				return ret;
		}
		append(x, y, type);
		ret = true;
		return ret;
	}
}
