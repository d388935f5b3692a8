/*
 * Maps the drawable ids of the problem solver's header, board, list and buttons to named
 * constants. Most buttons have a normal and a pressed image. Fields are listed alphabetically, not
 * in button order.
 */
package com.weltedor.powerbadukbd;

/**
 * Drawables of the problem solver.
 */
public final class AppResources {
	public static final int bannerBackground = R.drawable.d_header_image;
	public static final int canvasBackground = R.drawable.d_board_background;
	/**
	 * Button ordinals run one ahead of the resource numbers. eighthButton uses d_button7,
	 * thirdButton uses d_button2, and so on up to eleventhButton, which uses d_button10.
	 */
	public static final int eighthButtonNormal = R.drawable.d_button7_normal;
	public static final int eighthButtonPressed = R.drawable.d_button7_pressed;
	public static final int eleventhButtonNormal = R.drawable.d_button10_normal;
	public static final int eleventhButtonPressed = R.drawable.d_button10_pressed;
	public static final int fifthButtonNormal = R.drawable.d_button4_normal;
	public static final int fifthButtonPressed = R.drawable.d_button4_pressed;
	/**
	 * The first button uses the d_prev images rather than a numbered button image.
	 */
	public static final int firstButtonNormal = R.drawable.d_prev_normal;
	public static final int firstButtonPressed = R.drawable.d_prev_pressed;
	public static final int fourthButtonNormal = R.drawable.d_button3_normal;
	public static final int fourthButtonPressed = R.drawable.d_button3_pressed;
	public static final int listBackground = R.drawable.d_list_background;
	public static final int listButtonNormal = R.drawable.d_close_normal;
	public static final int listButtonPressed = R.drawable.d_close_pressed;
	/**
	 * ninthButton has a single image and no pressed variant, unlike the other buttons here.
	 */
	public static final int ninthButton = R.drawable.d_button8_image;
	/**
	 * For the second button, normal is d_hint_off and pressed is d_hint_on.
	 */
	public static final int secondButtonNormal = R.drawable.d_hint_off;
	public static final int secondButtonPressed = R.drawable.d_hint_on;
	public static final int seventhButtonNormal = R.drawable.d_button6_normal;
	public static final int seventhButtonPressed = R.drawable.d_button6_pressed;
	public static final int sixthButtonNormal = R.drawable.d_button5_normal;
	public static final int sixthButtonPressed = R.drawable.d_button5_pressed;
	public static final int tenthButtonNormal = R.drawable.d_button9_normal;
	public static final int tenthButtonPressed = R.drawable.d_button9_pressed;
	public static final int thirdButtonNormal = R.drawable.d_button2_normal;
	public static final int thirdButtonPressed = R.drawable.d_button2_pressed;
}
