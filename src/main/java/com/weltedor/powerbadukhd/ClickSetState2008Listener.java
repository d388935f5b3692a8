/*
 * Click listener that sets the owning view's categoryId to 2008 and then calls its resetTopList.
 */
package com.weltedor.powerbadukhd;

import android.view.View;

final class ClickSetState2008Listener implements View.OnClickListener {	
	final PowerBadukView owner; 
	ClickSetState2008Listener (PowerBadukView parent) {
		owner = parent;
	}

	public final void onClick(View v) {
		owner.categoryId = 2008;
		owner.resetTopList();
	}
}
