/*
 * Holds a Go board as a grid of stone codes and runs the rules that change it: group search,
 * capture with a record of removed stones, and territory counting. expandGroup and groupHasLiberty
 * spread out from a stone through same-coloured neighbours into the shared point list moveList,
 * which they use as a queue. checkCaptures calls groupHasLiberty on each opposing neighbour of a
 * point; when that group has no empty neighbour, removeCaptured empties its stones and pushes them
 * onto history. computeTerritory reuses the same list for flood fills over empty points. Every
 * search shares moveList, the queue counters and the scratch fields, so only one search can be in
 * use at a time, and removeCaptured must directly follow the groupHasLiberty call that built its
 * list.
 */
package com.weltedor.board3;

public final class Board {
	/**
	 * Indexed [row][col]; each cell holds Constants.emptyCell, blackStone or whiteStone (0, 1, 2),
	 * and the scans in computeTerritory treat any value above 0 as a stone.
	 */
	public int[][] stones;
	/**
	 * Filled by computeTerritory: 0 for a neutral or unclaimed empty point, 1 or 2 for an empty
	 * point credited to black or white, and the stone code plus 10 (11 or 12) for an occupied
	 * point, so stones are never counted as territory.
	 */
	public int[][] territory;
	/**
	 * Per-point flag for the second pass of computeTerritory; a point is set false once a neutral
	 * flood fill has covered it, so each empty region is filled at most once.
	 */
	public boolean[][] unvisited;
	public int libertyCount;
	/**
	 * Number of stones removed by the latest checkCaptures, summed over every group it captured.
	 */
	public int removedCount;
	/**
	 * Stored with each captured stone in history; reset sets it to 0.
	 */
	public int moveNumber;
	/**
	 * First stone code met when scanning from an empty point in each direction during
	 * computeTerritory, or 0 when the scan reaches the edge; north is toward row 0 and west toward
	 * column 0.
	 */
	public int northColor;
	public int southColor;
	public int westColor;
	public int eastColor;
	public int[] libertyRows;
	public int[] libertyCols;
	/**
	 * Counts of territory cells equal to 1 (black) and 2 (white), rebuilt by each computeTerritory
	 * call.
	 */
	public int blackTerritory;
	public int whiteTerritory;
	public GameRecord game;
	public Position lastMove;
	public History history;
	/**
	 * Scratch point list shared by every search: group searches fill it with a group's stones, and
	 * computeTerritory fills it with one region's empty points. Entry 0 is the start point, and
	 * the later entries serve as the queue; xs holds rows and ys holds columns.
	 */
	public PointTable moveList;
	/**
	 * Colour of the start point of the current search, copied from stones before a group search
	 * and set to emptyCell during territory fills.
	 */
	public int cellColor;
	/**
	 * Queue position in moveList; the group searches expand the entry at queueIdx = queueHead + 1,
	 * because entry 0, the start point, is expanded before their loops.
	 */
	public int queueHead;
	public int queueIdx;
	/**
	 * The queued point currently being expanded.
	 */
	public int tmpRow;
	public int tmpCol;
	/**
	 * Entry being removed in removeCaptured.
	 */
	public int removedRow;
	public int removedCol;
	public int removedColor;
	/**
	 * reset sets both to -1, outside the board, so after a reset they name no point.
	 */
	public int koRow;
	public int koCol;
	/**
	 * Set by checkCaptures when the neighbour in that direction holds an opponent stone; a side
	 * beyond the board edge is never set.
	 */
	public boolean northOpp;
	public boolean southOpp;
	public boolean westOpp;
	public boolean eastOpp;
	public boolean newGame;
	public boolean dirty;
	/**
	 * White when checkCaptures is given any colour but white, and black when it is given white.
	 */
	public int opponentColor;
	public int koColor;
	public int koMoveNumber;
	public int replayTarget;

	public Board(GameRecord gameRecord) {
		// Arrays are sized from Constants.boardSize here, but every loop rereads that field, so it
		// must not change while the board is in use.
		this.stones = new int[Constants.boardSize][Constants.boardSize];
		this.territory = new int[Constants.boardSize][Constants.boardSize];
		this.unvisited = new boolean[Constants.boardSize][Constants.boardSize];
		this.libertyRows = new int[Constants.maxMoves];
		this.libertyCols = new int[Constants.maxMoves];
		this.game = gameRecord;
		this.lastMove = new Position();
		this.moveList = new PointTable();
		// History is built after moveList and before reset(), because reset clears moveList's
		// arrays and calls history.clear(); either field still null at that point would fail.
		this.history = new History(this);
		this.reset();
	}

