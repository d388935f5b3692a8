/*
 * Click handler that sets nameCount on the owning picker to 3001, then calls reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code3001Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code3001Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 3001;
		owner.reloadPages();
	}

}
