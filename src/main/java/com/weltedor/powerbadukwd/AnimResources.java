package com.weltedor.powerbadukwd;

/**
 * Transition animations of the main menu's screens, the records list and the file browser.
 */
public final class AnimResources {
	public static final int a = R.anim.exit_back_anim;
	public static final int b = R.anim.enter_anim;
	public static final int c = R.anim.exit_anim;
	public static final int enter = R.anim.enter_anim;
	public static final int exit = R.anim.exit_anim;
	public static final int slideIn = R.anim.enter_anim;
	public static final int slideOut = R.anim.exit_anim;
}
