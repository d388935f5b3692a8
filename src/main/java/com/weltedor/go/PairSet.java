package com.weltedor.go;

// Fixed-size list of (first, second, flag) triples.
public final class PairSet
{	
	public int[] firsts = new int[GameConfig.maxStones];
	public int[] seconds = new int[GameConfig.maxStones];
	public int[] flags = new int[GameConfig.maxStones];
	
	public int count;	
	
	/**
	 * No bounds check: a call once count reaches GameConfig.maxStones throws
	 * ArrayIndexOutOfBoundsException, so callers must stay below that limit.
	 */
	private final void append(int _first, int _second, int _flag)
	{
		firsts[count] = _first;
		seconds[count] = _second;
		flags[count] = _flag;
		
		count++;
	}
	
	// Adds the triple unless the flag is empty or a non-empty entry with the same pair exists.
	public final boolean addIfFlagged(int _first, int _second, int _flag)
	{
		if (_flag == GameConfig.emptyStone)
		{
			return false;
		}		
		
		for (int i = 0; i < count; i++)
		{
			// Entries whose flag is empty do not block a new entry with the same pair.
			if (flags[i] != GameConfig.emptyStone && firsts[i] == _first && seconds[i] == _second)
			{
				return false;
			}
		}
		
		append(_first, _second, _flag);
		
		return true;
	}
	
	/**
	 * Matches on the pair alone, whatever the stored flag. An empty flag is accepted here.
	 */
	public final boolean addIfAbsent(int _first, int _second, int _flag)
	{		
		for (int i = 0; i < count; i++)
		{
			if(firsts[i] == _first && seconds[i] == _second)
			{
				return false;
			}
		}
		
		append(_first, _second, _flag);
		
		return true;
	}	
}
