/*
 * Click listener that sets the owning view's categoryId to 920132 and then calls its
 * resetBottomList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState920132Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState920132Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 920132;
		owner.resetBottomList();
	}
}
