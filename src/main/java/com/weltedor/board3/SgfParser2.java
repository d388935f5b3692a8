package com.weltedor.board3;

import java.util.ArrayList;

/**
 * Fills the context's record from the property values that GameRecord.loadSgf cuts out of a
 * game tree. loadSgf owns the character loop and the fields depth, line and lines; it calls
 * addValue at every ']' met at depth 1 and flush when the first tree closes.
 *
 * A value is the text collected since the previous depth-1 ']'. It may start with CRLFs, spaces
 * and the '(' / ')' characters the caller keeps, then holds the property name (absent for the
 * second and later values of one property, as in "AB[aa][bb]"), '[' and the value. ';' never
 * reaches a value, so node boundaries are not visible here.
 *
 * Only depth-1 text is delivered, so the main line ends at the first nested '('. Setup stones
 * (AB, then AW) become the first record entries, the way loadPm stores handicap stones, and
 * playNext plays them like moves. B/W moves follow in order, with the first letter as x and the
 * second as y, as exportXgf writes them. Passes are not stored.
 *
 * Comments are read in one of two orders. exportXgf writes comments[i] as C[...] just before
 * move i's node and escapes ( ) [ ] as # $ % ^. A file written that way (the "XGF" header line
 * or an MG property) gives each C to the next move and undoes those replacements. Any other file
 * is read as plain SGF: a C belongs to the last move read, and a C before the first move goes to
 * result (the initial comment that currentComment shows at move 0).
 */
public final class SgfParser2 {
	GameRecord context;
	GameRecord2 board;
	ArrayList lines;
	String line;
	// The next free record slot. board.moveCount is kept equal to it.
	int index;
	// Parenthesis depth, counted by loadSgf.
	int depth;
	// Set by the first value, so that loadSgf stops when the first tree closes.
	boolean inTree;

	// The property that a value without a name belongs to.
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
	 * board and lines are taken once by reference, like SgfWriter and SgfParser. lines already
	 * holds the input lines, so the header lines before the first '(' are checked for the "XGF"
	 * line that exportXgf writes.
	 */
	public SgfParser2(GameRecord game) {
		this.context = game;
		this.board = this.context.moves;
		this.lines = this.board.markers;
		this.line = "";
		this.index = 0;
		this.depth = 0;
		this.inTree = false;
		this.property = "";
		this.movesStarted = false;
		this.lastMove = -1;
		this.pendingComment = null;
		this.xgfOrder = false;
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
		this.inTree = true;
		int open = text.indexOf('[');
		if (open < 0) {
			// Text with no value, such as a stray closing bracket.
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
	 * the last move, or to result when there is none.
	 */
	public final void flush() {
		if (this.pendingComment != null) {
			if (this.lastMove >= 0) {
				this.board.comments[this.lastMove] = join(this.board.comments[this.lastMove], this.pendingComment);
			} else {
				this.board.result = join(this.board.result, this.pendingComment);
			}
			this.pendingComment = null;
		}
		this.board.moveCount = this.index;
	}

	private void readProperty(String name, String value) {
		if (name.equals("B")) {
			addMove(value, Constants.blackStone);
		} else if (name.equals("W")) {
			addMove(value, Constants.whiteStone);
		} else if (name.equals("AB")) {
			addSetup(value, Constants.blackStone);
		} else if (name.equals("AW")) {
			addSetup(value, Constants.whiteStone);
		} else if (name.equals("C")) {
			addComment(value);
		} else if (name.equals("MG")) {
			// exportXgf writes result, the initial comment, as MG, and MG marks its files.
			this.xgfOrder = true;
			this.board.result = value;
		} else if (name.equals("PB")) {
			// The header pairings are those exportXgf writes, so a saved file reads back into the
			// same fields.
			this.board.gameName = value;
		} else if (name.equals("PW")) {
			this.board.blackPlayer = value;
		} else if (name.equals("PM")) {
			this.board.date = value;
		} else if (name.equals("RE")) {
			this.board.place = value;
		} else if (name.equals("DT")) {
			this.board.event = value;
		} else if (name.equals("EV")) {
			this.board.whiteRank = value;
		} else if (name.equals("TM")) {
			this.board.round = value;
		} else if (name.equals("KM")) {
			this.board.komi = Double.parseDouble(value.trim());
		}
		// HA is not read: blackScore comes from the AB stones, which exportXgf writes as HA.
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
	 * Returns x (first letter) and y (second letter) of a point, or null for a pass ("" or "tt")
	 * and for anything off the board.
	 */
	private static int[] point(String value) {
		String v = value.trim();
		if (v.length() != 2) {
			return null;
		}
		int x = v.charAt(0) - 'a';
		int y = v.charAt(1) - 'a';
		if (x < 0 || x >= Constants.boardSize || y < 0 || y >= Constants.boardSize) {
			return null;
		}
		return new int[]{x, y};
	}

	private void addMove(String value, int color) {
		this.movesStarted = true;
		int[] p = point(value);
		if (p == null || this.index >= this.board.xs.length) {
			return;
		}
		this.board.setMove(p[0], p[1], color, this.index);
		if (this.pendingComment != null) {
			this.board.comments[this.index] = this.pendingComment;
			this.pendingComment = null;
		}
		this.lastMove = this.index;
		this.index++;
		this.board.moveCount = this.index;
	}

	/**
	 * Setup stones are kept as the first entries, black before white, because exportXgf writes
	 * the first blackScore entries back as AB. An AB stone is therefore inserted after the earlier
	 * AB stones and ahead of any AW stones, and an AW stone is appended and counted in whiteScore.
	 * exportXgf has no AW, so it saves AW stones as W moves, which replay to the same position.
	 * Setup after the first move is ignored.
	 */
	private void addSetup(String value, int color) {
		int[] p = point(value);
		if (this.movesStarted || p == null || this.index >= this.board.xs.length) {
			return;
		}
		int slot = this.index;
		if (color == Constants.blackStone) {
			slot = this.board.blackScore;
			for (int i = this.index; i > slot; i--) {
				this.board.xs[i] = this.board.xs[i - 1];
				this.board.ys[i] = this.board.ys[i - 1];
				this.board.colors[i] = this.board.colors[i - 1];
				this.board.comments[i] = this.board.comments[i - 1];
			}
			this.board.comments[slot] = "";
			this.board.blackScore++;
		} else {
			this.board.whiteScore++;
		}
		this.board.setMove(p[0], p[1], color, slot);
		this.index++;
		this.board.moveCount = this.index;
	}

	private void addComment(String value) {
		if (this.xgfOrder) {
			String text = value.replace('#', '(').replace('$', ')').replace('%', '[').replace('^', ']');
			this.pendingComment = this.pendingComment == null ? text : join(this.pendingComment, text);
		} else if (this.lastMove >= 0) {
			this.board.comments[this.lastMove] = join(this.board.comments[this.lastMove], value);
		} else {
			this.board.result = join(this.board.result, value);
		}
	}

	private static String join(String first, String second) {
		return first.length() == 0 ? second : first + "\r\n" + second;
	}
}
