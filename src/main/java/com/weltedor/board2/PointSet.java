/*
 * Collects points as parallel row, column and flag arrays of capacity Config.maxMoves, with count
 * entries in use. Both add methods reject a point that is already present, under different rules.
 */
package com.weltedor.board2;

public final class PointSet {
	public int rows[] = new int[Config.maxMoves];
	public int cols[] = new int[Config.maxMoves];
	public int flags[] = new int[Config.maxMoves];
	public int count;

	/**
	 * No capacity check: once count reaches Config.maxMoves, the next append throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void append(int x, int y, int s) {
		rows[count] = x;
		cols[count] = y;
		flags[count] = s;
		count++;
	}

	/**
	 * Scans every entry, and a matching row and column returns false whatever that entry's flag
	 * is.
	 */
	public final boolean addIfNew(int x, int y, int s) {
		for (int j = 0; j < count; j++) {
			if (rows[j] == x && cols[j] == y) {
				return false;
			}
		}
		append(x, y, s);
		return true;
	}

	/**
	 * An EMPTY flag is always rejected; otherwise only earlier non-EMPTY entries at the same point
	 * block it.
	 */
	public final boolean addIfNotBlocked(int x, int y, int s) {
		if (s != Config.EMPTY) {
			for (int i = 0; i < count; i++) {
				if (flags[i] != Config.EMPTY) {
					if (rows[i] == x && cols[i] == y) {
						return false;
					}
				}
			}
			append(x, y, s);
			return true;
		}
		return false;
	}
}
