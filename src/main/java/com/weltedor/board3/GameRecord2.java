/*
 * A game record: move arrays inherited from MoveList, header fields (players, ranks, event,
 * result, komi 6.5 by default), scores, a list of variation nodes in moves, and a markers list.
 * reset clears the moves, most header fields and both lists for a new game, while copyTo and
 * copyFrom move only the main line between records.
 */
package com.weltedor.board3;

import java.util.ArrayList;

public final class GameRecord2 extends MoveList {
	public String gameName = "";
	public String blackPlayer = "";
	public String whitePlayer = "";
	public String blackRank = "";
	public String whiteRank = "";
	public String date = "";
	public String place = "";
	public String event = "";
	public String round = "";
	public String result = "";
	public double komi = 6.5;
	public int resultCode = 0;
	public ArrayList moves = new ArrayList();
	public ArrayList markers = new ArrayList();
	public int blackScore;
	public int whiteScore;
	public int handicap;
	public int moveCount2;

	/**
	 * Returns the node at the given index, or null when it is out of range.
	 */
	public final VariationNode getMove(int index) {
		VariationNode r;

		// Only an index at or past the end yields null; a negative index reaches ArrayList.get,
		// which throws.
		if (index < this.moves.size()) {
			r = (VariationNode) this.moves.get(index);
		} else {
			r = null;
		}

		return r;
	}

	/**
	 * All maxMoves slots are cleared, so the inherited arrays must be at least that long.
	 */
	public final void reset() {
		for (int i = 0; i < Constants.maxMoves; i++) {
			this.xs[i] = 0;
			this.ys[i] = 0;
			this.colors[i] = Constants.emptyCell;
			this.comments[i] = "";
		}

		this.moveCount = 0;
		this.gameName = "";
		this.blackPlayer = "";
		this.whitePlayer = "";
		this.blackRank = "";
		this.whiteRank = "";
		this.date = "";
		this.place = "";
		this.event = "";
		this.result = "";
		this.blackScore = 0;
		this.whiteScore = 0;
		this.handicap = 0;
		this.moveCount2 = 0;
		this.resultCode = 0;
		this.moves.clear();
		this.markers.clear();
	}

	/**
	 * Copies moveCount and the first moveCount moves with their comments into dest; slots past
	 * that count, the header fields and the node lists keep dest's values.
	 */
	public final void copyTo(GameRecord2 dest) {
		dest.moveCount = this.moveCount;

		for (int i = 0; i < this.moveCount; i++) {
			dest.xs[i] = this.xs[i];
			dest.ys[i] = this.ys[i];
			dest.colors[i] = this.colors[i];
			dest.comments[i] = this.comments[i];
		}
	}

	public final void addMove(VariationNode v) {
		this.moves.add(v);
	}

	/**
	 * Mirror of copyTo, reading from src into this record.
	 */
	public final void copyFrom(GameRecord2 src) {
		this.moveCount = src.moveCount;

		for (int i = 0; i < this.moveCount; i++) {
			this.xs[i] = src.xs[i];
			this.ys[i] = src.ys[i];
			this.colors[i] = src.colors[i];
			this.comments[i] = src.comments[i];
		}
	}
}
