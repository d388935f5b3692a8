package com.weltedor.powerbadukhd;

public final class ButtonResourceIds {
	public static final int idFirst 	= R.id.imageButton3;
	public static final int idSecond 	= R.id.imageButton1;
	public static final int idThird 	= R.id.imageButton2;
	public static final int idFourth 	= R.id.imageButton2_2;
}