	// Returns false for an empty point; otherwise records the stone when it
	// starts the list or matches the group's color.
	private boolean visitGroup(int row, int col, int color) {
		boolean r = false;

		if (this.stones[row][col] == Constants.emptyCell)
			r = false;
		else {
			// When the list is empty, the point is taken whatever its colour, which seeds the
			// start stone of a search; after that, only stones of the given colour join. Opposing
			// stones are not added but still return true, so in groupHasLiberty only an empty
			// neighbour counts as a liberty.
			if (this.moveList.count == 0)
				this.moveList.addIfAbsent(row, col, color);
			else if (this.stones[row][col] == color)
				this.moveList.addIfAbsent(row, col, color);

			r = true;
		}

		return r;
	}

	/**
	 * Queues a point for a territory flood fill when its mark is 0, 1 or 2, that is, when it is an
	 * empty point; stones, marked 11 or 12, stop the fill.
	 */
	private void visitTerritory(int row, int col, int color) {
		if (this.territory[row][col] == 0 || this.territory[row][col] == 1
				|| this.territory[row][col] == 2)
			this.moveList.addUnique(row, col, color);
	}

	/**
	 * Collects into moveList, breadth-first, every stone of the same colour connected to (row,
	 * col) and returns 1; for an empty point it leaves moveList untouched and returns 0. Points on
	 * the first or last row or column check only their inward neighbour, so no index leaves the
	 * board.
	 */
	public final int expandGroup(int row, int col) {
		int r = 0;
		this.cellColor = this.stones[row][col];

		if (this.cellColor != Constants.emptyCell) {
			this.moveList.count = 0;
			this.visitGroup(row, col, this.cellColor);

			if (row == 0) {
				this.visitGroup(row + 1, col, this.cellColor);
			} else if (row == Constants.boardSize - 1) {
				this.visitGroup(row - 1, col, this.cellColor);
			} else {
				this.visitGroup(row + 1, col, this.cellColor);
				this.visitGroup(row - 1, col, this.cellColor);
			}

			if (col == 0) {
				this.visitGroup(row, col + 1, this.cellColor);
			} else if (col == Constants.boardSize - 1) {
				this.visitGroup(row, col - 1, this.cellColor);
			} else {
				this.visitGroup(row, col + 1, this.cellColor);
				this.visitGroup(row, col - 1, this.cellColor);
			}

			this.queueHead = 0;

			// Each pass expands entry queueHead + 1 while that index is below count, and the loop
			// ends once every listed stone is expanded, which relies on addIfAbsent not listing a
			// point twice. Example: a chain (3,3),(4,3),(5,3) started at (3,3) lists (3,3),(4,3).
			// Pass 0 expands (4,3) and adds (5,3). Pass 1 expands (5,3) and adds nothing. Then
			// queueHead 2 gives 4 <= 3, which is false, and the loop stops.
			while (this.queueHead + 2 <= this.moveList.count) {
				this.queueIdx = this.queueHead + 1;

				this.tmpRow = this.moveList.xs[this.queueIdx];
				this.tmpCol = this.moveList.ys[this.queueIdx];

				if (this.tmpRow == 0) {
					this.visitGroup(this.tmpRow + 1, this.tmpCol,
							this.cellColor);

				} else if (this.tmpRow == Constants.boardSize - 1) {
					this.visitGroup(this.tmpRow - 1, this.tmpCol,
							this.cellColor);

				} else {
					this.visitGroup(this.tmpRow + 1, this.tmpCol,
							this.cellColor);
					this.visitGroup(this.tmpRow - 1, this.tmpCol,
							this.cellColor);
				}

				if (this.tmpCol == 0) {
					this.visitGroup(this.tmpRow, this.tmpCol + 1,
							this.cellColor);
				} else if (this.tmpCol == Constants.boardSize - 1) {
					this.visitGroup(this.tmpRow, this.tmpCol - 1,
							this.cellColor);
				} else {
					this.visitGroup(this.tmpRow, this.tmpCol + 1,
							this.cellColor);
					this.visitGroup(this.tmpRow, this.tmpCol - 1,
							this.cellColor);
				}

				this.queueHead++;
			}

			r = 1;
		}

		return r;
	}

	/**
	 * Returns the board to an empty start: no stones, no ko point, an empty point list, no capture
	 * history and move number 0.
	 */
	public final void reset() {
		this.newGame = true;
		this.koRow = -1;
		this.koCol = -1;

		for (int y = 0; y < Constants.boardSize; y++)
			for (int x = 0; x < Constants.boardSize; x++)
				this.stones[y][x] = Constants.emptyCell;

		PointTable p = this.moveList;
		int i = 0;
		// All maxMoves slots of the point list are zeroed, so its xs, ys and colors arrays must be
		// at least that long.
		for (i = 0; i < Constants.maxMoves; i++) {
			p.xs[i] = 0;
			p.ys[i] = 0;
			p.colors[i] = 0;
		}
		p.count = 0;

		this.history.clear();
		this.moveNumber = 0;
	}

