/*
 * Keeps a Go board as a grid of stone codes and implements capture and territory scoring over it.
 * placeStone checks the four neighbours of a point and asks countLiberties whether an opposing
 * group is enclosed. removeCaptured then clears that group and logs it in CaptureLog. Every group
 * walk uses the one shared PairSet chain and scratch fields such as queueIndex and lastStone, so
 * each walk overwrites the previous one. For that reason removeCaptured must directly follow the
 * countLiberties call that returned 1. computeTerritory fills a parallel territory grid from the
 * stones and totals the points per side.
 */
package com.weltedor.go;

public final class Board {
    public Coord lastMove;
    public GameRecord game;
    /**
     * reset sets koRow and koCol to -1, which lies outside the 0 to boardSize-1 range of real rows
     * and columns.
     */
    public int koRow;
    public int koCol;
    /**
     * Raised by reset.
     */
    public boolean needsRefresh;
    public boolean pendingUpdate;
    /**
     * Number of stones removed by the latest placeStone call. It is zeroed at the start of that
     * call and raised by each removeCaptured call, so it sums every group the move took.
     */
    public int capturedCount;
    /**
     * Shared work list of (row, col, flag) triples, filled by findChain, countLiberties,
     * computeTerritory and attemptPlay. Entry 0 is the starting point of a walk, and
     * removeCaptured reads whatever the last walk left here.
     */
    public PairSet chain;
    public CaptureLog captureLog;
    /**
     * Point contents indexed [row][col], holding emptyStone, blackStone or whiteStone.
     */
    public int[][] stones;
    /**
     * Parallel to stones, but only up to date after computeTerritory has run since the stones last
     * changed.
     */
    public int[][] territory;
    /**
     * During the second territory pass, marks empty points not yet absorbed into a neutral region.
     */
    public boolean[][] unvisited;
    public int moveCount;
    /**
     * Point totals from the last computeTerritory call. Only empty points are counted, never
     * stones.
     */
    public int blackTerritory;
    public int whiteTerritory;
    public int[] libertyRows;
    public int[] libertyCols;
    public int targetMove;
    public int koMove;
    public boolean hasLeftEnemy;
    public boolean hasRightEnemy;
    public boolean hasTopEnemy;
    public boolean hasBottomEnemy;
    /**
     * Set by placeStone: a whiteStone move faces black, and any other value faces white.
     */
    public int opponentColor;
    public int koStone;
    /**
     * Colour of the group being walked; every addToChain call passes it as the colour to match.
     */
    public int lastStone;
    /**
     * Position in chain for the walk loops. This and the other scratch fields are shared, so
     * findChain, countLiberties and computeTerritory must not run interleaved.
     */
    public int queueIndex;
    /**
     * Scratch copies of the chain entry that removeCaptured is handling.
     */
    public int capturedRow;
    public int capturedCol;
    public int capturedColor;
    public int libertyCount;
    public int chainIndex;
    public int chainRow;
    public int chainCol;
    /**
     * Last value read by each straight-line scan in computeTerritory: the first stone met in that
     * direction, or 0 when the scan ran to the edge over empty points.
     */
    public int neighborUp;
    public int neighborDown;
    public int neighborLeft;
    public int neighborRight;

    public Board(GameRecord game) {
        // Array sizes are read from GameConfig at this moment, so changing boardSize or maxStones
        // later does not resize an existing Board.
        this.stones = new int[GameConfig.boardSize][GameConfig.boardSize];
        this.territory = new int[GameConfig.boardSize][GameConfig.boardSize];
        this.unvisited = new boolean[GameConfig.boardSize][GameConfig.boardSize];
        this.libertyRows = new int[GameConfig.maxStones];
        this.libertyCols = new int[GameConfig.maxStones];
        this.game = game;
        this.lastMove = new Coord();
        this.chain = new PairSet();
        // captureLog is built before the reset call below, because reset calls captureLog.reset
        // and would otherwise hit a null field.
        this.captureLog = new CaptureLog(this);
        this.reset();
    }

