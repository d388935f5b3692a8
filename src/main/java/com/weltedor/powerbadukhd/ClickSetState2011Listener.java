/*
 * Click listener that sets the owning view's categoryId to 2011 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2011Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2011Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2011;
		owner.resetTopList();
	}
}
