/*
 * Checks the record readers and the writer of GoGame by comparing header fields and the parallel
 * rowsOf, colsOf and valuesOf arrays of GameData one entry at a time. Saved games are built with
 * RulesTest.put, which fails the test if playMove refuses a move. They are written with exportXgf
 * and reloaded by loadSgf into a fresh GoGame. Other tests feed literal SGF, problem, NGF and GIB
 * text to loadSgf, loadXgf, loadLinedRecord and loadGib. The last test runs Base64.decode alone
 * and in front of loadSgf.
 */
package com.weltedor.config;

import static com.weltedor.config.RulesTest.B;
import static com.weltedor.config.RulesTest.W;
import static com.weltedor.config.RulesTest.put;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/**
 * The record readers and writer: what the maker saves and reloads, the problem format, NGF and
 * GIB files, and the Base64 of downloaded records.
 */
public class RecordFormatsTest {

	/**
	 * GoGame.timeLimited is static and RulesTest.game sets it, so it is cleared after each test;
	 * left on, it would carry over into the games that other tests create with new GoGame().
	 */
	@After
	public void clearStaticMode() {
		GoGame.timeLimited = false;
	}

	/**
	 * Puts the entry index in each message, so a failure names both the entry and the array that
	 * differs.
	 */
	static void assertEntry(GameData r, int i, int row, int col, int stone) {
		assertEquals("row " + i, row, r.rowsOf[i]);
		assertEquals("col " + i, col, r.colsOf[i]);
		assertEquals("stone " + i, stone, r.valuesOf[i]);
	}

	@Test
	public void savedGameReloadsWithHeaderSetupMovesAndBracketedComments() {
		GoGame g = RulesTest.game();
		GameData r = g.moves;
		// A distinct string for each header field, some unlike the field's name, makes a swapped
		// or dropped field fail on that field; the Korean text checks that non-ASCII characters
		// survive the save.
		r.title = "Kim";
		r.author = "Lee";
		r.url = "Seoul Cup";
		r.language = "2024-05-06";
		r.format = "B+R";
		r.path = "호선 (덤 6.5)";
		r.scale = 0.5;
		r.tag = "intro";
		// Handicap stones as the maker places them: the first rowsCount entries.
		r.rowsCount = 2;
		put(g, B, 3, 3, 15, 15);
		put(g, W, 2, 16);
		// Comments hold ], ( and [, the SGF delimiters, so these checks pass only if the writer
		// and reader keep them intact.
		r.texts[2] = "W tries (3-3) [here]";
		put(g, B, 4, 16);
		put(g, W, 2, 15);
		r.texts[4] = "a]b(";

		String saved = g.exportXgf("");
		assertFalse(saved.contains("\0"));
		GoGame h = new GoGame();
		h.loadSgf(saved);
		GameData l = h.moves;
		assertEquals("Kim", l.title);
		assertEquals("Lee", l.author);
		assertEquals("Seoul Cup", l.url);
		assertEquals("2024-05-06", l.language);
		assertEquals("B+R", l.format);
		assertEquals("호선 (덤 6.5)", l.path);
		assertEquals(0.5, l.scale, 0.0);
		assertEquals("intro", l.tag);
		assertEquals(2, l.rowsCount);
		assertEquals(5, l.size);
		for (int i = 0; i < 5; i++) {
			assertEntry(l, i, r.rowsOf[i], r.colsOf[i], r.valuesOf[i]);
			assertEquals(r.texts[i], l.texts[i]);
		}
	}

	@Test
	public void savedGameWithoutHandicapKeepsItsComments() {
		GoGame g = RulesTest.game();
		put(g, B, 3, 3);
		put(g, W, 15, 15);
		g.moves.texts[0] = "opening";
		g.moves.texts[1] = "reply";

		GoGame h = new GoGame();
		h.loadSgf(g.exportXgf(""));
		assertEquals(2, h.moves.size);
		assertEquals("opening", h.moves.texts[0]);
		assertEquals("reply", h.moves.texts[1]);
	}

	@Test
	public void plainSgfKeepsCommentsOnTheirMovesAndStopsAtTheFirstVariation() {
		GoGame g = new GoGame();
		// Root C goes to tag. AB and AW set rowsCount 2 and colsCount 1 and come first, black
		// before white, followed by the moves. With the first letter as row and a as 0, W[pd] is
		// (15, 3) and B[qf] is (16, 5), and neither W[qc] nor W[jj] from the two branches is read.
		g.loadSgf("(;GM[1]PB[Kim]PW[Lee]C[start (0)]AB[dd][pp]AW[dp]\r\n;W[pd]C[one];B[qf](;W[qc])(;W[jj]))\r\n");
		GameData r = g.moves;
		assertEquals("start (0)", r.tag);
		assertEquals(2, r.rowsCount);
		assertEquals(1, r.colsCount);
		assertEquals(5, r.size);
		assertEntry(r, 0, 3, 3, B);
		assertEntry(r, 1, 15, 15, B);
		assertEntry(r, 2, 3, 15, W);
		assertEntry(r, 3, 15, 3, W);
		assertEquals("one", r.texts[3]);
		assertEntry(r, 4, 16, 5, B);
	}

