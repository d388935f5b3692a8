/*
 * Draws a 19 by 19 Go board from an attached GameRecord and turns each touch-down into a board
 * action. attachGame must run before any draw or touch: it stores the game, decodes the six
 * bitmaps and builds the cell rectangles that onTouchEvent hit-tests. onDraw paints stones, then
 * territory markers when hintLevel is above 1, then a highlight on the latest move. A touch-down
 * is tried in order as result editing when game.resultType is 2, live play when GameRecord.active
 * is set, and otherwise stepping a loaded record forward. The static origin and cellSize are
 * shared by every instance and read at draw time, but the rectangles keep the values seen at
 * attachGame.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.ui4.BitmapUtil;
import com.weltedor.ui4.ToastUtil;
import com.weltedor.go.GameConfig;
import com.weltedor.go.GameRecord;

public final class BoardView extends View {
	/**
	 * Screen offset of the grid's first point; onDraw and the cell rectangles both place a point's
	 * corner at origin plus index times cellSize.
	 */
	public static int originX = -1;
	public static int originY = -1;
	/**
	 * Pixel pitch per point; with origin -1, point (2, 3) starts at x = -1 + 2*38 = 75 and y = -1
	 * + 3*38 = 113.
	 */
	public static int cellSize = 38;

	public static int STATE_EMPTY = 0;
	public static int STATE_BLACK = 1;
	public static int STATE_WHITE = 2;
	public static int STATE_MARK = 3;

	public static int HINT_NONE = 0;
	public static int HINT_LOW = 1;
	public static int HINT_MID = 2;
	public static int HINT_HIGH = 3;

	Bitmap blackStone;
	Bitmap whiteStone;
	Bitmap blackMarker;
	Bitmap whiteMarker;
	Bitmap lastBlackMove;
	Bitmap lastWhiteMove;
	double zoom = GameConfig.scale;
	/**
	 * Hit rectangles indexed [x][y] like board.stones; they stay null until attachGame fills them.
	 */
	Rect[][] cells = new Rect[19][19];

	public final void setMode(int mark) {
		mode = mark;
	}

	/**
	 * Starts with the player as black and mode and hint level at 0; focusable and clickable so
	 * touches reach onTouchEvent and the default handling it falls back to.
	 */
	public BoardView(Context context) {
		super(context);
		playerColor = GameConfig.blackStone;
		mode = 0;
		hintLevel = 0;
		setFocusable(true);
		setFocusableInTouchMode(true);
		setClickable(true);
	}

	public int playerColor;
	public int mode;
	public int hintLevel;
	GameRecord game;

	/**
	 * Needed before onDraw and onTouchEvent, which both dereference game and rely on the cells
	 * being filled.
	 */
	public final void attachGame(GameRecord game) {
		this.game = game;
		blackStone = BitmapUtil.decodeBitmap(getResources(), AppIcons.blackStone);
		whiteStone = BitmapUtil.decodeBitmap(getResources(), AppIcons.whiteStone);
		blackMarker = BitmapUtil.decodeBitmap(getResources(), AppIcons.blackMarker);
		whiteMarker = BitmapUtil.decodeBitmap(getResources(), AppIcons.whiteMarker);
		lastBlackMove = BitmapUtil.decodeBitmap(getResources(), AppIcons.lastBlackMove);
		lastWhiteMove = BitmapUtil.decodeBitmap(getResources(), AppIcons.lastWhiteMove);
		for (int i0 = 0; i0 < 19; i0++) {
			for (int i1 = 0; i1 < 19; i1++) {
				// Each rectangle is one cellSize square from the origin current at this call; with
				// origin 10 and size 38, cell (1, 0) spans x 48 to 86 and y 10 to 48.
				cells[i0][i1] = new Rect(originX + cellSize * i0, originY
						+ cellSize * i1 + 0, originX + cellSize * i0 + cellSize,
						originY + cellSize * i1 + cellSize);
			}
		}

	}

	public final void setHintLevel(int level) {
		hintLevel = level;
	}

	/**
	 * Each bitmap is null-checked, so once GiboActivity.releaseAndFinish has nulled them the
	 * matching layer is skipped instead of drawn.
	 */
	@Override
	protected final void onDraw(Canvas canvas) {
		for (int i0 = 0; i0 < 19; i0++) {
			for (int i1 = 0; i1 < 19; i1++) {
				if (game.board.stones[i0][i1] == GameConfig.blackStone)
					if (blackStone != null)
						canvas.drawBitmap(blackStone, originX + cellSize
								* i0, originY + cellSize * i1, null);
				if (game.board.stones[i0][i1] == GameConfig.whiteStone)
					if (whiteStone != null)
						canvas.drawBitmap(whiteStone, originX + cellSize
								* i0, originY + cellSize * i1, null);
			}
		}
		// Territory markers show only for HINT_MID and HINT_HIGH; a point owned by neither colour
		// gets no marker.
		if (hintLevel > 1) {
			for (int i0 = 0; i0 < 19; i0++) {
				for (int i1 = 0; i1 < 19; i1++) {
					if (game.board.territory[i0][i1] == GameConfig.blackStone) {
						if (blackMarker != null)
							canvas.drawBitmap(blackMarker, originX
									+ cellSize * i0,
									originY + cellSize * i1, null);
					} else if (game.board.territory[i0][i1] == GameConfig.whiteStone
							&& whiteMarker != null)
						canvas.drawBitmap(whiteMarker, originX + cellSize
								* i0,
								originY + cellSize * i1, null);
				}
			}
		}
		// The highlight needs at least one move and moveCount above record.currentIndex; it uses
		// the coordinates of move moveCount - 1 shifted 2 px up and left, so a move at (3, 4) with
		// origin 10 and size 38 is marked at (122, 160).
		int lastMoveIndex = game.board.moveCount;
		if (lastMoveIndex > 0 && lastMoveIndex - game.record.currentIndex > 0) {
			int screenX = originX
					+ game.record.rows[lastMoveIndex - 1]
					* cellSize - 2;
			int screenY = originY
					+ game.record.cols[lastMoveIndex
							- 1] * cellSize - 2;
			// The highlight colour follows the stone now on that point, so nothing is drawn if the
			// point is empty.
			if (game.board.stones[game.record.rows[lastMoveIndex - 1]][game.record.cols[lastMoveIndex - 1]] == GameConfig.blackStone) {
				if (lastBlackMove != null)
					canvas.drawBitmap(lastBlackMove, screenX, screenY, null);
			}
			if (game.board.stones[game.record.rows[lastMoveIndex - 1]][game.record.cols[lastMoveIndex - 1]] == GameConfig.whiteStone) {
				if(lastWhiteMove!=null)
				canvas.drawBitmap(lastWhiteMove, screenX, screenY, null);
			}
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		int xPos = 0;
		int yPos = 0;
		// Only ACTION_DOWN is handled here; moves and releases go straight to View's default
		// handling.
		if (event.getAction() != MotionEvent.ACTION_DOWN) {
			return super.onTouchEvent(event);
		} else {
			xPos = (int) event.getX();
			yPos = (int) event.getY();
			// Result editing: a touch inside a cell is always consumed by this block, while a
			// touch outside every cell falls through to the checks below.
			if (game.resultType == 2) {
				for (int i2 = 0; i2 < 19; i2++) {
					for (int i3 = 0; i3 < 19; i3++) {
						if (!cells[i2][i3].contains(xPos, yPos))
							continue;
						if (game.board.stones[i2][i3] == GameConfig.emptyStone) {
							// Toggle the owner of an empty point, taking it from
							// neighbouring territory or stones, then recount.
							game.board.blackTerritory = 0;
							game.board.whiteTerritory = 0;
							// Rule order: an owned point is cleared; otherwise it takes black
							// territory at x-1, x+1, y-1 or y+1, then a black stone there, then
							// white territory, then a white stone. Black wins any mix, e.g. an
							// empty point with white territory at x-1 and a black stone at y+1
							// turns black. The index tests keep neighbours inside 0..18, and with
							// no owned or occupied neighbour the point stays empty.
							if (game.board.territory[i2][i3] != GameConfig.emptyStone)
								game.board.territory[i2][i3] = GameConfig.emptyStone;
							else if (i2 > 0
									&& game.board.territory[i2 - 1][i3] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i2 < 18
									&& game.board.territory[i2 + 1][i3] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i3 > 0
									&& game.board.territory[i2][i3 - 1] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i3 < 18
									&& game.board.territory[i2][i3 + 1] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i2 > 0
									&& game.board.stones[i2-1][i3] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i2 < 18
									&& game.board.stones[i2+1][i3] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i3 > 0
									&& game.board.stones[i2][i3-1] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i3 < 18
									&& game.board.stones[i2][i3+1] == GameConfig.blackStone) {
								game.board.territory[i2][i3] = GameConfig.blackStone;
							} else if (i2 > 0
									&& game.board.territory[i2 - 1][i3] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							} else if (i2 < 18
									&& game.board.territory[i2 + 1][i3] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							} else if (i3 > 0
									&& game.board.territory[i2][i3 - 1] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							} else if (i3 < 18
									&& game.board.territory[i2][i3 + 1] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							} else if (i2 > 0
									&& game.board.stones[i2-1][i3] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							} else if (i2 < 18
									&& game.board.stones[i2+1][i3] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							} else if (i3 > 0
									&& game.board.stones[i2][i3-1] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							} else if (i3 < 18
									&& game.board.stones[i2][i3+1] == GameConfig.whiteStone) {
								game.board.territory[i2][i3] = GameConfig.whiteStone;
							}
							// Totals are rebuilt over the whole grid from the territory array,
							// which is why both counters were zeroed first.
							for (int j = 0; j < GameConfig.boardSize; j++) {
								for (int k = 0; k < GameConfig.boardSize; k++) {
									if (game.board.territory[j][k] == GameConfig.blackStone)
										game.board.blackTerritory++;
									else if (game.board.territory[j][k] == GameConfig.whiteStone)
										game.board.whiteTerritory++;
								}
							}

						} else {
							// With pendingUpdate set the group is gathered here by hand; otherwise
							// board.findChain does the gathering.
							if (game.board.pendingUpdate) {
								// Flood-fill the connected group of the touched stone.
								game.board.lastStone = game.board.stones[i2][i3];
								if (game.board.lastStone != GameConfig.emptyStone) {
									// The walk below reads chain entries up to chain.count, so the
									// count is reset before the touched point and its neighbours
									// are offered.
									game.board.chain.count = 0;
									game.board.attemptPlay(i2, i3,
											game.board.lastStone);
									// Edge rows and columns offer only their one in-range
									// neighbour on that axis, so no index leaves 0..boardSize-1.
									if (i2 == 0)
										game.board.attemptPlay(i2 + 1, i3,
												game.board.lastStone);
									else if (i2 == GameConfig.boardSize - 1)
										game.board.attemptPlay(i2 - 1, i3,
												game.board.lastStone);
									else {
										game.board.attemptPlay(i2 + 1, i3,
												game.board.lastStone);
										game.board.attemptPlay(i2 - 1, i3,
												game.board.lastStone);
									}
									if (i3 == 0)
										game.board.attemptPlay(i2, i3 + 1,
												game.board.lastStone);
									else if (i3 == GameConfig.boardSize - 1)
										game.board.attemptPlay(i2, i3 - 1,
												game.board.lastStone);
									else {
										game.board.attemptPlay(i2, i3 + 1,
												game.board.lastStone);
										game.board.attemptPlay(i2, i3 - 1,
												game.board.lastStone);
									}
									// Breadth-first walk: each pass reads entry queueIndex + 1 and
									// offers its in-range neighbours in the group's colour,
									// running while that index is below chain.count; entries added
									// during the walk extend the loop, and it ends once the index
									// catches up with the count.
									game.board.queueIndex = 0;
									while (game.board.queueIndex + 2 <= game.board.chain.count) {
										game.board.chainIndex = game.board.queueIndex + 1;
										game.board.chainRow = game.board.chain.firsts[game.board.chainIndex];
										game.board.chainCol = game.board.chain.seconds[game.board.chainIndex];
										if (game.board.chainRow == 0)
											game.board.attemptPlay(
													game.board.chainRow + 1,
													game.board.chainCol,
													game.board.lastStone);
										else if (game.board.chainRow == GameConfig.boardSize - 1)
											game.board.attemptPlay(
													game.board.chainRow - 1,
													game.board.chainCol,
													game.board.lastStone);
										else {
											game.board.attemptPlay(
													game.board.chainRow + 1,
													game.board.chainCol,
													game.board.lastStone);
											game.board.attemptPlay(
													game.board.chainRow - 1,
													game.board.chainCol,
													game.board.lastStone);
										}
										if (game.board.chainCol == 0)
											game.board.attemptPlay(
													game.board.chainRow,
													game.board.chainCol + 1,
													game.board.lastStone);
										else if (game.board.chainCol == GameConfig.boardSize - 1)
											game.board.attemptPlay(
													game.board.chainRow,
													game.board.chainCol - 1,
													game.board.lastStone);
										else {
											game.board.attemptPlay(
													game.board.chainRow,
													game.board.chainCol + 1,
													game.board.lastStone);
											game.board.attemptPlay(
													game.board.chainRow,
													game.board.chainCol - 1,
													game.board.lastStone);
										}
										game.board.queueIndex += 1;
									}

								} // end if != empty
							} // end if pending
							else
								game.board.findChain(i2, i3);
							game.board.removeCaptured();
							game.board.computeTerritory();
						}
						// Common tail for both edit cases: refresh the game's displays, repaint
						// and consume the touch.
						game.syncDisplays();
						invalidate();
						return true;
					}
				}
			}
			// Live play: a touch on an occupied point is consumed silently; otherwise playMove's
			// result 0 places the stone with the stone sound and a display update, while any other
			// result plays the limit sound, with a toast only for 1 and 2.
			if (GameRecord.active) {
				int moveResult;
				for (int i0 = 0; i0 < 19; i0++)
					for (int i1 = 0; i1 < 19; i1++) {
						if (!cells[i0][i1].contains(xPos, yPos))
							continue;
						if (game.board.stones[i0][i1] != 0)
							return true;
						moveResult = game.playMove(i0, i1, playerColor);
						if (moveResult == 0) {
							invalidate();
							MainPanel.soundPlayer.play(SoundPlayer.stoneSound);
							game.updateDisplays();
						} else {
							MainPanel.soundPlayer.play(SoundPlayer.limitSound);
							if (moveResult == 1)
								ToastUtil.showToast(this.getContext(),
										"착수할 수 없는 곳입니다 !");
							if (moveResult == 2)
								ToastUtil.showToast(		this.getContext(),
										"팻감을 사용할 차례입니다 !");
						}
						return true;
					}
			}
			// Reached when neither block above consumed the touch, including a tap outside every
			// cell. It advances whichever record sources exist, up to record.stoneCount when
			// currentIndex is 0 and up to maxMoveCount otherwise; at the limit nothing moves.
			if (game.record.currentIndex == 0) {
				if (game.moveCount() < game.record.stoneCount) {
					if (game.gameSource != null)
						game.gameSource.advanceMove();
					if (game.problemSource != null)
						game.problemSource.playMove(true);
				}
			} else if (game.moveCount() < game.maxMoveCount()) {
				if (game.gameSource != null)
					game.gameSource.advanceMove();
				if (game.problemSource != null)
					game.problemSource.playMove(true);
			}
			// Even after advancing, the touch is not consumed here and goes on to View's default
			// handling.
			return super.onTouchEvent(event);
		}
	}

}
