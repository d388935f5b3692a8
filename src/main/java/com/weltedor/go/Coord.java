/*
 * Mutable holder for a board position x, y and its stone value.
 */
package com.weltedor.go;

public final class Coord
{
	public int x;
	public int y;
	public int stone;
}
