/*
 * Loads sixteen raw sound resources into one SoundPool and plays them by slot index. The
 * constructor fills the static sounds list in load order, so the slot constants 0 through 15 index
 * that list. All state is static, so building a new instance replaces the pool and list that every
 * play caller uses. release frees the pool and sets it to null, after which play does nothing
 * until a new instance is built.
 */
package com.weltedor.powerbadukhd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

final public class SoundPlayer {
	// ---------------------------------------------------------------
	// <Variables>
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
	 * This is null before the constructor runs and again after release, and play checks it before
	 * use.
	 */
	static SoundPool soundPool = null;
	static ArrayList sounds;
	static Context context;

	// </Variables>
	// ---------------------------------------------------------------

	public SoundPlayer(Context context) {
		this.context = context;
		sounds = new ArrayList();
		// At most two streams play at once on the music stream, and playing a third stops one of
		// them by SoundPool's priority rules.
		soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		// If any load throws, the remaining slots are never added, and a later play on those slots
		// fails inside its own catch, so nothing is heard.
		try {
			// Load order defines the slot indices used by play()
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound0, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound1, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound2, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound3, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound4, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound5, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound6, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound7, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound8, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound9, 1)));
		
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound10, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound11, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound12, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound13, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound14, 1)));
			sounds.add(Integer.valueOf(soundPool.load(context, RawRes.sound15, 1)));
			
		} catch (Exception e) {
		}
	}
	public static void release(){
		try {
			soundPool.release();
			soundPool = null;
		} catch (Exception e) {
		}
	}

	public static void play(int soundSlot) {
		if(soundPool != null){
			try {
				// Plays at full volume on both channels, with priority 0, no loop and normal rate.
				// An out-of-range slot throws, and the catch swallows it.
				soundPool.play(((Integer) sounds.get(soundSlot)).intValue(), 1.0F, 1.0F, 0, 0, 1.0F);
			} catch (Exception e) {
			}
		}
	}
}
