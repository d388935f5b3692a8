/*
 * One row of the file list: its name, whether it is a directory, and a selected flag that tapping
 * a file row flips.
 */
package com.weltedor.powerbaduk;

final class FileEntry {
	final FileActivity owner;

	boolean selected;

	boolean directory;

	String name;

	public FileEntry(FileActivity activity, boolean isDirectory, String entryName) {
		owner = activity;
		selected = false;
		directory = false;
		name = "";
		selected = false;
		directory = isDirectory;
		name = entryName;
	}
}
