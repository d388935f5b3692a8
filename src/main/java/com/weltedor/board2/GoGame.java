package com.weltedor.board2;

import com.weltedor.powerbadukld.ProblemBoardView;
import com.weltedor.powerbadukld.GameView;
import com.weltedor.powerbadukld.GameScreen2;

public final class GoGame {

	public static boolean limited = false; // 총수제한여부
	public GameView settings = null;
	public ProblemBoardView stoneGroup = null;
	public GameScreen2 scoreInfo = null;
	/**
	 * Scratch grid for the board transforms, sized from Config.boardSize when the game is
	 * constructed.
	 */
	public int[][] snapshot;
	public Board boardState;
	public Snapshot moveHistory;
	public int maxMoves;
	public int mode;
	/**
	 * 0 for SGF, game info and text records, 1 for XGF starting with ";VJF", and 2 for other XGF.
	 */
	public int formatVersion;
	public boolean useTreeFormat;
	int stepCount;
	int tempValue;
	String resultText;
	double whiteScore;
	double blackScore;
	double scoreDiff;

	public GoGame() {
		snapshot = new int[Config.boardSize][Config.boardSize];
		boardState = new Board(this);
		moveHistory = new Snapshot();
		maxMoves = 0;
		mode = 0;
	}

	/**
	 * The two board views are exclusive: setting one clears the other, so only one receives
	 * redraws.
	 */
	public final void setStoneGroup(ProblemBoardView value) {
		stoneGroup = value;
		settings = null;
	}

	/**
	 * The two board views are exclusive: setting one clears the other, so only one receives
	 * redraws.
	 */
	public final void setSettings(GameView value) {
		settings = value;
		stoneGroup = null;
	}

	public final void setScoreInfo(GameScreen2 value) {
		scoreInfo = value;
	}

	private void appendText(String s) {
		if (s == "") {
			resultText = "";
			return;
		}

		resultText += s;
	}

	/* ### 바둑판 복사/복원 */

	private void clearSnapshot() { // 바둑판 초기화
		for (int x = 0; x < Config.boardSize; x++) {
			for (int y = 0; y < Config.boardSize; y++)
				snapshot[x][y] = Config.EMPTY;
		}
	}

	private void restoreSnapshot() { // 복사한 바둑판을 복원시킴
		for (int x = 0; x < Config.boardSize; x++) {
			for (int y = 0; y < Config.boardSize; y++)
				boardState.stones[x][y] = snapshot[x][y];
		}
	}

	/* ### 변환 */
	private void swapColors() {
		// Transposes the board and every stored coordinate, so a stone at (x, y) moves to (y, x).
		// The snapshot must be emptied first, because the copy writes only occupied points and
		// restoreSnapshot copies every cell back.
		clearSnapshot();

		// 바둑판을 복사하면서 각 돌이 있는 위치의 X좌표와 Y좌표를 바꿈
		for (int x = 0; x < Config.boardSize; x++) {
			for (int y = 0; y < Config.boardSize; y++) {
				if (boardState.stones[x][y] != Config.EMPTY)
					snapshot[y][x] = boardState
							.stones[x][y];
			}
		}

		// 뒤집은 바둑판을 복원시킴
		restoreSnapshot();

		// 지금까지둔수의 좌표를 바꿈
		for (int i = 0; i < moveHistory.size; i++) {
			// Swapping first and second values keeps replay of the record on the transposed
			// points.
			tempValue = moveHistory.firstValues[i];
			moveHistory.firstValues[i] = moveHistory.secondValues[i];
			moveHistory.secondValues[i] = tempValue;
		}
		tempValue = boardState.lastMove.row;
		boardState.lastMove.row = boardState.lastMove.column;
		boardState.lastMove.column = tempValue;

		// originCol holds a frame's move count. It is set while loading XGF, when the next ADD or
		// QUI arrives or the file ends.
		for (int i = 0; i < moveHistory.frameCount; i++) {
			Frame frame = moveHistory.getMove(i);
			for (int j = 0; j < frame.originCol; j++) {
				tempValue = frame.board.firstValues[j];
				frame.board.firstValues[j] = frame.board.secondValues[j];
				frame.board.secondValues[j] = tempValue;
			}
		}

		for (int i = 0; i < boardState.captureLog.top; i++) {
			tempValue = boardState.captureLog.xs[i];
			boardState.captureLog.xs[i] = boardState.captureLog.ys[i];
			boardState.captureLog.ys[i] = tempValue;
		}
	}

	/* ### 한수를 실행시킴 */
	public final int playMove(int x, int y, int color) {
		// The move is written into moveHistory at index moveNumber only once it is placed, so a
		// refused move leaves the recorded move at that index.
		int result = 0;

		// 최대 수순값을 넘으면 더 둘수가 없음
		if (boardState.moveNumber > Config.maxMoves - 1)
			return result;

		// 수를 둔다
		result = placeStone(x, y, color);

		// 게임로그에 기록
		if (result == 0)
			moveHistory.store(x, y, color, boardState.moveNumber - 1);

		// 한수를 실행시켰는데도 error가 아니고 보관된 기보의 끝수를 넘었으면
		if (result == 0 && boardState.moveNumber > moveHistory.size)
			moveHistory.size = boardState.moveNumber; // 기보의수최대갯수를 지금 둔수로 설정함
		return result;
	}

	/* ### 게임 기록 리셋 */
	public final void clearAll() {
		// 바둑판 객체를 초기화
		boardState.reset();
		// 기보를 초기화
		moveHistory.reset();
	}

	/* ### 바둑판만 리셋 */
	public final void resetBoard() {
		// Keeps the record, so the moves can still be replayed.
		boardState.reset();
	}

