package com.weltedor.powerbaduk;

/**
 * Views of a file row.
 */
public final class ViewIds {
	public static final int fileIcon = R.id.file_icon;
	public static final int fileName = R.id.file_name;
}
