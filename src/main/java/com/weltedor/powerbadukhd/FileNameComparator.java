/*
 * Orders File objects by bare name. When the activity's sortByName is true the order is reversed,
 * so "b" sorts before "a"; when it is false the order is ascending.
 */
package com.weltedor.powerbadukhd;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
	final FileActivity activity;

	public FileNameComparator(FileActivity fileActivity) {
		activity = fileActivity;
	}

	@Override
	public final int compare(Object file1, Object file2) {
		String str1 = ((File) file1).getName();
		String str2 = ((File) file2).getName();

		return activity.sortByName ? str2.compareTo(str1) : str1.compareTo(str2);
	}
}
