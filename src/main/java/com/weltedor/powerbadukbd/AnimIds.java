package com.weltedor.powerbadukbd;

/**
 * Screen transition animations of the main menu, the problems menu and the file browser.
 */
public final class AnimIds {
	public static final int enterAnim = R.anim.activity_enter;
	public static final int exitAltAnim = R.anim.exit_back_anim;
	public static final int exitAnim = R.anim.activity_exit;
	public static final int slideIn = R.anim.enter_anim;
	public static final int slideOut = R.anim.exit_anim;
}
