/*
 * Keeps a Go board's stone grid and performs capture detection and a territory estimate on it.
 * playStone tests each opponent group next to a point with hasNoLiberties, which flood-fills that
 * group into floodQueue; when the group has no empty neighbor, removeCaptured clears those stones
 * and writes each one into captureLog. computeTerritory marks every empty point by the nearest
 * stones along straight lines, turns any empty region containing a neutral point fully neutral,
 * and counts what remains. floodQueue, the color field and the queue cursors are shared scratch
 * state, so a flood's contents hold only until the next flood starts.
 */
package com.weltedor.board2;

public final class Board
{
	public int[][] stones = new int[Config.boardSize][Config.boardSize];      // stone color on board (EMPTY/BLACK/WHITE)
	/**
	 * Written by computeTerritory, following the result list above that method: each empty point
	 * gets EMPTY, BLACK or WHITE as its provisional owner, a black stone point gets 11 and a white
	 * stone point gets 12. The values stay until the next computeTerritory call.
	 */
	public int[][] territoryMap = new int[Config.boardSize][Config.boardSize];
	/**
	 * computeTerritory sets every entry true (not yet visited), then false for each point swept by
	 * a step-2 flood, so a point can seed at most one flood per call.
	 */
	public boolean[][] scanned = new boolean[Config.boardSize][Config.boardSize];

	public int moveNumber;       // current move count
	public int color;            // stone color
	public int opponentColor;
	public int savedMove;
	public int koColor;
	public int koMoveNumber;
	/**
	 * Counts of empty points marked BLACK or WHITE by the last computeTerritory call; stone points
	 * are never counted.
	 */
	public int blackTerritory;
	public int whiteTerritory;
	
	public int[] libertyXs = new int[Config.maxMoves];
	public int[] libertyYs = new int[Config.maxMoves];
	
	/**
	 * Color of the first stone seen from the point under scan going north (lower x), south (higher
	 * x), west (lower y) or east (higher y), or EMPTY when the line reaches the edge without one;
	 * written by computeTerritory.
	 */
	public int northColor;
	public int southColor;
	public int westColor;
	public int eastColor;
	public int koX;
	public int koY;
	/**
	 * Reset to 0 by playStone and raised by removeCaptured once per stone removed, so after
	 * playStone it holds the total captured by that move across all adjacent groups.
	 */
	public int capturedCount;
	public int libertyCount;
	
	public GoGame game;
	public MoveLog captureLog;
	public Position lastMove;
	/**
	 * The one scratch set used by every flood fill in this class. Each flood sets count to 0
	 * first, so removeCaptured must run before any other flood replaces the group that
	 * hasNoLiberties left here. reset writes Config.maxMoves (500) entries of its arrays, more
	 * than the 361 points of a 19x19 board, so a flood over the whole board fits.
	 */
	public PointSet floodQueue;

	public boolean initialized;

	public boolean inAtari;
	/**
	 * Set by playStone for each orthogonal neighbor holding an opponent stone, with north at x-1,
	 * south at x+1, west at y-1 and east at y+1.
	 */
	public boolean northEnemy;
	public boolean southEnemy;
	public boolean westEnemy;
	public boolean eastEnemy;
	
	/**
	 * Flood-loop cursor and current coordinates, kept as fields and shared by removeAdjacent,
	 * hasNoLiberties and computeTerritory, so none of these may be called from inside another
	 * while its loop is running.
	 */
	public int queueIndex;
	public int queueX;
	public int queueY;
	public int neighborIndex;
	/**
	 * Coordinates and flag of the floodQueue entry that removeCaptured is handling.
	 */
	public int groupX;
	public int groupY;
	public int groupColor;
	
