/*
 * Parallel arrays of maxSteps slots log removed stones as row, column, value and move number, with
 * a running total for each colour. Board.recordCaptures appends to them, and Board.reset clears
 * them.
 */
package com.weltedor.config;

public final class History
{
    public int[] rows;
    public int[] cols;
    public int[] values;
    public int[] lastMoves;
    public int size;
    public int firstCount;
    public int secondCount;
    public Board board;

    public History(Board board1)
    {
        rows = new int[AppConstants.maxSteps];
        cols = new int[AppConstants.maxSteps];
        values = new int[AppConstants.maxSteps];
        lastMoves = new int[AppConstants.maxSteps];
        board = board1;
        clear();
    }

    /**
     * lastMoves is not zeroed. Slots at or past size hold old data until they are overwritten.
     */
    public final void clear()
    {
        for(int i = 0; i < AppConstants.maxSteps; i++)
        {
            rows[i] = 0;
            cols[i] = 0;
            values[i] = AppConstants.stateEmpty;
        }

        size = 0;
        firstCount = 0;
        secondCount = 0;
    }
}
