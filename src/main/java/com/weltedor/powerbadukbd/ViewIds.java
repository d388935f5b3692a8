package com.weltedor.powerbadukbd;

/**
 * Views of the file browser and of a file row.
 */
public final class ViewIds {
	public static final int b = R.id.file_list;
	public static final int c = R.id.file_path;
	public static final int d = R.id.file_root;
	public static final int icon = R.id.file_icon;
	public static final int label = R.id.file_name;
}
