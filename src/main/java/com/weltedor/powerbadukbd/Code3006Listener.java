/*
 * Click handler that puts 3006 in the picker's nameCount and then calls reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3006Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3006Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3006;
		owner.reloadPages();
	}

}
