package com.weltedor.board;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Board rules, undo/replay, scoring and mirroring, through SgfGame as the screens call it.
 * Points are (row, col) as makeMove takes them.
 */
public class RulesTest {
	static final int B = AppConstants.BLACK;
	static final int W = AppConstants.WHITE;
	static final int E = AppConstants.EMPTY;

	// A new game as the record maker starts one: active, so the ko rule is enforced.
	static SgfGame game() {
		SgfGame g = new SgfGame();
		g.setAutoPlay(true);
		return g;
	}

	// Plays color at each (row, col) pair and expects every move to be accepted.
	static void put(SgfGame g, int color, int... points) {
		for (int i = 0; i < points.length; i += 2) {
			assertEquals("move at " + points[i] + "," + points[i + 1], 0, g.makeMove(points[i], points[i + 1], color));
		}
	}

	static int[][] copy(int[][] stones) {
		int[][] c = new int[stones.length][];
		for (int i = 0; i < stones.length; i++) {
			c[i] = stones[i].clone();
		}
		return c;
	}

	@Test
	public void capturesInTheCornerOnTheEdgeTwoGroupsAtOnceAndOnTheLastLiberty() {
		SgfGame g = game();
		int[][] s = g.boardState.stones;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		assertEquals(E, s[0][0]);
		assertEquals(1, g.boardState.captures.white);

		put(g, W, 0, 9);
		put(g, B, 0, 8, 0, 10, 1, 9);
		assertEquals(E, s[0][9]);
		assertEquals(2, g.boardState.captures.white);

		// One stone and a two-stone group, both in atari on (9, 9).
		put(g, W, 9, 8, 9, 10, 9, 11);
		put(g, B, 8, 8, 10, 8, 9, 7, 8, 10, 8, 11, 10, 10, 10, 11, 9, 12, 9, 9);
		assertEquals(E, s[9][8]);
		assertEquals(E, s[9][10]);
		assertEquals(E, s[9][11]);
		assertEquals(B, s[9][9]);
		assertEquals(5, g.boardState.captures.white);

		// (18, 18) has no empty neighbour, but it is the last liberty of both white stones.
		put(g, W, 18, 17, 17, 18);
		put(g, B, 18, 16, 17, 17, 16, 18, 18, 18);
		assertEquals(B, s[18][18]);
		assertEquals(E, s[18][17]);
		assertEquals(E, s[17][18]);
		assertEquals(7, g.boardState.captures.white);
		assertEquals(0, g.boardState.captures.black);
		assertEquals(g.boardState.moveIndex, g.moveList.count);
	}

	@Test
	public void suicideOccupiedPointAndImmediateKoRetakeAreRefused() {
		SgfGame g = game();
		int[][] s = g.boardState.stones;
		put(g, B, 0, 1, 1, 0);
		assertEquals(1, g.makeMove(0, 0, W));
		assertEquals(E, s[0][0]);
		assertEquals(1, g.makeMove(0, 1, W));
		assertEquals(B, s[0][1]);
		assertEquals(2, g.boardState.moveIndex);
		assertEquals(2, g.moveList.count);

		// Ko at (6, 6)/(6, 7): black takes, white may not take back at once.
		put(g, B, 5, 6, 6, 5, 7, 6);
		put(g, W, 5, 7, 7, 7, 6, 8, 6, 6);
		put(g, B, 6, 7);
		assertEquals(E, s[6][6]);
		assertEquals(2, g.makeMove(6, 6, W));
		assertEquals(E, s[6][6]);
		// After a threat and its answer the retake is legal.
		put(g, W, 12, 12);
		put(g, B, 12, 13);
		put(g, W, 6, 6);
		assertEquals(E, s[6][7]);
		assertEquals(1, g.boardState.captures.black);
		assertEquals(1, g.boardState.captures.white);
	}

	@Test
	public void refusedMoveInsideTheRecordLeavesTheRecordedMove() {
		SgfGame g = game();
		int[][] s = g.boardState.stones;
		put(g, B, 0, 1);
		put(g, W, 5, 5);
		put(g, B, 1, 0);
		put(g, W, 6, 6);
		g.rewind();
		assertEquals(1, g.makeMove(0, 0, W));
		assertEquals(0, g.playNext());
		assertEquals(W, s[6][6]);
	}

