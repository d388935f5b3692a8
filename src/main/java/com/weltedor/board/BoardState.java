/*
 * Keeps the stone array of one game and implements stone capture and a territory estimate on it. A
 * caller writes a stone into stones and then calls setStone. setStone checks the four adjacent
 * points for opponent stones and asks countLiberties whether each such group has lost its last
 * liberty. When it has, finishMove empties that group and logs it in captures. gatherGroup,
 * countLiberties, markGroup and finishReplay all build their results in the one PointList group,
 * using it as a breadth-first queue driven by index, pos, gx and gy. finishReplay makes three
 * passes over the board: it marks each empty point by rays, floods neutral regions, and counts the
 * result into blackCount and whiteCount.
 */
package com.weltedor.board;

/**
 * The rules board of one SgfGame: stones holds EMPTY, BLACK or WHITE per point, indexed [x][y].
 * Search results (group, index, pickedColor and the neighbor fields) are shared fields. A
 * result is valid only until the next search runs, so calls must not interleave.
 */
public final class BoardState {
	/**
	 * Created once in the constructor; clearBoard does not reset it.
	 */
	public Coordinate lastMove;
	public SgfGame game;
	// The ko point, -1 when there is none, the colour that made the ko and the move index then.
	public int koX;
	public int koY;
	public int koColor;
	public int koMoveIndex;
	// Ko tracking, on from clearBoard.
	public boolean captureMode;
	// Whole-area marking of dead stones in scoring. Nothing turns it on, so a tapped group is
	// removed alone.
	public boolean markMode;
	// Stones removed by the last setStone; exactly one may make a ko.
	public int koRule;
	/**
	 * Shared result buffer of every search: entry 0 is the seed and later entries are appended in
	 * visit order, so it is also the queue the walks expand.
	 */
	public PointList group;
	/**
	 * Appended to by finishMove and emptied by clearBoard.
	 */
	public CaptureLog captures;
	/**
	 * The first index is the one setStone calls left/right and finishReplay calls up/down; the
	 * second is top/bottom in setStone and left/right in finishReplay.
	 */
	public int[][] stones;
	/**
	 * Per-point result of finishReplay; it goes stale after any change to stones until
	 * finishReplay runs again.
	 */
	public int[][] territory;
	/**
	 * Scratch of the second pass of finishReplay; a point turns false once it has been put into a
	 * flooded neutral region.
	 */
	public boolean[][] unvisited;
	/**
	 * Reset to 0 by clearBoard.
	 */
	public int moveIndex;
	// Black and white territory, counted by finishReplay.
	public int blackCount;
	public int whiteCount;
	public int[] libertyXs;
	public int[] libertyYs;
	public int savedMoveIndex;
	/**
	 * Set by setStone for each side on which an opponent stone lies directly next to the played
	 * point, and cleared at the start of each call.
	 */
	public boolean hasLeftEnemy;
	public boolean hasRightEnemy;
	public boolean hasTopEnemy;
	public boolean hasBottomEnemy;
	public int opponentColor;
	/**
	 * Colour at the seed of the current search, EMPTY included; finishReplay sets it to EMPTY for
	 * its flood fills.
	 */
	public int pickedColor;
	/**
	 * Queue cursor of the walks: gatherGroup and countLiberties expand entry index + 1,
	 * finishReplay expands entry index after advancing it.
	 */
	public int index;
	/**
	 * Point and colour of the group entry that finishMove handled last.
	 */
	public int capturedRow;
	public int capturedCol;
	public int capturedColor;
	public int libertyCount;
	public int pos;
	/**
	 * Coordinates of the queue entry currently being expanded.
	 */
	public int gx;
	public int gy;
	/**
	 * Colour of the first stone met along each ray from the empty point finishReplay is
	 * classifying, or 0 when the ray meets none.
	 */
	public int neighborUp;
	public int neighborDown;
	public int neighborLeft;
	public int neighborRight;

	public BoardState(SgfGame game) {
		// BOARD_SIZE must not change after construction: every method reads it on each call, while
		// these arrays keep the size read here.
		this.stones = new int[AppConstants.BOARD_SIZE][AppConstants.BOARD_SIZE];
		this.territory = new int[AppConstants.BOARD_SIZE][AppConstants.BOARD_SIZE];
		this.unvisited = new boolean[AppConstants.BOARD_SIZE][AppConstants.BOARD_SIZE];
		this.libertyXs = new int[AppConstants.maxPoints];
		this.libertyYs = new int[AppConstants.maxPoints];
		this.game = game;
		this.lastMove = new Coordinate();
		this.group = new PointList();
		this.captures = new CaptureLog();
		// clearBoard writes into group and captures, so it can only run after both exist.
		this.clearBoard();
	}

