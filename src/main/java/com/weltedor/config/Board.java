/*
 * Holds a square grid of stone values and the group logic that runs over it. place and isLegalMove
 * walk the orthogonally connected group of one stone into the shared queue. checkCapture runs
 * isLegalMove on each opponent neighbour of a cell and passes any group with no empty neighbour to
 * recordCaptures, which empties those cells and logs them in history. computeHints works on its
 * own: it labels each empty cell from the nearest stones in four straight lines, resets mixed
 * empty areas and counts the labels. queue and the cursor fields are shared scratch state, so
 * every walk overwrites the one before it.
 */
package com.weltedor.config;

public final class Board
{
    /**
     * Indexed [row][col]. AppConstants.stateEmpty marks a free point. computeHints reads the
     * values 1 and 2 as the two stone colours and stops its scans at any positive value.
     */
    public int[][] cells;
    /**
     * Written only by computeHints. An empty cell gets 1, 2 or 0, and the flood may later set it
     * to AppConstants.stateEmpty. A cell holding 1 or 2 gets 11 or 12, so the flood can tell
     * stones from empty points by label alone.
     */
    public int[][] hints;
    /**
     * Set all true at the start of computeHints and cleared for every cell a flood reaches, so a
     * cell already flooded does not start another flood in the same call.
     */
    public boolean[][] candidate;
    public Stats lastStone;
    /**
     * Scratch list shared by every walk in this class. place, isLegalMove and the computeHints
     * flood set size to 0 before walking, so the contents only describe the most recent walk, and
     * recordCaptures removes whatever that walk left.
     */
    public PointList queue;
    /**
     * Log of removed stones, appended by recordCaptures and emptied by reset.
     */
    public History history;
    /**
     * Copied into history.lastMoves for every stone removed. reset sets it to 0, and nothing in
     * this class advances it.
     */
    public int moveNumber;
    public int koStone;
    public int koMove;
    public int[] libertyRows;
    public int[] libertyCols;
    public GoGame game;
    public boolean started;
    public boolean paused;
    /**
     * Both are -1 after reset, which stands for no ko point.
     */
    public int koRow;
    public int koCol;
    public int replayCount;
    /**
     * Last cell value read while scanning from an empty cell in computeHints: A goes up (lower
     * rows), B down, C left (lower columns) and D right. They are set to 0 once before the scan
     * loop, not once per cell.
     */
    public int neighborA;
    public int neighborB;
    public int neighborC;
    public int neighborD;
    /**
     * Value of the group being walked. In place and isLegalMove it is the stone at the start cell,
     * and during the computeHints flood it is AppConstants.stateEmpty. tryEnqueue adds only cells
     * equal to it once the queue has a start cell.
     */
    public int cellValue;
    public int moveValue;
    public int moveRow;
    public int moveCol;
    /**
     * head, queueIndex, queueRow and queueCol form the cursor of a breadth-first walk over queue.
     * Because they are fields, every walk overwrites them.
     */
    public int head;
    public int queueRow;
    public int queueCol;
    public int queueIndex;
    /**
     * Number of stones removed by the latest checkCapture, summed over all four sides.
     */
    public int changedCount;
    /**
     * After computeHints, the number of labels equal to AppConstants.stateBlack (this field) and
     * AppConstants.stateWhite (secondCount). They are separate from the counters kept in history.
     */
    public int firstCount;
    public int secondCount;
    public int libertyCount;
    /**
     * Colour checkCapture looks for around the placed point, taken as the other colour from k.
     */
    public int opponentValue;
    /**
     * Set by checkCapture for each in-board neighbour holding opponentValue: up is row i-1, down
     * is i+1, left is column j-1 and right is j+1.
     */
    public boolean upFlip;
    public boolean downFlip;
    public boolean leftFlip;
    public boolean rightFlip;

    /**
     * Allocates every grid at boardSize by boardSize and the liberty arrays at maxSteps. reset
     * runs last because it writes into queue and history, which must already exist. History is
     * given this board.
     */
    public Board(GoGame game)
    {
        cells = new int[AppConstants.boardSize][AppConstants.boardSize];
        hints = new int[AppConstants.boardSize][AppConstants.boardSize];
        candidate = new boolean[AppConstants.boardSize][AppConstants.boardSize];
        libertyRows = new int[AppConstants.maxSteps];
        libertyCols = new int[AppConstants.maxSteps];
        this.game = game;
        lastStone = new Stats();
        queue = new PointList();
        history = new History(this);
        reset();
    }

