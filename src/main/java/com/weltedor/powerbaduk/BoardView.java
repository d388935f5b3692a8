/*
 * Draws a 19x19 Go board from an SgfGame's board state and turns taps into game actions. setGame
 * must run before the first draw or touch: it stores the game, loads the stone and marker bitmaps
 * and builds cellRects, the touch rectangles that match where onDraw puts each bitmap. onDraw
 * paints stones, then territory marks when markLevel is above 1, then a marker on the latest move.
 * onTouchEvent acts on a press only. In scoring mode (resultMode 2) it edits territory or marks
 * and removes groups. Otherwise it places a stone when SgfGame.enabled is set and a cell was hit,
 * or else steps playback forward one move.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.board.AppConstants;
import com.weltedor.board.SgfGame;
import com.weltedor.powerbaduk_util.BitmapLoader;
import com.weltedor.powerbaduk_util.ToastHelper;

public final class BoardView extends View {
	/**
	 * Pixel origin of cell (0,0) and the side of each square cell; these are static and shared by
	 * every BoardView, and cellRects is built from them only in setGame, so changing them later
	 * moves the drawing but not the touch areas until setGame runs again.
	 */
	public static int offsetX = 3;
	public static int offsetY = 3;
	public static int cellSize = 25;
	public static int modeIdle = 0;
	public static int modePlace = 1;
	public static int modeMark = 2;
	public static int modeErase = 3;
	public static int toolNone = 0;
	public static int toolStone = 1;
	public static int toolMark = 2;
	public static int toolErase = 3;

	SgfGame game;

	Bitmap blackStone;

	Bitmap whiteStone;

	Bitmap blackMark;

	Bitmap whiteMark;

	Bitmap lastBlackMark;

	Bitmap lastWhiteMark;

	/**
	 * Touch area for each point, indexed [x][y] like the stone arrays; with the defaults cell
	 * (2,0) spans left 53, top 3, right 78, bottom 28, and Rect.contains leaves out the right and
	 * bottom edges, so two neighbouring cells never both claim a tap.
	 */
	Rect cellRects[][] = new Rect[19][19];

	/**
	 * Colour handed to makeMove for every stone placed by a tap.
	 */
	public int playerColor = AppConstants.BLACK;

	public int mode = 0;

	/**
	 * Territory marks are drawn only when this is 2 or more.
	 */
	public int markLevel = 0;

	/**
	 * Being clickable makes the View default handler, reached at the end of onTouchEvent, report
	 * the gesture as handled.
	 */
	public BoardView(Context context) {
		super(context);
		setFocusable(true);
		setFocusableInTouchMode(true);
		setClickable(true);
	}

	public final void setMode(int mode) {
		this.mode = mode;
	}

	public final void setGame(SgfGame game) {
		this.game = game;
		// onDraw checks each bitmap for null before drawing it, so an image that failed to load
		// just leaves that element undrawn.
		blackStone = BitmapLoader.load(getResources(), DrawableIds.stoneBlack);
		whiteStone = BitmapLoader.load(getResources(), DrawableIds.stoneWhite);
		blackMark = BitmapLoader.load(getResources(), DrawableIds.territoryBlack);
		whiteMark = BitmapLoader.load(getResources(), DrawableIds.territoryWhite);
		lastBlackMark = BitmapLoader.load(getResources(), DrawableIds.lastMoveBlack);
		lastWhiteMark = BitmapLoader.load(getResources(), DrawableIds.lastMoveWhite);
		for (int i = 0; i < 19; i++)
			 for (int j = 0; j < 19; j++)
				 cellRects[i][j] = new Rect(offsetX + cellSize * i, offsetY + cellSize * j, 
						                    offsetX + cellSize * i + cellSize, offsetY + cellSize * j + cellSize);
	}

	public final void setMarkLevel(int level) {
		markLevel = level;
	}
	
	@Override
	protected final void onDraw(Canvas c) {
		// Stones go first so the territory marks and last-move marker painted later lie on top;
		// each bitmap's top-left corner sits on its cell's top-left corner.
		for (int i = 0; i < 19; i++) {
			 for (int j = 0; j < 19; j++) {
				  if (game.boardState.stones[i][j] == AppConstants.BLACK) {
					  if (blackStone != null)
						  c.drawBitmap(blackStone, offsetX + cellSize * i, offsetY + cellSize * j, null);
				  }
				  
				  if (game.boardState.stones[i][j] == AppConstants.WHITE) {
					  if (whiteStone != null)
						  c.drawBitmap(whiteStone, offsetX + cellSize * i, offsetY + cellSize * j, null);
				  }
			 }
		}
		
	    if (markLevel > 1) {
		    for (int i = 0; i < 19; i++) {
			     for (int j = 0; j < 19; j++) {
			    	  
				      if (game.boardState.territory[i][j] == AppConstants.BLACK) {
					      if (blackMark != null)
						      c.drawBitmap(blackMark, offsetX + cellSize * i, offsetY + cellSize * j, null);
					      
				      } else if (game.boardState.territory[i][j] == AppConstants.WHITE) {
					         if (whiteMark != null)
						        c.drawBitmap(whiteMark, offsetX + cellSize * i, offsetY + cellSize * j, null);
				      }
			    }
		    }
	    }
	    
	    // moveIndex counts the moves applied, so the latest move is entry moveIndex - 1 of
	    // moveList; for example moveIndex 5 with selected 0 marks xs[4], ys[4], and no marker is
	    // drawn while moveIndex does not exceed moveList.selected.
	    int current = game.boardState.moveIndex;
	    if ((current > 0) && (current - game.moveList.selected > 0)) {
	    	int xs[] = game.moveList.xs;
	    	int ys[] = game.moveList.ys;
	    	// The marker sits 2 px up and left of the cell origin.
	    	int px = offsetX + xs[current - 1] * cellSize - 2;
	    	int py = offsetY + ys[current - 1] * cellSize - 2;
	    	// The marker colour follows the stone now on that point, not the colour of the move,
	    	// and an empty point gets no marker.
	    	if (game.boardState.stones[xs[current - 1]][ys[current - 1]] == AppConstants.BLACK) {
	    		if (lastBlackMark != null)
	    			c.drawBitmap(lastBlackMark, px, py, null);
	    	}
	    	if (game.boardState.stones[xs[current - 1]][ys[current - 1]] == AppConstants.WHITE) {
	    		if (lastWhiteMark != null)
	    			c.drawBitmap(lastWhiteMark, px, py, null);
	    	}
	    }
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// Only the press is acted on; every other action of the gesture goes straight to the View
		// default.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int eventX = (int) event.getX();
			int eventY = (int) event.getY();
			
			// 계가화면에서는 처리
			
			if (game.resultMode == 2) {
				// The first cell containing the tap decides the scoring action, and the method
				// then returns true; a tap outside every cell falls through to the placement and
				// step-forward code below.
				for (int i = 0; i < 19; i++) {
					for (int j = 0; j < 19; j++) {
						if (cellRects[i][j].contains(eventX, eventY)) {
							// An empty point toggles territory: a marked point is cleared, and an
							// unmarked one takes its colour from the first match among black
							// territory, black stone, white territory and white stone, each
							// checked at i-1, i+1, j-1, j+1. For example, a white stone at i-1 and
							// black territory at j+1 make it black, and with no coloured neighbour
							// it stays empty.
							if (game.boardState.stones[i][j] == AppConstants.EMPTY) {
								// Both counts are zeroed and then rebuilt by the full-board scan
								// after the change, so they match the territory array after every
								// tap.
								game.boardState.blackCount = game.boardState.whiteCount = 0;
								if (game.boardState.territory[i][j] != AppConstants.EMPTY) {
									game.boardState.territory[i][j] = AppConstants.EMPTY;
								} else if ((i > 0) && (game.boardState.territory[i - 1][j] == AppConstants.BLACK)) {
										   game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((i < 18) && (game.boardState.territory[i + 1][j] == AppConstants.BLACK)) {
									       game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((j > 0) && (game.boardState.territory[i][j - 1] == AppConstants.BLACK)) {
									       game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((j < 18) && (game.boardState.territory[i][j + 1] == AppConstants.BLACK)) {
									       game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((i > 0) && (game.boardState.stones[i - 1][j] == AppConstants.BLACK)) {
									       game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((i < 18) && (game.boardState.stones[i + 1][j] == AppConstants.BLACK)) {
									       game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((j > 0) && (game.boardState.stones[i][j - 1] == AppConstants.BLACK)) {
									       game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((j < 18) && (game.boardState.stones[i][j + 1] == AppConstants.BLACK)) {
									       game.boardState.territory[i][j] = AppConstants.BLACK;
								} else if ((i > 0) && (game.boardState.territory[i - 1][j] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;
								} else if ((i < 18) && (game.boardState.territory[i + 1][j] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;														 
								} else if ((j > 0) && (game.boardState.territory[i][j - 1] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;
								} else if ((j < 18) && (game.boardState.territory[i][j + 1] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;
								} else if ((i > 0) && (game.boardState.stones[i - 1][j] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;
								} else if ((i < 18) && (game.boardState.stones[i + 1][j] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;
								} else if ((j > 0) && (game.boardState.stones[i][j - 1] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;
								} else if ((j < 18) && (game.boardState.stones[i][j + 1] == AppConstants.WHITE)) {
									       game.boardState.territory[i][j] = AppConstants.WHITE;
								}
	
								for (int k = 0; k < AppConstants.BOARD_SIZE; k++) {
									for (int l = 0; l < AppConstants.BOARD_SIZE; l++) {
										if (game.boardState.territory[k][l] == AppConstants.BLACK) {
											game.boardState.blackCount++;
										} else if (game.boardState.territory[k][l] == AppConstants.WHITE) {
												   game.boardState.whiteCount++;
										}
									}
								}
							} else {
								// In mark mode a tapped stone starts collecting its group and the
								// empty points around it. markGroup is called on the point and on
								// each neighbour that lies on the board. Otherwise the tapped group
								// alone is gathered and removed.
								if (game.boardState.markMode) {
									game.boardState.pickedColor = game.boardState.stones[i][j];
									if (game.boardState.pickedColor != AppConstants.EMPTY) {
										// Resetting count makes each tap build a fresh collection.
										game.boardState.group.count = 0;
										game.boardState.markGroup(i, j, game.boardState.pickedColor);
										if (i == 0) {
											game.boardState.markGroup(i + 1, j, game.boardState.pickedColor);
										} else if (i == AppConstants.BOARD_SIZE - 1) {
											       game.boardState.markGroup(i - 1, j, game.boardState.pickedColor);
										} else {
											     game.boardState.markGroup(i + 1, j, game.boardState.pickedColor);
											     game.boardState.markGroup(i - 1, j, game.boardState.pickedColor);
										}
										if (j == 0) {
											game.boardState.markGroup(i, j + 1, game.boardState.pickedColor);
										} else if (j == AppConstants.BOARD_SIZE - 1) {
											       game.boardState.markGroup(i, j - 1, game.boardState.pickedColor);
										} else {
											    game.boardState.markGroup(i, j + 1, game.boardState.pickedColor);
											    game.boardState.markGroup(i, j - 1, game.boardState.pickedColor);
										}
	
										// Each pass reads entry index + 1, and the condition keeps
										// that entry below count. count is re-read every pass, so
										// entries appended while walking are expanded too.
										game.boardState.index = 0;
										// For example, with count 3 after seeding, the passes read
										// entries 1 and 2 and stop at index 2; entry 0 is not read
										// by this loop.
										while (game.boardState.index + 2 <= game.boardState.group.count) {
											game.boardState.pos = game.boardState.index + 1;
	
											game.boardState.gx = game.boardState.group.xs[game.boardState.pos];
											game.boardState.gy = game.boardState.group.ys[game.boardState.pos];
											if (game.boardState.gx == 0) {
												game.boardState.markGroup(game.boardState.gx + 1, game.boardState.gy, game.boardState.pickedColor);
											} else if (game.boardState.gx == AppConstants.BOARD_SIZE - 1) {
												game.boardState.markGroup(game.boardState.gx - 1, game.boardState.gy, game.boardState.pickedColor);
											} else {
												game.boardState.markGroup(game.boardState.gx + 1, game.boardState.gy, game.boardState.pickedColor);
												game.boardState.markGroup(game.boardState.gx - 1, game.boardState.gy, game.boardState.pickedColor);
											}
											if (game.boardState.gy == 0) {
												game.boardState.markGroup(game.boardState.gx, game.boardState.gy + 1, game.boardState.pickedColor);
											} else if (game.boardState.gy == AppConstants.BOARD_SIZE - 1) {
												game.boardState.markGroup(game.boardState.gx, game.boardState.gy - 1, game.boardState.pickedColor);
											} else {
												game.boardState.markGroup(game.boardState.gx, game.boardState.gy + 1, game.boardState.pickedColor);
												game.boardState.markGroup(game.boardState.gx, game.boardState.gy - 1, game.boardState.pickedColor);
											}
	
											game.boardState.index++;
										}
	
									}
								} else {
								  game.boardState.gatherGroup(i, j);
								}
								
								// Marking and gathering both end with finishMove and then
								// finishReplay; a tap on an empty point skips both.
								game.boardState.finishMove();
								game.boardState.finishReplay();
							}
							
							// Other views of the game are refreshed and this board redrawn in both
							// the territory case and the stone case.
							game.refreshViews();
							invalidate();
							return true;
						}
					}
				}
			} 
			
			// 착수 처리
			
			if (SgfGame.enabled) {
				// Once a tap hits a cell it is consumed, even on an occupied point, so that tap
				// never also steps playback forward.
				for (int i = 0; i < 19; i++) {
					 for (int j = 0; j < 19; j++) {
						  if (cellRects[i][j].contains(eventX, eventY)) {
							if (game.boardState.stones[i][j] == 0) {
								// makeMove returns 0 on success; codes 1 and 2 each show their own
								// toast, and any other nonzero code only plays the limit sound.
								int result = game.makeMove(i, j, playerColor);
								if (result == 0) {
									invalidate();
									SoundPlayer.play(SoundPlayer.stoneSound);
									game.release();
								} else {
									SoundPlayer.play(SoundPlayer.limitSound);
									if (result == 1)
										ToastHelper.showToast(getContext(), "착수할 수 없는 곳입니다 !");
									if (result == 2)
										ToastHelper.showToast(getContext(), "팻감을 사용할 차례입니다 !");
								}
							}
							return true;
						  }
					 }
				}
			}

		    // 다음 수 처리
			
		    if (game.moveList.selected == 0) {
		    	// Outside a variation, playback stops at moveList.count; inside one, it stops at
		    	// getMaxMoves().
		    	if (game.getMoveNumber() < game.moveList.count) {
		    		// This runs when placement is off or the tap missed every cell; ruleState and
		    		// tree are each advanced only when present, so the one that exists still moves
		    		// when the other is missing.
		    		if (game.ruleState != null)
		    			game.ruleState.stepForward();
		    		if (game.tree != null)
		    			game.tree.stepForward(true);
		    	}
		    } else {
		    	if (game.getMoveNumber() < game.getMaxMoves()) {
		    		if (game.ruleState != null)
		    			game.ruleState.stepForward();
		    		if (game.tree != null) 
		    			game.tree.stepForward(true);
		    	}
		    }
		}
		
		// Non-press events, and presses not consumed above, end in the View default, which reports
		// them handled because the view is clickable.
		return super.onTouchEvent(event);
	}
}
