/*
 * Click handler that sets the picker's nameCount to 2104 and then calls reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code2104Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code2104Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 2104;
		owner.reloadPages();
	}

}
