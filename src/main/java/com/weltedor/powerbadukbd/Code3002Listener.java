/*
 * Click handler that writes 3002 into the picker's nameCount and then triggers reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3002Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3002Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3002;
		owner.reloadPages();
	}

}
