/*
 * Holds up to Config.maxMoves entries in parallel arrays, each slot a triple of ints plus a label
 * that starts as "". size is kept by callers; store never changes it.
 */
package com.weltedor.board2;

public class NodeStore {
	public int size = 0;
	public int firstValues[] = new int[Config.maxMoves];
	public int secondValues[] = new int[Config.maxMoves];
	public int thirdValues[] = new int[Config.maxMoves];
	public String labels[] = new String[Config.maxMoves];

	public NodeStore() {
		for (int j = 0; j < Config.maxMoves; j++) {
			labels[j] = "";
		}
	}

	/**
	 * Writes the triple into slot segmentSize; an index below 0 or at or past maxMoves is ignored
	 * without error.
	 */
	public final void store(int a, int b, int c, int segmentSize) {
		if ((segmentSize >= 0 && segmentSize < Config.maxMoves)) {
			firstValues[segmentSize] = a;
			secondValues[segmentSize] = b;
			thirdValues[segmentSize] = c;

		}
	}
}
