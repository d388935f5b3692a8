/*
 * Parallel arrays that record the stones Board.removeCaptured takes off, one capture per index
 * below size, together with running per-colour totals.
 */
package com.weltedor.go;

public final class CaptureLog {
    public Board board;
    public int[] rows;
    public int[] cols;
    public int[] colors;
    public int[] moveNumbers;
    public int size;
    public int blackCaptured;
    public int whiteCaptured;

    public CaptureLog(Board board) {
        this.rows = new int[GameConfig.maxStones];
        this.cols = new int[GameConfig.maxStones];
        this.colors = new int[GameConfig.maxStones];
        this.moveNumbers = new int[GameConfig.maxStones];
        this.board = board;
        this.reset();
    }

    /**
     * Clears rows, cols and colors over all maxStones slots, plus the counters. moveNumbers keeps
     * its old values until new captures overwrite them.
     */
    public final void reset() {
        for (int i = 0; i < GameConfig.maxStones; ++i) {
            this.rows[i] = 0;
            this.cols[i] = 0;
            this.colors[i] = GameConfig.emptyStone;
        }
        this.size = 0;
        this.blackCaptured = 0;
        this.whiteCaptured = 0;
    }
}
