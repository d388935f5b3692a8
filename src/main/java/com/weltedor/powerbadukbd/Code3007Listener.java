/*
 * Click handler that stores 3007 in the picker's nameCount, then asks it to reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3007Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3007Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3007;
		owner.reloadPages();
	}

}