	// basic operation to expand neighbor
	private boolean enqueueNeighbor(int x, int y, int stoneColor)
	{
		// check if stone exist
		if (stones[x][y] == Config.EMPTY)
		{
			// A false result means the point is empty, which is a liberty of the group being
			// flooded; hasNoLiberties stops as soon as it sees false.
			return false;
		}
		else // if stone exist
		{
			// While the queue is still empty, the first point offered is added whatever its color,
			// which seeds the flood with the starting stone. After that, only stones of stoneColor
			// are added, so an opponent stone ends the walk in that direction without being
			// queued.
			if (floodQueue.count == 0)
			{
				// load new stone (my color)
				floodQueue.addIfNotBlocked(x, y, stoneColor);
			}
			else
			{
				// check if same color
				if (stones[x][y] == stoneColor)
				{
					floodQueue.addIfNotBlocked(x, y, stoneColor);
				}
			}
			// True comes back for any occupied point, including an opponent stone that was not
			// added, so callers can only tell empty from occupied.
			return true;
		}
	}
	
	// RESULT ENUM
	// 0 : 0
	// 1 : BLACK
	// 2 : WHITE
	// 11 : BLOCKED(BLACK)
	// 12 : BLOCKED(WHITE)
	private void floodTerritory(int x, int y, int stoneColor)
	{
		// Empty points carry step-1 marks of 0, 1 or 2 and pass this test, while stone points
		// carry 11 or 12 and are never queued, so the flood stays inside one connected empty
		// region.
		if (territoryMap[x][y] == Config.EMPTY ||
			territoryMap[x][y] == Config.BLACK ||
			territoryMap[x][y] == Config.WHITE)
		{
			// The entry is flagged with stoneColor, which computeTerritory sets to EMPTY before
			// each of its floods.
			floodQueue.addIfNew(x, y, stoneColor);
		}
	}

	// removeAdjacent()
	public final int removeAdjacent(int x, int y)
	{
		// The group color goes into the shared color field, which enqueueNeighbor uses to decide
		// membership. An empty point returns 0 and leaves floodQueue as it was.
		color = stones[x][y];
		if (color == Config.EMPTY)
		{
			return 0;
		}

		// Starts a new flood. Entry 0 becomes the stone at (x,y), and its same-color neighbors
		// follow.
		this.floodQueue.count = 0;
		this.enqueueNeighbor(x, y, color);
		
		// The edge checks keep every index inside 0..boardSize-1: row 0 has only a neighbor at
		// x+1, and the last row has only one at x-1.
		if (x == 0)
		{
			this.enqueueNeighbor(x + 1, y, color);
		}
		else if (x == Config.boardSize - 1)
		{
			this.enqueueNeighbor(x - 1, y, color);
		}
		else
		{
			this.enqueueNeighbor(x + 1, y, color);
			this.enqueueNeighbor(x - 1, y, color);
		}
		
		if (y == 0)
		{
			this.enqueueNeighbor(x, y + 1, color);
		}
		else if (y == Config.boardSize - 1)
		{
			this.enqueueNeighbor(x, y - 1, color);
		}
		else
		{
			this.enqueueNeighbor(x, y + 1, color);
			this.enqueueNeighbor(x, y - 1, color);
		}
		
		// Breadth-first walk. Entry 0 was already expanded above, so the loop expands entries 1
		// through count-1 by reading queueIndex+1. count grows as new same-color stones are found,
		// and the loop ends once every queued stone has been expanded.
		queueIndex = 0;
		while(queueIndex + 2 <= floodQueue.count)
		{
			neighborIndex = queueIndex + 1;
			queueX = floodQueue.rows[neighborIndex];
			queueY = floodQueue.cols[neighborIndex];
					
			if (queueX == 0)
			{
				this.enqueueNeighbor(queueX + 1, queueY, color);
			}
			else if (queueX == Config.boardSize - 1)
			{
				this.enqueueNeighbor(queueX - 1, queueY, color);
			}
			else
			{
				this.enqueueNeighbor(queueX + 1, queueY, color);
				this.enqueueNeighbor(queueX - 1, queueY, color);
			}
			if (queueY == 0)
			{
				this.enqueueNeighbor(queueX, queueY + 1, color);
			}
			else if (queueY == Config.boardSize - 1)
			{
				this.enqueueNeighbor(queueX, queueY - 1, color);
			}
			else
			{
				this.enqueueNeighbor(queueX, queueY + 1, color);
				this.enqueueNeighbor(queueX, queueY - 1, color);
			}
			queueIndex++;
		}
		// Returns 1 for any occupied start, with the connected group left in floodQueue; this
		// method writes nothing to stones.
		return 1;
	}

