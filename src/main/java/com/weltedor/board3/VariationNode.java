/*
 * Holds depth and index values with a GameRecord2 made for each node.
 */
package com.weltedor.board3;

public final class VariationNode
{

	public VariationNode()
	{
		game = new GameRecord2();
	}

	public int depth;
	public int index;
	public GameRecord2 game;
}
