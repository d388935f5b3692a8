/*
 * Holds a Go game record together with the live board it is replayed on, and converts between that
 * record and several text formats. Each loader resets the record, splits the input on CRLF into
 * the record's marker list, reads moves and header values through a helper parser into the
 * record's arrays and fields, then clears the markers. Stones are placed through applyMove, which
 * checks captures, refuses placements flagged by groupHasLiberty and ko retakes, and advances the
 * board's move number. playNext, undoMove and setResultType rebuild positions by replaying the
 * record from a reset board. The transforms rewrite board, record, variation and history
 * coordinates together, while buildResult and exportXgf read board and record back into text.
 */
package com.weltedor.board3;

import com.weltedor.powerbadukwd.GoBoardView;
import com.weltedor.powerbadukwd.GameScreen2;
import com.weltedor.powerbadukwd.ProblemView;

public final class GameRecord {
	/**
	 * View told to refresh by reset and closeSession; setSession and setGame keep at most one of
	 * session and game set.
	 */
	public GoBoardView session;
	public ProblemView game;
	public GameScreen2 captures;
	/**
	 * Scoring mode: setResultType replays the record and computes territory when it is 2, and
	 * buildResult writes text only for 2 and 3.
	 */
	public int resultType;
	String resultText;
	double blackScore;
	double whiteScore;
	double scoreDiff;
	public Board board;
	public GameRecord2 moves;
	/**
	 * Temporary used by transpose to swap coordinate pairs.
	 */
	int swapTemp;
	/**
	 * Number of moves undoMove replays after resetting the board.
	 */
	int replayTarget;
	/**
	 * Selects how currentComment indexes comments: loadSgf, loadPm and loadGib set 0 here, while
	 * loadXgf sets 2 here before its parser's context is set to 1 or 2.
	 */
	public int fileFormat;
	/**
	 * 3 while counting is on, 0 otherwise; applyMove reads the board's game countMode in its ko
	 * test.
	 */
	public int countMode;
	public boolean sgfFormat;
	/**
	 * Work grid the size of the board; the transforms build the rearranged position here before
	 * copying it back.
	 */
	public int[][] scratchBoard;
	/**
	 * Static, so turning counting on for one record shows in every instance.
	 */
	public static boolean counting;

	public GameRecord() {
		this.session = null;
		this.game = null;
		this.captures = null;
		// Allocated once and reused by every transform.
		this.scratchBoard = new int[Constants.boardSize][Constants.boardSize];
		this.board = new Board(this);
		this.moves = new GameRecord2();
		this.countMode = 0;
		this.resultType = 0;
	}

	/**
	 * Places one stone and returns 0 on success, 1 when the point is off the board, occupied, or
	 * groupHasLiberty reports 1 after captures, and 2 for a ko retake. It never writes the move
	 * record; play and playNext decide what to do with the result.
	 */
	private int applyMove(int inRow, int inCol, int inColor) {
		int result = 0;
		// Checked in order: bounds and occupancy first, so the stones lookup never leaves the
		// array, then the ko rule. The ko rule needs board.newGame, the move right after the
		// recorded one (moveNumber == koMoveNumber + 1), the recorded point and the other colour,
		// and it is waived only when countMode is 0 and moveNumber is at or past moves.moveCount -
		// 1.
		if ((inRow < 0) || (inRow >= Constants.boardSize)
				|| (inCol < 0) || (inCol >= Constants.boardSize)
				|| (this.board.stones[inRow][inCol] != Constants.emptyCell)) {
			result = 1;
		} else if ((this.board.newGame)
				&& (this.board.moveNumber == this.board.koMoveNumber + 1)
				&& (inRow == this.board.koRow) && (inCol == this.board.koCol)
				&& (inColor != this.board.koColor)
				&& ((this.board.game.countMode != 0) || (this.board.moveNumber < this.board.game.moves.moveCount - 1))) {
			// immediate retake of a ko is refused
			result = 2;
		} else {
			// The stone goes down first so checkCaptures sees it before the liberty test.
			this.board.stones[inRow][inCol] = inColor;
			this.board.checkCaptures(inRow, inCol, inColor);
			// When groupHasLiberty returns 1 the stone is taken back and the move fails with 1,
			// leaving moveNumber and the ko fields unchanged.
			if (this.board.groupHasLiberty(inRow, inCol) == 1) {
				this.board.stones[inRow][inCol] = Constants.emptyCell;
				result = 1;
				return result;
			}
			if (this.board.newGame) {
				// A capture of exactly one stone is the only case that can set a new ko point; any
				// other count clears it below.
				if (this.board.removedCount == 1) {
					// expandGroup fills moveList with the new stone's group; the scan below looks
					// at each member's four neighbours, since the ko test only asks whether there
					// is exactly one empty point.
					this.board.expandGroup(inRow, inCol);
					this.board.libertyCount = 0;
					// gather the empty points next to the group; stop once there are two
					for (int i = 0; i < this.board.moveList.count; i++) {
						int j = this.board.moveList.xs[i];
						int k = this.board.moveList.ys[i];
						int found;
						int n;
						// The bounds use the literal 18 as the last row and column index.
						if ((j < 18)
								&& (this.board.stones[(j + 1)][k] == 0)) {
							this.board.libertyRows[this.board.libertyCount] = (j + 1);
							this.board.libertyCols[this.board.libertyCount] = k;
							this.board.libertyCount += 1;
							if (this.board.libertyCount > 1) {
								break;
							}
						}
						if ((j > 0) && (this.board.stones[(j - 1)][k] == 0)) {
							found = 0;
							// A point already listed is skipped, so a liberty shared by two group
							// members counts once.
							for (n = 0; n < this.board.libertyCount; n++) {
								if ((j - 1 == this.board.libertyRows[n])
										&& (k == this.board.libertyCols[n])) {
									found = 1;
									break;
								}
							}
							if (found == 0) {
								this.board.libertyRows[this.board.libertyCount] = (j - 1);
								this.board.libertyCols[this.board.libertyCount] = k;
								this.board.libertyCount += 1;
							}
							if (this.board.libertyCount > 1) {
								break;
							}
						}
						if ((k < 18)
								&& (this.board.stones[j][(k + 1)] == 0)) {
							found = 0;
							for (n = 0; n < this.board.libertyCount; n++) {
								if ((j == this.board.libertyRows[n])
										&& (k + 1 == this.board.libertyCols[n])) {
									found = 1;
									break;
								}
							}
							if (found == 0) {
								this.board.libertyRows[this.board.libertyCount] = j;
								this.board.libertyCols[this.board.libertyCount] = (k + 1);
								this.board.libertyCount += 1;
							}
							if (this.board.libertyCount > 1) {
								break;
							}
						}
						if ((k <= 0) || (this.board.stones[j][(k - 1)] != 0))
							continue;
						found = 0;
						for (n = 0; n < this.board.libertyCount; n++) {
							if ((j != this.board.libertyRows[n])
									|| (k - 1 != this.board.libertyCols[n]))
								continue;
							found = 1;
							break;
						}
						if (found == 0) {
							this.board.libertyRows[this.board.libertyCount] = j;
							this.board.libertyCols[this.board.libertyCount] = (k - 1);
							this.board.libertyCount += 1;
							if (this.board.libertyCount > 1) {
								break;
							}
						}
					}

					// Ko is recorded only for a lone stone with a single liberty. Example: Black
					// plays at (3,3), captures one White stone at (3,4) and has no other liberty,
					// so koRow 3, koCol 4, koColor Black and koMoveNumber equal to the current
					// moveNumber; on the next move moveNumber equals koMoveNumber + 1, so White at
					// (3,4) returns 2.
					if ((this.board.moveList.count == 1)
							&& (this.board.libertyCount == 1)) {
						this.board.koRow = this.board.libertyRows[0];
						this.board.koCol = this.board.libertyCols[0];
						this.board.koColor = inColor;
						this.board.koMoveNumber = this.board.moveNumber;
					}
				} else {
					// Clears the ko point so the refusal in the ko branch can no longer match.
					this.board.koRow = -1;
					this.board.koCol = -1;
					this.board.koMoveNumber = 0;
				}
				result = 0;
			} else {
				result = 0;
			}
		}
		// On success the last move and the stone are set, moveNumber advances and captures are
		// checked again; the ko fields above were stored with moveNumber from before this
		// increment.
		if (result == 0) {
			this.board.lastMove.row = inRow;
			this.board.lastMove.column = inCol;
			this.board.lastMove.color = inColor;
			this.board.stones[inRow][inCol] = inColor;
			this.board.moveNumber += 1;
			this.board.checkCaptures(inRow, inCol, inColor);
		}
		return result;
	}