	/* ### 실제로 바둑판에 돌을 두고 */
	private int placeStone(int x, int y, int color) {
		// Return codes: 0 means placed, 1 means the point is occupied or the stone had no
		// liberties, and 2 means the ko rule refused it, since result keeps its starting value
		// when the condition below fails.
		int result = 2;

		// 1.해당위치에 이미 돌이 있으면 실패(1) 반환
		if (boardState.stones[x][y] != Config.EMPTY) {
			result = 1;
			return result;
		}

		// 2. 패로 금지된 자리가 아니면 둠
		if (!boardState.initialized
				|| boardState.moveNumber != boardState.koMoveNumber + 1
				|| x != boardState.koX || y != boardState.koY
				|| color == boardState.koColor
				|| boardState.game.maxMoves == 0
				&& boardState.moveNumber >= boardState.game.moveHistory.size - 1) {

			// 3. 바둑판의 (x,y)위치의 값을 검사할색으로 바꾸어줌
			boardState.stones[x][y] = color;
			// The ko rule lets this point be played unless all of these hold: ko tracking is
			// initialized, this is the move right after the recorded single-stone capture
			// (koMoveNumber + 1), the point equals (koX, koY), and the color differs from
			// koColor, the capturing color. Because && binds tighter than ||, the last
			// clause also lifts the rule when maxMoves is 0 and moveNumber is at or past
			// moveHistory.size - 1.
			boardState.playStone(x, y, color);

			// 4. 바둑을 둔 후 (x,y) 위치에 있는 돌에 숨통이 있는 지 검사하여 숨통이 없으면 원위치
			if (boardState.hasNoLiberties(x, y) == 1) {
				// Suicide: take the tentative stone back off. moveNumber is not advanced.
				boardState.stones[x][y] = Config.EMPTY;
				result = 1;
			} else {
				// Ko bookkeeping runs only once the board is initialized. Otherwise the stone is
				// placed without it.
				if (boardState.initialized) {
					// 5. 한 점을 따낸 경우 패 자리 후보를 찾음
					if (boardState.capturedCount == 1) {
						boardState.removeAdjacent(x, y);
						boardState.libertyCount = 0;
						// Collect up to two distinct empty points next to the points in
						// floodQueue, which removeAdjacent fills. Edges are tested against 18, the
						// last index of a 19-line board.
						outer: for (int n = 0; n < boardState.floodQueue.count; n++) {
							int orpX = boardState.floodQueue.rows[n];
							int orpY = boardState.floodQueue.cols[n];

							// x+1 쪽 확인
							if (orpX < 18 && boardState.stones[orpX + 1][orpY] == 0) {
								boardState.libertyXs[boardState.libertyCount] = orpX + 1;
								boardState.libertyYs[boardState.libertyCount] = orpY;
								// Stop at two candidates, because a ko point is recorded only when
								// exactly one exists.
								if (++boardState.libertyCount > 1)
									break outer;
							}

							// x-1 쪽 확인
							if (orpX > 0 && boardState.stones[orpX - 1][orpY] == 0) {
								boolean listed = false;
								for (int m = 0; m < boardState.libertyCount; m++) { // 후보에 이미 있는지 검사
									if (orpX - 1 == boardState.libertyXs[m]
											&& orpY == boardState.libertyYs[m]) {
										listed = true;
										break;
									}
								}
								if (!listed) {
									boardState.libertyXs[boardState.libertyCount] = orpX - 1;
									boardState.libertyYs[boardState.libertyCount] = orpY;
									if (++boardState.libertyCount > 1)
										break outer;
								}
							}

							// y+1 쪽 확인
							if (orpY < 18 && boardState.stones[orpX][orpY + 1] == 0) {
								boolean listed = false;
								for (int m = 0; m < boardState.libertyCount; m++) {
									if (orpX == boardState.libertyXs[m]
											&& orpY + 1 == boardState.libertyYs[m]) {
										listed = true;
										break;
									}
								}
								if (!listed) {
									boardState.libertyXs[boardState.libertyCount] = orpX;
									boardState.libertyYs[boardState.libertyCount] = orpY + 1;
									if (++boardState.libertyCount > 1)
										break outer;
								}
							}

							// y-1 쪽 확인
							if (orpY > 0 && boardState.stones[orpX][orpY - 1] == 0) {
								boolean listed = false;
								for (int m = 0; m < boardState.libertyCount; m++) {
									if (orpX == boardState.libertyXs[m]
											&& orpY - 1 == boardState.libertyYs[m]) {
										listed = true;
										break;
									}
								}
								if (!listed) {
									boardState.libertyXs[boardState.libertyCount] = orpX;
									boardState.libertyYs[boardState.libertyCount] = orpY - 1;
									if (++boardState.libertyCount > 1)
										break outer;
								}
							}
						}

						// 한 점짜리이고 후보가 하나뿐이면 패 자리로 기억함
						if (boardState.floodQueue.count == 1
								&& boardState.libertyCount == 1) {
							// Remember the ko point, the capturing color and this move's number.
							// moveNumber is incremented only at step 7, so a capture on move 40
							// stores 40, and only the next move, numbered 41 = 40 + 1, is checked
							// against this point.
							boardState.koX = boardState.libertyXs[0];
							boardState.koY = boardState.libertyYs[0];
							boardState.koColor = color;
							boardState.koMoveNumber = boardState.moveNumber;
						}
					} else {
						// Any other outcome forgets the ko. -1 never matches a board index, and
						// koMoveNumber 0 cannot equal moveNumber - 1 for a later move.
						// koColor is left as it was.
						boardState.koX = -1;
						boardState.koY = -1;
						boardState.koMoveNumber = 0;
					}
				}
				result = 0;
			}
		}

		// Only a successful move is committed. lastMove stores the last move's point and color,
		// which getTurnColor reads, and moveNumber advances by exactly one.
		if (result == 0) {
			// 7. (x,y)위치에수를놓음
			boardState.lastMove.row = x;
			boardState.lastMove.column = y;
			boardState.lastMove.color = color;
			boardState.stones[x][y] = color;
			boardState.moveNumber++;
			boardState.playStone(x, y, color);
		}

		return result;
	}

