/*
 * Round-trips a made game through exportXgf and loadSgf, and feeds hand-written plain SGF,
 * problem, NGF, GIB and Base64 text to their loaders; every check reads the loaded moveHistory.
 * Games come from RulesTest.game and RulesTest.put, which fails on any refused move, and
 * assertEntry compares one record entry at a time.
 */
package com.weltedor.board2;

import static com.weltedor.board2.RulesTest.B;
import static com.weltedor.board2.RulesTest.W;
import static com.weltedor.board2.RulesTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The record readers and writer: what the maker saves and reloads, the problem format, NGF and
 * GIB files, and the Base64 of downloaded records.
 */
public class RecordFormatsTest {

	/**
	 * x comes from firstValues, y from secondValues and color from thirdValues, in the (x, y)
	 * order put uses; failures name the index.
	 */
	static void assertEntry(NodeStore r, int i, int x, int y, int color) {
		assertEquals("x " + i, x, r.firstValues[i]);
		assertEquals("y " + i, y, r.secondValues[i]);
		assertEquals("color " + i, color, r.thirdValues[i]);
	}

	@Test
	public void savedGameReloadsWithHeaderSetupMovesAndBracketedComments() {
		GoGame g = RulesTest.game();
		Snapshot r = g.moveHistory;
		r.blackPlayer = "Kim";
		r.whitePlayer = "Lee";
		r.tournament = "Seoul Cup";
		r.date = "2024-05-06";
		r.result = "B+R";
		r.condition = "호선 (덤 6.5)";
		r.gameComment = "60분";
		r.komi = 0.5;
		r.source = "intro";
		// Handicap stones as the maker places them: the first currentIndex entries.
		r.currentIndex = 2;
		put(g, B, 3, 3, 15, 15);
		put(g, W, 2, 16);
		// Comments holding brackets and parentheses must come back unchanged after the export and
		// reload below.
		r.labels[2] = "W tries (3-3) [here]";
		put(g, B, 4, 16);
		put(g, W, 2, 15);
		r.labels[4] = "a]b(";

		GoGame h = new GoGame();
		h.loadSgf(g.exportXgf(""));
		Snapshot l = h.moveHistory;
		assertEquals("Kim", l.blackPlayer);
		assertEquals("Lee", l.whitePlayer);
		assertEquals("Seoul Cup", l.tournament);
		assertEquals("2024-05-06", l.date);
		assertEquals("B+R", l.result);
		assertEquals("호선 (덤 6.5)", l.condition);
		assertEquals("60분", l.gameComment);
		assertEquals(0.5, l.komi, 0.0);
		assertEquals("intro", l.source);
		assertEquals(2, l.currentIndex);
		assertEquals(5, l.size);
		for (int i = 0; i < 5; i++) {
			assertEntry(l, i, r.firstValues[i], r.secondValues[i], r.thirdValues[i]);
			assertEquals(r.labels[i], l.labels[i]);
		}
	}

	@Test
	public void savedGameWithoutHandicapKeepsItsComments() {
		GoGame g = RulesTest.game();
		put(g, B, 3, 3);
		put(g, W, 15, 15);
		g.moveHistory.labels[0] = "opening";
		g.moveHistory.labels[1] = "reply";

		GoGame h = new GoGame();
		h.loadSgf(g.exportXgf(""));
		assertEquals(2, h.moveHistory.size);
		assertEquals("opening", h.moveHistory.labels[0]);
		assertEquals("reply", h.moveHistory.labels[1]);
	}

	@Test
	public void plainSgfTakesSetupStonesPassesAndCommentsInItsOwnOrder() {
		GoGame g = new GoGame();
		// Five entries come out: three setup stones, B[qd] and B[cc]; the passes W[] and W[tt] and
		// both closing branches add none.
		g.loadSgf("(;GM[1]PB[Kim]C[start (easy)]AB[dd][pp]AW[dp]\r\n;B[qd]C[first];W[]\r\n;W[tt];B[cc]"
				+ "(;W[aa])(;W[bb]))");
		Snapshot r = g.moveHistory;
		assertEquals("Kim", r.blackPlayer);
		// The root comment goes to source with its parentheses kept, and is what getComment shows
		// before any replay.
		assertEquals("start (easy)", r.source);
		assertEquals(2, r.currentIndex);
		assertEquals(5, r.size);
		assertEntry(r, 0, 3, 3, B);
		assertEntry(r, 1, 15, 15, B);
		assertEntry(r, 2, 3, 15, W);
		assertEntry(r, 3, 16, 3, B);
		assertEntry(r, 4, 2, 2, B);
		assertEquals("first", r.labels[3]);
		assertEquals("start (easy)", g.getComment());
		// Four replays cover the three setup stones and B[qd], whose label is first.
		g.replayNextMove();
		g.replayNextMove();
		g.replayNextMove();
		g.replayNextMove();
		assertEquals("first", g.getComment());
	}