    // Returns false when the point is empty, i.e. a liberty was found.
    private boolean addToChain(int i, int i2, int i3) {
        if (this.stones[i][i2] == GameConfig.emptyStone) {
            return false;
        }
        // On an empty chain the point goes in without a colour check; this seeds a walk with its
        // origin.
        if (this.chain.count == 0) {
            this.chain.addIfFlagged(i, i2, i3);
        } else if (this.stones[i][i2] == i3) {
            this.chain.addIfFlagged(i, i2, i3);
        }
        // Any stone, own or opposing, returns true. To countLiberties a true result means "not a
        // liberty", while findChain ignores the result.
        return true;
    }

    /**
     * Collects into chain every stone joined to (row, col) through same-coloured orthogonal
     * neighbours. Returns 1 when the point holds a stone, and 0 when it is empty, in which case
     * chain is left as it was.
     */
    public final int findChain(int row, int col) {
        this.lastStone = this.stones[row][col];
        if (this.lastStone != GameConfig.emptyStone) {
            // Clearing count makes the next addToChain take its empty-chain branch, so the origin
            // is seeded without a colour test.
            this.chain.count = 0;
            this.addToChain(row, col, this.lastStone);
            // The origin's neighbours are added here because the loop below starts at index 1 and
            // never expands entry 0 again. Points on the first or last row or column skip the side
            // that is off the board.
            if (row == 0) {
                this.addToChain(row + 1, col, this.lastStone);
            } else if (row != GameConfig.boardSize - 1) {
                this.addToChain(row + 1, col, this.lastStone);
                this.addToChain(row - 1, col, this.lastStone);
            } else {
                this.addToChain(row - 1, col, this.lastStone);
            }
            if (col == 0) {
                this.addToChain(row, col + 1, this.lastStone);
            } else if (col != GameConfig.boardSize - 1) {
                this.addToChain(row, col + 1, this.lastStone);
                this.addToChain(row, col - 1, this.lastStone);
            } else {
                this.addToChain(row, col - 1, this.lastStone);
            }
            // Breadth-first: each pass expands entry queueIndex+1, so stones appended meanwhile
            // are expanded in turn. Example: the origin plus two same-coloured neighbours gives
            // count 3; passes expand indices 1 and 2, and with no further growth the test 2+2 <= 3
            // fails and the loop ends.
            this.queueIndex = 0;
            while (this.queueIndex + 2 <= this.chain.count) {
                this.chainIndex = this.queueIndex + 1;
                this.chainRow = this.chain.firsts[this.chainIndex];
                this.chainCol = this.chain.seconds[this.chainIndex];
                if (this.chainRow == 0) {
                    this.addToChain(this.chainRow + 1, this.chainCol, this.lastStone);
                } else if (this.chainRow != GameConfig.boardSize - 1) {
                    this.addToChain(this.chainRow + 1, this.chainCol, this.lastStone);
                    this.addToChain(this.chainRow - 1, this.chainCol, this.lastStone);
                } else {
                    this.addToChain(this.chainRow - 1, this.chainCol, this.lastStone);
                }
                if (this.chainCol == 0) {
                    this.addToChain(this.chainRow, this.chainCol + 1, this.lastStone);
                } else if (this.chainCol != GameConfig.boardSize - 1) {
                    this.addToChain(this.chainRow, this.chainCol + 1, this.lastStone);
                    this.addToChain(this.chainRow, this.chainCol - 1, this.lastStone);
                } else {
                    this.addToChain(this.chainRow, this.chainCol - 1, this.lastStone);
                }
                ++this.queueIndex;
            }
            return 1;
        }
        return 0;
    }

    /**
     * Returns the board to an empty position with no captures and moveCount 0. territory, the
     * totals and unvisited are not touched, so computeTerritory must run again before they are
     * read.
     */
    public final void reset() {
        this.needsRefresh = true;
        this.koRow = -1;
        this.koCol = -1;
        for (int i = 0; i < GameConfig.boardSize; ++i) {
            for (int j = 0; j < GameConfig.boardSize; ++j) {
                this.stones[i][j] = GameConfig.emptyStone;
            }
        }
        PairSet chain = this.chain;
        // Clears all maxStones chain slots, not only the first count, so no triples from earlier
        // walks remain in the arrays.
        for (int i = 0; i < GameConfig.maxStones; ++i) {
            chain.firsts[i] = 0;
            chain.seconds[i] = 0;
            chain.flags[i] = 0;
        }
        chain.count = 0;
        this.captureLog.reset();
        this.moveCount = 0;
    }

