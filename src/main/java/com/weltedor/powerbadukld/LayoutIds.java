package com.weltedor.powerbadukld;

/**
 * Layouts of the file browser, the problem list and the clock spinners.
 */
public final class LayoutIds {
	public static final int fileActivityLayout = R.layout.file_layout;
	public static final int fileItemLayout = R.layout.file_row;
	public static final int listItem = R.layout.list_item;
	public static final int spinnerItem = R.layout.spinner_item;
	public static final int spinnerDropdownItem = R.layout.spinner_dropdown_item;
}
