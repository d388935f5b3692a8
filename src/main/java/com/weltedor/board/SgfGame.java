/*
 * Holds one game record and a live board position and moves between them: makeMove and playNext
 * place stones on BoardState through placeStone, which applies the occupancy, liberty and ko
 * checks and advances moveIndex. BoardState2 keeps the stored moves with their branch nodes,
 * comments and game information. The four loaders, loadVjf, loadTreeFormat, loadSetup and
 * loadGameInfo, each reset the move list, stage the input's CRLF-separated lines in moveList.marks
 * for a helper parser and clear them again afterwards. exportSgf writes the moves up to the
 * current position as SGF-style text, and buildResult turns BoardState's counts into a score text.
 * transpose, rotateClockwise and flipHorizontal remap the board, the move list, the nodes, the
 * last move and the capture marks together, and release and refreshViews tell attached views to
 * update.
 */
package com.weltedor.board;

import com.weltedor.powerbaduk.BoardView2;
import com.weltedor.powerbaduk.GameScreen2;
import com.weltedor.powerbaduk.ProblemPanel;

public final class SgfGame
{
	/**
	 * Static, so setAutoPlay on any instance changes it for every SgfGame; it is always set
	 * together with that instance's playMode.
	 */
	public static boolean enabled;

	/**
	 * Scratch board for the orientation transforms: the new layout is built here and then copied
	 * back, because remapping stones in place would overwrite cells not yet read.
	 */
	public int[][] savedBoard;
	/**
	 * Live position: stones, moveIndex, ko and capture data; created with a back-reference to this
	 * game.
	 */
	public BoardState boardState;
	/**
	 * Stored record: coordinates, colors, comments, branch nodes and game information, plus the
	 * marks list the loaders use to stage input lines.
	 */
	public BoardState2 moveList;
	
	/**
	 * Set true by loadTreeFormat and false by loadSetup and loadGameInfo.
	 */
	public boolean loadedFromFile;
	/**
	 * Result text assembled by buildResult through appendText.
	 */
	String text;
	/**
	 * Scores from the last buildResult in mode 2 or 3; scoreDiff is left as an absolute value when
	 * black leads.
	 */
	double scoreBlack;
	double scoreWhite;
	double scoreDiff;

	/**
	 * 0 normally and 3 while auto play is on; placeStone's end-of-record ko exception applies only
	 * in mode 0.
	 */
	public int playMode;
	/**
	 * 0 after loadTreeFormat, loadSetup and loadGameInfo; 1 or 2 after loadVjf, depending on its
	 * first line. getComment picks its label indexing from this value.
	 */
	public int formatType;
	/**
	 * Scratch count used by rewind.
	 */
	int moveCount;
	/**
	 * Only 2 and 3 make buildResult produce text; setting 2 through setResultMode also replays the
	 * whole record.
	 */
	public int resultMode;
	/**
	 * Swap temporary for transpose.
	 */
	int tmp;
	/**
	 * Optional views notified by release and refreshViews; any of them may stay null.
	 */
	public BoardView2 ruleState = null;
	public ProblemPanel tree = null;
	public GameScreen2 marks = null;

	/**
	 * playMode and resultMode start at 0, so the end-of-record ko exception is active and
	 * buildResult returns an empty string until a mode is set.
	 */
	public SgfGame()
	{
		savedBoard = new int[AppConstants.BOARD_SIZE][AppConstants.BOARD_SIZE];
		boardState = new BoardState(this);
		moveList = new BoardState2();
		playMode = 0;
		resultMode = 0;
	}

