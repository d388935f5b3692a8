/*
 * Click listener that sets the owning view's categoryId to 920121 and then calls its
 * resetBottomList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState920121Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState920121Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 920121;
		owner.resetBottomList();
	}
}
