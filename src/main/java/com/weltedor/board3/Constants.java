/*
 * Global settings kept in public static fields: screen and thumbnail sizes, board size and move
 * limit, the cell codes 0, 1 and 2 for empty, black and white, storage paths, play modes, a log
 * tag and server base addresses. None of the fields is final, so any code can change them at run
 * time.
 */
package com.weltedor.board3;

public final class Constants {

	public static double defaultScale = 3;
	public static String optionKey = "com.weltedor.powerbadukwd.option";
	public static String bookmarkKey = "com.weltedor.powerbadukwd.bookmark";

	public static int displayWidth = 1440;
	public static int displayHeight = 2400;
	/**
	 * Board and History size their arrays from boardSize and maxMoves when they are built.
	 */
	public static int boardSize = 19;
	public static int maxMoves = 500;

	public static int emptyCell = 0;
	public static int blackStone = 1;
	public static int whiteStone = 2;
	
	public static int thumbWidth = 300;
	public static int thumbHeight = 300; 

	public static String filesDir =
			  "/data/data/com.weltedor.powerbaduk/files/";
	public static String internalFilesDir =
			  "/data/data/com.weltedor.powerbaduk/files/"; 
	public static String dbDir = "/mnt/sdcard/Powerbaduk/dbfile/";
	public static String fileDir = "/mnt/sdcard/Powerbaduk/file/"; 

	public static int modeSingle = 1;
	public static int modeTwo = 2;
	public static int modeThree = 3;
	public static int modeNone = 0;

	public static String appTag = "wigogibo";

	/**
	 * Base addresses of the record-list, record and problem servers; a run or a test may point
	 * them at another host.
	 */
	public static String listServer = "http://www.badukserver.example";
	public static String recordServer = "http://www.gibo-server.example";
	public static String problemServer = "http://www.site.example";

}