	@Test
	public void problemReadsSetupAnswerCommentsAndVariation() {
		GoGame g = new GoGame();
		// Each bracketed triple reads as color, row, col, with 1 giving black and 2 white below.
		// MAI holds the two setup stones and ANS the answer, and ADD opens a variation of one
		// white move with its own comment.
		g.loadXgf(";VJF[1.0]\r\n;[INF]\r\n;[TIT=Life 1]\r\n;[C(0)=Black to live]\r\n;[C(1)=Correct]\r\n"
				+ ";[MAI]\r\n;[1,0,3]\r\n;[2,0,4]\r\n;[ANS]\r\n;[1,0,1]\r\n"
				+ ";[ADD=2]\r\n;[2,0,0]\r\n;[C(3)=Wrong]\r\n;[QUI]\r\n");
		GameData r = g.moves;
		assertEquals(1, g.formatVersion);
		assertEquals("Life 1", r.url);
		assertEquals(3, r.size);
		assertEquals(2, r.index);
		assertEntry(r, 0, 0, 3, B);
		assertEntry(r, 1, 0, 4, W);
		assertEntry(r, 2, 0, 1, B);
		assertEquals(1, r.scoreA);
		// The variation hangs off entry 0 and keeps its white move and its comment C(3) in its own
		// GameData, the comment at slot 1.
		Cell n = r.getItem(0);
		assertEquals(2, n.row);
		assertEquals(1, n.column);
		assertEntry(n.cell, 0, 0, 0, W);
		assertEquals("Wrong", n.cell.texts[1]);

		// Comments are indexed from the end of the setup.
		g.replayNext();
		g.replayNext();
		assertEquals("Black to live", g.getComment());
		g.replayNext();
		assertEquals("Correct", g.getComment());

		// Flipping turns the variation with the main line: (r, c) goes to (18 - c, r).
		g.flipHorizontal();
		// Worked: entry 2 at (0, 1) goes to (18 - 1, 0) = (17, 0), and the variation move (0, 0)
		// goes to (18, 0).
		assertEntry(r, 2, 17, 0, B);
		assertEntry(n.cell, 0, 18, 0, W);
	}

	@Test
	public void ngfRecordWithHandicapAndPaddedLines() {
		GoGame g = new GoGame();
		// Lines are taken by position: the third, with its trailing space, lands trimmed in author
		// and the fourth in title. The result loses its '!', and path gets a text made for the
		// two-stone handicap.
		g.loadLinedRecord("Oro game\r\n19\r\nLee 3D \r\nKim 2D\r\nwww.example\r\n2 \r\n0\r\n0\r\n"
				+ "20240101 [12:00]\r\n5\r\nWhite wins!\r\n2\r\nPMABWEEEE\r\nPMACBQQQQ\r\n");
		GameData r = g.moves;
		assertEquals("Kim 2D", r.title);
		assertEquals("Lee 3D", r.author);
		assertEquals("www.example", r.url);
		assertEquals("20240101 [12:00]", r.language);
		assertEquals("White wins", r.format);
		assertEquals("2점 접바둑", r.path);
		assertEquals(0.0, r.scale, 0.0);
		assertEquals(2, r.rowsCount);
		assertEquals(4, r.size);
		assertEntry(r, 0, 15, 3, B);
		assertEntry(r, 1, 3, 15, B);
		assertEntry(r, 2, 3, 3, W);
		assertEntry(r, 3, 15, 15, B);
	}

	@Test
	public void gibRecordWithHandicapKomiAndPaddedLines() {
		GoGame g = new GoGame();
		// The colon in GAMECONDITION comes out as a comma in path, and the space after the
		// black-name tag does not reach the value.
		g.loadGib("\\HS\r\n\\[GAMEBLACKNAME=Kim (2D)\\] \r\n\\[GAMEWHITENAME=Lee (3D)\\]\r\n"
				+ "\\[GAMEPLACE=Seoul\\]\r\n\\[GAMEDATE=2024-05-06\\]\r\n\\[GAMERESULT=White wins\\]\r\n"
				+ "\\[GAMECONDITION=Hoseon: 6.5\\]\r\n\\[GAMEDUM=0\\]\r\n\\[GAMEGONGJE=65\\]\r\n\\HE\r\n"
				+ "\\GS\r\n2 1 0\r\nINI 0 1 2 &4\r\nSTO 0 2 2 3 3\r\nSTO 0 3 1 16 3\r\n\\GE\r\n");
		GameData r = g.moves;
		assertEquals("Kim (2D)", r.title);
		assertEquals("Lee (3D)", r.author);
		assertEquals("Seoul", r.url);
		assertEquals("2024-05-06", r.language);
		assertEquals("White wins", r.format);
		assertEquals("Hoseon, 6.5", r.path);
		assertEquals(6.5, r.scale, 0.0);
		assertEquals(2, r.rowsCount);
		assertEquals(4, r.size);
		// INI places the two handicap stones; in each STO line the third number gives the color, 2
		// for white and 1 for black here, and the last two give the point.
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
		GoGame g = new GoGame();
		g.loadSgf(Base64.decode(java.util.Base64.getEncoder().encodeToString(sgf.getBytes(StandardCharsets.UTF_8))));
		assertEquals("Kim", g.moves.title);
		assertEquals(2, g.moves.size);
		assertEntry(g.moves, 1, 3, 15, W);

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
