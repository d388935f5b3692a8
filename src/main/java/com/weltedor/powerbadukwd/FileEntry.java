/*
 * Holds one row of the file list: its name, whether it is a directory, and a selection flag that
 * clicks toggle.
 */
package com.weltedor.powerbadukwd;

final class FileEntry
{

	final FileActivity activity;

	FileEntry(FileActivity act, boolean isDirectory, String name)
	{
		activity = act;
		selected = false;
		this.directory = false;
		this.name = "";
		selected = false;
		directory = isDirectory;
		this.name = name;
	}

	boolean selected;
	boolean directory;
	String name;
}
