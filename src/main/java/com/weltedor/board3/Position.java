/*
 * Plain holder for a color and a row and column.
 */
package com.weltedor.board3;

public final class Position
{
	public int color;
	public int row;
	public int column;
}
