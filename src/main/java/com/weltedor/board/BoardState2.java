/*
 * Holds one game record. It keeps the header fields, the stone buffer inherited from MoveBuffer, a
 * list of child nodes and a marks list that the reader and writer classes share. reset returns the
 * object to an empty game. copyTo and copyFrom move only the stone buffer between two instances.
 */
package com.weltedor.board;

import java.util.ArrayList;

public final class BoardState2 extends MoveBuffer {
	public String date;
	public double komi;
	public String title;
	public int handicap;
	public int moveCount;
	public String event;
	public String rules;
	public int nodes;
	public int nodeMoves;
	public String comment;
	public String source;
	public String annotator;
	public String copyright;
	public String blackPlayer;
	public String whitePlayer;
	public int selected = 0;
	/**
	 * Holds MoveNode objects; getNode casts each entry it returns to that type.
	 */
	public ArrayList nodeList = new ArrayList();
	public ArrayList marks = new ArrayList();

	public BoardState2() {
		title = "";
		blackPlayer = "";
		whitePlayer = "";
		date = "";
		event = "";
		rules = "";
		comment = "";
		annotator = "";
		source = "";
		copyright = "";
		selected = 0;
		// handicap, moveCount, nodes and nodeMoves start at 0 by Java default.
		komi = 6.5;
	}

	public final MoveNode getNode(int index) {
		// An index at or beyond the size gives null, but a negative index makes ArrayList.get
		// throw.
		return index < nodeList.size() ? (MoveNode) nodeList.get(index) : null;
	}

	public final void reset() {
		// Every slot up to maxPoints is cleared, not just the first count. komi and source keep
		// their values.
		for (int i = 0; i < AppConstants.maxPoints; i++) {
			xs[i] = 0;
			ys[i] = 0;
			colors[i] = AppConstants.EMPTY;
			labels[i] = "";
		}
		count = 0;
		title = "";
		blackPlayer = "";
		whitePlayer = "";
		date = "";
		event = "";
		rules = "";
		comment = "";
		annotator = "";
		copyright = "";
		handicap = 0;
		moveCount = 0;
		nodes = 0;
		nodeMoves = 0;
		selected = 0;
		nodeList.clear();
		marks.clear();
	}

	public final void copyTo(BoardState2 bkData) {
		// Only the first count slots are copied; higher slots in the target keep their old
		// contents. Header fields, nodeList and marks are not copied.
		bkData.count = count;

		for (int i = 0; i < count; i++) {
			bkData.xs[i] = xs[i];
			bkData.ys[i] = ys[i];
			bkData.colors[i] = colors[i];
			bkData.labels[i] = labels[i];
		}
	}

	public final void addNode(MoveNode node) {
		nodeList.add(node);
	}

	public final void copyFrom(BoardState2 bkData) {
		// Copies the first count slots from bkData, overwriting this buffer; slots beyond count
		// keep their old contents.
		count = bkData.count;

		for (int i = 0; i < count; i++) {
			xs[i] = bkData.xs[i];
			ys[i] = bkData.ys[i];
			colors[i] = bkData.colors[i];
			labels[i] = bkData.labels[i];
		}
	}
}
