package com.weltedor.board;

/**
 * The points of the stones captured on a BoardState, filled from index 0 up to markCount by
 * BoardState.finishMove, with the number of black and white stones among them.
 */
public final class CaptureLog {
	public int[] markXs;
	public int[] markYs;
	public int markCount;
	public int black;
	public int white;

	public CaptureLog() {
		this.markXs = new int[AppConstants.maxPoints];
		this.markYs = new int[AppConstants.maxPoints];
		this.reset();
	}

	public final void reset() {
		for (int i = 0; i < AppConstants.maxPoints; ++i) {
			this.markXs[i] = 0;
			this.markYs[i] = 0;
		}
		this.markCount = 0;
		this.black = 0;
		this.white = 0;
	}
}