	public final void reset()
	{
		// koX and koY of -1 mean there is no ko point. territoryMap, prisoner and territory
		// counts are left unchanged.
		this.initialized = true;
		this.koX = -1;
		this.koY = -1;
		
		int i;
		int j;

		for (i = 0; i < Config.boardSize; i++)
		{
			for (j = 0; j < Config.boardSize; j++)
			{
				stones[i][j] = Config.EMPTY;
			}
		}

		// The loop writes Config.maxMoves entries, so the queue arrays must hold at least that
		// many elements.
		PointSet p = this.floodQueue;

		// reset point set
		for (i = 0; i < Config.maxMoves; i++)
		{
			p.rows[i] = 0;
			p.cols[i] = 0;
			p.flags[i] = 0;
		}
		p.count = 0;
		// Also empties the capture record, including its per-color capture counts.
		captureLog.clear();
		moveNumber = 0;
	}

	public Board(GoGame g)
	{
		game = g;
		lastMove = new Position();
		floodQueue = new PointSet();
		captureLog = new MoveLog(this);
		// reset() dereferences floodQueue and captureLog, so this call must stay after both are
		// created.
		reset();
	}

	/**
	 * Removes every opponent group orthogonally adjacent to (x,y) that has no liberty left. It
	 * does not write (x,y) itself: stones[x][y] must already hold the new stone, because otherwise
	 * that point counts as an empty liberty of each neighbor group and nothing is captured. The
	 * color parameter hides the field of the same name.
	 */
	public final void playStone(int x, int y, int color)
	{
		this.capturedCount = 0;
		this.northEnemy = false;
		this.southEnemy = false;
		this.westEnemy = false;
		this.eastEnemy = false;

		// Any value other than WHITE, EMPTY included, is treated as black playing.
		if (color == Config.WHITE)
		{
			opponentColor = Config.BLACK;
		}
		else
		{
			opponentColor = Config.WHITE;
		}

		// Same boundary rule as the flood code: row 0 has only a south neighbor and the last row
		// has only a north neighbor; columns are handled the same way below.
		if (x == 0)
		{
			if (stones[x + 1][y] == opponentColor)
			{
				this.southEnemy = true;
			}
		}
		else if (x == Config.boardSize - 1)
		{
			if (stones[x - 1][y] == opponentColor)
			{
				this.northEnemy = true;
			}
		}
		else
		{
			if (stones[x + 1][y] == opponentColor)
			{
				this.southEnemy = true;
			}
			if (stones[x - 1][y] == opponentColor)
			{
				this.northEnemy = true;
			}
		}
		
		if (y == 0)
		{
			if (stones[x][y + 1] == opponentColor)
			{
				this.eastEnemy = true;
			}
		}
		else if (y == Config.boardSize - 1)
		{
			if (stones[x][y - 1] == opponentColor)
			{
				this.westEnemy = true;
			}
		}
		else
		{
			if (stones[x][y + 1] == opponentColor)
			{
				this.eastEnemy = true;
			}
			if (stones[x][y - 1] == opponentColor)
			{
				this.westEnemy = true;
			}
		}
		
		// Each enemy side is tested and cleared in turn, and removeCaptured must follow its
		// hasNoLiberties call directly because it reads the group left in floodQueue. If two sides
		// touch the same group, the second test starts on a point that is now empty and returns 0,
		// so that group is not logged twice.
		if (this.northEnemy)
		{
			if (this.hasNoLiberties(x - 1, y) == 1)
			{
				this.removeCaptured();
			}
		}
		if (this.southEnemy)
		{
			if (this.hasNoLiberties(x + 1, y) == 1)
			{
				this.removeCaptured();
			}
		}
		if (this.westEnemy)
		{
			if (this.hasNoLiberties(x, y - 1) == 1)
			{
				this.removeCaptured();
			}
		}
		if (this.eastEnemy)
		{
			if (this.hasNoLiberties(x, y + 1) == 1)
			{
				this.removeCaptured();
			}
		}
		
		return;
	}


