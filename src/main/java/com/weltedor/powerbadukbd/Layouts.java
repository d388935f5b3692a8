package com.weltedor.powerbadukbd;

/**
 * Layout of a row in the records lists.
 */
public final class Layouts {
	public static final int listItem = R.layout.list_item;
}
