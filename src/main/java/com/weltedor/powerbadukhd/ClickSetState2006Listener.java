/*
 * Click listener that sets the owning view's categoryId to 2006 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2006Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2006Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2006;
		owner.resetTopList();
	}
}