    /**
     * Adds (i, j) to queue for a group walk and reports whether the cell is occupied. An empty
     * cell returns false and is never added, which isLegalMove treats as a liberty. A stone of
     * another colour returns true without being added, so it blocks the walk but is not a liberty.
     * The first call on an empty queue adds the cell whatever its colour, which is how the start
     * stone gets in.
     */
    private boolean tryEnqueue(int i, int j, int k)
    {
        if(cells[i][j] == AppConstants.stateEmpty)
            return false;
        if(queue.size == 0)
            queue.addIfNotMarked(i, j, k);
        else
        {
            if(cells[i][j] == k)
                queue.addIfNotMarked(i, j, k);
        }
        return true;
    }

    /**
     * Extends the computeHints flood: adds (i, j) only when its label is 0, 1 or 2, so stones,
     * labelled 11 or 12, bound the area.
     */
    private void considerMark(int i, int j, int k)
    {
        if(hints[i][j] == 0 || hints[i][j] == 1 || hints[i][j] == 2)
            queue.addIfNotListed(i, j, k);
    }

    /**
     * Returns 0 for an empty cell and leaves queue untouched. For a stone it returns 1, with the
     * start cell at index 0 of queue followed by the connected cells of the same value the walk
     * reached.
     */
    public final int place(int i, int j)
    // собирает в queue группу фишки (i, j)
    {
        byte byte0 = 1;
        cellValue = cells[i][j];
        if(cellValue != AppConstants.stateEmpty)
        {
            // Discards the previous walk so the start cell is added as the first entry.
            queue.size = 0;
            tryEnqueue(i, j, cellValue);
            // An edge row has only one vertical neighbour, so only the in-board side is tried. The
            // same pattern repeats for columns and in every walk in this class, keeping indexes
            // within 0 to boardSize-1.
            if(i == 0)
                tryEnqueue(i + 1, j, cellValue);
            else if(i == AppConstants.boardSize - 1)
                tryEnqueue(i - 1, j, cellValue);
            else
            {
                tryEnqueue(i + 1, j, cellValue);
                tryEnqueue(i - 1, j, cellValue);
            }
            if(j == 0)
                tryEnqueue(i, j + 1, cellValue);
            else if(j == AppConstants.boardSize - 1)
                tryEnqueue(i, j - 1, cellValue);
            else
            {
                tryEnqueue(i, j + 1, cellValue);
                tryEnqueue(i, j - 1, cellValue);
            }
            // Index 0 is the start cell, already expanded above, so the cursor reads entries 1 to
            // size-1. size grows as neighbours are appended, and the loop ends when the cursor
            // catches up. Example: start at (3,3) with a same-coloured stone at (3,4) gives size
            // 2. head 0 reads entry 1, (3,4); if that adds no new cell, 2 + 1 <= 2 fails and the
            // walk ends.
            for(head = 0; 2 + head <= queue.size; head++)
            {
                queueIndex = 1 + head;
                queueRow = queue.xs[queueIndex];
                queueCol = queue.ys[queueIndex];
                if(queueRow == 0)
                    tryEnqueue(queueRow + 1, queueCol, cellValue);
                else if(queueRow == AppConstants.boardSize - 1)
                    tryEnqueue(queueRow - 1, queueCol, cellValue);
                else
                {
                    tryEnqueue(queueRow + 1, queueCol, cellValue);
                    tryEnqueue(queueRow - 1, queueCol, cellValue);
                }
                if(queueCol == 0)
                    tryEnqueue(queueRow, queueCol + 1, cellValue);
                else if(queueCol == AppConstants.boardSize - 1)
                    tryEnqueue(queueRow, queueCol - 1, cellValue);
                else
                {
                    tryEnqueue(queueRow, queueCol + 1, cellValue);
                    tryEnqueue(queueRow, queueCol - 1, cellValue);
                }
            }
            return byte0;
        }
        return 0;
    }

