/*
 * Pairs a newly created GameRecord2 with start and end integer positions.
 */
package com.weltedor.go;

public final class Node
{
	public GameRecord2 data;
	public int start;
	public int end;
	
	public Node()
	{
		data = new GameRecord2();
	}
}
