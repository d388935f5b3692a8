/*
 * Click handler that sets nameCount on the owning picker to 3005 before calling reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3005Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3005Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3005;
		owner.reloadPages();
	}

}
