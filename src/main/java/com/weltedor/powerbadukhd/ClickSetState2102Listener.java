/*
 * Click listener that sets the owning view's categoryId to 2102 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2102Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2102Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2102;
		owner.resetTopList();
	}
}