	// Returns false when the point is empty, i.e. a liberty was found.
	private boolean addToGroup(int i, int i2, int i3) {
		// An empty point ends the call before group is touched, so this helper never stores an
		// empty point.
		if (this.stones[i][i2] == AppConstants.EMPTY) {
			return false;
		}
		// The first entry is stored with colour i3 whatever stone lies there. Later points are
		// stored only when their stone has colour i3. An opponent stone is neither stored nor
		// reported as a liberty, so it acts as a wall.
		if (this.group.count == 0) {
			this.group.addIfAbsent(i, i2, i3);
		} else if (this.stones[i][i2] == i3) {
			this.group.addIfAbsent(i, i2, i3);
		}
		// True for any occupied point, whether it was stored or not.
		return true;
	}

	/**
	 * Collects the group containing (row, col) into group and returns 1. For an empty point it
	 * returns 0 and leaves group unchanged. Unlike countLiberties it never stops early, so group
	 * ends up holding the whole group.
	 */
	public final int gatherGroup(int row, int col) {
		// pickedColor keeps the seed's colour after the call, EMPTY included.
		this.pickedColor = this.stones[row][col];
		if (this.pickedColor != AppConstants.EMPTY) {
			this.group.count = 0;
			this.addToGroup(row, col, this.pickedColor);
			// Edge rows have one vertical neighbour: row 0 checks only row 1 and the last row
			// checks only the row before it. Columns are handled the same way below.
			if (row == 0) {
				this.addToGroup(row + 1, col, this.pickedColor);
			} else if (row != AppConstants.BOARD_SIZE - 1) {
				this.addToGroup(row + 1, col, this.pickedColor);
				this.addToGroup(row - 1, col, this.pickedColor);
			} else {
				this.addToGroup(row - 1, col, this.pickedColor);
			}
			if (col == 0) {
				this.addToGroup(row, col + 1, this.pickedColor);
			} else if (col != AppConstants.BOARD_SIZE - 1) {
				this.addToGroup(row, col + 1, this.pickedColor);
				this.addToGroup(row, col - 1, this.pickedColor);
			} else {
				this.addToGroup(row, col - 1, this.pickedColor);
			}
			// This is a breadth-first walk using group as the queue. Entry 0 is the seed, whose
			// neighbors were just visited, so the loop expands entries from index 1 on, reading
			// index index + 1. count grows while the loop runs. For example, the seed plus
			// two stones gives count 3: entries 1 and 2 are expanded, then any entries they add.
			this.index = 0;
			while (this.index + 2 <= this.group.count) {
				this.pos = this.index + 1;
				this.gx = this.group.xs[this.pos];
				this.gy = this.group.ys[this.pos];
				if (this.gx == 0) {
					this.addToGroup(this.gx + 1, this.gy, this.pickedColor);
				} else if (this.gx != AppConstants.BOARD_SIZE - 1) {
					this.addToGroup(this.gx + 1, this.gy, this.pickedColor);
					this.addToGroup(this.gx - 1, this.gy, this.pickedColor);
				} else {
					this.addToGroup(this.gx - 1, this.gy, this.pickedColor);
				}
				if (this.gy == 0) {
					this.addToGroup(this.gx, this.gy + 1, this.pickedColor);
				} else if (this.gy != AppConstants.BOARD_SIZE - 1) {
					this.addToGroup(this.gx, this.gy + 1, this.pickedColor);
					this.addToGroup(this.gx, this.gy - 1, this.pickedColor);
				} else {
					this.addToGroup(this.gx, this.gy - 1, this.pickedColor);
				}
				++this.index;
			}
			// A lone stone with no neighbour of its own colour leaves count at 1, so the loop
			// never runs and group holds only the seed.
			return 1;
		}
		return 0;
	}

	/**
	 * Clears the stones, the ko point (-1, -1 means none), all maxPoints group slots and the
	 * capture log. territory is left as it is and is only rebuilt by finishReplay.
	 */
	public final void clearBoard() {
		this.captureMode = true;
		// Only the ko point is cleared; koColor and koMoveIndex keep their old values.
		this.koX = -1;
		this.koY = -1;
		for (int i = 0; i < AppConstants.BOARD_SIZE; ++i) {
			for (int j = 0; j < AppConstants.BOARD_SIZE; ++j) {
				this.stones[i][j] = AppConstants.EMPTY;
			}
		}
		PointList group = this.group;
		// Every slot up to maxPoints is zeroed, not just the first count, so colours left by an
		// earlier search read as EMPTY.
		for (int i = 0; i < AppConstants.maxPoints; ++i) {
			group.xs[i] = 0;
			group.ys[i] = 0;
			group.colors[i] = 0;
		}
		group.count = 0;
		this.captures.reset();
		this.moveIndex = 0;
	}