    /**
     * Empties every cell, clears the queue and history, and sets moveNumber to 0. hints, candidate
     * and lastStone keep their contents.
     */
    public final void reset()
    // сброс клеток поля, очереди и истории
    {
        started = true;
        koRow = -1;
        koCol = -1;
        int i = 0;
        do
        {
            if(i >= AppConstants.boardSize)
                break;
            for(int j = 0; j < AppConstants.boardSize; j++)
                cells[i][j] = AppConstants.stateEmpty;

            i++;
        }
        while(true);
        PointList pointlist = queue;
        // Writes maxSteps slots, so the PointList arrays must be at least that long.
        for(int k = 0; k < AppConstants.maxSteps; k++)
        {
            pointlist.xs[k] = 0;
            pointlist.ys[k] = 0;
            pointlist.kinds[k] = 0;
        }

        pointlist.size = 0;
        history.clear();
        moveNumber = 0;
    }

    /**
     * k is the value just placed at (i, j); any k other than AppConstants.stateWhite makes white
     * the opponent. Each neighbour holding the opponent value is flagged first, then checked in
     * the order up, down, left, right.
     */
    public final void checkCapture(int i, int j, int k)
    // снимает окружённые группы соперника рядом с (i, j)
    {
        changedCount = 0;
        upFlip = false;
        downFlip = false;
        leftFlip = false;
        rightFlip = false;
        if(k == AppConstants.stateWhite)
            opponentValue = AppConstants.stateBlack;
        else
            opponentValue = AppConstants.stateWhite;
        // All four flags are set before anything is removed. Bounds are checked per side, as in
        // place.
        if(i == 0)
        {
            if(cells[i + 1][j] == opponentValue)
                downFlip = true;
        } else
        if(i == AppConstants.boardSize - 1)
        {
            if(cells[i - 1][j] == opponentValue)
                upFlip = true;
        } else
        {
            if(cells[i + 1][j] == opponentValue)
                downFlip = true;
            if(cells[i - 1][j] == opponentValue)
                upFlip = true;
        }
        if(j == 0)
        {
            if(cells[i][j + 1] == opponentValue)
                rightFlip = true;
        } else
        if(j == AppConstants.boardSize - 1)
        {
            if(cells[i][j - 1] == opponentValue)
                leftFlip = true;
        } else
        {
            if(cells[i][j + 1] == opponentValue)
                rightFlip = true;
            if(cells[i][j - 1] == opponentValue)
                leftFlip = true;
        }
        // Each isLegalMove call refills queue with that neighbour's group, so recordCaptures must
        // use it at once, before the next call overwrites it. If one opponent group touches two
        // sides, the first check removes it. The later check then finds an empty cell, returns 0
        // and removes nothing a second time.
        if(upFlip && isLegalMove(i - 1, j) == 1)
            recordCaptures();
        if(downFlip && isLegalMove(i + 1, j) == 1)
            recordCaptures();
        if(leftFlip && isLegalMove(i, j - 1) == 1)
            recordCaptures();
        if(rightFlip && isLegalMove(i, j + 1) == 1)
            recordCaptures();
    }

    /**
     * Callers must have just filled queue with the group to remove. For each entry whose kind is
     * not empty, the cell is cleared, row, column, value and moveNumber are appended to history,
     * and changedCount rises once per stone.
     */
    public final void recordCaptures()
    // убирает фишки из queue с поля и записывает их в history
    {
        for(int i = 0; i < queue.size; i++)
        {
            moveRow = queue.xs[i];
            moveCol = queue.ys[i];
            moveValue = queue.kinds[i];
            if(moveValue != AppConstants.stateEmpty)
            {
                cells[moveRow][moveCol] = AppConstants.stateEmpty;
                History history1 = history;
                int j = moveRow;
                int k = moveCol;
                int l = moveValue;
                int i1 = moveNumber;
                history1.rows[history1.size] = j;
                history1.cols[history1.size] = k;
                history1.values[history1.size] = l;
                history1.lastMoves[history1.size] = i1;
                // Per-colour totals of removed stones kept in history. Any other value is logged
                // but counted in neither total.
                if(l == AppConstants.stateBlack)
                    history1.firstCount++;
                if(l == AppConstants.stateWhite)
                    history1.secondCount++;
                history1.size++;
                changedCount++;
            }
        }

    }

