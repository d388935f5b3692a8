/*
 * Holds four fixed int constants under names, so callers avoid repeating the raw values.
 */
package com.weltedor.powerbadukbd;

public final class ImageIds {
	public static final int primaryImage=2131296281;
	public static final int secondaryImage=2131296280;
	public static final int tertiaryImage=2131296279;
	public static final int quaternaryImage=2131296277;
}