	/* ### 뷰 갱신 */
	public final void releaseSources() {
		// 뷰 갱신
		if (settings != null)
			settings.redraw();
		if (stoneGroup != null)
			stoneGroup.refreshAll();

		if (scoreInfo != null)
			scoreInfo.refreshStatus();
	}

	/* ### 마무리 */
	public final void finishSources() {
		if (settings != null)
			settings.updateMoveList();
		if (scoreInfo != null)
			scoreInfo.updateRecordPanel();
	}

	/* ### 현재 모드 변환 */
	public final void setMode(int m) {
		// Mode 2 rebuilds the board by replaying the whole record from an empty board, then fills
		// the territory fields that getResultText reads in mode 2.
		mode = m;

		if (mode == 2) {
			// 보드의 객체를 초기화
			boardState.reset();

			// 기보 끝까지 다시 둠
			for (int i = 0; i < moveHistory.size; i++)
				replayNextMove();

			boardState.computeTerritory();
		}
	}

	/* ### 총수제한 설정 */
	public final void setLimited(boolean value) {
		if (value) {
			// limited is static, so this setting applies to every GoGame. maxMoves 0 also relaxes
			// the ko check near the end of the record.
			limited = true;
			maxMoves = 3;
		} else {
			limited = false;
			maxMoves = 0;
		}
	}

	/* ### 계가결과 받아오기 */
	public final String getResultText() {
		// Modes 2 and 3 produce text. Any other mode returns an empty string.
		resultText = "";

		if (mode == 2) {

			// 흑/백의 집수를 계산함
			blackScore = boardState.blackTerritory
					+ boardState.captureLog.whiteCaptures;
			whiteScore = boardState.whiteTerritory
					+ boardState.captureLog.blackCaptures + moveHistory.komi;

			// Worked example: black 60 territory + 5 captures = 65, and white 50 + 7 + komi 6.5 =
			// 63.5. The difference is -1.5, so black wins by 1.5. scoreDiff keeps the absolute
			// value afterwards.
			scoreDiff = whiteScore - blackScore;

			// Black's score is cast to int for display, while white's is printed as a double so
			// that the komi fraction shows.
			appendText("흑집 : " + Integer.toString((int) blackScore));
			appendText("\r\n");
			appendText("백집 : " + whiteScore);
			appendText("  (덤:" + moveHistory.komi);
			appendText(")");
			appendText("\r\n");
			appendText("\r\n");
			if (scoreDiff > 0)
				appendText("* 백 [" + scoreDiff + "]집 승");
			else if (scoreDiff < 0) {
				scoreDiff = Math.abs(scoreDiff);
				appendText("* 흑 [" + scoreDiff + "]집 승");
			} else
				appendText("* 무승부 ");
		}

		else if (mode == 3) {
			// 흑/백의 집수를 계산함
			blackScore = boardState.blackTerritory
					+ boardState.captureLog.whiteCaptures;
			whiteScore = boardState.whiteTerritory
					+ boardState.captureLog.blackCaptures + moveHistory.komi;
			scoreDiff = whiteScore - blackScore;
			appendText("[ 계가 결과 ]\r\n");
			if (scoreDiff == 0)
				appendText("무승부입니다.");
			else if (scoreDiff > 0)
				appendText("백 " + scoreDiff + "집 승입니다.");
			else {
				scoreDiff = Math.abs(scoreDiff);
				appendText("흑 " + scoreDiff + "집 승입니다.");
			}
		}

		return resultText;
	}

	/* ### 돌수 구하기 */
	public final int getMoveNumber() {
		return boardState.moveNumber;
	}

	/* ### 총수 구하기 */
	public final int getTotalMoves() {
		return moveHistory.totalMoves > moveHistory.size ? moveHistory.totalMoves
				: moveHistory.size;
	}

	/* ### 바둑판 좌우반전 */
	public final void flipHorizontal() {
		// 먼저 X좌표와 Y좌표를 바꿈
		swapColors();

		// 바둑판을 지움
		clearSnapshot();

		// 바둑판의 좌우 반전
		for (int col = 0; col < Config.boardSize; col++) {
			for (int row = 0; row < Config.boardSize; row++) {
				if (boardState.stones[col][row] == Config.EMPTY)
					continue;
				// Together with the transpose done first, a stone at (x, y) ends at
				// (boardSize-1-y, x). For example, (3, 15) becomes (15, 3) and then (3, 3).
				snapshot[(Config.boardSize - 1) - col][row] = boardState.stones[col][row];
			}
		}

		// 좌우반전된 바둑판 복원
		restoreSnapshot();

		// 지금까지 두어진 입력 기보 좌표 좌우 반전
		for (int i = 0; i < moveHistory.size; i++) {
			moveHistory.firstValues[i] = (Config.boardSize - 1)
					- moveHistory.firstValues[i];
		}
		boardState.lastMove.row = (Config.boardSize - 1)
				- boardState.lastMove.row;

		// 분기 좌표 반전
		for (int i = 0; i < moveHistory.frameCount; i++) {
			Frame frame = moveHistory.getMove(i);
			// Branch moves are mirrored with 18 directly, which matches only a 19-line board. Only
			// the first originCol moves of each frame are touched.
			for (int j = 0; j < frame.originCol; j++)
				frame.board.firstValues[j] = 18
						- frame.board.firstValues[j];
		}

		for (int i = 0; i < boardState.captureLog.top; i++) {
			boardState.captureLog.xs[i] = 18 - boardState.captureLog.xs[i];
		}
	}

