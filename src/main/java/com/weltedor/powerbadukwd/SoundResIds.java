package com.weltedor.powerbadukwd;

/**
 * Sounds, loaded by SoundManager into slots 0 to 15 in the order l, o, k, p, n, m, a, c, d, e, f,
 * g, h, i, j, b.
 */
public final class SoundResIds {
	public static final int sound6 = R.raw.sound6;
	public static final int sound15 = R.raw.sound15;
	public static final int sound7 = R.raw.sound7;
	public static final int sound8 = R.raw.sound8;
	public static final int sound9 = R.raw.sound9;
	public static final int sound10 = R.raw.sound10;
	public static final int sound11 = R.raw.sound11;
	public static final int sound12 = R.raw.sound12;
	public static final int sound13 = R.raw.sound13;
	public static final int sound14 = R.raw.sound14;
	public static final int sound2 = R.raw.sound2;
	public static final int sound0 = R.raw.sound0;
	public static final int sound5 = R.raw.sound5;
	public static final int sound4 = R.raw.sound4;
	public static final int sound1 = R.raw.sound1;
	public static final int sound3 = R.raw.sound3;
}
