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
			soundIds.add(soundPool.load(appContext, SoundResIds.l, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.o, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.k, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.p, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.n, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.m, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.a, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.c, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.d, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.e, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.f, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.g, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.h, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.i, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.j, 1));
			soundIds.add(soundPool.load(appContext, SoundResIds.b, 1));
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
