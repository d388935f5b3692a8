package com.weltedor.powerbadukhd;

/**
 * Holds a single int id constant for the title, given as a literal value.
 */
public final class StringResourceIds {
	public static final int idTitle 		= 2131165217;
}
