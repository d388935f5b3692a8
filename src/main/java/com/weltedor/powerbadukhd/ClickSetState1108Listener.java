/*
 * Click listener that sets the owning view's categoryId to 1108 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState1108Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState1108Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 1108;
		owner.resetTopList();
	}
}
