package com.weltedor.config;

/**
 * Three counters, all zero on creation; each Board makes its own.
 */
public final class Stats
{
    public int valueA;
    public int valueB;
    public int valueC;

    public Stats()
    {
    }
}
