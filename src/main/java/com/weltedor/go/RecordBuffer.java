package com.weltedor.go;

/**
 * Parallel fixed-size arrays of GameConfig.maxStones slots. A slot's row, column, colour and comment
 * all share one index. Callers keep stoneCount themselves.
 */
public class RecordBuffer
{
	public int[] rows;
	public int[] cols;	
	public int[] colors;
	public String[] comments;
	public int stoneCount;
	
	public RecordBuffer()
	{		
		rows = new int[GameConfig.maxStones];		
		cols = new int[GameConfig.maxStones];
		colors = new int[GameConfig.maxStones];
		comments = new String[GameConfig.maxStones];		
		stoneCount = 0;
		
		// Labels start as "" so no slot holds null; setRecord never changes a label.
		for (int i = 0; i < GameConfig.maxStones; i++)
		{
			comments[i] = "";
		}
	}
	
	public final void setRecord(int _id, int _value, int _count, int _index)
	{
		// Out-of-range indices are dropped without a signal, and stoneCount is left alone.
		if (_index < 0 || _index >= GameConfig.maxStones)
		{
			return;
		}
		
		rows[_index] = _id;
		cols[_index] = _value;		
		colors[_index] = _count;
	}
}
