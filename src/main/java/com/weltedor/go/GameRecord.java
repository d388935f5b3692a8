/*
 * Holds one Go game: a Board of placed stones, a GameRecord2 of stored moves, headers and
 * comments, and up to three attached views that are refreshed on request. Four readers (parseXgf,
 * parseSgfText, parseBoardSetup, parseHeader) fill the record from CRLF-separated text. Each
 * pushes the lines into record.children, walks them through a helper object built over this
 * instance, and clears the list afterwards. exportXgf writes the record back as bracketed text.
 * Moves reach the board through placeStone, which applies occupancy, ko and liberty checks;
 * playMove also records the move, while replayNextMove, rewindOneMove and applyResult rebuild
 * positions by resetting the board and replaying stored entries in order. transpose and the two
 * mirror methods rewrite stones, stored moves, node data and the capture log together, and
 * buildResultText turns territory, captures and komi into result text.
 */
package com.weltedor.go;

import com.weltedor.powerbadukhd.GameBoardView;
import com.weltedor.powerbadukhd.GoBoardView;
import com.weltedor.powerbadukhd.ProblemView;

import java.lang.reflect.Array;

public final class GameRecord {
    /**
     * Each of setProblemSource and setGameSource clears the other field, so after either setter
     * only one of these two views is reachable by updateDisplays and syncDisplays.
     */
    public ProblemView problemSource;
    public GameBoardView annotations;
    public GoBoardView gameSource;
    /**
     * Stored moves, headers and comments. Every reader resets it before reading and uses its
     * children list as the line buffer for the duration of one parse.
     */
    public GameRecord2 record;
    /**
     * Work grid used by transpose and the mirror methods. Each pass writes into it and then copies
     * back, so no source point is read after it has been overwritten.
     */
    public int[][] scratchBoard;
    /**
     * Stones on the grid plus ko, capture and territory state; applyResult, rewindOneMove and
     * replayNextMove rebuild it from record.
     */
    public Board board;
    /**
     * 0 after parseSgfText, parseBoardSetup or parseHeader; 1 or 2 after parseXgf, depending on
     * the first line. currentComment indexes comments one way for 0 and another way for any other
     * value.
     */
    public int formatVersion;
    /**
     * Number of entries rewindOneMove replays after resetting the board.
     */
    int targetMove;
    /**
     * Holder used while transpose swaps stored rows and columns and the lastMove coordinates.
     */
    int swapTemp;
    /**
     * Set true by parseSgfText and false by parseBoardSetup and parseHeader; parseXgf leaves it
     * unchanged.
     */
    public boolean loaded;
    /**
     * setActive sets it to 3 or 0. The ko guard in placeStone tests the mode field of board.game
     * rather than reading this field directly.
     */
    public int mode;
    /**
     * Buffer built up by appendText and returned by buildResultText.
     */
    String text;
    /**
     * 2 and 3 select the two result layouts in buildResultText; applyResult also rescores the
     * board when it stores 2.
     */
    public int resultType;
    /**
     * Scores from the last buildResultText call for type 2 or 3. scoreDiff is white minus black
     * until a black win replaces it with its absolute value.
     */
    double blackScore;
    double whiteScore;
    double scoreDiff;
    /**
     * Static, so setActive on any instance changes it for every GameRecord.
     */
    public static boolean active = false;

    public GameRecord() {
        this.problemSource = null;
        this.gameSource = null;
        this.annotations = null;
        // Array.newInstance with dimensions {boardSize, boardSize} yields an
        // int[boardSize][boardSize] that starts zero-filled; clearScratch later fills it with
        // emptyStone.
        this.scratchBoard = (int[][]) Array.newInstance(Integer.TYPE, new int[]{GameConfig.boardSize, GameConfig.boardSize});
        // The Board receives this GameRecord at construction.
        this.board = new Board(this);
        this.record = new GameRecord2();
        this.mode = 0;
        this.resultType = 0;
    }