	/**
	 * Returns 0 when the stone is placed and moveIndex advanced, 1 when the point is occupied or
	 * countLiberties reports 1 after the trial placement, and 2 when the ko test refuses the move,
	 * leaving result at its initial value. Example: with koMoveIndex 10, ko point (3,4) and
	 * koColor 1, a color-2 stone at (3,4) at moveIndex 11 in capture mode returns 2, unless
	 * playMode is 0 and moveIndex is at least count - 1.
	 */
	private int placeStone(int row, int column, int color)
	{
		int result = 2;
		if (boardState.stones[row][column] != AppConstants.EMPTY)
			result = 1;
		else {
			// an immediate ko recapture is refused, except while placing past the end of the record
			if (!boardState.captureMode || (boardState.moveIndex != boardState.koMoveIndex + 1) || (row != boardState.koX)
					|| (column != boardState.koY) || (color == boardState.koColor)
					|| ((boardState.game.playMode == 0) && (boardState.moveIndex >= boardState.game.moveList.count - 1))) {
				// Trial placement, so that countLiberties sees the new stone.
				boardState.stones[row][column] = color;
				boardState.setStone(row, column, color);
				if (boardState.countLiberties(row, column) == 1) {
					// the move is not allowed: take the stone back
					boardState.stones[row][column] = AppConstants.EMPTY;
					result = 1;
				}
				else {
					// Ko data changes only in capture mode; otherwise the ko fields keep their
					// previous values.
					if (boardState.captureMode) {
						if (boardState.koRule == 1) {
							// collect up to two empty points next to the gathered stones;
							// a single stone with a single such point marks a ko
							boardState.gatherGroup(row, column);
							// libertyCount counts the liberty points found. The scan stops at two
							// because only "exactly one" matters, so libertyXs and libertyYs need
							// room for two entries.
							boardState.libertyCount = 0;
							// Each stone's neighbours at x+1, x-1, y+1 and y-1 are tested within 0
							// to 18; the last three directions skip a point that is already
							// listed.
							for (int m = 0; m < boardState.group.count; m++) {
								int x = boardState.group.xs[m];
								int y = boardState.group.ys[m];
								if ((x < 18) && (boardState.stones[x + 1][y] == 0)) {
									boardState.libertyXs[boardState.libertyCount] = x + 1;
									boardState.libertyYs[boardState.libertyCount] = y;
									boardState.libertyCount++;
									// Reaching two ends the whole scan over group stones, because
									// the ko test below only needs to know whether there is
									// exactly one point.
									if (boardState.libertyCount > 1)
										break;
								}
								if ((x > 0) && (boardState.stones[x - 1][y] == 0)) {
									boolean found = false;
									for (int n = 0; n < boardState.libertyCount; n++) {
										if ((x - 1 == boardState.libertyXs[n]) && (y == boardState.libertyYs[n])) {
											found = true;
											break;
										}
									}
									if (!found) {
										boardState.libertyXs[boardState.libertyCount] = x - 1;
										boardState.libertyYs[boardState.libertyCount] = y;
										boardState.libertyCount++;
										if (boardState.libertyCount > 1)
											break;
									}
								}
								if ((y < 18) && (boardState.stones[x][y + 1] == 0)) {
									boolean found = false;
									for (int n = 0; n < boardState.libertyCount; n++) {
										if ((x == boardState.libertyXs[n]) && (y + 1 == boardState.libertyYs[n])) {
											found = true;
											break;
										}
									}
									if (!found) {
										boardState.libertyXs[boardState.libertyCount] = x;
										boardState.libertyYs[boardState.libertyCount] = y + 1;
										boardState.libertyCount++;
										if (boardState.libertyCount > 1)
											break;
									}
								}
								if ((y > 0) && (boardState.stones[x][y - 1] == 0)) {
									boolean found = false;
									for (int n = 0; n < boardState.libertyCount; n++) {
										if ((x == boardState.libertyXs[n]) && (y - 1 == boardState.libertyYs[n])) {
											found = true;
											break;
										}
									}
									if (!found) {
										boardState.libertyXs[boardState.libertyCount] = x;
										boardState.libertyYs[boardState.libertyCount] = y - 1;
										boardState.libertyCount++;
										if (boardState.libertyCount > 1)
											break;
									}
								}
							}
							// A single-stone group with one such point records it as the ko point.
							// Example: a lone stone whose only empty neighbour is (5,6) sets koX
							// 5, koY 6 and koMoveIndex to the current moveIndex, which is not yet
							// incremented, so the refusal test matches exactly the next move.
							if ((boardState.group.count == 1) && (boardState.libertyCount == 1)) {
								boardState.koX = boardState.libertyXs[0];
								boardState.koY = boardState.libertyYs[0];
								boardState.koColor = color;
								boardState.koMoveIndex = boardState.moveIndex;
							}
						}
						else
						{
							// Coordinates of -1 match no row or column, so with any koRule other
							// than 1 no move is refused as a ko.
							boardState.koX = -1;
							boardState.koY = -1;
							boardState.koMoveIndex = 0;
						}
					}
					result = 0;
				}
			}
			// On success the stone is written again and setStone repeated after lastMove is
			// updated; placeStone advances moveIndex only on this path.
			if (result == 0) {
				boardState.lastMove.row = row;
				boardState.lastMove.column = column;
				boardState.lastMove.value = color;
				boardState.stones[row][column] = color;
				boardState.moveIndex++;
				boardState.setStone(row, column, color);
			}
		}
		return result;
	}

	/**
	 * Lets the loaders drop entries outside the BOARD_SIZE square before they reach the arrays.
	 */
	private static boolean isOnBoard(int x, int y)
	{
		return (x >= 0) && (x < AppConstants.BOARD_SIZE) && (y >= 0) && (y < AppConstants.BOARD_SIZE);
	}

	/**
	 * Compares with ==, so only the interned empty literal clears text; every call in buildResult
	 * passes non-empty text and so appends.
	 */
	private void appendText(String value)
	{
		if (value == "")
			text = "";
		else
			this.text = (text + value);
	}

	/**
	 * Clears the scratch board so that cells not written by a transform end up empty.
	 */
	private void clearSavedBoard() {
		for (int i = 0; i < AppConstants.BOARD_SIZE; i++)
			for (int j = 0; j < AppConstants.BOARD_SIZE; j++)
				savedBoard[i][j] = AppConstants.EMPTY;
	}

	/**
	 * Copies the whole scratch board back, replacing every cell of boardState.stones.
	 */
	private void restoreBoard()
	{
		for (int i = 0; i < AppConstants.BOARD_SIZE; i++)
			for (int j = 0; j < AppConstants.BOARD_SIZE; j++)
				boardState.stones[i][j] = savedBoard[i][j];
	}

	/**
	 * Swaps row and column wherever a position is stored: stones, the main list up to count,
	 * lastMove, the first column moves of each branch node, and the capture marks. Example: a
	 * stone at (2,7) moves to (7,2). rotateClockwise and flipHorizontal call it first and then
	 * mirror one axis.
	 */
	private void transpose() {
		clearSavedBoard();
		for (int i = 0; i < AppConstants.BOARD_SIZE; i++)
			for (int j = 0; j < AppConstants.BOARD_SIZE; j++)
				if (boardState.stones[i][j] != AppConstants.EMPTY)
					savedBoard[j][i] = boardState.stones[i][j];
		restoreBoard();
		// Only entries below count are swapped; slots past it keep their old coordinates.
		for (int k = 0; k < moveList.count; k++) {
			tmp = moveList.xs[k];
			moveList.xs[k] = moveList.ys[k];
			moveList.ys[k] = tmp;
		}
		tmp = boardState.lastMove.row;
		boardState.lastMove.row = boardState.lastMove.column;
		boardState.lastMove.column = tmp;
		for (int m = 0; m < moveList.nodes; m++) {
			MoveNode node = moveList.getNode(m);
			// node.column holds the number of moves in the node, as set by loadVjf when it closes
			// a node.
			for (int i = 0; i < node.column; i++) {
				int x = node.board.xs[i];
				node.board.xs[i] = node.board.ys[i];
				node.board.ys[i] = x;
			}
		}
		for (int n = 0; n < boardState.captures.markCount; n++) {
			int x = boardState.captures.markXs[n];
			boardState.captures.markXs[n] = boardState.captures.markYs[n];
			boardState.captures.markYs[n] = x;
		}
	}