	/**
	 * Removes opponent groups that a stone at (row, col) leaves without liberties. It does not
	 * write the stone itself, so the stone must already be in stones. Otherwise (row, col) is
	 * empty, counts as a liberty of every adjacent group, and nothing is captured. koRule
	 * totals the stones removed on all four sides.
	 */
	public final void setStone(int row, int col, int moveColor) {
		// finishMove raises koRule once per removed stone, so after the call it holds the total
		// captured by this move, e.g. 1 for a single stone.
		this.koRule = 0;
		this.hasLeftEnemy = false;
		this.hasRightEnemy = false;
		this.hasTopEnemy = false;
		this.hasBottomEnemy = false;
		// Any color other than WHITE is treated as black here.
		if (moveColor == AppConstants.WHITE) {
			this.opponentColor = AppConstants.BLACK;
		} else {
			this.opponentColor = AppConstants.WHITE;
		}
		// The left/right colors track row - 1 / row + 1, and the top/bottom colors track col - 1 /
		// col + 1.
		if (row == 0) {
			if (this.stones[row + 1][col] == this.opponentColor) {
				this.hasRightEnemy = true;
			}
		} else if (row == AppConstants.BOARD_SIZE - 1) {
			if (this.stones[row - 1][col] == this.opponentColor) {
				this.hasLeftEnemy = true;
			}
		} else {
			if (this.stones[row + 1][col] == this.opponentColor) {
				this.hasRightEnemy = true;
			}
			if (this.stones[row - 1][col] == this.opponentColor) {
				this.hasLeftEnemy = true;
			}
		}
		// Only neighbours on the board are read: column 0 checks column 1 alone and the last
		// column checks the one before it.
		if (col == 0) {
			if (this.stones[row][col + 1] == this.opponentColor) {
				this.hasBottomEnemy = true;
			}
		} else if (col == AppConstants.BOARD_SIZE - 1) {
			if (this.stones[row][col - 1] == this.opponentColor) {
				this.hasTopEnemy = true;
			}
		} else {
			if (this.stones[row][col + 1] == this.opponentColor) {
				this.hasBottomEnemy = true;
			}
			if (this.stones[row][col - 1] == this.opponentColor) {
				this.hasTopEnemy = true;
			}
		}
		// Each countLiberties call rebuilds group, so finishMove must run right after the call
		// it belongs to. A group touching the stone on two sides is removed only once: by the
		// later check that point is already empty, and countLiberties returns 0.
		if (this.hasLeftEnemy && this.countLiberties(row - 1, col) == 1) {
			// For example, take a white stone at (4,5) whose other neighbours (3,5), (4,4) and
			// (4,6) are black. Black at (5,5) sets hasLeftEnemy. countLiberties(4,5) finds every
			// neighbour of the seed occupied, so group holds one entry and it returns 1. This call
			// then empties (4,5), leaving koRule at 1.
			this.finishMove();
		}
		if (this.hasRightEnemy && this.countLiberties(row + 1, col) == 1) {
			this.finishMove();
		}
		if (this.hasTopEnemy && this.countLiberties(row, col - 1) == 1) {
			this.finishMove();
		}
		if (this.hasBottomEnemy && this.countLiberties(row, col + 1) == 1) {
			this.finishMove();
		}
	}

	/**
	 * Adds the point only when its territory code is 0, 1 or 2, i.e. an empty point after the
	 * first pass of finishReplay. Stone points carry 11 or 12 and stop the flood. Unlike
	 * addToGroup it returns nothing, so the fill never stops early.
	 */
	private void considerNeighbor(int i, int i2, int i3) {
		if (this.territory[i][i2] == 0 || this.territory[i][i2] == 1 || this.territory[i][i2] == 2) {
			this.group.addUniquePoint(i, i2, i3);
		}
	}

