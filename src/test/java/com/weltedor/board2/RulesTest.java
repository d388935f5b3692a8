package com.weltedor.board2;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * Board rules, undo/replay, scoring and mirroring, through GoGame as the screens call it. Points
 * are (x, y) as playMove takes them.
 */
public class RulesTest {
	static final int B = Config.BLACK;
	static final int W = Config.WHITE;
	static final int E = Config.EMPTY;

	// A new game as the record maker starts one: limited, so the ko rule is enforced.
	static GoGame game() {
		GoGame g = new GoGame();
		g.setLimited(true);
		return g;
	}

	// Plays color at each (x, y) pair and expects every move to be accepted.
	static void put(GoGame g, int color, int... points) {
		for (int i = 0; i < points.length; i += 2)
			assertEquals("move at " + points[i] + "," + points[i + 1], 0, g.playMove(points[i], points[i + 1], color));
	}

	static int[][] copy(int[][] stones) {
		int[][] c = new int[stones.length][];
		for (int i = 0; i < stones.length; i++)
			c[i] = stones[i].clone();
		return c;
	}

	@Test
	public void capturesInTheCornerOnTheEdgeTwoGroupsAtOnceAndOnTheLastLiberty() {
		GoGame g = game();
		int[][] s = g.boardState.stones;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		assertEquals(E, s[0][0]);
		assertEquals(1, g.boardState.captureLog.whiteCaptures);

		put(g, W, 0, 9);
		put(g, B, 0, 8, 0, 10, 1, 9);
		assertEquals(E, s[0][9]);
		assertEquals(2, g.boardState.captureLog.whiteCaptures);

		// One stone and a two-stone group, both in atari on (9, 9).
		put(g, W, 9, 8, 9, 10, 9, 11);
		put(g, B, 8, 8, 10, 8, 9, 7, 8, 10, 8, 11, 10, 10, 10, 11, 9, 12, 9, 9);
		assertEquals(E, s[9][8]);
		assertEquals(E, s[9][10]);
		assertEquals(E, s[9][11]);
		assertEquals(B, s[9][9]);
		assertEquals(5, g.boardState.captureLog.whiteCaptures);

		// (18, 18) has no empty neighbour, but it is the last liberty of both white stones.
		put(g, W, 18, 17, 17, 18);
		put(g, B, 18, 16, 17, 17, 16, 18, 18, 18);
		assertEquals(B, s[18][18]);
		assertEquals(E, s[18][17]);
		assertEquals(E, s[17][18]);
		assertEquals(7, g.boardState.captureLog.whiteCaptures);
		assertEquals(0, g.boardState.captureLog.blackCaptures);
		assertEquals(g.boardState.moveNumber, g.moveHistory.size);
	}

	@Test
	public void suicideOccupiedPointAndImmediateKoRetakeAreRefused() {
		GoGame g = game();
		int[][] s = g.boardState.stones;
		put(g, B, 0, 1, 1, 0);
		assertEquals(1, g.playMove(0, 0, W));
		assertEquals(E, s[0][0]);
		assertEquals(1, g.playMove(0, 1, W));
		assertEquals(B, s[0][1]);
		assertEquals(2, g.boardState.moveNumber);
		assertEquals(2, g.moveHistory.size);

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
		assertEquals(1, g.boardState.captureLog.blackCaptures);
		assertEquals(1, g.boardState.captureLog.whiteCaptures);
	}

	@Test
	public void refusedMoveInsideTheRecordLeavesTheRecordedMove() {
		GoGame g = game();
		int[][] s = g.boardState.stones;
		put(g, B, 0, 1);
		put(g, W, 5, 5);
		put(g, B, 1, 0);
		put(g, W, 6, 6);
		g.rewind();
		assertEquals(1, g.playMove(0, 0, W));
		assertEquals(0, g.replayNextMove());
		assertEquals(W, s[6][6]);
	}

	@Test
	public void undoRestoresCapturedStonesThenReplayAndBackToTheStart() {
		GoGame g = game();
		int[][] s = g.boardState.stones;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		int[][] end = copy(s);

		g.rewind();
		assertEquals(2, g.getMoveNumber());
		assertEquals(W, s[0][0]);
		assertEquals(E, s[1][0]);
		assertEquals(0, g.boardState.captureLog.whiteCaptures);
		assertEquals(3, g.moveHistory.size);

		assertEquals(0, g.replayNextMove());
		assertEquals(E, s[0][0]);
		assertEquals(1, g.boardState.captureLog.whiteCaptures);
		assertEquals(1, g.replayNextMove());

		g.resetBoard();
		assertEquals(0, g.getMoveNumber());
		assertEquals(E, s[0][1]);
		while (g.replayNextMove() == 0) {
		}
		assertEquals(3, g.getMoveNumber());
		assertEquals(B, g.getTurnColor());
		for (int i = 0; i < end.length; i++)
			assertEquals(Arrays.toString(end[i]), Arrays.toString(s[i]));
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

		g.setMode(2);
		assertEquals(41, g.getMoveNumber());
		// 9 columns of 19 less the two black stones; the captured corner is black's again.
		assertEquals(169, g.boardState.blackTerritory);
		assertEquals(7 * 19, g.boardState.whiteTerritory);
		assertEquals("흑집 : 170\r\n백집 : 139.5  (덤:6.5)\r\n\r\n* 흑 [30.5]집 승", g.getResultText());

		g.moveHistory.komi = 38.5;
		g.setMode(3);
		assertEquals("[ 계가 결과 ]\r\n백 1.5집 승입니다.", g.getResultText());
		g.moveHistory.komi = 37.0;
		assertEquals("[ 계가 결과 ]\r\n무승부입니다.", g.getResultText());
		g.setMode(0);
		assertEquals("", g.getResultText());
	}

	@Test
	public void mirroringKeepsBoardAndRecordInStep() {
		GoGame g = game();
		int[][] s = g.boardState.stones;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		put(g, W, 3, 15);

		// Horizontal: (x, y) goes to (18 - y, x).
		g.flipHorizontal();
		assertEquals(B, s[17][0]);
		assertEquals(B, s[18][1]);
		assertEquals(W, s[3][3]);
		assertEquals(E, s[18][0]);
		// The last-move mark is drawn at the record entry before moveNumber.
		assertEquals(W, s[g.moveHistory.firstValues[3]][g.moveHistory.secondValues[3]]);
		int[][] shown = copy(s);
		g.resetBoard();
		while (g.replayNextMove() == 0) {
		}
		for (int i = 0; i < 19; i++)
			assertEquals(Arrays.toString(shown[i]), Arrays.toString(s[i]));
		// Undo replays the mirrored record, so the captured stone comes back where it now belongs.
		g.rewind();
		g.rewind();
		assertEquals(W, s[18][0]);
		assertEquals(E, s[18][1]);

		// Vertical: (x, y) goes to (y, 18 - x).
		g.flipVertical();
		assertEquals(W, s[0][0]);
		assertEquals(B, s[0][1]);
		assertEquals(0, g.replayNextMove());
		assertEquals(B, s[1][0]);
		assertEquals(E, s[0][0]);
	}
}
