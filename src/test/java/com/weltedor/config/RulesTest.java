package com.weltedor.config;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * Board rules, undo/replay, scoring and flipping, through GoGame as the screens call it.
 * Points are (row, col) as playMove takes them.
 */
public class RulesTest {
	static final int B = AppConstants.stateBlack;
	static final int W = AppConstants.stateWhite;
	static final int E = AppConstants.stateEmpty;

	// A new game as the record maker starts one: time-limited, so the ko rule is enforced.
	static GoGame game() {
		GoGame g = new GoGame();
		g.setTimeLimited(true);
		return g;
	}

	@After
	public void clearStaticMode() {
		GoGame.timeLimited = false;
	}

	// Plays stone at each (row, col) pair and expects every move to be accepted.
	static void put(GoGame g, int stone, int... points) {
		for (int i = 0; i < points.length; i += 2) {
			assertEquals("move at " + points[i] + "," + points[i + 1], 0, g.playMove(points[i], points[i + 1], stone));
		}
	}

	static int[][] copy(int[][] cells) {
		int[][] c = new int[cells.length][];
		for (int i = 0; i < cells.length; i++) {
			c[i] = cells[i].clone();
		}
		return c;
	}

	static void assertSameBoard(int[][] expected, int[][] actual) {
		for (int i = 0; i < expected.length; i++) {
			assertEquals(Arrays.toString(expected[i]), Arrays.toString(actual[i]));
		}
	}

	@Test
	public void capturesInTheCornerOnTheEdgeTwoGroupsAtOnceAndOnTheLastLiberty() {
		GoGame g = game();
		int[][] s = g.board.cells;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		assertEquals(E, s[0][0]);
		assertEquals(1, g.board.history.secondCount);

		put(g, W, 0, 9);
		put(g, B, 0, 8, 0, 10, 1, 9);
		assertEquals(E, s[0][9]);
		assertEquals(2, g.board.history.secondCount);

		// One stone and a two-stone group, both in atari on (9, 9).
		put(g, W, 9, 8, 9, 10, 9, 11);
		put(g, B, 8, 8, 10, 8, 9, 7, 8, 10, 8, 11, 10, 10, 10, 11, 9, 12, 9, 9);
		assertEquals(E, s[9][8]);
		assertEquals(E, s[9][10]);
		assertEquals(E, s[9][11]);
		assertEquals(B, s[9][9]);
		assertEquals(5, g.board.history.secondCount);

		// (18, 18) has no empty neighbour, but it is the last liberty of both white stones.
		put(g, W, 18, 17, 17, 18);
		put(g, B, 18, 16, 17, 17, 16, 18, 18, 18);
		assertEquals(B, s[18][18]);
		assertEquals(E, s[18][17]);
		assertEquals(E, s[17][18]);
		assertEquals(7, g.board.history.secondCount);
		assertEquals(0, g.board.history.firstCount);
		assertEquals(g.board.moveNumber, g.moves.size);
	}

	@Test
	public void suicideOccupiedPointAndImmediateKoRetakeAreRefused() {
		GoGame g = game();
		int[][] s = g.board.cells;
		put(g, B, 0, 1, 1, 0);
		assertEquals(1, g.playMove(0, 0, W));
		assertEquals(E, s[0][0]);
		assertEquals(1, g.playMove(0, 1, W));
		assertEquals(B, s[0][1]);
		assertEquals(2, g.board.moveNumber);
		assertEquals(2, g.moves.size);

		// Ko at (6, 6)/(6, 7): black takes, white may not take back at once.
		put(g, B, 5, 6, 6, 5, 7, 6);
		put(g, W, 5, 7, 7, 7, 6, 8, 6, 6);
		put(g, B, 6, 7);
		assertEquals(E, s[6][6]);
		assertEquals(2, g.playMove(6, 6, W));
		assertEquals(E, s[6][6]);
		// After a threat and its answer the retake is legal.
		put(g, W, 12, 12);
		put(g, B, 12, 13);
		put(g, W, 6, 6);
		assertEquals(E, s[6][7]);
		assertEquals(1, g.board.history.firstCount);
		assertEquals(1, g.board.history.secondCount);
	}

