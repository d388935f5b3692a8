package com.weltedor.powerbadukbd;

/**
 * Layouts of the file browser, the record maker's list and the clock spinners.
 */
public final class LayoutIds {
	public static final int a = R.layout.file_layout;
	public static final int b = R.layout.file_row;
	public static final int fileItem = R.layout.file_row;
	public static final int listItemLayout = R.layout.list_item;
	public static final int spinnerDropdownItem = R.layout.spinner_dropdown_item;
	public static final int spinnerItem = R.layout.spinner_item;
}
