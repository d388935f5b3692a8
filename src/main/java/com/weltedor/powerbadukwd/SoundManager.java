package com.weltedor.powerbadukwd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

/**
 * Plays short sound effects through one shared SoundPool held in static fields.
 */
public final class SoundManager {
	
	/**
	 * Each soundIndexN equals the list position filled by the Nth load below; reordering the loads
	 * changes which sound an index plays.
	 */
	static int soundIndex0 = 0;
	static int soundIndex1 = 1;
	static int soundIndex2 = 2;
	static int soundIndex3 = 3;
	static int soundIndex4 = 4;
	static int soundIndex5 = 5;
	static int soundIndex6 = 6;
	static int soundIndex7 = 7;
	static int soundIndex8 = 8;
	static int soundIndex9 = 9;
	static int soundIndex10 = 10;
	static int soundIndex11 = 11;
	static int soundIndex12 = 12;
	static int soundIndex13 = 13;
	static int soundIndex14 = 14;
	static int soundIndex15 = 15;
	
	static Context appContext;
	static SoundPool soundPool = null;
	static ArrayList soundIds;
	
	/**
	 * Each construction replaces the shared pool and id list; with two streams, at most two sounds
	 * overlap.
	 */
	public SoundManager(Context context) {
		appContext = context;
		soundIds = new ArrayList();
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		try {
			// A load that throws stops the loads after it, so later indices stay unfilled.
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
	
	/**
	 * Afterwards playSound does nothing until a new SoundManager is constructed.
	 */
	public static void releaseSounds() {
		try {
			soundPool.release();
			soundPool = null;
		} catch (Exception ig) {}
	}

	/**
	 * Any error, including an index past the loaded ids, is silently ignored.
	 */
	public static void playSound(int soundIndex) {
		if (soundPool == null) return;
		try {
			soundPool.play((Integer) soundIds.get(soundIndex), 1.0f, 1.0f, 0, 0, 1.0f);
		} catch (Exception ig) {}
	}
	
}