	/**
	 * Appends to resultText, which buildResult clears before its first call.
	 */
	private void appendText(String text) {
		if (text == "")
			this.resultText = "";
		this.resultText = (this.resultText + text);
	}

	/**
	 * Copying back overwrites every point, so the scratch grid is emptied first to keep unoccupied
	 * points empty.
	 */
	private void clearScratch() {
		for (int i = 0; i < Constants.boardSize; i++)
			for (int j = 0; j < Constants.boardSize; j++)
				this.scratchBoard[i][j] = Constants.emptyCell;
	}

	private void copyScratchToBoard() {
		for (int i = 0; i < Constants.boardSize; i++)
			for (int j = 0; j < Constants.boardSize; j++)
				this.board.stones[i][j] = this.scratchBoard[i][j];
	}

	/**
	 * Reflects everything across the main diagonal, swapping row and column: stones through the
	 * scratch grid, then the main move list, the last move, the moves of the first moves.handicap
	 * variation nodes up to each node's index, and the history entries.
	 */
	private void transpose() {
		clearScratch();
		for (int i = 0; i < Constants.boardSize; i++)
			for (int j = 0; j < Constants.boardSize; j++)
				if (this.board.stones[i][j] != Constants.emptyCell)
					this.scratchBoard[j][i] = this.board.stones[i][j];
		copyScratchToBoard();
		for (int i = 0; i < this.moves.moveCount; i++) {
			this.swapTemp = this.moves.xs[i];
			this.moves.xs[i] = this.moves.ys[i];
			this.moves.ys[i] = this.swapTemp;
		}
		this.swapTemp = this.board.lastMove.row;
		this.board.lastMove.row = this.board.lastMove.column;
		this.board.lastMove.column = this.swapTemp;
		int remaining;
		// Here moves.handicap counts variation nodes, as loadXgf raises it once per ADD section,
		// and each node's index holds how many of its moves were filled.
		for (int i = 0; i < this.moves.handicap; i++) {
			VariationNode node = this.moves.getMove(i);
			for (int j = 0; j < node.index; j++) {
				remaining = node.game.xs[j];
				node.game.xs[j] = node.game.ys[j];
				node.game.ys[j] = remaining;
			}
		}
		for (int i = 0; i < this.board.history.size; i++) {
			remaining = this.board.history.rows[i];
			this.board.history.rows[i] = this.board.history.cols[i];
			this.board.history.cols[i] = remaining;
		}
	}

	/**
	 * Records a successful move at slot moveNumber - 1, because applyMove has already advanced
	 * moveNumber, and raises moveCount when play goes past the stored end, so playing over a
	 * stored move overwrites it in place. Once moveNumber reaches maxMoves the call returns 0
	 * without placing anything.
	 */
	public int play(int inRow, int inCol, int inColor) {
		int result = 0;
		if (this.board.moveNumber > Constants.maxMoves - 1) {
			result = 0;
		} else {
			result = applyMove(inRow, inCol, inColor);
			if (result == 0)
				this.moves.setMove(inRow, inCol, inColor, this.board.moveNumber - 1);

			if ((result == 0) && (this.board.moveNumber > this.moves.moveCount)) {
				this.moves.moveCount = this.board.moveNumber;
			}
		}
		return result;
	}

	/**
	 * Only asks each attached view to refresh; board and record are left as they are.
	 */
	public void reset() {
		if (this.session != null)
			this.session.refreshStatus();
		if (this.game != null)
			this.game.refreshDisplay();
		if (this.captures != null)
			this.captures.refreshBoardStatus();
	}

