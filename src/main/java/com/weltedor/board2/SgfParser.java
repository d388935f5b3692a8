package com.weltedor.board2;

import java.util.ArrayList;

/**
 * Fills the game's move history from the property values that GoGame.loadSgf cuts out of a game
 * tree. loadSgf owns the character loop and the fields depth, line and lines; it calls addValue at
 * every ']' met at depth 1 and finishNode when the first tree closes.
 *
 * A value is the text collected since the previous depth-1 ']'. It may start with CRLFs, spaces
 * and the '(' / ')' characters the caller keeps, then holds the property name (absent for the
 * second and later values of one property, as in "AB[aa][bb]"), '[' and the value. ';' never
 * reaches it, so node boundaries are not visible here.
 *
 * Only depth-1 text is delivered, so the main line ends at the first nested '('. Setup stones
 * (AB, then AW) become the first entries, the way loadGameInfo stores handicap stones, and
 * replayNextMove plays them like moves. B/W moves follow in order, with the first letter as
 * firstValues and the second as secondValues, as exportXgf writes them. Passes are not stored.
 *
 * Comments are read in one of two orders. exportXgf writes labels[i] as C[...] just before move
 * i's node and escapes ( ) [ ] as # $ % ^. A file written that way (the "XGF" header line or an MG
 * property) gives each C to the next move and undoes those replacements. Any other file is read
 * as plain SGF: a C belongs to the last move read, and a C before the first move goes to source
 * (the comment that getComment shows at move 0).
 */
public final class SgfParser {
	GoGame game;
	Snapshot history;
	ArrayList lines;
	String line;
	// The next free slot. history.size is kept equal to it.
	int nodeCount;
	// Parenthesis depth, counted by loadSgf.
	int depth;
	// Set by the first value, so that loadSgf stops when the first tree closes.
	boolean started;

	// The property that a value without a name adds to.
	private String property = "";
	// True for files written by exportXgf, see the class comment.
	private boolean xgfOrder;
	// Becomes true at the first B or W property. Setup stones after it are ignored.
	private boolean movesStarted;
	// The slot of the last stored move, -1 before the first one.
	private int lastMove = -1;
	// In XGF order, a comment waiting for the move that follows it.
	private String pendingComment;

	/**
	 * Shares the game's move history and its variations list, like Parser and Recorder. The lines
	 * before the first '(' are checked for the "XGF" line that exportXgf writes.
	 */
	public SgfParser(GoGame g) {
		this.game = g;
		this.history = this.game.moveHistory;
		this.lines = this.history.variations;
		this.line = "";
		for (int i = 0; i < this.lines.size(); i++) {
			String text = (String) this.lines.get(i);
			if (text.indexOf('(') >= 0) {
				break;
			}
			if (text.indexOf("XGF") >= 0) {
				this.xgfOrder = true;
			}
		}
	}

	/**
	 * Reads one property value; a value without a name adds to the previous property.
	 */
	public final void addValue(String text) {
		this.started = true;
		int open = text.indexOf('[');
		if (open < 0) {
			return;
		}
		String name = propertyName(text.substring(0, open));
		String value = text.substring(open + 1);
		if (name.length() == 0) {
			name = this.property;
		} else {
			this.property = name;
		}
		readProperty(name, value);
	}

	/**
	 * Called once the first tree has closed. In XGF order a comment with no move after it goes to
	 * the last move, or to source when there is none.
	 */
	public final void finishNode() {
		if (this.pendingComment != null) {
			if (this.lastMove >= 0) {
				this.history.labels[this.lastMove] = join(this.history.labels[this.lastMove], this.pendingComment);
			} else {
				this.history.source = join(this.history.source, this.pendingComment);
			}
			this.pendingComment = null;
		}
		this.history.size = this.nodeCount;
	}

