package com.weltedor.config;

/**
 * The row, column and stone of the last placed move, all zero on creation; each Board makes
 * its own.
 */
public final class Stats
{
    public int row;
    public int col;
    public int stone;

    public Stats()
    {
    }
}