    // Returns 0 if the stone was placed, 1 if the point is occupied or the move is refused,
    // 2 if the move is blocked by the ko rule.
    private int placeStone(int x, int y, int stone) {
        // Starts at the ko code. If the guard below does not let the move through, nothing else
        // changes result, so 2 is returned with the board untouched.
        int result = 2;
        // An occupied point is refused before any ko or liberty work is done, whatever colour is
        // asked for.
        if (this.board.stones[x][y] != GameConfig.emptyStone) {
            result = 1;
        } else {
            // The move is refused as ko only when all of these hold: ko tracking is on
            // (needsRefresh), this is the move right after the recorded single capture (moveCount
            // == koMove + 1), the point is the stored ko point, and the colour differs from
            // koStone. When the board's game is in mode 0 and moveCount has reached
            // stoneCount - 1, the guard is skipped entirely.
            if (!this.board.needsRefresh || this.board.moveCount != this.board.koMove + 1 || x != this.board.koRow
                    || y != this.board.koCol || stone == this.board.koStone
                    || this.board.game.mode == 0 && this.board.moveCount >= this.board.game.record.stoneCount - 1) {
                // The stone is written before board.placeStone and countLiberties are called, so
                // both are called with the point already occupied.
                this.board.stones[x][y] = stone;
                this.board.placeStone(x, y, stone);
                // When countLiberties returns 1, the point is emptied again and the move is
                // refused with code 1. lastMove, moveCount and the record are left as they were.
                if (this.board.countLiberties(x, y) == 1) {
                    this.board.stones[x][y] = GameConfig.emptyStone;
                    result = 1;
                } else {
                    // Ko bookkeeping happens only while needsRefresh is set; otherwise koRow,
                    // koCol and koMove keep whatever values they had.
                    if (this.board.needsRefresh) {
                        // Only a capture of exactly one stone can create a ko. Any other
                        // capturedCount, including 0, clears the stored ko point in the else
                        // branch below.
                        if (this.board.capturedCount == 1) {
                            // Collect the empty neighbours of the captured chain to find a possible ko point
                            this.board.findChain(x, y);
                            // Reset before the scan because libertyRows and libertyCols still hold
                            // entries from earlier moves.
                            this.board.libertyCount = 0;
                            boolean exit;
                            // This scans every stone of the chain found at (x, y) for empty
                            // orthogonal neighbours and collects distinct points in
                            // libertyRows/libertyCols, counted by libertyCount. The scan stops as
                            // soon as a second point appears, because only a count of exactly one
                            // is used. The 0 and 18 bounds assume a 19-line board.
                            for (int i = 0; i < this.board.chain.count; i++) {
                                // cx is the first index into stones and cy the second, matching
                                // how libertyRows and libertyCols are filled below.
                                int cx = this.board.chain.firsts[i];
                                int cy = this.board.chain.seconds[i];
                                if (cx < 18 && this.board.stones[cx + 1][cy] == 0) {
                                    this.board.libertyRows[this.board.libertyCount] = cx + 1;
                                    this.board.libertyCols[this.board.libertyCount] = cy;
                                    this.board.libertyCount++;
                                    if (this.board.libertyCount > 1) {
                                        break;
                                    }
                                }
                                if (cx > 0 && this.board.stones[cx - 1][cy] == 0) {
                                    // The search over entries already collected keeps an empty
                                    // point touched by two chain stones from being counted twice.
                                    exit = false;
                                    for (int j = 0; j < this.board.libertyCount; j++) {
                                        if (cx - 1 == this.board.libertyRows[j] && cy == this.board.libertyCols[j]) {
                                            exit = true;
                                            break;
                                        }
                                    }
                                    if (!exit) {
                                        this.board.libertyRows[this.board.libertyCount] = cx - 1;
                                        this.board.libertyCols[this.board.libertyCount] = cy;
                                        this.board.libertyCount++;
                                        if (this.board.libertyCount > 1) {
                                            break;
                                        }
                                    }
                                }
                                if (cy < 18 && this.board.stones[cx][cy + 1] == 0) {
                                    exit = false;
                                    for (int j = 0; j < this.board.libertyCount; j++) {
                                        if (cx == this.board.libertyRows[j] && cy + 1 == this.board.libertyCols[j]) {
                                            exit = true;
                                            break;
                                        }
                                    }
                                    if (!exit) {
                                        this.board.libertyRows[this.board.libertyCount] = cx;
                                        this.board.libertyCols[this.board.libertyCount] = cy + 1;
                                        this.board.libertyCount++;
                                        if (this.board.libertyCount > 1) {
                                            break;
                                        }
                                    }
                                }
                                if (cy > 0 && this.board.stones[cx][cy - 1] == 0) {
                                    exit = false;
                                    for (int j = 0; j < this.board.libertyCount; j++) {
                                        if (cx == this.board.libertyRows[j] && cy - 1 == this.board.libertyCols[j]) {
                                            exit = true;
                                            break;
                                        }
                                    }
                                    if (!exit) {
                                        this.board.libertyRows[this.board.libertyCount] = cx;
                                        this.board.libertyCols[this.board.libertyCount] = cy - 1;
                                        this.board.libertyCount++;
                                        if (this.board.libertyCount > 1) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // A ko point is recorded only when the new stone stands alone with
                            // exactly one empty neighbour. koStone keeps the capturing colour
                            // and koMove keeps moveCount before its increment. Example: a
                            // capture while moveCount is 41 stores koMove 41; moveCount then
                            // becomes 42, and only the next attempt (moveCount 42 == 41 + 1) can
                            // be blocked.
                            if (this.board.chain.count == 1 && this.board.libertyCount == 1) {
                                this.board.koRow = this.board.libertyRows[0];
                                this.board.koCol = this.board.libertyCols[0];
                                this.board.koStone = stone;
                                this.board.koMove = this.board.moveCount;
                            }
                        } else {
                            // A capture of any count other than one erases the ko point. Since -1
                            // never equals a board coordinate, an old ko cannot block a later
                            // move.
                            this.board.koRow = -1;
                            this.board.koCol = -1;
                            this.board.koMove = 0;
                        }
                    }
                    // Reached only after the liberty check passed; any ko fields were updated
                    // before this point.
                    result = 0;
                }
            }
            // lastMove is written only for accepted moves, and currentColor reads its stone.
            // moveCount is incremented before the second board.placeStone call.
            if (result == 0) {
                this.board.lastMove.x = x;
                this.board.lastMove.y = y;
                this.board.lastMove.stone = stone;
                this.board.stones[x][y] = stone;
                // After this increment, playMove stores the move at moveCount - 1, and the next ko
                // test compares moveCount against koMove + 1.
                this.board.moveCount++;
                this.board.placeStone(x, y, stone);
            }
        }
        return result;
    }

    private static boolean isOnBoard(int x, int y) {
        // Bounds are 0 to boardSize - 1 on both axes. The readers call this to drop out-of-range
        // points before writing into the record arrays.
        return x >= 0 && x < GameConfig.boardSize && y >= 0 && y < GameConfig.boardSize;
    }

    private void appendText(String text) {
        if (text == "") {
            this.text = "";
        } else {
            this.text += text;
        }
    }

    private void clearScratch() {
        // Writes emptyStone into every cell, so any point the following pass does not fill ends up
        // empty once copied back.
        for (int j = 0; j < GameConfig.boardSize; j++) {
            for (int i = 0; i < GameConfig.boardSize; i++) {
                this.scratchBoard[i][j] = GameConfig.emptyStone;
            }
        }
    }

    private void copyScratchToBoard() {
        // Copies every cell back, empty ones included, so the board takes exactly the grid built
        // in scratchBoard.
        for (int j = 0; j < GameConfig.boardSize; j++) {
            for (int i = 0; i < GameConfig.boardSize; i++) {
                this.board.stones[i][j] = this.scratchBoard[i][j];
            }
        }
    }

    /**
     * Swaps the two coordinates of every stone, stored move, node entry and capture-log entry.
     * Example: a stone at stones[3][15] moves to stones[15][3], and a stored move with row 3, col
     * 15 becomes row 15, col 3.
     */
    private void transpose() {
        clearScratch();
        for (int j = 0; j < GameConfig.boardSize; j++) {
            for (int i = 0; i < GameConfig.boardSize; i++) {
                // Reading stones[j][i] into scratchBoard[i][j] leaves the source intact during the
                // pass; writing straight into stones would overwrite points not yet read.
                if (this.board.stones[j][i] != GameConfig.emptyStone) {
                    this.scratchBoard[i][j] = this.board.stones[j][i];
                }
            }
        }
        copyScratchToBoard();
        // Only the first stoneCount entries are swapped; slots beyond that count keep their old
        // order.
        for (int i2 = 0; i2 < this.record.stoneCount; i2++) {
            this.swapTemp = this.record.rows[i2];
            this.record.rows[i2] = this.record.cols[i2];
            this.record.cols[i2] = this.swapTemp;
        }
        // lastMove is swapped as well, so it keeps pointing at the stone it marked.
        this.swapTemp = this.board.lastMove.x;
        this.board.lastMove.x = this.board.lastMove.y;
        this.board.lastMove.y = this.swapTemp;
        // record.handicap serves as the number of nodes held by the record, and the first end
        // entries of each node are swapped.
        for (int i2 = 0; i2 < this.record.handicap; i2++) {
            Node node = this.record.getNode(i2);
            for (int i = 0; i < node.end; i++) {
                int temp = node.data.rows[i];
                node.data.rows[i] = node.data.cols[i];
                node.data.cols[i] = temp;
            }
        }
        // The capture log gets the same swap so its coordinates keep matching the board.
        for (int j = 0; j < this.board.captureLog.size; j++) {
            int temp = this.board.captureLog.rows[j];
            this.board.captureLog.rows[j] = this.board.captureLog.cols[j];
            this.board.captureLog.cols[j] = temp;
        }
    }

    /**
     * The move is written into record at index moveCount only once it is placed, so a refused
     * move leaves the record as it was. Once maxStones is reached the method returns 0, the same
     * code as success, and nothing is recorded.
     */
    public final int playMove(int x, int y, int stone) {
        if (this.board.moveCount > GameConfig.maxStones - 1) {
            return 0;
        }
        int result = placeStone(x, y, stone);
        if (result == 0) {
            // placeStone has already incremented moveCount, so the move lands at the index it was
            // played from. Example: moveCount is 10 before the call and 11 after it, and entry 10
            // is written.
            this.record.setRecord(x, y, stone, this.board.moveCount - 1);
        }
        // stoneCount only grows here. A move played in the middle of a longer stored game
        // overwrites that entry and keeps the later entries, which replayNextMove can still reach.
        if (result == 0 && this.board.moveCount > this.record.stoneCount) {
            this.record.stoneCount = this.board.moveCount;
        }
        return result;
    }

    /**
     * Redraws every attached view that is not null; with no view attached it does nothing.
     */
    public final void updateDisplays() {
        if (this.problemSource != null) {
            this.problemSource.refresh();
        }
        if (this.gameSource != null) {
            this.gameSource.redraw();
        }
        if (this.annotations != null) {
            this.annotations.refresh();
        }
    }

    /**
     * Stores the type, but only type 2 rebuilds the position. The board is reset and
     * replayNextMove is called stoneCount times, each call reading the entry at the current
     * board.moveCount, and territory is then computed. A refused entry leaves moveCount unchanged,
     * so every remaining call retries that same entry.
     */
    public final void applyResult(int type) {
        this.resultType = type;
        if (this.resultType == 2) {
            this.board.reset();
            for (int i = 0; i < this.record.stoneCount; i++) {
                replayNextMove();
            }
            this.board.computeTerritory();
            return;
        }
    }

    /**
     * Attaching a problem view detaches the game view; setGameSource does the reverse.
     */
    public final void setProblemSource(ProblemView source) {
        this.problemSource = source;
        this.gameSource = null;
    }

    /**
     * Sets the shared static flag and this instance's mode together: true gives mode 3 and false
     * gives mode 0, the value the ko guard in placeStone checks on board.game.
     */
    public final void setActive(boolean active) {
        if (active) {
            GameRecord.active = true;
            this.mode = 3;
            return;
        }
        GameRecord.active = false;
        this.mode = 0;
    }

    public final void setGameSource(GoBoardView source) {
        this.gameSource = source;
        this.problemSource = null;
    }

    public final void setAnnotations(GameBoardView annotations) {
        this.annotations = annotations;
    }

    /**
     * Reads line-based XGF text. Characters since the last ';' collect in section. At each ']' the
     * section either switches the reading state held in loader.index (3 info, 1 main moves, 2
     * answer moves, 4 extra nodes, 0 ended) or is handled as a token for the current state. A
     * section containing QUI ends the read.
     */
    public final void parseXgf(String xgf) {
        // Preset here, then set again to 1 or 2 from the first line.
        this.formatVersion = 2;
        this.record.reset();
        // The pattern is an escaped CR followed by LF, so lines are split on CRLF; text that uses
        // LF alone stays as a single line.
        String[] lines = xgf.split("\\\r\n");
        for (Object add : lines) {
            this.record.children.add((String) add);
        }
        Loader loader = new Loader(this);
        // index is the reading state and code is the next free slot in the main move arrays; both
        // start at 0.
        loader.index = 0;
        loader.code = 0;
        loader.name = (String) loader.entries.get(0);
        // The first entry must be at least four characters long, or substring throws
        // StringIndexOutOfBoundsException. A first line starting with ';VJF' selects format
        // version 1, and anything else selects 2.
        if (loader.name.substring(0, 4).equals(";VJF")) {
            loader.owner.formatVersion = 1;
        } else {
            loader.owner.formatVersion = 2;
        }
        String section = "";
        for (int i = 0; i < loader.buffer.children.size(); i++) {
            // CRLF is put back on each line. Only ';', '[' and ']' are treated specially, so a
            // section that spans lines carries those break characters in its text.
            loader.name = new StringBuilder(String.valueOf((String) loader.buffer.children.get(i))).append("\r\n").toString();
            int char_length = loader.name.length();
            if (char_length > 0) {
                int index = 0;
                boolean exit = false;
                while (index < char_length) {
                    // '[' is dropped and ';' empties section, so the text between a ';' and the
                    // next ']' forms one token. Example: ';[1,3,15]' yields the section '1,3,15'.
                    switch (loader.name.charAt(index)) {
                        case ';':
                            section = "";
                            break;
                        case '[':
                            break;
                        case ']':
                            // These tests use indexOf, so a keyword anywhere in the section
                            // switches state, even when it appears inside other text.
                            if (section.indexOf("INF") >= 0) {
                                loader.index = 3;
                            } else if (section.indexOf("MAI") >= 0) {
                                loader.index = 1;
                            } else if (section.indexOf("ANS") >= 0) {
                                loader.index = 2;
                                // currentIndex marks the main-array slot where answer moves begin;
                                // currentComment and maxMoveCount both read it.
                                loader.buffer.currentIndex = loader.code;
                            } else if (section.indexOf("ADD") >= 0) {
                                loader.index = 4;
                                // For 'ADD=40', pairs[1] is '40' and becomes the new node's start.
                                // The previous node's end is first closed at moveTotal, the number
                                // of entries written into it, and moveTotal then restarts at 0 for
                                // the new node.
                                String[] pairs = section.split("\\=");
                                if (loader.buffer.handicap > 0) {
                                    loader.buffer.getNode(loader.buffer.handicap - 1).end = loader.buffer.moveTotal;
                                }
                                Node node = new Node();
                                node.start = Integer.parseInt(pairs[1]);
                                loader.buffer.addNode(node);
                                loader.buffer.handicap++;
                                loader.buffer.moveTotal = 0;
                            } else if (section.indexOf("END") >= 0) {
                                loader.index = 0;
                            } else if (section.indexOf("QUI") >= 0) {
                                if (loader.buffer.handicap > 0) {
                                    loader.buffer.getNode(loader.buffer.handicap - 1).end = loader.buffer.moveTotal;
                                }
                                // QUI overwrites stoneCount with the number of moves stored in the
                                // main arrays. The exit flag makes the method return right after
                                // this token's state handling.
                                loader.buffer.stoneCount = loader.code;
                                loader.index = 0;
                                exit = true;
                            }
                            // Runs for every ']', including the one that just changed state. Cases
                            // 1, 2 and 4 first skip their own keyword, so the state token itself
                            // is not read as a move.
                            switch (loader.index) {
                                case 1:
                                    if (section.indexOf("MAI") >= 0) {
                                        loader.index = 1;
                                        break;
                                    } else {
                                        loader.title = section;
                                        loader.parts = loader.title.split("\\,");
                                        // The token has the form colour,row,column. Example:
                                        // '2,16,3' stores colour 2 at row 16, column 3 in slot
                                        // code, and then code and stoneCount each rise by one. A
                                        // non-numeric field throws NumberFormatException, and an
                                        // out-of-range slot or point is skipped without advancing
                                        // code.
                                        int color = Integer.parseInt(loader.parts[0]);
                                        int row = Integer.parseInt(loader.parts[1]);
                                        int col = Integer.parseInt(loader.parts[2]);
                                        if (loader.code >= 0 && loader.code < loader.buffer.colors.length
                                                && loader.code < loader.buffer.rows.length
                                                && loader.code < loader.buffer.cols.length && isOnBoard(row, col)) {
                                            loader.buffer.colors[loader.code] = color;
                                            loader.buffer.rows[loader.code] = row;
                                            loader.buffer.cols[loader.code] = col;
                                            loader.code++;
                                            GameRecord2 gameRecord2 = loader.buffer;
                                            gameRecord2.stoneCount++;
                                        }
                                        break;
                                    }
                                case 2:
                                    if (section.indexOf("ANS") < 0) {
                                        // Answer moves go into the same main arrays as main-line
                                        // moves, continuing from code; only currentIndex separates
                                        // the two.
                                        loader.title = section;
                                        loader.parts = loader.title.split("\\,");
                                        int color = Integer.parseInt(loader.parts[0]);
                                        int row = Integer.parseInt(loader.parts[1]);
                                        int col = Integer.parseInt(loader.parts[2]);
                                        if (loader.code >= 0 && loader.code < loader.buffer.colors.length
                                                && loader.code < loader.buffer.rows.length
                                                && loader.code < loader.buffer.cols.length && isOnBoard(row, col)) {
                                            loader.buffer.colors[loader.code] = color;
                                            loader.buffer.rows[loader.code] = row;
                                            loader.buffer.cols[loader.code] = col;
                                            loader.code++;
                                            GameRecord2 gameRecord22 = loader.buffer;
                                            gameRecord22.stoneCount++;
                                        }
                                        break;
                                    }
                                    break;
                                case 3:
                                    // A comment token has the form 'C(id)=text'. The part before
                                    // ')' gives id, and the part between the first and any second
                                    // '=' gives the text, with doubled CRLFs reduced to one.
                                    // Example: 'C(7)=Good' stores 'Good' in comments[7]. Ids
                                    // outside the array are ignored.
                                    if (section.indexOf("C(") >= 0) {
                                        loader.title = section.substring(section.indexOf("C(") + 2);
                                        loader.parts = loader.title.split("\\)");
                                        loader.text = loader.parts[0];
                                        int id = Integer.parseInt(loader.text);
                                        loader.parts = loader.title.split("\\=");
                                        if (id >= 0 && id < loader.buffer.comments.length) {
                                            loader.buffer.comments[id] = loader.parts[1].replace("\r\n\r\n", "\r\n");
                                        }
                                    }
                                    // 'TIT=...' sets record.place from the text after the first
                                    // '='.
                                    if (section.indexOf("TIT") >= 0) {
                                        loader.parts = section.split("=");
                                        loader.buffer.place = loader.parts[1];
                                        break;
                                    }
                                    break;
                                case 4:
                                    if (section.indexOf("ADD") >= 0) {
                                        loader.index = 4;
                                        break;
                                    } else if (section.indexOf("C(") >= 0) {
                                        loader.title = section.substring(section.indexOf("C(") + 2);
                                        loader.parts = loader.title.split("\\)");
                                        loader.text = loader.parts[0];
                                        int id = Integer.parseInt(loader.text);
                                        loader.parts = loader.title.split("\\=");
                                        if (loader.buffer.handicap > 0) {
                                            Node node2 = loader.buffer.getNode(loader.buffer.handicap - 1);
                                            // Node comments are stored relative to the node's
                                            // start. Example: with start 40, 'C(42)=...' writes
                                            // slot 2, and slots outside the node's array are
                                            // ignored.
                                            int slot = id - node2.start;
                                            if (slot >= 0 && slot < node2.data.comments.length) {
                                                node2.data.comments[slot] = loader.parts[1];
                                            }
                                            break;
                                        }
                                    } else if (loader.buffer.handicap > 0) {
                                        Node node3 = loader.buffer.getNode(loader.buffer.handicap - 1);
                                        loader.title = section;
                                        loader.parts = loader.title.split("\\,");
                                        int color = Integer.parseInt(loader.parts[0]);
                                        int row = Integer.parseInt(loader.parts[1]);
                                        int col = Integer.parseInt(loader.parts[2]);
                                        int move = loader.buffer.moveTotal;
                                        if (move >= 0 && move < node3.data.colors.length && move < node3.data.rows.length
                                                && move < node3.data.cols.length && isOnBoard(row, col)) {
                                            node3.data.colors[move] = color;
                                            node3.data.rows[move] = row;
                                            node3.data.cols[move] = col;
                                            loader.buffer.moveTotal++;
                                        }
                                        break;
                                    }
                                    break;
                            }
                            if (exit) {
                                // Children are cleared on this early exit as well as at the normal
                                // end, so the line list never outlives one parse.
                                this.record.children.clear();
                                return;
                            }
                            break;
                        default:
                            section = new StringBuilder(String.valueOf(section)).append(loader.name.charAt(index)).toString();
                            break;
                    }
                    index++;
                }
            }
        }
        // Closes the last node when the text ends without a QUI token.
        if (loader.buffer.handicap > 0) {
            loader.buffer.getNode(loader.buffer.handicap - 1).end = loader.buffer.moveTotal;
        }
        this.record.children.clear();
    }

    public final void syncDisplays() {
        if (this.gameSource != null) {
            this.gameSource.updateEditorBoard();
        }
        if (this.annotations != null) {
            this.annotations.updateResult();
        }
    }

    /**
     * Reads SGF-style text character by character, tracking parenthesis depth and whether the
     * scanner is inside a [...] value. Each property at depth 1 goes to treeParser.handleToken
     * when its closing ']' arrives. Parsing stops when depth returns to 0 after treeParser.started
     * is set.
     */
    public final void parseSgfText(String sgf) {
        this.formatVersion = 0;
        this.record.reset();
        for (String line : sgf.split("\\\r\n")) {
            this.record.children.add(line);
        }
        // Marks the record as loaded from this format; the other line readers set loaded to false.
        this.loaded = true;
        TreeParser treeParser = new TreeParser(this);
        treeParser.owner.formatVersion = 0;
        treeParser.index = 0;
        String str = "";
        int i = 0;
        // done ends both loops once the first game tree closes.
        boolean done = false;
        boolean inValue = false;
        while (i < treeParser.entries.size() && !done) {
            treeParser.line = (String) treeParser.entries.get(i);
            int j = 0;
            while (j < treeParser.line.length() && !done) {
                char now = treeParser.line.charAt(j);
                if (now == '[' || now == ']') {
                    // inValue flips on every bracket, so the last bracket seen decides whether '('
                    // and ')' count as structure or as text.
                    inValue = now == '[';
                }
                // a parenthesis inside [...] is part of the value, read as any other character
                switch (inValue && (now == '(' || now == ')') ? 0 : now) {
                    // Control characters and ';' are never added to a token.
                    case '\t':
                    case '\n':
                    case '\f':
                    case '\r':
                    case ';':
                        break;
                    case '(':
                        treeParser.depth++;
                        // Reaching 0 on an increment requires depth to have been -1 just before
                        // it.
                        if (treeParser.started && treeParser.depth == 0) {
                            treeParser.finish();
                            done = true;
                            break;
                        }
                        // '(' is kept in the token text at any depth.
                        str = new StringBuilder(String.valueOf(str)).append(now).toString();
                        break;
                    case ')':
                        treeParser.depth--;
                        // The first game tree ends here: with depth back at 0 after parsing
                        // started, finish runs and the rest of the input is ignored.
                        if (treeParser.started && treeParser.depth == 0) {
                            treeParser.finish();
                            done = true;
                            break;
                        }
                        // Closing a variation back to depth 1 keeps ')' in the token. Leaving any
                        // deeper level, or reaching depth 0 before started is set, empties the
                        // token instead.
                        if (treeParser.depth == 1) {
                            str = new StringBuilder(String.valueOf(str)).append(now).toString();
                        } else {
                            str = "";
                        }
                        break;
                    case ']':
                        if (treeParser.depth == 1) {
                            // The token carries the property name and its value, with the opening
                            // '[' but without the ']'. Example: ';B[pd]' at depth 1 passes 'B[pd'
                            // to handleToken.
                            treeParser.handleToken(str);
                            str = "";
                            break;
                        }
                        break;
                    default:
                        // Ordinary characters at any depth other than 1 are dropped, so properties
                        // inside variations never reach handleToken.
                        if (treeParser.depth == 1) {
                            str = new StringBuilder(String.valueOf(str)).append(now).toString();
                            break;
                        }
                        break;
                }
                j++;
            }
            // A CRLF is added after each line, so a value that spans lines keeps its breaks, and a
            // token that follows a line break starts with CRLF.
            str = new StringBuilder(String.valueOf(str)).append("\r\n").toString();
            i++;
        }
        this.record.children.clear();
    }

    /**
     * Only the board is reset; the record stays, so replayNextMove starts again from the first
     * stored entry.
     */
    public final void redrawBoard() {
        this.board.reset();
    }

    /**
     * Reads a setup text with one field per line. Lines beginning 'PM' carry stones. Other lines
     * are chosen by their position in the input: index 2 gives blackName, 3 title, 4 place, 5 the
     * handicap or komi code, 8 annotation and 10 comment. Lines are trimmed before use.
     */
    public final void parseBoardSetup(String source) {
        this.formatVersion = 0;
        this.record.reset();
        for (String line : source.split("\\\r\n")) {
            this.record.children.add(line);
        }
        this.loaded = false;
        Recorder recorder = new Recorder(this);
        recorder.owner.formatVersion = 0;
        recorder.index = 0;
        for (int i = 0; i < recorder.buffer.children.size(); i++) {
            recorder.title = (String) recorder.buffer.children.get(i);
            recorder.title = recorder.title.trim();
            if (recorder.title.indexOf("PM") == 0) {
                // The character at index 4 picks black (1) or white (2), and the two characters
                // after it become x and y through charToValue. The trimmed line needs at least
                // seven characters, or charAt throws; any other letter adds nothing.
                char stone = recorder.title.charAt(4);
                GameRecord2 gameRecord2;
                if (stone == 'B' || stone == 'b') {
                    recorder.text = recorder.title.substring(5);
                    int x = Recorder.charToValue(recorder.text.charAt(0));
                    int y = Recorder.charToValue(recorder.text.charAt(1));
                    // Points off the board, or past the end of the row array, are skipped without
                    // advancing index or stoneCount.
                    if (isOnBoard(x, y) && recorder.index < recorder.buffer.rows.length) {
                        recorder.buffer.setRecord(x, y, 1, recorder.index);
                        recorder.index++;
                        gameRecord2 = recorder.buffer;
                        gameRecord2.stoneCount++;
                    }
                }
                if (stone == 'W' || stone == 'w') {
                    recorder.text = recorder.title.substring(5);
                    int x = Recorder.charToValue(recorder.text.charAt(0));
                    int y = Recorder.charToValue(recorder.text.charAt(1));
                    if (isOnBoard(x, y) && recorder.index < recorder.buffer.rows.length) {
                        recorder.buffer.setRecord(x, y, 2, recorder.index);
                        recorder.index++;
                        gameRecord2 = recorder.buffer;
                        gameRecord2.stoneCount++;
                    }
                }
            } else {
                if (i == 2) {
                    recorder.buffer.blackName = recorder.title;
                }
                if (i == 3) {
                    recorder.buffer.title = recorder.title;
                }
                if (i == 4) {
                    recorder.buffer.place = recorder.title;
                }
                if (i == 5) {
                    // The entry at index 5 must be an integer, or parseInt throws. 0 sets komi
                    // 6.5, 1 sets komi 0, and any other value is taken as a count of black stones
                    // with komi 0.
                    int value = Integer.parseInt(recorder.title);
                    if (value == 0) {
                        recorder.buffer.komi = 6.5d;
                        recorder.buffer.opening = "호선 (덤 6.5)";
                    } else if (value == 1) {
                        recorder.buffer.komi = 0.0d;
                        recorder.buffer.opening = "정선";
                    } else {
                        recorder.buffer.komi = 0.0d;
                        recorder.buffer.blackCount = value;
                        // Counts 2 to 4 build up four fixed points; 6 adds (3, 9) and (15, 9) to
                        // those four; 8 adds (9, 3) and (9, 15) to the six; and 5, 7 and 9 add (9,
                        // 9) to the sets for 4, 6 and 8. Other values, including negatives and 10
                        // or more, add no stones but still set blackCount and the opening text.
                        int handicapCount = recorder.buffer.blackCount;
                        if (handicapCount == 2) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                        }
                        if (handicapCount == 3) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                            recorder.addRecord(3, 3);
                        }
                        if (handicapCount == 4) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                            recorder.addRecord(3, 3);
                            recorder.addRecord(15, 15);
                        }
                        if (handicapCount == 5) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                            recorder.addRecord(3, 3);
                            recorder.addRecord(15, 15);
                            recorder.addRecord(9, 9);
                        }
                        if (handicapCount == 6) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                            recorder.addRecord(3, 3);
                            recorder.addRecord(15, 15);
                            recorder.addRecord(3, 9);
                            recorder.addRecord(15, 9);
                        }
                        if (handicapCount == 7) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                            recorder.addRecord(3, 3);
                            recorder.addRecord(15, 15);
                            recorder.addRecord(3, 9);
                            recorder.addRecord(15, 9);
                            recorder.addRecord(9, 9);
                        }
                        if (handicapCount == 8) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                            recorder.addRecord(3, 3);
                            recorder.addRecord(15, 15);
                            recorder.addRecord(3, 9);
                            recorder.addRecord(15, 9);
                            recorder.addRecord(9, 3);
                            recorder.addRecord(9, 15);
                        }
                        if (handicapCount == 9) {
                            recorder.addRecord(15, 3);
                            recorder.addRecord(3, 15);
                            recorder.addRecord(3, 3);
                            recorder.addRecord(15, 15);
                            recorder.addRecord(3, 9);
                            recorder.addRecord(15, 9);
                            recorder.addRecord(9, 3);
                            recorder.addRecord(9, 15);
                            recorder.addRecord(9, 9);
                        }
                        // The opening text starts with the count, so a value of 4 produces a text
                        // beginning with '4'.
                        recorder.buffer.opening = new StringBuilder(String.valueOf(recorder.buffer.blackCount)).append("점 접바둑").toString();
                    }
                }
                if (i == 8) {
                    recorder.buffer.annotation = recorder.title;
                }
                if (i == 10) {
                    // Only the text before the first '!' is kept as the comment; a line without
                    // '!' is kept whole.
                    String[] pieces = recorder.title.split("\\!");
                    recorder.buffer.comment = pieces[0];
                }
            }
        }
        this.record.children.clear();
    }

    public final void resetGame() {
        this.board.reset();
        this.record.reset();
    }

    /**
     * Reads a header-and-stones text line by line. A line containing '\HE' clears recording, and
     * while recording is false a '\GS' line sets paused. Once paused, INI and STO lines are read.
     * Bracketed [GAME...=value] lines fill the record's text fields and komi in any state.
     */
    public final void parseHeader(String source) {
        this.formatVersion = 0;
        this.record.reset();
        for (String line : source.split("\\\r\n")) {
            this.record.children.add(line);
        }
        this.loaded = false;
        MoveRecorder recorder = new MoveRecorder(this);
        recorder.owner.formatVersion = 0;
        recorder.moveIndex = 0;
        // j keeps the whole-number komi from GAMEDUM until GAMEGONGJE adds tenths to it. If
        // GAMEGONGJE comes first, j is still 0.
        int j = 0;
        for (int i = 0; i < recorder.buffer.children.size(); i++) {
            recorder.name = (String) recorder.buffer.children.get(i);
            recorder.name = recorder.name.trim();
            if (recorder.name.indexOf("\\HE") >= 0) {
                recorder.recording = false;
            } else if (!recorder.recording && recorder.name.indexOf("\\GS") >= 0) {
                recorder.paused = true;
            } else {
                if (recorder.paused && recorder.name.indexOf("INI") >= 0) {
                    String[] pieces = recorder.name.split("\\s+");
                    // Only the first character of the fourth whitespace-separated field is read,
                    // so the count is a single digit. 0 and 1 add no stones; 2 to 9 add the same
                    // fixed points as parseBoardSetup, through addMove.
                    recorder.buffer.blackCount = Integer.parseInt(pieces[3].substring(0, 1));
                    if (recorder.buffer.blackCount > 1) {
                        int handicapCount = recorder.buffer.blackCount;
                        if (handicapCount == 2) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                        }
                        if (handicapCount == 3) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                            recorder.addMove(3, 3);
                        }
                        if (handicapCount == 4) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                            recorder.addMove(3, 3);
                            recorder.addMove(15, 15);
                        }
                        if (handicapCount == 5) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                            recorder.addMove(3, 3);
                            recorder.addMove(15, 15);
                            recorder.addMove(9, 9);
                        }
                        if (handicapCount == 6) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                            recorder.addMove(3, 3);
                            recorder.addMove(15, 15);
                            recorder.addMove(3, 9);
                            recorder.addMove(15, 9);
                        }
                        if (handicapCount == 7) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                            recorder.addMove(3, 3);
                            recorder.addMove(15, 15);
                            recorder.addMove(3, 9);
                            recorder.addMove(15, 9);
                            recorder.addMove(9, 9);
                        }
                        if (handicapCount == 8) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                            recorder.addMove(3, 3);
                            recorder.addMove(15, 15);
                            recorder.addMove(3, 9);
                            recorder.addMove(15, 9);
                            recorder.addMove(9, 3);
                            recorder.addMove(9, 15);
                        }
                        if (handicapCount == 9) {
                            recorder.addMove(15, 3);
                            recorder.addMove(3, 15);
                            recorder.addMove(3, 3);
                            recorder.addMove(15, 15);
                            recorder.addMove(3, 9);
                            recorder.addMove(15, 9);
                            recorder.addMove(9, 3);
                            recorder.addMove(9, 15);
                            recorder.addMove(9, 9);
                        }
                    }
                }
                if (recorder.paused && recorder.name.indexOf("STO") >= 0) {
                    String[] pieces = recorder.name.split("\\s+");
                    GameRecord2 gameRecord2;
                    // Fields 3 to 5 give colour, x and y. Example: fields STO, 0, 5, 2, 16, 3
                    // store white (2) at (16, 3) in slot moveIndex. A colour field other than '1'
                    // or '2' is skipped. lastIndex, pendingCount and totalCount hold x, y and the
                    // colour while the entry is written.
                    if (pieces[3].equalsIgnoreCase("1")) {
                        recorder.lastIndex = Integer.parseInt(pieces[4]);
                        recorder.pendingCount = Integer.parseInt(pieces[5]);
                        recorder.totalCount = 1;
                        if (isOnBoard(recorder.lastIndex, recorder.pendingCount) && recorder.moveIndex < recorder.buffer.rows.length) {
                            recorder.buffer.setRecord(recorder.lastIndex, recorder.pendingCount, recorder.totalCount, recorder.moveIndex);
                            recorder.moveIndex++;
                            gameRecord2 = recorder.buffer;
                            gameRecord2.stoneCount++;
                        }
                    } else if (pieces[3].equalsIgnoreCase("2")) {
                        recorder.lastIndex = Integer.parseInt(pieces[4]);
                        recorder.pendingCount = Integer.parseInt(pieces[5]);
                        recorder.totalCount = 2;
                        if (isOnBoard(recorder.lastIndex, recorder.pendingCount) && recorder.moveIndex < recorder.buffer.rows.length) {
                            recorder.buffer.setRecord(recorder.lastIndex, recorder.pendingCount, recorder.totalCount, recorder.moveIndex);
                            recorder.moveIndex++;
                            gameRecord2 = recorder.buffer;
                            gameRecord2.stoneCount++;
                        }
                    }
                } else if (recorder.name.indexOf("[GAMEWHITENAME") >= 0) {
                    // Each tag line drops its last two characters and then takes the text after
                    // the first '='. A line with no '=' left after trimming throws
                    // ArrayIndexOutOfBoundsException.
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    // GAMEWHITENAME fills blackName and GAMEBLACKNAME fills title; exportXgf
                    // writes title as PB and blackName as PW, so the pairing holds on export.
                    recorder.buffer.blackName = recorder.note;
                } else if (recorder.name.indexOf("[GAMEBLACKNAME") >= 0) {
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    recorder.buffer.title = recorder.note;
                } else if (recorder.name.indexOf("[GAMEPLACE") >= 0) {
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    recorder.buffer.place = recorder.note;
                } else if (recorder.name.indexOf("[GAMEDATE") >= 0) {
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    recorder.buffer.annotation = recorder.note;
                } else if (recorder.name.indexOf("[GAMERESULT") >= 0) {
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    recorder.buffer.comment = recorder.note;
                } else if (recorder.name.indexOf("[GAMECONDITION") >= 0) {
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    // Colons in the condition text become commas.
                    recorder.buffer.opening = recorder.note.replace(':', ',');
                } else if (recorder.name.indexOf("[GAMEDUM") >= 0) {
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    j = Integer.parseInt(recorder.note);
                } else if (recorder.name.indexOf("[GAMEGONGJE") >= 0) {
                    recorder.name = recorder.name.substring(0, recorder.name.length() - 2);
                    recorder.note = recorder.name.split("\\=")[1];
                    // Komi is the GAMEDUM integer plus GAMEGONGJE tenths. Example: DUM 6 and
                    // GONGJE 5 give 6 + 5 / 10.0 = 6.5.
                    recorder.buffer.komi = ((double) j) + (Integer.parseInt(recorder.note) / 10.0d);
                }
            }
        }
        this.record.children.clear();
    }

    /**
     * Places the stored entry at the current moveCount through placeStone without recording it
     * again, and returns placeStone's code. Once all stoneCount entries are on the board, it
     * returns 1 and changes nothing.
     */
    public final int replayNextMove() {
        if (this.board.moveCount < this.record.stoneCount) {
            return placeStone(this.record.rows[this.board.moveCount], this.record.cols[this.board.moveCount], this.record.colors[this.board.moveCount]);
        }
        return 1;
    }

    // Writes a non-empty comment as C[...], with '(', ')', '[' and ']' swapped for '#', '$', '%' and
    // '^', which the reader maps back; those four characters themselves become '*'.
    private static void appendComment(StringBuilder builder, String comment) {
        // The escape characters are turned into '*' before the brackets are mapped, so an original
        // '#' cannot be mistaken for an escaped '('. Example: 'see #1 (x)' becomes 'see *1 #x$'.
        if (comment.length() != 0) {
            comment = comment.replace('#', '*');
            comment = comment.replace('$', '*');
            comment = comment.replace('%', '*');
            comment = comment.replace('^', '*');
            comment = comment.replace('(', '#');
            comment = comment.replace(')', '$');
            comment = comment.replace('[', '%');
            comment = comment.replace(']', '^');
            builder.append("C[").append(comment).append("]");
        }
    }

    /**
     * Builds XGF text from the record, first parsing sgf into the record when it is non-empty.
     * Header fields come first, then setup stones and moves up to the board's current moveCount,
     * then fixed trailer lines.
     */
    public final String exportXgf(String sgf) {
        StringBuilder result = new StringBuilder();
        if (sgf.length() > 0) {
            parseSgfText(sgf);
        }
        result.append("PowerBaduk \r\n");
        result.append("XGF v1.0 \r\n");
        result.append("(;\r\n");
        result.append("EV[").append(this.record.place).append("]\r\n");
        // PB takes title and PW takes blackName, the same pairing parseHeader fills from
        // GAMEBLACKNAME and GAMEWHITENAME.
        result.append("PB[").append(this.record.title).append("]\r\n");
        result.append("PW[").append(this.record.blackName).append("]\r\n");
        result.append("DT[").append(this.record.annotation).append("]\r\n");
        result.append("RE[").append(this.record.comment).append("]\r\n");
        result.append("KM[").append(new StringBuilder(String.valueOf(this.record.komi)).toString()).append("]\r\n");
        result.append("PM[").append(this.record.opening).append("]\r\n");
        result.append("TM[").append(this.record.source).append("]\r\n");
        result.append("MG[").append(this.record.tag).append("]\r\n");
        // Nineteen letters map indexes 0 to 18; a stored row or column outside that range throws
        // ArrayIndexOutOfBoundsException.
        char[] cmark = new char[]{'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's'};
        int i = 0;
        // Only moves now on the board are exported. After rewinding to move 20 of 50 stored moves,
        // only entries 0 to 19 are written.
        int c = this.board.moveCount;
        int i2;
        int color;
        char cRow;
        char cCol;
        if (this.record.blackCount > 0) {
            result.append("HA[").append(new StringBuilder(String.valueOf(this.record.blackCount)).toString()).append("]\r\n");
            // With a handicap, the first blackCount entries are written as AB setup stones, and
            // their comments are not written.
            for (i = 0; i < this.record.blackCount; i++) {
                result.append(";AB").append(new String(new char[]{'[', cmark[this.record.rows[i]], cmark[this.record.cols[i]], ']'}));
            }
            // Moves continue from blackCount, and a line break follows each entry whose index plus
            // one is a multiple of 5. With blackCount 2, entries 4, 9 and 14 end lines, so the
            // first line holds three moves.
            for (i = this.record.blackCount; i < c; i++) {
                appendComment(result, this.record.comments[i]);
                // 66 = 'B', 87 = 'W'
                color = this.record.colors[i] == 1 ? 66 : 87;
                cRow = cmark[this.record.rows[i]];
                cCol = cmark[this.record.cols[i]];
                String string = new String(new char[]{';', (char) color, '[', cRow, cCol, ']'});
                result.append(string);
                if ((i + 1) % 5 == 0) {
                    result.append("\r\n");
                }
            }
        } else {
            // Without a handicap, a break follows every tenth move, after entries 9, 19 and so on.
            // Colour 1 writes B, and any other value writes W.
            for (i2 = 0; i2 < c; i2++) {
                appendComment(result, this.record.comments[i2]);
                color = this.record.colors[i2] == 1 ? 66 : 87;
                cRow = cmark[this.record.rows[i2]];
                cCol = cmark[this.record.cols[i2]];
                result.append(new String(new char[]{';', (char) color, '[', cRow, cCol, ']'}));
                if ((i2 + 1) % 10 == 0) {
                    result.append("\r\n");
                }
            }
        }
        // The closing parenthesis ends the tree; the lines after it are plain text outside it.
        result.append(")\r\n");
        result.append("\r\n");
        result.append("PowerBaduk - eXtensible Go Format \r\n");
        result.append("Copyright(c) 2010~ studio.example \r\n");
        result.append("http://www.studio.example/ \r\n");
        result.append("info@studio.example \r\n");
        return result.toString();
    }

    /**
     * Rebuilds the previous position by resetting the board and replaying moveCount - 1 stored
     * entries. Example: at move 15 the board is reset and 14 entries are replayed. At move 0
     * nothing happens.
     */
    public final void rewindOneMove() {
        if (this.board.moveCount > 0) {
            this.targetMove = this.board.moveCount - 1;
            this.board.reset();
            for (int i = 0; i < this.targetMove; i++) {
                replayNextMove();
            }
            return;
        }
    }

    /**
     * Gives the colour of the last accepted move, not the colour to move; before any move it gives
     * whiteStone.
     */
    public final int currentColor() {
        return this.board.moveCount == 0 ? GameConfig.whiteStone : this.board.lastMove.stone;
    }

    public final int moveCount() {
        return this.board.moveCount;
    }

    /**
     * Larger of the answer start index and the stored move count.
     */
    public final int maxMoveCount() {
        return this.record.currentIndex > this.record.stoneCount ? this.record.currentIndex : this.record.stoneCount;
    }

    /**
     * Format 0 keeps one comment per move, read at moveCount - 1, and shows tag before the first
     * move. Other formats index from currentIndex: with currentIndex 30, move 32 reads
     * comments[2], and moves below 30 give an empty string.
     */
    public final String currentComment() {
        if (this.formatVersion == 0) {
            if (this.board.moveCount > 0) {
                return this.record.comments[this.board.moveCount - 1];
            }
            return this.record.tag;
        } else if (this.board.moveCount - this.record.currentIndex >= 0) {
            return this.record.comments[this.board.moveCount - this.record.currentIndex];
        } else {
            return "";
        }
    }

    /**
     * Runs transpose and then reflects the first index, so a point (x, y) ends at (boardSize - 1 -
     * y, x). Example on a 19-line board: (3, 15) becomes (15, 3) and then (3, 3).
     */
    public final void mirrorHorizontal() {
        transpose();
        clearScratch();
        for (int y = 0; y < GameConfig.boardSize; y++) {
            for (int x = 0; x < GameConfig.boardSize; x++) {
                if (this.board.stones[y][x] != GameConfig.emptyStone) {
                    this.scratchBoard[(GameConfig.boardSize - 1) - y][x] = this.board.stones[y][x];
                }
            }
        }
        copyScratchToBoard();
        for (int i = 0; i < this.record.stoneCount; i++) {
            // Stored-move rows, lastMove.x, node rows and capture-log rows get the same reflection
            // as the stones, so replay and display match the new board.
            this.record.rows[i] = (GameConfig.boardSize - 1) - this.record.rows[i];
        }
        this.board.lastMove.x = (GameConfig.boardSize - 1) - this.board.lastMove.x;
        for (int i = 0; i < this.record.handicap; i++) {
            Node node = this.record.getNode(i);
            for (int j = 0; j < node.end; j++) {
                // Node rows are reflected around 18: row 3 becomes 15.
                int value = 18 - node.data.rows[j];
                node.data.rows[j] = value;
            }
        }
        for (int i2 = 0; i2 < this.board.captureLog.size; i2++) {
            int value = 18 - this.board.captureLog.rows[i2];
            this.board.captureLog.rows[i2] = value;
        }
    }

    /**
     * Runs transpose and then reflects the second index, so (x, y) ends at (y, boardSize - 1 - x).
     * Example on a 19-line board: (3, 15) becomes (15, 3) and then (15, 15).
     */
    public final void mirrorVertical() {
        transpose();
        clearScratch();
        for (int y = 0; y < GameConfig.boardSize; y++) {
            for (int x = 0; x < GameConfig.boardSize; x++) {
                if (this.board.stones[y][x] != GameConfig.emptyStone) {
                    this.scratchBoard[y][(GameConfig.boardSize - 1) - x] = this.board.stones[y][x];
                }
            }
        }
        copyScratchToBoard();
        for (int i = 0; i < this.record.stoneCount; i++) {
            this.record.cols[i] = (GameConfig.boardSize - 1) - this.record.cols[i];
        }
        this.board.lastMove.y = (GameConfig.boardSize - 1) - this.board.lastMove.y;
        for (int i = 0; i < this.record.handicap; i++) {
            Node node = this.record.getNode(i);
            for (int j = 0; j < node.end; j++) {
                // Node columns are reflected around 18: column 2 becomes 16.
                int value = 18 - node.data.cols[j];
                node.data.cols[j] = value;
            }
        }
        for (int i2 = 0; i2 < this.board.captureLog.size; i2++) {
            int value = 18 - this.board.captureLog.cols[i2];
            this.board.captureLog.cols[i2] = value;
        }
    }

    /**
     * Result types 2 and 3 score the board the same way and differ only in layout; any other type
     * returns an empty string.
     */
    public final String buildResultText() {
        // Cleared first, so each call builds a fresh text instead of appending to the previous
        // result.
        this.text = "";
        if (this.resultType == 2) {
            // Black's score is blackTerritory plus captureLog.whiteCaptured; white's is
            // whiteTerritory plus captureLog.blackCaptured plus komi. Example: 60 + 5 = 65 against
            // 55 + 4 + 6.5 = 65.5 gives a scoreDiff of 0.5, a white win.
            this.blackScore = this.board.blackTerritory + this.board.captureLog.whiteCaptured;
            this.whiteScore = (this.board.whiteTerritory + this.board.captureLog.blackCaptured) + this.record.komi;
            this.scoreDiff = this.whiteScore - this.blackScore;
            // Black's score is cast to int for display, while white's keeps its fraction, so a
            // half point of komi shows only on white's line.
            appendText(new StringBuilder(String.valueOf("흑집 : ")).append(Integer.toString((int) this.blackScore)).toString());
            appendText("\r\n");
            appendText(new StringBuilder(String.valueOf("백집 : ")).append(this.whiteScore).toString());
            appendText(new StringBuilder(String.valueOf("  (덤:")).append(this.record.komi).toString());
            appendText(")");
            appendText("\r\n");
            appendText("\r\n");
            if (this.scoreDiff > 0.0d) {
                appendText("* 백 [" + this.scoreDiff + "]집 승");
                return this.text;
            } else if (this.scoreDiff < 0.0d) {
                // A black win is made positive so the margin prints as a plain number; scoreDiff
                // keeps that positive value after the call.
                this.scoreDiff = Math.abs(this.scoreDiff);
                appendText("* 흑 [" + this.scoreDiff + "]집 승");
                return this.text;
            } else {
                appendText("* 무승부 ");
                return this.text;
            }
        } else if (this.resultType != 3) {
            return "";
        } else {
            this.blackScore = this.board.blackTerritory + this.board.captureLog.whiteCaptured;
            this.whiteScore = (this.board.whiteTerritory + this.board.captureLog.blackCaptured) + this.record.komi;
            this.scoreDiff = this.whiteScore - this.blackScore;
            appendText("[ 계가 결과 ]\r\n");
            // A draw requires the two doubles to be exactly equal.
            if (this.scoreDiff == 0.0d) {
                appendText("무승부입니다.");
                return this.text;
            } else if (this.scoreDiff > 0.0d) {
                appendText(new StringBuilder(String.valueOf(new StringBuilder(String.valueOf("백 ")).append(this.scoreDiff).toString())).append("집 승입니다.").toString());
                return this.text;
            } else {
                this.scoreDiff = Math.abs(this.scoreDiff);
                appendText(new StringBuilder(String.valueOf(new StringBuilder(String.valueOf("흑 ")).append(this.scoreDiff).toString())).append("집 승입니다.").toString());
                return this.text;
            }
        }
    }
}