	// hasNoLiberties()
	public final int hasNoLiberties(int x, int y)
	{
		// Returns 1 when the group at (x,y) has no empty orthogonal neighbor, leaving the whole
		// group in floodQueue for removeCaptured. Returns 0 when the group has a liberty or when
		// (x,y) is empty. The shared color field is overwritten.
		color = stones[x][y];
		if (color == Config.EMPTY)
		{
			return 0;
		}

		// flood fill the group
		floodQueue.count = 0;
		// Seeds the flood with the start stone. The return value can be ignored because (x,y) is
		// known to be occupied.
		enqueueNeighbor(x, y, color);
		
		if (x == 0)
		{
			// The first empty neighbor ends the search at once with 0, leaving floodQueue only
			// partly filled, so it must not be handed to removeCaptured.
			if (this.enqueueNeighbor(x + 1, y, color) == false) return 0;
		}
		else if (x == Config.boardSize - 1)
		{
			if (this.enqueueNeighbor(x - 1, y, color) == false) return 0;
		}
		else
		{
			if (this.enqueueNeighbor(x + 1, y, color) == false) return 0;
			if (this.enqueueNeighbor(x - 1, y, color) == false) return 0;
		}
		
		if (y == 0)
		{
			if (this.enqueueNeighbor(x, y + 1, color) == false) return 0;
		}
		else if (y == Config.boardSize - 1)
		{
			if (this.enqueueNeighbor(x, y - 1, color) == false) return 0;
		}
		else
		{
			if (this.enqueueNeighbor(x, y + 1, color) == false) return 0;
			if (this.enqueueNeighbor(x, y - 1, color) == false) return 0;
		}
		
		queueIndex = 0;
		// Example: a lone white stone at (0,0) with black stones at (1,0) and (0,1). Both neighbor
		// calls return true without queueing anything, so if the seed is the only entry, count is
		// 1, the loop never runs and the result is 1.
		while(queueIndex + 2 <= floodQueue.count)
		{
			neighborIndex = queueIndex + 1;
			queueX = floodQueue.rows[neighborIndex];
			queueY = floodQueue.cols[neighborIndex];
					
			if (queueX == 0)
			{
				if (this.enqueueNeighbor(queueX + 1, queueY, color) == false) return 0;
			}
			else if (queueX == Config.boardSize - 1)
			{
				if (this.enqueueNeighbor(queueX - 1, queueY, color) == false) return 0;
			}
			else
			{
				if (this.enqueueNeighbor(queueX + 1, queueY, color) == false) return 0;
				if (this.enqueueNeighbor(queueX - 1, queueY, color) == false) return 0;
			}
					
			if (queueY == 0)
			{
				if (this.enqueueNeighbor(queueX, queueY + 1, color) == false) return 0;
			}
			else if (queueY == Config.boardSize - 1)
			{
				if (this.enqueueNeighbor(queueX, queueY - 1, color) == false) return 0;
			}
			else
			{
				if (this.enqueueNeighbor(queueX, queueY + 1, color) == false) return 0;
				if (this.enqueueNeighbor(queueX, queueY - 1, color) == false) return 0;
			}
			
			queueIndex++;
		}
		return 1;
	}
		
