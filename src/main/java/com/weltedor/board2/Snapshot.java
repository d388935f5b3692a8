/*
 * Holds one game record: header text, komi, a list of Frame moves, a variations list, and the
 * inherited NodeStore arrays with their size. reset empties the record, while copyTo and copyFrom
 * move only the first size array entries between two snapshots, leaving header fields and lists as
 * they are.
 */
package com.weltedor.board2;

import java.util.ArrayList;

public final class Snapshot extends NodeStore
{
	public ArrayList moves = new ArrayList();
	public ArrayList variations = new ArrayList();

	public String blackPlayer = "";
	public String whitePlayer = "";
	public String place = "";
	public String event = "";
	public String tournament = "";
	public String condition = "";
	public String result = "";
	public String date = "";
	public String gameComment = "";
	public String source = "";

	public int currentIndex;
	public int totalMoves;
	public int branchMoveCount;
	public int whiteScore;
	public int frameCount = 0;

	public double komi = 6.5;

	public final Frame getMove(int idx)
	{
		// An index at or past the end returns null. A negative index reaches ArrayList.get, which
		// throws IndexOutOfBoundsException.
		if (idx < moves.size())
		{
			return (Frame)moves.get(idx);
		}

		return null;
	}

	public final void reset()
	{
		int i;
		// Clears all maxMoves array slots. gameComment and komi keep their values through reset.
		for (i = 0; i < Config.maxMoves; i++)
		{
			firstValues[i] = 0;
			secondValues[i] = 0;
			thirdValues[i] = Config.EMPTY;
			labels[i] = "";
		}

		size = 0;
		blackPlayer = "";
		whitePlayer = "";
		place = "";
		event = "";
		tournament = "";
		condition = "";
		result = "";
		date = "";
		source = "";
		currentIndex = 0;
		totalMoves = 0;
		branchMoveCount = 0;
		whiteScore = 0;
		frameCount = 0;
		moves.clear();
		variations.clear();
	}

	public final void copyTo(Snapshot copy)
	{
		int i;
		copy.size = size;

		// Only entries below size are copied; the target's later entries keep their old values.
		for (i = 0; i < size; i++)
		{
			copy.firstValues[i] = firstValues[i];
			copy.secondValues[i] = secondValues[i];
			copy.thirdValues[i] = thirdValues[i];
			copy.labels[i] = labels[i];
		}
	}

	public final void addFrame(Frame m)
	{
		moves.add(m);
	}

	public final void copyFrom(Snapshot copy)
	{
		int i;
		size = copy.size;

		for (i = 0; i < size; i++)
		{
			firstValues[i] = copy.firstValues[i];
			secondValues[i] = copy.secondValues[i];
			thirdValues[i] = copy.thirdValues[i];
			labels[i] = copy.labels[i];
		}
	}
}
