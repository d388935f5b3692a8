/*
 * Holds eight animation resource ids from R.anim as public int constants, so other classes reach
 * them through this class instead of R.anim directly.
 */
package com.weltedor.powerbadukhd;

/**
 * Screen transition and splash animations.
 */
public final class AnimRes {
	public static final int enter = R.anim.enter;
	public static final int enterAnim = R.anim.enter_anim;
	public static final int exit = R.anim.exit;
	public static final int exitAnim = R.anim.exit_anim;
	public static final int exitBackAnim = R.anim.exit_back_anim;
	public static final int logoRotate = R.anim.logo_rotate;
	public static final int slideIn = R.anim.slide_in;
	public static final int slideOut = R.anim.slide_out;
}