    /**
     * Removes every opposing group next to (row, col) that has no liberty left. The point itself
     * is not written here. countLiberties treats it as a liberty while stones[row][col] is still
     * emptyStone, so the caller must store the new stone first for captures through that point to
     * be found.
     */
    public final void placeStone(int row, int col, int moveColor) {
        this.capturedCount = 0;
        this.hasLeftEnemy = false;
        this.hasRightEnemy = false;
        this.hasTopEnemy = false;
        this.hasBottomEnemy = false;
        // Any colour other than whiteStone is handled as black.
        if (moveColor == GameConfig.whiteStone) {
            this.opponentColor = GameConfig.blackStone;
        } else {
            this.opponentColor = GameConfig.whiteStone;
        }
        // The flags are named by axis: row+1 sets hasRightEnemy, row-1 sets hasLeftEnemy, col-1
        // sets hasTopEnemy and col+1 sets hasBottomEnemy. Points on the first or last row or
        // column test only their inner side.
        if (row == 0) {
            if (this.stones[row + 1][col] == this.opponentColor) {
                this.hasRightEnemy = true;
            }
        } else if (row == GameConfig.boardSize - 1) {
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
        if (col == 0) {
            if (this.stones[row][col + 1] == this.opponentColor) {
                this.hasBottomEnemy = true;
            }
        } else if (col == GameConfig.boardSize - 1) {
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
        // Each test reads the live board, so after an earlier removal a flagged neighbour may
        // already be empty. countLiberties then returns 0 and the same group is not removed twice.
        // Example: a white group touching both row-1 and col-1 is removed at the first test, and
        // the third test finds an empty point.
        if (this.hasLeftEnemy && this.countLiberties(row - 1, col) == 1) {
            this.removeCaptured();
        }
        if (this.hasRightEnemy && this.countLiberties(row + 1, col) == 1) {
            this.removeCaptured();
        }
        if (this.hasTopEnemy && this.countLiberties(row, col - 1) == 1) {
            this.removeCaptured();
        }
        if (this.hasBottomEnemy && this.countLiberties(row, col + 1) == 1) {
            this.removeCaptured();
        }
    }

    /**
     * Adds a point to the territory flood fill when its code is 0, 1 or 2, meaning it is empty
     * whatever its owner; stone codes 11 and 12 block the fill. i3 is handed to addIfAbsent
     * unchanged.
     */
    private void considerNeighbor(int i, int i2, int i3) {
        if (this.territory[i][i2] == 0 || this.territory[i][i2] == 1 || this.territory[i][i2] == 2) {
            this.chain.addIfAbsent(i, i2, i3);
        }
    }

    // Returns 1 when the group at (row, col) has no liberty left, otherwise 0.
    public final int countLiberties(int row, int col) {
        // An empty point counts as having liberties: the method returns 0 and leaves chain
        // untouched.
        this.lastStone = this.stones[row][col];
        if (this.lastStone != GameConfig.emptyStone) {
            this.chain.count = 0;
            // Seeds chain with the origin through the empty-chain branch of addToChain.
            this.addToChain(row, col, this.lastStone);
            boolean closed;
            // closed stays true only while every neighbour tested is occupied. Because &&
            // short-circuits, the first empty neighbour skips the rest, and the column neighbours
            // are then not examined at all.
            if (row == 0) {
                closed = this.addToChain(row + 1, col, this.lastStone);
            } else if (row == GameConfig.boardSize - 1) {
                closed = this.addToChain(row - 1, col, this.lastStone);
            } else {
                closed = this.addToChain(row + 1, col, this.lastStone) && this.addToChain(row - 1, col, this.lastStone);
            }
            if (closed) {
                if (col == 0) {
                    closed = this.addToChain(row, col + 1, this.lastStone);
                } else if (col == GameConfig.boardSize - 1) {
                    closed = this.addToChain(row, col - 1, this.lastStone);
                } else {
                    closed = this.addToChain(row, col + 1, this.lastStone) && this.addToChain(row, col - 1, this.lastStone);
                }
            }
            // Worked case: a black stone at (0,0) with white on (1,0) and (0,1) adds only itself.
            // Both neighbour calls return true, and the loop does not run because 0+2 <= 1 fails.
            // The method returns 1 with chain holding that one stone.
            if (closed) {
                this.queueIndex = 0;
                while (this.queueIndex + 2 <= this.chain.count) {
                    this.chainIndex = this.queueIndex + 1;
                    this.chainRow = this.chain.firsts[this.chainIndex];
                    this.chainCol = this.chain.seconds[this.chainIndex];
                    // open means an empty neighbour was seen. The walk stops at the first one and
                    // returns 0, leaving chain only partly filled.
                    boolean open;
                    if (this.chainRow == 0) {
                        open = !this.addToChain(this.chainRow + 1, this.chainCol, this.lastStone);
                    } else if (this.chainRow == GameConfig.boardSize - 1) {
                        open = !this.addToChain(this.chainRow - 1, this.chainCol, this.lastStone);
                    } else {
                        open = !this.addToChain(this.chainRow + 1, this.chainCol, this.lastStone)
                                || !this.addToChain(this.chainRow - 1, this.chainCol, this.lastStone);
                    }
                    if (!open) {
                        if (this.chainCol == 0) {
                            open = !this.addToChain(this.chainRow, this.chainCol + 1, this.lastStone);
                        } else if (this.chainCol == GameConfig.boardSize - 1) {
                            open = !this.addToChain(this.chainRow, this.chainCol - 1, this.lastStone);
                        } else {
                            open = !this.addToChain(this.chainRow, this.chainCol + 1, this.lastStone)
                                    || !this.addToChain(this.chainRow, this.chainCol - 1, this.lastStone);
                        }
                    }
                    if (open) {
                        return 0;
                    }
                    ++this.queueIndex;
                }
                // The whole group is enclosed, and chain now holds all of it, which is what
                // removeCaptured consumes.
                return 1;
            }
        }
        return 0;
    }

    /**
     * Empties every point listed in chain and appends it to captureLog. It must therefore run
     * right after a countLiberties call that returned 1, since any other walk in between replaces
     * chain.
     */
    public final void removeCaptured() {
        for (int i = 0; i < this.chain.count; ++i) {
            this.capturedRow = this.chain.firsts[i];
            this.capturedCol = this.chain.seconds[i];
            this.capturedColor = this.chain.flags[i];
            // Each entry's flag is treated as its colour, and entries flagged emptyStone are
            // skipped, so only stones are removed and logged.
            if (this.capturedColor != GameConfig.emptyStone) {
                this.stones[this.capturedRow][this.capturedCol] = GameConfig.emptyStone;
                // Each record goes at index log.size. size keeps growing across moves and returns
                // to 0 only through CaptureLog.reset.
                CaptureLog log = this.captureLog;
                log.rows[log.size] = this.capturedRow;
                log.cols[log.size] = this.capturedCol;
                log.colors[log.size] = this.capturedColor;
                // Stamps the entry with the board's moveCount at the time of removal.
                log.moveNumbers[log.size] = this.moveCount;
                if (this.capturedColor == GameConfig.blackStone) {
                    ++log.blackCaptured;
                }
                if (this.capturedColor == GameConfig.whiteStone) {
                    ++log.whiteCaptured;
                }
                ++log.size;
                ++this.capturedCount;
            }
        }
    }

    /**
     * Adds one point to chain: unconditionally on an empty chain, otherwise through addIfAbsent
     * when it holds colour i3 or is empty, empty points being tagged emptyStone. Unlike addToChain
     * it keeps empty points, and it always returns true.
     */
    public final boolean attemptPlay(int i, int i2, int i3) {
        boolean bl = true;
        if (this.chain.count == 0) {
            this.chain.addIfFlagged(i, i2, i3);
        } else {
            if (this.stones[i][i2] == i3) {
                this.chain.addIfAbsent(i, i2, i3);
            }
            if (this.stones[i][i2] == GameConfig.emptyStone) {
                this.chain.addIfAbsent(i, i2, GameConfig.emptyStone);
            }
        }
        return bl;
    }

    // Territory codes: 0 neutral, 1 black, 2 white, 11/12 black/white stone.
    public final void computeTerritory() {
        // Totals are recomputed from zero on each call.
        this.blackTerritory = 0;
        this.whiteTerritory = 0;
        // Every point starts unvisited; only the flood fill below clears these marks.
        for (int i = 0; i < GameConfig.boardSize; ++i) {
            for (int j = 0; j < GameConfig.boardSize; ++j) {
                this.unvisited[i][j] = true;
            }
        }
        this.neighborUp = 0;
        this.neighborDown = 0;
        this.neighborLeft = 0;
        this.neighborRight = 0;
        // First pass: each empty point looks along its row and column to the first stone in each
        // direction. If both colours are seen the code is 0, if one colour is seen it is that
        // colour's code, and if no stone is seen it is 0. Stones get 11 or 12.
        for (int i = 0; i < GameConfig.boardSize; ++i) {
            for (int j = 0; j < GameConfig.boardSize; ++j) {
                // The literals 0, 1 and 2 match emptyStone, blackStone and whiteStone only while
                // GameConfig keeps those values.
                if (this.stones[i][j] == 0) {
                    if (i == 0 && j == 0) {
                        // Each scan keeps the last cell it read. It breaks on the first value
                        // above 0, or else ends at the far edge holding that cell, which is 0 when
                        // the whole line is empty.
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborDown = this.stones[k][0];
                            if (this.neighborDown <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborRight = this.stones[0][k];
                            if (this.neighborRight <= 0) continue;
                            break;
                        }
                        // Corner rule: opposing colours on the two lines make the point neutral;
                        // otherwise a single colour seen gives that colour's code.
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
                    // Top-right corner: the same rule, scanning down the last column and left
                    // along row 0.
                    if (i == 0 && j == GameConfig.boardSize - 1) {
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborDown = this.stones[k][GameConfig.boardSize - 1];
                            if (this.neighborDown <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborLeft = this.stones[0][GameConfig.boardSize - 1 - k];
                            if (this.neighborLeft <= 0) continue;
                            break;
                        }
                        if (this.neighborDown == 1 && this.neighborLeft == 2) {
                            this.territory[0][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborDown == 2 && this.neighborLeft == 1) {
                            this.territory[0][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborDown == 1 || this.neighborLeft == 1) {
                            this.territory[0][GameConfig.boardSize - 1] = 1;
                            continue;
                        }
                        if (this.neighborDown == 2 || this.neighborLeft == 2) {
                            this.territory[0][GameConfig.boardSize - 1] = 2;
                            continue;
                        }
                        this.territory[0][GameConfig.boardSize - 1] = 0;
                        continue;
                    }
                    // Bottom-right corner: scans up the last column and left along the last row.
                    if (i == GameConfig.boardSize - 1 && j == GameConfig.boardSize - 1) {
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborUp = this.stones[GameConfig.boardSize - 1 - k][GameConfig.boardSize - 1];
                            if (this.neighborUp <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborLeft = this.stones[GameConfig.boardSize - 1][GameConfig.boardSize - 1 - k];
                            if (this.neighborLeft <= 0) continue;
                            break;
                        }
                        if (this.neighborUp == 1 && this.neighborLeft == 2) {
                            this.territory[GameConfig.boardSize - 1][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborUp == 2 && this.neighborLeft == 1) {
                            this.territory[GameConfig.boardSize - 1][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborUp == 1 || this.neighborLeft == 1) {
                            this.territory[GameConfig.boardSize - 1][GameConfig.boardSize - 1] = 1;
                            continue;
                        }
                        if (this.neighborUp == 2 || this.neighborLeft == 2) {
                            this.territory[GameConfig.boardSize - 1][GameConfig.boardSize - 1] = 2;
                            continue;
                        }
                        this.territory[GameConfig.boardSize - 1][GameConfig.boardSize - 1] = 0;
                        continue;
                    }
                    // Bottom-left corner: scans up column 0 and right along the last row.
                    if (i == GameConfig.boardSize - 1 && j == 0) {
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborUp = this.stones[GameConfig.boardSize - 1 - k][0];
                            if (this.neighborUp <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborRight = this.stones[GameConfig.boardSize - 1][k];
                            if (this.neighborRight <= 0) continue;
                            break;
                        }
                        if (this.neighborUp == 1 && this.neighborRight == 2) {
                            this.territory[GameConfig.boardSize - 1][0] = 0;
                            continue;
                        }
                        if (this.neighborUp == 2 && this.neighborRight == 1) {
                            this.territory[GameConfig.boardSize - 1][0] = 0;
                            continue;
                        }
                        if (this.neighborUp == 1 || this.neighborRight == 1) {
                            this.territory[GameConfig.boardSize - 1][0] = 1;
                            continue;
                        }
                        if (this.neighborUp == 2 || this.neighborRight == 2) {
                            this.territory[GameConfig.boardSize - 1][0] = 2;
                            continue;
                        }
                        this.territory[GameConfig.boardSize - 1][0] = 0;
                        continue;
                    }
                    // Top edge: three scans, down the column and both ways along row 0. The six
                    // paired tests below amount to "both colours appear among the three".
                    if (i == 0) {
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborDown = this.stones[k][j];
                            if (this.neighborDown <= 0) continue;
                            break;
                        }
                        // Corners were handled above, so here j is between 1 and boardSize-2. Both
                        // row scans therefore run at least once, and no value left from an earlier
                        // point is reused.
                        for (int k = 1; k < j + 1; ++k) {
                            this.neighborLeft = this.stones[0][j - k];
                            if (this.neighborLeft <= 0) continue;
                            break;
                        }
                        for (int k = j + 1; k < GameConfig.boardSize; ++k) {
                            this.neighborRight = this.stones[0][k];
                            if (this.neighborRight <= 0) continue;
                            break;
                        }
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
                    // Bottom edge: mirrors the top edge, with the column scan going up instead of
                    // down.
                    if (i == GameConfig.boardSize - 1) {
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborUp = this.stones[GameConfig.boardSize - 1 - k][j];
                            if (this.neighborUp <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < j + 1; ++k) {
                            this.neighborLeft = this.stones[GameConfig.boardSize - 1][j - k];
                            if (this.neighborLeft <= 0) continue;
                            break;
                        }
                        for (int k = j + 1; k < GameConfig.boardSize; ++k) {
                            this.neighborRight = this.stones[GameConfig.boardSize - 1][k];
                            if (this.neighborRight <= 0) continue;
                            break;
                        }
                        if (this.neighborUp == 1 && (this.neighborLeft == 2 || this.neighborRight == 2)) {
                            this.territory[GameConfig.boardSize - 1][j] = 0;
                            continue;
                        }
                        if (this.neighborUp == 2 && (this.neighborLeft == 1 || this.neighborRight == 1)) {
                            this.territory[GameConfig.boardSize - 1][j] = 0;
                            continue;
                        }
                        if (this.neighborLeft == 1 && (this.neighborUp == 2 || this.neighborRight == 2)) {
                            this.territory[GameConfig.boardSize - 1][j] = 0;
                            continue;
                        }
                        if (this.neighborLeft == 2 && (this.neighborUp == 1 || this.neighborRight == 1)) {
                            this.territory[GameConfig.boardSize - 1][j] = 0;
                            continue;
                        }
                        if (this.neighborRight == 1 && (this.neighborUp == 2 || this.neighborLeft == 2)) {
                            this.territory[GameConfig.boardSize - 1][j] = 0;
                            continue;
                        }
                        if (this.neighborRight == 2 && (this.neighborUp == 1 || this.neighborLeft == 1)) {
                            this.territory[GameConfig.boardSize - 1][j] = 0;
                            continue;
                        }
                        if (this.neighborUp == 1 || this.neighborLeft == 1 || this.neighborRight == 1) {
                            this.territory[GameConfig.boardSize - 1][j] = 1;
                            continue;
                        }
                        if (this.neighborUp == 2 || this.neighborLeft == 2 || this.neighborRight == 2) {
                            this.territory[GameConfig.boardSize - 1][j] = 2;
                            continue;
                        }
                        this.territory[GameConfig.boardSize - 1][j] = 0;
                        continue;
                    }
                    // Left edge: scans up and down column 0 and right along row i.
                    if (j == 0) {
                        for (int k = i + 1; k < GameConfig.boardSize; ++k) {
                            this.neighborDown = this.stones[k][0];
                            if (this.neighborDown <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < i + 1; ++k) {
                            this.neighborUp = this.stones[i - k][0];
                            if (this.neighborUp <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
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
                    // Right edge: scans up and down the last column and left along row i.
                    if (j == GameConfig.boardSize - 1) {
                        for (int k = i + 1; k < GameConfig.boardSize; ++k) {
                            this.neighborDown = this.stones[k][GameConfig.boardSize - 1];
                            if (this.neighborDown <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < i + 1; ++k) {
                            this.neighborUp = this.stones[i - k][GameConfig.boardSize - 1];
                            if (this.neighborUp <= 0) continue;
                            break;
                        }
                        for (int k = 1; k < GameConfig.boardSize; ++k) {
                            this.neighborLeft = this.stones[i][GameConfig.boardSize - 1 - k];
                            if (this.neighborLeft <= 0) continue;
                            break;
                        }
                        if (this.neighborUp == 1 && (this.neighborDown == 2 || this.neighborLeft == 2)) {
                            this.territory[i][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborUp == 2 && (this.neighborDown == 1 || this.neighborLeft == 1)) {
                            this.territory[i][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborDown == 1 && (this.neighborUp == 2 || this.neighborLeft == 2)) {
                            this.territory[i][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborDown == 2 && (this.neighborUp == 1 || this.neighborLeft == 1)) {
                            this.territory[i][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborLeft == 1 && (this.neighborUp == 2 || this.neighborDown == 2)) {
                            this.territory[i][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborLeft == 2 && (this.neighborUp == 1 || this.neighborDown == 1)) {
                            this.territory[i][GameConfig.boardSize - 1] = 0;
                            continue;
                        }
                        if (this.neighborUp == 1 || this.neighborDown == 1 || this.neighborLeft == 1) {
                            this.territory[i][GameConfig.boardSize - 1] = 1;
                            continue;
                        }
                        if (this.neighborUp == 2 || this.neighborDown == 2 || this.neighborLeft == 2) {
                            this.territory[i][GameConfig.boardSize - 1] = 2;
                            continue;
                        }
                        this.territory[i][GameConfig.boardSize - 1] = 0;
                        continue;
                    }
                    // Interior point with four scans, each starting next to (i, j). Example: up
                    // meets black, left meets black, right meets white and down reaches the edge,
                    // so both colours appear and the point gets 0. Had only black been seen, it
                    // would get 1.
                    for (int k = i + 1; k < GameConfig.boardSize; ++k) {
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
                    for (int k = j + 1; k < GameConfig.boardSize; ++k) {
                        this.neighborRight = this.stones[i][k];
                        if (this.neighborRight <= 0) continue;
                        break;
                    }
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
                    // Reached only when one colour at most was seen, so any 1 here means black
                    // alone.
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
                // Stones map to 11 for black and 12 for white, outside the 0 to 2 range that
                // considerNeighbor and the final count look for.
                if (this.stones[i][j] == 1) {
                    this.territory[i][j] = 11;
                    continue;
                }
                // Any other stone value leaves its territory entry as it was.
                if (this.stones[i][j] != 2) continue;
                this.territory[i][j] = 12;
            }
        }
        // Empty regions touching a neutral point become neutral as a whole.
        for (int i = 0; i < GameConfig.boardSize; ++i) {
            for (int j = 0; j < GameConfig.boardSize; ++j) {
                // A fill starts only from a neutral point not yet absorbed. Points coded 1 or 2
                // are reached only as members of a region started elsewhere.
                if (!this.unvisited[i][j] || this.territory[i][j] != GameConfig.emptyStone) continue;
                this.lastStone = GameConfig.emptyStone;
                this.chain.count = 0;
                // The fill passes through every empty code from 0 to 2 but stops at stones (11,
                // 12), so a region is a set of orthogonally connected empty points.
                this.considerNeighbor(i, j, this.lastStone);
                if (i == 0) {
                    this.considerNeighbor(i + 1, j, this.lastStone);
                } else if (i == GameConfig.boardSize - 1) {
                    this.considerNeighbor(i - 1, j, this.lastStone);
                } else {
                    this.considerNeighbor(i + 1, j, this.lastStone);
                    this.considerNeighbor(i - 1, j, this.lastStone);
                }
                if (j == 0) {
                    this.considerNeighbor(i, j + 1, this.lastStone);
                } else if (j == GameConfig.boardSize - 1) {
                    this.considerNeighbor(i, j - 1, this.lastStone);
                } else {
                    this.considerNeighbor(i, j + 1, this.lastStone);
                    this.considerNeighbor(i, j - 1, this.lastStone);
                }
                this.queueIndex = 0;
                // Same breadth-first order as findChain, except that the index is advanced before
                // reading, so entries 1 to count-1 are expanded.
                while (this.queueIndex + 2 <= this.chain.count) {
                    ++this.queueIndex;
                    this.chainRow = this.chain.firsts[this.queueIndex];
                    this.chainCol = this.chain.seconds[this.queueIndex];
                    if (this.chainRow == 0) {
                        this.considerNeighbor(this.chainRow + 1, this.chainCol, this.lastStone);
                    } else if (this.chainRow == GameConfig.boardSize - 1) {
                        this.considerNeighbor(this.chainRow - 1, this.chainCol, this.lastStone);
                    } else {
                        this.considerNeighbor(this.chainRow + 1, this.chainCol, this.lastStone);
                        this.considerNeighbor(this.chainRow - 1, this.chainCol, this.lastStone);
                    }
                    if (this.chainCol == 0) {
                        this.considerNeighbor(this.chainRow, this.chainCol + 1, this.lastStone);
                        continue;
                    }
                    if (this.chainCol == GameConfig.boardSize - 1) {
                        this.considerNeighbor(this.chainRow, this.chainCol - 1, this.lastStone);
                        continue;
                    }
                    this.considerNeighbor(this.chainRow, this.chainCol + 1, this.lastStone);
                    this.considerNeighbor(this.chainRow, this.chainCol - 1, this.lastStone);
                }
                // Example: a region of three empty points coded 1, 1 and 0 becomes 0, 0, 0, and
                // black loses those two points from its total.
                for (int k = 0; k < this.chain.count; ++k) {
                    this.territory[this.chain.firsts[k]][this.chain.seconds[k]] = GameConfig.emptyStone;
                    // Marking the points visited keeps the outer loops from filling the same
                    // region again.
                    this.unvisited[this.chain.firsts[k]][this.chain.seconds[k]] = false;
                }
            }
        }
        // Third pass: codes 1 and 2 are counted by comparing with blackStone and whiteStone, which
        // works because those constants equal the territory codes. Stones (11, 12) and neutral
        // points add nothing.
        for (int i = 0; i < GameConfig.boardSize; ++i) {
            for (int j = 0; j < GameConfig.boardSize; ++j) {
                if (this.territory[i][j] == GameConfig.blackStone) {
                    ++this.blackTerritory;
                    continue;
                }
                if (this.territory[i][j] != GameConfig.whiteStone) continue;
                ++this.whiteTerritory;
            }
        }
    }
}
