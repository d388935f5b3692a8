/*
 * Plays short sounds from one static SoundPool shared by the whole app. The constructor stores the
 * context, creates the pool and loads sixteen resources in a fixed order into soundIds, and
 * playSound maps an index constant to the ID in that list. Until the constructor runs, or after
 * releaseSounds clears the pool, soundPool is null and every playSound call does nothing.
 */
package com.weltedor.powerbadukld;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

public final class SoundPlayer {

	static Context context;
	
	/**
	 * Each value N equals the list index filled by the load of SoundIds.soundN in the constructor.
	 * Keep the two in the same order.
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
	
	/**
	 * Holds the pool IDs from load in load order; for example, clickSound 3 reads the fourth
	 * entry, loaded from SoundIds.sound3.
	 */
	static ArrayList soundIds;
	static SoundPool soundPool = null;
	
	public SoundPlayer(Context ctx) {
		SoundPlayer.context = ctx;
		soundIds = new ArrayList<Integer>();
        // At most two sounds play at once; starting another one may stop an older stream.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        	
        // If one load throws, the remaining loads are skipped; playing their indices later throws
        // inside playSound, and that error is ignored.
        try {
        	soundIds.add(soundPool.load(ctx, SoundIds.sound0, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound1, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound2, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound3, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound4, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound5, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound6, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound7, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound8, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound9, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound10, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound11, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound12, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound13, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound14, 1));
        	soundIds.add(soundPool.load(ctx, SoundIds.sound15, 1));
        } catch (Exception e) {
        }
	}
	
	public static void releaseSounds() {
		try {
			// Setting the pool to null makes later playSound calls skip; calling this again on a
			// null pool throws, and the catch ignores it.
			soundPool.release();
			soundPool = null;
		} catch (Exception e) {
		}
	}

	public static void playSound(int id) {
		if (null != soundPool) {
			try {
				// Plays at full left and right volume with priority 0, no loop and rate 1; an
				// index missing from soundIds throws and nothing is heard.
				soundPool.play((Integer)SoundPlayer.soundIds.get(id), 1, 1, 0, 0, 1);
			} catch (Exception e) {
			}
		}
	}
}
