/*
 * Round-trips a made game through exportSgf and loadTreeFormat, and feeds hand-written problem,
 * NGF, GIB and Base64 text to their loaders; every check reads the loaded moveList. Games come
 * from RulesTest.game and RulesTest.put, which fails on any refused move, and assertEntry compares
 * one record entry at a time.
 */
package com.weltedor.board;

import static com.weltedor.board.RulesTest.B;
import static com.weltedor.board.RulesTest.W;
import static com.weltedor.board.RulesTest.put;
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
	 * Row comes from xs and column from ys, the (row, col) order put uses; failures name the
	 * index.
	 */
	static void assertEntry(BoardState2 r, int i, int row, int col, int color) {
		assertEquals("row " + i, row, r.xs[i]);
		assertEquals("col " + i, col, r.ys[i]);
		assertEquals("color " + i, color, r.colors[i]);
	}

	@Test
	public void savedGameReloadsWithHeaderSetupMovesAndBracketedComments() {
		SgfGame g = RulesTest.game();
		BoardState2 r = g.moveList;
		r.title = "Kim";
		r.blackPlayer = "Lee";
		r.event = "Seoul Cup";
		r.annotator = "2024-05-06";
		r.comment = "B+R";
		r.rules = "2점 접바둑";
		r.komi = 0.5;
		r.copyright = "intro";
		// Handicap stones as the maker places them: the first handicap entries.
		r.handicap = 2;
		// With handicap 2, these two black stones are entries 0 and 1; the three later moves are
		// entries 2 to 4.
		put(g, B, 3, 3, 15, 15);
		put(g, W, 2, 16);
		// Comments holding brackets and parentheses must come back unchanged after the export and
		// reload below.
		r.labels[2] = "W tries (3-3) [here]";
		put(g, B, 4, 16);
		put(g, W, 2, 15);
		r.labels[4] = "a]b(";

		SgfGame h = new SgfGame();
		h.loadTreeFormat(g.exportSgf(""));
		BoardState2 l = h.moveList;
		assertEquals("Kim", l.title);
		assertEquals("Lee", l.blackPlayer);
		assertEquals("Seoul Cup", l.event);
		assertEquals("2024-05-06", l.annotator);
		assertEquals("B+R", l.comment);
		assertEquals("2점 접바둑", l.rules);
		assertEquals(0.5, l.komi, 0.0);
		assertEquals("intro", l.copyright);
		assertEquals(2, l.handicap);
		assertEquals(5, l.count);
		for (int i = 0; i < 5; i++) {
			assertEntry(l, i, r.xs[i], r.ys[i], r.colors[i]);
			assertEquals(r.labels[i], l.labels[i]);
		}
	}

	@Test
	public void savedGameWithoutHandicapKeepsItsComments() {
		SgfGame g = RulesTest.game();
		put(g, B, 3, 3);
		put(g, W, 15, 15);
		g.moveList.labels[0] = "opening";
		g.moveList.labels[1] = "reply";

		SgfGame h = new SgfGame();
		h.loadTreeFormat(g.exportSgf(""));
		assertEquals(2, h.moveList.count);
		assertEquals("opening", h.moveList.labels[0]);
		assertEquals("reply", h.moveList.labels[1]);
	}

	@Test
	public void problemReadsSetupAnswerCommentsAndVariation() {
		SgfGame g = new SgfGame();
		g.loadVjf(";VJF[1.0]\r\n;[INF]\r\n;[TIT=Life 1]\r\n;[C(0)=Black to live]\r\n;[C(1)=Correct]\r\n"
				+ ";[MAI]\r\n;[1,0,3]\r\n;[2,0,4]\r\n;[ANS]\r\n;[1,0,1]\r\n"
				+ ";[ADD=2]\r\n;[2,0,0]\r\n;[C(3)=Wrong]\r\n;[QUI]\r\n");
		BoardState2 r = g.moveList;
		assertEquals(1, g.formatType);
		assertEquals("Life 1", r.event);
		// MAI gives two setup stones and ANS one answer stone, so the record holds three entries
		// while selected ends at 2.
		assertEquals(3, r.count);
		assertEquals(2, r.selected);
		assertEntry(r, 0, 0, 3, B);
		assertEntry(r, 1, 0, 4, W);
		assertEntry(r, 2, 0, 1, B);
		// ADD=2 opens one variation node at startIndex 2; its own board gets the white stone, and
		// C(3) lands on that board's labels[1], which matches 3 minus startIndex 2.
		assertEquals(1, r.nodes);
		MoveNode n = r.getNode(0);
		assertEquals(2, n.startIndex);
		assertEquals(1, n.column);
		assertEntry(n.board, 0, 0, 0, W);
		assertEquals("Wrong", n.board.labels[1]);

		// Comments are indexed from the end of the setup.
		g.playNext();
		g.playNext();
		assertEquals("Black to live", g.getComment());
		g.playNext();
		assertEquals("Correct", g.getComment());

		// Mirroring turns the variation with the main line: (r, c) goes to (18 - c, r).
		g.rotateClockwise();
		// Worked: the answer (0, 1) goes to (18 - 1, 0) = (17, 0), and the variation's (0, 0) to
		// (18, 0).
		assertEntry(r, 2, 17, 0, B);
		assertEntry(n.board, 0, 18, 0, W);
	}

	@Test
	public void ngfRecordWithHandicapAndPaddedLines() {
		SgfGame g = new SgfGame();
		// Several lines carry trailing spaces and the result line ends in '!'; the expected values
		// below have both dropped.
		g.loadSetup("Oro game\r\n19\r\nLee 3D \r\nKim 2D\r\nwww.example\r\n2 \r\n0\r\n0\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n2\r\nPMABWEEEE\r\nPMACBQQQQ\r\n");
		BoardState2 r = g.moveList;
		assertEquals("Kim 2D", r.title);
		assertEquals("Lee 3D", r.blackPlayer);
		assertEquals("www.example", r.event);
		assertEquals("20240101 [12:00]", r.annotator);
		assertEquals("White wins", r.comment);
		assertEquals("2점 접바둑", r.rules);
		assertEquals(0.0, r.komi, 0.0);
		assertEquals(2, r.handicap);
		assertEquals(4, r.count);
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 15, 15, B);
	}

	@Test
	public void gibRecordWithHandicapKomiAndPaddedLines() {
		SgfGame g = new SgfGame();
		// The black-name line has a trailing space; the condition's colon comes back as a comma.
		g.loadGameInfo("\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\] \r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMEPLACE=Seoul\\]\r\n\\[GAMEDATE=2024-05-06\\]\r\n\\[GAMERESULT=White wins\\]\r\n"
				+ "\\[GAMECONDITION=Hoseon: 6.5\\]\r\n\\[GAMEDUM=0\\]\r\n\\[GAMEGONGJE=65\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 2 &4\r\nSTO 0 2 2 3 3\r\nSTO 0 3 1 16 3\r\n\\GE\r\n");
		BoardState2 r = g.moveList;
		assertEquals("Kim (2D)", r.title);
		assertEquals("Lee (3D)", r.blackPlayer);
		assertEquals("Seoul", r.event);
		assertEquals("2024-05-06", r.annotator);
		assertEquals("White wins", r.comment);
		assertEquals("Hoseon, 6.5", r.rules);
		assertEquals(6.5, r.komi, 0.0);
		assertEquals(2, r.handicap);
		// INI yields the two handicap stones as entries 0 and 1; each STO line then adds one move,
		// so STO 0 3 1 16 3 becomes entry 3, black at (16, 3).
		assertEquals(4, r.count);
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
		SgfGame g = new SgfGame();
		// The JDK encoder builds the input, so decoding is checked against standard Base64.
		g.loadTreeFormat(Base64.decode(java.util.Base64.getEncoder().encodeToString(sgf.getBytes(StandardCharsets.UTF_8))));
		assertEquals("Kim", g.moveList.title);
		assertEquals(2, g.moveList.count);
		assertEntry(g.moveList, 1, 3, 15, W);

		// Rejected: a length not a multiple of four, '-' from outside the standard alphabet, and a
		// non-ASCII character.
		for (String bad : new String[]{"TWE", "TW-=", "TW\u00e9="}) {
			try {
				Base64.decode(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
