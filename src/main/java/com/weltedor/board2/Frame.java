package com.weltedor.board2;

public final class Frame {
	public int rowShift;
	public int columnShift;
	public Snapshot snapshot;

	/**
	 * Each frame owns a fresh Snapshot. Both shifts start at 0.
	 */
	public Frame() {
		this.snapshot = new Snapshot();
	}
}
