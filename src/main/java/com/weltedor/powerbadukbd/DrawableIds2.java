package com.weltedor.powerbadukbd;

/**
 * Holds one fixed int constant, so callers refer to it by name.
 */
public final class DrawableIds2 {
	public static final int drawable=2131165217;
}
