package com.weltedor.go;

/**
 * Parallel fixed-size arrays of GameConfig.maxStones slots. A slot's id, value, count and label
 * all share one index. Callers keep size themselves.
 */
public class RecordBuffer
{
	public int[] ids;
	public int[] values;	
	public int[] counts;
	public String[] labels;
	public int size;
	
	public RecordBuffer()
	{		
		ids = new int[GameConfig.maxStones];		
		values = new int[GameConfig.maxStones];
		counts = new int[GameConfig.maxStones];
		labels = new String[GameConfig.maxStones];		
		size = 0;
		
		// Labels start as "" so no slot holds null; setRecord never changes a label.
		for (int i = 0; i < GameConfig.maxStones; i++)
		{
			labels[i] = "";
		}
	}
	
	public final void setRecord(int _id, int _value, int _count, int _index)
	{
		// Out-of-range indices are dropped without a signal, and size is left alone.
		if (_index < 0 || _index >= GameConfig.maxStones)
		{
			return;
		}
		
		ids[_index] = _id;
		values[_index] = _value;		
		counts[_index] = _count;
	}
}