	/* ### 바둑판 상하반전 */
	public final void flipVertical() {
		// 먼저 X좌표와 Y좌표를 바꿈
		swapColors();

		// 바둑판을 지움
		clearSnapshot();

		// 바둑판의 상하 반전
		for (int col = 0; col < Config.boardSize; col++) {
			for (int row = 0; row < Config.boardSize; row++) {
				if (boardState.stones[col][row] == Config.EMPTY)
					continue;
				// Together with the transpose done first, a stone at (x, y) ends at (y,
				// boardSize-1-x). For example, (3, 15) becomes (15, 3) and then (15, 15).
				snapshot[col][(Config.boardSize - 1) - row] = boardState.stones[col][row];
			}
		}

		// 상하반전된 바둑판 복원
		restoreSnapshot();

		// 지금까지 두어진 입력 기보 좌표 상하 반전
		for (int i = 0; i < moveHistory.size; i++) {
			moveHistory.secondValues[i] = (Config.boardSize - 1)
					- moveHistory.secondValues[i];
		}
		boardState.lastMove.column = (Config.boardSize - 1)
				- boardState.lastMove.column;

		// 분기 좌표 반전
		for (int i = 0; i < moveHistory.frameCount; i++) {
			Frame frame = moveHistory.getMove(i);
			// Branch moves are mirrored with 18 directly, which matches only a 19-line board. Only
			// the first originCol moves of each frame are touched.
			for (int j = 0; j < frame.originCol; j++)
				frame.board.secondValues[j] = 18
						- frame.board.secondValues[j];
		}

		for (int i = 0; i < boardState.captureLog.top; i++)
			boardState.captureLog.ys[i] = 18 - boardState.captureLog.ys[i];
	}

	/* ### 한수 전으로 되돌리고 */
	public final void rewind() {
		// 돌수를 한수 전으로 돌림
		if (boardState.moveNumber > 0)
			stepCount = boardState.moveNumber - 1;
		else
			return;

		// 바둑판을 리셋함
		boardState.reset();

		// 한수 전까지 기보의 좌표를 기준으로 다시 수를 둠
		for (int i = 0; i < stepCount; i++)
			replayNextMove();
	}

	/* ### 다음수 두기 */
	public final int replayNextMove() {
		// Returns 1 once moveNumber reaches the end of the record, the same code as a failed
		// placement. thirdValues supplies the color.
		if (boardState.moveNumber < moveHistory.size) {
			return placeStone(moveHistory.firstValues[boardState.moveNumber],
					moveHistory.secondValues[boardState.moveNumber], 
					moveHistory.thirdValues[boardState.moveNumber]);
		} else
			return 1;
	}

	/* ### 주석가져오기 */
	public final String getComment() {
		String result = "";

		if (formatVersion == 0) {
			// 현재 수순이 있으면 그자리수에해당하는 주석표시
			if (boardState.moveNumber > 0)
				result = moveHistory.labels[boardState.moveNumber - 1];
			else
				result = moveHistory.source;

		} else { // XGF
			// In XGF, comment indices count from the start of the answer section. With totalMoves
			// 12 and moveNumber 15 this reads labels[3]. Before that point the result stays empty.
			if (boardState.moveNumber - moveHistory.totalMoves >= 0)
				result = moveHistory.labels[boardState.moveNumber
						- moveHistory.totalMoves];
		}

		return result;
	}

	/* ### 다음차례색 */
	public final int getTurnColor() {
		// At move zero this is Config.WHITE. Otherwise it is the color of the last placed move.
		return boardState.moveNumber == 0 ? Config.WHITE : boardState.lastMove.color;
	}