	@Test
	public void undoRestoresCapturedStonesRedoAndGoToStartThenReplay() {
		SgfGame g = game();
		int[][] s = g.boardState.stones;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		int[][] end = copy(s);

		g.rewind();
		assertEquals(2, g.getMoveNumber());
		assertEquals(W, s[0][0]);
		assertEquals(E, s[1][0]);
		assertEquals(0, g.boardState.captures.white);
		assertEquals(3, g.moveList.count);

		assertEquals(0, g.playNext());
		assertEquals(E, s[0][0]);
		assertEquals(1, g.boardState.captures.white);
		assertEquals(1, g.playNext());

		g.resetState();
		assertEquals(0, g.getMoveNumber());
		assertEquals(E, s[0][1]);
		assertEquals(3, g.moveList.count);
		while (g.playNext() == 0) {
		}
		assertEquals(3, g.getMoveNumber());
		assertEquals(B, g.currentColor());
		for (int i = 0; i < end.length; i++) {
			assertEquals(java.util.Arrays.toString(end[i]), java.util.Arrays.toString(s[i]));
		}
	}

	@Test
	public void scoringCountsTerritoryCapturesAndKomi() {
		SgfGame g = game();
		// A black wall on column 9 and a white wall on column 11; column 10 is neutral.
		for (int r = 0; r < 19; r++) {
			put(g, B, r, 9);
			put(g, W, r, 11);
		}
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);

		g.setResultMode(2);
		assertEquals(41, g.getMoveNumber());
		// 9 columns of 19 less the two black stones; the captured corner is black's again.
		assertEquals(169, g.boardState.blackCount);
		assertEquals(7 * 19, g.boardState.whiteCount);
		assertEquals("흑집 : 170\r\n백집 : 139.5  (덤:6.5)\r\n\r\n* 흑 [30.5]집 승", g.buildResult());

		g.moveList.komi = 38.5;
		g.setResultMode(3);
		assertEquals("[ 계가 결과 ]\r\n백 1.5집 승입니다.", g.buildResult());
		g.moveList.komi = 37.0;
		assertEquals("[ 계가 결과 ]\r\n무승부입니다.", g.buildResult());
		g.setResultMode(0);
		assertEquals("", g.buildResult());
	}

	@Test
	public void mirroringKeepsBoardAndRecordInStep() {
		SgfGame g = game();
		int[][] s = g.boardState.stones;
		put(g, W, 0, 0);
		put(g, B, 0, 1, 1, 0);
		put(g, W, 3, 15);

		// Horizontal: (r, c) goes to (18 - c, r).
		g.rotateClockwise();
		assertEquals(B, s[17][0]);
		assertEquals(B, s[18][1]);
		assertEquals(W, s[3][3]);
		assertEquals(E, s[18][0]);
		// The last-move mark is drawn at the record entry before moveCount.
		assertEquals(W, s[g.moveList.xs[3]][g.moveList.ys[3]]);
		int[][] shown = copy(s);
		g.resetState();
		while (g.playNext() == 0) {
		}
		assertEquals(4, g.getMoveNumber());
		for (int i = 0; i < 19; i++) {
			assertEquals(java.util.Arrays.toString(shown[i]), java.util.Arrays.toString(s[i]));
		}
		// Undo replays the mirrored record, so the captured stone comes back where it now belongs.
		g.rewind();
		g.rewind();
		assertEquals(W, s[18][0]);
		assertEquals(E, s[18][1]);

		// Vertical: (r, c) goes to (c, 18 - r).
		g.flipHorizontal();
		assertEquals(W, s[0][0]);
		assertEquals(B, s[0][1]);
		assertEquals(0, g.playNext());
		assertEquals(B, s[1][0]);
		assertEquals(E, s[0][0]);
		assertEquals(B, s[g.moveList.xs[2]][g.moveList.ys[2]]);
	}
}
