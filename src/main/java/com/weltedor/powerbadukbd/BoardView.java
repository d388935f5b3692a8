/*
 * Draws a 19×19 board and turns touches on it into game actions. setGame must run first: it loads
 * the bitmaps and builds the cellRects hit areas, and onDraw and onTouchEvent both read game and
 * those rectangles. onDraw paints three layers in order: stones from game.board.cells, then hint
 * marks from game.board.hints when stage is above 1, then a marker on the last move. A touch-down
 * is matched to a cell by a linear scan of cellRects. When resultType is 2, it edits hint marks or
 * stones. In time-limited play it calls playMove. Any touch left unhandled asks the problem or
 * record source to advance one move.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.weltedor.config.AppConstants;
import com.weltedor.config.GoGame;
import com.weltedor.ui.BitmapLoader;
import com.weltedor.ui.ToastHelper;

/// 바둑판과 착점 관련 큼직한 객체를 보여주는 view.
public final class BoardView extends View {
  /**
   * Board geometry shared by every instance: cell (i, j) starts at x = marginX + i*cellSize and y
   * = marginY + j*cellSize. For example, i = 3 gives 8 + 81 = 89 and the cell spans x 89 to 116.
   */
  public static int marginX = 8, marginY = 8, cellSize = 27;
  public static int MODE_0 = 0, MODE_1 = 1, MODE_2 = 2, MODE_3 = 3;
  public static int STAGE_0 = 0, STAGE_1 = 1, STAGE_2 = 2, STAGE_3 = 3;
  double scale = AppConstants.version;
  GoGame game;
  /**
   * Filled by setGame. Each draw call checks its bitmap for null, so an image that failed to
   * decode is skipped rather than drawn.
   */
  Bitmap blackBitmap, whiteBitmap, blackMarkBitmap, whiteMarkBitmap, lastMoveBitmap, lastMoveMarkBitmap;
  /**
   * Touch hit areas indexed [i][j], with i along x and j along y. Entries stay null until setGame
   * fills them.
   */
  Rect[][] cellRects = new Rect[19][19];
  /**
   * playerColor is the colour passed to playMove in time-limited play. stage above 1 turns on hint
   * drawing.
   */
  public int playerColor = AppConstants.stateBlack, mode = 0, stage = 0;

  public BoardView(Context context) {
    super(context);
    // Being clickable lets super.onTouchEvent consume a touch-down this class does not handle, so
    // later events of the same gesture keep reaching the view.
    setFocusable(true); setFocusableInTouchMode(true); setClickable(true);
  }

  public final void setMode(int mode) { this.mode = mode; }

  /**
   * Must be called before the first draw or touch. Calling it again reloads every bitmap and
   * rebuilds all 361 rectangles.
   */
  public final void setGame(GoGame game) {
    this.game = game;
    // 바둑돌, 힌트표시, 직전착점 위치표시 등에 사용할 이미지 로딩
    blackBitmap = BitmapLoader.decodeBitmap(getResources(), DrawableIds.blackStone);
    whiteBitmap = BitmapLoader.decodeBitmap(getResources(), DrawableIds.whiteStone);
    blackMarkBitmap = BitmapLoader.decodeBitmap(getResources(), DrawableIds.blackMark);
    whiteMarkBitmap = BitmapLoader.decodeBitmap(getResources(), DrawableIds.whiteMark);
    lastMoveBitmap = BitmapLoader.decodeBitmap(getResources(), DrawableIds.lastMove);
    lastMoveMarkBitmap = BitmapLoader.decodeBitmap(getResources(), DrawableIds.lastMoveMark);
    // 터치 대상 포착에 사용할 사각형들을 생성한다.
    for (int i = 0; i < 19; i ++) {
      for (int j = 0; j < 19; j ++) {
        // Cell (0, 0) becomes Rect(8, 8, 35, 35). Rect.contains excludes the right and bottom
        // edges, so x = 35 falls in column 1 and no touch matches two cells.
        cellRects[i][j] = new Rect(marginX + (i) * cellSize, marginY + (j) * cellSize, marginX + (i) * cellSize + cellSize, marginY + (j) * cellSize + cellSize);
      }
    }
  }

  public final void setStage(int stage) { this.stage = stage; }

  /// 바둑판과 바둑돌 등 큼직한 그래픽 객체를 그린다.
  @Override
  protected final void onDraw(Canvas canvas) {
    // 바둑돌을 놓아준다.
    for (int i = 0; i < 19; i ++) {
      for (int j = 0; j < 19; j ++) {
        // A stone is drawn with its top-left corner at the cell's top-left corner, the same origin
        // as cellRects, so the drawn stone and its hit area line up.
        if (game.board.cells[i][j] == AppConstants.stateBlack) {
          if (blackBitmap != null) {
            canvas.drawBitmap(blackBitmap, (marginX + (i) * cellSize), (marginY + (j) * cellSize), null);
          }
        }
        if (game.board.cells[i][j] == AppConstants.stateWhite) {
          if (whiteBitmap != null) {
            canvas.drawBitmap(whiteBitmap, (marginX + (i) * cellSize), (marginY + (j) * cellSize), null);
          }
        }
      }
    }
    // stage 가 1 보다 크면 흑/백 표시(hints)를 그려준다.
    if (stage > 1) {
      // Marks are drawn after the stones, so a mark appears on top of any stone at the same point.
      for (int i = 0; i < 19; i ++) {
        for (int j = 0; j < 19; j ++) {
          // Each point holds a single hint value, so at most one of the two marks is drawn there.
          if (game.board.hints[i][j] == AppConstants.stateBlack) {
            if (blackMarkBitmap != null) {
              canvas.drawBitmap(blackMarkBitmap, (marginX + (i) * cellSize), (marginY + (j) * cellSize), null);
            }
          } else if (game.board.hints[i][j] == AppConstants.stateWhite) {
            if (whiteMarkBitmap != null) {
              canvas.drawBitmap(whiteMarkBitmap, (marginX + (i) * cellSize), (marginY + (j) * cellSize), null);
            }
          }
        }
      }
    }
    // 직전 착점 위치를 흑돌, 백돌 구별해서 표시해 준다.
    if (game.board.moveNumber > 0 && game.board.moveNumber - game.moves.index > 0) {
      // moveNumber counts from 1 into moves.rows/cols, hence the -1. The mark is pushed 2 px up and
      // left; a row of 3 gives 8 + 81 - 2 = 87.
      int cx = (marginX + (game.moves.rowsOf[game.board.moveNumber - 1]) * cellSize) - 2;
      int cy = (marginY + (game.moves.colsOf[game.board.moveNumber - 1]) * cellSize) - 2;
      // The marker is chosen by the colour of the stone now on that point. If the point is empty,
      // neither bitmap is drawn.
      if (game.board.cells[game.moves.rowsOf[game.board.moveNumber - 1]][game.moves.colsOf[game.board.moveNumber - 1]] == AppConstants.stateBlack) {
        if (lastMoveBitmap != null) {
          canvas.drawBitmap(lastMoveBitmap, cx, cy, null);
        }
      }
      if (game.board.cells[game.moves.rowsOf[game.board.moveNumber - 1]][game.moves.colsOf[game.board.moveNumber - 1]] == AppConstants.stateWhite) {
        if (lastMoveMarkBitmap != null) {
          canvas.drawBitmap(lastMoveMarkBitmap, cx, cy, null);
        }
      }
    }
  }

  /// 바둑판상의 터치이벤트를 처리한다.
  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    // Only touch-down is handled here. Every other action goes straight to the View default.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      // Coordinates are truncated to int for Rect.contains.
      int x = (int) event.getX(), y = (int) event.getY();
      // resultType 2 에서의 터치 처리: 빈 칸은 표시를 바꾸고, 돌이 있는 칸은 돌 단위로 처리한다.
      if (game.resultType == 2) {
        // The first rectangle containing the point wins. A touch outside the board matches none,
        // so the time-limited and replay handling below still run.
        for (int i = 0; i < 19; i ++) {
          for (int j = 0; j < 19; j ++) {
            if (cellRects[i][j].contains(x, y)) {
              // Tapping an empty point edits the hint marks and then recounts them.
              if (game.board.cells[i][j] == AppConstants.stateEmpty) {
                // Both counts are reset here and rebuilt from scratch below, so they always
                // reflect the whole hints grid after this edit.
                game.board.firstCount = 0;
                game.board.secondCount = 0;
                // Checks run in this order: an existing mark is cleared; otherwise the point
                // copies a black mark from a neighbour, then a black stone, then a white mark,
                // then a white stone, testing i-1, i+1, j-1, j+1 each time. For example, a white
                // stone at i-1 and a black mark at j+1 give black. If nothing matches, the point
                // stays empty. The i > 0 and i < 18 guards keep indices inside 0..18.
                if (game.board.hints[i][j] != AppConstants.stateEmpty) {
                  game.board.hints[i][j] = AppConstants.stateEmpty;
                } else if (i > 0 && game.board.hints[i - 1][j] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (i < 18 && game.board.hints[i + 1][j] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (j > 0 && game.board.hints[i][j - 1] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (j < 18 && game.board.hints[i][j + 1] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (i > 0 && game.board.cells[i - 1][j] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (i < 18 && game.board.cells[i + 1][j] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (j > 0 && game.board.cells[i][j - 1] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (j < 18 && game.board.cells[i][j + 1] == AppConstants.stateBlack) {
                  game.board.hints[i][j] = AppConstants.stateBlack;
                } else if (i > 0 && game.board.hints[i - 1][j] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                } else if (i < 18 && game.board.hints[i + 1][j] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                } else if (j > 0 && game.board.hints[i][j - 1] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                } else if (j < 18 && game.board.hints[i][j + 1] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                } else if (i > 0 && game.board.cells[i - 1][j] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                } else if (i < 18 && game.board.cells[i + 1][j] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                } else if (j > 0 && game.board.cells[i][j - 1] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                } else if (j < 18 && game.board.cells[i][j + 1] == AppConstants.stateWhite) {
                  game.board.hints[i][j] = AppConstants.stateWhite;
                }
                // firstCount counts black marks and secondCount counts white marks over the whole
                // board.
                for (int ii = 0; ii < AppConstants.boardSize; ii ++) {
                  for (int jj = 0; jj < AppConstants.boardSize; jj ++) {
                    if (game.board.hints[ii][jj] == AppConstants.stateBlack) {
                      game.board.firstCount ++;
                    } else if (game.board.hints[ii][jj] == AppConstants.stateWhite) {
                      game.board.secondCount ++;
                    }
                  }
                }
              } else {
                // When paused, a tap on a stone spreads tryFlip outward from that point using the
                // board's queue. cellValue keeps the tapped colour for every call.
                if (game.board.paused) {
                  game.board.cellValue = game.board.cells[i][j];
                  if (game.board.cellValue != AppConstants.stateEmpty) {
                    // Emptying the queue first keeps entries from an earlier tap out of this walk.
                    game.board.queue.size = 0;
                    // tryFlip runs on the tapped point and then on each neighbour that exists. The
                    // first and last row and column branches keep the row and column passed to
                    // tryFlip inside the board.
                    game.board.tryFlip(i, j, game.board.cellValue);
                    if (i == 0) {
                      game.board.tryFlip(i + 1, j, game.board.cellValue);
                    } else if (i == AppConstants.boardSize - 1) {
                      game.board.tryFlip(i - 1, j, game.board.cellValue);
                    } else {
                      game.board.tryFlip(i + 1, j, game.board.cellValue);
                      game.board.tryFlip(i - 1, j, game.board.cellValue);
                    }
                    if (j == 0) {
                      game.board.tryFlip(i, j + 1, game.board.cellValue);
                    } else if (j == AppConstants.boardSize - 1) {
                      game.board.tryFlip(i, j - 1, game.board.cellValue);
                    } else {
                      game.board.tryFlip(i, j + 1, game.board.cellValue);
                      game.board.tryFlip(i, j - 1, game.board.cellValue);
                    }
                    game.board.head = 0;
                    // The condition head + 2 <= size means index head + 1 is below size. Entries 1
                    // through size-1 are expanded, and index 0 is not; with size 3, indexes 1 and
                    // 2 are visited. queue.size is re-read on each pass, so entries added during
                    // the loop are also expanded.
                    while (game.board.head + 1 + 1 <= game.board.queue.size) {
                      game.board.queueIndex = game.board.head + 1;
                      game.board.queueRow = game.board.queue.xs[game.board.queueIndex];
                      game.board.queueCol = game.board.queue.ys[game.board.queueIndex];
                      // Same edge rule as for the tapped point, applied to the dequeued position.
                      if (game.board.queueRow == 0) {
                        game.board.tryFlip(game.board.queueRow + 1, game.board.queueCol, game.board.cellValue);
                      } else if (game.board.queueRow == AppConstants.boardSize - 1) {
                        game.board.tryFlip(game.board.queueRow - 1, game.board.queueCol, game.board.cellValue);
                      } else {
                        game.board.tryFlip(game.board.queueRow + 1, game.board.queueCol, game.board.cellValue);
                        game.board.tryFlip(game.board.queueRow - 1, game.board.queueCol, game.board.cellValue);
                      }
                      if (game.board.queueCol == 0) {
                        game.board.tryFlip(game.board.queueRow, game.board.queueCol + 1, game.board.cellValue);
                      } else if (game.board.queueCol == AppConstants.boardSize - 1) {
                        game.board.tryFlip(game.board.queueRow, game.board.queueCol - 1, game.board.cellValue);
                      } else {
                        game.board.tryFlip(game.board.queueRow, game.board.queueCol + 1, game.board.cellValue);
                        game.board.tryFlip(game.board.queueRow, game.board.queueCol - 1, game.board.cellValue);
                      }
                      game.board.head ++;
                    }
                  }
                } else {
                  // When not paused, tapping an occupied point passes that point to place.
                  game.board.place(i, j);
                }
                // Both the paused and unpaused paths then record captures and recompute hints.
                game.board.recordCaptures();
                game.board.computeHints();
              }
              // Any hit inside this branch refreshes the status and redraws. Returning true
              // consumes the touch, so the time-limited and replay code is skipped.
              game.updateStatus();
              invalidate();
              return true;
            }
          }
        }
      }
      // 시간제한대국 모드일 때의 터치이벤트 처리
      if (GoGame.timeLimited) {
        // Time-limited play: a stone is attempted on the touched point for playerColor.
        for (int i = 0; i < 19; i ++) {
          for (int j = 0; j < 19; j ++) {
            if (cellRects[i][j].contains(x, y)) {
              // Any non-zero cell value counts as occupied. The touch is consumed without sound or
              // message.
              if (game.board.cells[i][j] != 0) {
                return true;
              }
              // A result of 0 means the move was accepted. Any other value plays the limit sound.
              // Only 1 and 2 also show a message, so other codes give just the sound.
              int result = game.playMove(i, j, playerColor);
              if (result == 0) {
                invalidate();
                MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.stoneSound);
                // Runs after the redraw has been requested and the stone sound played.
                game.refreshSources();
                return true;
              } else {
                MenuPanel.soundPlayer.playSound(MenuPanel.soundPlayer.limitSound);
                if (result == 1) { // 1 두지마시오
                  ToastHelper.showCenteredToast(getContext(), "착수할 수 없는 곳입니다 !");
                }
                if (result == 2) { // 2 팻감 사용
                  ToastHelper.showCenteredToast(getContext(), "팻감을 사용할 차례입니다 !");
                }
                return true;
              }
            }
          }
        }
      }
      // 처리되지 않은 터치이면서 마지막 수에 이르지 않았으면 재생 소스에 알린다.
      if (game.moves.index == 0) {
        // The touch reaches here only if no branch above handled it. The end check compares
        // getCurrentMove with moves.size when moves.index is 0, and with getTotalMoves otherwise.
        // If both sources are set, both are asked to advance.
        if (game.getCurrentMove() < game.moves.size) {
          if (game.problemSource != null) {
            game.problemSource.advanceMove();
          }
          if (game.recordSource != null) {
            game.recordSource.replayOneMove(true);
          }
        }
      } else {
        if (game.getCurrentMove() < game.getTotalMoves()) {
          if (game.problemSource != null) {
            game.problemSource.advanceMove();
          }
          if (game.recordSource != null) {
            game.recordSource.replayOneMove(true);
          }
        }
      }
      // Advancing does not consume the touch itself; the result comes from the View default, which
      // reports the touch as consumed because the view is clickable.
      return super.onTouchEvent(event);
    }
    return super.onTouchEvent(event);
  }
}
