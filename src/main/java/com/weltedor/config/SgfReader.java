package com.weltedor.config;

import java.util.ArrayList;

/**
 * Fills the game's moves from the property values that GoGame.loadSgf cuts out of a game tree.
 * loadSgf owns the character loop and the fields depth, line and lines; it calls addValue at
 * every ']' met at depth 1 and finish when the first tree closes.
 *
 * A value is the text collected since the previous depth-1 ']'. It may start with CRLFs, spaces
 * and the '(' / ')' characters the caller keeps, then holds the property name (absent for the
 * second and later values of one property, as in "AB[aa][bb]"), '[' and the value. ';' never
 * reaches a value, so node boundaries are not visible here.
 *
 * Only depth-1 text is delivered, so the main line ends at the first nested '('. Setup stones
 * (AB, then AW) become the first entries, the way loadLinedRecord stores handicap stones, and
 * replayNext plays them like moves. B/W moves follow in order, with the first letter as the row
 * and the second as the column, as exportXgf writes them. Passes are not stored.
 *
 * Comments are read in one of two orders. exportXgf writes texts[i] as C[...] just before move
 * i's node and escapes ( ) [ ] as # $ % ^. A file written that way (the "XGF" header line or an
 * MG property) gives each C to the next move and undoes those replacements. Any other file is
 * read as plain SGF: a C belongs to the last move read, and a C before the first move goes to tag
 * (the initial comment that getComment shows at move 0).
 */
public final class SgfReader
{
    GoGame game;
    GameData data;
    ArrayList<String> lines;
    String line;
    // The next free entry. data.size is kept equal to it.
    int state;
    // Parenthesis depth, counted by loadSgf.
    int depth;
    // Set by the first value, so that loadSgf stops when the first tree closes.
    boolean inBlock;

    // The property that a value without a name adds to.
    private String property;
    // True for files written by exportXgf, see the class comment.
    private boolean xgfOrder;
    // Becomes true at the first B or W property. Setup stones after it are ignored.
    private boolean movesStarted;
    // The entry of the last stored move, -1 before the first one.
    private int lastMove;
    // In XGF order, a comment waiting for the move that follows it.
    private String pendingComment;

    /**
     * data and lines are captured once by reference, like SgfWriter and Recorder. lines already
     * holds the input lines, so the header lines before the first '(' are checked for the "XGF"
     * line that exportXgf writes.
     */
    public SgfReader(GoGame game)
    {
        this.game = game;
        data = game.moves;
        lines = data.history;
        line = "";
        property = "";
        lastMove = -1;
        for (String text : lines)
        {
            if (text.indexOf('(') >= 0) break;
            if (text.indexOf("XGF") >= 0) xgfOrder = true;
        }
    }

    /**
     * Reads one property value; a value without a name adds to the previous property.
     */
    public final void addValue(String value)
    {
        inBlock = true;
        int open = value.indexOf('[');
        if (open < 0) return; // text with no value, such as a stray closing bracket
        String name = propertyName(value.substring(0, open));
        if (name.length() == 0) name = property;
        else property = name;
        readProperty(name, value.substring(open + 1));
    }

    /**
     * Called once the first tree has closed. In XGF order a comment with no move after it goes to
     * the last move, or to tag when there is none.
     */
    public final void finish()
    {
        if (pendingComment != null)
        {
            if (lastMove >= 0) data.texts[lastMove] = join(data.texts[lastMove], pendingComment);
            else data.tag = join(data.tag, pendingComment);
            pendingComment = null;
        }
        data.size = state;
    }

    // The header pairings are those exportXgf writes, so a saved file reads back into the same
    // fields. HA is not read: rowsCount comes from the AB stones, which exportXgf writes as HA.
    private void readProperty(String name, String value)
    {
        if (name.equals("B")) addMove(value, AppConstants.stateBlack);
        else if (name.equals("W")) addMove(value, AppConstants.stateWhite);
        else if (name.equals("AB")) addSetup(value, AppConstants.stateBlack);
        else if (name.equals("AW")) addSetup(value, AppConstants.stateWhite);
        else if (name.equals("C")) addComment(value);
        else if (name.equals("MG"))
        {
            // exportXgf writes tag, the initial comment, as MG, and MG marks its files.
            xgfOrder = true;
            data.tag = value;
        }
        else if (name.equals("PB")) data.title = value;
        else if (name.equals("PW")) data.author = value;
        else if (name.equals("PM")) data.path = value;
        else if (name.equals("RE")) data.format = value;
        else if (name.equals("DT")) data.language = value;
        else if (name.equals("EV")) data.url = value;
        else if (name.equals("TM")) data.version = value;
        else if (name.equals("KM")) data.scale = Double.parseDouble(value.trim());
    }

    /**
     * The name is the run of capital letters just before '['. Anything before it, such as CRLFs
     * or the parentheses the caller keeps, is ignored.
     */
    private static String propertyName(String prefix)
    {
        int start = prefix.length();
        while (start > 0 && prefix.charAt(start - 1) >= 'A' && prefix.charAt(start - 1) <= 'Z') start--;
        return prefix.substring(start);
    }

    /**
     * Returns the row (first letter) and column (second letter) of a point, or null for a pass
     * ("" or "tt") and for anything off the board.
     */
    private static int[] point(String value)
    {
        String v = value.trim();
        if (v.length() != 2) return null;
        int row = v.charAt(0) - 'a';
        int col = v.charAt(1) - 'a';
        if (row < 0 || row >= AppConstants.boardSize || col < 0 || col >= AppConstants.boardSize) return null;
        return new int[] {row, col};
    }

    private void addMove(String value, int stone)
    {
        movesStarted = true;
        int[] p = point(value);
        if (p == null || state >= data.rowsOf.length) return;
        data.setEntry(p[0], p[1], stone, state);
        if (pendingComment != null)
        {
            data.texts[state] = pendingComment;
            pendingComment = null;
        }
        lastMove = state;
        state++;
        data.size = state;
    }

    /**
     * Setup stones are kept as the first entries, black before white, because exportXgf writes
     * the first rowsCount entries back as AB. An AB stone is therefore inserted after the earlier
     * AB stones and ahead of any AW stones, and an AW stone is appended and counted in colsCount.
     * exportXgf has no AW, so it saves AW stones as W moves, which replay to the same position.
     * Setup after the first move is ignored.
     */
    private void addSetup(String value, int stone)
    {
        int[] p = point(value);
        if (movesStarted || p == null || state >= data.rowsOf.length) return;
        int slot = state;
        if (stone == AppConstants.stateBlack)
        {
            slot = data.rowsCount;
            for (int i = state; i > slot; i--)
            {
                data.rowsOf[i] = data.rowsOf[i - 1];
                data.colsOf[i] = data.colsOf[i - 1];
                data.valuesOf[i] = data.valuesOf[i - 1];
                data.texts[i] = data.texts[i - 1];
            }
            data.texts[slot] = "";
            data.rowsCount++;
        }
        else data.colsCount++;
        data.setEntry(p[0], p[1], stone, slot);
        state++;
        data.size = state;
    }

    private void addComment(String value)
    {
        if (xgfOrder)
        {
            String text = value.replace('#', '(').replace('$', ')').replace('%', '[').replace('^', ']');
            pendingComment = pendingComment == null ? text : join(pendingComment, text);
        }
        else if (lastMove >= 0) data.texts[lastMove] = join(data.texts[lastMove], value);
        else data.tag = join(data.tag, value);
    }

    private static String join(String first, String second)
    {
        return first.length() == 0 ? second : first + "\r\n" + second;
    }
}