	/**
	 * For type 2 the board is cleared and every stored move replayed through playNext before
	 * computeTerritory, so territory reflects the whole record rather than the current position.
	 */
	public void setResultType(int type) {
		this.resultType = type;
		if (this.resultType == 2) {
			this.board.reset();
			for (int i = 0; i < this.moves.moveCount; i++)
				playNext();
			this.board.computeTerritory();
		}
	}

	/**
	 * Attaching a problem view detaches any session view; setSession does the reverse.
	 */
	public void setGame(ProblemView view) {
		this.game = view;
		this.session = null;
	}

	public void setSession(GoBoardView view) {
		this.session = view;
		this.game = null;
	}

	public void setCaptures(GameScreen2 p) {
		this.captures = p;
	}

	/**
	 * Reads XGF text: each ';' starts a new token, '[' is dropped, and ']' ends a token, which is
	 * first matched against section names (INF, MAI, ANS, ADD, END, QUI) to switch parser.index
	 * and is then handled by the current section. MAI and ANS entries are moves appended at
	 * parser.count, and ADD=n opens a variation node with depth n whose moves go into the node's
	 * own arrays.
	 */
	public void loadXgf(String strXgf) {
		this.fileFormat = 2;
		this.moves.reset();

		// The pattern is an escaped CR followed by LF, so lines split on CRLF.
		String[] lines = strXgf.split("\\\r\n");

		for (int i = 0; i < lines.length; i++)
			this.moves.markers.add(lines[i]);
		SgfWriter parser = new SgfWriter(this);
		parser.index = 0;
		parser.count = 0;
		parser.path = ((String) parser.moves.get(0));
		// The first marker must be at least four characters long, or substring throws; ';VJF'
		// there selects format 1, anything else 2.
		if (parser.path.substring(0, 4).equals(";VJF")) {
			parser.context.fileFormat = 1;
		} else {
			parser.context.fileFormat = 2;
		}

		String token = "";
		boolean quit = false;
		for (int i = 0; i < parser.board.markers.size(); i++) {
			// CRLF is put back on each line, so line breaks reach the token text.
			parser.path = ((String) parser.board.markers.get(i) + "\r\n");
			int j = parser.path.length();

			if (j > 0) {
				for (int k = 0; k < j; k++) {
					Character expr = Character.valueOf(parser.path
							.charAt(k));
					switch (expr) {
					case '[':
						continue;
					case ']':
						// a closing bracket ends a section header or an entry
						quit = false;
						// Section names are searched anywhere in the token, so an entry containing
						// one of these strings also switches section.
						if (token.indexOf("INF") >= 0) {
							parser.index = 3;
						} else if (token.indexOf("MAI") >= 0) {
							parser.index = 1;
						} else if (token.indexOf("ANS") >= 0) {
							parser.index = 2;
							// resultCode becomes the number of moves read before the answers,
							// which currentComment subtracts from moveNumber.
							parser.board.resultCode = parser.count;
						} else if (token.indexOf("ADD") >= 0) {
							parser.index = 4;
							String[] parts = token.split("\\=");
							// Before a new node opens, the previous one's index is set to the
							// moves it received (moveCount2), which transpose and the mirrors use
							// as its length.
							if (parser.board.handicap > 0)
								parser.board
										.getMove(
												parser.board.handicap - 1).index = parser.board.moveCount2;

							VariationNode node = new VariationNode();
							node.depth = Integer
									.parseInt(parts[1]);
							parser.board.addMove(node);
							parser.board.handicap += 1;
							parser.board.moveCount2 = 0;
						} else if (token.indexOf("END") >= 0) {
							parser.index = 0;
						}

						else if (token.indexOf("QUI") >= 0) {
							if (parser.board.handicap > 0)
								parser.board
										.getMove(
												parser.board.handicap - 1).index = parser.board.moveCount2;
							parser.board.moveCount = parser.count;
							parser.index = 0;
							quit = true;
						}

						switch (parser.index) {
						case 0:
							break;
						// An info entry C(n)=text stores the text after '=' as comment n, and an n
						// outside the array is ignored. Example: C(4)=Good shape fills
						// comments[4]. A TIT=... entry goes into whiteRank.
						case 3:
							if (token.indexOf("C(") >= 0) {
								parser.name = token.substring(2 + token
										.indexOf("C("));
								parser.lines = parser.name
										.split("\\)");
								parser.sgfText = parser.lines[0];
								int number = Integer
										.parseInt(parser.sgfText);
								parser.lines = parser.name
										.split("\\=");
								if ((number >= 0)
										&& (number < parser.board.comments.length))
									parser.board.comments[number] = parser.lines[1]
											.replace("\r\n\r\n", "\r\n");
							}

							if (token.indexOf("TIT") < 0)
								break;
							parser.lines = token.split("=");
							parser.board.whiteRank = parser.lines[1];

							break;
						case 1:
							if (token.indexOf("MAI") >= 0) {
								parser.index = 1;
								break;
							} else {
								// Entries beyond the array lengths are dropped. Example: token
								// 1,3,15 stores colour 1 with xs 3 and ys 15, then count and
								// moveCount each grow by one.
								if ((parser.count >= parser.board.colors.length)
										|| (parser.count >= parser.board.xs.length)
										|| (parser.count >= parser.board.ys.length))
									break;
								parser.name = token;
								parser.lines = parser.name
										.split("\\,");
								parser.board.colors[parser.count] = Integer
										.parseInt(parser.lines[0]);
								parser.board.xs[parser.count] = Integer
										.parseInt(parser.lines[1]);
								parser.board.ys[parser.count] = Integer
										.parseInt(parser.lines[2]);
								parser.count += 1;
								GameRecord2 record = parser.board;
								record.moveCount = (1 + record.moveCount);
							}
							break;
						case 2:
							if (token.indexOf("ANS") >= 0) {
								break;
							} else {
								if ((parser.count >= parser.board.colors.length)
										|| (parser.count >= parser.board.xs.length)
										|| (parser.count >= parser.board.ys.length))
									break;
								parser.name = token;
								parser.lines = parser.name
										.split("\\,");
								parser.board.colors[parser.count] = Integer
										.parseInt(parser.lines[0]);
								parser.board.xs[parser.count] = Integer
										.parseInt(parser.lines[1]);
								parser.board.ys[parser.count] = Integer
										.parseInt(parser.lines[2]);
								parser.count += 1;
								GameRecord2 record = parser.board;
								record.moveCount = (1 + record.moveCount);
							}
							break;
						case 4:
							if (token.indexOf("ADD") >= 0) {
								parser.index = 4;
								break;
							}
							if (token.indexOf("C(") >= 0) {
								parser.name = token.substring(2 + token
										.indexOf("C("));
								parser.lines = parser.name
										.split("\\)");
								parser.sgfText = parser.lines[0];
								int number = Integer
										.parseInt(parser.sgfText);
								parser.lines = parser.name
										.split("\\=");
								if (parser.board.handicap <= 0)
									break;
								VariationNode node = parser.board
										.getMove(parser.board.handicap - 1);

								// Node comments are numbered from the node's depth: with depth 10,
								// C(12)=... lands in the node's comments[2].
								int commentIndex = number - node.depth;
								if ((commentIndex >= 0)
										&& (commentIndex < node.game.comments.length))
									node.game.comments[commentIndex] = parser.lines[1];
								break;
							}

							// Move entries before any ADD node has opened are ignored.
							if (parser.board.handicap <= 0)
								break;
							VariationNode node = parser.board
									.getMove(parser.board.handicap - 1);
							if ((parser.board.moveCount2 >= node.game.colors.length)
									|| (parser.board.moveCount2 >= node.game.xs.length)
									|| (parser.board.moveCount2 >= node.game.ys.length))
								break;
							parser.name = token;
							parser.lines = parser.name
									.split("\\,");
							node.game.colors[parser.board.moveCount2] = Integer
									.parseInt(parser.lines[0]);
							node.game.xs[parser.board.moveCount2] = Integer
									.parseInt(parser.lines[1]);
							node.game.ys[parser.board.moveCount2] = Integer
									.parseInt(parser.lines[2]);
							parser.board.moveCount2 += 1;
							break;
						}

						// After QUI the markers are cleared and parsing stops at once; otherwise
						// only the current character's case ends.
						if (!quit)
							break;
						this.moves.markers.clear();
						return;
					// Only ';' clears the token; ']' leaves it, so text after a ']' continues the
					// same token until the next ';'.
					case ';':
						token = "";
						break;
					default:
						token = token + expr;
					}
				}
			}

		}

		// Reached only without QUI: sets the last node's move count and clears the markers.
		if (parser.board.handicap > 0)
			parser.board.getMove(parser.board.handicap - 1).index = parser.board.moveCount2;
		this.moves.markers.clear();
	}

