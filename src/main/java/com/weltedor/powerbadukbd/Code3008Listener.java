/*
 * Click handler that sets the picker's nameCount to 3008 and then calls reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3008Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3008Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3008;
		owner.reloadPages();
	}

}
