/*
 * Click handler that stores 1103 in the owner's nameCount and then calls the owner's
 * reloadPages().
 */
package com.weltedor.powerbadukbd;

import android.view.View;

final class ChoiceListener1103 implements View.OnClickListener{

	final PlayerPickerView owner;

	ChoiceListener1103(PlayerPickerView owner) {
		this.owner=owner;
	}
	
	public final void onClick(View v) {
		this.owner.nameCount = 1103;
		this.owner.reloadPages();
	}

}