	/**
	 * Removes every opposing group next to (row, col) that has no empty neighbour, pushing its
	 * stones onto history, and leaves the total taken in removedCount. The point must already hold
	 * the new stone: if it is still empty, it counts as a liberty of each neighbouring group and
	 * nothing is captured.
	 */
	public final void checkCaptures(int row, int col, int color) {
		this.removedCount = 0;
		this.northOpp = false;
		this.southOpp = false;
		this.westOpp = false;
		this.eastOpp = false;

		if (color == Constants.whiteStone) {
			this.opponentColor = Constants.blackStone;
		} else {
			this.opponentColor = Constants.whiteStone;
		}

		// Only neighbours inside the board are checked: south is row + 1, north is row - 1, east
		// is col + 1 and west is col - 1.
		if (row == 0) {
			if (this.stones[row + 1][col] == this.opponentColor)
				this.southOpp = true;

		} else if (row == Constants.boardSize - 1) {
			if (this.stones[row - 1][col] == this.opponentColor)
				this.northOpp = true;
		} else {
			if (this.stones[row + 1][col] == this.opponentColor)
				this.southOpp = true;

			if (this.stones[row - 1][col] == this.opponentColor)
				this.northOpp = true;
		}

		if (col == 0) {
			if (this.stones[row][col + 1] == this.opponentColor)
				this.eastOpp = true;

		} else if (col == Constants.boardSize - 1) {
			if (this.stones[row][col - 1] == this.opponentColor)
				this.westOpp = true;
		} else {
			if (this.stones[row][col + 1] == this.opponentColor)
				this.eastOpp = true;

			if (this.stones[row][col - 1] == this.opponentColor)
				this.westOpp = true;
		}

		// The four sides are tried in turn, and removeCaptured runs straight after the
		// groupHasLiberty call whose list it empties. If one group touches the point on two sides,
		// the first removal empties its stones, so the later call starts on an empty cell, returns
		// 0, and the group is not removed twice.
		if (this.northOpp) {
			if (this.groupHasLiberty(row - 1, col) == 1)
				this.removeCaptured();
		}

		if (this.southOpp) {
			if (this.groupHasLiberty(row + 1, col) == 1)
				this.removeCaptured();
		}

		if (this.westOpp) {
			if (this.groupHasLiberty(row, col - 1) == 1)
				this.removeCaptured();
		}

		if (this.eastOpp) {
			if (this.groupHasLiberty(row, col + 1) == 1)
				this.removeCaptured();
		}
	}

	// Returns 1 when no point next to the group at (row, col) is empty.
	public final int groupHasLiberty(int row, int col) {
		int r = 0;
		this.cellColor = this.stones[row][col];

		// An empty start point returns 0 without touching moveList.
		if (this.cellColor == Constants.emptyCell) {
			r = 0;
		} else {
			// This is the same breadth-first search as expandGroup, but every neighbour result is
			// checked. False means that neighbour is empty, so the method returns 0 at once with
			// only part of the group listed. Only when the search ends without meeting an empty
			// point does it return 1, and moveList then holds the whole group for removeCaptured.
			this.moveList.count = 0;
			this.visitGroup(row, col, this.cellColor);

			if (row == 0) {
				if (this.visitGroup(row + 1, col, this.cellColor)) {
				} else {
					return r;
				}
			} else if (row == Constants.boardSize - 1) {
				if (this.visitGroup(row - 1, col, this.cellColor)) {
				} else
					return r;
			} else {
				if (this.visitGroup(row + 1, col, this.cellColor)) {
				} else
					return r;

				if (this.visitGroup(row - 1, col, this.cellColor)) {
				} else
					return r;
			}

			if (col == 0) {
				if (this.visitGroup(row, col + 1, this.cellColor)) {
				} else
					return r;
			} else if (col == Constants.boardSize - 1) {
				if (this.visitGroup(row, col - 1, this.cellColor)) {
				} else
					return r;
			} else {
				if (this.visitGroup(row, col + 1, this.cellColor)) {
				} else
					return r;

				if (this.visitGroup(row, col - 1, this.cellColor)) {
				} else
					return r;
			}

			// Example: a lone white stone at (0,0) with black at (1,0) and (0,1) has both
			// neighbour calls return true, so the list holds just (0,0), the test 0 + 2 <= 1 fails
			// at once, and 1 is returned.
			this.queueHead = 0;

			while (this.queueHead + 2 <= this.moveList.count) {
				this.queueIdx = this.queueHead + 1;

				this.tmpRow = this.moveList.xs[this.queueIdx];
				this.tmpCol = this.moveList.ys[this.queueIdx];

				if (this.tmpRow == 0) {
					if (this.visitGroup(this.tmpRow + 1, this.tmpCol,
							this.cellColor)) {
					} else
						return r;
				} else if (this.tmpRow == Constants.boardSize - 1) {
					if (this.visitGroup(this.tmpRow - 1, this.tmpCol,
							this.cellColor)) {
					} else
						return r;
				} else {
					if (this.visitGroup(this.tmpRow + 1, this.tmpCol,
							this.cellColor)) {
					} else
						return r;

					if (this.visitGroup(this.tmpRow - 1, this.tmpCol,
							this.cellColor)) {
					} else
						return r;
				}

				if (this.tmpCol == 0) {
					if (this.visitGroup(this.tmpRow, this.tmpCol + 1,
							this.cellColor)) {
					} else
						return r;
				} else if (this.tmpCol == Constants.boardSize - 1) {
					if (this.visitGroup(this.tmpRow, this.tmpCol - 1,
							this.cellColor)) {
					} else
						return r;
				} else {
					if (this.visitGroup(this.tmpRow, this.tmpCol + 1,
							this.cellColor)) {
					} else
						return r;

					if (this.visitGroup(this.tmpRow, this.tmpCol - 1,
							this.cellColor)) {
					} else
						return r;
				}

				this.queueHead++;
			}

			r = 1;
		}

		return r;
	}