	/**
	 * Records a new move at the current position. When moveIndex is above maxPoints - 1, nothing
	 * is placed and 0 is returned.
	 */
	public final int makeMove(int row, int column, int color)
	{
		int result;
		if (boardState.moveIndex > AppConstants.maxPoints - 1) {
			result = 0;
		}
		else {
			// The slot at moveIndex is written only after placement, so a refused move leaves
			// that entry. count grows only on success.
			result = placeStone(row, column, color);
			if (result == 0)
				moveList.setPoint(row, column, color, boardState.moveIndex - 1);
			// Example: at move 5 of a 20-move record, a successful move overwrites slot 5 and
			// moveIndex becomes 6; count stays 20, so the stored moves after it remain.
			if ((result == 0) && (boardState.moveIndex > moveList.count))
				moveList.count = boardState.moveIndex;
		}
		return result;
	}
	
	/**
	 * Asks each attached view to repaint; null views are skipped.
	 */
	public final void release()
	{
		if (ruleState != null)
			ruleState.redrawBoard();
		if (tree != null)
			tree.refreshAll();
		if (marks != null)
			marks.updateStatus();
	}
	
	/**
	 * Mode 2 rebuilds the position from an empty board by replaying all count stored moves, so the
	 * board ends at the record's end before finishReplay runs; other modes only store the value.
	 */
	public final void setResultMode(int mode)
	{
		this.resultMode = mode;
		if (resultMode == 2) {
			boardState.clearBoard();
			for (int i = 0; i < moveList.count; i++)
				playNext();
			boardState.finishReplay();
		}
	}
	
	/**
	 * Attaching a ProblemPanel detaches any BoardView2, and setRuleState does the reverse, so at
	 * most one of the two is set at a time; marks is independent of both.
	 */
	public final void setTree(ProblemPanel problemPanel)
	{
		tree = problemPanel;
		ruleState = null;
	}

	public final void setRuleState(BoardView2 boardView)
	{
		ruleState = boardView;
		tree = null;
	}

	public final void setMarks(GameScreen2 gameScreen)
	{
		marks = gameScreen;
	}

	/**
	 * Parses a bracketed, section-based record: characters build up token until a ';' resets it,
	 * and each ']' first checks the token for a section keyword and then hands it to the current
	 * section. MAI and ANS sections append color,x,y moves to the main arrays, INF holds comments
	 * C(n)=text and the title TIT=..., ADD opens a branch node, END returns to no section, and QUI
	 * finishes and returns.
	 */
	public final void loadVjf(String data)
	{
		formatType = 2;
		moveList.reset();

		// The regex is an escaped carriage return followed by a line feed, so lines are split on
		// CRLF only.
		String[] lines = data.split("\\\r\n");
		for (int i = 0; i < lines.length; i++)
			moveList.marks.add(lines[i]);

		GameInfo parser = new GameInfo(this);
		parser.section = 0;
		parser.moveIndex = 0;
		parser.line = (String)parser.lines.get(0);
		// formatType 1 marks a first line starting with ;VJF and 2 anything else; a first line
		// under four characters makes substring throw StringIndexOutOfBoundsException.
		if (parser.line.substring(0, 4).equals(";VJF"))
			parser.game.formatType = 1;
		else
			parser.game.formatType = 2;

		String token = "";
		for (int i = 0; i < parser.board.marks.size(); i++) {
			// CRLF is put back so a token spanning several lines keeps its line breaks; the CR and
			// LF fall into the default case and join the token.
			parser.line = (String)parser.board.marks.get(i) + "\r\n";
			int length = parser.line.length();
			if (length > 0) {
				for (int j = 0; j < length; j++) {
					char c = parser.line.charAt(j);
					switch (c) {
					case ';':
						token = "";
						break;
					case '[':
						break;
					case ']':
						// a closing bracket ends a section header or an entry of the current section
						if (token.indexOf("INF") >= 0)
							parser.section = 3;
						else if (token.indexOf("MAI") >= 0)
							parser.section = 1;
						else if (token.indexOf("ANS") >= 0) {
							parser.section = 2;
							// selected records how many moves come before the answer section;
							// getComment later subtracts it when indexing labels.
							parser.board.selected = parser.moveIndex;
						}
						else if (token.indexOf("ADD") >= 0) {
							parser.section = 4;
							// The header reads ADD=n, and n becomes the node's startIndex, used to
							// offset its comment numbers; the previous node is first closed with
							// its move count.
							String[] fields = token.split("\\=");
							if (parser.board.nodes > 0)
								parser.board.getNode(parser.board.nodes - 1).column = parser.board.nodeMoves;
							MoveNode node = new MoveNode();
							node.startIndex = Integer.parseInt(fields[1]);
							parser.board.addNode(node);
							parser.board.nodes++;
							parser.board.nodeMoves = 0;
						}
						else if (token.indexOf("END") >= 0) {
							parser.section = 0;
							// This break leaves the character switch, so an END token never
							// reaches section handling.
							break;
						}
						else if (token.indexOf("QUI") >= 0) {
							if (parser.board.nodes > 0)
								parser.board.getNode(parser.board.nodes - 1).column = parser.board.nodeMoves;
							// QUI closes the last node, fixes count at the number of moves read
							// and returns early, clearing the staged lines.
							parser.board.count = parser.moveIndex;
							parser.section = 0;
							moveList.marks.clear();
							return;
						}
						// Header tokens reach this switch too, which is why cases 1, 2 and 4 skip
						// a token containing their own keyword.
						switch (parser.section) {
						case 1:
						{
							if (token.indexOf("MAI") >= 0) {
								parser.section = 1;
								break;
							}
							parser.token = token;
							parser.parts = parser.token.split("\\,");
							// Entries are color,x,y; a non-numeric field throws
							// NumberFormatException and a missing one
							// ArrayIndexOutOfBoundsException.
							int color = Integer.parseInt(parser.parts[0]);
							int x = Integer.parseInt(parser.parts[1]);
							int y = Integer.parseInt(parser.parts[2]);
							// Off-board points and entries beyond the array capacity are dropped
							// without advancing moveIndex or count.
							if (isOnBoard(x, y) && (parser.moveIndex < parser.board.colors.length)
									&& (parser.moveIndex < parser.board.xs.length) && (parser.moveIndex < parser.board.ys.length)) {
								parser.board.colors[parser.moveIndex] = color;
								parser.board.xs[parser.moveIndex] = x;
								parser.board.ys[parser.moveIndex] = y;
								parser.moveIndex++;
								parser.board.count++;
							}
							break;
						}
						case 2:
							// Answer moves continue in the same arrays, straight after the main
							// moves.
							if (token.indexOf("ANS") < 0) {
								parser.token = token;
								parser.parts = parser.token.split("\\,");
								int color = Integer.parseInt(parser.parts[0]);
								int x = Integer.parseInt(parser.parts[1]);
								int y = Integer.parseInt(parser.parts[2]);
								if (isOnBoard(x, y) && (parser.moveIndex < parser.board.colors.length)
										&& (parser.moveIndex < parser.board.xs.length) && (parser.moveIndex < parser.board.ys.length)) {
									parser.board.colors[parser.moveIndex] = color;
									parser.board.xs[parser.moveIndex] = x;
									parser.board.ys[parser.moveIndex] = y;
									parser.moveIndex++;
									parser.board.count++;
								}
							}
							break;
						case 3:
							// For C(12)=text, numberText is 12 and the text, which runs from the
							// first '=' up to any second '=', goes to labels[12], with doubled
							// CRLF collapsed to one.
							if (token.indexOf("C(") >= 0) {
								parser.token = token.substring(token.indexOf("C(") + 2);
								parser.parts = parser.token.split("\\)");
								parser.numberText = parser.parts[0];
								int index = Integer.parseInt(parser.numberText);
								parser.parts = parser.token.split("\\=");
								if ((index >= 0) && (index < parser.board.labels.length))
									parser.board.labels[index] = parser.parts[1].replace("\r\n\r\n", "\r\n");
							}
							if (token.indexOf("TIT") >= 0) {
								parser.parts = token.split("=");
								parser.board.event = parser.parts[1];
							}
							break;
						case 4:
							if (token.indexOf("ADD") >= 0) {
								parser.section = 4;
								break;
							}
							if (token.indexOf("C(") >= 0) {
								parser.token = token.substring(token.indexOf("C(") + 2);
								parser.parts = parser.token.split("\\)");
								parser.numberText = parser.parts[0];
								int index = Integer.parseInt(parser.numberText);
								parser.parts = parser.token.split("\\=");
								if (parser.board.nodes > 0) {
									MoveNode node = parser.board.getNode(parser.board.nodes - 1);
									// Node comments are stored relative to the node: with
									// startIndex 40, C(42)=text lands at index 2 of that node's
									// labels.
									int labelIndex = index - node.startIndex;
									if ((labelIndex >= 0) && (labelIndex < node.board.labels.length))
										node.board.labels[labelIndex] = parser.parts[1];
								}
								break;
							}
							// Moves that come before any ADD node exists are ignored in this
							// section.
							if (parser.board.nodes > 0) {
								MoveNode node = parser.board.getNode(parser.board.nodes - 1);
								parser.token = token;
								parser.parts = parser.token.split("\\,");
								int color = Integer.parseInt(parser.parts[0]);
								int x = Integer.parseInt(parser.parts[1]);
								int y = Integer.parseInt(parser.parts[2]);
								// nodeMoves counts the current node's moves and becomes its column
								// when the node is closed.
								int k = parser.board.nodeMoves;
								if (isOnBoard(x, y) && (k >= 0) && (k < node.board.colors.length)
										&& (k < node.board.xs.length) && (k < node.board.ys.length)) {
									node.board.colors[k] = color;
									node.board.xs[k] = x;
									node.board.ys[k] = y;
									parser.board.nodeMoves++;
								}
							}
							break;
						default:
							break;
						}
						break;
					default:
						// Every other character, spaces, CR and LF included, is added to the
						// token.
						token = token + c;
						break;
					}
				}
			}
		}
		// Closes the last node when the input ended without QUI.
		if (parser.board.nodes > 0)
			parser.board.getNode(parser.board.nodes - 1).column = parser.board.nodeMoves;
		moveList.marks.clear();
	}
	
