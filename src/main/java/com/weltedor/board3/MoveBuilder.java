/*
 * Appends moves to the GameRecord2 held in a game's moves field, counting them in moveIndex.
 */
package com.weltedor.board3;

import java.util.ArrayList;

public final class MoveBuilder {
	GameRecord game;
	int branchDepth;
	String title;
	String comment;
	GameRecord2 record;
	ArrayList nodes;
	int moveIndex;
	int lineNo;
	int nodeCount;
	boolean isOpen;
	boolean isClosed;

	public MoveBuilder(GameRecord game) {
		this.nodes = new ArrayList();
		this.isOpen = true;
		this.isClosed = false;
		this.game = game;
		this.record = game.moves;
		// nodes ends up as the record's own markers list, so changes made through either reference
		// are shared.
		this.nodes = this.record.markers;
	}

	public final void appendMove(int row, int col) {
		// Each move is written at slot moveIndex with the fixed value 1; then moveIndex and the
		// record's moveCount each go up by one.
		this.record.setMove(row, col, 1, this.moveIndex);
		this.moveIndex++;
		
		GameRecord2 item = this.record;
		item.moveCount = item.moveCount + 1;
	}
}
