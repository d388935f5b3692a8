/*
 * Checks the record readers and the writer of GameRecord by comparing header fields and the
 * parallel rows, cols and colors arrays of GameRecord2 one entry at a time. Saved games are built
 * with RulesTest.put, which fails the test if a move is refused. They are written by exportXgf and
 * read back with parseSgfText into a fresh GameRecord. Other tests feed literal problem, NGF and
 * GIB text to parseXgf, parseBoardSetup and parseHeader. The last test runs Base64.decode alone
 * and in front of parseSgfText.
 */
package com.weltedor.go;

import static com.weltedor.go.RulesTest.B;
import static com.weltedor.go.RulesTest.W;
import static com.weltedor.go.RulesTest.put;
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
	 * Names the entry index in each message, so a failure shows which entry and which array
	 * differ.
	 */
	static void assertEntry(GameRecord2 r, int i, int row, int col, int color) {
		assertEquals("row " + i, row, r.rows[i]);
		assertEquals("col " + i, col, r.cols[i]);
		assertEquals("color " + i, color, r.colors[i]);
	}

	@Test
	public void savedGameReloadsWithHeaderSetupMovesAndBracketedComments() {
		GameRecord g = RulesTest.game();
		GameRecord2 r = g.record;
		// Each header field gets its own string, some unlike the field's name, so a reload that
		// swapped or dropped a field fails on that field.
		r.title = "Kim";
		r.blackName = "Lee";
		r.place = "Seoul Cup";
		r.annotation = "2024-05-06";
		r.comment = "B+R";
		r.opening = "2점 접바둑";
		r.komi = 0.5;
		r.tag = "intro";
		// Handicap stones as the maker places them: the first blackCount entries.
		r.blackCount = 2;
		put(g, B, 3, 3, 15, 15);
		put(g, W, 2, 16);
		// Comments hold ], ( and [, the SGF delimiters, so the reload checks that they come back
		// unchanged.
		r.comments[2] = "W tries (3-3) [here]";
		put(g, B, 4, 16);
		put(g, W, 2, 15);
		r.comments[4] = "a]b(";

		GameRecord h = new GameRecord();
		h.parseSgfText(g.exportXgf(""));
		GameRecord2 l = h.record;
		assertEquals("Kim", l.title);
		assertEquals("Lee", l.blackName);
		assertEquals("Seoul Cup", l.place);
		assertEquals("2024-05-06", l.annotation);
		assertEquals("B+R", l.comment);
		assertEquals("2점 접바둑", l.opening);
		assertEquals(0.5, l.komi, 0.0);
		assertEquals("intro", l.tag);
		assertEquals(2, l.blackCount);
		assertEquals(5, l.stoneCount);
		for (int i = 0; i < 5; i++) {
			assertEntry(l, i, r.rows[i], r.cols[i], r.colors[i]);
			assertEquals(r.comments[i], l.comments[i]);
		}
	}

	@Test
	public void savedGameWithoutHandicapKeepsItsComments() {
		GameRecord g = RulesTest.game();
		put(g, B, 3, 3);
		put(g, W, 15, 15);
		g.record.comments[0] = "opening";
		g.record.comments[1] = "reply";

		GameRecord h = new GameRecord();
		h.parseSgfText(g.exportXgf(""));
		assertEquals(2, h.record.stoneCount);
		assertEquals("opening", h.record.comments[0]);
		assertEquals("reply", h.record.comments[1]);
	}

	@Test
	public void problemReadsSetupAnswerCommentsAndVariation() {
		GameRecord g = new GameRecord();
		// Each bracketed triple reads as color, row, col, with 1 giving black and 2 white below.
		// MAI holds the two setup stones and ANS the answer, and ADD opens a variation of one
		// white move with its own comment.
		g.parseXgf(";VJF[1.0]\r\n;[INF]\r\n;[TIT=Life 1]\r\n;[C(0)=Black to live]\r\n;[C(1)=Correct]\r\n"
				+ ";[MAI]\r\n;[1,0,3]\r\n;[2,0,4]\r\n;[ANS]\r\n;[1,0,1]\r\n"
				+ ";[ADD=2]\r\n;[2,0,0]\r\n;[C(3)=Wrong]\r\n;[QUI]\r\n");
		GameRecord2 r = g.record;
		assertEquals(1, g.formatVersion);
		assertEquals("Life 1", r.place);
		assertEquals(3, r.stoneCount);
		assertEquals(2, r.currentIndex);
		assertEntry(r, 0, 0, 3, B);
		assertEntry(r, 1, 0, 4, W);
		assertEntry(r, 2, 0, 1, B);
		assertEquals(1, r.handicap);
		// The variation hangs off entry 0 and keeps its move and its comment C(3) in its own
		// GameRecord2, the comment at slot 1.
		Node n = r.getNode(0);
		assertEquals(2, n.start);
		assertEquals(1, n.end);
		assertEntry(n.data, 0, 0, 0, W);
		assertEquals("Wrong", n.data.comments[1]);

		// Comments are indexed from the end of the setup.
		g.replayNextMove();
		g.replayNextMove();
		assertEquals("Black to live", g.currentComment());
		g.replayNextMove();
		assertEquals("Correct", g.currentComment());

		// Mirroring turns the variation with the main line: (r, c) goes to (18 - c, r).
		g.mirrorHorizontal();
		// Worked: entry 2 at (0, 1) goes to (18 - 1, 0) = (17, 0), and the variation move (0, 0)
		// goes to (18, 0).
		assertEntry(r, 2, 17, 0, B);
		assertEntry(n.data, 0, 18, 0, W);
	}

	@Test
	public void ngfRecordWithHandicapAndPaddedLines() {
		GameRecord g = new GameRecord();
		// Lines are taken by position: the third, with its trailing space, lands trimmed in
		// blackName and the fourth in title. The result loses its '!', and opening gets a text
		// made for the two-stone handicap.
		g.parseBoardSetup("Oro game\r\n19\r\nLee 3D \r\nKim 2D\r\nwww.example\r\n2 \r\n0\r\n0\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n2\r\nPMABWEEEE\r\nPMACBQQQQ\r\n");
		GameRecord2 r = g.record;
		assertEquals("Kim 2D", r.title);
		assertEquals("Lee 3D", r.blackName);
		assertEquals("www.example", r.place);
		assertEquals("20240101 [12:00]", r.annotation);
		assertEquals("White wins", r.comment);
		assertEquals("2점 접바둑", r.opening);
		assertEquals(0.0, r.komi, 0.0);
		assertEquals(2, r.blackCount);
		assertEquals(4, r.stoneCount);
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 15, 15, B);
	}

	@Test
	public void gibRecordWithHandicapKomiAndPaddedLines() {
		GameRecord g = new GameRecord();
		g.parseHeader("\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\] \r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMEPLACE=Seoul\\]\r\n\\[GAMEDATE=2024-05-06\\]\r\n\\[GAMERESULT=White wins\\]\r\n"
				+ "\\[GAMECONDITION=Hoseon: 6.5\\]\r\n\\[GAMEDUM=0\\]\r\n\\[GAMEGONGJE=65\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 2 &4\r\nSTO 0 2 2 3 3\r\nSTO 0 3 1 16 3\r\n\\GE\r\n");
		GameRecord2 r = g.record;
		assertEquals("Kim (2D)", r.title);
		assertEquals("Lee (3D)", r.blackName);
		assertEquals("Seoul", r.place);
		assertEquals("2024-05-06", r.annotation);
		assertEquals("White wins", r.comment);
		assertEquals("Hoseon, 6.5", r.opening);
		assertEquals(6.5, r.komi, 0.0);
		assertEquals(2, r.blackCount);
		assertEquals(4, r.stoneCount);
		// INI places the two handicap stones; in each STO line the third number gives the color, 2
		// for white and 1 for black here, and the last two give the point. The colon in
		// GAMECONDITION comes out as a comma.
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 16, 3, B);
	}

	@Test
	public void base64DecodesDownloadedRecordsAndRejectsBadInput() {
		assertEquals("Ma", Base64.decode("TWE="));
		assertEquals("M", Base64.decode("TQ=="));
		assertEquals("", Base64.decode(""));
		String sgf = "(;PB[Kim]PW[Lee];B[pd];W[dp])";
		GameRecord g = new GameRecord();
		// The JDK encoder produces the input, so only the decoder is under test; W[dp] reads as
		// (3, 15), with the letter a as 0.
		g.parseSgfText(Base64.decode(java.util.Base64.getEncoder().encodeToString(sgf.getBytes(StandardCharsets.UTF_8))));
		assertEquals("Kim", g.record.title);
		assertEquals(2, g.record.stoneCount);
		assertEntry(g.record, 1, 3, 15, W);

		// Expected rejections: three characters with no padding, '-' outside the standard
		// alphabet, and a non-ASCII character.
		for (String bad : new String[]{"TWE", "TW-=", "TW\u00e9="}) {
			try {
				Base64.decode(bad);
				fail(bad);
			} catch (IllegalArgumentException expected) {
			}
		}
	}
}
