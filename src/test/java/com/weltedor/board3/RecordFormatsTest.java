/*
 * Checks the record readers and the writer of GameRecord by building or loading a record, then
 * comparing header fields and the parallel xs, ys and colors arrays of GameRecord2 one entry at a
 * time. Saved games are built with RulesTest.put, which fails the test if play refuses a move.
 * They are written with exportXgf and read back by loadSgf into a fresh GameRecord. The problem,
 * NGF and GIB tests instead feed literal text to loadXgf, loadPm and loadGib. The last test runs
 * Base64Decoder alone and in front of loadSgf.
 */
package com.weltedor.board3;

import static com.weltedor.board3.RulesTest.B;
import static com.weltedor.board3.RulesTest.W;
import static com.weltedor.board3.RulesTest.put;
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
	 * Puts the entry index in each message, so a failure names both the entry and the array that
	 * differs.
	 */
	static void assertEntry(GameRecord2 r, int i, int x, int y, int color) {
		assertEquals("x " + i, x, r.xs[i]);
		assertEquals("y " + i, y, r.ys[i]);
		assertEquals("color " + i, color, r.colors[i]);
	}

	@Test
	public void savedGameReloadsWithHeaderSetupMovesAndBracketedText() {
		GameRecord g = RulesTest.game();
		GameRecord2 r = g.moves;
		// Each header field gets a different string, some unlike the field's name, so a reload
		// that swapped or dropped a field fails on that field; the Korean text checks that
		// non-ASCII characters survive the save.
		r.gameName = "Kim";
		r.blackPlayer = "Lee";
		r.whiteRank = "Seoul Cup";
		r.event = "2024-05-06";
		r.place = "B+R";
		r.date = "호선 (덤 6.5)";
		r.komi = 0.5;
		r.result = "intro";
		// Handicap stones as the maker places them: the first blackScore entries.
		r.blackScore = 2;
		put(g, B, 3, 3, 15, 15);
		put(g, W, 2, 16);
		// Comment text holds ], ( and [, the SGF delimiters, so these checks pass only if the
		// writer and reader bring them back unchanged.
		r.comments[2] = "W tries (3-3) [here]";
		put(g, B, 4, 16);
		put(g, W, 2, 15);
		r.comments[4] = "a]b(";

		GameRecord h = new GameRecord();
		String saved = g.exportXgf("");
		// Each AB/B/W token is written at its length, with no padding.
		assertEquals(-1, saved.indexOf('\0'));
		h.loadSgf(saved);
		GameRecord2 l = h.moves;
		assertEquals("Kim", l.gameName);
		assertEquals("Lee", l.blackPlayer);
		assertEquals("Seoul Cup", l.whiteRank);
		assertEquals("2024-05-06", l.event);
		assertEquals("B+R", l.place);
		assertEquals("호선 (덤 6.5)", l.date);
		assertEquals(0.5, l.komi, 0.0);
		assertEquals("intro", l.result);
		assertEquals(2, l.blackScore);
		assertEquals(5, l.moveCount);
		for (int i = 0; i < 5; i++) {
			assertEntry(l, i, r.xs[i], r.ys[i], r.colors[i]);
			assertEquals(r.comments[i], l.comments[i]);
		}
	}

	@Test
	public void savedGameWithoutHandicapKeepsItsComments() {
		GameRecord g = RulesTest.game();
		put(g, B, 3, 3);
		put(g, W, 15, 15);
		g.moves.comments[0] = "opening";
		g.moves.comments[1] = "reply";

		GameRecord h = new GameRecord();
		h.loadSgf(g.exportXgf(""));
		assertEquals(2, h.moves.moveCount);
		assertEquals("opening", h.moves.comments[0]);
		assertEquals("reply", h.moves.comments[1]);
	}

	@Test
	public void problemReadsSetupAnswerCommentsAndVariation() {
		GameRecord g = new GameRecord();
		// Each bracketed triple reads as color, x, y, with 1 giving black and 2 white in the
		// assertions below. MAI holds the two setup stones and ANS the answer, and ADD opens a
		// variation of one white move with its own comment.
		g.loadXgf(";VJF[1.0]\r\n;[INF]\r\n;[TIT=Life 1]\r\n;[C(0)=Black to live]\r\n;[C(1)=Correct]\r\n"
				+ ";[MAI]\r\n;[1,0,3]\r\n;[2,0,4]\r\n;[ANS]\r\n;[1,0,1]\r\n"
				+ ";[ADD=2]\r\n;[2,0,0]\r\n;[C(3)=Wrong]\r\n;[QUI]\r\n");
		GameRecord2 r = g.moves;
		assertEquals(1, g.fileFormat);
		assertEquals("Life 1", r.whiteRank);
		assertEquals(3, r.moveCount);
		assertEquals(2, r.resultCode);
		assertEntry(r, 0, 0, 3, B);
		assertEntry(r, 1, 0, 4, W);
		assertEntry(r, 2, 0, 1, B);
		assertEquals(1, r.handicap);
		// The variation hangs off entry 0 and keeps its move and its comment C(3) in a record of
		// its own, the comment at slot 1.
		VariationNode n = r.getMove(0);
		assertEquals(2, n.depth);
		assertEquals(1, n.index);
		assertEntry(n.game, 0, 0, 0, W);
		assertEquals("Wrong", n.game.comments[1]);

		// Comments are indexed from the end of the setup.
		g.playNext();
		g.playNext();
		assertEquals("Black to live", g.currentComment());
		g.playNext();
		assertEquals("Correct", g.currentComment());

		// Mirroring turns the variation with the main line: (x, y) goes to (18 - y, x).
		g.mirrorX();
		// Worked: entry 2 at (0, 1) goes to (18 - 1, 0) = (17, 0), and the variation move (0, 0)
		// goes to (18, 0).
		assertEntry(r, 2, 17, 0, B);
		assertEntry(n.game, 0, 18, 0, W);
	}

	@Test
	public void ngfRecordWithHandicapAndPaddedLines() {
		GameRecord g = new GameRecord();
		// Lines are taken by position: the third, with its trailing space, lands trimmed in
		// blackPlayer, the fourth lands in gameName, and '2 ' sets the handicap count of 2.
		g.loadPm("Oro game\r\n19\r\nLee 3D \r\nKim 2D\r\nwww.example\r\n2 \r\n0\r\n0\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n2\r\nPMABWEEEE\r\nPMACBQQQQ\r\n");
		GameRecord2 r = g.moves;
		assertEquals("Kim 2D", r.gameName);
		assertEquals("Lee 3D", r.blackPlayer);
		assertEquals("www.example", r.whiteRank);
		assertEquals("20240101 [12:00]", r.event);
		assertEquals("White wins", r.place);
		assertEquals("2점 접바둑", r.date);
		assertEquals(0.0, r.komi, 0.0);
		assertEquals(2, r.blackScore);
		assertEquals(4, r.moveCount);
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 15, 15, B);
	}

	@Test
	public void gibRecordWithHandicapKomiAndPaddedLines() {
		GameRecord g = new GameRecord();
		g.loadGib("\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\] \r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMEPLACE=Seoul\\]\r\n\\[GAMEDATE=2024-05-06\\]\r\n\\[GAMERESULT=White wins\\]\r\n"
				+ "\\[GAMECONDITION=Hoseon: 6.5\\]\r\n\\[GAMEDUM=0\\]\r\n\\[GAMEGONGJE=65\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 2 &4\r\nSTO 0 2 2 3 3\r\nSTO 0 3 1 16 3\r\n\\GE\r\n");
		GameRecord2 r = g.moves;
		assertEquals("Kim (2D)", r.gameName);
		assertEquals("Lee (3D)", r.blackPlayer);
		assertEquals("Seoul", r.whiteRank);
		assertEquals("2024-05-06", r.event);
		assertEquals("White wins", r.place);
		// The colon in GAMECONDITION comes out as a comma, and the space after the black-name tag
		// does not reach the value.
		assertEquals("Hoseon, 6.5", r.date);
		assertEquals(6.5, r.komi, 0.0);
		assertEquals(2, r.blackScore);
		assertEquals(4, r.moveCount);
		// INI places the two handicap stones; in each STO line the third number gives the color, 2
		// for white and 1 for black here, and the last two give the point.
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 16, 3, B);
	}

	@Test
	public void base64DecodesDownloadedRecordsAndRejectsBadInput() {
		assertEquals("Ma", Base64Decoder.decode("TWE="));
		assertEquals("M", Base64Decoder.decode("TQ=="));
		assertEquals("", Base64Decoder.decode(""));
		String sgf = "(;PB[Kim]PW[Lee];B[pd];W[dp])";
		GameRecord g = new GameRecord();
		// The JDK encoder produces the input, so only the decoder is under test; W[dp] reads as
		// (3, 15), with the letter a as 0.
		g.loadSgf(Base64Decoder.decode(java.util.Base64.getEncoder().encodeToString(sgf.getBytes(StandardCharsets.UTF_8))));
		assertEquals("Kim", g.moves.gameName);
		assertEquals(2, g.moves.moveCount);
		assertEntry(g.moves, 1, 3, 15, W);

		// Expected rejections: three characters with no padding, '-' outside the standard
		// alphabet, and a non-ASCII character.
		for (String bad : new String[]{"TWE", "TW-=", "TW\u00e9="}) {
			try {
				Base64Decoder.decode(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
