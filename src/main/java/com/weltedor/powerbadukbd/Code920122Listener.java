/*
 * Click handler that sets nameCount to 920122 and calls reloadNames, not reloadPages like its
 * sibling listeners.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code920122Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code920122Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 920122;
		owner.reloadNames();
	}

}