	@Test
	public void problemReadsSetupAnswerCommentsAndVariation() {
		GoGame g = new GoGame();
		g.loadXgf(";VJF[1.0]\r\n;[INF]\r\n;[TIT=Life 1]\r\n;[C(0)=Black to live]\r\n;[C(1)=Correct]\r\n"
				+ ";[MAI]\r\n;[1,0,3]\r\n;[2,0,4]\r\n;[ANS]\r\n;[1,0,1]\r\n"
				+ ";[ADD=2]\r\n;[2,0,0]\r\n;[C(3)=Wrong]\r\n;[QUI]\r\n");
		Snapshot r = g.moveHistory;
		assertEquals(1, g.formatVersion);
		assertEquals("Life 1", r.tournament);
		// MAI gives two setup stones and ANS one answer, so size is 3 while totalMoves ends at 2.
		assertEquals(3, r.size);
		assertEquals(2, r.totalMoves);
		assertEntry(r, 0, 0, 3, B);
		assertEntry(r, 1, 0, 4, W);
		assertEntry(r, 2, 0, 1, B);
		// ADD=2 opens one frame whose originRow is 2; its board gets the white stone, and C(3)
		// lands on that board's labels[1], which matches 3 minus 2.
		assertEquals(1, r.frameCount);
		Frame n = r.getMove(0);
		assertEquals(2, n.originRow);
		assertEquals(1, n.originCol);
		assertEntry(n.board, 0, 0, 0, W);
		assertEquals("Wrong", n.board.labels[1]);

		// Comments are indexed from the end of the setup.
		g.replayNextMove();
		g.replayNextMove();
		assertEquals("Black to live", g.getComment());
		g.replayNextMove();
		assertEquals("Correct", g.getComment());

		// Mirroring turns the variation with the main line: (x, y) goes to (18 - y, x).
		g.flipHorizontal();
		// Worked: the answer (0, 1) goes to (18 - 1, 0) = (17, 0), and the variation's (0, 0) to
		// (18, 0).
		assertEntry(r, 2, 17, 0, B);
		assertEntry(n.board, 0, 18, 0, W);
	}

	@Test
	public void ngfRecordWithHandicapAndPaddedLines() {
		GoGame g = new GoGame();
		// Several lines carry trailing spaces and the result line ends in '!'; the expected values
		// below have both dropped.
		g.loadTextRecord("Oro game\r\n19\r\nLee 3D \r\nKim 2D\r\nwww.example\r\n2 \r\n0\r\n0\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n2\r\nPMABWEEEE\r\nPMACBQQQQ\r\n");
		Snapshot r = g.moveHistory;
		assertEquals("Kim 2D", r.blackPlayer);
		assertEquals("Lee 3D", r.whitePlayer);
		assertEquals("www.example", r.tournament);
		assertEquals("20240101 [12:00]", r.date);
		assertEquals("White wins", r.result);
		assertEquals("2점 접바둑", r.condition);
		assertEquals(0.0, r.komi, 0.0);
		assertEquals(2, r.currentIndex);
		assertEquals(4, r.size);
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 15, 15, B);
	}

	@Test
	public void gibRecordWithHandicapKomiAndPaddedLines() {
		GoGame g = new GoGame();
		// The black-name line has a trailing space; the condition's colon comes back as a comma.
		g.loadGameInfo("\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\] \r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMEPLACE=Seoul\\]\r\n\\[GAMEDATE=2024-05-06\\]\r\n\\[GAMERESULT=White wins\\]\r\n"
				+ "\\[GAMECONDITION=Hoseon: 6.5\\]\r\n\\[GAMEDUM=0\\]\r\n\\[GAMEGONGJE=65\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 2 &4\r\nSTO 0 2 2 3 3\r\nSTO 0 3 1 16 3\r\n\\GE\r\n");
		Snapshot r = g.moveHistory;
		assertEquals("Kim (2D)", r.blackPlayer);
		assertEquals("Lee (3D)", r.whitePlayer);
		assertEquals("Seoul", r.tournament);
		assertEquals("2024-05-06", r.date);
		assertEquals("White wins", r.result);
		assertEquals("Hoseon, 6.5", r.condition);
		assertEquals(6.5, r.komi, 0.0);
		assertEquals(2, r.currentIndex);
		// INI yields the two handicap stones as entries 0 and 1; each STO line then adds one move,
		// so STO 0 3 1 16 3 becomes entry 3, black at (16, 3).
		assertEquals(4, r.size);
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 16, 3, B);
	}

	@Test
	public void base64DecodesDownloadedRecordsAndRejectsBadInput() {
		// Padding: one '=' leaves two bytes, two '=' leave one; empty input decodes to an empty
		// string.
		assertEquals("Ma", Base64.decode("TWE="));
		assertEquals("M", Base64.decode("TQ=="));
		assertEquals("", Base64.decode(""));
		String sgf = "(;PB[Kim]PW[Lee];B[pd];W[dp])";
		GoGame g = new GoGame();
		g.loadSgf(Base64.decode(java.util.Base64.getEncoder().encodeToString(sgf.getBytes(StandardCharsets.UTF_8))));
		assertEquals("Kim", g.moveHistory.blackPlayer);
		assertEquals(2, g.moveHistory.size);
		// W[dp] is entry 1 at (3, 15), with SGF letters counted from a = 0.
		assertEntry(g.moveHistory, 1, 3, 15, W);

		// Rejected: a length not a multiple of four, '-' from outside the standard alphabet, and a
		// non-ASCII character.
		for (String bad : new String[] {"TWE", "TW-=", "TW\u00e9="}) {
			try {
				Base64.decode(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