	/* ### XGF 기보 읽기 */
	public final void loadXgf(String buffer) {
		formatVersion = 2;
		moveHistory.reset();

		// 엔터 기준(이스케이프 '\'을 붙여서 한번 더 이스케이프)으로 변환
		String[] result = buffer.split("\\\r\n");

		// 읽은 기보 한라인씩을 저장함
		for (int i = 0; i < result.length; i++)
			moveHistory.variations.add(result[i]);

		Parser parser = new Parser(this);
		parser.section = 0;
		parser.moveIndex = 0;
		parser.line = (String) parser.lines.get(0);
		// A first line of fewer than four characters throws StringIndexOutOfBoundsException here.
		if (parser.line.substring(0, 4).equals(";VJF"))
			parser.game.formatVersion = 1;
		else
			parser.game.formatVersion = 2;

		String token = "";
		for (int i = 0; i < parser.history.variations.size(); i++) {
			// CR LF is put back because it goes into token, which keeps line breaks inside comment
			// values.
			parser.line = (String) parser.history.variations.get(i) + "\r\n";
			int length = parser.line.length();
			if (length > 0) {
				for (int j = 0; j < length; j++) {
					char c = parser.line.charAt(j);
					switch (c) {
					// token is cleared only at ';', so each ']' sees everything read since the
					// last ';'.
					case ';':
						token = "";
						break;

					case '[':
						break;

					case ']': {
						// 구역 표시를 처리함
						boolean skipSection = false;
						// Section markers are tested in this order, and the first key found in the
						// token wins.
						if (token.indexOf("INF") >= 0) {
							parser.section = 3;
						} else if (token.indexOf("MAI") >= 0) {
							parser.section = 1;
						} else if (token.indexOf("ANS") >= 0) {
							parser.section = 2;
							// totalMoves records how many main-line moves come before the answer
							// section.
							parser.history.totalMoves = parser.moveIndex;
						} else if (token.indexOf("ADD") >= 0) {
							parser.section = 4;
							String[] parts = token.split("\\=");
							if (parser.history.frameCount > 0)
								parser.history.getMove(parser.history.frameCount - 1).originCol = parser.history.branchMoveCount;
							Frame frame = new Frame();
							// "ADD=n" starts a branch whose originRow is n. The previous frame's
							// move count is sealed first.
							frame.originRow = Integer.parseInt(parts[1]);
							parser.history.addFrame(frame);
							parser.history.frameCount++;
							parser.history.branchMoveCount = 0;
						} else if (token.indexOf("END") >= 0) {
							parser.section = 0;
							skipSection = true;
						} else if (token.indexOf("QUI") >= 0) {
							if (parser.history.frameCount > 0)
								parser.history.getMove(parser.history.frameCount - 1).originCol = parser.history.branchMoveCount;
							// QUI ends parsing early, so the last frame's count, the record size
							// and the line cleanup must happen here.
							parser.history.size = parser.moveIndex;
							parser.section = 0;
							moveHistory.variations.clear();
							return;
						}

						if (!skipSection) {
							switch (parser.section) {
							case 1:
								// The token that switched sections also reaches this switch, so
								// the marker itself must not be parsed as a move.
								if (token.indexOf("MAI") >= 0) {
									parser.section = 1;
									break;
								}
								parser.value = token;
								parser.parts = parser.value.split("\\,");
								// Move tokens are "color,x,y". For example, "1,3,15" stores color
								// 1 at x 3, y 15.
								parser.history.thirdValues[parser.moveIndex] = Integer.parseInt(parser.parts[0]);
								parser.history.firstValues[parser.moveIndex] = Integer.parseInt(parser.parts[1]);
								parser.history.secondValues[parser.moveIndex] = Integer.parseInt(parser.parts[2]);
								parser.moveIndex++;
								parser.history.size++;
								break;

							case 2:
								if (token.indexOf("ANS") < 0) {
									parser.value = token;
									parser.parts = parser.value.split("\\,");
									parser.history.thirdValues[parser.moveIndex] = Integer.parseInt(parser.parts[0]);
									parser.history.firstValues[parser.moveIndex] = Integer.parseInt(parser.parts[1]);
									parser.history.secondValues[parser.moveIndex] = Integer.parseInt(parser.parts[2]);
									parser.moveIndex++;
									parser.history.size++;
								}
								break;

							case 3:
								// "C(n)=text" stores the text as the comment of move n. Text after
								// a second '=' is dropped.
								if (token.indexOf("C(") >= 0) {
									parser.value = token.substring(token.indexOf("C(") + 2);
									parser.parts = parser.value.split("\\)");
									parser.number = parser.parts[0];
									int index = Integer.parseInt(parser.number);
									parser.parts = parser.value.split("\\=");
									parser.history.labels[index] = parser.parts[1].replace("\r\n\r\n", "\r\n");
								}
								if (token.indexOf("TIT") >= 0) {
									parser.parts = token.split("=");
									parser.history.tournament = parser.parts[1];
								}
								break;

							case 4:
								if (token.indexOf("ADD") >= 0) {
									parser.section = 4;
									break;
								}
								if (token.indexOf("C(") >= 0) {
									parser.value = token.substring(token.indexOf("C(") + 2);
									parser.parts = parser.value.split("\\)");
									parser.number = parser.parts[0];
									int index = Integer.parseInt(parser.number);
									parser.parts = parser.value.split("\\=");
									if (parser.history.frameCount > 0) {
										Frame frame = parser.history.getMove(parser.history.frameCount - 1);
										// Branch comments are indexed relative to the frame start.
										// With ADD=30, C(32) goes to labels[2].
										frame.board.labels[index - frame.originRow] = parser.parts[1];
									}
									break;
								}
								if (parser.history.frameCount > 0) {
									Frame frame = parser.history.getMove(parser.history.frameCount - 1);
									parser.value = token;
									parser.parts = parser.value.split("\\,");
									frame.board.thirdValues[parser.history.branchMoveCount] = Integer.parseInt(parser.parts[0]);
									frame.board.firstValues[parser.history.branchMoveCount] = Integer.parseInt(parser.parts[1]);
									frame.board.secondValues[parser.history.branchMoveCount] = Integer.parseInt(parser.parts[2]);
									parser.history.branchMoveCount++;
								}
								break;

							default:
								break;
							}
						}
						break;
					}

					default:
						token += c;
						break;
					}
				}
			}
		}

		if (parser.history.frameCount > 0)
			parser.history.getMove(parser.history.frameCount - 1).originCol = parser.history.branchMoveCount;
		// 읽은 기보 내역을 메모리에서 정리
		moveHistory.variations.clear();
	}

	/* ### 일반기보 읽기 */
	public final void loadSgf(String buffer) {
		formatVersion = 0;
		moveHistory.reset();

		// 엔터 기준(이스케이프 '\'을 붙여서 한번 더 이스케이프)으로 변환
		String[] result = buffer.split("\\\r\n");

		// 읽은 기보 한라인씩을 저장함
		for (int i = 0; i < result.length; i++)
			moveHistory.variations.add(result[i]);

		useTreeFormat = true; // 변화기보 사용

		String line = "";
		boolean inValue = false;
		SgfParser parser = new SgfParser(this);
		parser.game.formatVersion = 0;
		parser.nodeCount = 0;
		
	scanning:
		for (int i_line = 0; i_line < parser.lines.size(); i_line++) {
			
			parser.line = (String) parser.lines.get(i_line);
			
			for (int i_char = 0; i_char < parser.line.length(); i_char++) {
				char c = parser.line.charAt(i_char);
				if (c == '[' || c == ']')
					inValue = c == '[';

				// a parenthesis inside [...] is part of the value, read as any other character
				switch (inValue && (c == '(' || c == ')') ? 0 : c) {
				case ';':
					// 노드 시작
					break;

				// Characters are collected only at depth 1. ']' at that depth passes the collected
				// value to addValue.
				case '(':
					parser.depth++;

					// Once parsing has started and depth returns to 0, the game tree is complete
					// and the rest of the input is ignored.
					if (parser.started && parser.depth == 0) {
						parser.finishNode();
						break scanning;
					}

					// 문자열을 모아둠
					line += c;
					break;

				case ')':
					parser.depth--;
					if (parser.started && parser.depth == 0) {
						parser.finishNode();
						break scanning;
					}

					// 문자열을 모아둠
					if (parser.depth == 1)
						line += c;
					else
						line = "";
					break;

				case '\f':
				case '\r':
				case '\t':
				case '\n':
					break;

				case ']':
					if (parser.depth == 1) {
						// 저장
						parser.addValue(line);
						line = "";
					}
					break;

				default:
					// 문자열을 모아둠
					if (parser.depth == 1)
						line += c;
					break;
				}
			}

			// The split removed the line breaks, so they are restored here for values that span
			// several lines.
			line += "\r\n"; // 한줄 끝마다 엔터 추가
		}

		// 읽은 기보 내역을 메모리에서 정리
		moveHistory.variations.clear();
	}