	// Returns 1 when the group at (row, col) has no liberty left, otherwise 0.
	public final int countLiberties(int row, int col) {
		// This is the same walk as gatherGroup, but it returns 0 at the first empty neighbor because
		// the && chains short-circuit. On a result of 0, group holds only part of the group.
		// finishMove may only follow a result of 1, when group holds the full group. An empty
		// (row, col) also returns 0.
		this.pickedColor = this.stones[row][col];
		if (this.pickedColor != AppConstants.EMPTY) {
			this.group.count = 0;
			this.addToGroup(row, col, this.pickedColor);
			boolean closed;
			if (row == 0) {
				closed = this.addToGroup(row + 1, col, this.pickedColor);
			} else if (row == AppConstants.BOARD_SIZE - 1) {
				closed = this.addToGroup(row - 1, col, this.pickedColor);
			} else {
				// If row + 1 is empty, the && skips row - 1; the answer is already 0, so the
				// neighbour left unread does not matter.
				closed = this.addToGroup(row + 1, col, this.pickedColor) && this.addToGroup(row - 1, col, this.pickedColor);
			}
			// closed is still true only when every vertical neighbour of the seed is occupied, and
			// only then are the horizontal ones checked.
			if (closed) {
				if (col == 0) {
					closed = this.addToGroup(row, col + 1, this.pickedColor);
				} else if (col == AppConstants.BOARD_SIZE - 1) {
					closed = this.addToGroup(row, col - 1, this.pickedColor);
				} else {
					closed = this.addToGroup(row, col + 1, this.pickedColor) && this.addToGroup(row, col - 1, this.pickedColor);
				}
			}
			if (closed) {
				this.index = 0;
				// Each queued stone is tested the same way; a single empty neighbour of any stone
				// in the group makes open true and ends the search.
				while (this.index + 2 <= this.group.count) {
					this.pos = this.index + 1;
					this.gx = this.group.xs[this.pos];
					this.gy = this.group.ys[this.pos];
					boolean open;
					if (this.gx == 0) {
						open = !this.addToGroup(this.gx + 1, this.gy, this.pickedColor);
					} else if (this.gx == AppConstants.BOARD_SIZE - 1) {
						open = !this.addToGroup(this.gx - 1, this.gy, this.pickedColor);
					} else {
						open = !this.addToGroup(this.gx + 1, this.gy, this.pickedColor)
								|| !this.addToGroup(this.gx - 1, this.gy, this.pickedColor);
					}
					if (!open) {
						if (this.gy == 0) {
							open = !this.addToGroup(this.gx, this.gy + 1, this.pickedColor);
						} else if (this.gy == AppConstants.BOARD_SIZE - 1) {
							open = !this.addToGroup(this.gx, this.gy - 1, this.pickedColor);
						} else {
							open = !this.addToGroup(this.gx, this.gy + 1, this.pickedColor)
									|| !this.addToGroup(this.gx, this.gy - 1, this.pickedColor);
						}
					}
					if (open) {
						return 0;
					}
					++this.index;
				}
				// Reaching the end of the queue means every stone of the group was expanded and
				// none had an empty neighbour. For example, a lone black stone at (0,0) with white
				// at (1,0) and (0,1) gets both checks true and count stays 1, so the loop is
				// skipped and 1 is returned.
				return 1;
			}
		}
		// Also reached when a neighbour of the seed is empty, since closed is then false.
		return 0;
	}

	/**
	 * Empties every group entry flagged with a stone color and logs it. Entries flagged
	 * EMPTY, such as empty points added by markGroup, are skipped. It works on whatever
	 * group the last search left.
	 */
	public final void finishMove() {
		// The loop starts at entry 0, so the stone the search started from is removed with the
		// rest.
		for (int i = 0; i < this.group.count; ++i) {
			this.capturedRow = this.group.xs[i];
			this.capturedCol = this.group.ys[i];
			this.capturedColor = this.group.colors[i];
			if (this.capturedColor != AppConstants.EMPTY) {
				// Emptying the point here frees it as a liberty for the later countLiberties calls
				// of the same setStone.
				this.stones[this.capturedRow][this.capturedCol] = AppConstants.EMPTY;
				CaptureLog log = this.captures;
				// Appends the point at log.markCount.
				log.markXs[log.markCount] = this.capturedRow;
				log.markYs[log.markCount] = this.capturedCol;
				// Only BLACK and WHITE raise a per-colour total, while markCount and koRule rise
				// for every entry that is not EMPTY.
				if (this.capturedColor == AppConstants.BLACK) {
					++log.black;
				}
				if (this.capturedColor == AppConstants.WHITE) {
					++log.white;
				}
				++log.markCount;
				++this.koRule;
			}
		}
	}

	/**
	 * The first call seeds group. Later calls add stones of color i3 and empty points, the latter
	 * flagged EMPTY so that finishMove leaves them alone.
	 */
	public final void markGroup(int i, int i2, int i3) {
		if (this.group.count == 0) {
			// The seed is stored with colour i3 without reading stones at that point.
			this.group.addIfAbsent(i, i2, i3);
		} else {
			// An opponent stone matches neither check, so it is not added and bounds the area. The
			// two checks exclude each other, so a point is added at most once per call.
			if (this.stones[i][i2] == i3) {
				this.group.addUniquePoint(i, i2, i3);
			}
			if (this.stones[i][i2] == AppConstants.EMPTY) {
				this.group.addUniquePoint(i, i2, AppConstants.EMPTY);
			}
		}
	}

