package com.weltedor.powerbadukwd;

/**
 * Layouts of the file browser and the lists.
 */
public final class LayoutIds {
	public static final int fileLayout = R.layout.file_layout;
	public static final int fileRow = R.layout.wd_file_row;
	public static final int listItem = R.layout.list_item;
	public static final int listItemLayout = R.layout.list_item;
}
