/*
 * Pairs a newly created GameData with a column and row index.
 */
package com.weltedor.config;

public final class Cell
{
   public Cell()
   {
   	cell = new GameData();
   }
	public GameData cell;
	public int column, row;
}
