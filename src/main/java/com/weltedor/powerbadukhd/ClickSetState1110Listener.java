/*
 * Click listener that sets the owning view's categoryId to 1110 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState1110Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState1110Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 1110;
		owner.resetTopList();
	}
}
