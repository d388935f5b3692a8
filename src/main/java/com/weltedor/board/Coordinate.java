/*
 * Holds a value together with a row and a column, all of which start at zero.
 */
package com.weltedor.board;

/***********************************************************************************/
/*********************  Coordinate Data Structure ***********************/
public final class Coordinate {
	public int value;
	public int row;
	public int column;

	public Coordinate() {
		value = 0;
		row = 0;
		column = 0;
	}
}
