/*
 * Draws a 19 by 19 board from a GameRecord, layering stones, then territory markers, then a
 * last-move marker. Each touch-down becomes one of three actions: a scoring edit when resultType
 * is 2, a played stone when GameRecord.counting is set, or otherwise a step forward through the
 * record. setGame must run before the view is drawn or touched, because it supplies the record and
 * builds the hit rectangles that onTouchEvent tests. Drawing and hit-testing share the static
 * originX, originY and cellSize, so cell (i, j) starts at originX + cellSize*i, originY +
 * cellSize*j.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.board3.Constants;
import com.weltedor.board3.GameRecord;
import com.weltedor.ui3.BitmapUtils;
import com.weltedor.ui3.ToastHelper;

public final class BoardView extends View {
	
	Bitmap blackStone, whiteStone;
	Bitmap blackMarker, whiteMarker;
	Bitmap lastMoveBlack, lastMoveWhite;
	
	GameRecord game;
	/**
	 * Hit-test rectangles, indexed by x then y to match stones[i][j]. They stay null until setGame
	 * runs.
	 */
	Rect[][] cellRects = new Rect[19][19];
	double emptyValue = Constants.defaultScale;
	
	/**
	 * Static, so every BoardView shares these values. setGame copies them into cellRects, while
	 * onDraw reads them on each frame, so changing them after setGame moves the drawing but not
	 * the touch areas.
	 */
	public static int originX = -1;
	public static int originY = -1;
	public static int cellSize = 76;	
	/**
	 * Colour passed to game.play when a tap places a stone while GameRecord.counting is set.
	 */
	public int currentColor = Constants.blackStone;
	public int mode = 0;
	public int markLevel = 0;
	
	public static int modeIdle = 0;
	public static int modeOne = 1;
	public static int modeTwo = 2;
	public static int modeThree = 3;
	public static int stateIdle = 0;
	public static int stateOne = 1;
	public static int stateTwo = 2;
	public static int stateThree = 3;
	
	public BoardView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setClickable(true);
	}
	public final void setMode(int mode) {
		this.mode = mode;		
	}
	public final void setGame(GameRecord record) {
		game = record;
		// The six bitmaps are decoded again on each setGame call. onDraw skips any of them that is
		// null.
		blackStone = BitmapUtils.decodeBitmap(getResources(), DrawableIds.l);	
		whiteStone = BitmapUtils.decodeBitmap(getResources(), DrawableIds.n);	
		blackMarker = BitmapUtils.decodeBitmap(getResources(), DrawableIds.d);
		whiteMarker = BitmapUtils.decodeBitmap(getResources(), DrawableIds.e);
		lastMoveBlack = BitmapUtils.decodeBitmap(getResources(), DrawableIds.g);
		lastMoveWhite = BitmapUtils.decodeBitmap(getResources(), DrawableIds.f);
		for (int i=0;i < 19;i++) {
			for (int j=0;j < 19;j++) {
				// Each rectangle is one cell wide and high. With originX = -1 and cellSize = 76,
				// column 2 spans x 151 to 227; Rect.contains excludes the right and bottom edges,
				// so a point at x 227 falls in column 3 only.
				cellRects[i][j] = new Rect(originX + cellSize*i,originY + cellSize*j,originX + cellSize*i+cellSize,originY + cellSize*j+cellSize);
			}
		}
	}
	public final void setMarkLevel(int level) {
		markLevel = level;
	}
	@Override
	protected final void onDraw(Canvas canvas){
		// The drawing order sets the layering: stones go down first, territory markers over them,
		// and the last-move marker on top.
		for (int i=0;i< 19;i++)
		{
			for (int j=0;j< 19;j++)
			{
				if (game.board.stones[i][j] == Constants.blackStone) {
					if (blackStone != null) {	
						canvas.drawBitmap(blackStone, originX + cellSize*i, originY + cellSize*j, null);							
					}
				}
				if (game.board.stones[i][j] == Constants.whiteStone) {
					if (whiteStone != null) {	
						canvas.drawBitmap(whiteStone, originX + cellSize*i, originY + cellSize*j, null);							
					}
				}				
			}
		}
		// Territory markers appear only when markLevel is 2 or more. Each point gets at most one
		// marker, with black checked before white.
		if (markLevel > 1) {
			for (int i=0;i< 19;i++)
			{
				for (int j=0;j< 19;j++)
				{
					if (game.board.territory[i][j] == Constants.blackStone) {
						if (blackMarker != null) {	
							canvas.drawBitmap(blackMarker, originX + cellSize*i, originY + cellSize*j, null);							
						}
					} 
					else if (game.board.territory[i][j] == Constants.whiteStone) {
						if (whiteMarker != null) {	
							canvas.drawBitmap(whiteMarker, originX + cellSize*i, originY + cellSize*j, null);							
						}
					} 
				}
			}
		}
		// moveNumber counts the moves played, so index move-1 is the latest. No marker is drawn
		// until a move past resultCode exists.
		int move = game.board.moveNumber;		
		if (move > 0) {
			if (move - game.moves.resultCode > 0) {
				// The marker bitmap is drawn 4 pixels up and left of the cell origin. For a last
				// move at (3, 4) with the defaults, x = -1 + 228 - 4 = 223 and y = -1 + 304 - 4 =
				// 299.
				int x = originX + (int)((game.moves.xs[move - 1]) * cellSize) - 4;
				int y = originY + (int)((game.moves.ys[move - 1]) * cellSize) - 4;
				// The marker colour comes from the stone now on that point, so no marker is drawn
				// if that point is empty.
				if (game.board.stones[game.moves.xs[move - 1]][game.moves.ys[move - 1]] == Constants.blackStone) {
					if (lastMoveBlack != null) {	
						canvas.drawBitmap(lastMoveBlack, x, y, null);
					}
				}
				if (game.board.stones[game.moves.xs[move - 1]][game.moves.ys[move - 1]] == Constants.whiteStone) {
					if (lastMoveWhite != null) {	
						canvas.drawBitmap(lastMoveWhite, x, y, null);									
					}
				}
			}
		}
	}

	@Override
	public final boolean onTouchEvent(MotionEvent e) {	
		// Only touch-down is handled here; every other action goes straight to the superclass.
		if (e.getAction() == android.view.MotionEvent.ACTION_DOWN) {
			int x = (int)e.getX();
			int y = (int)e.getY();
			boolean bAct = false;
			int i, j;
			// With resultType 2, a tap inside a cell edits the scoring and is consumed, and it
			// never reaches the move or step-forward paths below.
			if (game.resultType == 2) {
				for (i=0;i< 19;i++) {
					for (j=0;j< 19;j++) {				
						if (cellRects[i][j].contains(x,y)) {
							if (game.board.stones[i][j] == Constants.emptyCell) {							
								// Toggle the territory owner of an empty point, taken from its neighbours
								int x1,x2;							
								// Both totals are zeroed and then recounted over the whole board
								// after each toggle, so they always agree with the territory
								// array.
								game.board.blackTerritory = game.board.whiteTerritory = 0;
								// A marked point is cleared. An unmarked point copies the first
								// match in this order: black territory on a neighbour, a black
								// stone beside it, white territory, then a white stone, so black
								// wins any tie. For example, a point with white territory to its
								// left and a black stone above becomes black, and a point with no
								// marked or occupied neighbour stays empty.
								if (game.board.territory[i][j] != Constants.emptyCell) game.board.territory[i][j] = Constants.emptyCell;
								else {
									if (i > 0 && game.board.territory[i-1][j] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;
									else if (i < 18 && game.board.territory[i+1][j] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;
									else if (j > 0 && game.board.territory[i][j-1] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;
									else if (j < 18 && game.board.territory[i][j+1] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;
									else if (i > 0 && game.board.stones[i-1][j] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;
									else if (i < 18 && game.board.stones[i+1][j] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;
									else if (j > 0 && game.board.stones[i][j-1] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;
									else if (j < 18 && game.board.stones[i][j+1] == Constants.blackStone) game.board.territory[i][j] = Constants.blackStone;	
									else if (i > 0 && game.board.territory[i-1][j] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;
									else if (i < 18 && game.board.territory[i+1][j] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;
									else if (j > 0 && game.board.territory[i][j-1] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;
									else if (j < 18 && game.board.territory[i][j+1] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;	
									else if (i > 0 && game.board.stones[i-1][j] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;
									else if (i < 18 && game.board.stones[i+1][j] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;
									else if (j > 0 && game.board.stones[i][j-1] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;
									else if (j < 18 && game.board.stones[i][j+1] == Constants.whiteStone) game.board.territory[i][j] = Constants.whiteStone;	
								}
								for (x1=0;x1< Constants.boardSize;x1++) {
									for (x2=0;x2< Constants.boardSize;x2++) {
										if (game.board.territory[x1][x2] == Constants.blackStone) game.board.blackTerritory++;
										else if (game.board.territory[x1][x2] == Constants.whiteStone) game.board.whiteTerritory++;
									}
								}
							}
							else {
								// When dirty is set, the touched point and its neighbours are
								// queued in moveList through recordStone and then walked outward.
								// Otherwise expandGroup(i, j) is used instead. Either way,
								// removeCaptured and computeTerritory refresh the board
								// afterwards.
								if (game.board.dirty) {
									// Flood-fill the touched group through the board's move queue
									game.board.cellColor = game.board.stones[i][j];
									if ((game.board).cellColor != Constants.emptyCell) {
										(game.board).moveList.count = 0;
										(game.board).recordStone(i, j, (game.board).cellColor);
										// At a board edge, only the one neighbour inside the board
										// is recorded, so no index goes out of range.
										if (i == 0) {
											(game.board).recordStone(i+1, j, (game.board).cellColor);
										}
										else if (i == (Constants.boardSize - 1)) {
											(game.board).recordStone(i-1, j, (game.board).cellColor);
										}
										else {
											(game.board).recordStone(i+1, j, (game.board).cellColor);
											(game.board).recordStone(i-1, j, (game.board).cellColor);
										}
										if (j == 0) {
											(game.board).recordStone(i, j+1, (game.board).cellColor);
										}
										else if (j == (Constants.boardSize - 1)) {
											(game.board).recordStone(i, j-1, (game.board).cellColor);
										}
										else {
											(game.board).recordStone(i, j+1, (game.board).cellColor);
											(game.board).recordStone(i, j-1, (game.board).cellColor);
										}
										(game.board).queueHead = 0;
										while (true) {
											// The walk takes entries from index 1 upward and stops
											// once queueHead + 1 reaches count. It ends only if
											// recordStone eventually stops adding entries.
											if ((game.board).queueHead + 2 > (game.board).moveList.count) break;
											(game.board).queueIdx = (game.board).queueHead + 1;
											(game.board).tmpRow = (game.board).moveList.xs[(game.board).queueIdx];
											(game.board).tmpCol = (game.board).moveList.ys[(game.board).queueIdx];
											if ((game.board).tmpRow == 0) {
												(game.board).recordStone((game.board).tmpRow+1, (game.board).tmpCol, (game.board).cellColor);
											}
											else if ((game.board).tmpRow == (Constants.boardSize - 1)) { 
												(game.board).recordStone((game.board).tmpRow-1, (game.board).tmpCol, (game.board).cellColor);
											}
											else {
												(game.board).recordStone((game.board).tmpRow+1, (game.board).tmpCol, (game.board).cellColor);
												(game.board).recordStone((game.board).tmpRow-1, (game.board).tmpCol, (game.board).cellColor);
											}
											if ((game.board).tmpCol == 0) { 
												(game.board).recordStone((game.board).tmpRow, (game.board).tmpCol+1, (game.board).cellColor);
											}
											else if ((game.board).tmpCol == (Constants.boardSize - 1)) { 
												(game.board).recordStone((game.board).tmpRow, (game.board).tmpCol-1, (game.board).cellColor);
											}
											else {
												(game.board).recordStone((game.board).tmpRow, (game.board).tmpCol+1, (game.board).cellColor);
												(game.board).recordStone((game.board).tmpRow, (game.board).tmpCol-1, (game.board).cellColor);
											}
											(game.board).queueHead++;
										}
									}
								}
								else {
									(game.board).expandGroup(i, j);
								}
								(game.board).removeCaptured();
								game.board.computeTerritory();
							}
							// A hit on any cell ends both loops, so a tap edits at most one cell.
							bAct = true;
							break;								
						}
					}
					if (bAct) break;
				}
			}
			if (bAct) {
				// Every scoring edit is followed by closeSession and a repaint, and the touch is
				// consumed.
				game.closeSession();
				invalidate();
				return true;
			}
			// While counting is set, a tap on an occupied cell is consumed with no effect. A tap
			// on an empty cell calls game.play: a result of 0 means the stone was placed, so the
			// view repaints, the stone sound plays and game.reset runs. Any other result plays the
			// limit sound, and only results 1 and 2 also show a message.
			if (GameRecord.counting) {
				for (i=0;i< 19;i++) {
					for (j=0;j< 19;j++) {
						if (cellRects[i][j].contains(x,y)) {
							if (game.board.stones[i][j] != 0) {
								return true;
							}
							int res = game.play(i,j,currentColor);
							if (res == 0) {
								invalidate();
								SoundManager.playSound(SoundManager.stoneSound);
								game.reset();
								return true;
							}
							SoundManager.playSound(SoundManager.limitSound);
							if (res == 1) {	
								ToastHelper.showCenteredToast(this.getContext(), "착수할 수 없는 곳입니다 !");
							}
							if (res == 2) {	
								ToastHelper.showCenteredToast(this.getContext(), "팻감을 사용할 차례입니다 !");
							}
							return true;
						}
					}
				}
			}
			// Otherwise a tap steps one move forward. The limit is moves.moveCount when resultCode
			// is 0, and moveCount() otherwise.
			if (game.moves.resultCode == 0) {
				if (game.moveNumber() < game.moves.moveCount) {
					if (game.session != null) game.session.stepForward();
					if (game.game != null) game.game.playNextMove(true);
				}
			}
			else {
				if (game.moveNumber() < game.moveCount()) {
					if (game.session != null) game.session.stepForward();
					if (game.game != null) game.game.playNextMove(true);
				}				
			}
		}
		// Taps that get this far return the superclass result. These include every step-forward
		// tap and any counting-mode tap that lands outside all cells.
		return super.onTouchEvent(e);
	}
}