    /**
     * Returns 1 when the occupied cell (i, j) belongs to a group with no empty orthogonal
     * neighbour, and 0 otherwise. An empty cell returns 0. The walk is the same as in place, but
     * it stops at the first empty neighbour.
     */
    public final int isLegalMove(int i, int j)
    // 1, если у группы фишки (i, j) нет свободных соседних клеток
    {
        int k = 0;
        cellValue = cells[i][j];
        if(cellValue != AppConstants.stateEmpty)
        {
            queue.size = 0;
            tryEnqueue(i, j, cellValue);
            // tryEnqueue returns false only for an empty neighbour, so the && chain stops at the
            // first liberty and falls through to return 0 without trying the rest. Example: a lone
            // stone at (0,0) with the other colour at (1,0) and (0,1). Both calls return true
            // without adding, queue keeps size 1, the loop below never runs and the result is 1.
            if((i == 0 ? tryEnqueue(i + 1, j, cellValue)
                    : i == AppConstants.boardSize - 1 ? tryEnqueue(i - 1, j, cellValue)
                    : tryEnqueue(i + 1, j, cellValue) && tryEnqueue(i - 1, j, cellValue))
                && (j == 0 ? tryEnqueue(i, j + 1, cellValue)
                    : j == AppConstants.boardSize - 1 ? tryEnqueue(i, j - 1, cellValue)
                    : tryEnqueue(i, j + 1, cellValue) && tryEnqueue(i, j - 1, cellValue)))
            {
                for(head = 0; 2 + head <= queue.size; head++)
                {
                    queueIndex = 1 + head;
                    queueRow = queue.xs[queueIndex];
                    queueCol = queue.ys[queueIndex];
                    // Applies the same test to each queued stone. Any empty neighbour ends the
                    // walk with 0 and leaves queue only partly filled.
                    if((queueRow == 0 ? !tryEnqueue(queueRow + 1, queueCol, cellValue)
                            : queueRow == AppConstants.boardSize - 1 ? !tryEnqueue(queueRow - 1, queueCol, cellValue)
                            : !tryEnqueue(queueRow + 1, queueCol, cellValue) || !tryEnqueue(queueRow - 1, queueCol, cellValue))
                        || (queueCol == 0 ? !tryEnqueue(queueRow, queueCol + 1, cellValue)
                            : queueCol == AppConstants.boardSize - 1 ? !tryEnqueue(queueRow, queueCol - 1, cellValue)
                            : !tryEnqueue(queueRow, queueCol + 1, cellValue) || !tryEnqueue(queueRow, queueCol - 1, cellValue)))
                        return k;
                }
                // Every reached member was expanded without meeting an empty cell, so queue now
                // holds the group for recordCaptures.
                return 1;
            }
        }
        return k;
    }

    /**
     * Unlike tryEnqueue, once queue is non-empty it adds through addIfNotListed and also records
     * empty cells, under kind AppConstants.stateEmpty. Cells of any other value are skipped, and
     * it returns true in every case, so it never signals a liberty.
     */
    public final boolean tryFlip(int i, int j, int k)
    // добавление в queue клетки своего цвета или пустой
    {
        if(queue.size == 0)
            queue.addIfNotMarked(i, j, k);
        else
        {
            if(cells[i][j] == k)
                queue.addIfNotListed(i, j, k);
            // Runs after the colour test, so an empty cell is queued with the empty kind rather
            // than k.
            if(cells[i][j] == AppConstants.stateEmpty)
                queue.addIfNotListed(i, j, AppConstants.stateEmpty);
        }
        return true;
    }

