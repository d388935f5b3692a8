package com.weltedor.go;

import java.util.ArrayList;

/**
 * Fills the owner's record from the property tokens that GameRecord.parseSgfText cuts out of a
 * game tree. parseSgfText owns the character loop and the fields depth, line and entries; it calls
 * handleToken at every ']' met at depth 1 and finish when the first tree closes.
 *
 * A token is the text collected since the previous depth-1 ']'. It may start with CRLFs, spaces
 * and the '(' / ')' characters the caller keeps, then holds the property name (absent for the
 * second and later values of one property, as in "AB[aa][bb]"), '[' and the value. ';' never
 * reaches a token, so node boundaries are not visible here.
 *
 * Only depth-1 text is delivered, so the main line ends at the first nested '('. Setup stones
 * (AB, then AW) become the first record entries, the way parseBoardSetup stores handicap stones,
 * and replayNextMove plays them like moves. B/W moves follow in order, with the first letter as
 * the row and the second as the column, as exportXgf writes them. Passes are not stored.
 *
 * Comments are read in one of two orders. exportXgf writes comments[i] as C[...] just before
 * move i's node and escapes ( ) [ ] as # $ % ^. A file written that way (the "XGF" header line
 * or an MG property) gives each C to the next move and undoes those replacements. Any other file
 * is read as plain SGF: a C belongs to the last move read, and a C before the first move goes to
 * tag (the initial comment that currentComment shows at move 0).
 */
public final class TreeParser {
    GameRecord owner;
    GameRecord2 buffer;
    ArrayList entries;
    String line;
    // The next free record slot. buffer.stoneCount is kept equal to it.
    int index;
    // Parenthesis depth, counted by parseSgfText.
    int depth;
    // Set by the first token, so that parseSgfText stops when the first tree closes.
    boolean started;

    // The property that a token without a name adds a value to.
    private String property;
    // True for files written by exportXgf, see the class comment.
    private boolean xgfOrder;
    // Becomes true at the first B or W property. Setup stones after it are ignored.
    private boolean movesStarted;
    // The record slot of the last stored move, -1 before the first one.
    private int lastMove;
    // In XGF order, a comment waiting for the move that follows it.
    private String pendingComment;

    /**
     * buffer and entries are captured once by reference, like Loader and Recorder. entries
     * already holds the input lines, so the header lines before the first '(' are checked for
     * the "XGF" line that exportXgf writes.
     */
    public TreeParser(GameRecord _owner) {
        this.owner = _owner;
        this.buffer = this.owner.record;
        this.entries = this.buffer.children;
        this.line = "";
        this.index = 0;
        this.depth = 0;
        this.started = false;
        this.property = "";
        this.movesStarted = false;
        this.lastMove = -1;
        this.pendingComment = null;
        this.xgfOrder = false;
        for (int i = 0; i < this.entries.size(); i++) {
            String text = (String) this.entries.get(i);
            if (text.indexOf('(') >= 0) {
                break;
            }
            if (text.indexOf("XGF") >= 0) {
                this.xgfOrder = true;
            }
        }
    }

    /**
     * Reads one property value; a token without a name adds a value to the previous property.
     */
    public final void handleToken(String token) {
        this.started = true;
        int open = token.indexOf('[');
        if (open < 0) {
            // Text with no value, such as a stray closing bracket.
            return;
        }
        String name = propertyName(token.substring(0, open));
        String value = token.substring(open + 1);
        if (name.length() == 0) {
            name = this.property;
        } else {
            this.property = name;
        }
        readProperty(name, value);
    }

    /**
     * Called once the first tree has closed. In XGF order a comment with no move after it goes to
     * the last move, or to tag when there is none.
     */
    public final void finish() {
        if (this.pendingComment != null) {
            if (this.lastMove >= 0) {
                this.buffer.comments[this.lastMove] = join(this.buffer.comments[this.lastMove], this.pendingComment);
            } else {
                this.buffer.tag = join(this.buffer.tag, this.pendingComment);
            }
            this.pendingComment = null;
        }
        this.buffer.stoneCount = this.index;
    }