	// removeCaptured()
	// store for move list
	public final void removeCaptured()
	{
		// Removes every stone that hasNoLiberties left in floodQueue. Each one is logged at
		// captureLog.top with the current moveNumber as its turn. Entries flagged EMPTY are skipped.
		for (int index = 0; index < floodQueue.count; index++)
		{
			groupX = floodQueue.rows[index];			// x
			groupY = floodQueue.cols[index];			// y
			groupColor = floodQueue.flags[index];	// color
				
			// Entries flagged EMPTY are the empty points that markGroup queues. hasNoLiberties
			// flags its entries with the group color, so none of its entries are skipped.
			if (groupColor != Config.EMPTY)
			{
				stones[groupX][groupY] = Config.EMPTY;
				long item = 0;
				
				// set MoveLog & add captured count
				MoveLog log = this.captureLog;
				// The turn recorded is the board's current moveNumber. The long comes from an int,
				// so narrowing it back loses nothing.
				item = moveNumber;
			
				// Slot top is written first and then advanced, so top equals the number of logged
				// captures. Logging more than Config.maxMoves captures throws
				// ArrayIndexOutOfBoundsException.
				log.xs[log.top] = groupX;
				log.ys[log.top] = groupY;
				log.colors[log.top] = groupColor;
				log.turns[log.top] = (int)item;
			
				// The tallies count by the color of the stone removed, so blackCaptures counts
				// black stones taken off the board.
				if (groupColor == Config.BLACK) log.blackCaptures++;
				if (groupColor == Config.WHITE) log.whiteCaptures++;
				log.top++;
				this.capturedCount++;
			}
		}
	}
		
	/**
	 * Adds only the given point to the current flood and does not walk its neighbors. The first
	 * point goes in whatever its color; later points go in only if they hold stoneColor or are
	 * empty, and empty ones are flagged EMPTY so removeCaptured skips them. It returns true in
	 * every case.
	 */
	public final boolean markGroup(int x, int y, int stoneColor)
	{
		if (floodQueue.count == 0)
		{
			// load new stone (my color)
			floodQueue.addIfNotBlocked(x, y, stoneColor);
		}
		else
		{
			// check if same color
			if (stones[x][y] == stoneColor)
			{
				floodQueue.addIfNew(x, y, stoneColor);
			}
			if (stones[x][y] == Config.EMPTY)
			{
				// group empty mark
				floodQueue.addIfNew(x, y, Config.EMPTY);
			}
		}
		return true;
	}
	