	/**
	 * Sets the shared static flag and this record's countMode together.
	 */
	public void setCounting(boolean enabled) {
		if (enabled) {
			counting = true;
			this.countMode = 3;
		} else {
			counting = false;
			this.countMode = 0;
		}
	}

	/**
	 * Tells the session and capture views to update; nothing in the record changes.
	 */
	public void closeSession() {
		if (this.session != null)
			this.session.updateEditInfo();
		if (this.captures != null)
			this.captures.updateScoreDisplay();
	}

	/**
	 * Passes each value to SgfParser2.addValue at its closing ']', built from the characters
	 * gathered since the last value ended or the text was reset, with ';', tab, CR, LF and form
	 * feed dropped. Example: the line ;B[pd] yields B[pd, since ';' is skipped, the opening
	 * bracket is kept and ']' ends the value.
	 */
	public void loadSgf(String strSgf) {
		this.fileFormat = 0;
		this.moves.reset();

		String[] lines = strSgf.split("\\\r\n");

		int i = 0;
		for (i = 0; i < lines.length; i++)
			this.moves.markers.add(lines[i]);
		this.sgfFormat = true;
		SgfParser2 parser = new SgfParser2(this);
		parser.context.fileFormat = 0;
		parser.index = 0;
		String str = "";

		// values are collected only at nesting depth 1
		i = 0;
		boolean inValue = false;
		// Reading stops early when the parser reports inTree and depth returns to 0; flush is
		// called then, and the markers are still cleared afterwards.
		loopFlag: while (i < parser.lines.size()) {
			parser.line = ((String) parser.lines.get(i));

			int j = 0;
			while (j < parser.line.length()) {
				char c = parser.line.charAt(j);
				if (c == '[' || c == ']') {
					// inValue tracks whether the scan is between '[' and ']', so parentheses
					// inside values leave depth alone.
					inValue = c == '[';
				}
				// a parenthesis inside [...] is part of the value, read as any other character
				Character expr = Character.valueOf(inValue && (c == '(' || c == ')') ? 0 : c);
				switch (expr) {
				case '(':
					parser.depth += 1;
					if ((parser.inTree) && (parser.depth == 0)) {
						parser.flush();
						break loopFlag;
					}
					// '(' is added to the text at any depth.
					str = str + c;
					break;
				case ')':
					parser.depth -= 1;
					if ((parser.inTree) && (parser.depth == 0)) {
						parser.flush();
						break loopFlag;
					}
					if (parser.depth == 1) {
						str = str + c;
					} else {
						// Closing a deeper subtree discards the partial text.
						str = "";
					}

					break;
				case '\t':
				case '\n':
				case '\f':
				case '\r':
				case ';':
					break;
				case ']':
					if (parser.depth == 1) {
						parser.addValue(str);
						str = "";
					}
					break;
				default:
					if (parser.depth == 1)
						str = str + c;
				}
				j++;
			}
			// Each line end becomes CRLF in the text, so values spanning lines keep their breaks.
			str = str + "\r\n";
			i++;
		}

		this.moves.markers.clear();
	}

	/**
	 * Clears only the board; the record stays so playNext can replay it, unlike resetAll.
	 */
	public void clearBoard() {
		this.board.reset();
	}