	/**
	 * Empties each stone listed in moveList and pushes its row, column, colour and the current
	 * moveNumber onto history, counting black and white removals separately. Entries whose colour
	 * is emptyCell are skipped; lists built by groupHasLiberty carry the group's colour on every
	 * entry.
	 */
	public final void removeCaptured() {
		for (int i = 0; i < this.moveList.count; i++) {

			this.removedRow = this.moveList.xs[i];
			this.removedCol = this.moveList.ys[i];
			this.removedColor = this.moveList.colors[i];

			if (this.removedColor != Constants.emptyCell) {

				this.stones[this.removedRow][this.removedCol] = Constants.emptyCell;

				// push
				History space = this.history;

				// history.size is the next free slot; it is raised only after all four arrays are
				// written for that slot.
				space.rows[space.size] = this.removedRow;
				space.cols[space.size] = this.removedCol;
				space.colors[space.size] = this.removedColor;
				space.moveNumbers[space.size] = this.moveNumber;

				if (this.removedColor == Constants.blackStone)
					space.blackCount++;

				if (this.removedColor == Constants.whiteStone)
					space.whiteCount++;

				space.size++;

				this.removedCount++;
			}
		}
	}

	/**
	 * Adds a point to moveList: the first point always with the given colour, and later points
	 * only when they hold that colour or, with colour emptyCell, when they are empty; any other
	 * stone is left out. It returns true in every case.
	 */
	public final boolean recordStone(int row, int col, int color) {
		if (this.moveList.count == 0)
			this.moveList.addIfAbsent(row, col, color);
		else {
			if (this.stones[row][col] == color)
				this.moveList.addUnique(row, col, color);

			if (this.stones[row][col] == Constants.emptyCell)
				this.moveList.addUnique(row, col, Constants.emptyCell);
		}

		return true;
	}

