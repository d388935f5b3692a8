/*
 * Records captured stones in parallel arrays filled by Board.removeCaptured, one slot per stone,
 * with top as the next free slot and a running count for each color.
 */
package com.weltedor.board2;

public final class MoveLog {

    public int[] xs = new int[Config.maxMoves];
    public int[] ys = new int[Config.maxMoves];
    public int[] colors = new int[Config.maxMoves];
    public int[] turns = new int[Config.maxMoves];
    public Board board;
    public int top;
    public int blackCaptures;
    public int whiteCaptures;

    public MoveLog(Board b) {
        board = b;
        clear();
    }

    /**
     * Clears the coordinates and colors of all maxMoves slots but leaves turns unchanged; top and
     * both capture counts go to zero.
     */
    public final void clear() {
        for (int i = 0; i < Config.maxMoves; i++) {
            xs[i] = 0;
            ys[i] = 0;
            colors[i] = Config.EMPTY;
        }

        top = 0;
        blackCaptures = 0;
        whiteCaptures = 0;
    }
}
