/*
 * Click handler that sets the picker's nameCount to 3003 and follows with a reloadPages call.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3003Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3003Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3003;
		owner.reloadPages();
	}

}
