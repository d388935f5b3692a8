/*
 * Orders File objects by name with String.compareTo, which is case-sensitive; when the activity's
 * sortByName flag is set the order is reversed, so "b" sorts before "a".
 */
package com.weltedor.powerbadukwd;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator
{
	final FileActivity activity;

	public FileNameComparator(FileActivity act)
	{
		activity = act;
	}

	public final int compare(Object l, Object r)
	{
		// compare name
		String s1 = ((File) l).getName();
		String s2 = ((File) r).getName();
		int result;
		if (activity.sortByName)
			result = s2.compareTo(s1);
		else
			result = s1.compareTo(s2);
		return result;
	}
}
