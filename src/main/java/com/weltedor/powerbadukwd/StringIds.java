package com.weltedor.powerbadukwd;

/**
 * Strings of the dialogs.
 */
public final class StringIds {
	public static final int dialogTitle = R.string.app_name;
}