	@Test
	public void refusedMoveInsideTheRecordLeavesTheRecordedMove() {
		GoGame g = game();
		int[][] s = g.board.cells;
		put(g, B, 0, 1);
		put(g, W, 5, 5);
		put(g, B, 1, 0);
		put(g, W, 6, 6);
		g.undoMove();
		assertEquals(1, g.playMove(0, 0, W));
		assertEquals(0, g.replayNext());
		assertEquals(W, s[6][6]);
	}

	@Test
	public void undoRestoresCapturedStonesThenResetAndReplay() {
		GoGame g = game();
		int[][] s = g.board.cells;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		int[][] end = copy(s);

		g.undoMove();
		assertEquals(2, g.getCurrentMove());
		assertEquals(W, s[0][0]);
		assertEquals(E, s[1][0]);
		assertEquals(0, g.board.history.secondCount);
		assertEquals(3, g.moves.size);

		assertEquals(0, g.replayNext());
		assertEquals(E, s[0][0]);
		assertEquals(1, g.board.history.secondCount);
		assertEquals(1, g.replayNext());

		g.resetBoard();
		assertEquals(0, g.getCurrentMove());
		assertEquals(E, s[0][1]);
		assertEquals(3, g.moves.size);
		while (g.replayNext() == 0) {
		}
		assertEquals(3, g.getCurrentMove());
		assertEquals(B, g.getLastMove());
		assertSameBoard(end, s);
	}

	@Test
	public void scoringCountsTerritoryCapturesAndKomi() {
		GoGame g = game();
		// A black wall on column 9 and a white wall on column 11; column 10 is neutral.
		for (int r = 0; r < 19; r++) {
			put(g, B, r, 9);
			put(g, W, r, 11);
		}
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);

		g.setResultType(2);
		assertEquals(41, g.getCurrentMove());
		// 9 columns of 19 less the two black stones; the captured corner is black's again.
		assertEquals(169, g.board.firstCount);
		assertEquals(7 * 19, g.board.secondCount);
		assertEquals("흑집 : 170\r\n백집 : 139.5  (덤:6.5)\r\n\r\n* 흑 [30.5]집 승", g.buildResultText());

		g.moves.scale = 38.5;
		g.setResultType(3);
		assertEquals("[ 계가 결과 ]\r\n백 1.5집 승입니다.", g.buildResultText());
		g.moves.scale = 37.0;
		assertEquals("[ 계가 결과 ]\r\n무승부입니다.", g.buildResultText());
		g.setResultType(0);
		assertEquals("", g.buildResultText());
	}

	@Test
	public void flippingKeepsBoardAndRecordInStep() {
		GoGame g = game();
		int[][] s = g.board.cells;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		put(g, W, 3, 15);

		// Horizontal: (r, c) goes to (18 - c, r).
		g.flipHorizontal();
		assertEquals(B, s[17][0]);
		assertEquals(B, s[18][1]);
		assertEquals(W, s[3][3]);
		assertEquals(E, s[18][0]);
		// The last-move mark is drawn at the record entry before moveNumber.
		assertEquals(W, s[g.moves.rowsOf[3]][g.moves.colsOf[3]]);
		int[][] shown = copy(s);
		g.resetBoard();
		while (g.replayNext() == 0) {
		}
		assertEquals(4, g.getCurrentMove());
		assertSameBoard(shown, s);
		// Undo replays the flipped record, so the captured stone comes back where it now belongs.
		g.undoMove();
		g.undoMove();
		assertEquals(W, s[18][0]);
		assertEquals(E, s[18][1]);

		// Vertical: (r, c) goes to (c, 18 - r).
		g.flipVertical();
		assertEquals(W, s[0][0]);
		assertEquals(B, s[0][1]);
		assertEquals(0, g.replayNext());
		assertEquals(B, s[1][0]);
		assertEquals(E, s[0][0]);
		assertEquals(B, s[g.moves.rowsOf[2]][g.moves.colsOf[2]]);
	}
}
