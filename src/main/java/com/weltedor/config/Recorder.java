/*
 * Writes entries into the game's move data. The constructor binds data to game.moves and entries
 * to that object's history list, and addEntry fills the next slot.
 */
package com.weltedor.config;

import java.util.ArrayList;

public final class Recorder
{
    String label;
    String description;
    ArrayList entries;
    boolean enabled;
    boolean dirty;
    GoGame game;
    int nextSlot;
    GameData data;
    int pendingA;
    int pendingB;
    int pendingC;

    public Recorder(GoGame game1)
    {
        entries = new ArrayList();
        enabled = true;
        dirty = false;
        game = game1;
        data = game.moves;
        entries = data.history;
    }

    /**
     * Stores value 1 at nextSlot. data.size rises whether or not setEntry accepted the slot.
     */
    public final void addEntry(int index, int player)
    //добавление записи расстановки фишек
    {
        data.setEntry(index, player, 1, nextSlot);
        nextSlot++;
        data.size++;
    }

}
