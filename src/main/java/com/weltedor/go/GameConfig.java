/*
 * Global settings held as mutable static fields and read by the other classes: board dimension and
 * buffer capacity, stone colour codes, screen and thumbnail sizes, storage locations, preference
 * key names, mode values and server bases. Because these are not constants, a value changed at run
 * time affects only objects that read it afterwards.
 */
package com.weltedor.go;

public final class GameConfig {
    public static double scale = 1.5;

    public static String optionKey = "com.weltedor.powerbadukhd.option";
    public static String bookmarkKey = "com.weltedor.powerbadukhd.bookmark";

    public static int screenWidth = 720;
    public static int screenHeight = 1200;

    /**
     * Board, CaptureLog and GameRecord2 size their arrays from these values, so maxStones sets the
     * length of the chain, log and move buffers.
     */
    public static int boardSize = 19;
    public static int maxStones = 500;

    /**
     * Board.computeTerritory compares against the literals 0, 1 and 2 and uses 1 and 2 as
     * territory codes, so these three values must stay as they are.
     */
    public static int emptyStone = 0;
    public static int blackStone = 1;
    public static int whiteStone = 2;

    public static int thumbWidth = 300;
    public static int thumbHeight = 300;

    public static String dataPath = "/data/data/com.weltedor.powerbaduk/files/";
    public static String filesPath = "/data/data/com.weltedor.powerbaduk/files/";
    public static String dbPath = "/mnt/sdcard/Powerbaduk/dbfile/";
    public static String filePath = "/mnt/sdcard/Powerbaduk/file/";

    public static int modeSingle = 1;
    public static int modeDouble = 2;
    public static int modeTriple = 3;
    public static int modeNone = 0;

    public static String tag = "wigogibo";

    /**
     * Base addresses of the record-list, record and problem servers; a run or a test may point
     * them at another host.
     */
    public static String listServer = "http://www.go-records.example";
    public static String recordServer = "http://www.gibo-archive.example";
    public static String problemServer = "http://problems.example";
}
