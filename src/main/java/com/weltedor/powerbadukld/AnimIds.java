/*
 * Maps short names to animation resource ids. Several names share one resource: ENTER_ANIM and
 * enterAnim both point at enter_anim, and EXIT_ANIM_ALT and exitAnim both point at exit_anim,
 * while EXIT_ANIM uses exit_back_anim.
 */
package com.weltedor.powerbadukld;

/**
 * Screen transition and splash animations.
 */
public final class AnimIds {
	public static final int ENTER_ANIM = R.anim.enter_anim;
	public static final int EXIT_ANIM = R.anim.exit_back_anim;
	public static final int EXIT_ANIM_ALT = R.anim.exit_anim;
	public static final int enter = R.anim.enter;
	public static final int exit = R.anim.exit;
	public static final int enterAnim = R.anim.enter_anim;
	public static final int exitAnim = R.anim.exit_anim;
	public static final int activityEnter = R.anim.activity_enter;
	public static final int activityExit = R.anim.activity_exit;
	public static final int logoIntro = R.anim.logo_rotate;
}
