/*
 * Extends Entries with descriptive strings, counts, two scores and two lists: items holds Cell
 * objects read by index through getItem, and the other is named history. reset returns everything
 * but version and scale to empty. copyTo and copyFrom move only the entry arrays and size.
 */
package com.weltedor.config;

import java.util.ArrayList;

public final class GameData extends Entries
{
    public String title;
    public String author;
    public String notes;
    public String source;
    public String url;
    public String path;
    public int rowsCount;
    public int colsCount;
    public String format;
    public String language;
    public String version;
    public String tag;
    public double scale;
    public int index;
    public ArrayList items;
    public int scoreA;
    public int scoreB;
    public ArrayList history;

    public GameData()
    {
        title = "";
        author = "";
        notes = "";
        source = "";
        url = "";
        path = "";
        format = "";
        language = "";
        version = "";
        tag = "";
        scale = 6.5D;
        index = 0;
        items = new ArrayList();
        history = new ArrayList();
    }

    /**
     * Returns null for an index at or past the end instead of throwing. A negative index still
     * reaches ArrayList.get, which throws.
     */
    public final Cell getItem(int i)
    {
        if(i < items.size())
            return (Cell)items.get(i);
        else
            return null;
    }

    /**
     * Clears all maxSteps entry slots, not only the first size of them, setting valuesOf to
     * AppConstants.stateEmpty. version and scale keep their current values.
     */
    public final void reset()
    {
        for(int i = 0; i < AppConstants.maxSteps; i++)
        {
            rowsOf[i] = 0;
            colsOf[i] = 0;
            valuesOf[i] = AppConstants.stateEmpty;
            texts[i] = "";
        }

        size = 0;
        title = "";
        author = "";
        notes = "";
        source = "";
        url = "";
        path = "";
        format = "";
        language = "";
        tag = "";
        rowsCount = 0;
        colsCount = 0;
        scoreA = 0;
        scoreB = 0;
        index = 0;
        items.clear();
        history.clear();
    }

    /**
     * Copies size and the first size slots of each entry array into gamedata. The target's later
     * slots and all its other fields are left unchanged, and texts entries are copied as
     * references.
     */
    public final void copyTo(GameData gamedata)
    {
        gamedata.size = size;
        for(int i = 0; i < size; i++)
        {
            gamedata.rowsOf[i] = rowsOf[i];
            gamedata.colsOf[i] = colsOf[i];
            gamedata.valuesOf[i] = valuesOf[i];
            gamedata.texts[i] = texts[i];
        }

    }

    public final void addItem(Cell cell)
    {
        items.add(cell);
    }

    /**
     * Mirror of copyTo, reading from gamedata into this object.
     */
    public final void copyFrom(GameData gamedata)
    {
        size = gamedata.size;
        for(int i = 0; i < size; i++)
        {
            rowsOf[i] = gamedata.rowsOf[i];
            colsOf[i] = gamedata.colsOf[i];
            valuesOf[i] = gamedata.valuesOf[i];
            texts[i] = gamedata.texts[i];
        }

    }


}
