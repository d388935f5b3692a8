/*
 * Orders File objects by name for the file list, ascending by String.compareTo when
 * activity.sortByName is false and descending when it is true; the flag is read on every
 * comparison, and a non-File argument fails the cast.
 */
package com.weltedor.powerbaduk;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator {
	final FileActivity activity;

	public FileComparator(FileActivity activity) {
		this.activity = activity;
	}

	@Override
	public final int compare(Object first, Object second) {
		File firstFile = (File) first;
		File secondFile = (File) second;
		String firstName = firstFile.getName();
		String secondName = secondFile.getName();
		return !activity.sortByName ? firstName.compareTo(secondName) : secondName.compareTo(firstName);
	}
}
