/*
 * Orders File objects by name alone. The order is ascending, or descending while the activity's
 * sortEnabled flag is set, and the flag is read again on every comparison.
 */
package com.weltedor.powerbadukld;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {

	final FileActivity activity;
	public FileNameComparator(FileActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int compare(Object src, Object other) {
		String o1 = (((File) src).getName());
		String o2 = (((File) other).getName());
		
		// For example, "a" against "b" is negative normally and positive when sortEnabled is true.
		return activity.sortEnabled ? o2.compareTo(o1) : o1.compareTo(o2);
	}
}