	private void readProperty(String name, String value) {
		if (name.equals("B")) {
			addMove(value, Config.BLACK);
		} else if (name.equals("W")) {
			addMove(value, Config.WHITE);
		} else if (name.equals("AB")) {
			addSetup(value, Config.BLACK);
		} else if (name.equals("AW")) {
			addSetup(value, Config.WHITE);
		} else if (name.equals("C")) {
			addComment(value);
		} else if (name.equals("MG")) {
			// exportXgf writes source, the initial comment, as MG, and MG marks its files.
			this.xgfOrder = true;
			this.history.source = value;
		} else if (name.equals("PB")) {
			// The header pairings are those exportXgf writes, so a saved file reads back into the
			// same fields.
			this.history.blackPlayer = value;
		} else if (name.equals("PW")) {
			this.history.whitePlayer = value;
		} else if (name.equals("PM")) {
			this.history.condition = value;
		} else if (name.equals("RE")) {
			this.history.result = value;
		} else if (name.equals("DT")) {
			this.history.date = value;
		} else if (name.equals("EV")) {
			this.history.tournament = value;
		} else if (name.equals("TM")) {
			this.history.gameComment = value;
		} else if (name.equals("KM")) {
			this.history.komi = Double.parseDouble(value.trim());
		}
		// HA is not read: currentIndex comes from the AB stones, which exportXgf writes as HA.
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
	 * Returns the first and second coordinate of a point, or null for a pass ("" or "tt") and for
	 * anything off the board.
	 */
	private static int[] point(String value) {
		String v = value.trim();
		if (v.length() != 2) {
			return null;
		}
		int x = v.charAt(0) - 'a';
		int y = v.charAt(1) - 'a';
		if (x < 0 || x >= Config.boardSize || y < 0 || y >= Config.boardSize) {
			return null;
		}
		return new int[] { x, y };
	}

	private void addMove(String value, int color) {
		this.movesStarted = true;
		int[] p = point(value);
		if (p == null || this.nodeCount >= Config.maxMoves) {
			return;
		}
		this.history.store(p[0], p[1], color, this.nodeCount);
		if (this.pendingComment != null) {
			this.history.labels[this.nodeCount] = this.pendingComment;
			this.pendingComment = null;
		}
		this.lastMove = this.nodeCount;
		this.nodeCount++;
		this.history.size = this.nodeCount;
	}

	/**
	 * Setup stones are kept as the first entries, black before white, because exportXgf writes
	 * the first currentIndex entries back as AB. An AB stone is therefore inserted after the
	 * earlier AB stones and ahead of any AW stones, and an AW stone is appended. exportXgf has no
	 * AW, so it saves AW stones as W moves, which replay to the same position. Setup after the
	 * first move is ignored.
	 */
	private void addSetup(String value, int color) {
		int[] p = point(value);
		if (this.movesStarted || p == null || this.nodeCount >= Config.maxMoves) {
			return;
		}
		int slot = this.nodeCount;
		if (color == Config.BLACK) {
			slot = this.history.currentIndex;
			for (int i = this.nodeCount; i > slot; i--) {
				this.history.firstValues[i] = this.history.firstValues[i - 1];
				this.history.secondValues[i] = this.history.secondValues[i - 1];
				this.history.thirdValues[i] = this.history.thirdValues[i - 1];
				this.history.labels[i] = this.history.labels[i - 1];
			}
			this.history.labels[slot] = "";
			this.history.currentIndex++;
		}
		this.history.store(p[0], p[1], color, slot);
		this.nodeCount++;
		this.history.size = this.nodeCount;
	}

	private void addComment(String value) {
		if (this.xgfOrder) {
			String text = value.replace('#', '(').replace('$', ')').replace('%', '[').replace('^', ']');
			this.pendingComment = this.pendingComment == null ? text : join(this.pendingComment, text);
		} else if (this.lastMove >= 0) {
			this.history.labels[this.lastMove] = join(this.history.labels[this.lastMove], value);
		} else {
			this.history.source = join(this.history.source, value);
		}
	}

	private static String join(String first, String second) {
		return first.length() == 0 ? second : first + "\r\n" + second;
	}
}
