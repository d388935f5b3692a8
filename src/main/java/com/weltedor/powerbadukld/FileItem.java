/*
 * One row of the file picker list, holding its name, whether it is a directory, and whether the
 * user has marked it.
 */
package com.weltedor.powerbadukld;

final class FileItem {

	final FileActivity activity;
	boolean selected = false;
	boolean directory = false;
	String name = "";
	public FileItem(FileActivity activity, boolean dir, String text) {
		super();
		this.activity = activity;
		selected = false;
		directory = dir;
		name = text;
	}
}
