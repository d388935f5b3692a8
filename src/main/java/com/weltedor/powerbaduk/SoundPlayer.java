/*
 * Loads sixteen sounds into one shared static SoundPool and plays them by slot number. The
 * constructor fills the static pool, context and soundIds; play maps a slot such as clickSound (3)
 * to its pool sample ID; release frees the pool and nulls it so later play calls do nothing.
 * Errors in loading, playing and releasing are all swallowed.
 */
package com.weltedor.powerbaduk;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;

public final class SoundPlayer {
	static Context context;
static SoundPool soundPool = null;
/**
 * Slot values are indexes into soundIds and follow the load order below, so clickSound is the
 * fourth sound loaded.
 */
static int limitSound = 0;
static int stoneSound = 1;
static int moveSound = 2;
static int clickSound = 3;
static int mainTimeUpSound = 4;
static int timeUpSound = 5;
static int countSound1 = 6;
static int countSound2 = 7;
static int countSound3 = 8;
static int countSound4 = 9;
static int countSound5 = 10;
static int countSound6 = 11;
static int countSound7 = 12;
static int countSound8 = 13;
static int countSound9 = 14;
static int sound15 = 15;
static ArrayList soundIds;

public SoundPlayer(Context ctx)
{
    context = ctx;
    soundIds = new ArrayList();
    // At most two streams play at once; stream type 3 is AudioManager.STREAM_MUSIC and quality 0
    // is the default.
    soundPool = new SoundPool(2, 3, 0);
    // A throw from any load skips the remaining adds, leaving soundIds shorter, so play for those
    // slots fails its get and stays silent.
    try {
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound0, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound1, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound2, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound3, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound4, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound5, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound6, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound7, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound8, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound9, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound10, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound11, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound12, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound13, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound14, 1)));
        soundIds.add(Integer.valueOf(soundPool.load(ctx, SoundResIds.sound15, 1)));
    } catch (Exception ignored) {
    }
    return;
}

public static void play(int index)
{
    if (soundPool != null) {
        try {
            // Full left and right volume, priority 0, no loop and rate 1.0; an index past
            // soundIds' size throws and is swallowed.
            soundPool.play(((Integer)soundIds.get(index)).intValue(), 1.0F, 1.0F, 0, 0, 1.0F);
        } catch (Exception ignored) {
        }
    }
    return;
}

public static void release()
{
    // With no pool, the null dereference is caught and soundPool simply stays null.
    try {
        soundPool.release();
        soundPool = null;
    } catch (Exception ignored) {
    }
    return;
}
}
