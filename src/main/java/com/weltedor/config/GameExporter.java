/*
 * Holds references to a GoGame, its moves data and that data's history list, all taken once at
 * construction.
 */
package com.weltedor.config;

import java.util.ArrayList;

public final class GameExporter
{
	public GameExporter(GoGame game)
	{
		this.game = game; board = this.game.moves;
		entries = board.history;
	}

	int count, limit;
	String date, info, data, header[];
	GoGame game;
	GameData board;
	ArrayList entries;
}
