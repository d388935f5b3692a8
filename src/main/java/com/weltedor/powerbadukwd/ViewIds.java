package com.weltedor.powerbadukwd;

/**
 * Views of the file browser's layout.
 */
public final class ViewIds {
	public static final int buttonBar = R.id.file_root;
	public static final int pathText = R.id.file_path;
	public static final int fileList = R.id.file_list;
}
