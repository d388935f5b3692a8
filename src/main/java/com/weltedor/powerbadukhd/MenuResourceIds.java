/*
 * Holds four int id constants given as literal values, for other code to read.
 */
package com.weltedor.powerbadukhd;

public final class MenuResourceIds {
	public static final int idFirst 	= 2131296281;
	public static final int idSecond 	= 2131296280;
	public static final int idThird 	= 2131296279;
	public static final int idFourth 	= 2131296277;
}
