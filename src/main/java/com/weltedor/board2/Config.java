/*
 * Static settings shared by the board code: board size, array capacity, stone color codes,
 * play-mode codes, preference keys, storage paths and server base addresses.
 */
package com.weltedor.board2;

public final class Config {

    public static double version = 2.2;

    // application config & option values
    public static String optionKey = "com.weltedor.powerbadukld.option";
    public static String bookmarkKey = "com.weltedor.powerbadukld.bookmark";
    public static int pageWidth = 1056;
    public static int pageHeight = 1760;
    /**
     * 19 gives 361 points, below maxMoves, which also bounds the flood-fill storage in Board.
     */
    public static int boardSize = 19;
    /**
     * Sizes the capture and record arrays used by Board, MoveLog and Snapshot; each of their reset
     * or clear loops writes exactly this many entries.
     */
    public static int maxMoves = 500;
    /**
     * computeTerritory finds a stone by testing value > EMPTY, so BLACK and WHITE must both exceed
     * EMPTY. They must also differ from 11 and 12, the stone marks in Board.territoryMap.
     */
    public static int EMPTY = 0;
    public static int BLACK = 1;
    public static int WHITE = 2;
    public static int bufferWidth = 300;
    public static int bufferHeight = 300;
    public static String dataDir = "/data/data/com.weltedor.powerbaduk/files/";
    public static String internalFilesDir = "/data/data/com.weltedor.powerbaduk/files/";
    public static String sdcardDbDir = "/mnt/sdcard/Powerbaduk/dbfile/";
    public static String sdcardFileDir = "/mnt/sdcard/Powerbaduk/file/";

    public static int MODE_LOCAL = 1;
    public static int MODE_NETWORK = 2;
    public static int MODE_REPLAY = 3;
    public static int MODE_NONE = 0;

    public static String keyword = "wigogibo";

    /**
     * Base addresses of the record-list, record and problem servers; a run or a test may point
     * them at another host.
     */
    public static String listServer = "http://www.gamelist.example";
    public static String recordServer = "http://www.gibo-archive.example";
    public static String problemServer = "http://www.problems-server.example";
}