	public void loadPm(String strPm) {
		this.fileFormat = 0;
		this.moves.reset();

		String[] lines = strPm.split("\\\r\n");
		for (int i = 0; i < lines.length; i++)
			this.moves.markers.add(lines[i]);
		this.sgfFormat = false;
		SgfParser parser = new SgfParser(this);
		parser.game.fileFormat = 0;
		parser.index = 0;
		int i = 0;

		for (i = 0; i < parser.board.markers.size(); i++) {
			parser.sgfText = ((String) parser.board.markers
					.get(i));
			parser.sgfText = parser.sgfText.trim();
			// indexOf != 0 means 'PM' is not at the start of the line; header indices other than
			// 2, 3, 4, 5, 8 and 10 are read but ignored.
			if (parser.sgfText.indexOf("PM") != 0) {
				if (i == 2)
					parser.board.blackPlayer = parser.sgfText;
				if (i == 3)
					parser.board.gameName = parser.sgfText;
				if (i == 4)
					parser.board.whiteRank = parser.sgfText;
				if (i == 5) {
					int value = Integer.parseInt(parser.sgfText);
					if (value == 0) {
						parser.board.komi = 6.5D;
						parser.board.date = "호선 (덤 6.5)";
					} else if (value == 1) {
						parser.board.komi = 0.0D;
						parser.board.date = "정선";
					} else {
						parser.board.komi = 0.0D;
						parser.board.blackScore = value;
						int handicap = parser.board.blackScore;
						// Fixed points: 2 to 4 stones use 15,3 then 3,15, 3,3 and 15,15; 5 adds
						// 9,9 to four; 6 adds 3,9 and 15,9 to four; 7 adds 9,9 to six; 8 adds 9,3
						// and 9,15 to six; 9 adds 9,9 to eight.
						if (handicap == 2) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
						}
						if (handicap == 3) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
							parser.recordMove(3, 3);
						}
						if (handicap == 4) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
							parser.recordMove(3, 3);
							parser.recordMove(15, 15);
						}
						if (handicap == 5) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
							parser.recordMove(3, 3);
							parser.recordMove(15, 15);
							parser.recordMove(9, 9);
						}
						if (handicap == 6) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
							parser.recordMove(3, 3);
							parser.recordMove(15, 15);
							parser.recordMove(3, 9);
							parser.recordMove(15, 9);
						}
						if (handicap == 7) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
							parser.recordMove(3, 3);
							parser.recordMove(15, 15);
							parser.recordMove(3, 9);
							parser.recordMove(15, 9);
							parser.recordMove(9, 9);
						}
						if (handicap == 8) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
							parser.recordMove(3, 3);
							parser.recordMove(15, 15);
							parser.recordMove(3, 9);
							parser.recordMove(15, 9);
							parser.recordMove(9, 3);
							parser.recordMove(9, 15);
						}
						if (handicap == 9) {
							parser.recordMove(15, 3);
							parser.recordMove(3, 15);
							parser.recordMove(3, 3);
							parser.recordMove(15, 15);
							parser.recordMove(3, 9);
							parser.recordMove(15, 9);
							parser.recordMove(9, 3);
							parser.recordMove(9, 15);
							parser.recordMove(9, 9);
						}
						parser.board.date = (parser.board.blackScore + "점 접바둑");
					}
				}
				if (i == 8)
					parser.board.event = parser.sgfText;
				if (i == 10) {
					String[] parts = parser.sgfText
							.split("\\!");
					parser.board.place = parts[0];
				}
			} else {
				// The colour letter is the fifth character and the two coordinate letters follow
				// it; 'B' or 'b' records colour 1 and 'W' or 'w' colour 2 at the next index, and
				// other letters add nothing.
				char c = parser.sgfText.charAt(4);
				if ((c == 'B') || (c == 'b')) {
					parser.name = parser.sgfText.substring(5);
					int x = SgfParser
							.letterToIndex(parser.name.charAt(0));
					int y = SgfParser
							.letterToIndex(parser.name.charAt(1));
					parser.board.setMove(x, y, 1,
							parser.index);
					parser.index += 1;
					GameRecord2 record = parser.board;
					record.moveCount = (1 + record.moveCount);
				}
				if ((c == 'W') || (c == 'w')) {
					parser.name = parser.sgfText.substring(5);
					int x = SgfParser
							.letterToIndex(parser.name.charAt(0));
					int y = SgfParser
							.letterToIndex(parser.name.charAt(1));
					parser.board.setMove(x, y, 2,
							parser.index);
					parser.index += 1;
					GameRecord2 record = parser.board;
					record.moveCount = (1 + record.moveCount);
				}
			}
		}
		this.moves.markers.clear();
	}

	/**
	 * Clears both board and record.
	 */
	public void resetAll() {
		this.board.reset();
		this.moves.reset();
	}

	/**
	 * Reads GIB text with a small state machine: a line containing \HE sets isOpen false, a later
	 * \GS sets isClosed, and from then on INI lines give the handicap and STO lines the moves.
	 * Bracketed header lines are trimmed, lose their last two characters, and their text after '='
	 * goes to a record field that exportXgf writes back: WHITENAME to PW, BLACKNAME to PB, PLACE
	 * to EV, DATE to DT, RESULT to RE, CONDITION to PM.
	 */
	public void loadGib(String strGib) {
		this.fileFormat = 0;
		this.moves.reset();

		String[] lines = strGib.split("\\\r\n");
		for (int i = 0; i < lines.length; i++)
			this.moves.markers.add(lines[i]);
		this.sgfFormat = false;
		MoveBuilder builder = new MoveBuilder(this);
		builder.game.fileFormat = 0;
		builder.moveIndex = 0;
		int baseKomi = 0;
		int i = 0;
		for (i = 0; i < builder.record.markers.size(); i++) {
			builder.title = ((String) builder.record.markers
					.get(i));
			builder.title = builder.title.trim();

			if (builder.title.indexOf("\\HE") >= 0) {
				builder.isOpen = false;
				continue;
			}
			if ((!builder.isOpen)
					&& (builder.title.indexOf("\\GS") >= 0)) {
				builder.isClosed = true;
				continue;
			}

			// The first character of the fourth whitespace-separated field is the handicap, stored
			// in blackScore; above 1 the same fixed points as in loadPm are appended.
			if ((builder.isClosed)
					&& (builder.title.indexOf("INI") >= 0)) {
				String[] parts = builder.title
						.split("\\s+");
				builder.record.blackScore = Integer
						.parseInt(parts[3].substring(0, 1));
				int handicap = builder.record.blackScore;
				if (handicap > 1) {
					handicap = builder.record.blackScore;
					if (handicap == 2) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
					}
					if (handicap == 3) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
						builder.appendMove(3, 3);
					}
					if (handicap == 4) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
						builder.appendMove(3, 3);
						builder.appendMove(15, 15);
					}
					if (handicap == 5) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
						builder.appendMove(3, 3);
						builder.appendMove(15, 15);
						builder.appendMove(9, 9);
					}
					if (handicap == 6) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
						builder.appendMove(3, 3);
						builder.appendMove(15, 15);
						builder.appendMove(3, 9);
						builder.appendMove(15, 9);
					}
					if (handicap == 7) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
						builder.appendMove(3, 3);
						builder.appendMove(15, 15);
						builder.appendMove(3, 9);
						builder.appendMove(15, 9);
						builder.appendMove(9, 9);
					}
					if (handicap == 8) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
						builder.appendMove(3, 3);
						builder.appendMove(15, 15);
						builder.appendMove(3, 9);
						builder.appendMove(15, 9);
						builder.appendMove(9, 3);
						builder.appendMove(9, 15);
					}
					if (handicap == 9) {
						builder.appendMove(15, 3);
						builder.appendMove(3, 15);
						builder.appendMove(3, 3);
						builder.appendMove(15, 15);
						builder.appendMove(3, 9);
						builder.appendMove(15, 9);
						builder.appendMove(9, 3);
						builder.appendMove(9, 15);
						builder.appendMove(9, 9);
					}
				}
			}

			if ((builder.isClosed)
					&& (builder.title.indexOf("STO") >= 0)) {
				String[] parts = builder.title.split("\\s+");
				// Field 3 is the colour ('1' or '2') and fields 4 and 5 the coordinates, stored at
				// moveIndex; any other colour skips the line. Example: STO 0 12 1 15 3 records
				// colour 1 at x 15, y 3.
				if (parts[3].equalsIgnoreCase("1")) {
					builder.branchDepth = Integer
							.parseInt(parts[4]);
					builder.lineNo = Integer.parseInt(parts[5]);
					builder.nodeCount = 1;
					builder.record.setMove(builder.branchDepth,
							builder.lineNo, builder.nodeCount,
							builder.moveIndex);
					builder.moveIndex += 1;
					GameRecord2 record = builder.record;
					record.moveCount = (1 + record.moveCount);

					continue;
				} else if (parts[3].equalsIgnoreCase("2")) {
					builder.branchDepth = Integer
							.parseInt(parts[4]);
					builder.lineNo = Integer.parseInt(parts[5]);
					builder.nodeCount = 2;
					builder.record.setMove(builder.branchDepth,
							builder.lineNo, builder.nodeCount,
							builder.moveIndex);
					builder.moveIndex += 1;
					GameRecord2 record = builder.record;
					record.moveCount = (1 + record.moveCount);

					continue;
				}

				continue;
			}

			if (builder.title.indexOf("[GAMEWHITENAME") >= 0) {
				builder.title = builder.title.substring(0,
						builder.title.length() - 2);
				String[] parts = builder.title.split("\\=");
				builder.comment = parts[1];
				builder.record.blackPlayer = builder.comment;

				continue;
			}

			if (builder.title.indexOf("[GAMEBLACKNAME") >= 0) {
				builder.title = builder.title.substring(0,
						builder.title.length() - 2);
				String[] parts = builder.title.split("\\=");
				builder.comment = parts[1];
				builder.record.gameName = builder.comment;
				continue;
			}

			if (builder.title.indexOf("[GAMEPLACE") >= 0) {
				builder.title = builder.title.substring(0,
						builder.title.length() - 2);
				String[] parts = builder.title.split("\\=");
				builder.comment = parts[1];
				builder.record.whiteRank = builder.comment;

				continue;
			}

			if (builder.title.indexOf("[GAMEDATE") >= 0) {
				builder.title = builder.title.substring(0,
						builder.title.length() - 2);
				String[] parts = builder.title.split("\\=");
				builder.comment = parts[1];
				builder.record.event = builder.comment;

				continue;
			}

			if (builder.title.indexOf("[GAMERESULT") >= 0) {
				builder.title = builder.title.substring(0,
						builder.title.length() - 2);
				String[] parts = builder.title.split("\\=");
				builder.comment = parts[1];
				builder.record.place = builder.comment;

				continue;
			}

			if (builder.title.indexOf("[GAMECONDITION") >= 0) {
				builder.title = builder.title.substring(0,
						builder.title.length() - 2);
				String[] parts = builder.title.split("\\=");
				builder.comment = parts[1];
				// Colons in the condition text become commas.
				builder.record.date = builder.comment.replace(
						':', ',');

				continue;
			}

			// GAMEDUM must come before GAMEGONGJE, because komi is computed when GONGJE is read
			// from whatever baseKomi holds then.
			if (builder.title.indexOf("[GAMEDUM") >= 0) {
				builder.title = builder.title.substring(0,
						builder.title.length() - 2);
				String[] parts = builder.title.split("\\=");
				builder.comment = parts[1];
				baseKomi = Integer.parseInt(builder.comment);

				continue;
			}

			if (builder.title.indexOf("[GAMEGONGJE") < 0)
				continue;
			builder.title = builder.title.substring(0,
					builder.title.length() - 2);
			String[] parts = builder.title.split("\\=");
			builder.comment = parts[1];
			// The double literal keeps the division fractional. Example: DUM 6 and GONGJE 5 give
			// komi 6 + 5 / 10.0 = 6.5.
			builder.record.komi = (baseKomi + Integer
					.parseInt(builder.comment) / 10.0d);
		}

		this.moves.markers.clear();
	}

	/**
	 * Replays the stored move at the board's current moveNumber; applyMove advances moveNumber
	 * only on success, so a refused move (1 or 2) stays next and loops calling this a fixed number
	 * of times keep retrying it. Returns 1 once the record is used up.
	 */
	public int playNext() {
		if (this.board.moveNumber < this.moves.moveCount)
			return applyMove(this.moves.xs[this.board.moveNumber],
					this.moves.ys[this.board.moveNumber],
					this.moves.colors[this.board.moveNumber]);
		return 1;
	}

	// Writes a non-empty comment as C[...], with '(', ')', '[' and ']' swapped for '#', '$', '%' and
	// '^', which the reader maps back; those four characters themselves become '*'.
	private static void appendComment(StringBuilder builder, String comment) {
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
	 * Loads sgfString first when it is non-empty, then writes header properties and the moves up
	 * to the board's current moveNumber. With blackScore above 0 the first blackScore moves are
	 * written as AB stones and the rest as B or W nodes with a break after every fifth k;
	 * otherwise every move is a B or W node with a break after every tenth.
	 */
	public String exportXgf(String sgfString) {
		StringBuilder builder = new StringBuilder();
		if (sgfString.length() > 0)
			loadSgf(sgfString);
		builder.append("PowerBaduk \r\n");
		builder.append("XGF v1.0 \r\n");
		builder.append("(;" + "\r\n");
		builder.append("EV[");
		builder.append(this.moves.whiteRank);
		builder.append("]" + "\r\n");

		builder.append("PB[");
		builder.append(this.moves.gameName);
		builder.append("]" + "\r\n");
		builder.append("PW[");
		builder.append(this.moves.blackPlayer);
		builder.append("]" + "\r\n");
		builder.append("DT[");
		builder.append(this.moves.event);
		builder.append("]" + "\r\n");
		builder.append("RE[");
		builder.append(this.moves.place);
		builder.append("]" + "\r\n");
		builder.append("KM[");
		builder.append(this.moves.komi + "");
		builder.append("]" + "\r\n");
		builder.append("PM[");
		builder.append(this.moves.date);
		builder.append("]" + "\r\n");
		builder.append("TM[");
		builder.append(this.moves.round);
		builder.append("]" + "\r\n");
		builder.append("MG[");
		builder.append(this.moves.result);
		builder.append("]" + "\r\n");
		// Maps indices 0 to 18 to 'a' to 's'; a coordinate outside that range throws
		// ArrayIndexOutOfBoundsException.
		char[] letters = new char[19];
		letters[0] = 'a';
		letters[1] = 'b';
		letters[2] = 'c';
		letters[3] = 'd';
		letters[4] = 'e';
		letters[5] = 'f';
		letters[6] = 'g';
		letters[7] = 'h';
		letters[8] = 'i';
		letters[9] = 'j';
		letters[10] = 'k';
		letters[11] = 'l';
		letters[12] = 'm';
		letters[13] = 'n';
		letters[14] = 'o';
		letters[15] = 'p';
		letters[16] = 'q';
		letters[17] = 'r';
		letters[18] = 's';
		// Export ends at the current position; stored moves after it are not written.
		int i = this.board.moveNumber;
		if (this.moves.blackScore > 0) {
			String text = "";
			char[] chars = null;
			builder.append("HA[");
			builder.append(this.moves.blackScore + "");
			builder.append("]" + "\r\n");
			for (int k = 0; k < this.moves.blackScore; k++) {
				builder.append(";AB");
				char xChar = letters[this.moves.xs[k]];
				char yChar = letters[this.moves.ys[k]];

				chars = new char[4];
				chars[0] = '[';
				chars[1] = xChar;
				chars[2] = yChar;

				chars[3] = ']';

				text = new String(chars);
				builder.append(text);
			}
			for (int k = this.moves.blackScore; k < i; k++) {
				appendComment(builder, this.moves.comments[k]);

				// Colour 1 writes code 66, which as a char is 'B'; every other colour writes 87,
				// which is 'W'.
				Integer colorCode = null;
				if (this.moves.colors[k] == 1) {
					colorCode = 66;
				} else {
					colorCode = 87;
				}

				char xChar = letters[this.moves.xs[k]];
				char yChar = letters[this.moves.ys[k]];

				chars = new char[6];
				chars[0] = ';';
				chars[1] = (char) (int) colorCode;
				chars[2] = '[';
				chars[3] = xChar;
				chars[4] = yChar;
				chars[5] = ']';

				text = new String(chars);
				builder.append(text);
				// k counts over the whole record, so with 3 handicap stones the first break
				// follows k = 4.
				if ((k + 1) % 5 == 0) {
					builder.append("\r\n");
				}

			}

		} else {
			for (int k = 0; k < i; k++) {
				appendComment(builder, this.moves.comments[k]);

				Integer colorCode = null;
				if (this.moves.colors[k] == 1) {
					colorCode = 66;
				} else {
					colorCode = 87;
				}

				char xChar = letters[this.moves.xs[k]];
				char yChar = letters[this.moves.ys[k]];

				char[] chars = new char[6];
				chars[0] = ';';
				chars[1] = (char) (int) colorCode;
				chars[2] = '[';
				chars[3] = xChar;
				chars[4] = yChar;
				chars[5] = ']';

				String text = new String(chars);

				builder.append(text);
				if ((k + 1) % 10 == 0)
					builder.append("\r\n");
			}
		}
		// Closes the tree and appends fixed trailer lines.
		builder.append(")" + "\r\n");
		builder.append("\r\n");
		builder.append("PowerBaduk - eXtensible Go Format \r\n");
		builder.append("Copyright(c) 2010~ gostudio.example \r\n");
		builder.append("http://www.gostudio.example/ \r\n");
		builder.append("info@gostudio.example \r\n");
		return builder.toString();
	}

	/**
	 * Steps back one move by resetting the board and replaying from the start. Example: at move
	 * 10, replayTarget is 9 and playNext runs nine times; at move 0 nothing happens.
	 */
	public void undoMove() {
		if (this.board.moveNumber > 0) {
			this.replayTarget = (-1 + this.board.moveNumber);
			this.board.reset();
			for (int i = 0; i < this.replayTarget; i++)
				playNext();
		}
	}

	/**
	 * With no move played this returns whiteStone rather than a last-move colour.
	 */
	public int lastColor() {
		if (this.board.moveNumber == 0)
			return Constants.whiteStone;
		return this.board.lastMove.color;
	}

	public int moveNumber() {
		return this.board.moveNumber;
	}

	/**
	 * Returns the larger of resultCode and moveCount; after loadXgf, resultCode is where the
	 * answer moves start.
	 */
	public int moveCount() {
		int i;
		if (this.moves.resultCode > this.moves.moveCount)
			i = this.moves.resultCode;
		else
			i = this.moves.moveCount;
		return i;
	}

	/**
	 * Format 0 reads the comment of the last played move, or moves.result before any move. Other
	 * formats index comments by moveNumber - resultCode, so with resultCode 5 at move 7 this reads
	 * comments[2], and before resultCode it returns an empty string.
	 */
	public String currentComment() {
		String str = "";
		if (this.fileFormat == 0) {
			if (this.board.moveNumber > 0) {
				str = this.moves.comments[(-1 + this.board.moveNumber)];
			} else {
				str = this.moves.result;
			}
		} else if (this.board.moveNumber - this.moves.resultCode >= 0) {
			str = this.moves.comments[(this.board.moveNumber - this.moves.resultCode)];
		} else {
			str = "";
		}
		return str;
	}

	/**
	 * Transposes first, then flips rows, so a stone at (r, c) ends at (boardSize-1-c, r). The move
	 * list, last move, variation moves and history change the same way; the last two use the
	 * literal 18, so (2,5) becomes (13,2) there.
	 */
	public void mirrorX() {
		transpose();
		clearScratch();
		for (int i = 0; i < Constants.boardSize; i++)
			for (int j = 0; j < Constants.boardSize; j++)
				if (this.board.stones[i][j] != Constants.emptyCell)
					this.scratchBoard[(-1 + Constants.boardSize - i)][j] = this.board.stones[i][j];
		copyScratchToBoard();
		for (int i = 0; i < this.moves.moveCount; i++) {
			this.moves.xs[i] = (-1 + Constants.boardSize - this.moves.xs[i]);
		}
		this.board.lastMove.row = (-1 + Constants.boardSize - this.board.lastMove.row);
		for (int i = 0; i < this.moves.handicap; i++) {
			VariationNode node = this.moves.getMove(i);
			for (int j = 0; j < node.index; j++) {
				int k = 18 - node.game.xs[j];
				node.game.xs[j] = k;
			}
		}
		for (int i = 0; i < this.board.history.size; i++) {
			int j = 18 - this.board.history.rows[i];
			this.board.history.rows[i] = j;
		}
	}

	/**
	 * Transposes first, then flips columns, so a stone at (r, c) ends at (c, boardSize-1-r); in
	 * variation moves and history, which use 18, (2,5) becomes (5,16).
	 */
	public void mirrorY() {
		transpose();
		clearScratch();
		for (int i = 0; i < Constants.boardSize; i++)
			for (int j = 0; j < Constants.boardSize; j++)
				if (this.board.stones[i][j] != Constants.emptyCell)
					this.scratchBoard[i][(-1 + Constants.boardSize - j)] = this.board.stones[i][j];
		copyScratchToBoard();
		for (int i = 0; i < this.moves.moveCount; i++) {
			this.moves.ys[i] = (-1 + Constants.boardSize - this.moves.ys[i]);
		}
		this.board.lastMove.column = (-1 + Constants.boardSize - this.board.lastMove.column);
		for (int i = 0; i < this.moves.handicap; i++) {
			VariationNode node = this.moves.getMove(i);
			for (int j = 0; j < node.index; j++) {
				int k = 18 - node.game.ys[j];
				node.game.ys[j] = k;
			}
		}
		for (int i = 0; i < this.board.history.size; i++) {
			int j = 18 - this.board.history.cols[i];
			this.board.history.cols[i] = j;
		}
	}

	/**
	 * Scores from the board's territory and the history's capture counts: black is blackTerritory
	 * + history.whiteCount, white is whiteTerritory + history.blackCount + komi, and the sign of
	 * white minus black picks the winner. Example: 40 + 3 = 43 against 35 + 2 + 6.5 = 43.5 is a
	 * white win by 0.5. Type 2 lists both scores, komi and the margin, type 3 a heading and the
	 * margin only, and any other type gives an empty string.
	 */
	public String buildResult() {
		this.resultText = "";
		if (this.resultType == 2) {
			this.blackScore = (this.board.blackTerritory + this.board.history.whiteCount);
			this.whiteScore = (this.board.whiteTerritory + this.board.history.blackCount + this.moves.komi);
			this.scoreDiff = (this.whiteScore - this.blackScore);
			appendText("흑집 : " + Integer.toString((int) this.blackScore));
			appendText("\r\n");
			appendText("백집 : " + this.whiteScore);
			appendText("  (덤:" + this.moves.komi);
			appendText(")");
			appendText("\r\n");
			appendText("\r\n");
			if (this.scoreDiff > 0.0D) {
				appendText("* 백 [" + this.scoreDiff + "]집 승");
			} else if (this.scoreDiff < 0.0D) {
				// The margin is kept positive for a black win.
				this.scoreDiff = Math.abs(this.scoreDiff);
				appendText("* 흑 [" + this.scoreDiff + "]집 승");
			} else {
				appendText("* 무승부 ");
			}
		} else if (this.resultType == 3) {
			this.blackScore = (this.board.blackTerritory + this.board.history.whiteCount);
			this.whiteScore = (this.board.whiteTerritory + this.board.history.blackCount + this.moves.komi);
			this.scoreDiff = (this.whiteScore - this.blackScore);
			appendText("[ 계가 결과 ]" + "\r\n");

			if (this.scoreDiff == 0.0D) {
				appendText("무승부입니다.");
			} else if (this.scoreDiff > 0.0D) {
				appendText("백 " + this.scoreDiff + "집 승입니다.");
			} else {
				this.scoreDiff = Math.abs(this.scoreDiff);
				appendText("흑 " + this.scoreDiff + "집 승입니다.");
			}
		}
		return this.resultText;
	}
}