    //Подсказки
    public final void computeHints()
    // оценка территории: пустая клетка получает цвет ближайших фишек по четырём направлениям,
    // смешанные пустые области считаются ничьими
    {
        firstCount = 0;
        secondCount = 0;
        for (boolean[] aCandidate : candidate)
            for (int j = 0; j < AppConstants.boardSize; j++) {
                aCandidate[j] = true;
            }

        // Cleared once, not per cell. Each branch below reads only the directions it has just
        // scanned, and for boardSize of 2 or more each of those scans runs at least once, so a
        // stale value from an earlier cell is overwritten before it is read.
        neighborA = 0;
        neighborB = 0;
        neighborC = 0;
        neighborD = 0;
        for(int i = 0; i < AppConstants.boardSize; i++)
        {
            for(int j = 0; j < AppConstants.boardSize; j++)
            {
                if(cells[i][j] == 0)
                {
                    if(i == 0 && j == 0)
                    {
                        // Each scan moves away from the cell and stops at the first positive
                        // value, leaving that value in the neighbor field. If it reaches the edge
                        // first, the field holds the last cell read, which is 0 or below. Example:
                        // scanning down from (0,0) over 0, 0, 2 leaves neighborB at 2.
                        for(int k = 1; k < AppConstants.boardSize && (neighborB = cells[k][0]) <= 0; k++);
                        for(int i1 = 1; i1 < AppConstants.boardSize && (neighborD = cells[0][i1]) <= 0; i1++);
                        // Seeing 1 in one line and 2 in the other makes the corner 0. Otherwise
                        // any 1 gives 1, any 2 gives 2, and no stone in either line gives 0.
                        if(neighborB == 1 && neighborD == 2)
                        {
                            hints[0][0] = 0;
                            continue;
                        }
                        if(neighborB == 2 && neighborD == 1)
                        {
                            hints[0][0] = 0;
                            continue;
                        }
                        if(neighborB == 1 || neighborD == 1)
                        {
                            hints[0][0] = 1;
                            continue;
                        }
                        if(neighborB == 2 || neighborD == 2)
                            hints[0][0] = 2;
                        else
                            hints[0][0] = 0;
                        continue;
                    }
                    if(i == 0 && j == AppConstants.boardSize - 1)
                    {
                        for(int l = 1; l < AppConstants.boardSize && (neighborB = cells[l][AppConstants.boardSize - 1]) <= 0; l++);
                        for(int j1 = 1; j1 < AppConstants.boardSize && (neighborC = cells[0][AppConstants.boardSize - 1 - j1]) <= 0; j1++);
                        if(neighborB == 1 && neighborC == 2)
                        {
                            hints[0][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborB == 2 && neighborC == 1)
                        {
                            hints[0][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborB == 1 || neighborC == 1)
                        {
                            hints[0][AppConstants.boardSize - 1] = 1;
                            continue;
                        }
                        if(neighborB == 2 || neighborC == 2)
                            hints[0][AppConstants.boardSize - 1] = 2;
                        else
                            hints[0][AppConstants.boardSize - 1] = 0;
                        continue;
                    }
                    if(i == AppConstants.boardSize - 1 && j == AppConstants.boardSize - 1)
                    {
                        for(int i2 = 1; i2 < AppConstants.boardSize && (neighborA = cells[AppConstants.boardSize - 1 - i2][AppConstants.boardSize - 1]) <= 0; i2++);
                        for(int k2 = 1; k2 < AppConstants.boardSize && (neighborC = cells[AppConstants.boardSize - 1][AppConstants.boardSize - 1 - k2]) <= 0; k2++);
                        if(neighborA == 1 && neighborC == 2)
                        {
                            hints[AppConstants.boardSize - 1][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborA == 2 && neighborC == 1)
                        {
                            hints[AppConstants.boardSize - 1][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborA == 1 || neighborC == 1)
                        {
                            hints[AppConstants.boardSize - 1][AppConstants.boardSize - 1] = 1;
                            continue;
                        }
                        if(neighborA == 2 || neighborC == 2)
                            hints[AppConstants.boardSize - 1][AppConstants.boardSize - 1] = 2;
                        else
                            hints[AppConstants.boardSize - 1][AppConstants.boardSize - 1] = 0;
                        continue;
                    }
                    if(i == AppConstants.boardSize - 1 && j == 0)
                    {
                        for(int j2 = 1; j2 < AppConstants.boardSize && (neighborA = cells[AppConstants.boardSize - 1 - j2][0]) <= 0; j2++);
                        for(int l2 = 1; l2 < AppConstants.boardSize && (neighborD = cells[AppConstants.boardSize - 1][l2]) <= 0; l2++);
                        if(neighborA == 1 && neighborD == 2)
                        {
                            hints[AppConstants.boardSize - 1][0] = 0;
                            continue;
                        }
                        if(neighborA == 2 && neighborD == 1)
                        {
                            hints[AppConstants.boardSize - 1][0] = 0;
                            continue;
                        }
                        if(neighborA == 1 || neighborD == 1)
                        {
                            hints[AppConstants.boardSize - 1][0] = 1;
                            continue;
                        }
                        if(neighborA == 2 || neighborD == 2)
                            hints[AppConstants.boardSize - 1][0] = 2;
                        else
                            hints[AppConstants.boardSize - 1][0] = 0;
                        continue;
                    }
                    // This branch is the top edge without its corners, so it scans down, left and
                    // right. Taken together, the six pair tests make the cell 0 as soon as one
                    // direction saw 1 and another saw 2. Every edge and the interior use the same
                    // rule with the directions that exist.
                    if(i == 0)
                    {
                        for(int k1 = 1; k1 < AppConstants.boardSize && (neighborB = cells[k1][j]) <= 0; k1++);
                        // The bounds keep j - i3 at 0 or more and k3 below boardSize, so neither
                        // scan leaves the row.
                        for(int i3 = 1; i3 < j + 1 && (neighborC = cells[0][j - i3]) <= 0; i3++);
                        for(int k3 = j + 1; k3 < AppConstants.boardSize && (neighborD = cells[0][k3]) <= 0; k3++);
                        if(neighborB == 1 && (neighborC == 2 || neighborD == 2))
                        {
                            hints[0][j] = 0;
                            continue;
                        }
                        if(neighborB == 2 && (neighborC == 1 || neighborD == 1))
                        {
                            hints[0][j] = 0;
                            continue;
                        }
                        if(neighborC == 1 && (neighborB == 2 || neighborD == 2))
                        {
                            hints[0][j] = 0;
                            continue;
                        }
                        if(neighborC == 2 && (neighborB == 1 || neighborD == 1))
                        {
                            hints[0][j] = 0;
                            continue;
                        }
                        if(neighborD == 1 && (neighborB == 2 || neighborC == 2))
                        {
                            hints[0][j] = 0;
                            continue;
                        }
                        if(neighborD == 2 && (neighborB == 1 || neighborC == 1))
                        {
                            hints[0][j] = 0;
                            continue;
                        }
                        if(neighborB == 1 || neighborC == 1 || neighborD == 1)
                        {
                            hints[0][j] = 1;
                            continue;
                        }
                        if(neighborB == 2 || neighborC == 2 || neighborD == 2)
                            hints[0][j] = 2;
                        else
                            hints[0][j] = 0;
                        continue;
                    }
                    if(i == AppConstants.boardSize - 1)
                    {
                        for(int l1 = 1; l1 < AppConstants.boardSize && (neighborA = cells[AppConstants.boardSize - 1 - l1][j]) <= 0; l1++);
                        for(int j3 = 1; j3 < j + 1 && (neighborC = cells[AppConstants.boardSize - 1][j - j3]) <= 0; j3++);
                        for(int l3 = j + 1; l3 < AppConstants.boardSize && (neighborD = cells[AppConstants.boardSize - 1][l3]) <= 0; l3++);
                        if(neighborA == 1 && (neighborC == 2 || neighborD == 2))
                        {
                            hints[AppConstants.boardSize - 1][j] = 0;
                            continue;
                        }
                        if(neighborA == 2 && (neighborC == 1 || neighborD == 1))
                        {
                            hints[AppConstants.boardSize - 1][j] = 0;
                            continue;
                        }
                        if(neighborC == 1 && (neighborA == 2 || neighborD == 2))
                        {
                            hints[AppConstants.boardSize - 1][j] = 0;
                            continue;
                        }
                        if(neighborC == 2 && (neighborA == 1 || neighborD == 1))
                        {
                            hints[AppConstants.boardSize - 1][j] = 0;
                            continue;
                        }
                        if(neighborD == 1 && (neighborA == 2 || neighborC == 2))
                        {
                            hints[AppConstants.boardSize - 1][j] = 0;
                            continue;
                        }
                        if(neighborD == 2 && (neighborA == 1 || neighborC == 1))
                        {
                            hints[AppConstants.boardSize - 1][j] = 0;
                            continue;
                        }
                        if(neighborA == 1 || neighborC == 1 || neighborD == 1)
                        {
                            hints[AppConstants.boardSize - 1][j] = 1;
                            continue;
                        }
                        if(neighborA == 2 || neighborC == 2 || neighborD == 2)
                            hints[AppConstants.boardSize - 1][j] = 2;
                        else
                            hints[AppConstants.boardSize - 1][j] = 0;
                        continue;
                    }
                    if(j == 0)
                    {
                        for(int i4 = i + 1; i4 < AppConstants.boardSize && (neighborB = cells[i4][0]) <= 0; i4++);
                        for(int j4 = 1; j4 < i + 1 && (neighborA = cells[i - j4][0]) <= 0; j4++);
                        for(int i5 = 1; i5 < AppConstants.boardSize && (neighborD = cells[i][i5]) <= 0; i5++);
                        if(neighborA == 1 && (neighborB == 2 || neighborD == 2))
                        {
                            hints[i][0] = 0;
                            continue;
                        }
                        if(neighborA == 2 && (neighborB == 1 || neighborD == 1))
                        {
                            hints[i][0] = 0;
                            continue;
                        }
                        if(neighborB == 1 && (neighborA == 2 || neighborD == 2))
                        {
                            hints[i][0] = 0;
                            continue;
                        }
                        if(neighborB == 2 && (neighborA == 1 || neighborD == 1))
                        {
                            hints[i][0] = 0;
                            continue;
                        }
                        if(neighborD == 1 && (neighborA == 2 || neighborB == 2))
                        {
                            hints[i][0] = 0;
                            continue;
                        }
                        if(neighborD == 2 && (neighborA == 1 || neighborB == 1))
                        {
                            hints[i][0] = 0;
                            continue;
                        }
                        if(neighborA == 1 || neighborB == 1 || neighborD == 1)
                        {
                            hints[i][0] = 1;
                            continue;
                        }
                        if(neighborA == 2 || neighborB == 2 || neighborD == 2)
                            hints[i][0] = 2;
                        else
                            hints[i][0] = 0;
                        continue;
                    }
                    if(j == AppConstants.boardSize - 1)
                    {
                        for(int k4 = i + 1; k4 < AppConstants.boardSize && (neighborB = cells[k4][AppConstants.boardSize - 1]) <= 0; k4++);
                        for(int l4 = 1; l4 < i + 1 && (neighborA = cells[i - l4][AppConstants.boardSize - 1]) <= 0; l4++);
                        for(int j5 = 1; j5 < AppConstants.boardSize && (neighborC = cells[i][AppConstants.boardSize - 1 - j5]) <= 0; j5++);
                        if(neighborA == 1 && (neighborB == 2 || neighborC == 2))
                        {
                            hints[i][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborA == 2 && (neighborB == 1 || neighborC == 1))
                        {
                            hints[i][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborB == 1 && (neighborA == 2 || neighborC == 2))
                        {
                            hints[i][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborB == 2 && (neighborA == 1 || neighborC == 1))
                        {
                            hints[i][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborC == 1 && (neighborA == 2 || neighborB == 2))
                        {
                            hints[i][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborC == 2 && (neighborA == 1 || neighborB == 1))
                        {
                            hints[i][AppConstants.boardSize - 1] = 0;
                            continue;
                        }
                        if(neighborA == 1 || neighborB == 1 || neighborC == 1)
                        {
                            hints[i][AppConstants.boardSize - 1] = 1;
                            continue;
                        }
                        if(neighborA == 2 || neighborB == 2 || neighborC == 2)
                            hints[i][AppConstants.boardSize - 1] = 2;
                        else
                            hints[i][AppConstants.boardSize - 1] = 0;
                        continue;
                    }
                    // Interior cell. The do-while is the downward scan written out, and it stops
                    // at the first positive value like the for loops that follow.
                    int j6 = i + 1;
                    do
                    {
                        if(j6 >= AppConstants.boardSize || (neighborB = cells[j6][j]) > 0)
                            break;
                        j6++;
                    }
                    while(true);
                    for(int k6 = 1; k6 < i + 1 && (neighborA = cells[i - k6][j]) <= 0; k6++);
                    for(int l6 = 1; l6 < j + 1 && (neighborC = cells[i][j - l6]) <= 0; l6++);
                    for(int j7 = j + 1; j7 < AppConstants.boardSize && (neighborD = cells[i][j7]) <= 0; j7++);
                    // Example: up sees 1, down reaches the edge (0), left sees 1 and right sees 2.
                    // This first test already matches (neighborA 1, neighborD 2), so the label is
                    // 0. Had right seen 1 as well, no mixed test would match and the label would
                    // be 1.
                    if(neighborA == 1 && (neighborB == 2 || neighborC == 2 || neighborD == 2))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborA == 2 && (neighborB == 1 || neighborC == 1 || neighborD == 1))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborB == 1 && (neighborA == 2 || neighborC == 2 || neighborD == 2))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborB == 2 && (neighborA == 1 || neighborC == 1 || neighborD == 1))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborC == 1 && (neighborA == 2 || neighborB == 2 || neighborD == 2))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborC == 2 && (neighborA == 1 || neighborB == 1 || neighborD == 1))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborD == 1 && (neighborA == 2 || neighborB == 2 || neighborC == 2))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborD == 2 && (neighborA == 1 || neighborB == 1 || neighborC == 1))
                    {
                        hints[i][j] = 0;
                        continue;
                    }
                    if(neighborB == 1 || neighborA == 1 || neighborC == 1 || neighborD == 1)
                    {
                        hints[i][j] = 1;
                        continue;
                    }
                    if(neighborB == 2 || neighborA == 2 || neighborC == 2 || neighborD == 2)
                        hints[i][j] = 2;
                    else
                        hints[i][j] = 0;
                    continue;
                }
                //не подсказка
                if(cells[i][j] == 1)
                {
                    // A stone's label is its value plus 10, which keeps considerMark from entering
                    // it. A cell holding any other value keeps its previous label.
                    hints[i][j] = 11;
                    continue;
                }
                if(cells[i][j] == 2)
                {
                    hints[i][j] = 12;
                }
            }
        }

        // Second pass: from each cell not yet flooded whose label equals AppConstants.stateEmpty,
        // flood the connected area of empty-cell labels and give every cell in it that label.
        for(int j = 0; j < AppConstants.boardSize; j++)
        {
            for(int k = 0; k < AppConstants.boardSize; k++)
                if(candidate[j][k] && hints[j][k] == AppConstants.stateEmpty)
                {
                    // Each queued entry carries the kind AppConstants.stateEmpty. considerMark
                    // ignores cell values and follows labels only.
                    cellValue = AppConstants.stateEmpty;
                    queue.size = 0;
                    considerMark(j, k, cellValue);
                    if(j == 0)
                        considerMark(j + 1, k, cellValue);
                    else if(j == AppConstants.boardSize - 1)
                        considerMark(j - 1, k, cellValue);
                    else
                    {
                        considerMark(j + 1, k, cellValue);
                        considerMark(j - 1, k, cellValue);
                    }
                    if(k == 0)
                        considerMark(j, k + 1, cellValue);
                    else if(k == AppConstants.boardSize - 1)
                        considerMark(j, k - 1, cellValue);
                    else
                    {
                        considerMark(j, k + 1, cellValue);
                        considerMark(j, k - 1, cellValue);
                    }
                    // head is advanced before each read, so the cursor reads entries 1 to size-1,
                    // as in place.
                    for(head = 0; 2 + head <= queue.size;)
                    {
                        head++;
                        queueRow = queue.xs[head];
                        queueCol = queue.ys[head];
                        if(queueRow == 0)
                            considerMark(queueRow + 1, queueCol, cellValue);
                        else if(queueRow == AppConstants.boardSize - 1)
                            considerMark(queueRow - 1, queueCol, cellValue);
                        else
                        {
                            considerMark(queueRow + 1, queueCol, cellValue);
                            considerMark(queueRow - 1, queueCol, cellValue);
                        }
                        if(queueCol == 0)
                            considerMark(queueRow, queueCol + 1, cellValue);
                        else if(queueCol == AppConstants.boardSize - 1)
                            considerMark(queueRow, queueCol - 1, cellValue);
                        else
                        {
                            considerMark(queueRow, queueCol + 1, cellValue);
                            considerMark(queueRow, queueCol - 1, cellValue);
                        }
                    }

                    // Every cell reached takes the seed's label and leaves the candidate set, so
                    // the outer loop starts no second flood from it.
                    for(int l5 = 0; l5 < queue.size; l5++)
                    {
                        hints[queue.xs[l5]][queue.ys[l5]] = AppConstants.stateEmpty;
                        candidate[queue.xs[l5]][queue.ys[l5]] = false;
                    }

                }
        }

        // Third pass: counts run after the flood, so cells reset in the second pass are counted as
        // they are now.
        for(int l = 0; l < AppConstants.boardSize; l++)
        {
            for(int i1 = 0; i1 < AppConstants.boardSize; i1++)
                if(hints[l][i1] == AppConstants.stateBlack)
                    firstCount++;
                else if(hints[l][i1] == AppConstants.stateWhite)
                    secondCount++;
        }

    }
}
