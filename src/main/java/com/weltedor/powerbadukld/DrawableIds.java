/*
 * Holds drawable resource ids under the names the rest of the package uses, grouped by screen:
 * splash and main menu, dialogs, record viewer, board stones and marks, problems, game clock,
 * clock digits and file browser. Most buttons come as a Normal and a Pressed or Selected pair
 * pointing at two resources, and a few names are aliases that share one resource. Field names and
 * resource names often differ, so to change an image, edit the resource named on the right rather
 * than guessing from the field name.
 */
package com.weltedor.powerbadukld;

/**
 * Drawables this edition names through a holder. The pictures are the 720x1200 edition's
 * placeholders, stretched to this screen, except the board bitmaps, drawn at their own size.
 */
public final class DrawableIds {
	// splash
	public static final int splashBackground = R.drawable.container_background;
	/**
	 * This is the same resource as logo below, so the splash and the main menu show one image, and
	 * replacing that file changes both.
	 */
	public static final int splashLogo = R.drawable.logo;
	// main menu
	public static final int layoutBackground = R.drawable.background;
	public static final int logo = R.drawable.logo;
	public static final int DRAWABLE_ON = R.drawable.icon_on;
	public static final int DRAWABLE_OFF = R.drawable.icon_off;
	/**
	 * Menu board buttons 1 to 8 each map to a board_buttonN_normal and board_buttonN_pressed pair.
	 * The prefixes mode, restart, size, sound, hint, level, save and help follow N in that order.
	 */
	public static final int modeNormal = R.drawable.board_button1_normal;
	public static final int modeSelected = R.drawable.board_button1_pressed;
	public static final int restartNormal = R.drawable.board_button2_normal;
	public static final int restartSelected = R.drawable.board_button2_pressed;
	public static final int sizeNormal = R.drawable.board_button3_normal;
	public static final int sizeSelected = R.drawable.board_button3_pressed;
	public static final int soundNormal = R.drawable.board_button4_normal;
	public static final int soundSelected = R.drawable.board_button4_pressed;
	public static final int hintNormal = R.drawable.board_button5_normal;
	public static final int hintSelected = R.drawable.board_button5_pressed;
	public static final int levelNormal = R.drawable.board_button6_normal;
	public static final int levelSelected = R.drawable.board_button6_pressed;
	public static final int saveNormal = R.drawable.board_button7_normal;
	public static final int saveSelected = R.drawable.board_button7_pressed;
	public static final int helpNormal = R.drawable.board_button8_normal;
	public static final int helpSelected = R.drawable.board_button8_pressed;
	public static final int title = R.drawable.banner;
	/**
	 * quit has a single image, start_normal, and no pressed partner, unlike the shop and exit
	 * pairs below it.
	 */
	public static final int quit = R.drawable.start_normal;
	/**
	 * The shop pair uses the manual images and the exit pair uses the web images, so the field
	 * names do not match the file names.
	 */
	public static final int shopNormal = R.drawable.manual_normal;
	public static final int shopSelected = R.drawable.manual_pressed;
	public static final int exitNormal = R.drawable.web_normal;
	public static final int exitSelected = R.drawable.web_pressed;
	// dialog icons
	public static final int icon = R.drawable.icon;
	/**
	 * icon, appIcon and dialogIcon all resolve to R.drawable.icon, so all three change together if
	 * that file changes.
	 */
	public static final int appIcon = R.drawable.icon;
	public static final int dialogIcon = R.drawable.icon;
	// record viewer
	public static final int boardBackground = R.drawable.board_background;
	public static final int headerBackground = R.drawable.title_image;
	/**
	 * fileNormal and filePressed form a pressed-state pair, and viewModeOff and viewModeOn below
	 * use the normal and checked variants of view_mode.
	 */
	public static final int fileNormal = R.drawable.file_normal;
	public static final int filePressed = R.drawable.file_pressed;
	public static final int viewModeOff = R.drawable.view_mode_normal;
	public static final int viewModeOn = R.drawable.view_mode_checked;
	/**
	 * From here to closePressed, names and images differ: back uses undo, forward uses redo, turn
	 * uses load, play uses save, next uses menu, prev uses replay, edit uses return, rewind uses
	 * undo_all and close uses back.
	 */
	public static final int backNormal = R.drawable.undo_normal;
	public static final int backPressed = R.drawable.undo_pressed;
	public static final int forwardNormal = R.drawable.redo_normal;
	public static final int forwardPressed = R.drawable.redo_pressed;
	public static final int turnNormal = R.drawable.load_normal;
	public static final int turnPressed = R.drawable.load_pressed;
	public static final int playNormal = R.drawable.save_normal;
	public static final int playPressed = R.drawable.save_pressed;
	public static final int nextNormal = R.drawable.menu_normal;
	public static final int nextPressed = R.drawable.menu_pressed;
	public static final int prevNormal = R.drawable.replay_normal;
	public static final int prevPressed = R.drawable.replay_pressed;
	public static final int editNormal = R.drawable.return_normal;
	public static final int editPressed = R.drawable.return_pressed;
	public static final int rewindNormal = R.drawable.undo_all_normal;
	public static final int rewindPressed = R.drawable.undo_all_pressed;
	/**
	 * closeNormal points at back_normal while backNormal points at undo_normal; check the
	 * resource, not the field name, when tracing which picture a button shows.
	 */
	public static final int closeNormal = R.drawable.back_normal;
	public static final int closePressed = R.drawable.back_pressed;
	// board bitmaps, drawn unscaled on the 55-px grid
	public static final int blackStone = R.drawable.ld_black_stone;
	public static final int whiteStone = R.drawable.ld_white_stone;
	public static final int blackMark = R.drawable.ld_black_marker;
	public static final int whiteMark = R.drawable.ld_white_marker;
	/**
	 * lastBlackMark and lastWhiteMark share ld_last_move, so the last-move marker looks the same
	 * whichever colour moved.
	 */
	public static final int lastBlackMark = R.drawable.ld_last_move;
	public static final int lastWhiteMark = R.drawable.ld_last_move;
	// problems
	public static final int overlayDrawable = R.drawable.d_header_image;
	/**
	 * toolButton1 uses the d_prev images and modeToggle uses the d_hint off and on images.
	 * toolButton2 to 7, 9 and 10 follow the d_buttonN_normal and d_buttonN_pressed pattern.
	 */
	public static final int toolButton1Normal = R.drawable.d_prev_normal;
	public static final int toolButton1Pressed = R.drawable.d_prev_pressed;
	public static final int modeToggleNormal = R.drawable.d_hint_off;
	public static final int modeToggleSelected = R.drawable.d_hint_on;
	public static final int toolButton2Normal = R.drawable.d_button2_normal;
	public static final int toolButton2Pressed = R.drawable.d_button2_pressed;
	public static final int toolButton3Normal = R.drawable.d_button3_normal;
	public static final int toolButton3Pressed = R.drawable.d_button3_pressed;
	public static final int toolButton4Normal = R.drawable.d_button4_normal;
	public static final int toolButton4Pressed = R.drawable.d_button4_pressed;
	public static final int toolButton5Normal = R.drawable.d_button5_normal;
	public static final int toolButton5Pressed = R.drawable.d_button5_pressed;
	public static final int toolButton6Normal = R.drawable.d_button6_normal;
	public static final int toolButton6Pressed = R.drawable.d_button6_pressed;
	public static final int toolButton7Normal = R.drawable.d_button7_normal;
	public static final int toolButton7Pressed = R.drawable.d_button7_pressed;
	/**
	 * toolButton8 has one image, d_button8_image, and no pressed variant, so it breaks the
	 * numbered pair pattern around it.
	 */
	public static final int toolButton8 = R.drawable.d_button8_image;
	public static final int toolButton9Normal = R.drawable.d_button9_normal;
	public static final int toolButton9Pressed = R.drawable.d_button9_pressed;
	public static final int toolButton10Normal = R.drawable.d_button10_normal;
	public static final int toolButton10Pressed = R.drawable.d_button10_pressed;
	public static final int popupBackground = R.drawable.d_list_background;
	public static final int closeButtonNormal = R.drawable.d_close_normal;
	public static final int closeButtonPressed = R.drawable.d_close_pressed;
	// game clock
	public static final int counterBackground = R.drawable.d_timer_background;
	/**
	 * The four side buttons, top, second, third and fourth, each have a plain image and a Pressed
	 * image.
	 */
	public static final int sideButton1 = R.drawable.d_top_button;
	public static final int sideButton1Pressed = R.drawable.d_top_button_pressed;
	public static final int sideButton2 = R.drawable.d_second_button;
	public static final int sideButton2Pressed = R.drawable.d_second_button_pressed;
	public static final int sideButton3 = R.drawable.d_third_button;
	public static final int sideButton3Pressed = R.drawable.d_third_button_pressed;
	public static final int sideButton4 = R.drawable.d_fourth_button;
	public static final int sideButton4Pressed = R.drawable.d_fourth_button_pressed;
	/**
	 * settingsButton1 uses the upper images and settingsButton2 uses the lower ones, over the
	 * d_settings_background image.
	 */
	public static final int settingsBackground = R.drawable.d_settings_background;
	public static final int settingsButton1 = R.drawable.d_upper_button;
	public static final int settingsButton1Pressed = R.drawable.d_upper_button_pressed;
	public static final int settingsButton2 = R.drawable.d_lower_button;
	public static final int settingsButton2Pressed = R.drawable.d_lower_button_pressed;
	/**
	 * pausedTurn is a single ring image. turnColor0 through turnColor5 each add a Black and a
	 * White variant, which gives twelve coloured ring ids besides it.
	 */
	public static final int pausedTurn = R.drawable.d_ring_paused;
	public static final int turnColor0Black = R.drawable.d_ring0_black;
	public static final int turnColor0White = R.drawable.d_ring0_white;
	public static final int turnColor1Black = R.drawable.d_ring1_black;
	public static final int turnColor1White = R.drawable.d_ring1_white;
	public static final int turnColor2Black = R.drawable.d_ring2_black;
	public static final int turnColor2White = R.drawable.d_ring2_white;
	public static final int turnColor3Black = R.drawable.d_ring3_black;
	public static final int turnColor3White = R.drawable.d_ring3_white;
	public static final int turnColor4Black = R.drawable.d_ring4_black;
	public static final int turnColor4White = R.drawable.d_ring4_white;
	public static final int turnColor5Black = R.drawable.d_ring5_black;
	public static final int turnColor5White = R.drawable.d_ring5_white;
	// clock digits, scaled by Config.version
	public static final int digit0 = R.drawable.digit0;
	/**
	 * digit0 to digit9 give one field per decimal digit, and each field's number matches the
	 * number in its resource name.
	 */
	public static final int digit1 = R.drawable.digit1;
	public static final int digit2 = R.drawable.digit2;
	public static final int digit3 = R.drawable.digit3;
	public static final int digit4 = R.drawable.digit4;
	public static final int digit5 = R.drawable.digit5;
	public static final int digit6 = R.drawable.digit6;
	public static final int digit7 = R.drawable.digit7;
	public static final int digit8 = R.drawable.digit8;
	public static final int digit9 = R.drawable.digit9;
	// file browser
	public static final int sortNormal = R.drawable.sort_normal;
	/**
	 * sortPressed completes the sort pair. The browser's two other pairs cross names: parentDir
	 * uses the parent images and parent uses the finish images.
	 */
	public static final int sortPressed = R.drawable.sort_pressed;
	public static final int parentDirNormal = R.drawable.parent_normal;
	public static final int parentDirPressed = R.drawable.parent_pressed;
	/**
	 * To get the parent images, use parentDirNormal and parentDirPressed, not these two fields.
	 */
	public static final int parentNormal = R.drawable.finish_normal;
	public static final int parentPressed = R.drawable.finish_pressed;
}