	// Territory codes: 0 neutral, 1 black, 2 white, 11/12 black/white stone.
	public final void finishReplay() {
		// The totals are rebuilt from zero on each call.
		this.blackCount = 0;
		this.whiteCount = 0;
		// All points start unvisited; the second pass clears the flag for each point it floods.
		for (int i = 0; i < AppConstants.BOARD_SIZE; ++i) {
			for (int j = 0; j < AppConstants.BOARD_SIZE; ++j) {
				this.unvisited[i][j] = true;
			}
		}
		// These are reset once, not per point. Every ray loop used below runs at least once, so a
		// ray that meets no stone ends at 0 instead of keeping the value from an earlier point.
		this.neighborUp = 0;
		this.neighborDown = 0;
		this.neighborLeft = 0;
		this.neighborRight = 0;
		for (int i = 0; i < AppConstants.BOARD_SIZE; ++i) {
			for (int j = 0; j < AppConstants.BOARD_SIZE; ++j) {
				// Each empty point looks along straight rays to the board edge: corners use two
				// rays, other edge points three and interior points four. It gets 0 when the rays
				// meet both colours or no stone, and otherwise the one colour met.
				if (this.stones[i][j] == 0) {
					if (i == 0 && j == 0) {
						// The ray keeps reading until it hits a value above 0, the first stone; if
						// it reaches the edge without one, the last empty point leaves 0.
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborDown = this.stones[k][0];
							if (this.neighborDown <= 0) continue;
							break;
						}
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborRight = this.stones[0][k];
							if (this.neighborRight <= 0) continue;
							break;
						}
						// For example, a white stone at (3,0) and a black stone at (0,5) give Down
						// 2 and Right 1, so (0,0) is neutral; with only the white stone it becomes
						// 2.
						if (this.neighborDown == 1 && this.neighborRight == 2) {
							this.territory[0][0] = 0;
							continue;
						}
						if (this.neighborDown == 2 && this.neighborRight == 1) {
							this.territory[0][0] = 0;
							continue;
						}
						if (this.neighborDown == 1 || this.neighborRight == 1) {
							this.territory[0][0] = 1;
							continue;
						}
						if (this.neighborDown == 2 || this.neighborRight == 2) {
							this.territory[0][0] = 2;
							continue;
						}
						this.territory[0][0] = 0;
						continue;
					}
					// Corner at row 0 and the last column; the row ray runs back toward column 0.
					if (i == 0 && j == AppConstants.BOARD_SIZE - 1) {
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborDown = this.stones[k][AppConstants.BOARD_SIZE - 1];
							if (this.neighborDown <= 0) continue;
							break;
						}
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborLeft = this.stones[0][AppConstants.BOARD_SIZE - 1 - k];
							if (this.neighborLeft <= 0) continue;
							break;
						}
						if (this.neighborDown == 1 && this.neighborLeft == 2) {
							this.territory[0][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborDown == 2 && this.neighborLeft == 1) {
							this.territory[0][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborDown == 1 || this.neighborLeft == 1) {
							this.territory[0][AppConstants.BOARD_SIZE - 1] = 1;
							continue;
						}
						if (this.neighborDown == 2 || this.neighborLeft == 2) {
							this.territory[0][AppConstants.BOARD_SIZE - 1] = 2;
							continue;
						}
						this.territory[0][AppConstants.BOARD_SIZE - 1] = 0;
						continue;
					}
					// Corner at the last row and last column; both rays run back toward index 0.
					if (i == AppConstants.BOARD_SIZE - 1 && j == AppConstants.BOARD_SIZE - 1) {
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborUp = this.stones[AppConstants.BOARD_SIZE - 1 - k][AppConstants.BOARD_SIZE - 1];
							if (this.neighborUp <= 0) continue;
							break;
						}
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborLeft = this.stones[AppConstants.BOARD_SIZE - 1][AppConstants.BOARD_SIZE - 1 - k];
							if (this.neighborLeft <= 0) continue;
							break;
						}
						if (this.neighborUp == 1 && this.neighborLeft == 2) {
							this.territory[AppConstants.BOARD_SIZE - 1][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborUp == 2 && this.neighborLeft == 1) {
							this.territory[AppConstants.BOARD_SIZE - 1][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborUp == 1 || this.neighborLeft == 1) {
							this.territory[AppConstants.BOARD_SIZE - 1][AppConstants.BOARD_SIZE - 1] = 1;
							continue;
						}
						if (this.neighborUp == 2 || this.neighborLeft == 2) {
							this.territory[AppConstants.BOARD_SIZE - 1][AppConstants.BOARD_SIZE - 1] = 2;
							continue;
						}
						this.territory[AppConstants.BOARD_SIZE - 1][AppConstants.BOARD_SIZE - 1] = 0;
						continue;
					}
					// Corner at the last row and column 0; the column ray runs back toward row 0.
					if (i == AppConstants.BOARD_SIZE - 1 && j == 0) {
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborUp = this.stones[AppConstants.BOARD_SIZE - 1 - k][0];
							if (this.neighborUp <= 0) continue;
							break;
						}
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborRight = this.stones[AppConstants.BOARD_SIZE - 1][k];
							if (this.neighborRight <= 0) continue;
							break;
						}
						if (this.neighborUp == 1 && this.neighborRight == 2) {
							this.territory[AppConstants.BOARD_SIZE - 1][0] = 0;
							continue;
						}
						if (this.neighborUp == 2 && this.neighborRight == 1) {
							this.territory[AppConstants.BOARD_SIZE - 1][0] = 0;
							continue;
						}
						if (this.neighborUp == 1 || this.neighborRight == 1) {
							this.territory[AppConstants.BOARD_SIZE - 1][0] = 1;
							continue;
						}
						if (this.neighborUp == 2 || this.neighborRight == 2) {
							this.territory[AppConstants.BOARD_SIZE - 1][0] = 2;
							continue;
						}
						this.territory[AppConstants.BOARD_SIZE - 1][0] = 0;
						continue;
					}
					// Top edge: the left ray runs from column j - 1 down to 0 and the right ray
					// from j + 1 to the last column, with no ray off the board.
					if (i == 0) {
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborDown = this.stones[k][j];
							if (this.neighborDown <= 0) continue;
							break;
						}
						for (int k = 1; k < j + 1; ++k) {
							this.neighborLeft = this.stones[0][j - k];
							if (this.neighborLeft <= 0) continue;
							break;
						}
						for (int k = j + 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborRight = this.stones[0][k];
							if (this.neighborRight <= 0) continue;
							break;
						}
						// Together, the six pair checks mean that one ray met black and another
						// met white; any such mix makes the point neutral.
						if (this.neighborDown == 1 && (this.neighborLeft == 2 || this.neighborRight == 2)) {
							this.territory[0][j] = 0;
							continue;
						}
						if (this.neighborDown == 2 && (this.neighborLeft == 1 || this.neighborRight == 1)) {
							this.territory[0][j] = 0;
							continue;
						}
						if (this.neighborLeft == 1 && (this.neighborDown == 2 || this.neighborRight == 2)) {
							this.territory[0][j] = 0;
							continue;
						}
						if (this.neighborLeft == 2 && (this.neighborDown == 1 || this.neighborRight == 1)) {
							this.territory[0][j] = 0;
							continue;
						}
						if (this.neighborRight == 1 && (this.neighborDown == 2 || this.neighborLeft == 2)) {
							this.territory[0][j] = 0;
							continue;
						}
						if (this.neighborRight == 2 && (this.neighborDown == 1 || this.neighborLeft == 1)) {
							this.territory[0][j] = 0;
							continue;
						}
						// Reached only when the rays met at most one colour.
						if (this.neighborDown == 1 || this.neighborLeft == 1 || this.neighborRight == 1) {
							this.territory[0][j] = 1;
							continue;
						}
						if (this.neighborDown == 2 || this.neighborLeft == 2 || this.neighborRight == 2) {
							this.territory[0][j] = 2;
							continue;
						}
						this.territory[0][j] = 0;
						continue;
					}
					// Bottom edge: the same three rays as the top edge, with the vertical ray
					// running back toward row 0.
					if (i == AppConstants.BOARD_SIZE - 1) {
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborUp = this.stones[AppConstants.BOARD_SIZE - 1 - k][j];
							if (this.neighborUp <= 0) continue;
							break;
						}
						for (int k = 1; k < j + 1; ++k) {
							this.neighborLeft = this.stones[AppConstants.BOARD_SIZE - 1][j - k];
							if (this.neighborLeft <= 0) continue;
							break;
						}
						for (int k = j + 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborRight = this.stones[AppConstants.BOARD_SIZE - 1][k];
							if (this.neighborRight <= 0) continue;
							break;
						}
						if (this.neighborUp == 1 && (this.neighborLeft == 2 || this.neighborRight == 2)) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 0;
							continue;
						}
						if (this.neighborUp == 2 && (this.neighborLeft == 1 || this.neighborRight == 1)) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 0;
							continue;
						}
						if (this.neighborLeft == 1 && (this.neighborUp == 2 || this.neighborRight == 2)) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 0;
							continue;
						}
						if (this.neighborLeft == 2 && (this.neighborUp == 1 || this.neighborRight == 1)) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 0;
							continue;
						}
						if (this.neighborRight == 1 && (this.neighborUp == 2 || this.neighborLeft == 2)) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 0;
							continue;
						}
						if (this.neighborRight == 2 && (this.neighborUp == 1 || this.neighborLeft == 1)) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 0;
							continue;
						}
						if (this.neighborUp == 1 || this.neighborLeft == 1 || this.neighborRight == 1) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 1;
							continue;
						}
						if (this.neighborUp == 2 || this.neighborLeft == 2 || this.neighborRight == 2) {
							this.territory[AppConstants.BOARD_SIZE - 1][j] = 2;
							continue;
						}
						this.territory[AppConstants.BOARD_SIZE - 1][j] = 0;
						continue;
					}
					// First column: rays run down and up along the column and to the right along
					// the row.
					if (j == 0) {
						for (int k = i + 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborDown = this.stones[k][0];
							if (this.neighborDown <= 0) continue;
							break;
						}
						for (int k = 1; k < i + 1; ++k) {
							this.neighborUp = this.stones[i - k][0];
							if (this.neighborUp <= 0) continue;
							break;
						}
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborRight = this.stones[i][k];
							if (this.neighborRight <= 0) continue;
							break;
						}
						if (this.neighborUp == 1 && (this.neighborDown == 2 || this.neighborRight == 2)) {
							this.territory[i][0] = 0;
							continue;
						}
						if (this.neighborUp == 2 && (this.neighborDown == 1 || this.neighborRight == 1)) {
							this.territory[i][0] = 0;
							continue;
						}
						if (this.neighborDown == 1 && (this.neighborUp == 2 || this.neighborRight == 2)) {
							this.territory[i][0] = 0;
							continue;
						}
						if (this.neighborDown == 2 && (this.neighborUp == 1 || this.neighborRight == 1)) {
							this.territory[i][0] = 0;
							continue;
						}
						if (this.neighborRight == 1 && (this.neighborUp == 2 || this.neighborDown == 2)) {
							this.territory[i][0] = 0;
							continue;
						}
						if (this.neighborRight == 2 && (this.neighborUp == 1 || this.neighborDown == 1)) {
							this.territory[i][0] = 0;
							continue;
						}
						if (this.neighborUp == 1 || this.neighborDown == 1 || this.neighborRight == 1) {
							this.territory[i][0] = 1;
							continue;
						}
						if (this.neighborUp == 2 || this.neighborDown == 2 || this.neighborRight == 2) {
							this.territory[i][0] = 2;
							continue;
						}
						this.territory[i][0] = 0;
						continue;
					}
					// Last column: rays run down and up along the column and back toward column 0
					// along the row.
					if (j == AppConstants.BOARD_SIZE - 1) {
						for (int k = i + 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborDown = this.stones[k][AppConstants.BOARD_SIZE - 1];
							if (this.neighborDown <= 0) continue;
							break;
						}
						for (int k = 1; k < i + 1; ++k) {
							this.neighborUp = this.stones[i - k][AppConstants.BOARD_SIZE - 1];
							if (this.neighborUp <= 0) continue;
							break;
						}
						for (int k = 1; k < AppConstants.BOARD_SIZE; ++k) {
							this.neighborLeft = this.stones[i][AppConstants.BOARD_SIZE - 1 - k];
							if (this.neighborLeft <= 0) continue;
							break;
						}
						if (this.neighborUp == 1 && (this.neighborDown == 2 || this.neighborLeft == 2)) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborUp == 2 && (this.neighborDown == 1 || this.neighborLeft == 1)) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborDown == 1 && (this.neighborUp == 2 || this.neighborLeft == 2)) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborDown == 2 && (this.neighborUp == 1 || this.neighborLeft == 1)) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborLeft == 1 && (this.neighborUp == 2 || this.neighborDown == 2)) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborLeft == 2 && (this.neighborUp == 1 || this.neighborDown == 1)) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 0;
							continue;
						}
						if (this.neighborUp == 1 || this.neighborDown == 1 || this.neighborLeft == 1) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 1;
							continue;
						}
						if (this.neighborUp == 2 || this.neighborDown == 2 || this.neighborLeft == 2) {
							this.territory[i][AppConstants.BOARD_SIZE - 1] = 2;
							continue;
						}
						this.territory[i][AppConstants.BOARD_SIZE - 1] = 0;
						continue;
					}
					// Interior point: all four rays are scanned.
					for (int k = i + 1; k < AppConstants.BOARD_SIZE; ++k) {
						this.neighborDown = this.stones[k][j];
						if (this.neighborDown <= 0) continue;
						break;
					}
					for (int k = 1; k < i + 1; ++k) {
						this.neighborUp = this.stones[i - k][j];
						if (this.neighborUp <= 0) continue;
						break;
					}
					for (int k = 1; k < j + 1; ++k) {
						this.neighborLeft = this.stones[i][j - k];
						if (this.neighborLeft <= 0) continue;
						break;
					}
					for (int k = j + 1; k < AppConstants.BOARD_SIZE; ++k) {
						this.neighborRight = this.stones[i][k];
						if (this.neighborRight <= 0) continue;
						break;
					}
					// For example, Up 1, Left 1, Down 0 and Right 2 make the first check true and
					// the point neutral. With Right 0 instead, no mix is found, so the point falls
					// through to the black case and gets 1.
					if (this.neighborUp == 1 && (this.neighborDown == 2 || this.neighborLeft == 2 || this.neighborRight == 2)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborUp == 2 && (this.neighborDown == 1 || this.neighborLeft == 1 || this.neighborRight == 1)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborDown == 1 && (this.neighborUp == 2 || this.neighborLeft == 2 || this.neighborRight == 2)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborDown == 2 && (this.neighborUp == 1 || this.neighborLeft == 1 || this.neighborRight == 1)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborLeft == 1 && (this.neighborUp == 2 || this.neighborDown == 2 || this.neighborRight == 2)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborLeft == 2 && (this.neighborUp == 1 || this.neighborDown == 1 || this.neighborRight == 1)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborRight == 1 && (this.neighborUp == 2 || this.neighborDown == 2 || this.neighborLeft == 2)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborRight == 2 && (this.neighborUp == 1 || this.neighborDown == 1 || this.neighborLeft == 1)) {
						this.territory[i][j] = 0;
						continue;
					}
					if (this.neighborUp == 1 || this.neighborDown == 1 || this.neighborLeft == 1 || this.neighborRight == 1) {
						this.territory[i][j] = 1;
						continue;
					}
					if (this.neighborUp == 2 || this.neighborDown == 2 || this.neighborLeft == 2 || this.neighborRight == 2) {
						this.territory[i][j] = 2;
						continue;
					}
					this.territory[i][j] = 0;
					continue;
				}
				// Stones get 11 or 12 so that considerNeighbor, which accepts only 0, 1 and 2,
				// never floods across them.
				if (this.stones[i][j] == 1) {
					this.territory[i][j] = 11;
					continue;
				}
				if (this.stones[i][j] != 2) continue;
				this.territory[i][j] = 12;
			}
		}
		// Empty regions touching a neutral point become neutral as a whole.
		for (int i = 0; i < AppConstants.BOARD_SIZE; ++i) {
			for (int j = 0; j < AppConstants.BOARD_SIZE; ++j) {
				// Only a neutral point not yet flooded starts a region; points marked 1 or 2 are
				// reached only from such a seed.
				if (!this.unvisited[i][j] || this.territory[i][j] != AppConstants.EMPTY) continue;
				this.pickedColor = AppConstants.EMPTY;
				// group is reused as the flood queue, so a group result left by an earlier search
				// is lost here.
				this.group.count = 0;
				// The seed has code 0, so it is accepted and becomes entry 0.
				this.considerNeighbor(i, j, this.pickedColor);
				if (i == 0) {
					this.considerNeighbor(i + 1, j, this.pickedColor);
				} else if (i == AppConstants.BOARD_SIZE - 1) {
					this.considerNeighbor(i - 1, j, this.pickedColor);
				} else {
					this.considerNeighbor(i + 1, j, this.pickedColor);
					this.considerNeighbor(i - 1, j, this.pickedColor);
				}
				if (j == 0) {
					this.considerNeighbor(i, j + 1, this.pickedColor);
				} else if (j == AppConstants.BOARD_SIZE - 1) {
					this.considerNeighbor(i, j - 1, this.pickedColor);
				} else {
					this.considerNeighbor(i, j + 1, this.pickedColor);
					this.considerNeighbor(i, j - 1, this.pickedColor);
				}
				// This is the same queue walk as gatherGroup, except index is advanced before
				// reading. Entries 1..count-1 are expanded.
				this.index = 0;
				while (this.index + 2 <= this.group.count) {
					++this.index;
					this.gx = this.group.xs[this.index];
					this.gy = this.group.ys[this.index];
					if (this.gx == 0) {
						this.considerNeighbor(this.gx + 1, this.gy, this.pickedColor);
					} else if (this.gx == AppConstants.BOARD_SIZE - 1) {
						this.considerNeighbor(this.gx - 1, this.gy, this.pickedColor);
					} else {
						this.considerNeighbor(this.gx + 1, this.gy, this.pickedColor);
						this.considerNeighbor(this.gx - 1, this.gy, this.pickedColor);
					}
					if (this.gy == 0) {
						this.considerNeighbor(this.gx, this.gy + 1, this.pickedColor);
						continue;
					}
					if (this.gy == AppConstants.BOARD_SIZE - 1) {
						this.considerNeighbor(this.gx, this.gy - 1, this.pickedColor);
						continue;
					}
					this.considerNeighbor(this.gx, this.gy + 1, this.pickedColor);
					this.considerNeighbor(this.gx, this.gy - 1, this.pickedColor);
				}
				// Every entry, seed included, is set neutral and marked visited, so each connected
				// empty region is flooded once. For example, five connected empty points, where
				// one saw both colours and four saw only black, all end as 0.
				for (int k = 0; k < this.group.count; ++k) {
					this.territory[this.group.xs[k]][this.group.ys[k]] = AppConstants.EMPTY;
					this.unvisited[this.group.xs[k]][this.group.ys[k]] = false;
				}
			}
		}
		// Territory codes 1 and 2 are compared against BLACK and WHITE, so those stone
		// codes must equal the territory codes.
		for (int i = 0; i < AppConstants.BOARD_SIZE; ++i) {
			for (int j = 0; j < AppConstants.BOARD_SIZE; ++j) {
				if (this.territory[i][j] == AppConstants.BLACK) {
					++this.blackCount;
					continue;
				}
				// Neutral points and the stone codes 11 and 12 fall through here without being
				// counted.
				if (this.territory[i][j] != AppConstants.WHITE) continue;
				++this.whiteCount;
			}
		}
	}
}
