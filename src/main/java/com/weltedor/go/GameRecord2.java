package com.weltedor.go;

import java.util.ArrayList;

/**
 * A game header plus the move buffer inherited from RecordBuffer (ids, values, counts, labels,
 * size).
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
        this.komi = 6.5;
        this.currentIndex = 0;
        this.nodes = new ArrayList();
        this.children = new ArrayList();
    }

    public final void addNode(Node node) {
        this.nodes.add(node);
    }

    /**
     * Returns null for an index past the end. A negative index still throws from ArrayList.get.
     */
    public final Node getNode(int i) {
        return i < this.nodes.size() ? (Node)this.nodes.get(i) : null;
    }

    /**
     * Clears all maxStones slots of the buffers, so each buffer must hold at least that many.
     * source and komi are not touched and keep their values.
     */
    public final void reset() {
        for (int i = 0; i < GameConfig.maxStones; ++i) {
            this.ids[i] = 0;
            this.values[i] = 0;
            this.counts[i] = GameConfig.emptyStone;
            this.labels[i] = "";
        }
        this.size = 0;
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
        this.nodes.clear();
        this.children.clear();
    }

    /**
     * Copies size and only the first size buffer entries. Header fields, nodes and children stay
     * unchanged, and entries beyond size keep their old data.
     */
    public final void copyFrom(GameRecord2 other) {
        this.size = other.size;
        for (int i = 0; i < this.size; ++i) {
            this.ids[i] = other.ids[i];
            this.values[i] = other.values[i];
            this.counts[i] = other.counts[i];
            this.labels[i] = other.labels[i];
        }
    }

    /**
     * Mirror of copyFrom: the target takes this record's size and its first size entries.
     */
    public final void copyTo(GameRecord2 other) {
        other.size = this.size;
        for (int i = 0; i < this.size; ++i) {
            other.ids[i] = this.ids[i];
            other.values[i] = this.values[i];
            other.counts[i] = this.counts[i];
            other.labels[i] = this.labels[i];
        }
    }
}
