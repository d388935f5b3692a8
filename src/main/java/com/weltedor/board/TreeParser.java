package com.weltedor.board;

import java.util.ArrayList;

/**
 * Fills the game's record from the property tokens that SgfGame.loadTreeFormat cuts out of a
 * game tree. loadTreeFormat owns the character loop and the fields depth, currentLine and lines;
 * it calls addToken at every ']' met at depth 1 and finish when the first tree closes.
 *
 * A token is the text collected since the previous depth-1 ']'. It may start with CRLFs, spaces
 * and the '(' / ')' characters the caller keeps, then holds the property name (absent for the
 * second and later values of one property, as in "AB[aa][bb]"), '[' and the value. ';' never
 * reaches a token, so node boundaries are not visible here.
 *
 * Only depth-1 text is delivered, so the main line ends at the first nested '('. Setup stones
 * (AB, then AW) become the first record entries, the way loadSetup stores handicap stones,
 * and playNext plays them like moves. B/W moves follow in order, with the first letter as
 * the row and the second as the column, as exportSgf writes them. Passes are not stored.
 *
 * Comments are read in one of two orders. exportSgf writes labels[i] as C[...] just before
 * move i's node and escapes ( ) [ ] as # $ % ^. A file written that way (the "XGF" header line
 * or an MG property) gives each C to the next move and undoes those replacements. Any other file
 * is read as plain SGF: a C belongs to the last move read, and a C before the first move goes to
 * copyright (the initial comment that getComment shows at move 0).
 */
public final class TreeParser {
	SgfGame game;
	BoardState2 board;
	ArrayList lines;
	String currentLine;
	// The next free record slot. board.count is kept equal to it.
	int tokenCount;
	// Parenthesis depth, counted by loadTreeFormat.
	int depth;
	// Set by the first token, so that loadTreeFormat stops when the first tree closes.
	boolean inBranch;

	// The property that a token without a name adds a value to.
	private String property;
	// True for files written by exportSgf, see the class comment.
	private boolean xgfOrder;
	// Becomes true at the first B or W property. Setup stones after it are ignored.
	private boolean movesStarted;
	// The record slot of the last stored move, -1 before the first one.
	private int lastMove;
	// In XGF order, a comment waiting for the move that follows it.
	private String pendingComment;

	/**
	 * board and lines are captured once by reference, like SgfParser and GameWriter. lines
	 * already holds the input lines, so the header lines before the first '(' are checked for
	 * the "XGF" line that exportSgf writes.
	 */
	public TreeParser(SgfGame mainGame) {
		this.game = mainGame;
		this.board = this.game.moveList;
		this.lines = this.board.marks;
		this.currentLine = "";
		this.tokenCount = 0;
		this.depth = 0;
		this.inBranch = false;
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
	 * Reads one property value; a token without a name adds a value to the previous property.
	 */
	public final void addToken(String token) {
		this.inBranch = true;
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
	 * the last move, or to copyright when there is none.
	 */
	public final void finish() {
		if (this.pendingComment != null) {
			if (this.lastMove >= 0) {
				this.board.labels[this.lastMove] = join(this.board.labels[this.lastMove], this.pendingComment);
			} else {
				this.board.copyright = join(this.board.copyright, this.pendingComment);
			}
			this.pendingComment = null;
		}
		this.board.count = this.tokenCount;
	}

	private void readProperty(String name, String value) {
		if (name.equals("B")) {
			addMove(value, AppConstants.BLACK);
		} else if (name.equals("W")) {
			addMove(value, AppConstants.WHITE);
		} else if (name.equals("AB")) {
			addSetup(value, AppConstants.BLACK);
		} else if (name.equals("AW")) {
			addSetup(value, AppConstants.WHITE);
		} else if (name.equals("C")) {
			addComment(value);
		} else if (name.equals("MG")) {
			// exportSgf writes copyright, the initial comment, as MG, and MG marks its files.
			this.xgfOrder = true;
			this.board.copyright = value;
		} else if (name.equals("PB")) {
			// The header pairings are those exportSgf writes, so a saved file reads back into the
			// same fields.
			this.board.title = value;
		} else if (name.equals("PW")) {
			this.board.blackPlayer = value;
		} else if (name.equals("PM")) {
			this.board.rules = value;
		} else if (name.equals("RE")) {
			this.board.comment = value;
		} else if (name.equals("DT")) {
			this.board.annotator = value;
		} else if (name.equals("EV")) {
			this.board.event = value;
		} else if (name.equals("TM")) {
			this.board.source = value;
		} else if (name.equals("KM")) {
			this.board.komi = Double.parseDouble(value.trim());
		}
		// HA is not read: handicap comes from the AB stones, which exportSgf writes as HA.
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
		if (row < 0 || row >= AppConstants.BOARD_SIZE || col < 0 || col >= AppConstants.BOARD_SIZE) {
			return null;
		}
		return new int[]{row, col};
	}

	private void addMove(String value, int color) {
		this.movesStarted = true;
		int[] p = point(value);
		if (p == null || this.tokenCount >= this.board.xs.length) {
			return;
		}
		this.board.setPoint(p[0], p[1], color, this.tokenCount);
		if (this.pendingComment != null) {
			this.board.labels[this.tokenCount] = this.pendingComment;
			this.pendingComment = null;
		}
		this.lastMove = this.tokenCount;
		this.tokenCount++;
		this.board.count = this.tokenCount;
	}

	/**
	 * Setup stones are kept as the first entries, black before white, because exportSgf writes
	 * the first handicap entries back as AB. An AB stone is therefore inserted after the earlier
	 * AB stones and ahead of any AW stones, and an AW stone is appended and counted in moveCount.
	 * exportSgf has no AW, so it saves AW stones as W moves, which replay to the same position.
	 * Setup after the first move is ignored.
	 */
	private void addSetup(String value, int color) {
		int[] p = point(value);
		if (this.movesStarted || p == null || this.tokenCount >= this.board.xs.length) {
			return;
		}
		int slot = this.tokenCount;
		if (color == AppConstants.BLACK) {
			slot = this.board.handicap;
			for (int i = this.tokenCount; i > slot; i--) {
				this.board.xs[i] = this.board.xs[i - 1];
				this.board.ys[i] = this.board.ys[i - 1];
				this.board.colors[i] = this.board.colors[i - 1];
				this.board.labels[i] = this.board.labels[i - 1];
			}
			this.board.labels[slot] = "";
			this.board.handicap++;
		} else {
			this.board.moveCount++;
		}
		this.board.setPoint(p[0], p[1], color, slot);
		this.tokenCount++;
		this.board.count = this.tokenCount;
	}

	private void addComment(String value) {
		if (this.xgfOrder) {
			String text = value.replace('#', '(').replace('$', ')').replace('%', '[').replace('^', ']');
			this.pendingComment = this.pendingComment == null ? text : join(this.pendingComment, text);
		} else if (this.lastMove >= 0) {
			this.board.labels[this.lastMove] = join(this.board.labels[this.lastMove], value);
		} else {
			this.board.copyright = join(this.board.copyright, value);
		}
	}

	private static String join(String first, String second) {
		return first.length() == 0 ? second : first + "\r\n" + second;
	}
}
