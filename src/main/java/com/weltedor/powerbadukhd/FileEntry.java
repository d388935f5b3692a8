/*
 * One row of the file browser list, holding a name, whether it is a directory, and a selection
 * flag that starts false.
 */
package com.weltedor.powerbadukhd;

final class FileEntry {
	final FileActivity activity;
	boolean selected;
	boolean directory;
	String name;

	public FileEntry(FileActivity fileActivity, boolean directory,
			String name) {
		this.activity = fileActivity;
		this.selected = false;
		this.directory = false;
		this.name = "";

		this.selected = false;
		this.directory = directory;
		this.name = name;
	}
}
