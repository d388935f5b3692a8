package com.weltedor.powerbadukhd;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
	final FileActivity activity;

	public FileNameComparator(FileActivity paramContext) {
		activity = paramContext;
	}

	@Override
	public final int compare(Object paramObject1, Object paramObject2) {
		String str1 = ((File) paramObject1).getName();
		String str2 = ((File) paramObject2).getName();

		// Only names are compared. sortByName true gives descending order, false ascending.
		// compareTo is case-sensitive, so "B" sorts before "a".
		return activity.sortByName ? str2.compareTo(str1) : str1.compareTo(str2);
	}
}
