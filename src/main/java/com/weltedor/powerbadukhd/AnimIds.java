package com.weltedor.powerbadukhd;

/**
 * Screen transition animations of the problems menu and the record maker.
 */
public final class AnimIds {
	public static final int activity_enter = R.anim.activity_enter;
	public static final int activity_exit = R.anim.activity_exit;
	public static final int enterAnim = R.anim.enter_anim;
	public static final int exitAnim = R.anim.exit_anim;
}
