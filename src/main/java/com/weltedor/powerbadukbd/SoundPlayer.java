/*
 * Keeps one app-wide SoundPool and a list of its sample ids, all static, so any class can play a
 * short effect by index. Constructing an instance fills a new pool and list, replacing any earlier
 * ones, and playSound and release work on whatever static state exists then. A playSound call
 * before construction or after release does nothing.
 */
package com.weltedor.powerbadukbd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

public final class SoundPlayer {
	static Context appContext = null;
	static SoundPool pool = null;	
	/**
	 * SoundPool sample ids, boxed, in load order, so list position n holds the sample for index
	 * field n.
	 */
	static ArrayList soundIds = null;
	
	/**
	 * Index fields into soundIds, each equal to the add position of its sound in the constructor.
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
	
	public SoundPlayer(Context context) {
		appContext = context;
		soundIds = new ArrayList();
		// At most two sounds play together; SoundPool stops one of them to start a third.
		pool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		try {
			// The order of adds makes list position match the index fields. A load that throws
			// stops the rest silently, leaving later indexes missing.
			soundIds.add(pool.load(context, RawSoundIds.sound0, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound1, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound2, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound3, 1));	
			soundIds.add(pool.load(context, RawSoundIds.sound4, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound5, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound6, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound7, 1));	
			soundIds.add(pool.load(context, RawSoundIds.sound8, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound9, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound10, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound11, 1));	
			soundIds.add(pool.load(context, RawSoundIds.sound12, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound13, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound14, 1));
			soundIds.add(pool.load(context, RawSoundIds.sound15, 1));
		} catch (Exception e) { }
	}
	
	public static void release() {
		try {
			if (pool != null) {
				// Nulling the pool makes later playSound calls do nothing until a new SoundPlayer
				// is built.
				pool.release(); pool = null;
			}
		} catch (Exception e) { }
	}
	
	public static void playSound(int index) {
		if (pool != null) {
			try {
				// Left and right volume 1, priority 0, no loop, normal rate. An index past the
				// list, such as 15 after a failed load, throws and is swallowed here.
				pool.play(((Integer)soundIds.get(index)).intValue(), 1, 1, 0, 0, 1f);
			} catch (Exception e) { }
		}
	}
}