	/* ### 게임정보가져오기 */
	public final void loadGameInfo(String buffer) {
		
		formatVersion = 0;
		moveHistory.reset();
		
		// 엔터 기준(이스케이프 '\'을 붙여서 한번 더 이스케이프)으로 변환
		String[] result = buffer.split("\\\r\n");
		
		for (int i = 0; i < result.length; i++)
			moveHistory.variations.add(result[i]);

		useTreeFormat = false;

		Recorder recorder = new Recorder(this);
		recorder.game.formatVersion = 0; // 일반기보 표시
		recorder.moveIndex = 0;
		int dum = 0;

		// 모든 라인 수만큼 반복함
		for (int line = 0; line < recorder.state.variations.size(); line++) {
			recorder.label = (String) recorder.state.variations.get(line);

			recorder.label = recorder.label.trim();

			// "\HE" deactivates, and a later "\GS" sets modified. INI and STO lines are read only
			// once modified is set.
			if (recorder.label.indexOf("\\HE") >= 0) {
				recorder.active = false;
			} else if (!recorder.active && recorder.label.indexOf("\\GS") >= 0) {
				recorder.modified = true;
			} else {
				if (recorder.modified && recorder.label.indexOf("INI") >= 0) { // 초기대국상태
					// 공백을 기준으로 단어단위로 나눔
					String[] outStringBuffer = recorder.label.split("\\s+");

					// Only the first digit of the fourth word counts, so a "12" reads as handicap
					// 1.
					recorder.state.currentIndex = Integer
							.parseInt(outStringBuffer[3].substring(0, 1)); // 앞의 한글자만 뺀다

					if (recorder.state.currentIndex > 1) {
						// 접바둑으로 표시함
						int handicap = recorder.state.currentIndex;

						// Handicap points: the four corners (15,3), (3,15), (3,3), (15,15), then
						// the side points (3,9), (15,9), (9,3), (9,15). Odd counts from 5 add the
						// center (9,9).
						if (handicap == 2) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
						}

						if (handicap == 3) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
							// X:3 Y:3
							recorder.addMove(3, 3);

						}

						if (handicap == 4) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
							// X:3 Y:3
							recorder.addMove(3, 3);
							// X:15 Y:15
							recorder.addMove(15, 15);
						}

						if (handicap == 5) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
							// X:3 Y:3
							recorder.addMove(3, 3);
							// X:15 Y:15
							recorder.addMove(15, 15);
							// X:9 Y:9
							recorder.addMove(9, 9);
						}

						if (handicap == 6) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
							// X:3 Y:3
							recorder.addMove(3, 3);
							// X:15 Y:15
							recorder.addMove(15, 15);
							// X:3 Y:9
							recorder.addMove(3, 9);
							// X:15 Y:9
							recorder.addMove(15, 9);
						}

