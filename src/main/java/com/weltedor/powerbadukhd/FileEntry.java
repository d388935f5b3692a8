package com.weltedor.powerbadukhd;

/**
 * One file list row. It starts unselected, and only non-directory entries are toggled by taps.
 */
final class FileEntry {
	final FileActivity activity;
	boolean selected;
	boolean directory;
	String name;

	public FileEntry(FileActivity paramContext, boolean paramBoolean,
			String paramString) {
		this.activity = paramContext;
		this.selected = false;
		this.directory = false;
		this.name = "";

		this.selected = false;
		this.directory = paramBoolean;
		this.name = paramString;
	}
}
