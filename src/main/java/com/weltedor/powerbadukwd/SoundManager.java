/*
 * Loads sixteen sound resources into one static SoundPool and plays them by index. The constructor
 * fills soundIds in the order sound0 to sound15, so each index constant picks the load at that
 * position. All state is static and shared, so a later construction replaces the pool and list.
 * Until the constructor runs, or after releaseSounds, playSound does nothing because the pool is
 * null; errors in loading, releasing or playing are swallowed.
 */
package com.weltedor.powerbadukwd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

public final class SoundManager {
	
	/**
	 * These are positions in soundIds, not SoundPool ids; each must match the load order, e.g.
	 * clickSound 3 plays SoundResIds.sound3.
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
	
	static Context appContext;
	static SoundPool soundPool = null;
	static ArrayList soundIds;
	
	public SoundManager(Context context) {
		appContext = context;
		soundIds = new ArrayList();
		// At most two sounds play at the same time on the music stream.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		// If one load throws, the later resources are skipped and soundIds is shorter, so higher
		// indexes end in playSound's catch.
		try {
			soundIds.add(soundPool.load(appContext, SoundResIds.sound0, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound1, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound2, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound3, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound4, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound5, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound6, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound7, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound8, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound9, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound10, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound11, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound12, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound13, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound14, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.sound15, 1));
		} catch (Exception ig) {}
	}
	
	public static void releaseSounds() {
		try {
			soundPool.release();
			// Nulling the pool after release makes playSound a no-op until a new SoundManager is
			// built.
			soundPool = null;
		} catch (Exception ig) {}
	}

	public static void playSound(int soundIndex) {
		if (soundPool == null) return;
		try {
			// Plays at full volume on both channels, priority 0, no loop, normal rate.
			soundPool.play((Integer) soundIds.get(soundIndex), 1.0f, 1.0f, 0, 0, 1.0f);
		} catch (Exception ig) {}
	}
	
}
