package com.weltedor.board;

/**
 * Settings and constants of the 480x800 edition. Mutable statics, as the code reads them.
 */
public final class AppConstants {
	public static String PREFS_NAME = "com.weltedor.powerbaduk.option";
	public static String bookmarkKey = "com.weltedor.powerbaduk.bookmark";

	public static int screenWidth = 480;
	public static int screenHeight = 800;

	public static int BOARD_SIZE = 19;
	/**
	 * The slot count of the move, group and capture buffers.
	 */
	public static int maxPoints = 500;

	/**
	 * BoardState.finishReplay compares stones against the literals 0, 1 and 2, so these codes
	 * must keep those values.
	 */
	public static int EMPTY = 0;
	public static int BLACK = 1;
	public static int WHITE = 2;

	public static String storagePath = "/mnt/sdcard/Powerbaduk/file/";

	/**
	 * Base addresses of the record-list, record and problem servers; a run or a test may point
	 * them at another host.
	 */
	public static String listServer = "http://www.records.example";
	public static String recordServer = "http://www.gibo-archive.example";
	public static String problemServer = "http://www.problems.example";
}
