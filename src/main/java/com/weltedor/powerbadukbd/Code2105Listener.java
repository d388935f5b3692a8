/*
 * Click handler that stores 2105 in the picker's nameCount before asking it to reloadPages.
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class Code2105Listener implements View.OnClickListener {

	final PlayerPickerView owner;

	Code2105Listener(PlayerPickerView playerPlayerPickerView) {
		super();
		owner = playerPlayerPickerView;
	}

	@Override
	public final void onClick(View v) {
		owner.nameCount = 2105;
		owner.reloadPages();
	}

}
