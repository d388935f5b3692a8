/*
 * Click listener that sets the owning view's categoryId to 1109 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState1109Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState1109Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 1109;
		owner.resetTopList();
	}
}
