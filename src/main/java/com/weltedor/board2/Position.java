/*
 * Plain holder of a row, column and color for one point.
 */
package com.weltedor.board2;

public final class Position {
	public int row;
	public int column;
	public int color;
}
