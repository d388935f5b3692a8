/*
 * Holds one public integer constant, set once in a static initializer.
 */
package com.weltedor.powerbadukld;

public final class IconIds {

	public static final int valueId;
	
	static {
		valueId = 2131165217;
	}
}
