package com.weltedor.powerbadukbd;

/**
 * Layout of a row in the problem list.
 */
public final class LayoutRes {
	public static final int listItemLayout = R.layout.list_item;
}
