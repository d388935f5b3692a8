package com.weltedor.powerbadukwd;

/**
 * Transition animations of the problems menu, help and web pages, and the splash.
 */
public final class AnimIds {
	public static final int L_IN = R.anim.activity_enter;
	public static final int L_OUT = R.anim.activity_exit;
	public static final int activityEnter = R.anim.slide_in;
	public static final int activityExit = R.anim.slide_out;
	public static final int slideInRight = R.anim.enter_anim;
	public static final int fadeOut = R.anim.exit_anim;
	public static final int splashLogo = R.anim.logo_rotate;
}