	/**
	 * Also switches the static enabled flag, so the change is visible to all instances; playMode 3
	 * turns off placeStone's end-of-record ko exception.
	 */
	public final void setAutoPlay(boolean on) {
		if (on) {
			enabled = true;
			playMode = 3;
		}
		else {
			enabled = false;
			playMode = 0;
		}
	}
	
	/**
	 * Tells the rule view to rebuild its branch list and the game screen to show the result; null
	 * views are skipped.
	 */
	public final void refreshViews()
	{
		if (ruleState != null)
			ruleState.updateBranchList();
		if (marks != null)
			marks.showResult();
	}

	/**
	 * Scans a parenthesised SGF-style tree character by character and passes each main-line
	 * property value to TreeParser.addToken. Only characters at depth 1 build the token, so the
	 * contents of nested variations are skipped apart from their parentheses. Example:
	 * (;B[pd];W[dd]) yields the tokens (B[pd and W[dd, with no closing bracket.
	 */
	public final void loadTreeFormat(String data) 
	{
		formatType = 0;
		moveList.reset();

		String[] lines = data.split("\\\r\n");
		for (int i = 0; i < lines.length; i++)
			moveList.marks.add(lines[i]);
		loadedFromFile = true;

		TreeParser parser = new TreeParser(this);
		parser.game.formatType = 0;
		parser.tokenCount = 0;
		
		String str = "";
		boolean inValue = false;
		
		lineLoop:
		for (int i = 0; i < parser.lines.size(); i++) {
			parser.currentLine = ((String)parser.lines.get(i));
			
			for (int j = 0; j < parser.currentLine.length(); j++) {
				char c = parser.currentLine.charAt(j);
				// inValue is set on '[' and cleared on ']' before the switch, so the bracket
				// itself is still handled below.
				if (c == '[' || c == ']')
					inValue = c == '[';
				// a parenthesis inside [...] is part of the value, read as any other character
				switch (inValue && (c == '(' || c == ')') ? 0 : c) {
				// Whitespace control characters and ';' are dropped everywhere, inside values too.
				case '\t':
				case '\n':
				case '\f':
				case '\r':
				case ';':
					break;
				case '(':
				{
					// Once the parser has set inBranch, a parenthesis that brings depth back to
					// zero ends the whole scan through finish().
					parser.depth += 1;
					if ((parser.inBranch) && (parser.depth == 0)) {
						parser.finish();
						break lineLoop;
					}
					str = str + c;
					break;
				}
				case ')':
				{
					parser.depth -= 1;
					if ((parser.inBranch) && (parser.depth == 0)) {
						parser.finish();
						break lineLoop;
					}

					// A ')' that closes a nested variation brings depth back to 1 and is kept in
					// the token; any other ')' discards the text gathered so far.
					if (parser.depth == 1) {
						str = str + c;
						break;
					}
					str = "";
					break;
				}
				case ']':
					if (parser.depth == 1) {
						parser.addToken(str);
						str = "";
					}
					break;
				default:
					if (parser.depth == 1)
						str = str + c;
					break;
				}
			}
			// CRLF is added after every line, whatever the depth, so values spread over several
			// lines keep their breaks.
			str = str + "\r\n";
		}
		moveList.marks.clear();
	}

