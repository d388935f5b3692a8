/*
 * Click handler that assigns 3004 to the picker's nameCount, then has it reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3004Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3004Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3004;
		owner.reloadPages();
	}

}
