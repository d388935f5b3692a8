package com.weltedor.powerbadukhd;

/**
 * Views of a file row.
 */
public final class ViewIds {
	public static final int file_icon = R.id.file_icon;
	public static final int file_name = R.id.file_name;
}
