/*
 * Click listener that sets the owning view's categoryId to 2009 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2009Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2009Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2009;
		owner.resetTopList();
	}
}