	public final void resetState()
	{
		boardState.clearBoard();
	}

	/**
	 * Reads a line-oriented record: lines starting with PM carry a stone, with the color letter at
	 * index 4 and two coordinate letters after it; other lines are read by position, index 2 into
	 * blackPlayer, 3 title, 4 event, 5 game type, 8 annotator and 10 comment.
	 */
	public final void loadSetup(String data)
	{
		this.formatType = 0;
		moveList.reset();

		String[] lines = data.split("\\\r\n");
		for (int i = 0; i < lines.length; i++)
			moveList.marks.add(lines[i]);
		loadedFromFile = false;

		SgfParser parser = new SgfParser(this);
		parser.game.formatType = 0;
		parser.tokenCount = 0;

		for (int j = 0; j < parser.board.marks.size(); j++) {
			parser.text = ((String)parser.board.marks.get(j));
			parser.text = parser.text.trim();
			// indexOf(...) == 0 means the trimmed line starts with PM; a PM line shorter than
			// seven characters makes charAt throw.
			if (parser.text.indexOf("PM") == 0) {
				char colorChar = parser.text.charAt(4);
				if ((colorChar == 'B') || (colorChar == 'b')) {
					parser.coords = parser.text.substring(5);
					int x = SgfParser.letterToIndex(parser.coords.charAt(0));
					int y = SgfParser.letterToIndex(parser.coords.charAt(1));
					// Stones are numbered by tokenCount in reading order; an off-board point or a
					// full array drops the stone without advancing the count.
					if (isOnBoard(x, y) && (parser.tokenCount < parser.board.colors.length)) {
						parser.board.setPoint(x, y, 1, parser.tokenCount);
						parser.tokenCount += 1;
						parser.board.count += 1;
					}
				}
				if ((colorChar == 'W') || (colorChar == 'w')) {
					parser.coords = parser.text.substring(5);
					int x = SgfParser.letterToIndex(parser.coords.charAt(0));
					int y = SgfParser.letterToIndex(parser.coords.charAt(1));
					if (isOnBoard(x, y) && (parser.tokenCount < parser.board.colors.length)) {
						parser.board.setPoint(x, y, 2, parser.tokenCount);
						parser.tokenCount += 1;
						parser.board.count += 1;
					}
				}
			}
			else {
				// Positional lines are matched on j, the index among all lines, so a PM line still
				// takes up a position.
				if (j == 2)
					parser.board.blackPlayer = parser.text;
				if (j == 3)
					parser.board.title = parser.text;
				if (j == 4)
					parser.board.event = parser.text;

				if (j == 5) {
					// Game type: 0 gives komi 6.5, 1 gives komi 0, and any other value is taken as
					// a handicap count; a non-numeric line throws NumberFormatException.
					int value = Integer.parseInt(parser.text);
					if (value == 0) {
						parser.board.komi = 6.5D;
						parser.board.rules = "호선 (덤 6.5)";
					}
					else if (value == 1) {
						parser.board.komi = 0.0D;
						parser.board.rules = "정선";
					}
					else {
						parser.board.komi = 0.0D;
						// Only counts 2 to 9 add stones; other values still set handicap and the
						// rules text but place nothing. Each larger count repeats the smaller set
						// in the same order and adds to it, and exportSgf writes the first
						// handicap entries of the move list as AB setup stones.
						parser.board.handicap = value;
						int handicap = parser.board.handicap;
						if (handicap == 2) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
						}
						if (handicap == 3) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
							parser.addPoint(3, 3);
						}
						if (handicap == 4) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
							parser.addPoint(3, 3);
							parser.addPoint(15, 15);
						}
						if (handicap == 5) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
							parser.addPoint(3, 3);
							parser.addPoint(15, 15);
							parser.addPoint(9, 9);
						}
						if (handicap == 6) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
							parser.addPoint(3, 3);
							parser.addPoint(15, 15);
							parser.addPoint(3, 9);
							parser.addPoint(15, 9);
						}
						if (handicap == 7) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
							parser.addPoint(3, 3);
							parser.addPoint(15, 15);
							parser.addPoint(3, 9);
							parser.addPoint(15, 9);
							parser.addPoint(9, 9);
						}
						if (handicap == 8) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
							parser.addPoint(3, 3);
							parser.addPoint(15, 15);
							parser.addPoint(3, 9);
							parser.addPoint(15, 9);
							parser.addPoint(9, 3);
							parser.addPoint(9, 15);
						}
						if (handicap == 9) {
							parser.addPoint(15, 3);
							parser.addPoint(3, 15);
							parser.addPoint(3, 3);
							parser.addPoint(15, 15);
							parser.addPoint(3, 9);
							parser.addPoint(15, 9);
							parser.addPoint(9, 3);
							parser.addPoint(9, 15);
							parser.addPoint(9, 9);
						}
						parser.board.rules = (parser.board.handicap + "점 접바둑");
					}
				}
				if (j == 8) {
					parser.board.annotator = parser.text;
				}
				if (j == 10) {
					// Keeps the text before the first '!'; without a '!' the whole line is kept.
					String[] parts = parser.text.split("\\!");
					parser.board.comment = parts[0];
				}
			}
		}
		moveList.marks.clear();
	}

	/**
	 * Clears both the live position and the stored record; resetState clears only the board.
	 */
	public final void clearAll()
	{
		boardState.clearBoard();
		moveList.reset();
	}

	/**
	 * Reads a line-oriented record with header markers: a line containing \HE clears active, and
	 * while active is false a \GS line sets dirty, after which INI and STO lines are read.
	 * [GAME...= lines set game information regardless of dirty.
	 */
	public final void loadGameInfo(String data)
	{
		formatType = 0;
		moveList.reset();

		String[] lines = data.split("\\\r\n");
		for (int i = 0; i < lines.length; i++)
			moveList.marks.add(lines[i]);
		loadedFromFile = false;

		GameWriter writer = new GameWriter(this);
		writer.game.formatType = 0;
		writer.moveIndex = 0;
		int komiBase = 0;

		for (int j = 0; j < writer.board.marks.size(); j++) {
			writer.filePath = ((String)writer.board.marks.get(j));
			writer.filePath = writer.filePath.trim();
			if (writer.filePath.indexOf("\\HE") >= 0) {
				writer.active = false;
			}
			else if (!writer.active && (writer.filePath.indexOf("\\GS") >= 0)) {
				writer.dirty = true;
			}
			else {
				String[] parts;
				if ((writer.dirty) && (writer.filePath.indexOf("INI") >= 0)) {
					parts = writer.filePath.split("\\s+");
					// Handicap is the first character of the fourth whitespace-separated field, so
					// only single-digit counts are read; a field of 35 gives 3.
					writer.board.handicap = Integer.parseInt(parts[3].substring(0, 1));
					if (writer.board.handicap > 1) {
						int handicap = writer.board.handicap;
						if (handicap == 2) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
						}
						if (handicap == 3) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
							writer.addMove(3, 3);
						}
						if (handicap == 4) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
							writer.addMove(3, 3);
							writer.addMove(15, 15);
						}
						if (handicap == 5) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
							writer.addMove(3, 3);
							writer.addMove(15, 15);
							writer.addMove(9, 9);
						}
						if (handicap == 6) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
							writer.addMove(3, 3);
							writer.addMove(15, 15);
							writer.addMove(3, 9);
							writer.addMove(15, 9);
						}
						if (handicap == 7) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
							writer.addMove(3, 3);
							writer.addMove(15, 15);
							writer.addMove(3, 9);
							writer.addMove(15, 9);
							writer.addMove(9, 9);
						}
						if (handicap == 8) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
							writer.addMove(3, 3);
							writer.addMove(15, 15);
							writer.addMove(3, 9);
							writer.addMove(15, 9);
							writer.addMove(9, 3);
							writer.addMove(9, 15);
						}
						if (handicap == 9) {
							writer.addMove(15, 3);
							writer.addMove(3, 15);
							writer.addMove(3, 3);
							writer.addMove(15, 15);
							writer.addMove(3, 9);
							writer.addMove(15, 9);
							writer.addMove(9, 3);
							writer.addMove(9, 15);
							writer.addMove(9, 9);
						}
					}
				}
				// STO lines give the color in field 3 (1 or 2) and the point in fields 4 and 5,
				// held in stoneCount, nodeCount and markCount before setPoint stores them at
				// moveIndex. This if starts a new chain, so an INI line also reaches the [GAME
				// checks.
				if ((writer.dirty) && (writer.filePath.indexOf("STO") >= 0)) {
					parts = writer.filePath.split("\\s+");
					if (parts[3].equalsIgnoreCase("1")) {
						writer.stoneCount = Integer.parseInt(parts[4]);
						writer.nodeCount = Integer.parseInt(parts[5]);
						writer.markCount = 1;
						if (isOnBoard(writer.stoneCount, writer.nodeCount) && (writer.moveIndex < writer.board.colors.length)) {
							writer.board.setPoint(writer.stoneCount, writer.nodeCount, writer.markCount, writer.moveIndex);
							writer.moveIndex += 1;
							writer.board.count += 1;
						}
					}
					else if (parts[3].equalsIgnoreCase("2")) {
						writer.stoneCount = Integer.parseInt(parts[4]);
						writer.nodeCount = Integer.parseInt(parts[5]);
						writer.markCount = 2;
						if (isOnBoard(writer.stoneCount, writer.nodeCount) && (writer.moveIndex < writer.board.colors.length)) {
							writer.board.setPoint(writer.stoneCount, writer.nodeCount, writer.markCount, writer.moveIndex);
							writer.moveIndex += 1;
							writer.board.count += 1;
						}
					}
				}
				else if (writer.filePath.indexOf("[GAMEWHITENAME") >= 0) {
					// Drops the last two characters of the trimmed line, then takes the text
					// between the first and second '='; a line without '=' throws
					// ArrayIndexOutOfBoundsException.
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					writer.board.blackPlayer = writer.fileName;
				}
				else if (writer.filePath.indexOf("[GAMEBLACKNAME") >= 0) {
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					writer.board.title = writer.fileName;
				}
				else if (writer.filePath.indexOf("[GAMEPLACE") >= 0) {
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					writer.board.event = writer.fileName;
				}
				else if (writer.filePath.indexOf("[GAMEDATE") >= 0) {
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					writer.board.annotator = writer.fileName;
				}
				else if (writer.filePath.indexOf("[GAMERESULT") >= 0) {
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					writer.board.comment = writer.fileName;
				}
				else if (writer.filePath.indexOf("[GAMECONDITION") >= 0) {
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					writer.board.rules = writer.fileName.replace(':', ',');
				}
				else if (writer.filePath.indexOf("[GAMEDUM") >= 0) {
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					// GAMEDUM gives the integer part of komi and GAMEGONGJE the tenths: 6 and 5
					// give 6.5. GAMEDUM must come first, or komiBase is still 0 when komi is
					// computed.
					komiBase = Integer.parseInt(writer.fileName);
				}
				else if (writer.filePath.indexOf("[GAMEGONGJE") >= 0) {
					writer.filePath = writer.filePath.substring(0, writer.filePath.length() - 2);
					writer.fileName = writer.filePath.split("\\=")[1];
					writer.board.komi = komiBase + Integer.parseInt(writer.fileName) / 10.0d;
				}
			}
		}

		moveList.marks.clear();
	}

	/**
	 * Replays the stored move at moveIndex; returns 1 at the end of the record and otherwise
	 * placeStone's code. A refused move leaves moveIndex unchanged, so the next call tries the
	 * same entry again.
	 */
	public final int playNext()
	{
		int result;
		if (boardState.moveIndex < moveList.count)
			result = placeStone(moveList.xs[boardState.moveIndex], moveList.ys[boardState.moveIndex], moveList.colors[boardState.moveIndex]);
		else
			result = 1;
		return result;
	}

	// Writes a non-empty comment as C[...], with '(', ')', '[' and ']' swapped for '#', '$', '%' and
	// '^', which the reader maps back; those four characters themselves become '*'.
	private static void appendComment(StringBuilder builder, String comment) {
		if (comment.length() != 0) {
			// The four replacement characters are turned into '*' first, so that the brackets
			// mapped onto them below stay distinguishable.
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
	 * Writes the game information and the moves up to the current moveIndex, not the whole record.
	 * A non-empty data string is first parsed by loadTreeFormat, replacing the stored record.
	 */
	public final String exportSgf(String data)
	{
		StringBuilder builder = new StringBuilder();

		if (data.length() > 0)
			loadTreeFormat(data);

		char[] newline = {13, 10 };
		builder.append("PowerBaduk ");
		builder.append(newline);
		builder.append("XGF v1.0 ");
		builder.append(newline);
		builder.append("(;");
		builder.append(newline);

		builder.append("EV[");
		builder.append(moveList.event);
		builder.append("]");
		builder.append(newline);

		builder.append("PB[");
		builder.append(moveList.title);
		builder.append("]");
		builder.append(newline);

		builder.append("PW[");
		builder.append(moveList.blackPlayer);
		builder.append("]");
		builder.append(newline);

		builder.append("DT[");
		builder.append(moveList.annotator);
		builder.append("]");
		builder.append(newline);

		builder.append("RE[");
		builder.append(moveList.comment);
		builder.append("]");
		builder.append(newline);

		builder.append("KM[");

		// Double-to-string concatenation: 6.5 gives 6.5, and a komi of 0 gives 0.0.
		String komiText = "" + moveList.komi;

		builder.append(komiText);
		builder.append("]");
		builder.append(newline);

		builder.append("PM[");
		builder.append(moveList.rules);
		builder.append("]");
		builder.append(newline);

		builder.append("TM[");
		builder.append(moveList.source);
		builder.append("]");
		builder.append(newline);

		builder.append("MG[");
		builder.append(moveList.copyright);
		builder.append("]");
		builder.append(newline);

		// Maps coordinates 0 to 18 to the letters a to s; a coordinate outside that range throws
		// ArrayIndexOutOfBoundsException.
		char[] letters = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 
				'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 
				'q', 'r', 's' };

		int total = boardState.moveIndex;
		if (moveList.handicap > 0) {
			builder.append("HA[");
			builder.append(String.valueOf(moveList.handicap));
			builder.append("]");
			builder.append(newline);
			char[] point = new char[8];
			// handicap stones are written as setup points
			for (int k = 0; k < moveList.handicap; k++) {
				// Each handicap stone becomes its own ;AB node, taken from the first handicap
				// entries of the move list.
				builder.append(";AB");
				char x = letters[moveList.xs[k]];
				char y = letters[moveList.ys[k]];
				point[0] = '[';
				point[1] = x;
				point[2] = y;
				point[3] = ']';
				point[4] = 0;
				// Only the first four chars are used, so the 0 in point[4] is never written.
				builder.append(new String(point, 0, 4));
			}
			// Played moves start after the handicap entries; the line-break test uses the absolute
			// index r, so with handicap 2 breaks follow indexes 4, 9 and 14 rather than every
			// fifth written move.
			for (int r = moveList.handicap; r < total; r++) {
				// A move's comment is written before that move's own ;B or ;W node.
				appendComment(builder, moveList.labels[r]);
				char colorChar;
				if (moveList.colors[r] == 1)
					colorChar = 'B';
				else
					colorChar = 'W';
				char x = letters[moveList.xs[r]];
				char y = letters[moveList.ys[r]];
				point[0] = ';';
				point[1] = colorChar;
				point[2] = '[';
				point[3] = x;
				point[4] = y;
				point[5] = ']';
				point[6] = 0;
				builder.append(new String(point, 0, 6));
				if ((r + 1) % 5 == 0)
					builder.append(newline);
			}
		}
		else {
			// Without handicap every move is written, with a line break after each tenth; any
			// color other than 1 is written as W.
			for (int k = 0; k < total; k++) {
				appendComment(builder, moveList.labels[k]);
				char colorChar;
				if (moveList.colors[k] == 1)
					colorChar = 'B';
				else
					colorChar = 'W';
				char x = letters[moveList.xs[k]];
				char y = letters[moveList.ys[k]];
				char[] point = new char[8];
				point[0] = ';';
				point[1] = colorChar;
				point[2] = '[';
				point[3] = x;
				point[4] = y;
				point[5] = ']';
				point[6] = 0;
				builder.append(new String(point, 0, 6));
				if ((k + 1) % 10 == 0)
					builder.append(newline);
			}
		}
		// Closes the game tree and adds fixed trailer lines after a blank line.
		builder.append(")");
		builder.append(newline);
		builder.append(newline);
		builder.append("PowerBaduk - eXtensible Go Format ");
		builder.append(newline);
		builder.append("Copyright(c) 2010~ gamestudio.example ");
		builder.append(newline);
		builder.append("http://www.gamestudio.example/ ");
		builder.append(newline);
		builder.append("info@gamestudio.example ");
		builder.append(newline);
		return builder.toString();
	}

	/**
	 * Steps back one move by clearing the board and replaying moveIndex - 1 stored moves, so at
	 * move 12 it replays 11. At move 0 nothing happens.
	 */
	public final void rewind()
	{
		if (boardState.moveIndex > 0) {
			moveCount = (-1 + boardState.moveIndex);
			boardState.clearBoard();
			for (int i = 0; i < moveCount; i++)
				playNext();
		}
	}

	/**
	 * Color of the last placed stone, or AppConstants.WHITE at move 0.
	 */
	public final int currentColor()
	{
		int i;
		if (boardState.moveIndex == 0)
			i = AppConstants.WHITE;
		else
			i = boardState.lastMove.value;
		return i;
	}

	public final int getMoveNumber()
	{
		return boardState.moveIndex;
	}

	/**
	 * The larger of selected and count, so an answer-section start beyond the stored moves still
	 * sets the limit.
	 */
	public final int getMaxMoves()
	{
		int i;
		if (moveList.selected > moveList.count)
			i = moveList.selected;
		else
			i = moveList.count;
		return i;
	}

	public final String getComment()
	{
		String result;
		if (formatType == 0)
			if (boardState.moveIndex > 0)
				result = moveList.labels[(-1 + boardState.moveIndex)];
			else
				result = moveList.copyright;
		else if (boardState.moveIndex - moveList.selected >= 0)
			result = moveList.labels[(boardState.moveIndex - moveList.selected)];
		else
			result = "";
		return result;
	}

	/**
	 * transpose followed by a row mirror, so a point (i, j) ends at (BOARD_SIZE - 1 - j, i); on a
	 * 19 board (0, 5) becomes (13, 0). Node moves and capture marks are mirrored with 18 - x.
	 */
	public final void rotateClockwise()
	{
		transpose();
		// Cleared again because transpose leaves its own result in savedBoard.
		clearSavedBoard();
		for (int i = 0; i < AppConstants.BOARD_SIZE; i++)
			for (int j = 0; j < AppConstants.BOARD_SIZE; j++)
				if (boardState.stones[i][j] != AppConstants.EMPTY)
					savedBoard[(-1 + AppConstants.BOARD_SIZE - i)][j] = boardState.stones[i][j];
		restoreBoard();
		for (int k = 0; k < moveList.count; k++) {
			moveList.xs[k] = (-1 + AppConstants.BOARD_SIZE - moveList.xs[k]);
		}
		boardState.lastMove.row = (-1 + AppConstants.BOARD_SIZE - boardState.lastMove.row);
		for (int n = 0; n < moveList.nodes; n++) {
			MoveNode node = moveList.getNode(n);
			for (int i = 0; i < node.column; i++) {
				int flipped = 18 - node.board.xs[i];
				node.board.xs[i] = flipped;
			}
		}
		for (int m = 0; m < boardState.captures.markCount; m++) {
			int flipped = 18 - boardState.captures.markXs[m];
			boardState.captures.markXs[m] = flipped;
		}
	}

	/**
	 * transpose followed by a column mirror, so a point (i, j) ends at (j, BOARD_SIZE - 1 - i); on
	 * a 19 board (0, 5) becomes (5, 18). Node moves and capture marks are mirrored with 18 - y.
	 */
	public final void flipHorizontal()
	{
		transpose();
		clearSavedBoard();
		for (int i = 0; i < AppConstants.BOARD_SIZE; i++)
			for (int j = 0; j < AppConstants.BOARD_SIZE; j++)
				if (boardState.stones[i][j] != AppConstants.EMPTY)
					savedBoard[i][(-1 + AppConstants.BOARD_SIZE - j)] = boardState.stones[i][j];
		restoreBoard();
		for (int k = 0; k < moveList.count; k++) {
			moveList.ys[k] = (-1 + AppConstants.BOARD_SIZE - moveList.ys[k]);
		}
		boardState.lastMove.column = (-1 + AppConstants.BOARD_SIZE - boardState.lastMove.column);
		for (int n = 0; n < moveList.nodes; n++) {
			MoveNode node = moveList.getNode(n);
			for (int i = 0; i < node.column; i++) {
				int flipped = 18 - node.board.ys[i];
				node.board.ys[i] = flipped;
			}
		}
		for (int m = 0; m < boardState.captures.markCount; m++) {
			int flipped = 18 - boardState.captures.markYs[m];
			boardState.captures.markYs[m] = flipped;
		}
	}

	/**
	 * Scores come from BoardState: black territory plus captured white stones, and white territory
	 * plus captured black stones plus komi. Example: black 60 + 5 = 65 and white 55 + 3 + 6.5 =
	 * 64.5 give scoreDiff -0.5, so the black-win line reports 0.5. Modes other than 2 and 3 return
	 * an empty string.
	 */
	public final String buildResult()
	{
		text = "";
		String result;
		if (resultMode == 2) {
			scoreBlack = (boardState.blackCount + boardState.captures.white);
			scoreWhite = (boardState.whiteCount + boardState.captures.black + moveList.komi);
			scoreDiff = (scoreWhite - scoreBlack);
			// Black's score is cast to int for display, dropping any fraction, while white's is
			// shown as a double.
			appendText("흑집 : " + Integer.toString((int)scoreBlack));
			appendText("\r\n");
			appendText("백집 : " + scoreWhite);
			appendText("  (덤:" + moveList.komi);
			appendText(")");
			appendText("\r\n");
			appendText("\r\n");
			if (scoreDiff > 0.0D)
				appendText("* 백 [" + scoreDiff + "]집 승");
			else if (scoreDiff < 0.0D) {
				// scoreDiff is made positive before printing and stays positive in the field.
				this.scoreDiff = Math.abs(scoreDiff);
				appendText("* 흑 [" + scoreDiff + "]집 승");
			}
			else {
				appendText("* 무승부 ");
			}
			result = text;
		}else if (resultMode == 3) {
			scoreBlack = (boardState.blackCount + boardState.captures.white);
			scoreWhite = (boardState.whiteCount + boardState.captures.black + moveList.komi);
			scoreDiff = (scoreWhite - scoreBlack);
			// Mode 3 prints only the outcome, without the two separate scores.
			appendText("[ 계가 결과 ]\r\n");
			if (scoreDiff == 0.0D)
				appendText("무승부입니다.");
			else if (scoreDiff > 0.0D)
				appendText("백 " + scoreDiff + "집 승입니다.");
			else {
				this.scoreDiff = Math.abs(scoreDiff);
				appendText("흑 " + scoreDiff + "집 승입니다.");
			}
			result = text;
		}
		else {
			result = "";
		}

		return result;
	}
}