    private void readProperty(String name, String value) {
        if (name.equals("B")) {
            addMove(value, GameConfig.blackStone);
        } else if (name.equals("W")) {
            addMove(value, GameConfig.whiteStone);
        } else if (name.equals("AB")) {
            addSetup(value, GameConfig.blackStone);
        } else if (name.equals("AW")) {
            addSetup(value, GameConfig.whiteStone);
        } else if (name.equals("C")) {
            addComment(value);
        } else if (name.equals("MG")) {
            // exportXgf writes tag, the initial comment, as MG, and MG marks its files.
            this.xgfOrder = true;
            this.buffer.tag = value;
        } else if (name.equals("PB")) {
            // The header pairings are those exportXgf writes, so a saved file reads back into the
            // same fields.
            this.buffer.title = value;
        } else if (name.equals("PW")) {
            this.buffer.blackName = value;
        } else if (name.equals("PM")) {
            this.buffer.opening = value;
        } else if (name.equals("RE")) {
            this.buffer.comment = value;
        } else if (name.equals("DT")) {
            this.buffer.annotation = value;
        } else if (name.equals("EV")) {
            this.buffer.place = value;
        } else if (name.equals("TM")) {
            this.buffer.source = value;
        } else if (name.equals("KM")) {
            this.buffer.komi = Double.parseDouble(value.trim());
        }
        // HA is not read: blackCount comes from the AB stones, which exportXgf writes as HA.
    }

    /**
     * The name is the run of capital letters just before '['. Anything before it, such as CRLFs or
     * the parentheses the caller keeps, is ignored.
     */
    private static String propertyName(String prefix) {
        int start = prefix.length();
        while (start > 0 && prefix.charAt(start - 1) >= 'A' && prefix.charAt(start - 1) <= 'Z') {
            start--;
        }
        return prefix.substring(start);
    }

    /**
     * Returns the row (first letter) and column (second letter) of a point, or null for a pass
     * ("" or "tt") and for anything off the board.
     */
    private static int[] point(String value) {
        String v = value.trim();
        if (v.length() != 2) {
            return null;
        }
        int row = v.charAt(0) - 'a';
        int col = v.charAt(1) - 'a';
        if (row < 0 || row >= GameConfig.boardSize || col < 0 || col >= GameConfig.boardSize) {
            return null;
        }
        return new int[]{row, col};
    }

    private void addMove(String value, int color) {
        this.movesStarted = true;
        int[] p = point(value);
        if (p == null || this.index >= this.buffer.rows.length) {
            return;
        }
        this.buffer.setRecord(p[0], p[1], color, this.index);
        if (this.pendingComment != null) {
            this.buffer.comments[this.index] = this.pendingComment;
            this.pendingComment = null;
        }
        this.lastMove = this.index;
        this.index++;
        this.buffer.stoneCount = this.index;
    }

    /**
     * Setup stones are kept as the first entries, black before white, because exportXgf writes
     * the first blackCount entries back as AB. An AB stone is therefore inserted after the earlier
     * AB stones and ahead of any AW stones, and an AW stone is appended and counted in whiteCount.
     * exportXgf has no AW, so it saves AW stones as W moves, which replay to the same position.
     * Setup after the first move is ignored.
     */
    private void addSetup(String value, int color) {
        int[] p = point(value);
        if (this.movesStarted || p == null || this.index >= this.buffer.rows.length) {
            return;
        }
        int slot = this.index;
        if (color == GameConfig.blackStone) {
            slot = this.buffer.blackCount;
            for (int i = this.index; i > slot; i--) {
                this.buffer.rows[i] = this.buffer.rows[i - 1];
                this.buffer.cols[i] = this.buffer.cols[i - 1];
                this.buffer.colors[i] = this.buffer.colors[i - 1];
                this.buffer.comments[i] = this.buffer.comments[i - 1];
            }
            this.buffer.comments[slot] = "";
            this.buffer.blackCount++;
        } else {
            this.buffer.whiteCount++;
        }
        this.buffer.setRecord(p[0], p[1], color, slot);
        this.index++;
        this.buffer.stoneCount = this.index;
    }

    private void addComment(String value) {
        if (this.xgfOrder) {
            String text = value.replace('#', '(').replace('$', ')').replace('%', '[').replace('^', ']');
            this.pendingComment = this.pendingComment == null ? text : join(this.pendingComment, text);
        } else if (this.lastMove >= 0) {
            this.buffer.comments[this.lastMove] = join(this.buffer.comments[this.lastMove], value);
        } else {
            this.buffer.tag = join(this.buffer.tag, value);
        }
    }

    private static String join(String first, String second) {
        return first.length() == 0 ? second : first + "\r\n" + second;
    }
}
