package com.weltedor.powerbadukwd;

/**
 * Sounds, loaded by SoundManager into slots 0 to 15 in the order l, o, k, p, n, m, a, c, d, e, f,
 * g, h, i, j, b.
 */
public final class SoundResIds {
	public static final int a = R.raw.sound6;
	public static final int b = R.raw.sound15;
	public static final int c = R.raw.sound7;
	public static final int d = R.raw.sound8;
	public static final int e = R.raw.sound9;
	public static final int f = R.raw.sound10;
	public static final int g = R.raw.sound11;
	public static final int h = R.raw.sound12;
	public static final int i = R.raw.sound13;
	public static final int j = R.raw.sound14;
	public static final int k = R.raw.sound2;
	public static final int l = R.raw.sound0;
	public static final int m = R.raw.sound5;
	public static final int n = R.raw.sound4;
	public static final int o = R.raw.sound1;
	public static final int p = R.raw.sound3;
}
