/*
 * Draws a 19x19 Go board from a GoGame's boardState (stones, territory marks, last-move marker)
 * and turns screen touches into game actions. setGame must run before the view draws or gets a
 * touch, because it stores the game, decodes the six bitmaps and builds cellRects. onTouchEvent
 * uses cellRects for hit testing, while onDraw works out the same pixel positions from MARGIN_X,
 * MARGIN_Y and CELL_SIZE. A touch is tried in a fixed order: score mode (game.mode == 2) edits
 * territory or groups, then limited play places a stone through playMove, and otherwise it steps a
 * replay forward by one move.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.board2.Config;
import com.weltedor.board2.GoGame;
import com.weltedor.ui2.BitmapLoader;
import com.weltedor.ui2.ToastUtil;

public final class BoardView extends View{
	
	/**
	 * These bitmaps are decoded in setGame. Each draw checks for null first, so nothing is drawn
	 * once GiboActivity.releaseResources has recycled and nulled them.
	 */
	Bitmap blackStone, whiteStone, blackMark, whiteMark,
	       lastBlackMark, lastWhiteMark;
	
	/**
	 * Holds the screen rectangle of each point, indexed [column x][row y] and filled only by
	 * setGame. For x=2, y=3 the rectangle is left 6+110=116, top 6+165=171, right 171, bottom 226.
	 */
	Rect[][] cellRects = new Rect[19][19];
	
	double scale = Config.version;
	
	/**
	 * MARGIN_X, MARGIN_Y and CELL_SIZE are used both by the rectangles built in setGame and by the
	 * positions computed in onDraw. Changing them after setGame moves the drawing but leaves the
	 * touch areas where they were.
	 */
	public static int MARGIN_X = 6;
	public static int MARGIN_Y = 6;
	public static int CELL_SIZE = 55;
	
	public static int MODE_NONE = 0;
	public static int MODE_FIRST = 1;
	public static int MODE_SECOND = 2;
	public static int MODE_THIRD = 3;
	
	public static int TURN_NONE = 0;
	public static int TURN_FIRST = 1;
	public static int TURN_SECOND = 2;
	public static int TURN_THIRD = 3;
	
	/**
	 * This is the color handed to game.playMove in limited play; nothing in this class changes it.
	 */
	public int currentColor = Config.BLACK;
	
	GoGame game;
	
	public  int mode = 0;
	/**
	 * Territory marks are drawn only when level is above 1.
	 */
	public  int level = 0;
	
	public BoardView(Context context) {
		
		super(context);
		
		setFocusable(true);
		setFocusableInTouchMode(true);
		// Being clickable makes super.onTouchEvent accept the down event, so the rest of the
		// gesture is still delivered to this view.
		setClickable(true);
	}
	
	public final void setMode(int viewMode){
		mode = viewMode;
	}
	public final void setGame(GoGame theGame) {
		this.game = theGame;
		blackStone = BitmapLoader.decodeBitmap(getResources(), 
                                               DrawableIds.blackStone);
	    whiteStone = BitmapLoader.decodeBitmap(getResources(),
                                               DrawableIds.whiteStone);
	    blackMark = BitmapLoader.decodeBitmap(getResources(), DrawableIds.blackMark);
	    whiteMark = BitmapLoader.decodeBitmap(getResources(), DrawableIds.whiteMark);
	    lastBlackMark = BitmapLoader.decodeBitmap(getResources(), DrawableIds.lastBlackMark);
	    lastWhiteMark = BitmapLoader.decodeBitmap(getResources(), DrawableIds.lastWhiteMark);
	    for (int x = 0; x < 19; x++) {
			for (int y = 0; y < 19; y++) {
				// Rect.contains leaves out the right and bottom edges, so neighboring cells never
				// overlap. Pixel x=61 falls in column 1 (61..116), not column 0 (6..61).
				cellRects[x][y] = new Rect(MARGIN_X + CELL_SIZE * x,
						                   MARGIN_Y + CELL_SIZE * y,
						                   MARGIN_X + CELL_SIZE * x + CELL_SIZE,
						                   MARGIN_Y + CELL_SIZE * y + CELL_SIZE);
				}
			}
	}
	
	public final void setLevel(int l){
		this.level = l;
	}
	@Override
	protected final void onDraw(Canvas canvas) {
    	// Stones are drawn first, territory marks next and the last-move marker last, so each
    	// later layer covers the earlier ones. Every bitmap is drawn with its top-left corner at
    	// the cell's corner.
    	for (int x = 0; x < 19; x++) {
		    for (int y = 0; y < 19; y++) {
			if (game.boardState.stones[x][y] == Config.BLACK) {
				if(blackStone != null)
				canvas.drawBitmap(blackStone,
								  MARGIN_X + CELL_SIZE*x, 
								  MARGIN_Y + CELL_SIZE*y,
								  null);
			}
			if (game.boardState.stones[x][y] == Config.WHITE) {
				if(whiteStone != null)
				canvas.drawBitmap(whiteStone,  
								  MARGIN_X + CELL_SIZE*x,
								  MARGIN_Y + CELL_SIZE*y,
								  null);
			}
		  }
		}
		
		if(level > 1){
			for (int x = 0; x < 19; x++) {
				  for (int y = 0; y < 19; y++) {
				  // A territoryMap value of BLACK or WHITE picks the mark to draw; any other value
				  // draws nothing.
				  if(game.boardState.territoryMap[x][y] == Config.BLACK){
					  if(blackMark != null)
				      canvas.drawBitmap(blackMark, 
							            MARGIN_X + CELL_SIZE*x,
							            MARGIN_Y + CELL_SIZE*y,
							            null);
			    }
				else if(game.boardState.territoryMap[x][y] == Config.WHITE){
					if(whiteMark != null)
					canvas.drawBitmap(whiteMark,  
							          MARGIN_X + CELL_SIZE*x,
							          MARGIN_Y + CELL_SIZE*y,
							          null);
				}
			 }
		  }
	   }
		
		if(game.boardState.moveNumber > 0){
			// The marker appears only once moveNumber passes moveHistory.totalMoves. moveNumber-1
			// indexes the latest move in xs and ys.
			if((game.boardState.moveNumber - game.moveHistory.totalMoves) > 0){
			    // The marker sits 2 pixels up and left of the cell corner. For a last move at
			    // (3,4): x = 6+165-2 = 169 and y = 6+220-2 = 224.
			    int x = MARGIN_X + game.moveHistory.firstValues[game.boardState.moveNumber-1] * CELL_SIZE - 2;
				int y = MARGIN_Y + game.moveHistory.secondValues[game.boardState.moveNumber-1] * CELL_SIZE - 2;
				   // The marker's color follows the stone now on that point. If the point is
				   // empty, neither marker is drawn.
				   if(game.boardState.stones[game.moveHistory.firstValues[game.boardState.moveNumber-1]][game.moveHistory.secondValues[game.boardState.moveNumber-1]] == Config.BLACK 
						   				&& lastBlackMark != null){
					    canvas.drawBitmap(lastBlackMark, x, y, null);
				   }
				   if(game.boardState.stones[game.moveHistory.firstValues[game.boardState.moveNumber-1]][game.moveHistory.secondValues[game.boardState.moveNumber-1]] == Config.WHITE
						   				&& lastWhiteMark != null){
					    canvas.drawBitmap(lastWhiteMark, x, y, null);
				   }		   
			}
			
		}
	}
	@Override
    public final boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is handled here; every other action goes straight to super.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			// In score mode all 361 rectangles are tested. The first one hit is handled, and the
			// method returns true after finishSources and invalidate. A touch in the margin
			// matches no rectangle and falls through to the checks below.
			if(game.mode == 2){
				for(int i=0; i<19; i++){
					for(int j=0; j<19; j++){
						if(cellRects[i][j].contains(x, y)){
							if(game.boardState.stones[i][j] == Config.EMPTY){
								/************************
								 * Compute Territory
								 ************************/
								game.boardState.blackTerritory = 0;
								game.boardState.whiteTerritory = 0;
								// On an empty point, a point that already has a mark is cleared.
								// Otherwise it takes the first color found in this order: black
								// territory beside it, a black stone beside it, white territory
								// beside it, then a white stone beside it, checking i-1, i+1, j-1,
								// j+1 each time. With a white stone on the left and black
								// territory below, the point becomes BLACK because the black
								// checks come first. If none match, it stays empty.
								if(game.boardState.territoryMap[i][j] != Config.EMPTY){
									game.boardState.territoryMap[i][j] = Config.EMPTY;
								} else if(i>0 && game.boardState.territoryMap[i-1][j] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								} else if(i<18 && game.boardState.territoryMap[i+1][j] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								} else if(j>0 && game.boardState.territoryMap[i][j-1] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								} else if(j<18 && game.boardState.territoryMap[i][j+1] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								}
								else if(i>0 && game.boardState.stones[i-1][j] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								} else if(i<18 && game.boardState.stones[i+1][j] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								} else if(j>0 && game.boardState.stones[i][j-1] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								} else if(j<18 && game.boardState.stones[i][j+1] == Config.BLACK){
									game.boardState.territoryMap[i][j] = Config.BLACK;
								} else if(i>0 && game.boardState.territoryMap[i-1][j] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								} else if(i<18 && game.boardState.territoryMap[i+1][j] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								} else if(j>0 && game.boardState.territoryMap[i][j-1] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								} else if(j<18 && game.boardState.territoryMap[i][j+1] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								}
								else if(i>0 && game.boardState.stones[i-1][j] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								} else if(i<18 && game.boardState.stones[i+1][j] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								} else if(j>0 && game.boardState.stones[i][j-1] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								} else if(j<18 && game.boardState.stones[i][j+1] == Config.WHITE){
									game.boardState.territoryMap[i][j] = Config.WHITE;
								}
								// Both totals were set to zero above and are rebuilt by counting
								// every cell of territoryMap, so they match the map after each
								// toggle.
								for(int k = 0; k < Config.boardSize; k++){
									for(int l = 0; l < Config.boardSize; l++){
										if(game.boardState.territoryMap[k][l] == Config.BLACK){
											game.boardState.blackTerritory++;
										} else if(game.boardState.territoryMap[k][l] == Config.WHITE){
											game.boardState.whiteTerritory++;
										}
									}
								}
							} else{ // group clicked on score
								// On an occupied point with inAtari set, the group of the touched
								// stone's color is flood-marked through markGroup. Without
								// inAtari, removeAdjacent is called instead.
								if(game.boardState.inAtari == true){								
									game.boardState.color = game.boardState.stones[i][j];
									if(game.boardState.color != Config.EMPTY){
										// clear the flood-fill queue
										game.boardState.floodQueue.count = 0;
											game.boardState.markGroup(i, j, game.boardState.color);
											// mark the direct neighbors
											if(i==0){
												game.boardState.markGroup(i + 1, j, game.boardState.color);
											} else if(i == Config.boardSize - 1){
												game.boardState.markGroup(i - 1, j, game.boardState.color);
											} else{
												game.boardState.markGroup(i + 1, j, game.boardState.color);
												game.boardState.markGroup(i - 1, j, game.boardState.color);
											}
											if(j==0){
												game.boardState.markGroup(i, j + 1, game.boardState.color);
											} else if(j == Config.boardSize - 1){
												game.boardState.markGroup(i, j - 1, game.boardState.color);
											} else{
												game.boardState.markGroup(i, j + 1, game.boardState.color);
												game.boardState.markGroup(i, j - 1, game.boardState.color);
											}
											// spread through the queued points
											game.boardState.queueIndex=0;
											// Each pass reads entry queueIndex+1, so entries 1
											// through count-1 are visited. count is read again on
											// every test, so entries added during the loop are
											// processed too.
											while (game.boardState.queueIndex + 2 <= game.boardState.floodQueue.count) {
												game.boardState.neighborIndex = game.boardState.queueIndex + 1;
												game.boardState.queueX = game.boardState.floodQueue.rows[game.boardState.neighborIndex];
												game.boardState.queueY = game.boardState.floodQueue.cols[game.boardState.neighborIndex];
												if(game.boardState.queueX == 0){
													game.boardState.markGroup(game.boardState.queueX + 1, game.boardState.queueY, game.boardState.color);
												} else if(game.boardState.queueX == Config.boardSize - 1){
													game.boardState.markGroup(game.boardState.queueX - 1, game.boardState.queueY, game.boardState.color);
												} else{
													game.boardState.markGroup(game.boardState.queueX + 1, game.boardState.queueY, game.boardState.color);
													game.boardState.markGroup(game.boardState.queueX - 1, game.boardState.queueY, game.boardState.color);
												}
												if(game.boardState.queueY == 0){
													game.boardState.markGroup(game.boardState.queueX, game.boardState.queueY + 1, game.boardState.color);
												} else if(game.boardState.queueY == Config.boardSize - 1){
													game.boardState.markGroup(game.boardState.queueX, game.boardState.queueY - 1, game.boardState.color);
												} else{
													game.boardState.markGroup(game.boardState.queueX, game.boardState.queueY + 1, game.boardState.color);
													game.boardState.markGroup(game.boardState.queueX, game.boardState.queueY - 1, game.boardState.color);
												}
												game.boardState.queueIndex++;
											}
									}
								} else{
									/*************
									 * Removal
									 *************/
									game.boardState.removeAdjacent(i, j);
								}
								// removeCaptured and computeTerritory run after either branch for
								// an occupied point.
								game.boardState.removeCaptured();
								game.boardState.computeTerritory();
								
							}
							game.finishSources();
							invalidate();
							return true;
						}
					}
				}
			} // Score Mode finished
			
            // In limited play a touch on an occupied point (nonzero stone) is consumed with no
            // other effect. Every hit on a rectangle returns true here, so the replay step below
            // runs only when the touch misses every rectangle.
            if(GoGame.limited){
            	for(int i=0; i<19; i++){
					for(int j=0; j<19; j++){
						if(cellRects[i][j].contains(x, y)){
							if(game.boardState.stones[i][j] != 0){
								return true;
							} else {
								// playMove result 0 means the move was accepted: the board
								// redraws, the stone sound plays and releaseSources is called. Any
								// nonzero result plays the limit sound. Result 1 also shows a
								// "can't place a stone here" toast, and result 2 a toast saying it
								// is time to use a ko threat.
								int check = game.playMove(i, j,currentColor);
							    if(check == 0){
							    	invalidate();
								  GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.stoneSound);
								  game.releaseSources();
								  return true;
							    }
							    GameMenuLayout.gameHelper.playSound(GameMenuLayout.gameHelper.limitSound);
							    if(check == 1)
							    	ToastUtil.show(getContext(),
							    			"착수할 수 없는 곳입니다 !");
							    if(check == 2)
							      ToastUtil.show(getContext(),
							    		"팻감을 사용할 차례입니다 !");
							    return true;
							}
						}
					}
            	}
            }
			
			// Outside score and limited play, a touch steps the replay forward. It stops at
			// moveHistory.size when offset is 0, and at the total move count otherwise.
			if(game.moveHistory.totalMoves == 0){
				if(game.getMoveNumber() < game.moveHistory.size){
					// settings and stoneGroup are optional; each one is advanced only if it is
					// present.
					if(game.settings != null)
				      game.settings.stepForward();
				    if(game.stoneGroup != null)
				      game.stoneGroup.playNextMove(true);
				}
			} else {
				if(game.getMoveNumber() < game.getTotalMoves()){
					if(game.settings != null) 
						game.settings.stepForward();
					if(game.stoneGroup != null)
						game.stoneGroup.playNextMove(true);
					
				}					
			}	
		}
		// Actions other than a handled down event reach here, along with down events the branches
		// above did not return from.
		return super.onTouchEvent(event);
	}
}
