/*
 * A game record that pairs header strings, handicap, counts and komi with the inherited per-move
 * buffer, plus two lists of nodes and children. reset wipes the buffer across all maxStones slots
 * along with most header fields and both lists. copyFrom and copyTo move only buffer entries
 * between two records, so headers must be copied separately.
 */
package com.weltedor.go;

import java.util.ArrayList;

/**
 * A game header plus the move buffer inherited from RecordBuffer (rows, cols, colors, comments,
 * stoneCount).
 */
public final class GameRecord2 extends RecordBuffer {
    public int currentIndex;
    public String title;
    public String blackName;
    public String whiteName;
    public String event;
    public String place;
    public String opening;
    public String comment;
    public String annotation;
    public String source;
    public String tag;
    public int handicap;
    public int moveTotal;
    public int blackCount;
    public int whiteCount;
    public double komi;
    public ArrayList nodes;
    public ArrayList children;

    public GameRecord2() {
        this.title = "";
        this.blackName = "";
        this.whiteName = "";
        this.event = "";
        this.place = "";
        this.opening = "";
        this.comment = "";
        this.annotation = "";
        this.source = "";
        this.tag = "";
        // Default komi. reset does not restore it, so a value set later survives a reset.
        this.komi = 6.5;
        this.currentIndex = 0;
        this.nodes = new ArrayList();
        this.children = new ArrayList();
    }

    public final void addNode(Node node) {
        this.nodes.add(node);
    }

    public final Node getNode(int i) {
        // Returns null instead of throwing for an index at or beyond the size. A negative index
        // still reaches ArrayList.get, which throws.
        return i < this.nodes.size() ? (Node)this.nodes.get(i) : null;
    }

    public final void reset() {
        // Clears every buffer slot up to maxStones, not just stoneCount. source and komi are left
        // as they were.
        for (int i = 0; i < GameConfig.maxStones; ++i) {
            this.rows[i] = 0;
            this.cols[i] = 0;
            this.colors[i] = GameConfig.emptyStone;
            this.comments[i] = "";
        }
        this.stoneCount = 0;
        this.title = "";
        this.blackName = "";
        this.whiteName = "";
        this.event = "";
        this.place = "";
        this.opening = "";
        this.comment = "";
        this.annotation = "";
        this.tag = "";
        this.blackCount = 0;
        this.whiteCount = 0;
        this.handicap = 0;
        this.moveTotal = 0;
        this.currentIndex = 0;
        // When this record is a MoveRecorder's buffer, its moves field is this same children list,
        // so clearing it also empties that recorder's moves.
        this.nodes.clear();
        this.children.clear();
    }

    /**
     * Copies stoneCount and only the first stoneCount buffer entries. Header fields, nodes and children stay
     * unchanged, and entries beyond stoneCount keep their old data.
     */
    public final void copyFrom(GameRecord2 other) {
        // stoneCount is assigned first because the loop bound reads this.stoneCount, which makes
        // the copy run to the other record's count.
        this.stoneCount = other.stoneCount;
        for (int i = 0; i < this.stoneCount; ++i) {
            this.rows[i] = other.rows[i];
            this.cols[i] = other.cols[i];
            this.colors[i] = other.colors[i];
            this.comments[i] = other.comments[i];
        }
    }

    /**
     * Mirror of copyFrom: the target takes this record's stoneCount and its first stoneCount entries.
     */
    public final void copyTo(GameRecord2 other) {
        other.stoneCount = this.stoneCount;
        for (int i = 0; i < this.stoneCount; ++i) {
            other.rows[i] = this.rows[i];
            other.cols[i] = this.cols[i];
            other.colors[i] = this.colors[i];
            other.comments[i] = this.comments[i];
        }
    }
}
