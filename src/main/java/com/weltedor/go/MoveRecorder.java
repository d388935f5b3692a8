package com.weltedor.go;

import java.util.ArrayList;

public final class MoveRecorder {
    String name;
    int pendingCount;
    boolean paused;
    GameRecord owner;
    ArrayList moves;
    GameRecord2 buffer;
    boolean recording;
    int moveIndex;
    int lastIndex;
    int totalCount;
    String note;

    /**
     * moves ends up as the same list object as buffer.children, so additions made through either
     * field show in both. The list created first is dropped.
     */
    public MoveRecorder(GameRecord game) {
        this.moves = new ArrayList();
        this.recording = true;
        this.paused = false;
        this.owner = game;
        this.buffer = this.owner.record;
        this.moves = this.buffer.children;
    }

    /**
     * Writes at moveIndex, then advances both moveIndex and buffer.stoneCount by one.
     */
    public final void addMove(int row, int col) {
        this.buffer.setRecord(row, col, 1, this.moveIndex);
        ++this.moveIndex;
        this.buffer.stoneCount += 1;
    }
}