	// Marks each empty point by the nearest stones in the four directions,
	// clears areas joined to neutral points, then counts both territories.
	public final void computeTerritory() {
		// Both totals are reset because the last pass adds to them with +=.
		this.blackTerritory = 0;
		this.whiteTerritory = 0;
		int y = 0;
		int x = 0;
		// Every point starts unvisited for the neutral flood fill below.
		for (y = 0; y < Constants.boardSize; y++)
			for (x = 0; x < Constants.boardSize; x++)
				this.unvisited[y][x] = true;
		int xx = 0;
		int yy = 0;

		// These fields are zeroed only once here, but every scan below runs at least one step and
		// overwrites its field each step, so a scan that meets no stone ends on an empty cell and
		// leaves 0.
		this.northColor = 0;
		this.southColor = 0;
		this.westColor = 0;
		this.eastColor = 0;

		for (y = 0; y < Constants.boardSize; y++) {
			for (x = 0; x < Constants.boardSize; x++) {
				// For an empty point, scan outward along its row and column to the first stone in
				// each direction the board allows: two directions at a corner, three on an edge
				// and four elsewhere.
				if (this.stones[y][x] == Constants.emptyCell) {
					if (y == 0 && x == 0) {
						// Top-left corner: scan down column 0 and right along row 0.
						for (yy = 1; yy < Constants.boardSize; yy++) {

							this.southColor = this.stones[yy][0];
							if (this.southColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < Constants.boardSize; xx++) {

							this.eastColor = this.stones[0][xx];
							if (this.eastColor > 0) {
								break;
							}
						}

						// Rule used in every case below: black seen in one direction and white in
						// another makes the point neutral (0); otherwise any black gives 1, any
						// white gives 2, and no stone at all gives 0. Example: black to the south
						// and nothing to the east marks 1; black to the south and white to the
						// east marks 0.
						if (this.southColor == Constants.blackStone
								&& this.eastColor == Constants.whiteStone) {
							this.territory[0][0] = 0;
						} else if (this.southColor == Constants.whiteStone
								&& this.eastColor == Constants.blackStone) {
							this.territory[0][0] = 0;
						} else if (this.southColor == Constants.blackStone
								|| this.eastColor == Constants.blackStone) {
							this.territory[0][0] = Constants.blackStone;
						} else if (this.southColor == Constants.whiteStone
								|| this.eastColor == Constants.whiteStone) {
							this.territory[0][0] = Constants.whiteStone;
						} else {
							this.territory[0][0] = 0;
						}
					} else if (y == 0 && x == Constants.boardSize - 1) {
						// Top-right corner: scan down the last column and left along row 0.
						for (yy = 1; yy < Constants.boardSize; yy++) {

							this.southColor = this.stones[yy][Constants.boardSize - 1];
							if (this.southColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < Constants.boardSize; xx++) {

							this.westColor = this.stones[0][Constants.boardSize
									- 1 - xx];
							if (this.westColor > 0) {
								break;
							}
						}

						if (this.southColor == Constants.blackStone
								&& this.westColor == Constants.whiteStone) {
							this.territory[0][Constants.boardSize - 1] = 0;
						} else if (this.southColor == Constants.whiteStone
								&& this.westColor == Constants.blackStone) {
							this.territory[0][Constants.boardSize - 1] = 0;
						} else if (this.southColor == Constants.blackStone
								|| this.westColor == Constants.blackStone) {
							this.territory[0][Constants.boardSize - 1] = Constants.blackStone;
						} else if (this.southColor == Constants.whiteStone
								|| this.westColor == Constants.whiteStone) {
							this.territory[0][Constants.boardSize - 1] = Constants.whiteStone;
						} else {
							this.territory[0][Constants.boardSize - 1] = 0;
						}
					} else if (y == Constants.boardSize - 1
							&& x == Constants.boardSize - 1) {
						// Bottom-right corner: scan up the last column and left along the last
						// row.
						for (yy = 1; yy < Constants.boardSize; yy++) {

							this.northColor = this.stones[Constants.boardSize
									- 1 - yy][Constants.boardSize - 1];
							if (this.northColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < Constants.boardSize; xx++) {

							this.westColor = this.stones[Constants.boardSize
									- 1][Constants.boardSize - 1 - xx];
							if (this.westColor > 0) {
								break;
							}
						}

						if (this.northColor == Constants.blackStone
								&& this.westColor == Constants.whiteStone) {
							this.territory[Constants.boardSize - 1][Constants.boardSize - 1] = 0;
						} else if (this.northColor == Constants.whiteStone
								&& this.westColor == Constants.blackStone) {
							this.territory[Constants.boardSize - 1][Constants.boardSize - 1] = 0;
						} else if (this.northColor == Constants.blackStone
								|| this.westColor == Constants.blackStone) {
							this.territory[Constants.boardSize - 1][Constants.boardSize - 1] = Constants.blackStone;
						} else if (this.northColor == Constants.whiteStone
								|| this.westColor == Constants.whiteStone) {
							this.territory[Constants.boardSize - 1][Constants.boardSize - 1] = Constants.whiteStone;
						} else {
							this.territory[Constants.boardSize - 1][Constants.boardSize - 1] = 0;
						}

					} else if (y == Constants.boardSize - 1 && x == 0) {
						// Bottom-left corner: scan up column 0 and right along the last row.
						for (yy = 1; yy < Constants.boardSize; yy++) {

							this.northColor = this.stones[Constants.boardSize
									- 1 - yy][0];
							if (this.northColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < Constants.boardSize; xx++) {

							this.eastColor = this.stones[Constants.boardSize
									- 1][xx];
							if (this.eastColor > 0) {
								break;
							}
						}

						if (this.northColor == Constants.blackStone
								&& this.eastColor == Constants.whiteStone) {
							this.territory[Constants.boardSize - 1][0] = 0;
						} else if (this.northColor == Constants.whiteStone
								&& this.eastColor == Constants.blackStone) {
							this.territory[Constants.boardSize - 1][0] = 0;
						} else if (this.northColor == Constants.blackStone
								|| this.eastColor == Constants.blackStone) {
							this.territory[Constants.boardSize - 1][0] = Constants.blackStone;
						} else if (this.northColor == Constants.whiteStone
								|| this.eastColor == Constants.whiteStone) {
							this.territory[Constants.boardSize - 1][0] = Constants.whiteStone;
						} else {
							this.territory[Constants.boardSize - 1][0] = 0;
						}
					} else if (y == 0) {
						// Top edge: scan down column x, left from x - 1 toward column 0, and right
						// from x + 1.
						for (yy = 1; yy < Constants.boardSize; yy++) {

							this.southColor = this.stones[yy][x];
							if (this.southColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < x + 1; xx++) {

							this.westColor = this.stones[0][x - xx];
							if (this.westColor > 0) {
								break;
							}
						}

						for (xx = x + 1; xx < Constants.boardSize; xx++) {

							this.eastColor = this.stones[0][xx];
							if (this.eastColor > 0) {
								break;
							}
						}

						// Each of the six tests pairs one direction's colour with the other colour
						// in another direction, so every black and white mix is caught before a
						// single colour is credited.
						if (this.southColor == Constants.blackStone
								&& (this.westColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[0][x] = 0;
						} else if (this.southColor == Constants.whiteStone
								&& (this.westColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[0][x] = 0;
						} else if (this.westColor == Constants.blackStone
								&& (this.southColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[0][x] = 0;
						} else if (this.westColor == Constants.whiteStone
								&& (this.southColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[0][x] = 0;
						} else if (this.eastColor == Constants.blackStone
								&& (this.southColor == Constants.whiteStone || this.westColor == Constants.whiteStone)) {
							this.territory[0][x] = 0;
						} else if (this.eastColor == Constants.whiteStone
								&& (this.southColor == Constants.blackStone || this.westColor == Constants.blackStone)) {
							this.territory[0][x] = 0;
						} else if (this.southColor == Constants.blackStone
								|| this.westColor == Constants.blackStone
								|| this.eastColor == Constants.blackStone) {
							this.territory[0][x] = Constants.blackStone;
						} else if (this.southColor == Constants.whiteStone
								|| this.westColor == Constants.whiteStone
								|| this.eastColor == Constants.whiteStone) {
							this.territory[0][x] = Constants.whiteStone;
						} else {
							this.territory[0][x] = 0;
						}
					} else if (y == Constants.boardSize - 1) {
						// Bottom edge: scan up column x, then left and right along the last row.
						for (yy = 1; yy < Constants.boardSize; yy++) {

							this.northColor = this.stones[Constants.boardSize
									- 1 - yy][x];
							if (this.northColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < x + 1; xx++) {

							this.westColor = this.stones[Constants.boardSize
									- 1][x - xx];
							if (this.westColor > 0) {
								break;
							}
						}

						for (xx = x + 1; xx < Constants.boardSize; xx++) {

							this.eastColor = this.stones[Constants.boardSize
									- 1][xx];
							if (this.eastColor > 0) {
								break;
							}
						}

						if (this.northColor == Constants.blackStone
								&& (this.westColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[Constants.boardSize - 1][x] = 0;
						} else if (this.northColor == Constants.whiteStone
								&& (this.westColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[Constants.boardSize - 1][x] = 0;
						} else if (this.westColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[Constants.boardSize - 1][x] = 0;
						} else if (this.westColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[Constants.boardSize - 1][x] = 0;
						} else if (this.eastColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone || this.westColor == Constants.whiteStone)) {
							this.territory[Constants.boardSize - 1][x] = 0;
						} else if (this.eastColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone || this.westColor == Constants.blackStone)) {
							this.territory[Constants.boardSize - 1][x] = 0;
						} else if (this.northColor == Constants.blackStone
								|| this.westColor == Constants.blackStone
								|| this.eastColor == Constants.blackStone) {
							this.territory[Constants.boardSize - 1][x] = Constants.blackStone;
						} else if (this.northColor == Constants.whiteStone
								|| this.westColor == Constants.whiteStone
								|| this.eastColor == Constants.whiteStone) {
							this.territory[Constants.boardSize - 1][x] = Constants.whiteStone;
						} else {
							this.territory[Constants.boardSize - 1][x] = 0;
						}
					} else if (x == 0) {
						// Left edge: scan down and up column 0 from row y, and right along row y.
						for (yy = y + 1; yy < Constants.boardSize; yy++) {

							this.southColor = this.stones[yy][0];
							if (this.southColor > 0) {
								break;
							}
						}

						for (yy = 1; yy < y + 1; yy++) {

							this.northColor = this.stones[y - yy][0];
							if (this.northColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < Constants.boardSize; xx++) {

							this.eastColor = this.stones[y][xx];
							if (this.eastColor > 0) {
								break;
							}
						}

						if (this.northColor == Constants.blackStone
								&& (this.southColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[y][0] = 0;
						} else if (this.northColor == Constants.whiteStone
								&& (this.southColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[y][0] = 0;
						} else if (this.southColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[y][0] = 0;
						} else if (this.southColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[y][0] = 0;
						} else if (this.eastColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone || this.southColor == Constants.whiteStone)) {
							this.territory[y][0] = 0;
						} else if (this.eastColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone || this.southColor == Constants.blackStone)) {
							this.territory[y][0] = 0;
						} else if (this.northColor == Constants.blackStone
								|| this.southColor == Constants.blackStone
								|| this.eastColor == Constants.blackStone) {
							this.territory[y][0] = Constants.blackStone;
						} else if (this.northColor == Constants.whiteStone
								|| this.southColor == Constants.whiteStone
								|| this.eastColor == Constants.whiteStone) {
							this.territory[y][0] = Constants.whiteStone;
						} else {
							this.territory[y][0] = 0;
						}
					} else if (x == Constants.boardSize - 1) {
						// Right edge: scan down and up the last column from row y, and left along
						// row y.
						for (yy = y + 1; yy < Constants.boardSize; yy++) {

							this.southColor = this.stones[yy][Constants.boardSize - 1];
							if (this.southColor > 0) {
								break;
							}
						}

						for (yy = 1; yy < y + 1; yy++) {

							this.northColor = this.stones[y - yy][Constants.boardSize - 1];
							if (this.northColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < Constants.boardSize; xx++) {

							this.westColor = this.stones[y][Constants.boardSize
									- 1 - xx];
							if (this.westColor > 0) {
								break;
							}
						}

						if (this.northColor == Constants.blackStone
								&& (this.southColor == Constants.whiteStone || this.westColor == Constants.whiteStone)) {
							this.territory[y][Constants.boardSize - 1] = 0;
						} else if (this.northColor == Constants.whiteStone
								&& (this.southColor == Constants.blackStone || this.westColor == Constants.blackStone)) {
							this.territory[y][Constants.boardSize - 1] = 0;
						} else if (this.southColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone || this.westColor == Constants.whiteStone)) {
							this.territory[y][Constants.boardSize - 1] = 0;
						} else if (this.southColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone || this.westColor == Constants.blackStone)) {
							this.territory[y][Constants.boardSize - 1] = 0;
						} else if (this.westColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone || this.southColor == Constants.whiteStone)) {
							this.territory[y][Constants.boardSize - 1] = 0;
						} else if (this.westColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone || this.southColor == Constants.blackStone)) {
							this.territory[y][Constants.boardSize - 1] = 0;
						} else if (this.northColor == Constants.blackStone
								|| this.southColor == Constants.blackStone
								|| this.westColor == Constants.blackStone) {
							this.territory[y][Constants.boardSize - 1] = Constants.blackStone;
						} else if (this.northColor == Constants.whiteStone
								|| this.southColor == Constants.whiteStone
								|| this.westColor == Constants.whiteStone) {
							this.territory[y][Constants.boardSize - 1] = Constants.whiteStone;
						} else {
							this.territory[y][Constants.boardSize - 1] = 0;
						}
					} else {
						// Interior point: scan all four directions.
						for (yy = y + 1; yy < Constants.boardSize; yy++) {

							this.southColor = this.stones[yy][x];
							if (this.southColor > 0) {
								break;
							}
						}

						for (yy = 1; yy < y + 1; yy++) {

							this.northColor = this.stones[y - yy][x];
							if (this.northColor > 0) {
								break;
							}
						}

						for (xx = 1; xx < x + 1; xx++) {

							this.westColor = this.stones[y][x - xx];
							if (this.westColor > 0) {
								break;
							}
						}

						for (xx = x + 1; xx < Constants.boardSize; xx++) {

							this.eastColor = this.stones[y][xx];
							if (this.eastColor > 0) {
								break;
							}
						}

						// Example: at (9,9) with black at (5,9) and (12,9) and white at (9,15),
						// north is black and east is white, so the first test marks 0.
						if (this.northColor == Constants.blackStone
								&& (this.southColor == Constants.whiteStone
										|| this.westColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[y][x] = 0;
						} else if (this.northColor == Constants.whiteStone
								&& (this.southColor == Constants.blackStone
										|| this.westColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[y][x] = 0;
						} else if (this.southColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone
										|| this.westColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[y][x] = 0;
						} else if (this.southColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone
										|| this.westColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[y][x] = 0;
						} else if (this.westColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone
										|| this.southColor == Constants.whiteStone || this.eastColor == Constants.whiteStone)) {
							this.territory[y][x] = 0;
						} else if (this.westColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone
										|| this.southColor == Constants.blackStone || this.eastColor == Constants.blackStone)) {
							this.territory[y][x] = 0;
						} else if (this.eastColor == Constants.blackStone
								&& (this.northColor == Constants.whiteStone
										|| this.southColor == Constants.whiteStone || this.westColor == Constants.whiteStone)) {
							this.territory[y][x] = 0;
						} else if (this.eastColor == Constants.whiteStone
								&& (this.northColor == Constants.blackStone
										|| this.southColor == Constants.blackStone || this.westColor == Constants.blackStone)) {
							this.territory[y][x] = 0;
						} else if (this.southColor == Constants.blackStone
								|| this.northColor == Constants.blackStone
								|| this.westColor == Constants.blackStone
								|| this.eastColor == Constants.blackStone) {
							this.territory[y][x] = Constants.blackStone;
						} else if (this.southColor == Constants.whiteStone
								|| this.northColor == Constants.whiteStone
								|| this.westColor == Constants.whiteStone
								|| this.eastColor == Constants.whiteStone) {
							this.territory[y][x] = Constants.whiteStone;
						} else {
							this.territory[y][x] = 0;
						}
					}
				} else if (this.stones[y][x] == Constants.blackStone) {
					// Stones get 11 or 12, which lie outside the 0 to 2 range, so the count never
					// includes them and visitTerritory stops at them.
					this.territory[y][x] = Constants.blackStone + 10;
				} else if (this.stones[y][x] == Constants.whiteStone) {
					this.territory[y][x] = Constants.whiteStone + 10;
				}
			}
		}

		// Second pass: each unvisited empty point still marked 0 seeds a flood fill over its
		// connected empty points, and the whole region is set to 0, so one neutral point cancels
		// the claim of its area. Example: a region of ten empty points where nine saw only black
		// and one saw both colours ends with all ten at 0.
		for (y = 0; y < Constants.boardSize; y++) {
			for (x = 0; x < Constants.boardSize; x++) {
				if (this.unvisited[y][x]
						&& this.territory[y][x] == Constants.emptyCell) {
					this.cellColor = Constants.emptyCell;
					// The list is cleared; the start point becomes entry 0 and its in-board
					// neighbours follow.
					this.moveList.count = 0;
					this.visitTerritory(y, x, this.cellColor);

					if (y == 0) {
						this.visitTerritory(y + 1, x, this.cellColor);
					} else if (y == Constants.boardSize - 1) {
						this.visitTerritory(y - 1, x, this.cellColor);
					} else {
						this.visitTerritory(y + 1, x, this.cellColor);
						this.visitTerritory(y - 1, x, this.cellColor);
					}

					if (x == 0) {
						this.visitTerritory(y, x + 1, this.cellColor);
					} else if (x == Constants.boardSize - 1) {
						this.visitTerritory(y, x - 1, this.cellColor);
					} else {
						this.visitTerritory(y, x + 1, this.cellColor);
						this.visitTerritory(y, x - 1, this.cellColor);
					}

					this.queueHead = 0;

					// Unlike the group searches, queueHead is raised before the read, so the
					// passes read entries 1 to count - 1; entry 0 was expanded above. The loop
					// ends once every entry is expanded, which relies on addUnique not adding a
					// point twice.
					while (this.queueHead + 2 <= this.moveList.count) {
						this.queueHead++;
						this.tmpRow = this.moveList.xs[this.queueHead];
						this.tmpCol = this.moveList.ys[this.queueHead];
						if (this.tmpRow == 0) {
							this.visitTerritory(this.tmpRow + 1, this.tmpCol,
									this.cellColor);
						} else if (this.tmpRow == Constants.boardSize - 1) {
							this.visitTerritory(this.tmpRow - 1, this.tmpCol,
									this.cellColor);
						} else {
							this.visitTerritory(this.tmpRow + 1, this.tmpCol,
									this.cellColor);
							this.visitTerritory(this.tmpRow - 1, this.tmpCol,
									this.cellColor);
						}

						if (this.tmpCol == 0) {
							this.visitTerritory(this.tmpRow, this.tmpCol + 1,
									this.cellColor);
						} else if (this.tmpCol == Constants.boardSize - 1) {
							this.visitTerritory(this.tmpRow, this.tmpCol - 1,
									this.cellColor);
						} else {
							this.visitTerritory(this.tmpRow, this.tmpCol + 1,
									this.cellColor);
							this.visitTerritory(this.tmpRow, this.tmpCol - 1,
									this.cellColor);
						}
					}

					// Marking the region as visited keeps its later points, now 0, from starting
					// another fill.
					for (int i = 0; i < this.moveList.count; i++) {
						this.territory[this.moveList.xs[i]][this.moveList.ys[i]] = Constants.emptyCell;
						this.unvisited[this.moveList.xs[i]][this.moveList.ys[i]] = false;

					}
				}
			}
		}

		// Only cells still marked 1 or 2 are counted; neutral points (0) and stones (11, 12) add
		// nothing.
		for (y = 0; y < Constants.boardSize; y++) {
			for (x = 0; x < Constants.boardSize; x++) {
				if (this.territory[y][x] == Constants.blackStone) {
					this.blackTerritory += 1;
					continue;
				} 
				
				if (this.territory[y][x] == Constants.whiteStone){
					this.whiteTerritory += 1;
				}
			}
		}
	}
}
