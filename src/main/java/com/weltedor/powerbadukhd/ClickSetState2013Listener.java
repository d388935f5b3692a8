/*
 * Click listener that sets the owning view's categoryId to 2013 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2013Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2013Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2013;
		owner.resetTopList();
	}
}
