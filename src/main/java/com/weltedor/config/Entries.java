/*
 * Parallel arrays of maxSteps slots, filled per entry in rowsOf, colsOf, valuesOf and texts, with
 * size kept as a count by callers.
 */
package com.weltedor.config;

public class Entries
{
    public int[] rowsOf;
    public int[] colsOf;
    public int[] valuesOf;
    public String[] texts;
    public int size;

    public Entries()
    {
        rowsOf = new int[AppConstants.maxSteps];
        colsOf = new int[AppConstants.maxSteps];
        valuesOf = new int[AppConstants.maxSteps];
        texts = new String[AppConstants.maxSteps];
        size = 0;
        for(int i = 0; i < AppConstants.maxSteps; i++)
            texts[i] = "";
    }

    public final void setEntry(int index, int player, int value, int id)
    // запись в ячейку id, если она в пределах массивов
    {
        // An id outside 0 to maxSteps-1 is ignored. Neither size nor texts changes here.
        if(id >= 0 && id < AppConstants.maxSteps)
        {
            rowsOf[id] = index;
            colsOf[id] = player;
            valuesOf[id] = value;
        }
    }
}
