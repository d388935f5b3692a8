/*
 * Groups four fixed int constants under names, so other code need not repeat the raw values.
 */
package com.weltedor.powerbadukbd;

public final class ButtonIds {
	public static final int primaryButton=2131427331;
	public static final int secondaryButton=2131427328;
	public static final int tertiaryButton=2131427329;
	public static final int quaternaryButton=2131427330;
}