	// computeTerritory()
	// RESULT ENUM
	// 0 : 0
	// 1 : BLACK
	// 2 : WHITE
	// 11 : BLOCKED(BLACK)
	// 12 : BLOCKED(WHITE)
	public final void computeTerritory()
	{
		blackTerritory = 0;
		whiteTerritory = 0;
		
		int i;
		int j;
		int k;
		
		// reset scanned map
		for (i = 0; i < Config.boardSize; i++)
		{
			for (j = 0; j < Config.boardSize; j++)
			{
				// True means not yet visited; step 2 clears the entry for each point its floods
				// reach.
				this.scanned[i][j] = true;
			}
		}
		
		this.northColor = 0;
		this.southColor = 0;
		this.westColor = 0;
		this.eastColor = 0;
		
		// step 1. block mark
		for (i = 0; i < Config.boardSize; i++)
		{
			for (j = 0; j < Config.boardSize; j++)
			{
				// For each empty point, the code looks outward along each straight line to the
				// first stone. The branches below differ only in which of the four directions
				// exist at corners and edges.
				if (stones[i][j] == Config.EMPTY)
				{	
					// get result & mark
					// 1. corner
					if (i == 0 && j == 0) // ul
					{
						// get result
						for (k = 1; k < Config.boardSize; k++)
						{
							// The loop stops at the first stone, leaving that stone's color. If
							// the line reaches the edge without a stone, the last value read is
							// EMPTY.
							southColor = stones[i + k][j];
							if(southColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < Config.boardSize; k++)
						{
							eastColor = stones[i][j + k];
							if(eastColor > Config.EMPTY)
							{
								break;
							}
						}
						
						// mark result
						if (southColor == Config.BLACK && eastColor == Config.WHITE)
						{
							// Seeing both colors leaves the point neutral (EMPTY), seeing one
							// color gives the point to that color, and seeing no stone also leaves
							// it EMPTY.
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.WHITE && eastColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.BLACK || eastColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (southColor == Config.WHITE || eastColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else if (i == 0 && j == Config.boardSize - 1) // ur
					{
						// get result
						for (k = 1; k < Config.boardSize; k++)
						{
							southColor = stones[i + k][j];
							if(southColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < Config.boardSize; k++)
						{
							westColor = stones[i][j - k];
							if(westColor > Config.EMPTY)
							{
								break;
							}
						}
						
						// mark result
						if (southColor == Config.BLACK && westColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.WHITE && westColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.BLACK || westColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (southColor == Config.WHITE || westColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else if (i == Config.boardSize - 1 && j == Config.boardSize - 1) // lr
					{
						// get result
						for (k = 1; k < Config.boardSize; k++)
						{
							northColor = stones[i - k][j];
							if(northColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < Config.boardSize; k++)
						{
							westColor = stones[i][j - k];
							if(westColor > Config.EMPTY)
							{
								break;
							}
						}
						 
						// mark result
						if (northColor == Config.BLACK && westColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.WHITE && westColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.BLACK || westColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (northColor == Config.WHITE || westColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else if (i == Config.boardSize - 1 && j == 0) // ll
					{
						// get result
						for (k = 1; k < Config.boardSize; k++)
						{
							northColor = stones[i - k][j];
							if(northColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < Config.boardSize; k++)
						{
							eastColor = stones[i][j + k];
							if(eastColor > Config.EMPTY)
							{
								break;
							}
						}
						
						// mark result
						if (northColor == Config.BLACK && eastColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.WHITE && eastColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.BLACK || eastColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (northColor == Config.WHITE || eastColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else if (i == 0) // up
					{
						// get result
						for (k = 1; k < Config.boardSize; k++)
						{
							southColor = stones[i + k][j];
							if(southColor > Config.EMPTY)
							{
								break;
							}
						}
						// The west scan covers k=1..j and so reaches column 0; the east scan runs
						// from column j+1 to the edge. Here 0<j<boardSize-1, so both loops run at
						// least once and each color tested below is set freshly for this point.
						for (k = 1; k < j + 1; k++)
						{
							westColor = stones[i][j - k];
							if(westColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = j + 1; k < Config.boardSize; k++)
						{
							eastColor = stones[i][k];
							if(eastColor > Config.EMPTY)
							{
								break;
							}
						}
						
						// mark result
						if (southColor == Config.BLACK && (westColor == Config.WHITE || eastColor == Config.WHITE))
						{
							// Taken together, the six mixed tests catch every pair of directions
							// that see opposite colors. Example: south sees BLACK, west reaches
							// the edge (EMPTY), east sees WHITE; the first test matches, so the
							// point is neutral.
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.WHITE && (westColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.BLACK && (southColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.WHITE && (southColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.BLACK && (southColor == Config.WHITE || westColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.WHITE && (southColor == Config.BLACK || westColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.BLACK || westColor == Config.BLACK || eastColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (southColor == Config.WHITE || westColor == Config.WHITE || eastColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else if (i == Config.boardSize - 1) // lf
					{
						// get result
						for (k = 1; k < Config.boardSize; k++)
						{
							// Bottom edge: the same logic as the top edge, with north scanned in
							// place of south.
							northColor = stones[i - k][j];
							if(northColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < j + 1; k++)
						{
							westColor = stones[i][j - k];
							if(westColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = j + 1; k < Config.boardSize; k++)
						{
							eastColor = stones[i][k];
							if(eastColor > Config.EMPTY)
							{
								break;
							}
						}
						// mark result
						if (northColor == Config.BLACK && (westColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.WHITE && (westColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.BLACK && (northColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.WHITE && (northColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.BLACK && (northColor == Config.WHITE || westColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.WHITE && (northColor == Config.BLACK || westColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.BLACK || westColor == Config.BLACK || eastColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (northColor == Config.WHITE || westColor == Config.WHITE || eastColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else if (j == 0) // lt
					{
						// get result
						for (k = i + 1; k < Config.boardSize; k++)
						{
							// Left edge: the south scan walks from row i+1 to the last row, and
							// the north scan walks from row i-1 down to row 0.
							southColor = stones[k][j];
							if(southColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < i + 1; k++)
						{
							northColor = stones[i - k][j];
							if(northColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < Config.boardSize; k++)
						{
							eastColor = stones[i][j + k];
							if(eastColor > Config.EMPTY)
							{
								break;
							}
						}
						
						// mark result
						if (northColor == Config.BLACK && (southColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.WHITE && (southColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.BLACK && (northColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.WHITE && (northColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.BLACK && (northColor == Config.WHITE || southColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.WHITE && (northColor == Config.BLACK || southColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.BLACK || southColor == Config.BLACK || eastColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (northColor == Config.WHITE || southColor == Config.WHITE || eastColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else if (j == Config.boardSize - 1) // rt
					{
						// get result
						for (k = i + 1; k < Config.boardSize; k++)
						{
							// Right edge: the same logic as the left edge, with west scanned in
							// place of east.
							southColor = stones[k][j];
							if(southColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < i + 1; k++)
						{
							northColor = stones[i - k][j];
							if(northColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < Config.boardSize; k++)
						{
							westColor = stones[i][j - k];
							if(westColor > Config.EMPTY)
							{
								break;
							}
						}
						
						// mark result
						if (northColor == Config.BLACK && (southColor == Config.WHITE || westColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.WHITE && (southColor == Config.BLACK || westColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.BLACK && (northColor == Config.WHITE || westColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.WHITE && (northColor == Config.BLACK || westColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.BLACK && (northColor == Config.WHITE || southColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.WHITE && (northColor == Config.BLACK || southColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.BLACK || southColor == Config.BLACK || westColor == Config.BLACK)
						{
							territoryMap[i][j] = Config.BLACK;
						}
						else if (northColor == Config.WHITE || southColor == Config.WHITE || westColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
					else // others
					{
						// get result
						for (k = i + 1; k < Config.boardSize; k++)
						{
							// Interior point: all four lines are scanned. i and j both lie in
							// 1..boardSize-2, so every loop runs at least once.
							southColor = stones[k][j];
							if(southColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < i + 1; k++)
						{
							northColor = stones[i - k][j];
							if(northColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = 1; k < j + 1; k++)
						{
							westColor = stones[i][j - k];
							if(westColor > Config.EMPTY)
							{
								break;
							}
						}
						for (k = j + 1; k < Config.boardSize; k++)
						{
							eastColor = stones[i][k];
							if(eastColor > Config.EMPTY)
							{
								break;
							}
						}
						
						// mark result
						if (northColor == Config.BLACK && (southColor == Config.WHITE || westColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (northColor == Config.WHITE && (southColor == Config.BLACK || westColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.BLACK && (northColor == Config.WHITE || westColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.WHITE && (northColor == Config.BLACK || westColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.BLACK && (northColor == Config.WHITE || southColor == Config.WHITE || eastColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (westColor == Config.WHITE && (northColor == Config.BLACK || southColor == Config.BLACK || eastColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.BLACK && (northColor == Config.WHITE || southColor == Config.WHITE || westColor == Config.WHITE))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (eastColor == Config.WHITE && (northColor == Config.BLACK || southColor == Config.BLACK || westColor == Config.BLACK))
						{
							territoryMap[i][j] = Config.EMPTY;
						}
						else if (southColor == Config.BLACK || northColor == Config.BLACK || westColor == Config.BLACK || eastColor == Config.BLACK)
						{
							// Example: from (3,3), north sees BLACK at (1,3), west sees BLACK, and
							// south and east reach the edge. No mixed test matches, so the point
							// is BLACK.
							territoryMap[i][j] = Config.BLACK;
						}
						else if (southColor == Config.WHITE || northColor == Config.WHITE || westColor == Config.WHITE || eastColor == Config.WHITE)
						{
							territoryMap[i][j] = Config.WHITE;
						}
						else
						{
							territoryMap[i][j] = Config.EMPTY;
						}
					}
				}
				else // if stone exist
				{
					// Stone points get 11 or 12, outside 0..2, so floodTerritory never passes
					// through them and step 4 never counts them.
					if (stones[i][j] == Config.BLACK) // black
					{
						territoryMap[i][j] = 11;
					}
					else if (stones[i][j] == Config.WHITE) // white
					{
						territoryMap[i][j] = 12;
					}
				}
			}
		}
		
		// step 2. group
		for (i = 0; i < Config.boardSize; i++)
		{
			for (j = 0; j < Config.boardSize; j++)
			{
				// Floods start only from unvisited points whose step-1 mark is neutral. Points
				// marked BLACK or WHITE and stone points are never seeds, though a flood can pass
				// through the BLACK or WHITE ones.
				if (this.scanned[i][j] == true)
				{
					if (territoryMap[i][j] == Config.EMPTY)
					{
						// flood fill & lock result, scanned
						color = Config.EMPTY;
						floodQueue.count = 0;
						floodTerritory(i, j, color);
						
						if (i == 0)
						{
							floodTerritory(i + 1, j, color);
						}
						else if (i == Config.boardSize - 1)
						{
							floodTerritory(i - 1, j, color);
						}
						else
						{
							floodTerritory(i + 1, j, color);
							floodTerritory(i - 1, j, color);
						}
						
						if (j == 0)
						{
							floodTerritory(i, j + 1, color);
						}
						else if (j == Config.boardSize - 1)
						{
							floodTerritory(i, j - 1, color);
						}
						else
						{
							floodTerritory(i, j + 1, color);
							floodTerritory(i, j - 1, color);
						}
						
						queueIndex = 0;
						// Same walk as the other floods, except the cursor is advanced before
						// reading. Entries 1..count-1 are expanded, and entry 0 was already
						// expanded above.
						while(queueIndex + 2 <= floodQueue.count)
						{
							queueIndex = queueIndex + 1;
							queueX = floodQueue.rows[queueIndex];
							queueY = floodQueue.cols[queueIndex];
							
							if (queueX == 0)
							{
								floodTerritory(queueX + 1, queueY, color);
							}
							else if (queueX == Config.boardSize - 1)
							{
								floodTerritory(queueX - 1, queueY, color);
							}
							else
							{
								floodTerritory(queueX + 1, queueY, color);
								floodTerritory(queueX - 1, queueY, color);
							}
							if (queueY == 0)
							{
								floodTerritory(queueX, queueY + 1, color);
							}
							else if (queueY == Config.boardSize - 1)
							{
								floodTerritory(queueX, queueY - 1, color);
							}
							else
							{
								floodTerritory(queueX, queueY + 1, color);
								floodTerritory(queueX, queueY - 1, color);
							}
						}
						// Every point reached, including any that step 1 gave to a color, becomes
						// neutral and is marked visited. Example: a three-point empty region
						// marked BLACK, BLACK, EMPTY ends as three EMPTY points and adds nothing
						// to blackTerritory.
						for (k = 0; k < floodQueue.count; k++)
						{	
							territoryMap[floodQueue.rows[k]][floodQueue.cols[k]] = Config.EMPTY;
							scanned[floodQueue.rows[k]][floodQueue.cols[k]] = false;
						}
					}
				}
			}
		}
		
		// step 4. count total
		for (i = 0; i < Config.boardSize; i++)
		{
			for (j = 0; j < Config.boardSize; j++)
			{
				// After step 1, only empty points can hold BLACK or WHITE, so these totals count
				// territory points and not stones.
				if (this.territoryMap[i][j] == Config.BLACK)
				{
					blackTerritory = blackTerritory + 1;
				}
				else if (this.territoryMap[i][j] == Config.WHITE)
				{
					whiteTerritory = whiteTerritory + 1;
				}
			}
		}
	}
}