						if (handicap == 7) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
							// X:3 Y:3
							recorder.addMove(3, 3);
							// X:15 Y:15
							recorder.addMove(15, 15);
							// X:3 Y:9
							recorder.addMove(3, 9);
							// X:15 Y:9
							recorder.addMove(15, 9);
							// X:9 Y:9
							recorder.addMove(9, 9);
						}

						if (handicap == 8) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
							// X:3 Y:3
							recorder.addMove(3, 3);
							// X:15 Y:15
							recorder.addMove(15, 15);
							// X:3 Y:9
							recorder.addMove(3, 9);
							// X:15 Y:9
							recorder.addMove(15, 9);
							// X:9 Y:3
							recorder.addMove(9, 3);
							// X:9 Y:15
							recorder.addMove(9, 15);
						}

						if (handicap == 9) {
							// X:15 Y:3
							recorder.addMove(15, 3);
							// X:3 Y:15
							recorder.addMove(3, 15);
							// X:3 Y:3
							recorder.addMove(3, 3);
							// X:15 Y:15
							recorder.addMove(15, 15);
							// X:3 Y:9
							recorder.addMove(3, 9);
							// X:15 Y:9
							recorder.addMove(15, 9);
							// X:9 Y:3
							recorder.addMove(9, 3);
							// X:9 Y:15
							recorder.addMove(9, 15);
							// X:9 Y:9
							recorder.addMove(9, 9);
						}
					}
				}
				//
				// 두는수
				//
				if (recorder.modified && recorder.label.indexOf("STO") >= 0) {

					// 공백을 기준으로 단어단위로 나눔
					String[] outStringBuffer = recorder.label.split("\\s+");

					// "STO" lines: word 3 is color 1 or 2, and words 4 and 5 are x and y. Other
					// colors are skipped.
					if (outStringBuffer[3].equalsIgnoreCase("1")) {
						recorder.index = Integer.parseInt(outStringBuffer[4]);
						recorder.moveCount = Integer.parseInt(outStringBuffer[5]);
						recorder.sequence = 1;
						recorder.state.store(recorder.index, recorder.moveCount, recorder.sequence, recorder.moveIndex);
						recorder.moveIndex++;
						recorder.state.size++;
					} else if (outStringBuffer[3].equalsIgnoreCase("2")) {
						recorder.index = Integer.parseInt(outStringBuffer[4]);
						recorder.moveCount = Integer.parseInt(outStringBuffer[5]);
						recorder.sequence = 2;
						recorder.state.store(recorder.index, recorder.moveCount, recorder.sequence, recorder.moveIndex);
						recorder.moveIndex++;
						recorder.state.size++;
					}
				} else if ((recorder.label.indexOf("[GAMEWHITENAME")) >= 0) {
					// The last two characters are dropped, then the text after the first '=' is
					// the value. A line without '=' throws ArrayIndexOutOfBoundsException.
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					// The target fields pair with exportXgf's tags: whitePlayer is written as PW,
					// blackPlayer as PB, tournament as EV, date as DT and result as RE.
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					recorder.state.whitePlayer = recorder.commentBuffer;
				} else if ((recorder.label.indexOf("[GAMEBLACKNAME")) >= 0) {
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					recorder.state.blackPlayer = recorder.commentBuffer;
				} else if ((recorder.label.indexOf("[GAMEPLACE")) >= 0) {
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					recorder.state.tournament = recorder.commentBuffer;
				} else if ((recorder.label.indexOf("[GAMEDATE")) >= 0) {
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					recorder.state.date = recorder.commentBuffer;
				} else if ((recorder.label.indexOf("[GAMERESULT")) >= 0) {
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					recorder.state.result = recorder.commentBuffer;
				} else if ((recorder.label.indexOf("[GAMECONDITION")) >= 0) {
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					recorder.state.condition = recorder.commentBuffer.replace(
							':', ','); // 기보표시는 ':'로표시함
				} else if ((recorder.label.indexOf("[GAMEDUM")) >= 0) {
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					dum = Integer.parseInt(recorder.commentBuffer);
				} else if ((recorder.label.indexOf("[GAMEGONGJE")) >= 0) {
					recorder.label = recorder.label.substring(0,
							recorder.label.length() - 2);
					recorder.commentBuffer = recorder.label.split("\\=")[1]; // 값
					// GAMEDUM must come earlier to be added.
					recorder.state.komi = Integer.parseInt(recorder.commentBuffer) / 10.0d + dum;
				}
			}
		}

		// 읽은 기보 내역을 메모리에서 정리
		moveHistory.variations.clear();
	}

	/* ### 문자열 기보내역 읽기 */
	public final void loadTextRecord(String buffer) {
		formatVersion = 0;
		moveHistory.reset();

		// 엔터 기준(이스케이프 '\'을 붙여서 한번 더 이스케이프)으로 변환
		String[] result = buffer.split("\\\r\n");

		// 읽은 기보 한라인씩을 저장함
		for (int i = 0; i < result.length; i++)
			moveHistory.variations.add(result[i]);

		useTreeFormat = false;

		MoveWriter writer = new MoveWriter(this);
		writer.owner.formatVersion = 0;
		writer.index = 0;

		for (int i = 0; i < writer.board.variations.size(); i++) {
			writer.title = (String) writer.board.variations.get(i);
			writer.title = writer.title.trim();
			
			// Move lines start with "PM". Character 4 is the color and the two letters after it
			// are the point. A line shorter than five characters throws.
			if (writer.title.indexOf("PM") == 0) {
				
				// "B"이 있을경우
				if ((writer.title.charAt(4) == 'B')
						|| (writer.title.charAt(4) == 'b')) {
					
					writer.comment = writer.title.substring(5); // 좌표만 분리
							
					// 좌표변경
					int x = MoveWriter.letterValue(writer.comment.charAt(0));
					int y = MoveWriter.letterValue(writer.comment.charAt(1));
					
					// 기보등록
					writer.board.store(x, y, 1, writer.index);
					
					// 등록수순갯수와최대입력갯수를 증가
					writer.index++;
					writer.board.size++;
				}

				// "W"이 있을경우
				if ((writer.title.charAt(4) == 'W')
						|| (writer.title.charAt(4) == 'w')) {
					
					writer.comment = writer.title.substring(5); // 좌표만 분리
							
					// 좌표변경
					int x = MoveWriter.letterValue(writer.comment.charAt(0));
					int y = MoveWriter.letterValue(writer.comment.charAt(1));
					
					// 기보등록
					writer.board.store(x, y, 2, writer.index);
					
					// 등록수순갯수와최대입력갯수를 증가
					writer.index++;
					writer.board.size++;
				}

			} else { // 기타입력
				
				// Other lines are identified only by their position in the input.
				if (i == 2)
					writer.board.whitePlayer = writer.title;

				if (i == 3)
					writer.board.blackPlayer = writer.title;

				if (i == 4)
					writer.board.tournament = writer.title;

				if (i == 5) {
					// A non-numeric handicap line throws NumberFormatException. 0 means komi 6.5,
					// 1 means komi 0, and 2 to 9 add handicap stones.
					int handicap = Integer.parseInt(writer.title);

					if (handicap == 0) {
						writer.board.komi = 6.5; // 호선인경우
						writer.board.condition = "호선 (덤 6.5)";
					} else if (handicap == 1) {
						writer.board.komi = 0; // 정선인경우
						writer.board.condition = "정선";
					} else {
						writer.board.komi = 0; // 접바둑인경우
						// Values above 9 set currentIndex and the condition text but add no stones.
						writer.board.currentIndex = handicap;
						// 접바둑 기본정보설정
						switch (writer.board.currentIndex) {
						case 2: {

							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
						}
							break;
						case 3: {

							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
							writer.addEntry(3, 3); // X:3 Y:3
						}
							break;
						case 4: {
							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
							writer.addEntry(3, 3); // X:3 Y:3
							writer.addEntry(15, 15); // X:15 Y:15
						}
							break;
						case 5: {
							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
							writer.addEntry(3, 3); // X:3 Y:3
							writer.addEntry(15, 15); // X:15 Y:15
							writer.addEntry(9, 9); // X:9 Y:9
						}
							break;
						case 6: {
							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
							writer.addEntry(3, 3); // X:3 Y:3
							writer.addEntry(15, 15); // X:15 Y:15
							writer.addEntry(3, 9); // X:3 Y:9
							writer.addEntry(15, 9); // X:15 Y:9
						}
							break;
						case 7: {
							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
							writer.addEntry(3, 3); // X:3 Y:3
							writer.addEntry(15, 15); // X:15 Y:15
							writer.addEntry(3, 9); // X:3 Y:9
							writer.addEntry(15, 9); // X:15 Y:9
							writer.addEntry(9, 9); // X:9 Y:9
						}
							break;
						case 8: {
							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
							writer.addEntry(3, 3); // X:3 Y:3
							writer.addEntry(15, 15); // X:15 Y:15
							writer.addEntry(3, 9); // X:3 Y:9
							writer.addEntry(15, 9); // X:15 Y:9
							writer.addEntry(9, 3); // X:9 Y:3
							writer.addEntry(9, 15); // X:9 Y:15
						}
							break;
						case 9: {
							writer.addEntry(15, 3); // X:15 Y:3
							writer.addEntry(3, 15); // X:3 Y:15
							writer.addEntry(3, 3); // X:3 Y:3
							writer.addEntry(15, 15); // X:15 Y:15
							writer.addEntry(3, 9); // X:3 Y:9
							writer.addEntry(15, 9); // X:15 Y:9
							writer.addEntry(9, 3); // X:9 Y:3
							writer.addEntry(9, 15); // X:9 Y:15
							writer.addEntry(9, 9); // X:9 Y:9
						}
							break;
						}

						writer.board.condition = writer.board.currentIndex + "점 접바둑";

					}

				}
				if (i == 8) {
					
					writer.board.date = writer.title;
				}
				if (i == 10) {
					
					// Only the text before the first '!' is kept.
					String[] split = writer.title.split("\\!");
					writer.board.result = split[0];
				}
			}
		}

		// 읽은 기보 내역을 메모리에서 정리
		moveHistory.variations.clear();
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

	/* ### XGF형식으로 내보내기(Export) */
	public final String exportXgf(String strTempBuffer) {

		// XGF형식으로 글자를 반환함
		StringBuilder buffer = new StringBuilder();

		char temp;

		// A non-empty argument replaces the current record through loadSgf before export.
		if (strTempBuffer.length() > 0)
			// 임시기보를 지금 대국상황으로 설정함
			loadSgf(strTempBuffer);

		// 파일 헤더부분을 작성함 (파일버전, 게임정보)
		buffer.append("PowerBaduk \r\n");
		buffer.append("XGF v1.0 \r\n");

		buffer.append("(;\r\nEV[");
		buffer.append(moveHistory.tournament);
		buffer.append("]\r\nPB[");
		buffer.append(moveHistory.blackPlayer);
		buffer.append("]\r\nPW[");
		buffer.append(moveHistory.whitePlayer);
		buffer.append("]\r\nDT[");
		buffer.append(moveHistory.date);
		buffer.append("]\r\nRE[");
		buffer.append(moveHistory.result);
		buffer.append("]\r\nKM["); // KOMI 덤
		buffer.append(moveHistory.komi + ""); // 덤
		buffer.append("]\r\nPM[");
		buffer.append(moveHistory.condition);
		buffer.append("]\r\nTM[");
		buffer.append(moveHistory.gameComment);
		buffer.append("]\r\nMG[");
		buffer.append(moveHistory.source);

		buffer.append("]\r\n"); // 개행

		// Indices 0 to 18 map to 'a' to 's'. Any other coordinate throws
		// ArrayIndexOutOfBoundsException.
		char[] letters = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j',
				'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's' };

		// Only moves up to the current position are exported, not the whole record.
		int existsMoves = boardState.moveNumber; // 대국진행수순값

		// With a handicap, the first currentIndex moves are written as AB setup stones and the
		// rest as moves with comments.
		if (moveHistory.currentIndex > 0) { // 접바둑인 경우
			
			// 접바둑수 보관 [총갯수]
			buffer.append("HA[");
			buffer.append(moveHistory.currentIndex + "");
			buffer.append("]\r\n");

			// 8글자 버퍼에서 '\0' 앞의 글자만 기록함
			char[] node = new char[8];

			// 접바둑수를 [AB] 형식으로 표시
			for (int i = 0; i < moveHistory.currentIndex; i++) {
				buffer.append(";AB");

				node[0] = '[';
				node[1] = letters[moveHistory.firstValues[i]];
				node[2] = letters[moveHistory.secondValues[i]];
				node[3] = ']';
				node[4] = '\0';

				buffer.append(new String(node, 0, 4));
			}

			for (int i = moveHistory.currentIndex; i < existsMoves; i++) {

				appendComment(buffer, moveHistory.labels[i]);

				// Color 1 is written as B, and every other value as W.
				if (moveHistory.thirdValues[i] == 1) // 흑돌
					temp = 'B';
				else
					// 백돌
					temp = 'W';

				node[0] = ';';
				node[1] = temp;
				node[2] = '[';
				node[3] = letters[moveHistory.firstValues[i]];
				node[4] = letters[moveHistory.secondValues[i]];
				node[5] = ']';
				node[6] = '\0';

				buffer.append(new String(node, 0, 6));

				// Five nodes per line with a handicap, and ten per line otherwise.
				if ((i + 1) % 5 == 0)
					buffer.append("\r\n");
			}
		} else {
			// 일반기보인 경우
			for (int i = 0; i < existsMoves; i++) {

				appendComment(buffer, moveHistory.labels[i]);

				if (moveHistory.thirdValues[i] == 1) // 흑돌
					temp = 'B';
				else
					// 백돌
					temp = 'W';

				char[] node = new char[8];
				node[0] = ';';
				node[1] = temp;
				node[2] = '[';
				node[3] = letters[moveHistory.firstValues[i]];
				node[4] = letters[moveHistory.secondValues[i]];
				node[5] = ']';
				node[6] = '\0';

				buffer.append(new String(node, 0, 6));

				if ((i + 1) % 10 == 0)
					buffer.append("\r\n");
			}
		}

		buffer.append(")\r\n\r\n"); // 라인 종료

		buffer.append("PowerBaduk - eXtensible Go Format \r\n");
		buffer.append("Copyright(c) 2010~ boardsoft.example \r\n");
		buffer.append("http://www.boardsoft.example/ \r\n");
		buffer.append("info@boardsoft.example \r\n");

		return buffer.toString();

	}
}
