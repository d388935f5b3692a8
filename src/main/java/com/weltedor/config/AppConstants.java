/*
 * Gathers application-wide settings as public static fields. These include screen and cell sizes,
 * the board size and a step limit, stone-state and drawing-tool codes, storage directories,
 * preference keys and server bases. None of the fields are final, so any code can reassign one at
 * runtime and every reader then sees the new value.
 */
package com.weltedor.config;

public final class AppConstants
{
	public static double version = 1.10D;
	public static String optionKey = "com.weltedor.powerbadukbd.option";
	public static String bookmarkKey = "com.weltedor.powerbadukbd.bookmark";
	public static int screenWidth = 528;
	public static int screenHeight = 880;
	/**
	 * letterToIndex gives values from 0 to 18, which covers the 19 lines of this size.
	 */
	public static int boardSize = 19;
	public static int maxSteps = 500;
	/**
	 * stateEmpty, stateBlack and stateWhite are distinct codes 0, 1 and 2.
	 */
	public static int stateEmpty = 0;
	public static int stateBlack = 1;
	public static int stateWhite = 2;
	public static int cellWidth = 300;
	public static int cellHeight = 300;
	public static String dataDir = "/data/data/com.weltedor.powerbaduk/files/";
	public static String filesDir = "/data/data/com.weltedor.powerbaduk/files/";
	public static String dbDir = "/mnt/sdcard/Powerbaduk/dbfile/";
	public static String fileDir ="/mnt/sdcard/Powerbaduk/file/";
	/**
	 * The drawing-tool codes run from 0 to 3, with toolNone as 0.
	 */
	public static int toolPen = 1;
	public static int toolErase = 2;
	public static int toolText = 3;
	public static int toolNone = 0;
	public static String signature = "wigogibo";

	/**
	 * Base addresses of the record-list, record and problem servers; a run or a test may point
	 * them at another host.
	 */
	public static String listServer = "http://www.records.example";
	public static String recordServer = "http://www.sgfserver.example";
	public static String problemServer = "http://www.gameserver.example";

}
