/*
 * Holds four array resource ids as constants, one for each stage array, for other code to read.
 */
package com.weltedor.powerbadukhd;

public final class ButtonResourceIds {
	public static final int idFirst 	= R.array.FirstStage;
	public static final int idSecond 	= R.array.SecondStage;
	public static final int idThird 	= R.array.ThirdStage;
	public static final int idFourth 	= R.array.FourthStage;
}
