/*
 * Dialog button handler that does nothing on click and keeps only its owning StyleSettingListener.
 */
package com.weltedor.powerbadukbd;

import android.content.DialogInterface;

final class StyleCancelListener implements DialogInterface.OnClickListener {

	final StyleSettingListener owner;

	StyleCancelListener(StyleSettingListener styleSettingListener) {
		super();
		owner = styleSettingListener;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
