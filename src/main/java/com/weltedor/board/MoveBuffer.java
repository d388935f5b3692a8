/*
 * Stores up to maxPoints points in parallel arrays of x, y, color and label, all indexed by slot,
 * with count giving how many slots are in use.
 */
package com.weltedor.board;

public class MoveBuffer {
	public int xs[];
	public int ys[];
	public int colors[];
	public String[] labels;
	public int count;

	public MoveBuffer() {
		xs = new int[AppConstants.maxPoints];
		ys = new int[AppConstants.maxPoints];
		colors = new int[AppConstants.maxPoints];
		labels = new String[AppConstants.maxPoints];
		count = 0;

		// Labels start as empty strings rather than null.
		for(int i = 0; i < AppConstants.maxPoints; i++)
			labels[i] = "";
	}

	public final void setPoint(int x, int y, int type, int index) {
		// An index out of range is ignored without an error, and count is never changed here.
		if(index >= 0 && index < AppConstants.maxPoints) {
			xs[index] = x;
			ys[index] = y;
			colors[index] = type;
		}
	}
}
