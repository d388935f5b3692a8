/*
 * Maps readable names to R.anim ids for screen transitions and the splash logo. Some names share
 * one resource, so editing that animation changes every name pointing to it.
 */
package com.weltedor.powerbaduk;

/**
 * Screen transition and splash animations.
 */
public final class AnimIds {
	public static final int enter = R.anim.activity_enter;
	public static final int exit = R.anim.activity_exit;
	public static final int enterAnim = R.anim.enter_anim;
	public static final int exitAnim = R.anim.exit_anim;
	public static final int altExitAnim = R.anim.exit_back_anim;
	public static final int pageEnter = R.anim.slide_in;
	public static final int pageExit = R.anim.slide_out;
	/**
	 * screenEnter and screenExit point to the same resources as enterAnim and exitAnim.
	 */
	public static final int screenEnter = R.anim.enter_anim;
	public static final int screenExit = R.anim.exit_anim;
	public static final int logoAppear = R.anim.logo_rotate;
}
