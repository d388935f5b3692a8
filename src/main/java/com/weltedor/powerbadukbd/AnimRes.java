/*
 * Names animation ids under several aliases. enter and enterAnimation share enter_anim, exit and
 * exitAnimation share exit_anim, and zoomAnimation points at logo_rotate.
 */
package com.weltedor.powerbadukbd;

/**
 * Screen transition and splash animations.
 */
public final class AnimRes {
	public static final int enter = R.anim.enter_anim;
	public static final int enterAnim = R.anim.slide_in;
	public static final int enterAnimation = R.anim.enter_anim;
	public static final int exit = R.anim.exit_anim;
	public static final int exitAnim = R.anim.slide_out;
	public static final int exitAnimation = R.anim.exit_anim;
	public static final int zoomAnimation = R.anim.logo_rotate;
}
